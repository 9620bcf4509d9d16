package com.cysalor.engage.base;

import java.util.NoSuchElementException;

/**
 * A value that may be absent. Rx streams cannot carry null, so a search that finds nothing emits
 * {@link #empty()}.
 */
public final class Optional<T> {
  private static final Optional<?> EMPTY = new Optional<>(null);

  private final T value;

  private Optional(T value) {
    this.value = value;
  }

  public static <T> Optional<T> of(T value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    return new Optional<>(value);
  }

  @SuppressWarnings("unchecked")
  public static <T> Optional<T> empty() {
    return (Optional<T>) EMPTY;
  }

  public boolean isPresent() {
    return value != null;
  }

  public T get() {
    if (value == null) {
      throw new NoSuchElementException("No value present");
    }
    return value;
  }
}

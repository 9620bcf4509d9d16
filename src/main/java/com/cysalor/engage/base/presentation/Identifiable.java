package com.cysalor.engage.base.presentation;

/**
 * A list item with a stable identity, so lists can tell a changed item from a new one. A Java
 * interface, so Kotlin models may both override {@code getIdentifier()} and read {@code identifier}.
 */
public interface Identifiable {
  String getIdentifier();
}

/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics is not
 * served here): a recorded exception is written to the log instead of being reported.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private FirebaseCrashlytics() {
  }

  @NonNull
  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void recordException(@NonNull Throwable throwable) {
    Log.e("FirebaseCrashlytics", "Recorded exception", throwable);
  }
}

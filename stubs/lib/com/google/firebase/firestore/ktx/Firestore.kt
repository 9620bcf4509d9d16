/*
 * Stand-in for the firebase-firestore-ktx settings builder (not served here): builds the
 * stand-in's settings, which the in-memory database has no use for.
 */
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestoreSettings

fun firestoreSettings(init: FirebaseFirestoreSettings.Builder.() -> Unit): FirebaseFirestoreSettings =
    FirebaseFirestoreSettings.Builder().apply(init).build()

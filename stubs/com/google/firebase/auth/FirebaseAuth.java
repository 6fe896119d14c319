package com.google.firebase.auth;

/**
 * Stand-in for Firebase's auth entry point (sign-in is not served here and not rebuilt): the app
 * only declares a field of this type.
 */
public abstract class FirebaseAuth {
}

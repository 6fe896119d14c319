package com.google.firebase.auth;

/**
 * Stand-in for a Firebase user (sign-in is not served here and not rebuilt): the app only names
 * the type.
 */
public abstract class FirebaseUser {
}

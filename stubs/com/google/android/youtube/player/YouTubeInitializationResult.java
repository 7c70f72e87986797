/*
 * Stand-in for the YouTube Android Player API (no registry serves it; the real one is a front for a
 * service of the YouTube app): why a view could not be initialized. This stand-in never fails.
 */
package com.google.android.youtube.player;

/**
 * The real enum names results such as SUCCESS and SERVICE_MISSING; this one declares no constants.
 */
public enum YouTubeInitializationResult {
}

/*
 * Stand-in for the ad network's SDK: it reaches no network and holds only what the app calls.
 */
package com.facebook.ads;

/**
 * An ad that reports to its listener.
 */
public interface Ad {
}

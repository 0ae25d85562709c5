package com.vmware.tnexus.util;

/**
 * Utility class for SHA-related functions.
 */
public class ShaUtil {
    /**
     * Abbreviate a SHA hash for human-readable output.
     *
     * @param sha256 The SHA hash string.
     * @return An abbreviated version (first 12 + ... + last 12), or the
     *         original string if 24 characters or shorter, or null if input is null.
     */
    public static String abbreviate(String sha256) {
        if (sha256 == null) {
            return null;
        }
        // Up to 24 characters, the two 12-character ends would cover the whole string.
        if (sha256.length() <= 24) {
            return sha256;
        }
        String start = sha256.substring(0, 12);
        String end = sha256.substring(sha256.length() - 12);
        // A 64-character digest shrinks to 27 characters, while a 25-character input grows to 27.
        return start + "..." + end;
    }
}

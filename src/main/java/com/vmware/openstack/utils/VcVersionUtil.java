/*
 * Compares version strings by their leading major and minor numbers. Each public method parses
 * both arguments with getVersion and then compares the two Version values. Any text after the
 * minor number is ignored, so "6.5.0" and "6.5.3" compare as equal. A string without a numeric
 * major.minor prefix throws a BddException instead of returning false.
 */
package com.vmware.openstack.utils;

import com.vmware.openstack.exception.BddException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.builder.CompareToBuilder;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class VcVersionUtil {

    /**
     * Holds only the parsed major and minor numbers. Equality, hash code and ordering all compare
     * major first, then minor. The parts compare as ints, not text, so 6.10 sorts above 6.9.
     */
    private static class Version implements Comparable<Version> {
        private int major;
        private int minor;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Version version = (Version) o;

            return new EqualsBuilder()
                    .append(major, version.major)
                    .append(minor, version.minor)
                    .isEquals();
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder(17, 37)
                    .append(major)
                    .append(minor)
                    .toHashCode();
        }

        @Override
        public int compareTo(Version o) {
            if (o == null) {
                throw new IllegalArgumentException("Can't compare to null");
            }
            return new CompareToBuilder()
                    .append(major, o.major)
                    .append(minor, o.minor)
                    .toComparison();
        }
    }

    /**
     * Requires digits, a dot and digits at the very start, and the trailing .* accepts any suffix.
     * For example, "7.0.1-beta" yields groups "7" and "0", while "7" or "v7.0" do not match.
     */
    private static final String VERSION_REGEX = "^(\\d+)\\.(\\d+).*$";

    protected static Pattern getVersionRegex() {
        return Pattern.compile(VERSION_REGEX);
    }

    /**
     * Throws rather than returning null. A non-matching string gives a bad-format error. A digit
     * run too large for an int, such as "99999999999.1", makes parseInt fail and is rethrown as an
     * invalid-number error.
     */
    protected static Version getVersion(String versionStr) {
        Matcher matcher = getVersionRegex().matcher(versionStr);
        if (matcher.matches()) {
            Version version = new Version();
            try {
                version.major = parseVersionNumber(matcher.group(1));
                version.minor = parseVersionNumber(matcher.group(2));
                return version;
            } catch (NumberFormatException nfe) {
                throw BddException.VC_EXCEPTION(nfe, "Invalid version number: " + versionStr);
            }

        }
        throw BddException.VC_EXCEPTION(null, "Bad formatted version: " + versionStr);
    }

    /**
     * Always parses in base 10, so "6.05" gives minor 5.
     */
    protected static Integer parseVersionNumber(String versionNumber) {
        return Integer.parseInt(versionNumber, 10);
    }

    public static boolean equals(String versionStr, String expected) {
        Version version = getVersion(versionStr);
        Version expectedVersion = getVersion(expected);
        return version.equals(expectedVersion);
    }

    /**
     * Both arguments are parsed on every call. For example, "6.7.2" against "6.5" ties on major
     * and has minor 7 > 5, so the result is true.
     */
    public static boolean greaterThan(String versionStr, String expected) {
        Version version = getVersion(versionStr);
        Version expectedVersion = getVersion(expected);
        return version.compareTo(expectedVersion) > 0;
    }

    public static boolean greaterOrEqualThan(String versionStr, String expected) {
        Version version = getVersion(versionStr);
        Version expectedVersion = getVersion(expected);
        return version.compareTo(expectedVersion) >= 0;
    }
}

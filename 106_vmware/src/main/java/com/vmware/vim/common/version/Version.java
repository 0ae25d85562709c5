package com.vmware.vim.common.version;

/**
 *
 * This class encapsulates the VMsafe-specific notion of a version. Version comprises
 * of three integer values - major, minor and build that can be obtained with corresponding
 * getters in this class.
 *
 */
public class Version implements Comparable<Version> {


    /**
     * Boxed so compareTo can use Integer.compareTo. The getters unbox them.
     */
    private final Integer major;
    private final Integer minor;
    private final Integer build;


    /**
     * Constructs Version object from its String representation in the format
     * major[.minor[.build]]. For example, {@code "1.0.2"} or {@code "2.3"}.
     *
     * @param version a String representing the version.
     */
    public Version(final String version) {
        if (version == null || version.isEmpty()) {
            throw new IllegalArgumentException("version argument must not be null or empty");
        }

        // The dot is escaped because split takes a regex. Missing parts become 0, so "2" equals
        // "2.0.0". Parts after the third are ignored, and non-numeric parts throw
        // NumberFormatException.
        String[] components = version.split("\\.");

        this.major = Integer.valueOf(components[0]);

        if (components.length > 1) {
            this.minor = Integer.valueOf(components[1]);
        } else {
            this.minor = 0;
        }

        if (components.length > 2) {
            this.build = Integer.valueOf(components[2]);
        } else {
            this.build = 0;
        }

        // Runs after parsing, so "1.-2" parses and is then rejected with IllegalArgumentException.
        validateVersion();
    }


    public Version(final int major, final int minor, final int build) {
        this.major = major;
        this.minor = minor;
        this.build = build;

        validateVersion();
    }


    /**
     * @return the major component.
     */
    public int getMajor() {
        return this.major;
    }


    /**
     * @return the minor component.
     */
    public int getMinor() {
        return this.minor;
    }


    /**
     * @return the build component.
     */
    public int getBuild() {
        return this.build;
    }


    /**
     * Compares this VMsafe Version instance with the given one.
     */
    @Override
    public int compareTo(Version other) {
        // Compares major, then minor, then build, each numerically, so 1.10.0 sorts after 1.9.5.
        int result = this.major.compareTo(other.getMajor());

        if (result != 0) {
            return result;
        }

        result = this.minor.compareTo(other.getMinor());

        if (result != 0) {
            return result;
        }

        return this.build.compareTo(other.getBuild());
    }


    /**
     * A convenience method to check that two VMsafe Version instances represent the same version.
     */
    @Override
    public boolean equals(final Object obj) {
        final boolean result;

        if (obj instanceof Version) {
            // Equality is defined through compareTo, so it stays consistent with ordering and with
            // hashCode.
            result = (compareTo((Version) obj) == 0);
        } else {
            result = false;
        }

        return result;
    }


    @Override
    public int hashCode() {
        // For example, 1.2.3 gives 31 * (31 * 1 + 2) + 3 = 1026. Large components overflow and
        // wrap, which hashing tolerates.
        return 31 * (31 * this.major + this.minor) + this.build;
    }


    @Override
    public String toString() {
        // Always prints three components, so new Version("2") prints "2.0.0".
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append(getMajor())
                    .append('.')
                    .append(getMinor())
                    .append('.')
                    .append(getBuild());

        return strBuilder.toString();
    }


    private void validateVersion() {
        if (this.major < 0) {
            throw new IllegalArgumentException("Major version must not be negative number");
        }

        if (this.minor < 0) {
            throw new IllegalArgumentException("Minor version must not be negative number");
        }

        if (this.build < 0) {
            throw new IllegalArgumentException("Build version must not be negative number");
        }
    }

}

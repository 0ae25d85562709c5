package com.vmware.daas.cloneprep.vcsubsystem;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Wrapper class for VC and ESX version.
 *
 * @supportedAPIs ALL
 *
 */
public class VcVersion extends com.vmware.daas.cloneprep.vcsubsystem.Version {
    /**
     * Class which works with versions values.
     */
    private static class Version {
        /**
         * Digits.
         */
        private final int mMajor, mMinor, mUpdate;
        /**
         * Constructor.
         *
         * @param major
         *            Parsed major value.
         * @param minor
         *            Parsed minor value.
         * @param update
         *            Parsed update value.
         */
        Version(int major, int minor, int update) {
            mMajor = major;
            mMinor = minor;
            mUpdate = update;
        }
    }

    /**
     * Log.
     */
    private static final Logger mLog = Logger.getLogger(VcVersion.class);

    /**
     * Version value.
     */
    private final Version version;

    /**
     * Return major version digit.
     *
     * @return Major version digit.
     */
    public int getMajor() {
        return version.mMajor;
    }
    /**
     * Return minor version digit.
     *
     * @return Minor version digit.
     */
    public int getMinor() {
        return version.mMinor;
    }
    /**
     * Return update version digit.
     *
     * @return Update version digit.
     */
    public int getUpdate() {
        return version.mUpdate;
    }

    /**
     * Constructor.
     *
     * @param inputVersion
     *            Input string in format
     *               major.minor.update
     *            - update digit is optional of version cut-off if any.
     */
    public VcVersion(String inputVersion) {
        super(inputVersion);
        version = parseVersion(inputVersion);
    }

    /**
     * The management server's version and API version, as its about information gives them; the
     * release compatibility checks of Version read both.
     */
    public VcVersion(String inputVersion, String inputApiVersion) {
        super(inputVersion, inputApiVersion);
        version = parseVersion(inputVersion);
    }
    /**
     * Constructor.
     *
     * @param major
     *            Major version digit.
     * @param minor
     *            Minor version digit.
     * @param update
     *            Update version digit.
     */
    public VcVersion(int major, int minor, int update) {
        super(major, minor, update);
        // These checks run only when assertions are enabled; otherwise negative parts are stored
        // as given.
        assert major >= 0 : "Major is negative.";
        assert minor >= 0 : "Minor is negative.";
        assert update >= 0 : "Update is negative.";

        version = new Version(major, minor, update);
    }

    /**
     * Compare the VC version with given version.
     *
     * @param value
     *          Input VC Version.
     * @return
     *          Compare result:
     *           -  -1 : VC version is less than given version.
     *           -   0 : VC version is equal to given version.
     *           -   1 : VC version is greater than given version.
     */
    public int compare(VcVersion value) {

        /**
         * Assume VC version is equal to the given version.
         */
        int resultant = 0;

        /**
         * First compare the major version.
         */
        if (version.mMajor != value.getMajor()) {

            // set the result to 1 if VC Major version is
            // greater than the given major version.
            resultant = (version.mMajor > value.getMajor()) ? 1 : -1;
        } else {

            // compare the minor version of VC and given version.
            if (version.mMinor != value.getMinor()) {

                // decrement the result to -1 if VC minor version is
                // less than the given minor version.
                resultant = (version.mMinor > value.getMinor()) ? 1 : -1;
            } else {

                // compare the update version of VC and given version.
                if (version.mUpdate != value.getUpdate()) {

                    // decrement the result to -1 if VC update version is
                    // less than the given update version.
                    resultant = (version.mUpdate > value.getUpdate()) ? 1 : -1;
                }
            }
        }

        // The parts are compared in order: major, then minor, then update. For example, 6.7.0
        // against 6.5.3 gives 1.
        return resultant;
    }

    /**
     * Indicates weather version values are set to zero.
     *
     * @return Weather version values are set to zero.
     */
    public boolean isZero() {
        // Parsing yields zeros for empty or unreadable input, so this is also true for those
        // strings.
        return version.mMajor == 0 && version.mMinor == 0 && version.mUpdate == 0;
    }

    /**
     * Tries to parse input string for getting major, minor and update values.
     * In case if some part of version corrupted or unavailable
     * the all subsequent parts will set to zero.
     *
     * @param versionStr
     *            The input string with version.
     * @return Initialized Version instance.
     */
    private Version parseVersion(String versionStr) {
        int major = 0;
        int minor = 0;
        int update = 0;

        if (mLog.isDebugEnabled()) {
            mLog.debug("The version string to be parsed: " + versionStr);
        }

        // guard
        if (StringUtils.isEmpty(versionStr)) {
            return new Version(major, minor, update);
        }

        // A leading '.' (index 0) falls to the else branch, where the whole string fails to parse
        // and gives 0.0.0.
        int ind1 = versionStr.indexOf('.');
        if (ind1 > 0) {
            if (tryParse(versionStr.substring(0, ind1))) {
                // Each part is parsed twice, once to check it and once to take its value.
                major = Integer.parseInt(versionStr.substring(0, ind1));

                char[] updateChar = new char[] { 'u', 'U', '.' };
                // The update may follow 'u', 'U' or '.', so "5.5u2", "5.5U2" and "5.5.2" all give
                // 5.5.2. Requiring ind2 > 0 means the minor part has at least one character.
                int ind2 = StringUtils.indexOfAny(versionStr.substring(ind1 + 1), updateChar);
                if (ind2 > 0) {
                    // position of the separator in the whole string
                    ind2 += ind1 + 1;
                    if (tryParse(versionStr.substring(ind1 + 1, ind2))) {
                        minor = Integer.parseInt(versionStr.substring(ind1 + 1, ind2));
                        if (tryParse(versionStr.substring(ind2 + 1))) {
                            update = Integer.parseInt(versionStr.substring(ind2 + 1));
                        }
                    }
                } else {
                    // With no update separator, "6.7" gives 6.7.0.
                    if (tryParse(versionStr.substring(ind1 + 1))) {
                        minor = Integer.parseInt(versionStr.substring(ind1 + 1));
                    }
                }
            }
        } else {
            // With no dot, "6" gives 6.0.0.
            if (tryParse(versionStr)) {
                major = Integer.parseInt(versionStr);
            }
        }

        return new Version(major, minor, update);
    }

    /**
     * Tries to parse input string on number.
     *
     * @param value
     *            Input string.
     * @return Whether the value is an integer number.
     */
    private boolean tryParse(String value) {
        boolean isValid = true;

        try {
            // Integer.parseInt accepts a leading sign, so "-1" passes. It rejects surrounding
            // spaces and values outside the int range.
            Integer.parseInt(value);
        } catch (NumberFormatException ex) {
            isValid = false;
        }
        return isValid;
    }
}

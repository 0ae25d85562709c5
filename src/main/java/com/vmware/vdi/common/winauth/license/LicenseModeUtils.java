/*
 * Reads and writes the global license mode, kept as the integer attribute pae-licenseMode on the
 * CN=License entry under OU=Global,OU=Properties, and remembers the last value read or written in
 * a volatile static. LicenseMode fixes the allowed transitions as a cycle: DEFAULT to
 * SUBSCRIPTION, SUBSCRIPTION to PERPETUAL_ONLY, PERPETUAL_ONLY back to DEFAULT. switchMode reads
 * the current mode from the directory, checks the transition, writes the new value and clears
 * subscription data when leaving SUBSCRIPTION.
 */
package com.vmware.vdi.common.winauth.license;

import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.logger.Logger;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

/**
 * Class responsible for maintaining the global license mode.
 */
public class LicenseModeUtils {

    private static final Logger log = Logger.getLogger(LicenseModeUtils.class);

    private static final String globalOu = "OU=Global,OU=Properties";
    private static final String licenseDn = "CN=License," + globalOu;
    private static final String licenseModeAttribute = "pae-licenseMode";

    /**
     * Null until get or saveMode has completed once, so getCached can return null.
     */
    private static volatile LicenseMode cachedMode;

    /**
     * License modes, with the transitions and license updates each one allows.
     */
    public enum LicenseMode {
        /**
         * Allows both kinds of license update and can move only to SUBSCRIPTION.
         */
        DEFAULT(0) {
            @Override
            public boolean canBeChangedTo(LicenseMode mode) {
                return mode == SUBSCRIPTION;
            }

            @Override
            public boolean isSubscriptionLicenseUpdateAllowed() {
                return true;
            }

            @Override
            public boolean isPerpetualLicenseUpdateAllowed() {
                return true;
            }
        },
        /**
         * Blocks perpetual updates and can move only to PERPETUAL_ONLY.
         */
        SUBSCRIPTION(1) {
            @Override
            public boolean canBeChangedTo(LicenseMode mode) {
                return mode == PERPETUAL_ONLY;
            }

            @Override
            public boolean isSubscriptionLicenseUpdateAllowed() {
                return true;
            }

            @Override
            public boolean isPerpetualLicenseUpdateAllowed() {
                return false;
            }
        },
        /**
         * Blocks subscription updates and returns only to DEFAULT. No mode may change to itself,
         * so switching to the current mode throws.
         */
        PERPETUAL_ONLY(2) {
            @Override
            public boolean canBeChangedTo(LicenseMode mode) {
                return mode == DEFAULT;
            }

            @Override
            public boolean isSubscriptionLicenseUpdateAllowed() {
                return false;
            }

            @Override
            public boolean isPerpetualLicenseUpdateAllowed() {
                return true;
            }
        };

        /**
         * The integer written to and read from the directory attribute.
         */
        private int value;

        LicenseMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public abstract boolean isPerpetualLicenseUpdateAllowed();

        public abstract boolean canBeChangedTo(LicenseMode mode);

        public abstract boolean isSubscriptionLicenseUpdateAllowed();

        /**
         * Any unknown integer, such as 7 or -1, falls back to DEFAULT, the same as 0.
         */
        private static LicenseMode fromValue(int value) {
            if (value == 0) {
                return DEFAULT;
            } else if (value == 1) {
                return SUBSCRIPTION;
            } else if (value == 2) {
                return PERPETUAL_ONLY;
            }
            return DEFAULT;
        }
    }

    private LicenseModeUtils() {
    }

    /**
     * Load LicenseMode from AD.
     */
    public static LicenseMode get(DirContext context, String baseDN) throws WinAuthException {
        // Kept when the attribute is absent, has several values or is not a number.
        LicenseMode mode = LicenseMode.DEFAULT;
        try {
            Attribute modeAttribte = context.getAttributes(combineDn(licenseDn, baseDN), new String[]{licenseModeAttribute}).get(licenseModeAttribute);
            if (modeAttribte != null) {
                if (modeAttribte.size() == 1) {
                    String modeAdValue = (String) modeAttribte.get();
                    try {
                        if (modeAdValue != null) {
                            // The string "1" parses to 1 and maps to SUBSCRIPTION.
                            mode = LicenseMode.fromValue(Integer.valueOf(modeAdValue));
                        }
                    } catch (NumberFormatException e) {
                        log.error("Invalid value for integer attribute pae-licenseMode");
                        log.debug("Invalid value for integer attribute", e);
                    }
                }
            }
        } catch (NamingException e) {
            throw new WinAuthException("Error loading subscription license mode", e);
        }
        // The cache is refreshed even with the DEFAULT fallback, but not when a NamingException is
        // thrown.
        cachedMode = mode;
        return mode;
    }

    private static String combineDn(String dn, String parentDn) {
        // With parentDn DC=x the result is CN=License,OU=Global,OU=Properties,DC=x; a null parent
        // leaves the relative name.
        return parentDn != null ? (dn + "," + parentDn) : dn;
    }

    public static void switchToSubscriptionMode(DirContext context, String baseDN) throws WinAuthException, InvalidStateException {
        switchMode(context, baseDN, LicenseMode.SUBSCRIPTION);
    }

    public static void switchMode(DirContext context, String baseDN, LicenseMode mode) throws WinAuthException, InvalidStateException {
        // Reads the directory rather than the cache, so the transition check sees the stored
        // value.
        LicenseMode currentMode = LicenseModeUtils.get(context, baseDN);
        if (currentMode.canBeChangedTo(mode)) {
            saveMode(context, baseDN, mode);
            //Clear the subscription data regardless of the mode to which the current mode is changed
            if (currentMode == LicenseMode.SUBSCRIPTION) {
                // Reached only for the SUBSCRIPTION to PERPETUAL_ONLY change, and only after the
                // new mode has been written.
                SubscriptionLicenseUtils.clearLicenseData(context, baseDN);
            }
        } else {
            throw new InvalidStateException("License mode cannot be switched from " + currentMode + " to " + mode);
        }
    }

    private static void saveMode(DirContext context, String baseDn, LicenseMode mode) throws WinAuthException {
        try {
            Attribute value = new BasicAttribute(licenseModeAttribute);
            value.add(String.valueOf(mode.getValue()));
            // The true flag makes attribute IDs case-insensitive; REPLACE_ATTRIBUTE swaps out
            // every existing value for the single new one.
            Attributes volatileMods = new BasicAttributes(true);
            volatileMods.put(value);
            context.modifyAttributes(combineDn(licenseDn, baseDn), DirContext.REPLACE_ATTRIBUTE, volatileMods);
        } catch (NamingException e) {
            throw new WinAuthException("Error saving license mode", e);
        }
        // Updated only after the write succeeds, since a NamingException leaves this method first.
        cachedMode = mode;
    }

    /**
     * No directory access: the last mode read or written in this process, or null if none yet.
     */
    public static LicenseMode getCached() {
        return cachedMode;
    }
}

/*
 * Builds property paths under a caller prefix for the vim25 LicenseDataManagerLicenseData type:
 * the licenseKeys array, its two length paths and a nested key-entry builder.
 */
package com.vmware.vim.constants.vim;

public final class LICENSE_DATA_MANAGER_LICENSE_DATA {
    public static final String NS_TYPE_ = "vim25:LicenseDataManagerLicenseData";
    public static final String TYPE_ = "LicenseDataManagerLicenseData";

    public final String DYNAMIC_TYPE;
    public final String LICENSE_KEYS;
    public final String LICENSE_KEYS_LENGTH_;
    public final String LICENSE_KEYS_LENGTH_PC;
    public final LICENSE_DATA_MANAGER_LICENSE_KEY_ENTRY LICENSE_KEYS_;

    public LICENSE_DATA_MANAGER_LICENSE_DATA(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.LICENSE_KEYS = (prefix + ".licenseKeys");
        this.LICENSE_KEYS_LENGTH_ = (prefix + ".licenseKeys._length");
        this.LICENSE_KEYS_LENGTH_PC = (prefix + ".licenseKeys.length");
        // Chaining from the root,
        // LICENSE_DATA_MANAGER.ENTITY_LICENSE_DATA_.LICENSE_DATA_.LICENSE_KEYS_.KEY equals
        // "entityLicenseData.licenseData.licenseKeys.key".
        this.LICENSE_KEYS_ = new LICENSE_DATA_MANAGER_LICENSE_KEY_ENTRY(prefix + ".licenseKeys");
    }
}

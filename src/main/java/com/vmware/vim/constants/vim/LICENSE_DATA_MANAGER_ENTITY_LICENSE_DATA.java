/*
 * Builds property paths under a caller prefix for the vim25 LicenseDataManagerEntityLicenseData
 * type, nesting a license-data builder below the licenseData property.
 */
package com.vmware.vim.constants.vim;

public final class LICENSE_DATA_MANAGER_ENTITY_LICENSE_DATA {
    public static final String NS_TYPE_ = "vim25:LicenseDataManagerEntityLicenseData";
    public static final String TYPE_ = "LicenseDataManagerEntityLicenseData";

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String LICENSE_DATA;
    public final LICENSE_DATA_MANAGER_LICENSE_DATA LICENSE_DATA_;

    public LICENSE_DATA_MANAGER_ENTITY_LICENSE_DATA(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.KEY = (prefix + ".key");
        this.LICENSE_DATA = (prefix + ".licenseData");
        // With LICENSE_DATA_MANAGER's root this gives "entityLicenseData.licenseData" as the
        // nested builder's prefix.
        this.LICENSE_DATA_ = new LICENSE_DATA_MANAGER_LICENSE_DATA(prefix + ".licenseData");
    }
}

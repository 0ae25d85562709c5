/*
 * Exposes root-level property paths for the vim25 LicenseDataManager type as static constants,
 * with no prefix, plus a static nested builder for the entityLicenseData array.
 */
package com.vmware.vim.constants.vim;

public final class LICENSE_DATA_MANAGER {
    public static final String NS_TYPE_ = "vim25:LicenseDataManager";
    public static final String TYPE_ = "LicenseDataManager";

    public static final String ENTITY_LICENSE_DATA = "entityLicenseData";
    public static final String ENTITY_LICENSE_DATA_LENGTH_ = "entityLicenseData._length";
    public static final String ENTITY_LICENSE_DATA_LENGTH_PC = "entityLicenseData.length";
    /**
     * Created once at class initialization with the bare root "entityLicenseData", so its paths
     * begin with that name and no leading dot.
     */
    public static final LICENSE_DATA_MANAGER_ENTITY_LICENSE_DATA ENTITY_LICENSE_DATA_ = new LICENSE_DATA_MANAGER_ENTITY_LICENSE_DATA("entityLicenseData");
}

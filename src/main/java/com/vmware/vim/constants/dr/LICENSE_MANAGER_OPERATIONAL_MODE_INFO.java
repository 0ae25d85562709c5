/*
 * Builds the three property paths of an operational mode info record from a base path. For base
 * "m" they are "m.dynamicType", "m.key" and "m.operationalMode".
 */
package com.vmware.vim.constants.dr;

public final class LICENSE_MANAGER_OPERATIONAL_MODE_INFO {
    public static final String NS_TYPE_ = "dr0:DrLicenseManagerOperationalModeInfo";

    public static final String TYPE_ = "DrLicenseManagerOperationalModeInfo";

    public final String DYNAMIC_TYPE;

    public final String KEY;

    public final String OPERATIONAL_MODE;

    public LICENSE_MANAGER_OPERATIONAL_MODE_INFO(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        KEY = basePath + ".key";
        OPERATIONAL_MODE = basePath + ".operationalMode";
    }
}

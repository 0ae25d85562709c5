/*
 * Builds the three property paths of a license type info record by appending dynamicType, key and
 * licenseType to a base path, so base "t" gives "t.key".
 */
package com.vmware.vim.constants.dr;

public final class LICENSE_MANAGER_LICENSE_TYPE_INFO {
    public static final String NS_TYPE_ = "dr0:DrLicenseManagerLicenseTypeInfo";

    public static final String TYPE_ = "DrLicenseManagerLicenseTypeInfo";

    public final String DYNAMIC_TYPE;

    public final String KEY;

    public final String LICENSE_TYPE;

    public LICENSE_MANAGER_LICENSE_TYPE_INFO(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        KEY = basePath + ".key";
        LICENSE_TYPE = basePath + ".licenseType";
    }
}

/*
 * Builds the key and configuration property paths, plus dynamicType, of a site configuration
 * record by appending each name to a base path, so base "s" gives "s.configuration".
 */
package com.vmware.vim.constants.dr;

public final class LICENSE_MANAGER_SITE_DPX_CONFIGURATION {
    public static final String NS_TYPE_ = "dr0:DrLicenseManagerSiteDpxConfiguration";

    public static final String TYPE_ = "DrLicenseManagerSiteDpxConfiguration";

    public final String DYNAMIC_TYPE;

    public final String KEY;

    public final String CONFIGURATION;

    public LICENSE_MANAGER_SITE_DPX_CONFIGURATION(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        KEY = basePath + ".key";
        CONFIGURATION = basePath + ".configuration";
    }
}

/*
 * Builds the dynamicType and licenseServer paths under a caller prefix for the type its constants
 * name vim25 LicenseServerSource.
 */
package com.vmware.vim.constants.vim;

public final class LICENSE_MANAGER_LICENSE_SERVER {
    public static final String NS_TYPE_ = "vim25:LicenseServerSource";
    public static final String TYPE_ = "LicenseServerSource";

    public final String DYNAMIC_TYPE;
    public final String LICENSE_SERVER;

    public LICENSE_MANAGER_LICENSE_SERVER(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.LICENSE_SERVER = (prefix + ".licenseServer");
    }
}

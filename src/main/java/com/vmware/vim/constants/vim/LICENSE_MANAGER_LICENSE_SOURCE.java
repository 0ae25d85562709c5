/*
 * Builds only the dynamicType path under a caller prefix for vim25 LicenseSource; LICENSE_MANAGER
 * uses root "source".
 */
package com.vmware.vim.constants.vim;

public final class LICENSE_MANAGER_LICENSE_SOURCE {
    public static final String NS_TYPE_ = "vim25:LicenseSource";
    public static final String TYPE_ = "LicenseSource";

    public final String DYNAMIC_TYPE;

    public LICENSE_MANAGER_LICENSE_SOURCE(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
    }
}

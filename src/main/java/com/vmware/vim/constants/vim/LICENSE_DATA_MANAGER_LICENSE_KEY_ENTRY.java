/*
 * Builds the key, value and dynamicType paths of the vim25 LicenseDataManagerLicenseKeyEntry type
 * under a caller prefix, so prefix "k" gives "k.key" and "k.value".
 */
package com.vmware.vim.constants.vim;

public final class LICENSE_DATA_MANAGER_LICENSE_KEY_ENTRY {
    public static final String NS_TYPE_ = "vim25:LicenseDataManagerLicenseKeyEntry";
    public static final String TYPE_ = "LicenseDataManagerLicenseKeyEntry";

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String VALUE;

    public LICENSE_DATA_MANAGER_LICENSE_KEY_ENTRY(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.KEY = (prefix + ".key");
        this.VALUE = (prefix + ".value");
    }
}

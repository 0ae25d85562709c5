/*
 * Builds the dynamicType, autoMode and autoUsers paths of a CustomizationLicenseFilePrintData by
 * appending each suffix to the key, so key "l" gives AUTO_MODE "l.autoMode".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class LICENSE_FILE_PRINT_DATA
{
    public static final String NS_TYPE_ = "vim25:CustomizationLicenseFilePrintData";

    public static final String TYPE_ = "CustomizationLicenseFilePrintData";

    public final String DYNAMIC_TYPE;

    public final String AUTO_MODE;

    public final String AUTO_USERS;

    public LICENSE_FILE_PRINT_DATA(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.AUTO_MODE = key + ".autoMode";
        this.AUTO_USERS = key + ".autoUsers";
    }
}

/*
 * Builds the dynamicType, value and plainText paths of a CustomizationPassword under a key. It is
 * nested by GUI_UNATTENDED and IDENTIFICATION under their password paths.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class PASSWORD
{
    public static final String NS_TYPE_ = "vim25:CustomizationPassword";

    public static final String TYPE_ = "CustomizationPassword";

    public final String DYNAMIC_TYPE;

    public final String VALUE;

    public final String PLAIN_TEXT;

    public PASSWORD(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.VALUE = key + ".value";
        this.PLAIN_TEXT = key + ".plainText";
    }
}

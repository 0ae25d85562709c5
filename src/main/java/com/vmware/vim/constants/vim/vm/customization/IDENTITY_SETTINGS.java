/*
 * Holds the two type names of CustomizationIdentitySettings and builds its single path, the key
 * followed by ".dynamicType".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class IDENTITY_SETTINGS
{
    public static final String NS_TYPE_ = "vim25:CustomizationIdentitySettings";

    public static final String TYPE_ = "CustomizationIdentitySettings";

    public final String DYNAMIC_TYPE;

    public IDENTITY_SETTINGS(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
    }
}

/*
 * Builds the dynamicType and argument paths of a CustomizationCustomIpV6Generator by appending
 * each suffix to the key. It also holds the plain and "vim25:"-prefixed type names.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class CUSTOM_IP_V6GENERATOR
{
    public static final String NS_TYPE_ = "vim25:CustomizationCustomIpV6Generator";

    public static final String TYPE_ = "CustomizationCustomIpV6Generator";

    public final String DYNAMIC_TYPE;

    public final String ARGUMENT;

    public CUSTOM_IP_V6GENERATOR(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.ARGUMENT = key + ".argument";
    }
}

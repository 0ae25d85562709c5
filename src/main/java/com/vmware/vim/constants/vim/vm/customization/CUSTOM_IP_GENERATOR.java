/*
 * Builds the dynamicType and argument paths of a CustomizationCustomIpGenerator by appending each
 * suffix to the key. It also holds the plain and "vim25:"-prefixed type names.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class CUSTOM_IP_GENERATOR
{
    public static final String NS_TYPE_ = "vim25:CustomizationCustomIpGenerator";

    public static final String TYPE_ = "CustomizationCustomIpGenerator";

    public final String DYNAMIC_TYPE;

    public final String ARGUMENT;

    public CUSTOM_IP_GENERATOR(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.ARGUMENT = key + ".argument";
    }
}

/*
 * Holds the CustomizationUnknownIpV6Generator type names. With prefix "g", DYNAMIC_TYPE becomes
 * "g.dynamicType".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class UNKNOWN_IP_V6GENERATOR
{

    public static final String TYPE_ = "CustomizationUnknownIpV6Generator";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;



    public final String DYNAMIC_TYPE;



    public UNKNOWN_IP_V6GENERATOR( String prefix )
    {

        DYNAMIC_TYPE = prefix + ".dynamicType";

    }

}

/*
 * Holds the CustomizationStatelessIpV6Generator type names and a single path, the prefix followed
 * by ".dynamicType".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class STATELESS_IP_V6GENERATOR
{

    public static final String TYPE_ = "CustomizationStatelessIpV6Generator";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;



    public final String DYNAMIC_TYPE;



    public STATELESS_IP_V6GENERATOR( String prefix )
    {

        DYNAMIC_TYPE = prefix + ".dynamicType";

    }

}

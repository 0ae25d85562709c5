/*
 * Holds the type name CustomizationVirtualMachineName, its "vim25:" form, and the path made by
 * adding ".dynamicType" to the prefix.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class VIRTUAL_MACHINE_NAME_GENERATOR
{

    public static final String TYPE_ = "CustomizationVirtualMachineName";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;



    public final String DYNAMIC_TYPE;



    public VIRTUAL_MACHINE_NAME_GENERATOR( String prefix )
    {

        DYNAMIC_TYPE = prefix + ".dynamicType";

    }

}

/*
 * Holds the type name CustomizationUnknownName, its "vim25:" form, and the prefix's ".dynamicType"
 * path.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class UNKNOWN_NAME_GENERATOR
{

    public static final String TYPE_ = "CustomizationUnknownName";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;



    public final String DYNAMIC_TYPE;



    public UNKNOWN_NAME_GENERATOR( String prefix )
    {

        DYNAMIC_TYPE = prefix + ".dynamicType";

    }

}

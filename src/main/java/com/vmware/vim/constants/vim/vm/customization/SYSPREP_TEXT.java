/*
 * Gives the CustomizationSysprepText type names and two paths. With prefix "t", DYNAMIC_TYPE is
 * "t.dynamicType" and VALUE is "t.value".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class SYSPREP_TEXT
{

    public static final String TYPE_ = "CustomizationSysprepText";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;



    public final String DYNAMIC_TYPE;

    public final String VALUE;



    public SYSPREP_TEXT( String prefix )
    {

        DYNAMIC_TYPE = prefix + ".dynamicType";

        VALUE = prefix + ".value";

    }

}

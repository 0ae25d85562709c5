/*
 * Builds the dotted property paths of a CustomizationUserData under a prefix. The computer name
 * path also serves as the root of a NAME_GENERATOR constants object.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class USER_DATA
{

    public static final String TYPE_ = "CustomizationUserData";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;



    public final String DYNAMIC_TYPE;

    public final String FULL_NAME;

    public final String ORG_NAME;

    public final String COMPUTER_NAME;

    public final NAME_GENERATOR COMPUTER_NAME_;

    public final String PRODUCT_ID;



    public USER_DATA( String prefix )
    {

        DYNAMIC_TYPE = prefix + ".dynamicType";

        FULL_NAME = prefix + ".fullName";

        ORG_NAME = prefix + ".orgName";

        COMPUTER_NAME = prefix + ".computerName";

        // With prefix "u", NAME_GENERATOR receives "u.computerName", so every path it builds
        // starts there.
        COMPUTER_NAME_ = new NAME_GENERATOR( COMPUTER_NAME );

        PRODUCT_ID = prefix + ".productId";

    }
}

/*
 * Builds the CustomizationWinOptions paths under a prefix. With prefix "w", they are
 * "w.changeSID", "w.deleteAccounts" and "w.reboot", plus "w.dynamicType".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class WIN_OPTIONS
{

    public static final String TYPE_ = "CustomizationWinOptions";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;



    public final String DYNAMIC_TYPE;

    public final String CHANGE_SID;

    public final String DELETE_ACCOUNTS;

    public final String REBOOT;



    public WIN_OPTIONS( String prefix )
    {

        DYNAMIC_TYPE = prefix + ".dynamicType";

        CHANGE_SID = prefix + ".changeSID";

        DELETE_ACCOUNTS = prefix + ".deleteAccounts";

        REBOOT = prefix + ".reboot";

    }

}

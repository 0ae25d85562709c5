/*
 * Builds the dotted property paths of a CustomizationSysprep under a prefix. Each of its five
 * groups also gets a nested constants object rooted at that group's path. With prefix "s",
 * USER_DATA is "s.userData" and USER_DATA_.FULL_NAME is "s.userData.fullName". All fields are
 * final and fixed by the constructor.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class SYSPREP
{

    public static final String TYPE_ = "CustomizationSysprep";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;



    public final String DYNAMIC_TYPE;

    public final String GUI_UNATTENDED;

    public final GUI_UNATTENDED GUI_UNATTENDED_;

    public final String USER_DATA;

    public final USER_DATA USER_DATA_;

    public final String GUI_RUN_ONCE;

    public final GUI_RUN_ONCE GUI_RUN_ONCE_;

    public final String IDENTIFICATION;

    public final IDENTIFICATION IDENTIFICATION_;

    public final String LICENSE_FILE_PRINT_DATA;

    public final LICENSE_FILE_PRINT_DATA LICENSE_FILE_PRINT_DATA_;



    public SYSPREP( String prefix )
    {

        DYNAMIC_TYPE = prefix + ".dynamicType";

        GUI_UNATTENDED = prefix + ".guiUnattended";

        // GUI_UNATTENDED is assigned on the line above because the nested object takes it as its
        // own prefix.
        GUI_UNATTENDED_ = new GUI_UNATTENDED( GUI_UNATTENDED );

        USER_DATA = prefix + ".userData";

        USER_DATA_ = new USER_DATA( USER_DATA );

        GUI_RUN_ONCE = prefix + ".guiRunOnce";

        GUI_RUN_ONCE_ = new GUI_RUN_ONCE( GUI_RUN_ONCE );

        IDENTIFICATION = prefix + ".identification";

        IDENTIFICATION_ = new IDENTIFICATION( IDENTIFICATION );

        LICENSE_FILE_PRINT_DATA = prefix + ".licenseFilePrintData";

        LICENSE_FILE_PRINT_DATA_ = new LICENSE_FILE_PRINT_DATA( LICENSE_FILE_PRINT_DATA );
    }

}

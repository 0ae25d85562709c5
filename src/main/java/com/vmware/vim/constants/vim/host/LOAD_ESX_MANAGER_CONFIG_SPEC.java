/*
 * Derives three dotted paths under a parent, for the config spec's two flags and its dynamic type.
 * For parent "c" one of them is "c.enableLoadEsx".
 */
package com.vmware.vim.constants.vim.host;

public final class LOAD_ESX_MANAGER_CONFIG_SPEC {
    public static final String TYPE_ = "HostLoadEsxManagerConfigSpec";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String ENABLE_LOAD_ESX;
    public final String IGNORE_REBOOT_PRECHECK;
    public final String DYNAMIC_TYPE;

    public LOAD_ESX_MANAGER_CONFIG_SPEC(String parentPath){
        ENABLE_LOAD_ESX = parentPath + ".enableLoadEsx";
        IGNORE_REBOOT_PRECHECK = parentPath + ".ignoreRebootPrecheck";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}

/*
 * Maps a key to ExtensionPrivilegeInfo paths; for key "p", PRIV_ID is "p.privID" and
 * PRIV_GROUP_NAME is "p.privGroupName".
 */
package com.vmware.vim.constants.vim;

public final class EXTENSION_PRIVILEGE_INFO {
    public static final String NS_TYPE_ = "vim25:ExtensionPrivilegeInfo";
    public static final String TYPE_ = "ExtensionPrivilegeInfo";
    public final String DYNAMIC_TYPE;
    public final String PRIV_ID;
    public final String PRIV_GROUP_NAME;
    public EXTENSION_PRIVILEGE_INFO(String key){
        DYNAMIC_TYPE = key + ".dynamicType";
        PRIV_ID = key + ".privID";
        PRIV_GROUP_NAME = key + ".privGroupName";

    }
}

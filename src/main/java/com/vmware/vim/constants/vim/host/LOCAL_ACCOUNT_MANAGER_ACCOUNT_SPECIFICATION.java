/*
 * Maps the account spec's id, password, description and dynamicType properties to paths under a
 * parent. The password field holds only a path string, never a password value.
 */
package com.vmware.vim.constants.vim.host;

public final class LOCAL_ACCOUNT_MANAGER_ACCOUNT_SPECIFICATION {
    public static final String TYPE_ = "HostAccountSpec";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String ID;
    public final String PASSWORD;
    public final String DESCRIPTION;
    public final String DYNAMIC_TYPE;

    public LOCAL_ACCOUNT_MANAGER_ACCOUNT_SPECIFICATION(String parentPath){
        ID = parentPath + ".id";
        PASSWORD = parentPath + ".password";
        DESCRIPTION = parentPath + ".description";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}

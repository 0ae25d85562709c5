/*
 * Uses the same path scheme as the plain account spec, with two extra properties, posixId and
 * shellAccess. For an equal parent, the id, password and description fields yield strings
 * identical to that class's fields.
 */
package com.vmware.vim.constants.vim.host;

public final class LOCAL_ACCOUNT_MANAGER_POSIX_ACCOUNT_SPECIFICATION {
    public static final String TYPE_ = "HostPosixAccountSpec";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String ID;
    public final String PASSWORD;
    public final String DESCRIPTION;
    public final String POSIX_ID;
    public final String SHELL_ACCESS;
    public final String DYNAMIC_TYPE;

    public LOCAL_ACCOUNT_MANAGER_POSIX_ACCOUNT_SPECIFICATION(String parentPath){
        ID = parentPath + ".id";
        PASSWORD = parentPath + ".password";
        DESCRIPTION = parentPath + ".description";
        POSIX_ID = parentPath + ".posixId";
        SHELL_ACCESS = parentPath + ".shellAccess";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}

/*
 * Builds UserPrivilegeResult paths under a base path: entity, plus the privileges list. The list
 * comes as a plain path and two length paths that differ only in "._length" against ".length",
 * with no nested object for the list elements.
 */
package com.vmware.vim.constants.vim;

public final class AUTHORIZATION_MANAGER_USER_PRIVILEGE_RESULT {
    public static final String NS_TYPE_ = "vim25:UserPrivilegeResult";
    public static final String TYPE_ = "UserPrivilegeResult";
    public final String DYNAMIC_TYPE;
    public final String ENTITY;
    public final String PRIVILEGES;
    public final String PRIVILEGES_LENGTH_;
    public final String PRIVILEGES_LENGTH_PC;

    public AUTHORIZATION_MANAGER_USER_PRIVILEGE_RESULT(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        ENTITY = basePath + ".entity";
        PRIVILEGES = basePath + ".privileges";
        PRIVILEGES_LENGTH_ = basePath + ".privileges._length";
        PRIVILEGES_LENGTH_PC = basePath + ".privileges.length";
    }
}

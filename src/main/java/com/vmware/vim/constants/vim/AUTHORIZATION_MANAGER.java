/*
 * Serves as the root of the AuthorizationManager path tree, so its static fields use bare property
 * names with no base path. Its nested objects are created once, when the class is initialized, and
 * give top-level starting points such as DESCRIPTION_, ROLE_LIST_ and PRIVILEGE_LIST_.
 */
package com.vmware.vim.constants.vim;

public final class AUTHORIZATION_MANAGER {
    public static final String NS_TYPE_ = "vim25:AuthorizationManager";
    public static final String TYPE_ = "AuthorizationManager";
    public static final String DESCRIPTION = "description";
    public static final AUTHORIZATION_DESCRIPTION DESCRIPTION_ = new AUTHORIZATION_DESCRIPTION("description");
    public static final String ROLE_LIST = "roleList";
    public static final String ROLE_LIST_LENGTH_ = "roleList._length";
    public static final String ROLE_LIST_LENGTH_PC = "roleList.length";
    /**
     * Paths reached through ROLE_LIST_ start at "roleList", so ROLE_LIST_.NAME is "roleList.name"
     * and ROLE_LIST_.INFO is "roleList.info".
     */
    public static final AUTHORIZATION_MANAGER_ROLE ROLE_LIST_ = new AUTHORIZATION_MANAGER_ROLE("roleList");
    public static final String PRIVILEGE_LIST = "privilegeList";
    public static final String PRIVILEGE_LIST_LENGTH_ = "privilegeList._length";
    public static final String PRIVILEGE_LIST_LENGTH_PC = "privilegeList.length";
    public static final AUTHORIZATION_MANAGER_PRIVILEGE PRIVILEGE_LIST_ = new AUTHORIZATION_MANAGER_PRIVILEGE("privilegeList");
}

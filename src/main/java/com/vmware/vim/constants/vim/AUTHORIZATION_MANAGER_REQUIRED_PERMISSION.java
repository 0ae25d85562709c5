/*
 * Maps the three AuthorizationManagerRequiredPermission properties to paths under one base path.
 * For basePath "req", PRIVILEGE is "req.privilege" and ENTITY is "req.entity".
 */
package com.vmware.vim.constants.vim;

public final class AUTHORIZATION_MANAGER_REQUIRED_PERMISSION {
    public static final String NS_TYPE_ = "vim25:AuthorizationManagerRequiredPermission";
    public static final String TYPE_ = "AuthorizationManagerRequiredPermission";
    public final String DYNAMIC_TYPE;
    public final String PRIVILEGE;
    public final String ENTITY;

    public AUTHORIZATION_MANAGER_REQUIRED_PERMISSION(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        PRIVILEGE = basePath + ".privilege";
        ENTITY = basePath + ".entity";
    }
}

/*
 * Maps the six Permission properties to paths under one base path, with no nested objects or
 * length paths. For basePath "perm", ROLE_ID is "perm.roleId" and PROPAGATE is "perm.propagate".
 */
package com.vmware.vim.constants.vim;

public final class AUTHORIZATION_MANAGER_PERMISSION {
    public static final String NS_TYPE_ = "vim25:Permission";
    public static final String TYPE_ = "Permission";
    public final String DYNAMIC_TYPE;
    public final String ENTITY;
    public final String PRINCIPAL;
    public final String GROUP;
    public final String ROLE_ID;
    public final String PROPAGATE;

    public AUTHORIZATION_MANAGER_PERMISSION(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        ENTITY = basePath + ".entity";
        PRINCIPAL = basePath + ".principal";
        GROUP = basePath + ".group";
        ROLE_ID = basePath + ".roleId";
        PROPAGATE = basePath + ".propagate";
    }
}

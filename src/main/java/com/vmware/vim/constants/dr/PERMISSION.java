/*
 * Builds property paths for a permission record by appending entity, principal, group, roleId,
 * propagate and dynamicType to a base path. MANAGED_ENTITY seeds it with "permission", so ENTITY
 * there is "permission.entity".
 */
package com.vmware.vim.constants.dr;

public final class PERMISSION {
    public static final String NS_TYPE_ = "dr0:DrPermission";

    public static final String TYPE_ = "DrPermission";

    public final String DYNAMIC_TYPE;

    public final String ENTITY;

    public final String PRINCIPAL;

    public final String GROUP;

    public final String ROLE_ID;

    public final String PROPAGATE;

    public PERMISSION(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        ENTITY = basePath + ".entity";
        PRINCIPAL = basePath + ".principal";
        GROUP = basePath + ".group";
        ROLE_ID = basePath + ".roleId";
        PROPAGATE = basePath + ".propagate";
    }
}

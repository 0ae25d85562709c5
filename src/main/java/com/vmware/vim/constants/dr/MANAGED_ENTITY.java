/*
 * Holds the property names of a managed entity as static constants, with no base path. Each
 * array-valued property has a plain name plus a "._length" form and a ".length" form. Only
 * permission gets a nested builder.
 */
package com.vmware.vim.constants.dr;

public final class MANAGED_ENTITY {
    public static final String NS_TYPE_ = "dr0:DrManagedEntity";

    public static final String TYPE_ = "DrManagedEntity";

    public static final String PARENT_ENTITY = "parentEntity";

    public static final String PERMISSION = "permission";

    public static final String PERMISSION_LENGTH_ = "permission._length";

    public static final String PERMISSION_LENGTH_PC = "permission.length";

    /**
     * Seeded with "permission", so PERMISSION_.ROLE_ID is "permission.roleId".
     */
    public static final PERMISSION PERMISSION_ = new PERMISSION("permission");

    public static final String EFFECTIVE_ROLE = "effectiveRole";

    public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";

    public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";

    public static final String DISABLED_METHOD = "disabledMethod";

    public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";

    public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
}

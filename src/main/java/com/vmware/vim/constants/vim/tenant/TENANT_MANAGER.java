package com.vmware.vim.constants.vim.tenant;

/**
 * *
 * <br>Description: Type name constants for the TenantTenantManager managed object.
 *
 */
public final class TENANT_MANAGER {
    /**
     * Compile-time constants: Java inlines them into callers, so a changed value only takes effect
     * after those callers are recompiled.
     */
    final public static  String NS_TYPE_ = "vim25:TenantTenantManager";
    final public static  String TYPE_  = "TenantTenantManager";
}

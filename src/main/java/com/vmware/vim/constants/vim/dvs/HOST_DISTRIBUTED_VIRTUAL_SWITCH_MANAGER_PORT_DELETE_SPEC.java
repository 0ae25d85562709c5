/*
 * Builds four property paths for a port delete record by appending dotted field names to the base,
 * so base "d" yields "d.portKey", "d.deletePortFile" and "d.systemCleanup"; the static fields give
 * the type name with and without the vim25 prefix.
 */
package com.vmware.vim.constants.vim.dvs;

public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_PORT_DELETE_SPEC {
    public static final String NS_TYPE_ = "vim25:HostDVSPortDeleteSpec";
    public static final String TYPE_ = "HostDVSPortDeleteSpec";

    public final String DYNAMIC_TYPE;
    public final String PORT_KEY;
    public final String DELETE_PORT_FILE;
    public final String SYSTEM_CLEANUP;

    public HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_PORT_DELETE_SPEC(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        PORT_KEY = base + ".portKey";
        DELETE_PORT_FILE = base + ".deletePortFile";
        SYSTEM_CLEANUP = base + ".systemCleanup";
    }
}

/*
 * Builds the property paths of a port reset record from a base prefix; base "r" gives "r.portKey"
 * and "r.resetStats", and no nested objects or list length paths are created.
 */
package com.vmware.vim.constants.vim.dvs;

public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_PORT_RESET_SPEC {
    public static final String NS_TYPE_ = "vim25:HostDVSPortResetSpec";
    public static final String TYPE_ = "HostDVSPortResetSpec";

    public final String DYNAMIC_TYPE;
    public final String PORT_KEY;
    public final String RESET_STATS;

    public HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_PORT_RESET_SPEC(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        PORT_KEY = base + ".portKey";
        RESET_STATS = base + ".resetStats";
    }
}

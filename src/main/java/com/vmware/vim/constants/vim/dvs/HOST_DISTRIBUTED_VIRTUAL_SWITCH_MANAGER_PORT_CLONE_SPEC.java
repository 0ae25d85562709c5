/*
 * Derives four property-path strings for a port clone record by appending a dotted field name to
 * the base, so base "spec" gives "spec.oldPortKey" and "spec.newPortKey"; nothing is checked, and
 * a null base becomes "null" through Java string concatenation.
 */
package com.vmware.vim.constants.vim.dvs;

public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_PORT_CLONE_SPEC {
    public static final String NS_TYPE_ = "vim25:HostDVSPortCloneSpec";
    public static final String TYPE_ = "HostDVSPortCloneSpec";

    public final String DYNAMIC_TYPE;
    public final String OLD_PORT_KEY;
    public final String NEW_PORT_KEY;
    public final String PORT_PERSISTENCE_LOCATION;

    public HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_PORT_CLONE_SPEC(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        OLD_PORT_KEY = base + ".oldPortKey";
        NEW_PORT_KEY = base + ".newPortKey";
        PORT_PERSISTENCE_LOCATION = base + ".portPersistenceLocation";
    }
}

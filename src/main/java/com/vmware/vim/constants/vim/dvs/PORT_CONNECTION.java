/*
 * Holds property paths for a DistributedVirtualSwitchPortConnection value, which names a port by
 * switch UUID, portgroup key, port key and connection cookie.
 */
package com.vmware.vim.constants.vim.dvs;

public final class PORT_CONNECTION {

    public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchPortConnection";
    public static final String TYPE_ = "DistributedVirtualSwitchPortConnection";

    public final String DYNAMIC_TYPE;

    public final String SWITCH_UUID;
    public final String PORTGROUP_KEY;
    public final String PORT_KEY;
    public final String CONNECTION_COOKIE;

    /**
     * Paths are built once per prefix; for "c", SWITCH_UUID is "c.switchUuid" and
     * CONNECTION_COOKIE is "c.connectionCookie".
     */
    public PORT_CONNECTION(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.SWITCH_UUID = prefix + ".switchUuid";
        this.PORTGROUP_KEY = prefix + ".portgroupKey";
        this.PORT_KEY = prefix + ".portKey";
        this.CONNECTION_COOKIE = prefix + ".connectionCookie";
    }

}

/*
 * Holds property paths for a DistributedVirtualSwitchPortCriteria value. The scalar fields
 * connected, active, uplinkPort, nsxPort, scope and inside get one path each. The three list
 * fields portgroupKey, portKey and host each get a base path plus two length paths.
 */
package com.vmware.vim.constants.vim.dvs;

public final class PORT_CRITERIA {

    public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchPortCriteria";
    public static final String TYPE_ = "DistributedVirtualSwitchPortCriteria";

    public final String DYNAMIC_TYPE;
    public final String CONNECTED;
    public final String ACTIVE;
    public final String UPLINK_PORT;
    public final String NSX_PORT;
    public final String SCOPE;
    public final String PORTGROUP_KEY;
    /**
     * The length paths of each list field are its list path with "._length" or ".length" appended.
     */
    public final String PORTGROUP_KEY_LENGTH_;
    public final String PORTGROUP_KEY_LENGTH_PC;
    public final String INSIDE;
    public final String PORT_KEY;
    public final String PORT_KEY_LENGTH_;
    public final String PORT_KEY_LENGTH_PC;
    public final String HOST;
    public final String HOST_LENGTH_;
    public final String HOST_LENGTH_PC;

    public PORT_CRITERIA(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.CONNECTED = prefix + ".connected";
        this.ACTIVE = prefix + ".active";
        this.UPLINK_PORT = prefix + ".uplinkPort";
        this.NSX_PORT = prefix + ".nsxPort";
        this.SCOPE = prefix + ".scope";
        this.PORTGROUP_KEY = prefix + ".portgroupKey";
        this.PORTGROUP_KEY_LENGTH_ = prefix + ".portgroupKey._length";
        this.PORTGROUP_KEY_LENGTH_PC = prefix + ".portgroupKey.length";
        this.INSIDE = prefix + ".inside";
        this.PORT_KEY = prefix + ".portKey";
        this.PORT_KEY_LENGTH_ = prefix + ".portKey._length";
        this.PORT_KEY_LENGTH_PC = prefix + ".portKey.length";
        // For prefix "p", HOST is "p.host", HOST_LENGTH_ is "p.host._length" and HOST_LENGTH_PC is
        // "p.host.length".
        this.HOST = prefix + ".host";
        this.HOST_LENGTH_ = prefix + ".host._length";
        this.HOST_LENGTH_PC = prefix + ".host.length";
    }

}

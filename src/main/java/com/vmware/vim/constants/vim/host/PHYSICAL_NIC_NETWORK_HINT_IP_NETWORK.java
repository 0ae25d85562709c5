/*
 * Builds dynamicType, vlanId and ipSubnet property paths for a PhysicalNicIpHint object under a
 * caller-given path. PHYSICAL_NIC_NETWORK_HINT passes its own path plus ".subnet", so path "h"
 * gives "h.subnet.ipSubnet".
 */
package com.vmware.vim.constants.vim.host;

/**
 * The PhysicalNicIpHint data object type contains Ip network hint
 * information.
*/
public final class PHYSICAL_NIC_NETWORK_HINT_IP_NETWORK {

    public static final String NS_TYPE_ = "vim25:PhysicalNicIpHint";

    public static final String TYPE_ = "PhysicalNicIpHint";

    public final String DYNAMIC_TYPE;

    public final String VLAN_ID;

    public final String IP_SUBNET;

    public PHYSICAL_NIC_NETWORK_HINT_IP_NETWORK(final String path) {
        this.DYNAMIC_TYPE = path + '.' + "dynamicType";

        this.VLAN_ID = path + '.' + "vlanId";

        this.IP_SUBNET = path + '.' + "ipSubnet";

    }
}

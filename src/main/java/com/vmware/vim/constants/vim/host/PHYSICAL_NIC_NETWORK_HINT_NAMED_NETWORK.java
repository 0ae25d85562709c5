/*
 * Builds dynamicType, vlanId and network property paths for a PhysicalNicNameHint object under a
 * caller-given path. PHYSICAL_NIC_NETWORK_HINT passes its path plus ".network", so NETWORK becomes
 * "h.network.network" for path "h".
 */
package com.vmware.vim.constants.vim.host;

/**
 * The PhysicalNicNameHint data object type contains named network
 * hint information.
*/
public final class PHYSICAL_NIC_NETWORK_HINT_NAMED_NETWORK {

    public static final String NS_TYPE_ = "vim25:PhysicalNicNameHint";

    public static final String TYPE_ = "PhysicalNicNameHint";

    public final String DYNAMIC_TYPE;

    public final String VLAN_ID;

    public final String NETWORK;

    public PHYSICAL_NIC_NETWORK_HINT_NAMED_NETWORK(final String path) {
        this.DYNAMIC_TYPE = path + '.' + "dynamicType";

        this.VLAN_ID = path + '.' + "vlanId";

        this.NETWORK = path + '.' + "network";

    }
}

/*
 * Builds the dynamicType and vlanId property paths for a PhysicalNicHint object by appending each
 * name, after a dot, to the path passed to the constructor.
 */
package com.vmware.vim.constants.vim.host;

/**
 * The PhysicalNicHint data object type contains network hint
 * information.
*/
public final class PHYSICAL_NIC_NETWORK_HINT_HINT_ELEMENT {

    public static final String NS_TYPE_ = "vim25:PhysicalNicHint";

    public static final String TYPE_ = "PhysicalNicHint";

    public final String DYNAMIC_TYPE;

    public final String VLAN_ID;

    public PHYSICAL_NIC_NETWORK_HINT_HINT_ELEMENT(final String path) {
        this.DYNAMIC_TYPE = path + '.' + "dynamicType";

        this.VLAN_ID = path + '.' + "vlanId";

    }
}

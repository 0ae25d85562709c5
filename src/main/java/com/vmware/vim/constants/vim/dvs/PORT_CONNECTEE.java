/*
 * Holds property paths for a DistributedVirtualSwitchPortConnectee value: the connected entity,
 * its NIC key, type and address hint.
 */
package com.vmware.vim.constants.vim.dvs;

public final class PORT_CONNECTEE {

    public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchPortConnectee";
    /**
     * Named TYPE__ here rather than TYPE_ as in the sibling classes; the plain TYPE field below is
     * the instance path prefix.type, not this type name.
     */
    public static final String TYPE__ = "DistributedVirtualSwitchPortConnectee";

    public final String DYNAMIC_TYPE;
    public final String CONNECTED_ENTITY;
    public final String NIC_KEY;
    public final String TYPE;
    public final String ADDRESS_HINT;

    public PORT_CONNECTEE(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.CONNECTED_ENTITY = prefix + ".connectedEntity";
        this.NIC_KEY = prefix + ".nicKey";
        this.TYPE = prefix + ".type";
        this.ADDRESS_HINT = prefix + ".addressHint";
    }

}

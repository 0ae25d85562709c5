/*
 * Builds target-transport paths under a parent prefix: the two world wide name paths also found in
 * FIBRE_CHANNEL_TARGET_TRANSPORT, plus vnportMac, fcfMac and vlanId with the same segments as
 * FIBRE_CHANNEL_OVER_ETHERNET_HBA_LINK_INFO. The paths are flat here, with no nested helper, so
 * prefix "t" gives "t.vlanId", not "t.linkInfo.vlanId".
 */
package com.vmware.vim.constants.vim.host;

public final class FIBRE_CHANNEL_OVER_ETHERNET_TARGET_TRANSPORT 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String PORT_WORLD_WIDE_NAME;
    public final String NODE_WORLD_WIDE_NAME;
    public final String VNPORT_MAC;
    public final String FCF_MAC;
    public final String VLAN_ID;

    public FIBRE_CHANNEL_OVER_ETHERNET_TARGET_TRANSPORT(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        PORT_WORLD_WIDE_NAME = PARENT + ".portWorldWideName";
        NODE_WORLD_WIDE_NAME = PARENT + ".nodeWorldWideName";
        VNPORT_MAC = PARENT + ".vnportMac";
        FCF_MAC = PARENT + ".fcfMac";
        VLAN_ID = PARENT + ".vlanId";
    }

    public static final String NS_TYPE_ = "vim25:HostFibreChannelOverEthernetTargetTransport";
    public static final String TYPE_ = "HostFibreChannelOverEthernetTargetTransport";
}

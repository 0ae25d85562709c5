/*
 * Builds the vnportMac, fcfMac and vlanId paths under a parent prefix.
 * FIBRE_CHANNEL_OVER_ETHERNET_HBA passes its linkInfo path in here, so the results sit one level
 * below it.
 */
package com.vmware.vim.constants.vim.host;

public final class FIBRE_CHANNEL_OVER_ETHERNET_HBA_LINK_INFO 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String VNPORT_MAC;
    public final String FCF_MAC;
    public final String VLAN_ID;

    public FIBRE_CHANNEL_OVER_ETHERNET_HBA_LINK_INFO(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        VNPORT_MAC = PARENT + ".vnportMac";
        FCF_MAC = PARENT + ".fcfMac";
        VLAN_ID = PARENT + ".vlanId";
    }

    public static final String NS_TYPE_ = "vim25:HostFibreChannelOverEthernetHbaLinkInfo";
    public static final String TYPE_ = "HostFibreChannelOverEthernetHbaLinkInfo";
}

/*
 * Derives property paths for an FCoE host bus adapter from a parent prefix. It repeats every path
 * of FIBRE_CHANNEL_HBA with the same segments, so one prefix gives matching strings in both
 * classes. It then adds paths for the underlying NIC, link info, software FCoE and the removal
 * mark. Link info has both a plain path and a nested helper that resolves its fields beneath it.
 */
package com.vmware.vim.constants.vim.host;

public final class FIBRE_CHANNEL_OVER_ETHERNET_HBA 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String DEVICE;
    public final String BUS;
    public final String STATUS;
    public final String MODEL;
    public final String DRIVER;
    public final String PCI;
    public final String STORAGE_PROTOCOL;
    public final String PORT_WORLD_WIDE_NAME;
    public final String NODE_WORLD_WIDE_NAME;
    public final String PORT_TYPE;
    public final String SPEED;
    /**
     * The fields from here on are the ones FIBRE_CHANNEL_HBA lacks.
     */
    public final String UNDERLYING_NIC;
    public final String LINK_INFO;
    public final com.vmware.vim.constants.vim.host.FIBRE_CHANNEL_OVER_ETHERNET_HBA_LINK_INFO LINK_INFO_;
    public final String IS_SOFTWARE_FCOE;
    public final String MARKED_FOR_REMOVAL;

    public FIBRE_CHANNEL_OVER_ETHERNET_HBA(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        KEY = PARENT + ".key";
        DEVICE = PARENT + ".device";
        BUS = PARENT + ".bus";
        STATUS = PARENT + ".status";
        MODEL = PARENT + ".model";
        DRIVER = PARENT + ".driver";
        PCI = PARENT + ".pci";
        STORAGE_PROTOCOL = PARENT + ".storageProtocol";
        PORT_WORLD_WIDE_NAME = PARENT + ".portWorldWideName";
        NODE_WORLD_WIDE_NAME = PARENT + ".nodeWorldWideName";
        PORT_TYPE = PARENT + ".portType";
        SPEED = PARENT + ".speed";
        UNDERLYING_NIC = PARENT + ".underlyingNic";
        LINK_INFO = PARENT + ".linkInfo";
        // For prefix "f", LINK_INFO_.VLAN_ID comes out as "f.linkInfo.vlanId", while LINK_INFO is
        // "f.linkInfo".
        LINK_INFO_ = new com.vmware.vim.constants.vim.host.FIBRE_CHANNEL_OVER_ETHERNET_HBA_LINK_INFO(PARENT + ".linkInfo");
        IS_SOFTWARE_FCOE = PARENT + ".isSoftwareFcoe";
        MARKED_FOR_REMOVAL = PARENT + ".markedForRemoval";
    }

    public static final String NS_TYPE_ = "vim25:HostFibreChannelOverEthernetHba";
    public static final String TYPE_ = "HostFibreChannelOverEthernetHba";
}

/*
 * Derives property paths for a Fibre Channel host bus adapter, each one the parent prefix plus one
 * field name, computed once per instance in the constructor. The paths run from generic adapter
 * fields such as device, bus and driver to the Fibre Channel ones: world wide names, port type and
 * speed. For prefix "a", SPEED is "a.speed".
 */
package com.vmware.vim.constants.vim.host;

public final class FIBRE_CHANNEL_HBA 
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

    public FIBRE_CHANNEL_HBA(String PARENT) {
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
    }

    public static final String NS_TYPE_ = "vim25:HostFibreChannelHba";
    public static final String TYPE_ = "HostFibreChannelHba";
}

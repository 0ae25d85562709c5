/*
 * Gives the dotted property paths of a VirtualMachineVideoCard rooted at a caller-given prefix.
 * The constructor appends each member name to that prefix. For the structured members deviceInfo,
 * backing, connectable, slotInfo and deviceGroupInfo, it also builds a path-constant object from
 * the same path, so callers can descend into nested properties. The fields through
 * DEVICE_GROUP_INFO_ follow the same layout as VIRTUAL_USBXHCICONTROLLER, and the rest are video
 * card members.
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * <p>Property paths of <code>VirtualMachineVideoCard</code></p>
 */
public final class VIRTUAL_VIDEO_CARD {
    /** QName: vim25:VirtualMachineVideoCard */
    public static final String NS_TYPE_ = "vim25:VirtualMachineVideoCard";

    /** Type name: VirtualMachineVideoCard */
    public static final String TYPE_ = "VirtualMachineVideoCard";

    public final String  DYNAMIC_TYPE;
    public final String  KEY;
    public final String  DEVICE_INFO;
    public final com.vmware.vim.constants.vim.DESCRIPTION DEVICE_INFO_;
    public final String  BACKING;
    public final com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_BACKING_INFO BACKING_;
    public final String  CONNECTABLE;
    public final com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_CONNECT_INFO CONNECTABLE_;
    public final String  SLOT_INFO;
    public final com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_BUS_SLOT_INFO SLOT_INFO_;
    public final String  CONTROLLER_KEY;
    public final String  UNIT_NUMBER;
    public final String  NUMA_NODE;
    public final String  DEVICE_GROUP_INFO;
    public final com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_DEVICE_GROUP_INFO DEVICE_GROUP_INFO_;
    /**
     * The video card members are plain Strings with no nested object, and the KB in two names is
     * only part of the member name, since no unit conversion happens here.
     */
    public final String  VIDEO_RAM_SIZE_IN_KB;
    public final String  NUM_DISPLAYS;
    public final String  USE_AUTO_DETECT;
    public final String  ENABLE3DSUPPORT;
    public final String  USE3D_RENDERER;
    public final String  GRAPHICS_MEMORY_SIZE_IN_KB;


    /**
     * Paths keep each member name's exact case: ENABLE3DSUPPORT gets ".enable3DSupport" while
     * USE3D_RENDERER gets ".use3dRenderer", so for prefix "v" they are "v.enable3DSupport" and
     * "v.use3dRenderer". Every final field must be assigned once here or the class fails to
     * compile.
     */
    public VIRTUAL_VIDEO_CARD(String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";  // dynamicType
        KEY = prefix + ".key";  // key
        DEVICE_INFO = prefix + ".deviceInfo";  // deviceInfo
        DEVICE_INFO_ = new com.vmware.vim.constants.vim.DESCRIPTION(prefix + ".deviceInfo");  // deviceInfo
        BACKING = prefix + ".backing";  // backing
        BACKING_ = new com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_BACKING_INFO(prefix + ".backing");  // backing
        CONNECTABLE = prefix + ".connectable";  // connectable
        CONNECTABLE_ = new com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_CONNECT_INFO(prefix + ".connectable");  // connectable
        SLOT_INFO = prefix + ".slotInfo";  // slotInfo
        SLOT_INFO_ = new com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_BUS_SLOT_INFO(prefix + ".slotInfo");  // slotInfo
        CONTROLLER_KEY = prefix + ".controllerKey";  // controllerKey
        UNIT_NUMBER = prefix + ".unitNumber";  // unitNumber
        NUMA_NODE = prefix + ".numaNode";  // numaNode
        DEVICE_GROUP_INFO = prefix + ".deviceGroupInfo";  // deviceGroupInfo
        DEVICE_GROUP_INFO_ = new com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_DEVICE_GROUP_INFO(prefix + ".deviceGroupInfo");  // deviceGroupInfo
        VIDEO_RAM_SIZE_IN_KB = prefix + ".videoRamSizeInKB";  // videoRamSizeInKB
        NUM_DISPLAYS = prefix + ".numDisplays";  // numDisplays
        USE_AUTO_DETECT = prefix + ".useAutoDetect";  // useAutoDetect
        ENABLE3DSUPPORT = prefix + ".enable3DSupport";  // enable3DSupport
        USE3D_RENDERER = prefix + ".use3dRenderer";  // use3dRenderer
        GRAPHICS_MEMORY_SIZE_IN_KB = prefix + ".graphicsMemorySizeInKB";  // graphicsMemorySizeInKB
    }
}

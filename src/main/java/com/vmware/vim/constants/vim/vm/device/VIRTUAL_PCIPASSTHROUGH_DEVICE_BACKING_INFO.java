package com.vmware.vim.constants.vim.vm.device;

/**
 * See <code>vim.vm.device.VirtualPCIPassthroughDeviceBackingInfo</code> in vSphere SDK Reference
 */
public final class VIRTUAL_PCIPASSTHROUGH_DEVICE_BACKING_INFO {
    public static final String NS_TYPE_ = "vim25:VirtualPCIPassthroughDeviceBackingInfo";
    /**
     * Single underscore, because this class has no TYPE instance field.
     */
    public static final String TYPE_ = "VirtualPCIPassthroughDeviceBackingInfo";
    public final String DYNAMIC_TYPE;
    /** See <code>deviceName</code> field */
    public final String DEVICE_NAME;
    /** See <code>useAutoDetect</code> field */
    public final String USE_AUTO_DETECT;
    /** See <code>id</code> field */
    public final String ID;
    /** See <code>deviceId</code> field */
    public final String DEVICE_ID;
    /** See <code>systemId</code> field */
    public final String SYSTEM_ID;
    /** See <code>vendorId</code> field */
    public final String VENDOR_ID;
    /**
     * Plain string paths only: ROOT "b" yields "b.deviceName" and "b.id". Each assignment reads
     * only ROOT, so their order does not matter.
     */
    public VIRTUAL_PCIPASSTHROUGH_DEVICE_BACKING_INFO(final String ROOT) {
        this.DYNAMIC_TYPE = ROOT + ".dynamicType";
        this.DEVICE_NAME = ROOT + ".deviceName";
        this.USE_AUTO_DETECT = ROOT + ".useAutoDetect";
        this.ID = ROOT + ".id";
        this.DEVICE_ID = ROOT + ".deviceId";
        this.SYSTEM_ID = ROOT + ".systemId";
        this.VENDOR_ID = ROOT + ".vendorId";
    }
}

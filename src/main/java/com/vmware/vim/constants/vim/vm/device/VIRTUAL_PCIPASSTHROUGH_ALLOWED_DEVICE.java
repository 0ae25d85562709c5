/*
 * Holds the dotted paths of the five identifier properties of VirtualPCIPassthroughAllowedDevice
 * plus dynamicType, each formed by appending the property name to the ROOT given to the
 * constructor. None of its fields has a nested object or a length path.
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * See <code>vim.vm.device.VirtualPCIPassthroughAllowedDevice</code> in vSphere SDK Reference
 */
public final class VIRTUAL_PCIPASSTHROUGH_ALLOWED_DEVICE {
    public static final String NS_TYPE_ = "vim25:VirtualPCIPassthroughAllowedDevice";
    public static final String TYPE_ = "VirtualPCIPassthroughAllowedDevice";
    public final String DYNAMIC_TYPE;
    /** See <code>vendorId</code> field */
    public final String VENDOR_ID;
    /** See <code>deviceId</code> field */
    public final String DEVICE_ID;
    /** See <code>subVendorId</code> field */
    public final String SUB_VENDOR_ID;
    /** See <code>subDeviceId</code> field */
    public final String SUB_DEVICE_ID;
    /** See <code>revisionId</code> field */
    public final String REVISION_ID;
    /**
     * With ROOT = "a", VENDOR_ID becomes "a.vendorId" and REVISION_ID becomes "a.revisionId"; the
     * other three follow the same rule.
     */
    public VIRTUAL_PCIPASSTHROUGH_ALLOWED_DEVICE(final String ROOT) {
        this.DYNAMIC_TYPE = ROOT + ".dynamicType";
        this.VENDOR_ID = ROOT + ".vendorId";
        this.DEVICE_ID = ROOT + ".deviceId";
        this.SUB_VENDOR_ID = ROOT + ".subVendorId";
        this.SUB_DEVICE_ID = ROOT + ".subDeviceId";
        this.REVISION_ID = ROOT + ".revisionId";
    }
}

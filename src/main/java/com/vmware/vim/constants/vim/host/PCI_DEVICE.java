/*
 * Builds the thirteen property-path strings for a HostPciDevice by appending each property name to
 * the constructor's prefix; there are no nested objects or length paths.
 */
package com.vmware.vim.constants.vim.host;

/**
 *  The PciDevice data object type defines common properties for a PCI
 *  device on the host.
 *  
 */
public final class PCI_DEVICE
{
   public final String DYNAMIC_TYPE;
   public final String ID;
   public final String CLASS_ID;
   public final String BUS;
   public final String SLOT;
   public final String FUNCTION;
   public final String VENDOR_ID;
   public final String SUB_VENDOR_ID;
   public final String VENDOR_NAME;
   public final String DEVICE_ID;
   public final String SUB_DEVICE_ID;
   public final String PARENT_BRIDGE;
   public final String DEVICE_NAME;
   public static final String TYPE_ = "HostPciDevice";
   public static final String NS_TYPE_ = "vim25:HostPciDevice";

   public PCI_DEVICE(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
      ID = base + ".id";
      CLASS_ID = base + ".classId";
      BUS = base + ".bus";
      SLOT = base + ".slot";
      FUNCTION = base + ".function";
      // vendorId and subVendorId are separate single paths, and camel-case names keep their
      // capitals, as in "pci.subVendorId".
      VENDOR_ID = base + ".vendorId";
      SUB_VENDOR_ID = base + ".subVendorId";
      VENDOR_NAME = base + ".vendorName";
      DEVICE_ID = base + ".deviceId";
      SUB_DEVICE_ID = base + ".subDeviceId";
      // parentBridge is stored only as a path string. No nested path object is built for it, so
      // paths beneath it must be assembled by the caller.
      PARENT_BRIDGE = base + ".parentBridge";
      DEVICE_NAME = base + ".deviceName";
   }
}

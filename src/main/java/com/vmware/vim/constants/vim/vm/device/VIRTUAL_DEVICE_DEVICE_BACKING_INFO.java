package com.vmware.vim.constants.vim.vm.device;

/**
 * Holds property path strings for a VirtualDeviceDeviceBackingInfo. It has the same deviceName and
 * useAutoDetect suffixes as the CD-ROM backing info classes.
 */
public final class VIRTUAL_DEVICE_DEVICE_BACKING_INFO {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualDeviceDeviceBackingInfo";

  /**
   * Simple type name.
   */
  public static final String TYPE_        = "VirtualDeviceDeviceBackingInfo";

  /**
   * Runtime type information.
   */
  public final String        DYNAMIC_TYPE;

  /**
   * The name of the host-attached device to be mapped for use by the
   * virtual machine. This can be a SCSI-attached tape backup device or disk
   * resources such as a CD-ROM, a disk partition or "raw LUN". A disk
   * resource maps onto an entire physical disk device, not to a disk partition.
   * In the case of raw disk mappings and non-passthrough cdrom devices,
   * this is a datastore file path.
   */
  public final String         DEVICE_NAME;

  /**
   * If set to true, allows ESX Server to make an appropriate selection of
   * a device.
   */
  public final String         USE_AUTO_DETECT;



  /**
   * Constructor.
   *
   * @param      baseStr the base string used to prefix the constants
   **/
  public VIRTUAL_DEVICE_DEVICE_BACKING_INFO(String baseStr) {
    // With baseStr "b", this gives "b.dynamicType", "b.deviceName" and "b.useAutoDetect". A null
    // baseStr becomes the prefix "null".
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
    this.DEVICE_NAME        = baseStr + ".deviceName";
    this.USE_AUTO_DETECT    = baseStr + ".useAutoDetect";
  }

}

package com.vmware.vim.constants.vim.vm.device;

/**
 * Holds property path strings for a VirtualCdromRemoteAtapiBackingInfo. These are names only; no
 * property values are held.
 */
public final class VIRTUAL_CDROM_REMOTE_ATAPI_BACKING_INFO {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualCdromRemoteAtapiBackingInfo";

  /**
   * Simple type name.
   */
  public static final String TYPE_        = "VirtualCdromRemoteAtapiBackingInfo";

  /**
   * Runtime type information.
   */
  public final String        DYNAMIC_TYPE;

  /**
   * The name of the CD-ROM device accessible to this virtual machine.
   */
  public final String         DEVICE_NAME;

  /**
   * If set to true, allows ESX Server to automatically detect an appropriate
   * device.
   */
  public final String         USE_AUTO_DETECT;



  /**
   * Constructor.
   *
   * @param      baseStr the base string used to prefix the constants
   **/
  public VIRTUAL_CDROM_REMOTE_ATAPI_BACKING_INFO(String baseStr) {
    // With baseStr "b", this gives "b.dynamicType", "b.deviceName" and "b.useAutoDetect". A null
    // baseStr becomes the prefix "null".
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
    this.DEVICE_NAME        = baseStr + ".deviceName";
    this.USE_AUTO_DETECT    = baseStr + ".useAutoDetect";
  }

}

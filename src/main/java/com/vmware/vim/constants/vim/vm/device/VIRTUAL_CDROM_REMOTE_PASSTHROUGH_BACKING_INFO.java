package com.vmware.vim.constants.vim.vm.device;

/**
 * Holds property path strings for a VirtualCdromRemotePassthroughBackingInfo. It has the remote
 * ATAPI paths plus exclusive, matching the local passthrough info.
 */
public final class VIRTUAL_CDROM_REMOTE_PASSTHROUGH_BACKING_INFO {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualCdromRemotePassthroughBackingInfo";

  /**
   * Simple type name.
   */
  public static final String TYPE_        = "VirtualCdromRemotePassthroughBackingInfo";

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
   * Set to true if this is a passthrough device that should be
   * reserved by ESX Server when it is allocated to this virtual machine.
   */
  public final String         EXCLUSIVE;



  /**
   * Constructor.
   *
   * @param      baseStr the base string used to prefix the constants
   **/
  public VIRTUAL_CDROM_REMOTE_PASSTHROUGH_BACKING_INFO(String baseStr) {
    // With baseStr "b", this gives "b.dynamicType" through "b.exclusive". A null baseStr turns
    // into "null.dynamicType" and so on.
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
    this.DEVICE_NAME        = baseStr + ".deviceName";
    this.USE_AUTO_DETECT    = baseStr + ".useAutoDetect";
    this.EXCLUSIVE            = baseStr + ".exclusive";
  }

}

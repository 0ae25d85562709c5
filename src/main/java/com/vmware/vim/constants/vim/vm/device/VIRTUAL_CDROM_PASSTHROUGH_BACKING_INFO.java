package com.vmware.vim.constants.vim.vm.device;

/**
 * Holds property path strings for a VirtualCdromPassthroughBackingInfo. Unlike the option classes,
 * it has no instance TYPE path, and its simple name is TYPE_.
 */
public final class VIRTUAL_CDROM_PASSTHROUGH_BACKING_INFO {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualCdromPassthroughBackingInfo";

  /**
   * Simple type name.
   */
  public static final String TYPE_        = "VirtualCdromPassthroughBackingInfo";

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
  public VIRTUAL_CDROM_PASSTHROUGH_BACKING_INFO(String baseStr) {
    // With baseStr "b", the paths are "b.dynamicType", "b.deviceName", "b.useAutoDetect" and
    // "b.exclusive". A null baseStr becomes "null".
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
    this.DEVICE_NAME        = baseStr + ".deviceName";
    this.USE_AUTO_DETECT    = baseStr + ".useAutoDetect";
    this.EXCLUSIVE            = baseStr + ".exclusive";
  }

}

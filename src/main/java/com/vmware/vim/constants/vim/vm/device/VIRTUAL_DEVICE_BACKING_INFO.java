package com.vmware.vim.constants.vim.vm.device;

/**
 * Holds only the dynamicType path for a VirtualDeviceBackingInfo. Device classes nest it under
 * their ".backing" path.
 */
public final class VIRTUAL_DEVICE_BACKING_INFO {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualDeviceBackingInfo";

  /**
   * Simple type name.
   */
  public static final String TYPE_        = "VirtualDeviceBackingInfo";

  /**
   * Runtime type information.
   */
  public final String        DYNAMIC_TYPE;



  /**
   * Constructor.
   *
   * @param      baseStr the base string used to prefix the constants
   **/
  public VIRTUAL_DEVICE_BACKING_INFO(String baseStr) {
    // With baseStr "d.backing", this gives "d.backing.dynamicType". A null baseStr becomes
    // "null.dynamicType".
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
  }

}

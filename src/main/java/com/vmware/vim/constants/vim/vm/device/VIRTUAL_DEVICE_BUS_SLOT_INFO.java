package com.vmware.vim.constants.vim.vm.device;

/**
 * Holds only the dynamicType path for a VirtualDeviceBusSlotInfo. Device classes nest it under
 * their ".slotInfo" path.
 */
public final class VIRTUAL_DEVICE_BUS_SLOT_INFO {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualDeviceBusSlotInfo";

  /**
   * Simple type name.
   */
  public static final String TYPE_        = "VirtualDeviceBusSlotInfo";

  /**
   * Runtime type information.
   */
  public final String        DYNAMIC_TYPE;



  /**
   * Constructor.
   *
   * @param      baseStr the base string used to prefix the constants
   **/
  public VIRTUAL_DEVICE_BUS_SLOT_INFO(String baseStr) {
    // With baseStr "d.slotInfo", this gives "d.slotInfo.dynamicType". A null baseStr becomes
    // "null.dynamicType".
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
  }

}

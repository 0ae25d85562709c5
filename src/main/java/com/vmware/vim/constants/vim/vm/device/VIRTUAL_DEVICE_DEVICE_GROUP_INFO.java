package com.vmware.vim.constants.vim.vm.device;

/**
 * Holds property path strings for a VirtualDeviceDeviceGroupInfo. Device classes nest it under
 * ".deviceGroupInfo".
 */
public final class VIRTUAL_DEVICE_DEVICE_GROUP_INFO {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualDeviceDeviceGroupInfo";

  /**
   * Simple type name.
   */
  public static final String TYPE_        = "VirtualDeviceDeviceGroupInfo";

  /**
   * Runtime type information.
   */
  public final String        DYNAMIC_TYPE;

  /**
   * Instance key of the device group.
   */
  public final String         GROUP_INSTANCE_KEY;

  /**
   * SequenceId of the device group.
   */
  public final String         SEQUENCE_ID;



  /**
   * Constructor.
   *
   * @param      baseStr the base string used to prefix the constants
   **/
  public VIRTUAL_DEVICE_DEVICE_GROUP_INFO(String baseStr) {
    // With baseStr "d.deviceGroupInfo", this gives "d.deviceGroupInfo.groupInstanceKey". A null
    // baseStr becomes "null".
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
    this.GROUP_INSTANCE_KEY        = baseStr + ".groupInstanceKey";
    this.SEQUENCE_ID        = baseStr + ".sequenceId";
  }

}

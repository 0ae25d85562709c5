package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the VirtualMachineSriovNetworkDevicePoolInfo data object.
 */
public final class SRIOV_NETWORK_DEVICE_POOL_INFO {
  public static final String TYPE_ = "VirtualMachineSriovNetworkDevicePoolInfo";
  public static final String NS_TYPE_ = "vim25:VirtualMachineSriovNetworkDevicePoolInfo";
  public final String DYNAMIC_TYPE;

  public final String KEY;

  public final String SWITCH_KEY;

  public final String SWITCH_UUID;



 /**
  * Creates a new SRIOV_NETWORK_DEVICE_POOL_INFO instance
  * @param pPrefix the prefix of the newly created instance.
  */
  public SRIOV_NETWORK_DEVICE_POOL_INFO(String pPrefix) {
    // This has KEY like SRIOV_DEVICE_POOL_INFO, plus switchKey and switchUuid. With prefix "n",
    // SWITCH_UUID is "n.switchUuid".
    this.DYNAMIC_TYPE = pPrefix + ".dynamicType";
    this.KEY = pPrefix + ".key";
    this.SWITCH_KEY = pPrefix + ".switchKey";
    this.SWITCH_UUID = pPrefix + ".switchUuid";
  }
}

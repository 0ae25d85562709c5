package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the VirtualMachineSriovDevicePoolInfo data object.
 */
public final class SRIOV_DEVICE_POOL_INFO {
  public static final String TYPE_ = "VirtualMachineSriovDevicePoolInfo";
  public static final String NS_TYPE_ = "vim25:VirtualMachineSriovDevicePoolInfo";
  public final String DYNAMIC_TYPE;

  public final String KEY;



 /**
  * Creates a new SRIOV_DEVICE_POOL_INFO instance
  * @param pPrefix the prefix of the newly created instance.
  */
  public SRIOV_DEVICE_POOL_INFO(String pPrefix) {
    // SRIOV_INFO passes its ".devicePool" path here, so KEY becomes prefix + ".devicePool.key".
    this.DYNAMIC_TYPE = pPrefix + ".dynamicType";
    this.KEY = pPrefix + ".key";
  }
}

/*
 * Holds two property paths, each made from the constructor's prefix plus a fixed segment.
 * RUNTIME_INFO creates one with a prefix ending in ".dasVmProtection", so DAS_PROTECTED becomes
 * "<that prefix>.dasProtected".
 */
package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the VirtualMachineRuntimeInfoDasProtectionState data object.
 */
public final class RUNTIME_INFO_DAS_PROTECTION_STATE {
  public static final String TYPE_ = "VirtualMachineRuntimeInfoDasProtectionState";
  public static final String NS_TYPE_ = "vim25:VirtualMachineRuntimeInfoDasProtectionState";
  public final String DYNAMIC_TYPE;

  public final String DAS_PROTECTED;



  public RUNTIME_INFO_DAS_PROTECTION_STATE(String pPrefix) {
    this.DYNAMIC_TYPE = pPrefix + ".dynamicType";
    this.DAS_PROTECTED = pPrefix + ".dasProtected";
  }
}

package com.vmware.vim.constants.dr.recovery;

/**
 * Path holder for DrRecoveryRecoveryViewportVmNamePair; base "p" gives VM "p.vm" and NAME
 * "p.name".
 */
public final class RECOVERY_VIEWPORT_VM_NAME_PAIR {
  /** @param basePath Base path */
  public RECOVERY_VIEWPORT_VM_NAME_PAIR(String basePath) {
    // Like every holder here, it starts with DYNAMIC_TYPE at "basePath.dynamicType".
    DYNAMIC_TYPE = basePath + "." + "dynamicType";
    VM = basePath + "." + "vm";
    NAME = basePath + "." + "name";
  }
  
  /** Provide a constant for: DrRecoveryRecoveryViewportVmNamePair */
  public static final String TYPE_ = "DrRecoveryRecoveryViewportVmNamePair";
  
  /** Provide a constant for: dr0:DrRecoveryRecoveryViewportVmNamePair ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: dynamicType */
  public final String DYNAMIC_TYPE;
  /** Provide a constant for: vm */
  public final String VM;
  /** Provide a constant for: name */
  public final String NAME;
  
}

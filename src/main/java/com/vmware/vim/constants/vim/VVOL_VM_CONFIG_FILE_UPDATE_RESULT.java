/*
 * Builds property paths for a VVolVmConfigFileUpdateResult with two arrays, succeeded and failed
 * config files. Each array gets a plain path, two length paths and a nested path object whose
 * prefix is the array path. Callers can then reach element fields without joining strings
 * themselves.
 */
package com.vmware.vim.constants.vim;

public final class VVOL_VM_CONFIG_FILE_UPDATE_RESULT {
  
  public final String DYNAMIC_TYPE;
  public final String SUCCEEDED_VM_CONFIG_FILE;
  public final String SUCCEEDED_VM_CONFIG_FILE_LENGTH_;
  public final String SUCCEEDED_VM_CONFIG_FILE_LENGTH_PC;
  public final KEY_VALUE SUCCEEDED_VM_CONFIG_FILE_;
  public final String FAILED_VM_CONFIG_FILE;
  public final String FAILED_VM_CONFIG_FILE_LENGTH_;
  public final String FAILED_VM_CONFIG_FILE_LENGTH_PC;
  public final VVOL_VM_CONFIG_FILE_UPDATE_RESULT_FAILED_VM_CONFIG_FILE_INFO FAILED_VM_CONFIG_FILE_;
  
  public VVOL_VM_CONFIG_FILE_UPDATE_RESULT(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    SUCCEEDED_VM_CONFIG_FILE = prefix + ".succeededVmConfigFile";
    SUCCEEDED_VM_CONFIG_FILE_LENGTH_ = prefix + ".succeededVmConfigFile._length";
    SUCCEEDED_VM_CONFIG_FILE_LENGTH_PC = prefix + ".succeededVmConfigFile.length";
    // The KEY_VALUE paths start at "prefix.succeededVmConfigFile", with no element index inserted.
    SUCCEEDED_VM_CONFIG_FILE_ = new KEY_VALUE(prefix + ".succeededVmConfigFile");
    FAILED_VM_CONFIG_FILE = prefix + ".failedVmConfigFile";
    FAILED_VM_CONFIG_FILE_LENGTH_ = prefix + ".failedVmConfigFile._length";
    FAILED_VM_CONFIG_FILE_LENGTH_PC = prefix + ".failedVmConfigFile.length";
    // For prefix "u", the failed entry's FAULT path is "u.failedVmConfigFile.fault".
    FAILED_VM_CONFIG_FILE_ = new VVOL_VM_CONFIG_FILE_UPDATE_RESULT_FAILED_VM_CONFIG_FILE_INFO(prefix + ".failedVmConfigFile");
  }
  public static final String NS_TYPE_ = "vim25:VVolVmConfigFileUpdateResult";
  public static final String TYPE_ = "VVolVmConfigFileUpdateResult";
}

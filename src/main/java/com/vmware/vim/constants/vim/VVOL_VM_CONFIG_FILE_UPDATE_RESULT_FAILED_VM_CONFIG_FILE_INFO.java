/*
 * Derives property paths for one failed VVol config-file entry: dynamicType, target config VVol
 * id, datastore path and fault. The update-result class in this document uses it for its
 * failedVmConfigFile elements.
 */
package com.vmware.vim.constants.vim;

public final class VVOL_VM_CONFIG_FILE_UPDATE_RESULT_FAILED_VM_CONFIG_FILE_INFO {
  
  public final String DYNAMIC_TYPE;
  public final String TARGET_CONFIG_VVOL_ID;
  public final String DS_PATH;
  public final String FAULT;
  
  public VVOL_VM_CONFIG_FILE_UPDATE_RESULT_FAILED_VM_CONFIG_FILE_INFO(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    TARGET_CONFIG_VVOL_ID = prefix + ".targetConfigVVolId";
    DS_PATH = prefix + ".dsPath";
    FAULT = prefix + ".fault";
  }
  public static final String NS_TYPE_ = "vim25:VVolVmConfigFileUpdateResultFailedVmConfigFileInfo";
  public static final String TYPE_ = "VVolVmConfigFileUpdateResultFailedVmConfigFileInfo";
}

/*
 * Builds vmFile and fault paths under the obj prefix for one failed-file entry. When
 * UPDATE_VIRTUAL_MACHINE_FILES_RESULT constructs it, the prefix already ends in ".failedVmFile".
 */
package com.vmware.vim.constants.vim;

public final class UPDATE_VIRTUAL_MACHINE_FILES_RESULT_FAILED_VM_FILE_INFO {
  public static final String NS_TYPE_ = "vim25:UpdateVirtualMachineFilesResultFailedVmFileInfo";
  public static final String TYPE_ = "UpdateVirtualMachineFilesResultFailedVmFileInfo";

  public final String DYNAMIC_TYPE;
  public final String VM_FILE;
  public final String FAULT;

  public UPDATE_VIRTUAL_MACHINE_FILES_RESULT_FAILED_VM_FILE_INFO(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.VM_FILE = obj + '.' + "vmFile";
    this.FAULT = obj + '.' + "fault";
  }
}

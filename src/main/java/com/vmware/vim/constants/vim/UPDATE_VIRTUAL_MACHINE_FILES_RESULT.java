/*
 * Builds property paths for an UpdateVirtualMachineFilesResult value under the obj prefix. These
 * cover the failedVmFile list, its "_length" and "length" suffixed forms, and a nested path object
 * for the list's entries.
 */
package com.vmware.vim.constants.vim;

public final class UPDATE_VIRTUAL_MACHINE_FILES_RESULT {
  public static final String NS_TYPE_ = "vim25:UpdateVirtualMachineFilesResult";
  public static final String TYPE_ = "UpdateVirtualMachineFilesResult";

  public final String DYNAMIC_TYPE;
  public final String FAILED_VM_FILE;
  public final String FAILED_VM_FILE_LENGTH_;
  public final String FAILED_VM_FILE_LENGTH_PC;
  /**
   * Built from the list path without an index, so obj "r" gives FAILED_VM_FILE_.FAULT as
   * "r.failedVmFile.fault".
   */
  public final UPDATE_VIRTUAL_MACHINE_FILES_RESULT_FAILED_VM_FILE_INFO FAILED_VM_FILE_;

  public UPDATE_VIRTUAL_MACHINE_FILES_RESULT(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.FAILED_VM_FILE = obj + '.' + "failedVmFile";
    this.FAILED_VM_FILE_LENGTH_ = obj + '.' + "failedVmFile" + '.' + "_length";
    this.FAILED_VM_FILE_LENGTH_PC = obj + '.' + "failedVmFile" + '.' + "length";
    this.FAILED_VM_FILE_ = new UPDATE_VIRTUAL_MACHINE_FILES_RESULT_FAILED_VM_FILE_INFO(obj + '.' + "failedVmFile");
  }
}

/*
 * Builds paths for a vSAN disk info value, its vSAN UUID and format version, appended to the given
 * prefix.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class VSAN_DISK_INFO {

  public VSAN_DISK_INFO(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.VSAN_UUID = currentToken + ".vsanUuid";
    this.FORMAT_VERSION = currentToken + ".formatVersion";
  }

  public final String DYNAMIC_TYPE;
  public final String VSAN_UUID;
  public final String FORMAT_VERSION;

  public static final String TYPE_ = "VsanHostVsanDiskInfo";
  public static final String NS_TYPE_ = "vim25:VsanHostVsanDiskInfo";
}

package com.vmware.vim.constants.vim.vsan.host;

import com.vmware.vim.constants.vim.host.SCSI_DISK;

/**
 * Builds paths for a single disk's result: the disk itself through a SCSI_DISK helper, plus state,
 * vSAN UUID, error and degraded fields.
 */
public final class DISK_RESULT {

  public DISK_RESULT(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.DISK = currentToken + ".disk";
    // DISK and DISK_ share the path "d.disk" for prefix "d", and DISK_ extends it further.
    this.DISK_ = new SCSI_DISK(currentToken + ".disk");
    this.STATE = currentToken + ".state";
    this.VSAN_UUID = currentToken + ".vsanUuid";
    this.ERROR = currentToken + ".error";
    this.DEGRADED = currentToken + ".degraded";
  }

  public final String DYNAMIC_TYPE;
  public final String DISK;
  public final SCSI_DISK DISK_;
  public final String STATE;
  public final String VSAN_UUID;
  public final String ERROR;
  public final String DEGRADED;

  public static final String TYPE_ = "VsanHostDiskResult";
  public static final String NS_TYPE_ = "vim25:VsanHostDiskResult";
}

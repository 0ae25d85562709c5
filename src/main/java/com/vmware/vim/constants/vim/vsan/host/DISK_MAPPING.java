/*
 * Builds paths for a disk mapping, with one ssd entry and a list of nonSsd entries. Each gets a
 * SCSI_DISK helper from the host constants package. The three other vSAN host helpers with
 * diskMapping or mapping paths all reuse this class.
 */
package com.vmware.vim.constants.vim.vsan.host;

import com.vmware.vim.constants.vim.host.SCSI_DISK;

public final class DISK_MAPPING {

  public DISK_MAPPING(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.SSD = currentToken + ".ssd";
    // SSD_ and NON_SSD_ are separate helper instances, each with its own prefix.
    this.SSD_ = new SCSI_DISK(currentToken + ".ssd");
    this.NON_SSD = currentToken + ".nonSsd";
    this.NON_SSD_LENGTH_ = currentToken + ".nonSsd._length";
    this.NON_SSD_LENGTH_PC = currentToken + ".nonSsd.length";
    // The list helper uses the list path without an index, for example "m.nonSsd" for prefix "m".
    this.NON_SSD_ = new SCSI_DISK(currentToken + ".nonSsd");
  }

  public final String DYNAMIC_TYPE;
  public final String SSD;
  public final SCSI_DISK SSD_;
  public final String NON_SSD;
  public final String NON_SSD_LENGTH_;
  public final String NON_SSD_LENGTH_PC;
  public final SCSI_DISK NON_SSD_;

  public static final String TYPE_ = "VsanHostDiskMapping";
  public static final String NS_TYPE_ = "vim25:VsanHostDiskMapping";
}

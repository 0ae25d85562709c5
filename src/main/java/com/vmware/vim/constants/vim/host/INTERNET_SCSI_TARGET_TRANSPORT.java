/*
 * Builds property paths for an iSCSI target transport from the constructor prefix, including a
 * list of addresses that has two length paths.
 */
package com.vmware.vim.constants.vim.host;

public final class INTERNET_SCSI_TARGET_TRANSPORT {
  public static final String TYPE_ = "HostInternetScsiTargetTransport";
  public static final String NS_TYPE_ = "vim25:HostInternetScsiTargetTransport";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String I_SCSI_NAME;
  public final String I_SCSI_ALIAS;
  public final String ADDRESS;
  public final String ADDRESS_LENGTH_;
  public final String ADDRESS_LENGTH_PC;
  
  public INTERNET_SCSI_TARGET_TRANSPORT (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    I_SCSI_NAME = xpath + ".iScsiName";
    I_SCSI_ALIAS = xpath + ".iScsiAlias";
    ADDRESS = xpath + ".address";
    // For prefix "t" this gives "t.address._length", and the next line gives "t.address.length".
    ADDRESS_LENGTH_ = xpath + ".address._length";
    ADDRESS_LENGTH_PC = xpath + ".address.length";;
  }
}

/*
 * Builds property paths for an adapter's target set, covering the static-target and send-target
 * lists. Each list gets a plain path, two length paths and a helper object rooted at the list
 * path, so "x.sendTargets.port" is reached through SEND_TARGETS_.PORT for prefix "x".
 */
package com.vmware.vim.constants.vim.host;

public final class INTERNET_SCSI_HBA_TARGET_SET {
  public static final String TYPE_ = "HostInternetScsiHbaTargetSet";
  public static final String NS_TYPE_ = "vim25:HostInternetScsiHbaTargetSet";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String STATIC_TARGETS;
  public final String STATIC_TARGETS_LENGTH_;
  public final String STATIC_TARGETS_LENGTH_PC;
  public final INTERNET_SCSI_HBA_STATIC_TARGET STATIC_TARGETS_;
  public final String SEND_TARGETS;
  public final String SEND_TARGETS_LENGTH_;
  public final String SEND_TARGETS_LENGTH_PC;
  public final INTERNET_SCSI_HBA_SEND_TARGET SEND_TARGETS_;
  
  public INTERNET_SCSI_HBA_TARGET_SET (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    STATIC_TARGETS = xpath + ".staticTargets";
    STATIC_TARGETS_LENGTH_ = xpath + ".staticTargets._length";
    STATIC_TARGETS_LENGTH_PC = xpath + ".staticTargets.length";;
    // The helper is rooted at the list path, so its paths carry no element index; with prefix "x",
    // STATIC_TARGETS_.ADDRESS is "x.staticTargets.address".
    STATIC_TARGETS_ = new INTERNET_SCSI_HBA_STATIC_TARGET(xpath + ".staticTargets");
    SEND_TARGETS = xpath + ".sendTargets";
    SEND_TARGETS_LENGTH_ = xpath + ".sendTargets._length";
    SEND_TARGETS_LENGTH_PC = xpath + ".sendTargets.length";;
    SEND_TARGETS_ = new INTERNET_SCSI_HBA_SEND_TARGET(xpath + ".sendTargets");
  }
}

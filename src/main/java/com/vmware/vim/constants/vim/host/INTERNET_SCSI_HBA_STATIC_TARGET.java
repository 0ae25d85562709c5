/*
 * Builds property paths for a static-target entry of an iSCSI adapter from the prefix handed to
 * the constructor. It matches INTERNET_SCSI_HBA_SEND_TARGET, adding paths for the target name and
 * discovery method. Nested members get both a string path and a helper object built with that same
 * path, and INTERNET_SCSI_HBA_TARGET_SET creates this class under ".staticTargets".
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.option.OPTION_DEF;

public final class INTERNET_SCSI_HBA_STATIC_TARGET {
  public static final String TYPE_ = "HostInternetScsiHbaStaticTarget";
  public static final String NS_TYPE_ = "vim25:HostInternetScsiHbaStaticTarget";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String ADDRESS;
  public final String PORT;
  public final String I_SCSI_NAME;
  public final String DISCOVERY_METHOD;
  public final String AUTHENTICATION_PROPERTIES;
  public final INTERNET_SCSI_HBA_AUTHENTICATION_PROPERTIES AUTHENTICATION_PROPERTIES_;
  public final String DIGEST_PROPERTIES;
  public final INTERNET_SCSI_HBA_DIGEST_PROPERTIES DIGEST_PROPERTIES_;
  public final String SUPPORTED_ADVANCED_OPTIONS;
  public final String SUPPORTED_ADVANCED_OPTIONS_LENGTH_;
  public final String SUPPORTED_ADVANCED_OPTIONS_LENGTH_PC;
  public final OPTION_DEF SUPPORTED_ADVANCED_OPTIONS_;
  public final String ADVANCED_OPTIONS;
  public final String ADVANCED_OPTIONS_LENGTH_;
  public final String ADVANCED_OPTIONS_LENGTH_PC;
  public final INTERNET_SCSI_HBA_PARAM_VALUE ADVANCED_OPTIONS_;
  public final String PARENT;
  
  /**
   * The fields are built in declaration order, but none depends on another, so reordering these
   * assignments changes no result.
   */
  public INTERNET_SCSI_HBA_STATIC_TARGET (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    ADDRESS = xpath + ".address";
    PORT = xpath + ".port";
    // The path keeps the mixed case "iScsiName", so prefix "s" gives "s.iScsiName".
    I_SCSI_NAME = xpath + ".iScsiName";
    DISCOVERY_METHOD = xpath + ".discoveryMethod";
    AUTHENTICATION_PROPERTIES = xpath + ".authenticationProperties";
    AUTHENTICATION_PROPERTIES_ = new INTERNET_SCSI_HBA_AUTHENTICATION_PROPERTIES(xpath + ".authenticationProperties");
    DIGEST_PROPERTIES = xpath + ".digestProperties";
    DIGEST_PROPERTIES_ = new INTERNET_SCSI_HBA_DIGEST_PROPERTIES(xpath + ".digestProperties");
    SUPPORTED_ADVANCED_OPTIONS = xpath + ".supportedAdvancedOptions";
    // List members carry a "._length" path and a ".length" path, e.g.
    // "s.supportedAdvancedOptions._length" and "s.supportedAdvancedOptions.length".
    SUPPORTED_ADVANCED_OPTIONS_LENGTH_ = xpath + ".supportedAdvancedOptions._length";
    SUPPORTED_ADVANCED_OPTIONS_LENGTH_PC = xpath + ".supportedAdvancedOptions.length";;
    SUPPORTED_ADVANCED_OPTIONS_ = new OPTION_DEF(xpath + ".supportedAdvancedOptions");
    ADVANCED_OPTIONS = xpath + ".advancedOptions";
    ADVANCED_OPTIONS_LENGTH_ = xpath + ".advancedOptions._length";
    ADVANCED_OPTIONS_LENGTH_PC = xpath + ".advancedOptions.length";;
    // INTERNET_SCSI_HBA_PARAM_VALUE gets the list path as its root, so VALUE on it yields
    // "s.advancedOptions.value".
    ADVANCED_OPTIONS_ = new INTERNET_SCSI_HBA_PARAM_VALUE(xpath + ".advancedOptions");
    PARENT = xpath + ".parent";
  }
}

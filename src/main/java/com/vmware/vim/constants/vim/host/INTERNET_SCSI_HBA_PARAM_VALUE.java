/*
 * Holds property paths for a key/value parameter entry, built from the constructor prefix. Both
 * target classes create it under ".advancedOptions", giving "t.advancedOptions.key" for prefix
 * "t".
 */
package com.vmware.vim.constants.vim.host;

public final class INTERNET_SCSI_HBA_PARAM_VALUE {
  public static final String TYPE_ = "HostInternetScsiHbaParamValue";
  public static final String NS_TYPE_ = "vim25:HostInternetScsiHbaParamValue";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String KEY;
  public final String VALUE;
  public final String IS_INHERITED;
  
  public INTERNET_SCSI_HBA_PARAM_VALUE (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    KEY = xpath + ".key";
    VALUE = xpath + ".value";
    IS_INHERITED = xpath + ".isInherited";
  }
}

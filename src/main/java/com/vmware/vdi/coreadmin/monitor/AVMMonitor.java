package com.vmware.vdi.coreadmin.monitor;

public class AVMMonitor {

  /** AVM tracker name **/
  public static final String TRACKER_NAME = "AVMHealth";

  /**
   * Attribute keys reported under TRACKER_NAME. CERT_STARTS and CERT_EXPIRES hold dates as text,
   * not as date values.
   */
  public static enum TrackerAttribute {
    STATE,  // State of the AVM
    DESCRIPTION, // Description mostly on the failure reason
    VERSION, // AVM version
    CERT_VALID, // true, if the certificate is valid, false otherwise
    THUMBPRINT_MATCHED, // true if the cert thumbprint matched, false otherwise
    CERT_STARTS, // Text form of date when the cert starts to be valid
    CERT_EXPIRES // Text form of date when the cert expires
  }

  /** Health states of the AVM */
  public static enum AVMHealthState {
    OK,
    ERROR
  }
}

package com.vmware.vim.constants.vim.vm;

/**
 * Paths for a GuestInfoCustomizationInfo object. With prefix "guest.customizationInfo", START_TIME
 * is "guest.customizationInfo.startTime".
 */
public final class GUEST_INFO_CUSTOMIZATION_INFO {
  public static final String TYPE_ = "GuestInfoCustomizationInfo";
  public static final String NS_TYPE_ = "vim25:" + TYPE_;

  public final String DYNAMIC_TYPE;
  public final String CUSTOMIZATION_STATUS;
  /**
   * The start time of the last guest customization.
   */
  public final String START_TIME;
  /**
   * The end time of the last guest customization.
   */
  public final String END_TIME;
  /**
   * The error message of the last guest customization.
   */
  public final String ERROR_MSG;

  public GUEST_INFO_CUSTOMIZATION_INFO(final String objPath) {
    this.DYNAMIC_TYPE = objPath + "." + "dynamicType";
    this.CUSTOMIZATION_STATUS = objPath + "." + "customizationStatus";
    this.START_TIME = objPath + "." + "startTime";
    this.END_TIME = objPath + "." + "endTime";
    this.ERROR_MSG = objPath + "." + "errorMsg";
  }
}

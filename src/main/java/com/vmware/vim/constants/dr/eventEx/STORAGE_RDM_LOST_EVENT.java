/*
 * Turns a qualifier into path strings for this event's properties, which stay fixed once the
 * constructor returns.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class STORAGE_RDM_LOST_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String VM;
  public final  String DEVICE_KEY;

  public STORAGE_RDM_LOST_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    VM = qualifier + ".vm";
    // For qualifier "q", this is "q.deviceKey".
    DEVICE_KEY = qualifier + ".deviceKey";

  }

  public final static String TYPE_ = "DrEventExStorageRdmLostEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

/*
 * Produces qualified property paths for this event type from one qualifier fixed at construction,
 * plus two static type names.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class VM_AUTO_UNPROTECT_ERROR_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String GROUP_NAME;
  public final  String VM_NAME;

  public VM_AUTO_UNPROTECT_ERROR_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    GROUP_NAME = qualifier + ".groupName";
    // Qualifier "r" gives "r.vmName".
    VM_NAME = qualifier + ".vmName";

  }

  public final static String TYPE_ = "DrEventExVmAutoUnprotectErrorEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

/*
 * Joins the constructor's qualifier to each property name of this event type, giving three final
 * path strings.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class VM_ELIGIBLE_FOR_UNPROTECT_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String GROUP_NAME;
  public final  String VM_NAME;

  public VM_ELIGIBLE_FOR_UNPROTECT_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    // Qualifier "u" gives "u.groupName".
    GROUP_NAME = qualifier + ".groupName";
    VM_NAME = qualifier + ".vmName";

  }

  public final static String TYPE_ = "DrEventExVmEligibleForUnprotectEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

/*
 * Builds this event type's property paths by prefixing each property name with the qualifier and a
 * dot.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class VM_ELIGIBLE_FOR_PROTECTION_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String GROUP_NAME;
  public final  String VM_NAME;

  public VM_ELIGIBLE_FOR_PROTECTION_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    // Qualifier "p" gives "p.groupName".
    GROUP_NAME = qualifier + ".groupName";
    VM_NAME = qualifier + ".vmName";

  }

  public final static String TYPE_ = "DrEventExVmEligibleForProtectionEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

/*
 * Derives paths for this event's properties from a qualifier, while the type-name constants do not
 * depend on any instance.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class VM_FULLY_PROTECTED_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String GROUP_NAME;
  public final  String VM_NAME;

  public VM_FULLY_PROTECTED_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    GROUP_NAME = qualifier + ".groupName";
    // Qualifier "f" gives "f.vmName".
    VM_NAME = qualifier + ".vmName";

  }

  public final static String TYPE_ = "DrEventExVmFullyProtectedEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

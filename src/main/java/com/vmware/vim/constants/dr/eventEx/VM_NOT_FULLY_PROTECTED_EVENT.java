/*
 * Forms dotted paths for the dynamic type, group name and VM name from a qualifier passed to the
 * constructor.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class VM_NOT_FULLY_PROTECTED_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String GROUP_NAME;
  public final  String VM_NAME;

  public VM_NOT_FULLY_PROTECTED_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    GROUP_NAME = qualifier + ".groupName";
    // Qualifier "n" gives "n.vmName".
    VM_NAME = qualifier + ".vmName";

  }

  public final static String TYPE_ = "DrEventExVmNotFullyProtectedEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

/*
 * Combines a qualifier with each property name of this event type, yielding final dotted path
 * strings, plus static type names.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class VM_AUTOPROTECT_ERROR_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String GROUP_NAME;
  public final  String VM_NAME;

  public VM_AUTOPROTECT_ERROR_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    GROUP_NAME = qualifier + ".groupName";
    // Qualifier "a" gives "a.vmName".
    VM_NAME = qualifier + ".vmName";

  }

  public final static String TYPE_ = "DrEventExVmAutoprotectErrorEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

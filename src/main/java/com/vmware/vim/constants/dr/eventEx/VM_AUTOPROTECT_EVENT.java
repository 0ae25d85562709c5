/*
 * Turns the given qualifier into dotted paths for the dynamic type and the group-name and VM-name
 * properties.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class VM_AUTOPROTECT_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String GROUP_NAME;
  public final  String VM_NAME;

  public VM_AUTOPROTECT_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    GROUP_NAME = qualifier + ".groupName";
    VM_NAME = qualifier + ".vmName";

  }

  public final static String TYPE_ = "DrEventExVmAutoprotectEvent";
  /**
   * Yields "dr0:DrEventExVmAutoprotectEvent".
   */
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

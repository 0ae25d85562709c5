/*
 * Each instance holds the dynamic-type, group-name and VM-name paths, each formed as qualifier
 * plus dot plus property name.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class VM_AUTO_UNPROTECT_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String GROUP_NAME;
  public final  String VM_NAME;

  public VM_AUTO_UNPROTECT_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    // Qualifier "g" gives "g.groupName".
    GROUP_NAME = qualifier + ".groupName";
    VM_NAME = qualifier + ".vmName";

  }

  public final static String TYPE_ = "DrEventExVmAutoUnprotectEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

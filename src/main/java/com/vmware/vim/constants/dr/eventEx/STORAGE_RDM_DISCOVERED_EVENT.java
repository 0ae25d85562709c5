/*
 * Prefixes each property name of this event with the constructor's qualifier and a dot, giving one
 * final path string per property.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class STORAGE_RDM_DISCOVERED_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String VM;
  public final  String DEVICE_KEY;

  public STORAGE_RDM_DISCOVERED_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    // Qualifier "q" yields "q.vm".
    VM = qualifier + ".vm";
    DEVICE_KEY = qualifier + ".deviceKey";

  }

  public final static String TYPE_ = "DrEventExStorageRdmDiscoveredEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

/*
 * Builds this event type's property paths from a qualifier given to the constructor; the static
 * names need no instance.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class STORAGE_ADAPT_RELOAD_FAIL_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String INSTALL_PATH;
  public final  String FAULT;

  public STORAGE_ADAPT_RELOAD_FAIL_EVENT(String qualifier) {
    // A null qualifier still works through string concatenation, giving "null.dynamicType".
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    INSTALL_PATH = qualifier + ".installPath";
    FAULT = qualifier + ".fault";

  }

  public final static String TYPE_ = "DrEventExStorageAdaptReloadFailEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

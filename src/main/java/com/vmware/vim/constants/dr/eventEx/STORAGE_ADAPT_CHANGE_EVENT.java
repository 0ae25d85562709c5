/*
 * Holds property-path strings for one event type, each formed by appending a property name to a
 * qualifier given by the caller.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class STORAGE_ADAPT_CHANGE_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String ADAPTER;
  public final  String NAME;
  public final  String VERSION;

  public STORAGE_ADAPT_CHANGE_EVENT(String qualifier) {
    // A qualifier of "e" yields "e.dynamicType".
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    ADAPTER = qualifier + ".adapter";
    NAME = qualifier + ".name";
    VERSION = qualifier + ".version";

  }

  public final static String TYPE_ = "DrEventExStorageAdaptChangeEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

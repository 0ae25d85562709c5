/*
 * Gives dotted property paths for one event type, built per instance from a qualifier, plus static
 * type-name constants.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class STORAGE_ADAPT_LOAD_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String ADAPTER;
  public final  String NAME;
  public final  String VERSION;

  public STORAGE_ADAPT_LOAD_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    // With qualifier "ev", this is "ev.adapter".
    ADAPTER = qualifier + ".adapter";
    NAME = qualifier + ".name";
    VERSION = qualifier + ".version";

  }

  public final static String TYPE_ = "DrEventExStorageAdaptLoadEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

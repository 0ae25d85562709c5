/*
 * Each instance turns a qualifier into dotted paths for this event's properties, while TYPE_ and
 * NS_TYPE_ stay static.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class STORAGE_DS_DISCOVERED_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String DATASTORE;
  public final  String NAME;

  public STORAGE_DS_DISCOVERED_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    // Qualifier "x" gives "x.datastore", and "x.name" below.
    DATASTORE = qualifier + ".datastore";
    NAME = qualifier + ".name";

  }

  public final static String TYPE_ = "DrEventExStorageDsDiscoveredEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

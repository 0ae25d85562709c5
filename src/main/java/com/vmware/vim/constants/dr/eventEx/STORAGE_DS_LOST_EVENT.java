/*
 * Maps a qualifier to property-path strings for this event type and exposes its type name with and
 * without the "dr0" prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class STORAGE_DS_LOST_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String DATASTORE;
  public final  String NAME;

  public STORAGE_DS_LOST_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    DATASTORE = qualifier + ".datastore";
    NAME = qualifier + ".name";

  }

  public final static String TYPE_ = "DrEventExStorageDsLostEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}

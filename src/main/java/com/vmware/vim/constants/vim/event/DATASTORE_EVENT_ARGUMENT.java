/*
 * Turns one prefix into three dotted path strings for the type named in TYPE_. When nested in an
 * event, the prefix is already a full path, such as "e.ds".
 */
package com.vmware.vim.constants.vim.event;

public final class DATASTORE_EVENT_ARGUMENT {
   public static final String TYPE_ = "DatastoreEventArgument";
   public static final String NS_TYPE_ = "vim25:DatastoreEventArgument";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String DATASTORE;

   public DATASTORE_EVENT_ARGUMENT(String debugID) {
      super();
      this.DYNAMIC_TYPE = debugID + ".dynamicType";
      this.NAME = debugID + ".name";
      this.DATASTORE = debugID + ".datastore";
   }
}

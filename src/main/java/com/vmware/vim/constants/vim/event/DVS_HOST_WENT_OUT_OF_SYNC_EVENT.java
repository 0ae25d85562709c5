/*
 * Produces property-path strings for a DvsHostWentOutOfSyncEvent by joining the caller's prefix
 * with each property name in the constructor. It carries the same common event paths as the other
 * event classes here and adds one for the out-of-sync host. Nested argument objects are built with
 * their paired path, so deeper paths continue from the prefix plus .hostOutOfSync.
 */
package com.vmware.vim.constants.vim.event;

public final class DVS_HOST_WENT_OUT_OF_SYNC_EVENT {
        
      public static final String NS_TYPE_ = "vim25:DvsHostWentOutOfSyncEvent";
                        
      public static final String TYPE_ = "DvsHostWentOutOfSyncEvent";
                        
      public final String DYNAMIC_TYPE;
             
      public final String KEY;
             
      public final String CHAIN_ID;
             
      public final String CREATED_TIME;
             
      public final String USER_NAME;
             
      public final String DATACENTER;
             
    public final com.vmware.vim.constants.vim.event.DATACENTER_EVENT_ARGUMENT DATACENTER_;
             
      public final String COMPUTE_RESOURCE;
             
    public final com.vmware.vim.constants.vim.event.COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
             
      public final String HOST;
             
    public final com.vmware.vim.constants.vim.event.HOST_EVENT_ARGUMENT HOST_;
             
      public final String VM;
             
    public final com.vmware.vim.constants.vim.event.VM_EVENT_ARGUMENT VM_;
             
      public final String DS;
             
    public final com.vmware.vim.constants.vim.event.DATASTORE_EVENT_ARGUMENT DS_;
             
      public final String NET;
             
    public final com.vmware.vim.constants.vim.event.NETWORK_EVENT_ARGUMENT NET_;
             
      public final String DVS;
             
    public final com.vmware.vim.constants.vim.event.DVS_EVENT_ARGUMENT DVS_;
             
      public final String FULL_FORMATTED_MESSAGE;
             
      public final String CHANGE_TAG;
             
      public final String HOST_OUT_OF_SYNC;
             
    /**
     * This object is built from the same string as HOST_OUT_OF_SYNC. Following
     * DVS_OUT_OF_SYNC_HOST_ARGUMENT's constructor, prefix "ev" gives this object an
     * OUT_OF_SYNC_HOST of "ev.hostOutOfSync.outOfSyncHost".
     */
    public final com.vmware.vim.constants.vim.event.DVS_OUT_OF_SYNC_HOST_ARGUMENT HOST_OUT_OF_SYNC_;
             
      /**
       * Each field is final and set only here, once. The order of assignments does not matter
       * because no line reads another field. A null prefix is not rejected and produces paths that
       * start with "null".
       */
      public DVS_HOST_WENT_OUT_OF_SYNC_EVENT(final java.lang.String prefix) {DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      CHAIN_ID = prefix + ".chainId";
      CREATED_TIME = prefix + ".createdTime";
      USER_NAME = prefix + ".userName";
      DATACENTER = prefix + ".datacenter";
      DATACENTER_ = new com.vmware.vim.constants.vim.event.DATACENTER_EVENT_ARGUMENT(prefix + ".datacenter");
      COMPUTE_RESOURCE = prefix + ".computeResource";
      COMPUTE_RESOURCE_ = new com.vmware.vim.constants.vim.event.COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + ".computeResource");
      HOST = prefix + ".host";
      HOST_ = new com.vmware.vim.constants.vim.event.HOST_EVENT_ARGUMENT(prefix + ".host");
      VM = prefix + ".vm";
      VM_ = new com.vmware.vim.constants.vim.event.VM_EVENT_ARGUMENT(prefix + ".vm");
      DS = prefix + ".ds";
      DS_ = new com.vmware.vim.constants.vim.event.DATASTORE_EVENT_ARGUMENT(prefix + ".ds");
      NET = prefix + ".net";
      NET_ = new com.vmware.vim.constants.vim.event.NETWORK_EVENT_ARGUMENT(prefix + ".net");
      DVS = prefix + ".dvs";
      DVS_ = new com.vmware.vim.constants.vim.event.DVS_EVENT_ARGUMENT(prefix + ".dvs");
      FULL_FORMATTED_MESSAGE = prefix + ".fullFormattedMessage";
      CHANGE_TAG = prefix + ".changeTag";
      HOST_OUT_OF_SYNC = prefix + ".hostOutOfSync";
      // This constructor in turn builds a HOST_EVENT_ARGUMENT from its own prefix, so one call
      // builds the whole tree of nested path objects at once.
      HOST_OUT_OF_SYNC_ = new com.vmware.vim.constants.vim.event.DVS_OUT_OF_SYNC_HOST_ARGUMENT(prefix + ".hostOutOfSync");
      }
    } /* end class DVS_HOST_WENT_OUT_OF_SYNC_EVENT */

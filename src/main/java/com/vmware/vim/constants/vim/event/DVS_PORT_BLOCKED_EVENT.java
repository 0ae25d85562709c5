/*
 * Computes the property paths of a DvsPortBlockedEvent from one prefix given to the constructor.
 * Alongside the common event paths it adds port key, status detail, runtime info and previous
 * block state. Only runtime info gets a nested object, taken from the dvs constants package rather
 * than this event package. All fields are final and assigned once, so an instance does not change
 * after construction.
 */
package com.vmware.vim.constants.vim.event;

public final class DVS_PORT_BLOCKED_EVENT {
        
      public static final String NS_TYPE_ = "vim25:DvsPortBlockedEvent";
                        
      public static final String TYPE_ = "DvsPortBlockedEvent";
                        
      /**
       * The paths from DYNAMIC_TYPE through CHANGE_TAG follow the same order and suffixes as the
       * sibling event classes in this package.
       */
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
             
      public final String PORT_KEY;
             
      public final String STATUS_DETAIL;
             
      public final String RUNTIME_INFO;
             
    /**
     * This nested object comes from the dvs package and is built from the same path as
     * RUNTIME_INFO, so its fields extend "<prefix>.runtimeInfo".
     */
    public final com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_PORT_RUNTIME_INFO RUNTIME_INFO_;
             
      public final String PREV_BLOCK_STATE;
             
      /**
       * The prefix is not checked, and null produces "null.portKey" and the like. With prefix
       * "pb", STATUS_DETAIL is "pb.statusDetail" and PREV_BLOCK_STATE is "pb.prevBlockState".
       */
      public DVS_PORT_BLOCKED_EVENT(final java.lang.String prefix) {DYNAMIC_TYPE = prefix + ".dynamicType";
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
      // PORT_KEY, STATUS_DETAIL and PREV_BLOCK_STATE are leaf strings only, and no object twin is
      // created for them.
      PORT_KEY = prefix + ".portKey";
      STATUS_DETAIL = prefix + ".statusDetail";
      RUNTIME_INFO = prefix + ".runtimeInfo";
      // Creating this object runs its constructor at once, so building one event instance also
      // builds every nested path object.
      RUNTIME_INFO_ = new com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_PORT_RUNTIME_INFO(prefix + ".runtimeInfo");
      PREV_BLOCK_STATE = prefix + ".prevBlockState";
      }
    } /* end class DVS_PORT_BLOCKED_EVENT */

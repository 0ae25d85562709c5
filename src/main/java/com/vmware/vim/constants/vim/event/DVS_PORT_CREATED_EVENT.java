/*
 * Builds the property-path strings for a DvsPortCreatedEvent from a prefix given to the
 * constructor. Besides the common event paths it exposes the portKey path with two length-suffixed
 * variants, and it has no nested object for the port key. Each instance does not change once
 * built.
 */
package com.vmware.vim.constants.vim.event;

public final class DVS_PORT_CREATED_EVENT {
        
      /**
       * These are static identifiers, one namespaced and one bare. Unlike the instance fields,
       * they do not depend on a prefix.
       */
      public static final String NS_TYPE_ = "vim25:DvsPortCreatedEvent";
                        
      public static final String TYPE_ = "DvsPortCreatedEvent";
                        
      /**
       * DYNAMIC_TYPE to CHANGE_TAG mirror the shared event layout used across this package.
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
             
      /**
       * This is the root path for portKey. The two fields after it extend this same string with a
       * length segment.
       */
      public final String PORT_KEY;
             
        public final String PORT_KEY_LENGTH_;
              
        public final String PORT_KEY_LENGTH_PC;
              
             
      /**
       * The constructor only concatenates and does no checks, so a null prefix gives
       * "null.portKey". With prefix "pc", PORT_KEY is "pc.portKey", PORT_KEY_LENGTH_ is
       * "pc.portKey._length" and PORT_KEY_LENGTH_PC is "pc.portKey.length".
       */
      public DVS_PORT_CREATED_EVENT(final java.lang.String prefix) {DYNAMIC_TYPE = prefix + ".dynamicType";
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
      PORT_KEY = prefix + ".portKey";
      // Both length paths repeat the portKey segment used by PORT_KEY, so renaming that segment
      // means changing all three lines together.
      PORT_KEY_LENGTH_ = prefix + ".portKey._length";
      PORT_KEY_LENGTH_PC = prefix + ".portKey.length";
      }
    } /* end class DVS_PORT_CREATED_EVENT */

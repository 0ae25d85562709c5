/*
 * Generates property paths for a DvsPortConnectedEvent by joining a constructor prefix with each
 * property name. It shares the common event layout and adds port key and connectee paths. The
 * connectee pairs a leaf string with a PORT_CONNECTEE object from the dvs package, so nested
 * connectee paths start at the prefix plus .connectee.
 */
package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.dvs.PORT_CONNECTEE;

public final class DVS_PORT_CONNECTED_EVENT {
        
      public static final String NS_TYPE_ = "vim25:DvsPortConnectedEvent";
                        
      public static final String TYPE_ = "DvsPortConnectedEvent";
                        
      /**
       * These are the common event paths. Each is set in the constructor from the prefix and never
       * changes afterwards.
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
             
      public final String CONNECTEE;
             
    /**
     * The field is declared through the imported simple name, but the assignment in the
     * constructor uses the fully qualified name. Both refer to the same dvs class.
     */
    public final PORT_CONNECTEE CONNECTEE_;
             
      /**
       * With prefix "pc", PORT_KEY is "pc.portKey" and CONNECTEE is "pc.connectee", and CONNECTEE_
       * receives that same string. A null prefix is concatenated as "null".
       */
      public DVS_PORT_CONNECTED_EVENT(final java.lang.String prefix) {DYNAMIC_TYPE = prefix + ".dynamicType";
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
      CONNECTEE = prefix + ".connectee";
      // The path handed to PORT_CONNECTEE must match CONNECTEE so the leaf and nested paths stay
      // in step. Every final field must be assigned once before this constructor ends.
      CONNECTEE_ = new com.vmware.vim.constants.vim.dvs.PORT_CONNECTEE(prefix + ".connectee");
      }
    } /* end class DVS_PORT_CONNECTED_EVENT */

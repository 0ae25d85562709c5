/*
 * Holds the property paths of a DvsImportEvent, each computed once in the constructor as the
 * prefix plus a dot and the property name. Most fields repeat the common event layout of the
 * sibling classes. The one addition is the import-type path, which is a plain string with no
 * nested object.
 */
package com.vmware.vim.constants.vim.event;

public final class DVS_IMPORT_EVENT {
        
      /**
       * These are static type identifiers: NS_TYPE_ carries the vim25 namespace and TYPE_ is the
       * bare name. Neither depends on a prefix.
       */
      public static final String NS_TYPE_ = "vim25:DvsImportEvent";
                        
      public static final String TYPE_ = "DvsImportEvent";
                        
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
             
      /**
       * FULL_FORMATTED_MESSAGE and CHANGE_TAG are leaf paths only, with no nested object.
       */
      public final String FULL_FORMATTED_MESSAGE;
             
      public final String CHANGE_TAG;
             
      public final String IMPORT_TYPE;
             
      /**
       * With prefix "imp", IMPORT_TYPE becomes "imp.importType" and DVS_ is a DVS_EVENT_ARGUMENT
       * rooted at "imp.dvs". A null prefix passes through unchecked and gives paths that begin
       * "null.".
       */
      public DVS_IMPORT_EVENT(final java.lang.String prefix) {DYNAMIC_TYPE = prefix + ".dynamicType";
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
      // importType has only a leaf string and no object twin, so callers cannot reach anything
      // below this path through this class.
      IMPORT_TYPE = prefix + ".importType";
      }
    } /* end class DVS_IMPORT_EVENT */

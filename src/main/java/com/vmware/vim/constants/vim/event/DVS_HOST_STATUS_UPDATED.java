/*
 * Builds a fixed set of dotted property-path strings for a DvsHostStatusUpdated record by
 * appending each property name to a prefix the caller passes in. The constructor is the only place
 * any instance field is set, so an instance does not change once built and every path shares the
 * same root. Each object-typed field is built from the same path as its String twin and extends
 * that path through its own constructor. The two static names identify the type with and without
 * the vim25 namespace, and neither depends on an instance.
 */
package com.vmware.vim.constants.vim.event;

public final class DVS_HOST_STATUS_UPDATED {
        
      /**
       * NS_TYPE_ is the type name qualified with the vim25 namespace, and TYPE_ is the same name
       * without it. Both are static, so no prefix affects them.
       */
      public static final String NS_TYPE_ = "vim25:DvsHostStatusUpdated";
                        
      public static final String TYPE_ = "DvsHostStatusUpdated";
                        
      public final String DYNAMIC_TYPE;
             
      public final String KEY;
             
      public final String CHAIN_ID;
             
      public final String CREATED_TIME;
             
      public final String USER_NAME;
             
      public final String DATACENTER;
             
    /**
     * Paths come in pairs. DATACENTER is the leaf path, and DATACENTER_ is built from that same
     * string, so its own fields sit beneath it.
     */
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
             
      public final String HOST_MEMBER;
             
    /**
     * HOST_MEMBER_ has the same argument type as HOST_ but is rooted at .hostMember, so the two
     * never share a path.
     */
    public final com.vmware.vim.constants.vim.event.HOST_EVENT_ARGUMENT HOST_MEMBER_;
             
      public final String OLD_STATUS;
             
      public final String NEW_STATUS;
             
      public final String OLD_STATUS_DETAIL;
             
      public final String NEW_STATUS_DETAIL;
             
      /**
       * The prefix is not checked, and a null prefix yields paths such as "null.key" through
       * string concatenation. With prefix "ev", KEY becomes "ev.key" and HOST_MEMBER_ is built
       * from "ev.hostMember". Every final field must be assigned here exactly once, or the class
       * will not compile.
       */
      public DVS_HOST_STATUS_UPDATED(final java.lang.String prefix) {DYNAMIC_TYPE = prefix + ".dynamicType";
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
      HOST_MEMBER = prefix + ".hostMember";
      HOST_MEMBER_ = new com.vmware.vim.constants.vim.event.HOST_EVENT_ARGUMENT(prefix + ".hostMember");
      OLD_STATUS = prefix + ".oldStatus";
      NEW_STATUS = prefix + ".newStatus";
      OLD_STATUS_DETAIL = prefix + ".oldStatusDetail";
      NEW_STATUS_DETAIL = prefix + ".newStatusDetail";
      }
    } /* end class DVS_HOST_STATUS_UPDATED */

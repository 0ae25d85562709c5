/*
 * Holds the dotted property paths of one event type, each computed once from a prefix passed to
 * the constructor. The data flows one way: from the prefix, through string concatenation, into
 * final fields. Linked entities also flow on into helper objects, which are constructed with the
 * same sub-paths as their plain twin fields. The static TYPE_ and NS_TYPE_ carry the type name
 * alone and with the "vim25:" qualifier, independent of any prefix. Nothing here can be modified
 * after construction.
 */
package com.vmware.vim.constants.vim.event;

public final class HOST_CNX_FAILED_NOT_FOUND_EVENT {
   /**
    * Identical to TYPE_ except for the "vim25:" qualifier.
    */
   public static final String NS_TYPE_ = "vim25:HostCnxFailedNotFoundEvent";
   
   public static final String TYPE_ = "HostCnxFailedNotFoundEvent";
   
   public final String DYNAMIC_TYPE;
   
   public final String KEY;
   
   public final String CHAIN_ID;
   
   public final String CREATED_TIME;
   
   public final String USER_NAME;
   
   public final String DATACENTER;
   
   /**
    * Built from prefix + ".datacenter", the same text stored in DATACENTER.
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
   
   /**
    * Each concatenation happens at run time, so paths with equal text are distinct objects.
    * Compare them with equals, not ==.
    */
   public HOST_CNX_FAILED_NOT_FOUND_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.KEY = prefix + "." + "key";
      this.CHAIN_ID = prefix + "." + "chainId";
      this.CREATED_TIME = prefix + "." + "createdTime";
      // Prefix "evt" gives "evt.userName", and the case of the name is kept exactly as written.
      this.USER_NAME = prefix + "." + "userName";
      this.DATACENTER = prefix + "." + "datacenter";
      this.DATACENTER_ = new com.vmware.vim.constants.vim.event.DATACENTER_EVENT_ARGUMENT(prefix + "." + "datacenter");
      this.COMPUTE_RESOURCE = prefix + "." + "computeResource";
      this.COMPUTE_RESOURCE_ = new com.vmware.vim.constants.vim.event.COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + "." + "computeResource");
      this.HOST = prefix + "." + "host";
      this.HOST_ = new com.vmware.vim.constants.vim.event.HOST_EVENT_ARGUMENT(prefix + "." + "host");
      this.VM = prefix + "." + "vm";
      this.VM_ = new com.vmware.vim.constants.vim.event.VM_EVENT_ARGUMENT(prefix + "." + "vm");
      this.DS = prefix + "." + "ds";
      this.DS_ = new com.vmware.vim.constants.vim.event.DATASTORE_EVENT_ARGUMENT(prefix + "." + "ds");
      this.NET = prefix + "." + "net";
      this.NET_ = new com.vmware.vim.constants.vim.event.NETWORK_EVENT_ARGUMENT(prefix + "." + "net");
      this.DVS = prefix + "." + "dvs";
      this.DVS_ = new com.vmware.vim.constants.vim.event.DVS_EVENT_ARGUMENT(prefix + "." + "dvs");
      this.FULL_FORMATTED_MESSAGE = prefix + "." + "fullFormattedMessage";
      this.CHANGE_TAG = prefix + "." + "changeTag";
   }
   
}

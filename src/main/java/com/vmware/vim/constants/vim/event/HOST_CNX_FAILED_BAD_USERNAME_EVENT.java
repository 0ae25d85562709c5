/*
 * Turns a caller-given prefix into a fixed set of dotted path strings, one per property of a
 * single event type, plus nested helper objects for the linked entities. Every path is formed as
 * the prefix, then ".", then a fixed camel-case name. Each helper receives exactly the path stored
 * in its plain twin field. The static TYPE_ and NS_TYPE_ strings do not depend on any instance.
 * Each field is final and set only in the constructor, so instances cannot change once built.
 */
package com.vmware.vim.constants.vim.event;

public final class HOST_CNX_FAILED_BAD_USERNAME_EVENT {
   /**
    * The "vim25:"-qualified form of TYPE_, and both must name the same type.
    */
   public static final String NS_TYPE_ = "vim25:HostCnxFailedBadUsernameEvent";
   
   public static final String TYPE_ = "HostCnxFailedBadUsernameEvent";
   
   public final String DYNAMIC_TYPE;
   
   public final String KEY;
   
   public final String CHAIN_ID;
   
   public final String CREATED_TIME;
   
   public final String USER_NAME;
   
   public final String DATACENTER;
   
   /**
    * Created during construction, so each instance allocates seven helper objects alongside its
    * fourteen path strings.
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
    * Java requires every final field to be assigned exactly once here, so dropping or duplicating
    * an assignment is a compile error.
    */
   public HOST_CNX_FAILED_BAD_USERNAME_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.KEY = prefix + "." + "key";
      this.CHAIN_ID = prefix + "." + "chainId";
      // Prefix "ev" gives "ev.createdTime", and a dotted prefix such as "a.b" gives
      // "a.b.createdTime", so paths can nest.
      this.CREATED_TIME = prefix + "." + "createdTime";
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

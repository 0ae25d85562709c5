/*
 * Resolves each property of one event type to a dotted path under a chosen root, computing all of
 * them in the constructor and storing them in final fields. Nested argument objects get the
 * sub-path of their matching String field, which lets the hierarchy of paths be followed field by
 * field from one instance.
 */
package com.vmware.vim.constants.vim.event;

public final class DAS_CLUSTER_ISOLATED_EVENT {
   /**
    * TYPE_ with the vim25 namespace prefix added. Both are shared by every instance.
    */
   public static final String NS_TYPE_ = "vim25:DasClusterIsolatedEvent";
   public static final String TYPE_ = "DasClusterIsolatedEvent";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String CHAIN_ID;
   public final String CREATED_TIME;
   public final String USER_NAME;
   public final String DATACENTER;
   public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
   public final String COMPUTE_RESOURCE;
   public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
   public final String HOST;
   public final HOST_EVENT_ARGUMENT HOST_;
   public final String VM;
   public final VM_EVENT_ARGUMENT VM_;
   public final String DS;
   public final DATASTORE_EVENT_ARGUMENT DS_;
   public final String NET;
   public final NETWORK_EVENT_ARGUMENT NET_;
   public final String DVS;
   public final DVS_EVENT_ARGUMENT DVS_;
   public final String FULL_FORMATTED_MESSAGE;
   public final String CHANGE_TAG;

   /**
    * With rootPath "r", the result is DYNAMIC_TYPE "r.dynamicType", HOST "r.host" and CHANGE_TAG
    * "r.changeTag". No value is validated, so a null root yields paths starting with "null".
    */
   public DAS_CLUSTER_ISOLATED_EVENT(String rootPath) {
      this.DYNAMIC_TYPE = rootPath + "." + "dynamicType";
      this.KEY = rootPath + "." + "key";
      this.CHAIN_ID = rootPath + "." + "chainId";
      this.CREATED_TIME = rootPath + "." + "createdTime";
      this.USER_NAME = rootPath + "." + "userName";
      this.DATACENTER = rootPath + "." + "datacenter";
      this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(rootPath + "." + "datacenter");
      this.COMPUTE_RESOURCE = rootPath + "." + "computeResource";
      this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(rootPath + "." + "computeResource");
      this.HOST = rootPath + "." + "host";
      this.HOST_ = new HOST_EVENT_ARGUMENT(rootPath + "." + "host");
      this.VM = rootPath + "." + "vm";
      this.VM_ = new VM_EVENT_ARGUMENT(rootPath + "." + "vm");
      this.DS = rootPath + "." + "ds";
      // Constructed with the path that DS also stores.
      this.DS_ = new DATASTORE_EVENT_ARGUMENT(rootPath + "." + "ds");
      this.NET = rootPath + "." + "net";
      this.NET_ = new NETWORK_EVENT_ARGUMENT(rootPath + "." + "net");
      this.DVS = rootPath + "." + "dvs";
      this.DVS_ = new DVS_EVENT_ARGUMENT(rootPath + "." + "dvs");
      this.FULL_FORMATTED_MESSAGE = rootPath + "." + "fullFormattedMessage";
      this.CHANGE_TAG = rootPath + "." + "changeTag";
   }
}

/*
 * Builds dotted property-path strings for a ResourcePoolEvent under a prefix ID. It holds the
 * common event paths and one resource-pool reference, the same field set as the destroyed-pool
 * class. The constructor appends a fixed suffix to ID for each String field and hands that
 * extended prefix to each nested argument object. Fields are final and never reassigned.
 */
package com.vmware.vim.constants.vim.event;

public final class RESOURCE_POOL_EVENT {
   public static final String NS_TYPE_ = "vim25:ResourcePoolEvent";
   public static final String TYPE_ = "ResourcePoolEvent";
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
    * RESOURCE_POOL and RESOURCE_POOL_ share the prefix ID + ".resourcePool". Changing one suffix
    * without the other would make the plain path and the nested paths disagree.
    */
   public final String RESOURCE_POOL;
   public final RESOURCE_POOL_EVENT_ARGUMENT RESOURCE_POOL_;

   /**
    * With ID "x", DYNAMIC_TYPE is "x.dynamicType", FULL_FORMATTED_MESSAGE is
    * "x.fullFormattedMessage", and RESOURCE_POOL_ is built on "x.resourcePool".
    */
   public RESOURCE_POOL_EVENT(String ID) {
      this.DYNAMIC_TYPE = ID + ".dynamicType";
      this.KEY = ID + ".key";
      this.CHAIN_ID = ID + ".chainId";
      this.CREATED_TIME = ID + ".createdTime";
      this.USER_NAME = ID + ".userName";
      this.DATACENTER = ID + ".datacenter";
      this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(ID + ".datacenter");
      this.COMPUTE_RESOURCE = ID + ".computeResource";
      this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(ID + ".computeResource");
      this.HOST = ID + ".host";
      this.HOST_ = new HOST_EVENT_ARGUMENT(ID + ".host");
      this.VM = ID + ".vm";
      this.VM_ = new VM_EVENT_ARGUMENT(ID + ".vm");
      this.DS = ID + ".ds";
      this.DS_ = new DATASTORE_EVENT_ARGUMENT(ID + ".ds");
      this.NET = ID + ".net";
      this.NET_ = new NETWORK_EVENT_ARGUMENT(ID + ".net");
      this.DVS = ID + ".dvs";
      this.DVS_ = new DVS_EVENT_ARGUMENT(ID + ".dvs");
      this.FULL_FORMATTED_MESSAGE = ID + ".fullFormattedMessage";
      this.CHANGE_TAG = ID + ".changeTag";
      this.RESOURCE_POOL = ID + ".resourcePool";
      this.RESOURCE_POOL_ = new RESOURCE_POOL_EVENT_ARGUMENT(ID + ".resourcePool");
   }
}

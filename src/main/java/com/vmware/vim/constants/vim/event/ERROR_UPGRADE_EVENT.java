package com.vmware.vim.constants.vim.event;

/**
 * HostErrorUpgradeEvent
 * generated URI: vim25:ErrorUpgradeEvent
 */
public final class ERROR_UPGRADE_EVENT {
   // Type name
   public final static String TYPE_ = "ErrorUpgradeEvent";

   // Namespace qualified type name
   public final static String NS_TYPE_ = "vim25:ErrorUpgradeEvent";

   // Base properties
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;


   // -- Event properties

   /**
    * key
    * required: true
    * type: int
    */
   public final String KEY;

   /**
    * chainId
    * required: true
    * type: int
    */
   public final String CHAIN_ID;

   /**
    * createdTime
    * required: true
    * type: DateTime
    */
   public final String CREATED_TIME;

   /**
    * userName
    * required: true
    * type: string
    */
   public final String USER_NAME;

   /**
    * datacenter
    * required: false
    * type: DatacenterEventArgument
    */
   public final String DATACENTER;
   /**
    * DATACENTER_ and the argument objects below take their string sibling's path as their prefix,
    * so DATACENTER_ paths begin with the value of DATACENTER.
    */
   public final com.vmware.vim.constants.vim.event.DATACENTER_EVENT_ARGUMENT DATACENTER_;

   /**
    * computeResource
    * required: false
    * type: ComputeResourceEventArgument
    */
   public final String COMPUTE_RESOURCE;
   public final com.vmware.vim.constants.vim.event.COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;

   /**
    * host
    * required: false
    * type: HostEventArgument
    */
   public final String HOST;
   public final com.vmware.vim.constants.vim.event.HOST_EVENT_ARGUMENT HOST_;

   /**
    * vm
    * required: false
    * type: VmEventArgument
    */
   public final String VM;
   public final com.vmware.vim.constants.vim.event.VM_EVENT_ARGUMENT VM_;

   /**
    * ds
    * required: false
    * type: DatastoreEventArgument
    */
   public final String DS;
   public final com.vmware.vim.constants.vim.event.DATASTORE_EVENT_ARGUMENT DS_;

   /**
    * net
    * required: false
    * type: NetworkEventArgument
    */
   public final String NET;
   public final com.vmware.vim.constants.vim.event.NETWORK_EVENT_ARGUMENT NET_;

   /**
    * dvs
    * required: false
    * type: DistributedVirtualSwitchEventArgument
    */
   public final String DVS;
   public final com.vmware.vim.constants.vim.event.DVS_EVENT_ARGUMENT DVS_;

   /**
    * fullFormattedMessage
    * required: false
    * type: string
    */
   public final String FULL_FORMATTED_MESSAGE;

   /**
    * changeTag
    * required: false
    * type: string
    */
   public final String CHANGE_TAG;

   // -- ErrorUpgradeEvent properties

   /**
    * message
    * required: true
    * type: string
    */
   public final String MESSAGE;

   /**
    * Uses the same path scheme as the other event constants: parentPropName + "." + the property
    * name, so "x" gives USER_NAME "x.userName". An empty prefix leaves a leading dot, and a null
    * one gives "null.userName".
    */
   public ERROR_UPGRADE_EVENT(String parentPropName) {
      this.DYNAMIC_TYPE = parentPropName + ".dynamicType";

      this.KEY = parentPropName + ".key";
      this.CHAIN_ID = parentPropName + ".chainId";
      this.CREATED_TIME = parentPropName + ".createdTime";
      this.USER_NAME = parentPropName + ".userName";
      this.DATACENTER = parentPropName + ".datacenter";
      // Each nested argument object is allocated on every construction. All fields are final, so
      // one instance can be reused for a given prefix.
      this.DATACENTER_ = new com.vmware.vim.constants.vim.event.DATACENTER_EVENT_ARGUMENT(parentPropName + ".datacenter");
      this.COMPUTE_RESOURCE = parentPropName + ".computeResource";
      this.COMPUTE_RESOURCE_ = new com.vmware.vim.constants.vim.event.COMPUTE_RESOURCE_EVENT_ARGUMENT(parentPropName + ".computeResource");
      this.HOST = parentPropName + ".host";
      this.HOST_ = new com.vmware.vim.constants.vim.event.HOST_EVENT_ARGUMENT(parentPropName + ".host");
      this.VM = parentPropName + ".vm";
      this.VM_ = new com.vmware.vim.constants.vim.event.VM_EVENT_ARGUMENT(parentPropName + ".vm");
      this.DS = parentPropName + ".ds";
      this.DS_ = new com.vmware.vim.constants.vim.event.DATASTORE_EVENT_ARGUMENT(parentPropName + ".ds");
      this.NET = parentPropName + ".net";
      this.NET_ = new com.vmware.vim.constants.vim.event.NETWORK_EVENT_ARGUMENT(parentPropName + ".net");
      this.DVS = parentPropName + ".dvs";
      this.DVS_ = new com.vmware.vim.constants.vim.event.DVS_EVENT_ARGUMENT(parentPropName + ".dvs");
      this.FULL_FORMATTED_MESSAGE = parentPropName + ".fullFormattedMessage";
      this.CHANGE_TAG = parentPropName + ".changeTag";

      // MESSAGE is the only property this type adds to the common event set. The order of
      // assignments has no effect, because each line reads only parentPropName.
      this.MESSAGE = parentPropName + ".message";
   }
}

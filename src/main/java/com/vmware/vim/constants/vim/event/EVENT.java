package com.vmware.vim.constants.vim.event;

/**
 * This is the base data object type for all event types tracked by vCenter.
 * generated URI: vim25:Event
 */
public final class EVENT {
   // Type name
   public final static String TYPE_ = "Event";

   // Namespace qualified type name
   public final static String NS_TYPE_ = "vim25:Event";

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
    * Path helper for the datacenter argument, rooted at the value of DATACENTER. Its own fields
    * extend that path one level deeper.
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


   /**
    * Defines the base set of event fields. Each field is parentPropName followed by "." and the
    * property name: new EVENT("latestPage") gives CREATED_TIME "latestPage.createdTime" and
    * DATACENTER "latestPage.datacenter". Nothing validates the prefix, so "" gives ".key" and null
    * gives "null.key".
    */
   public EVENT(String parentPropName) {
      this.DYNAMIC_TYPE = parentPropName + ".dynamicType";

      this.KEY = parentPropName + ".key";
      this.CHAIN_ID = parentPropName + ".chainId";
      this.CREATED_TIME = parentPropName + ".createdTime";
      this.USER_NAME = parentPropName + ".userName";
      this.DATACENTER = parentPropName + ".datacenter";
      // Nested objects are built eagerly, so a single EVENT also allocates seven argument helpers.
      // This includes the static EVENT instances in the collector and manager constants.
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
      // All fields are final and set from parentPropName alone, so the order of these assignments
      // does not matter.
      this.FULL_FORMATTED_MESSAGE = parentPropName + ".fullFormattedMessage";
      this.CHANGE_TAG = parentPropName + ".changeTag";

   }

}

package com.vmware.vim.constants.vim.event;

/**
 * Event with a set of event arguments explicitly named with an Extended Event
 * Type ID is declared to support both temporary and permanent Event Type ID
 * namespaces. This event is for server internal use or for subclassing. VI
 * SDK client or server extensions may not dynamically extend this type.
 * generated URI: vim25:EventEx
 */
public final class EVENT_EX {
   // Type name
   public final static String TYPE_ = "EventEx";

   // Namespace qualified type name
   public final static String NS_TYPE_ = "vim25:EventEx";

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
    * DATACENTER_ and its siblings below extend their string sibling's path, e.g. "x.datacenter"
    * for prefix "x".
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

   // -- EventEx properties

   /**
    * eventTypeId
    * required: true
    * type: string
    */
   public final String EVENT_TYPE_ID;

   /**
    * severity
    * required: false
    * type: string
    */
   public final String SEVERITY;

   /**
    * message
    * required: false
    * type: string
    */
   public final String MESSAGE;

   /**
    * arguments
    * required: false
    * type: ArrayOfKeyAnyValue
    */
   public final String ARGUMENTS;
   /**
    * ARGUMENTS_LENGTH_ ends in "._length" and ARGUMENTS_LENGTH_PC in ".length". For prefix "x"
    * they are "x.arguments._length" and "x.arguments.length".
    */
   public final String ARGUMENTS_LENGTH_;
   public final String ARGUMENTS_LENGTH_PC;
   /**
    * ARGUMENTS_ is rooted at the array path with no element index, so its paths cannot single out
    * one argument.
    */
   public final com.vmware.vim.constants.evdatix.KEY_ANY_VALUE ARGUMENTS_;

   /**
    * objectId
    * required: false
    * type: string
    */
   public final String OBJECT_ID;

   /**
    * objectType
    * required: false
    * type: string
    */
   public final String OBJECT_TYPE;

   /**
    * objectName
    * required: false
    * type: string
    */
   public final String OBJECT_NAME;

   /**
    * fault
    * required: false
    * type: MethodFault
    */
   public final String FAULT;

   /**
    * Builds the common event paths first, then the ones EventEx adds. With prefix "x",
    * EVENT_TYPE_ID is "x.eventTypeId" and OBJECT_TYPE is "x.objectType". Every path is built
    * regardless of the required flags, and a null prefix gives "null.eventTypeId".
    */
   public EVENT_EX(String parentPropName) {
      this.DYNAMIC_TYPE = parentPropName + ".dynamicType";

      this.KEY = parentPropName + ".key";
      this.CHAIN_ID = parentPropName + ".chainId";
      this.CREATED_TIME = parentPropName + ".createdTime";
      this.USER_NAME = parentPropName + ".userName";
      this.DATACENTER = parentPropName + ".datacenter";
      // The seven argument helpers are allocated on every construction. Each is rooted at the
      // matching string path set just before it.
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

      // Assignment order has no effect, since each line reads only parentPropName. Keep each
      // suffix identical to the property name, case included.
      this.EVENT_TYPE_ID = parentPropName + ".eventTypeId";
      this.SEVERITY = parentPropName + ".severity";
      this.MESSAGE = parentPropName + ".message";
      this.ARGUMENTS = parentPropName + ".arguments";
      this.ARGUMENTS_LENGTH_ = parentPropName + ".arguments._length";
      this.ARGUMENTS_LENGTH_PC = parentPropName + ".arguments.length";
      // Among the EventEx additions only arguments gets a nested helper. FAULT, OBJECT_ID and the
      // other added properties stay plain strings.
      this.ARGUMENTS_ = new com.vmware.vim.constants.evdatix.KEY_ANY_VALUE(parentPropName + ".arguments");
      this.OBJECT_ID = parentPropName + ".objectId";
      this.OBJECT_TYPE = parentPropName + ".objectType";
      this.OBJECT_NAME = parentPropName + ".objectName";
      this.FAULT = parentPropName + ".fault";

   }
}

package com.vmware.vim.constants.vim.event;

/**
 * @see com.vmware.vim.binding.vim.event.VmMaxFTRestartCountReached
 */
final public class VM_MAX_FTRESTART_COUNT_REACHED {

    /**
     * Unqualified event type name. NS_TYPE_ below is derived from it.
     */
    public static final String TYPE_ = "VmMaxFTRestartCountReached";
    /**
     * Namespace-qualified type name, here "vim25:VmMaxFTRestartCountReached".
     */
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

   /**
    * @see com.vmware.vim.binding.vim.event.Event.dynamicType
    */
   final public String DYNAMIC_TYPE;
   /**
    * @see com.vmware.vim.binding.vim.event.Event.key
    */
   final public String KEY;
   /**
    * @see com.vmware.vim.binding.vim.event.Event.chainId
    */
   final public String CHAIN_ID;
   /**
    * @see com.vmware.vim.binding.vim.event.Event.createdTime
    */
   final public String CREATED_TIME;
   /**
    * @see com.vmware.vim.binding.vim.event.Event.userName
    */
   final public String USER_NAME;
   /**
    * @see com.vmware.vim.binding.vim.event.Event.datacenter
    */
   final public String DATACENTER;
   /**
    * <p>Recursive helper constants for DatacenterEventArgument type</p>
    * @see com.vmware.vim.binding.vim.event.Event.datacenter
    */
   final public DATACENTER_EVENT_ARGUMENT DATACENTER_;
   /**
    * @see com.vmware.vim.binding.vim.event.Event.computeResource
    */
   final public String COMPUTE_RESOURCE;
   /**
    * <p>Recursive helper constants for ComputeResourceEventArgument type</p>
    * @see com.vmware.vim.binding.vim.event.Event.computeResource
    */
   final public COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
   /**
    * @see com.vmware.vim.binding.vim.event.Event.host
    */
   final public String HOST;
   /**
    * <p>Recursive helper constants for HostEventArgument type</p>
    * @see com.vmware.vim.binding.vim.event.Event.host
    */
   final public HOST_EVENT_ARGUMENT HOST_;
   /**
    * @see com.vmware.vim.binding.vim.event.Event.vm
    */
   final public String VM;
   /**
    * <p>Recursive helper constants for VmEventArgument type</p>
    * @see com.vmware.vim.binding.vim.event.Event.vm
    */
   final public VM_EVENT_ARGUMENT VM_;
   /**
    * @see com.vmware.vim.binding.vim.event.Event.ds
    */
   final public String DS;
   /**
    * <p>Recursive helper constants for DatastoreEventArgument type</p>
    * @see com.vmware.vim.binding.vim.event.Event.ds
    */
   final public DATASTORE_EVENT_ARGUMENT DS_;
   /**
    * @see com.vmware.vim.binding.vim.event.Event.net
    */
   final public String NET;
   /**
    * <p>Recursive helper constants for NetworkEventArgument type</p>
    * @see com.vmware.vim.binding.vim.event.Event.net
    */
   final public NETWORK_EVENT_ARGUMENT NET_;
   /**
    * @see com.vmware.vim.binding.vim.event.Event.dvs
    */
   final public String DVS;
   /**
    * <p>Recursive helper constants for DvsEventArgument type</p>
    * @see com.vmware.vim.binding.vim.event.Event.dvs
    */
   final public DVS_EVENT_ARGUMENT DVS_;
   /**
    * @see com.vmware.vim.binding.vim.event.Event.fullFormattedMessage
    */
   final public String FULL_FORMATTED_MESSAGE;
   /**
    * @see com.vmware.vim.binding.vim.event.Event.changeTag
    */
   final public String CHANGE_TAG;
   /**
    * @see com.vmware.vim.binding.vim.event.Event.template
    */
   final public String TEMPLATE;

    /**
     * This event adds no properties of its own, so only the paths shared with every Event type are
     * built. Each is base plus "." plus the name, so base "evt" gives CHAIN_ID "evt.chainId". An
     * empty base gives ".chainId", and a null one gives "null.chainId". Every final field must be
     * assigned exactly once here.
     */
    public VM_MAX_FTRESTART_COUNT_REACHED(String base) {
        DYNAMIC_TYPE = base+".dynamicType";
        KEY = base+".key";
        CHAIN_ID = base+".chainId";
        CREATED_TIME = base+".createdTime";
        USER_NAME = base+".userName";
        DATACENTER = base+".datacenter";
        // Seven nested helpers are created for each instance, each rooted at the same prefix as
        // its matching String field.
        DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(base+".datacenter");
        COMPUTE_RESOURCE = base+".computeResource";
        COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(base+".computeResource");
        HOST = base+".host";
        HOST_ = new HOST_EVENT_ARGUMENT(base+".host");
        VM = base+".vm";
        VM_ = new VM_EVENT_ARGUMENT(base+".vm");
        DS = base+".ds";
        DS_ = new DATASTORE_EVENT_ARGUMENT(base+".ds");
        NET = base+".net";
        NET_ = new NETWORK_EVENT_ARGUMENT(base+".net");
        DVS = base+".dvs";
        DVS_ = new DVS_EVENT_ARGUMENT(base+".dvs");
        FULL_FORMATTED_MESSAGE = base+".fullFormattedMessage";
        CHANGE_TAG = base+".changeTag";
        TEMPLATE = base+".template";
    }

}

package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.vm.MESSAGE;

/**
 * @see com.vmware.vim.binding.vim.event.VmMessageEvent
 */
final public class VM_MESSAGE_EVENT {

    /**
     * Unqualified event type name. NS_TYPE_ below is derived from it.
     */
    public static final String TYPE_ = "VmMessageEvent";
    /**
     * Namespace-qualified type name, here "vim25:VmMessageEvent".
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
    * @see com.vmware.vim.binding.vim.event.VmMessageEvent.message
    */
   final public String MESSAGE;
   /**
    * @see com.vmware.vim.binding.vim.event.VmMessageEvent.messageInfo
    */
   final public String MESSAGE_INFO;
   /**
    * @see com.vmware.vim.binding.vim.event.VmMessageEvent.messageInfo
    */
   final public String MESSAGE_INFO_LENGTH_;
   /**
    * @see com.vmware.vim.binding.vim.event.VmMessageEvent.messageInfo
    */
   final public String MESSAGE_INFO_LENGTH_PC;
   /**
    * <p>Recursive helper constants for MESSAGE type</p>
    * @see com.vmware.vim.binding.vim.event.VmMessageEvent.messageInfo
    */
   final public MESSAGE MESSAGE_INFO_;

    /**
     * Builds every path by appending "." and the property name to base, so base "evt" gives
     * MESSAGE_INFO "evt.messageInfo". Base is used unchecked. An empty base gives ".messageInfo",
     * and a null one gives "null.messageInfo". Each final field must be assigned here exactly
     * once.
     */
    public VM_MESSAGE_EVENT(String base) {
        DYNAMIC_TYPE = base+".dynamicType";
        KEY = base+".key";
        CHAIN_ID = base+".chainId";
        CREATED_TIME = base+".createdTime";
        USER_NAME = base+".userName";
        DATACENTER = base+".datacenter";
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
        // The field MESSAGE and the imported class MESSAGE share a name. Java resolves "new
        // MESSAGE" below to the class, because type and variable names are looked up separately.
        MESSAGE = base+".message";
        MESSAGE_INFO = base+".messageInfo";
        // The two length paths differ only by the leading underscore. For base "evt" they are
        // "evt.messageInfo._length" and "evt.messageInfo.length", and both stay available to
        // callers.
        MESSAGE_INFO_LENGTH_ = base+".messageInfo._length";
        MESSAGE_INFO_LENGTH_PC = base+".messageInfo.length";
        // The helper takes the same prefix as MESSAGE_INFO, so its paths extend that property.
        MESSAGE_INFO_ = new MESSAGE(base+".messageInfo");
    }

}

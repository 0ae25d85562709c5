/*
 * Produces the property paths of a HealthStatusChangedEvent, each formed as the constructor's
 * prefix plus a dot and a property name. All fields are final and set once in the constructor, so
 * an instance is a fixed table of strings. The underscore-suffixed fields pair a plain path with
 * an object built from that same path, which gives callers a typed way to descend into
 * sub-properties. The static TYPE_ and NS_TYPE_ name the event type apart from any instance.
 */
package com.vmware.vim.constants.vim.event;

public final class HEALTH_STATUS_CHANGED_EVENT {
    /**
     * TYPE_ holds the bare type name, and NS_TYPE_ holds the same name qualified with "vim25:".
     * Both are static, so they are fixed for the class and not for each prefix.
     */
    public static final java.lang.String TYPE_ = "HealthStatusChangedEvent";
    public static final java.lang.String NS_TYPE_ = "vim25:HealthStatusChangedEvent";
    
    public final java.lang.String DYNAMIC_TYPE;
    public final java.lang.String KEY;
    public final java.lang.String CHAIN_ID;
    public final java.lang.String CREATED_TIME;
    public final java.lang.String USER_NAME;
    public final java.lang.String DATACENTER;
    /**
     * Each nested argument object gets the string its plain twin holds, for example
     * "<prefix>.computeResource" for COMPUTE_RESOURCE_. Changing one suffix without the other
     * would make the two diverge.
     */
    public final com.vmware.vim.constants.vim.event.DATACENTER_EVENT_ARGUMENT DATACENTER_;
    public final java.lang.String COMPUTE_RESOURCE;
    public final com.vmware.vim.constants.vim.event.COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
    public final java.lang.String HOST;
    public final com.vmware.vim.constants.vim.event.HOST_EVENT_ARGUMENT HOST_;
    public final java.lang.String VM;
    public final com.vmware.vim.constants.vim.event.VM_EVENT_ARGUMENT VM_;
    public final java.lang.String DS;
    public final com.vmware.vim.constants.vim.event.DATASTORE_EVENT_ARGUMENT DS_;
    public final java.lang.String NET;
    public final com.vmware.vim.constants.vim.event.NETWORK_EVENT_ARGUMENT NET_;
    public final java.lang.String DVS;
    public final com.vmware.vim.constants.vim.event.DVS_EVENT_ARGUMENT DVS_;
    public final java.lang.String FULL_FORMATTED_MESSAGE;
    public final java.lang.String CHANGE_TAG;
    public final java.lang.String COMPONENT_ID;
    public final java.lang.String OLD_STATUS;
    public final java.lang.String NEW_STATUS;
    public final java.lang.String COMPONENT_NAME;
    public final java.lang.String SERVICE_ID;
    
    /**
     * With ArgParent "h", COMPONENT_ID becomes "h.componentId" and NEW_STATUS becomes
     * "h.newStatus". No null or empty check is made, so null yields "null.componentId".
     */
    public HEALTH_STATUS_CHANGED_EVENT(final java.lang.String ArgParent) {
        DYNAMIC_TYPE = ArgParent+".dynamicType";
        KEY = ArgParent+".key";
        CHAIN_ID = ArgParent+".chainId";
        CREATED_TIME = ArgParent+".createdTime";
        USER_NAME = ArgParent+".userName";
        DATACENTER = ArgParent+".datacenter";
        DATACENTER_ = new com.vmware.vim.constants.vim.event.DATACENTER_EVENT_ARGUMENT(ArgParent+".datacenter");
        COMPUTE_RESOURCE = ArgParent+".computeResource";
        COMPUTE_RESOURCE_ = new com.vmware.vim.constants.vim.event.COMPUTE_RESOURCE_EVENT_ARGUMENT(ArgParent+".computeResource");
        HOST = ArgParent+".host";
        HOST_ = new com.vmware.vim.constants.vim.event.HOST_EVENT_ARGUMENT(ArgParent+".host");
        VM = ArgParent+".vm";
        VM_ = new com.vmware.vim.constants.vim.event.VM_EVENT_ARGUMENT(ArgParent+".vm");
        DS = ArgParent+".ds";
        DS_ = new com.vmware.vim.constants.vim.event.DATASTORE_EVENT_ARGUMENT(ArgParent+".ds");
        NET = ArgParent+".net";
        NET_ = new com.vmware.vim.constants.vim.event.NETWORK_EVENT_ARGUMENT(ArgParent+".net");
        DVS = ArgParent+".dvs";
        DVS_ = new com.vmware.vim.constants.vim.event.DVS_EVENT_ARGUMENT(ArgParent+".dvs");
        FULL_FORMATTED_MESSAGE = ArgParent+".fullFormattedMessage";
        CHANGE_TAG = ArgParent+".changeTag";
        // These five paths are added after the common set and have no nested objects. Their
        // suffixes are written in the same camel case as the rest.
        COMPONENT_ID = ArgParent+".componentId";
        OLD_STATUS = ArgParent+".oldStatus";
        NEW_STATUS = ArgParent+".newStatus";
        COMPONENT_NAME = ArgParent+".componentName";
        SERVICE_ID = ArgParent+".serviceId";
   }
}

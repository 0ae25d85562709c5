/*
 * Gives the property paths of a HostAddFailedEvent, built by joining a caller's prefix to fixed
 * names. The constructor computes all of them in one pass into final fields. Six properties also
 * get an underscore-suffixed object created from the identical path string, which lets a caller
 * move into sub-properties. The class holds the common event paths plus one extra for the host
 * name.
 */
package com.vmware.vim.constants.vim.event;

public final class HOST_ADD_FAILED_EVENT {
    /**
     * These static names identify the event type regardless of prefix. NS_TYPE_ is TYPE_ preceded
     * by "vim25:".
     */
    public static final java.lang.String TYPE_ = "HostAddFailedEvent";
    public static final java.lang.String NS_TYPE_ = "vim25:HostAddFailedEvent";
    
    public final java.lang.String DYNAMIC_TYPE;
    public final java.lang.String KEY;
    public final java.lang.String CHAIN_ID;
    public final java.lang.String CREATED_TIME;
    public final java.lang.String USER_NAME;
    public final java.lang.String DATACENTER;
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
    /**
     * HOSTNAME is separate from HOST. Its suffix is ".hostname" rather than ".host", and it has no
     * nested object.
     */
    public final java.lang.String HOSTNAME;
    
    /**
     * With ArgParent "f", HOST is "f.host" while HOSTNAME is "f.hostname", so the two never
     * collide. Because ArgParent is not validated, a null prefix yields strings beginning with
     * "null".
     */
    public HOST_ADD_FAILED_EVENT(final java.lang.String ArgParent) {
        DYNAMIC_TYPE = ArgParent+".dynamicType";
        KEY = ArgParent+".key";
        CHAIN_ID = ArgParent+".chainId";
        CREATED_TIME = ArgParent+".createdTime";
        USER_NAME = ArgParent+".userName";
        DATACENTER = ArgParent+".datacenter";
        // The nested object's path repeats the DATACENTER string, so both must keep the same
        // suffix.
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
        HOSTNAME = ArgParent+".hostname";
   }
}

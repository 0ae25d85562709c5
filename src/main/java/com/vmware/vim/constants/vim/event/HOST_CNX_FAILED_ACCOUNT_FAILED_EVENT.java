/*
 * Lists the property paths of a HostCnxFailedAccountFailedEvent, each the constructor's prefix
 * plus a dotted property name. The single constructor assigns every final field, and six
 * properties also get a nested object built from the identical path, held in the
 * underscore-suffixed fields. The event adds no properties of its own, so its fields match
 * HOST_ADDED_EVENT and only its static type names differ.
 */
package com.vmware.vim.constants.vim.event;

public final class HOST_CNX_FAILED_ACCOUNT_FAILED_EVENT {
    /**
     * These names are static and shared by all instances. NS_TYPE_ places "vim25:" before TYPE_.
     */
    public static final java.lang.String TYPE_ = "HostCnxFailedAccountFailedEvent";
    public static final java.lang.String NS_TYPE_ = "vim25:HostCnxFailedAccountFailedEvent";
    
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
    /**
     * DS_ is built from "<prefix>.ds", which is also the value of DS.
     */
    public final com.vmware.vim.constants.vim.event.DATASTORE_EVENT_ARGUMENT DS_;
    public final java.lang.String NET;
    public final com.vmware.vim.constants.vim.event.NETWORK_EVENT_ARGUMENT NET_;
    public final java.lang.String DVS;
    public final com.vmware.vim.constants.vim.event.DVS_EVENT_ARGUMENT DVS_;
    public final java.lang.String FULL_FORMATTED_MESSAGE;
    public final java.lang.String CHANGE_TAG;
    
    /**
     * With ArgParent "c", KEY becomes "c.key" and NET becomes "c.net". The prefix is used as
     * given, so null produces "null.key" and an empty string produces ".key".
     */
    public HOST_CNX_FAILED_ACCOUNT_FAILED_EVENT(final java.lang.String ArgParent) {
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
   }
}

/*
 * Builds the dotted property-path strings for a GlobalMessageChangedEvent under a prefix chosen by
 * the caller. Only the constructor runs. It appends a fixed suffix to the prefix for each property
 * and stores the results in final fields, so an instance never changes after it is built. A
 * property that has sub-properties gets a second field, ending in an underscore, that holds a
 * nested object built from the same path as its string twin. Callers use that nested object to
 * reach one level further down. Nothing is shared between instances except the two static type
 * names.
 */
package com.vmware.vim.constants.vim.event;

public final class GLOBAL_MESSAGE_CHANGED_EVENT {
    /**
     * TYPE_ and NS_TYPE_ are static and can be read without an instance. NS_TYPE_ is TYPE_ with
     * the literal "vim25:" in front.
     */
    public static final java.lang.String TYPE_ = "GlobalMessageChangedEvent";
    public static final java.lang.String NS_TYPE_ = "vim25:GlobalMessageChangedEvent";
    
    public final java.lang.String DYNAMIC_TYPE;
    public final java.lang.String KEY;
    public final java.lang.String CHAIN_ID;
    public final java.lang.String CREATED_TIME;
    public final java.lang.String USER_NAME;
    public final java.lang.String DATACENTER;
    /**
     * DATACENTER_ is built from the same "<prefix>.datacenter" string that DATACENTER holds, so
     * paths taken through the nested object begin with that exact value.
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
    public final java.lang.String MESSAGE;
    public final java.lang.String PREV_MESSAGE;
    
    /**
     * ArgParent is not checked. With "evt", KEY becomes "evt.key" and DATACENTER becomes
     * "evt.datacenter". A null prefix gives "null.key" through Java string concatenation, and an
     * empty prefix gives ".key".
     */
    public GLOBAL_MESSAGE_CHANGED_EVENT(final java.lang.String ArgParent) {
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
        // MESSAGE and PREV_MESSAGE are the only paths here beyond the set that HOST_ADDED_EVENT
        // also holds. Neither has a nested object.
        MESSAGE = ArgParent+".message";
        PREV_MESSAGE = ArgParent+".prevMessage";
   }
}

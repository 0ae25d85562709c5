package com.vmware.vim.constants.vim.event;

/**
 * Holds the property path strings for this event type. All paths are derived from the one prefix
 * passed at construction.
 */
public final class VM_FAILED_RELAYOUT_ON_VMFS2DATASTORE_EVENT {


    /**
     * This is TYPE_ with the vim25 namespace qualifier added. Keep the two names in step.
     */
    public static final String NS_TYPE_ = "vim25:VmFailedRelayoutOnVmfs2DatastoreEvent";


    public static final String TYPE_ = "VmFailedRelayoutOnVmfs2DatastoreEvent";


    public final String DYNAMIC_TYPE;


    /**
     * Event key id
     */
    public final String KEY;


    /**
     * Event chain id
     */
    public final String CHAIN_ID;


    /**
     * Event created time
     */
    public final String CREATED_TIME;


    /**
     * Event user name
     */
    public final String USER_NAME;


    /**
     * Datacenter this event happened in
     */
    public final String DATACENTER;


    /**
     * Datacenter this event happened in
     */
    public final DATACENTER_EVENT_ARGUMENT DATACENTER_;


    /**
     * Compute resource this event happened in
     */
    public final String COMPUTE_RESOURCE;


    /**
     * Compute resource this event happened in
     */
    public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;


    /**
     * Host this event happened in
     */
    public final String HOST;


    /**
     * Host this event happened in
     */
    public final HOST_EVENT_ARGUMENT HOST_;


    /**
     * Vm this event happened on
     */
    public final String VM;


    /**
     * Vm this event happened on
     */
    public final VM_EVENT_ARGUMENT VM_;


    /**
     * Ds this event happened on
     */
    public final String DS;


    /**
     * Ds this event happened on
     */
    public final DATASTORE_EVENT_ARGUMENT DS_;


    /**
     * Net this event happened on
     */
    public final String NET;


    /**
     * Net this event happened on
     */
    public final NETWORK_EVENT_ARGUMENT NET_;


    /**
     * Dvs this event happened on
     */
    public final String DVS;


    /**
     * Dvs this event happened on
     */
    public final DVS_EVENT_ARGUMENT DVS_;


    /**
     * Event fullFormattedMessage
     */
    public final String FULL_FORMATTED_MESSAGE;


    /**
     * Event changeTag
     */
    public final String CHANGE_TAG;


    /**
     * Vm template
     */
    public final String TEMPLATE;


    /**
     * Each path is the prefix, a dot and the property name. Prefix "event" gives "event.template".
     * This type has no reason path, so the list ends at template. A null prefix yields "null.key",
     * since Java concatenation prints null. Every final field needs exactly one assignment here.
     */
    public VM_FAILED_RELAYOUT_ON_VMFS2DATASTORE_EVENT(final String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        KEY = prefix + ".key";
        CHAIN_ID = prefix + ".chainId";
        CREATED_TIME = prefix + ".createdTime";
        USER_NAME = prefix + ".userName";
        DATACENTER = prefix + ".datacenter";
        DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prefix + ".datacenter");
        COMPUTE_RESOURCE = prefix + ".computeResource";
        // The nested argument starts from the same path as COMPUTE_RESOURCE. Both must keep the
        // same property name.
        COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + ".computeResource");
        HOST = prefix + ".host";
        HOST_ = new HOST_EVENT_ARGUMENT(prefix + ".host");
        VM = prefix + ".vm";
        VM_ = new VM_EVENT_ARGUMENT(prefix + ".vm");
        DS = prefix + ".ds";
        DS_ = new DATASTORE_EVENT_ARGUMENT(prefix + ".ds");
        NET = prefix + ".net";
        NET_ = new NETWORK_EVENT_ARGUMENT(prefix + ".net");
        DVS = prefix + ".dvs";
        DVS_ = new DVS_EVENT_ARGUMENT(prefix + ".dvs");
        FULL_FORMATTED_MESSAGE = prefix + ".fullFormattedMessage";
        CHANGE_TAG = prefix + ".changeTag";
        TEMPLATE = prefix + ".template";
    }


}

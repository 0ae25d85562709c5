package com.vmware.vim.constants.vim.event;

// 
// Constants for CustomFieldEvent
// 
// 
public final class CUSTOM_FIELD_EVENT {
    // 
    // The namespace associated with the CustomFieldEvent type.
    // 
    public static final String NS_TYPE_ = "vim25:CustomFieldEvent";

    // 
    // Type name associated with the CustomFieldEvent type.
    // 
    public static final String TYPE_ = "CustomFieldEvent";

    // 
    // Dynamic type of the object
    // 
    public final String DYNAMIC_TYPE;

    // 
    // An integer which identifies the event
    // 
    public final String KEY;

    // 
    // An id chain of events that identifies events that were scheduled by one
    // root event.
    // Same as key, if case if this event was not scheduled by any other event.
    // 
    public final String CHAIN_ID;

    // 
    // The time when the event was created.
    // 
    public final String CREATED_TIME;

    // 
    // Name of the user who performed the operation which triggered this event
    // (if available).
    // 
    public final String USER_NAME;

    // 
    // Datacenter to which this event belongs to
    // 
    public final String DATACENTER;
    /**
     * Uses the same ".datacenter" path as DATACENTER. Keep the two suffixes identical.
     */
    public final DATACENTER_EVENT_ARGUMENT DATACENTER_;

    // 
    // Compute Resource, this event is linked to
    // 
    public final String COMPUTE_RESOURCE;
    public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;

    // 
    // Host, this event is linked to
    // 
    public final String HOST;
    public final HOST_EVENT_ARGUMENT HOST_;

    // 
    // VM, this event is linked to
    // 
    public final String VM;
    public final VM_EVENT_ARGUMENT VM_;

    // 
    // Datastore, this event is linked to
    // 
    public final String DS;
    public final DATASTORE_EVENT_ARGUMENT DS_;

    // 
    // Network, this event is linked to
    // 
    public final String NET;
    public final NETWORK_EVENT_ARGUMENT NET_;

    // 
    // Distributed virtual switch, this event is linked to
    // 
    public final String DVS;
    public final DVS_EVENT_ARGUMENT DVS_;

    // 
    // The complete message for the event in a human readable NL format.
    // 
    public final String FULL_FORMATTED_MESSAGE;

    // 
    // A tag that has been set for the entity.
    // 
    public final String CHANGE_TAG;

    /**
     * Builds only the shared event paths, each as the prefix plus a dotted name. For example, "ev"
     * gives CHANGE_TAG "ev.changeTag". The prefix is used as given, so null becomes
     * "null.changeTag".
     */
    public CUSTOM_FIELD_EVENT(String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        KEY = prefix + ".key";
        CHAIN_ID = prefix + ".chainId";
        CREATED_TIME = prefix + ".createdTime";
        USER_NAME = prefix + ".userName";
        DATACENTER = prefix + ".datacenter";
        {
            // The block scope lets every nested argument declare its own p.
            String p = prefix + ".datacenter";
            DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(p);
        }
        COMPUTE_RESOURCE = prefix + ".computeResource";
        {
            String p = prefix + ".computeResource";
            COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(p);
        }
        HOST = prefix + ".host";
        {
            String p = prefix + ".host";
            HOST_ = new HOST_EVENT_ARGUMENT(p);
        }
        VM = prefix + ".vm";
        {
            String p = prefix + ".vm";
            VM_ = new VM_EVENT_ARGUMENT(p);
        }
        DS = prefix + ".ds";
        {
            String p = prefix + ".ds";
            DS_ = new DATASTORE_EVENT_ARGUMENT(p);
        }
        NET = prefix + ".net";
        {
            String p = prefix + ".net";
            NET_ = new NETWORK_EVENT_ARGUMENT(p);
        }
        DVS = prefix + ".dvs";
        {
            String p = prefix + ".dvs";
            DVS_ = new DVS_EVENT_ARGUMENT(p);
        }
        FULL_FORMATTED_MESSAGE = prefix + ".fullFormattedMessage";
        CHANGE_TAG = prefix + ".changeTag";
    }
}

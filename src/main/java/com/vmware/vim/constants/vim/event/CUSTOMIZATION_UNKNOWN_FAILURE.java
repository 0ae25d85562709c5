package com.vmware.vim.constants.vim.event;

// 
// Constants for CustomizationUnknownFailure
// 
// 
public final class CUSTOMIZATION_UNKNOWN_FAILURE {
    // 
    // The namespace associated with the CustomizationUnknownFailure type.
    // 
    public static final String NS_TYPE_ = "vim25:CustomizationUnknownFailure";

    // 
    // Type name associated with the CustomizationUnknownFailure type.
    // 
    public static final String TYPE_ = "CustomizationUnknownFailure";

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
     * Built from the same ".datacenter" path as DATACENTER. If either suffix changes, change the
     * other too, or the two will name different properties.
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

    // 
    // Property path of the template.
    // 
    public final String TEMPLATE;

    // 
    // Property path of the log location.
    // 
    public final String LOG_LOCATION;

    // 
    // Property path of the reason.
    // 
    public final String REASON;

    /**
     * Builds every property path by appending a dotted field name to the prefix exactly as given.
     * For example, the prefix "e" gives KEY "e.key" and LOG_LOCATION "e.logLocation". Nothing is
     * checked, so an empty prefix yields ".key" and a null one yields "null.key" through Java
     * string concatenation.
     */
    public CUSTOMIZATION_UNKNOWN_FAILURE(String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        KEY = prefix + ".key";
        CHAIN_ID = prefix + ".chainId";
        CREATED_TIME = prefix + ".createdTime";
        USER_NAME = prefix + ".userName";
        DATACENTER = prefix + ".datacenter";
        {
            // The braces give p its own scope, so every later block can declare p again. p repeats
            // the suffix of the string field just above it.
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
        // TEMPLATE, LOG_LOCATION and REASON are the only paths beyond the shared event fields.
        // With prefix "e" they are "e.template", "e.logLocation" and "e.reason".
        TEMPLATE = prefix + ".template";
        LOG_LOCATION = prefix + ".logLocation";
        REASON = prefix + ".reason";
    }
}

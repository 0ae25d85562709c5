/*
 * Gives the dotted property paths of an OutOfSyncDvsHost record under a caller's prefix, including
 * paths into its hostOutOfSync list. The constructor appends a fixed suffix per field to the
 * prefix and builds nested helpers from the matching sub-paths. For the list it yields the list
 * path, two length paths and a helper rooted at the list path. Instance fields are final and set
 * once in the constructor.
 */
package com.vmware.vim.constants.vim.event;

public final class OUT_OF_SYNC_DVS_HOST {
    /*
     ** OutOfSyncDvsHost
     */
    public final static String TYPE_ = "OutOfSyncDvsHost";
    public final static String NS_TYPE_ = "vim25:OutOfSyncDvsHost";

    public final String DYNAMIC_TYPE;
    public final String KEY; // Key
    public final String CHAIN_ID; // Chain ID
    public final String CREATED_TIME; // Created Time
    public final String USER_NAME; // User name
    public final String DATACENTER; // Datacenter
    public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
    public final String COMPUTE_RESOURCE; // Compute resource
    public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
    public final String HOST; // Host
    public final HOST_EVENT_ARGUMENT HOST_;
    public final String VM; // Virtual Machine
    public final VM_EVENT_ARGUMENT VM_;
    public final String DS; // Datastore
    public final DATASTORE_EVENT_ARGUMENT DS_;
    public final String NET; // Network
    public final NETWORK_EVENT_ARGUMENT NET_;
    public final String DVS; // Distributed Switch
    public final DVS_EVENT_ARGUMENT DVS_;
    public final String FULL_FORMATTED_MESSAGE; // Full Formatted Message
    public final String CHANGE_TAG; // Change Tag
    public final String HOST_OUT_OF_SYNC; // Host out of sync
    /**
     * Length path with an underscore; prefix "o" gives "o.hostOutOfSync._length".
     */
    public final String HOST_OUT_OF_SYNC_LENGTH_;
    /**
     * Same length path without the underscore: "o.hostOutOfSync.length" for prefix "o".
     */
    public final String HOST_OUT_OF_SYNC_LENGTH_PC;
    /**
     * Rooted at the list path itself, not at an element, so it shares its root with
     * HOST_OUT_OF_SYNC.
     */
    public final DVS_OUT_OF_SYNC_HOST_ARGUMENT HOST_OUT_OF_SYNC_;

    /**
     * The two length fields differ only in the underscore, so both must be kept in step with the
     * list suffix if it changes.
     */
    public OUT_OF_SYNC_DVS_HOST(final String xmlPath) {
        DYNAMIC_TYPE  = xmlPath + ".dynamicType";
        KEY  = xmlPath + ".key";
        CHAIN_ID  = xmlPath + ".chainId";
        CREATED_TIME  = xmlPath + ".createdTime";
        USER_NAME  = xmlPath + ".userName";
        DATACENTER  = xmlPath + ".datacenter";
        DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(xmlPath + ".datacenter");
        COMPUTE_RESOURCE  = xmlPath + ".computeResource";
        COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(xmlPath + ".computeResource");
        HOST  = xmlPath + ".host";
        HOST_ = new HOST_EVENT_ARGUMENT(xmlPath + ".host");
        VM  = xmlPath + ".vm";
        VM_ = new VM_EVENT_ARGUMENT(xmlPath + ".vm");
        DS  = xmlPath + ".ds";
        DS_ = new DATASTORE_EVENT_ARGUMENT(xmlPath + ".ds");
        NET  = xmlPath + ".net";
        NET_ = new NETWORK_EVENT_ARGUMENT(xmlPath + ".net");
        DVS  = xmlPath + ".dvs";
        DVS_ = new DVS_EVENT_ARGUMENT(xmlPath + ".dvs");
        FULL_FORMATTED_MESSAGE  = xmlPath + ".fullFormattedMessage";
        CHANGE_TAG  = xmlPath + ".changeTag";
        HOST_OUT_OF_SYNC  = xmlPath + ".hostOutOfSync";
        HOST_OUT_OF_SYNC_LENGTH_  = xmlPath + ".hostOutOfSync._length";
        HOST_OUT_OF_SYNC_LENGTH_PC  = xmlPath + ".hostOutOfSync.length";
        HOST_OUT_OF_SYNC_ = new DVS_OUT_OF_SYNC_HOST_ARGUMENT(xmlPath + ".hostOutOfSync");
    }
}

package com.vmware.vim.constants.vim.event;

/**
 * Property paths of a VmBeingClonedEvent. It has the same fields as
 * VM_BEING_CLONED_NO_FOLDER_EVENT plus the destFolder pair.
 */
public final class VM_BEING_CLONED_EVENT {

    /**
     * Gets the namespace type of this vim object.
     *
     */
    public final static String NS_TYPE_ = "vim25:VmBeingClonedEvent";

    /**
     * Gets the type of this vim object without the namespace.
     *
     */
    public final static String TYPE_ = "VmBeingClonedEvent";

    /** Path to DYNAMIC_TYPE */
    public final String DYNAMIC_TYPE;

    /** Path to KEY */
    public final String KEY;

    /** Path to CHAIN_ID */
    public final String CHAIN_ID;

    /** Path to CREATED_TIME */
    public final String CREATED_TIME;

    /** Path to USER_NAME */
    public final String USER_NAME;

    /** Path to DATACENTER */
    public final String DATACENTER;

    /** Path to DATACENTER_ object. */
    public final DATACENTER_EVENT_ARGUMENT DATACENTER_;

    /** Path to COMPUTE_RESOURCE */
    public final String COMPUTE_RESOURCE;

    /** Path to COMPUTE_RESOURCE_ object. */
    public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;

    /** Path to HOST */
    public final String HOST;

    /** Path to HOST_ object. */
    public final HOST_EVENT_ARGUMENT HOST_;

    /** Path to VM */
    public final String VM;

    /** Path to VM_ object. */
    public final VM_EVENT_ARGUMENT VM_;

    /** Path to DS */
    public final String DS;

    /** Path to DS_ object. */
    public final DATASTORE_EVENT_ARGUMENT DS_;

    /** Path to NET */
    public final String NET;

    /** Path to NET_ object. */
    public final NETWORK_EVENT_ARGUMENT NET_;

    /** Path to DVS */
    public final String DVS;

    /** Path to DVS_ object. */
    public final DVS_EVENT_ARGUMENT DVS_;

    /** Path to FULL_FORMATTED_MESSAGE */
    public final String FULL_FORMATTED_MESSAGE;

    /** Path to CHANGE_TAG */
    public final String CHANGE_TAG;

    /** Path to TEMPLATE */
    public final String TEMPLATE;

    /** Path to DEST_FOLDER */
    public final String DEST_FOLDER;

    /** Path to DEST_FOLDER_ object. */
    public final FOLDER_EVENT_ARGUMENT DEST_FOLDER_;

    /** Path to DEST_NAME */
    public final String DEST_NAME;

    /** Path to DEST_HOST */
    public final String DEST_HOST;

    /** Path to DEST_HOST_ object. */
    public final HOST_EVENT_ARGUMENT DEST_HOST_;

    /**
     * Creates a new instance.
     * 
     * @param path of the current object in the schema.
     */
    public VM_BEING_CLONED_EVENT(String path) {
        // path is concatenated as given, so with "x" KEY becomes "x.key". With null, every field
        // starts with "null.", because Java string concatenation turns null into that text.
        DYNAMIC_TYPE = path + ".dynamicType";
        KEY = path + ".key";
        CHAIN_ID = path + ".chainId";
        CREATED_TIME = path + ".createdTime";
        USER_NAME = path + ".userName";
        DATACENTER = path + ".datacenter";
        DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(path + ".datacenter");
        COMPUTE_RESOURCE = path + ".computeResource";
        COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(path + ".computeResource");
        HOST = path + ".host";
        HOST_ = new HOST_EVENT_ARGUMENT(path + ".host");
        VM = path + ".vm";
        VM_ = new VM_EVENT_ARGUMENT(path + ".vm");
        DS = path + ".ds";
        DS_ = new DATASTORE_EVENT_ARGUMENT(path + ".ds");
        NET = path + ".net";
        NET_ = new NETWORK_EVENT_ARGUMENT(path + ".net");
        DVS = path + ".dvs";
        DVS_ = new DVS_EVENT_ARGUMENT(path + ".dvs");
        FULL_FORMATTED_MESSAGE = path + ".fullFormattedMessage";
        CHANGE_TAG = path + ".changeTag";
        TEMPLATE = path + ".template";
        // DEST_FOLDER and DEST_FOLDER_ share one suffix. Renaming it means changing both literals
        // together; otherwise the string and the nested object's prefix drift apart.
        DEST_FOLDER = path + ".destFolder";
        DEST_FOLDER_ = new FOLDER_EVENT_ARGUMENT(path + ".destFolder");
        DEST_NAME = path + ".destName";
        // DEST_HOST_ uses the same class as HOST_, so its nested paths mirror HOST_'s. They sit
        // under ".destHost" instead of ".host": with "x", that is "x.destHost" versus "x.host".
        DEST_HOST = path + ".destHost";
        DEST_HOST_ = new HOST_EVENT_ARGUMENT(path + ".destHost");
    }

}

package com.vmware.vim.constants.vim.event;

/**
 * Property paths of a VmAutoRenameEvent under a prefix supplied by the caller. TYPE_ must stay
 * equal to NS_TYPE_ minus its "vim25:" namespace.
 */
public final class VM_AUTO_RENAME_EVENT {

    /**
     * Gets the namespace type of this vim object.
     *
     */
    public final static String NS_TYPE_ = "vim25:VmAutoRenameEvent";

    /**
     * Gets the type of this vim object without the namespace.
     *
     */
    public final static String TYPE_ = "VmAutoRenameEvent";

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

    /** Path to OLD_NAME */
    public final String OLD_NAME;

    /** Path to NEW_NAME */
    public final String NEW_NAME;

    /**
     * Creates a new instance.
     * 
     * @param path of the current object in the schema.
     */
    public VM_AUTO_RENAME_EVENT(String path) {
        // Suffixes are case-sensitive property names, so "dynamicType" is correct and
        // "DynamicType" is not. The prefix "ev" gives KEY "ev.key" and CREATED_TIME
        // "ev.createdTime". No separator goes before path, so a prefix ending in a dot produces
        // two dots.
        DYNAMIC_TYPE = path + ".dynamicType";
        KEY = path + ".key";
        CHAIN_ID = path + ".chainId";
        CREATED_TIME = path + ".createdTime";
        USER_NAME = path + ".userName";
        DATACENTER = path + ".datacenter";
        // Nested objects are created eagerly. Building this class therefore builds seven nested
        // path objects: DATACENTER_, COMPUTE_RESOURCE_, HOST_, VM_, DS_, NET_ and DVS_.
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
        // oldName and newName are the two paths this event adds to the shared set above.
        OLD_NAME = path + ".oldName";
        NEW_NAME = path + ".newName";
    }

}

/*
 * Builds dotted path strings for the properties of a customization-started event by appending "."
 * and a property name to the constructor's prefix. Its path fields are the same as
 * CUSTOMIZATION_EVENT's, so the two differ only in their static type names. Each argument property
 * gets a plain path and a nested object started at that same path, and the constructor sets every
 * field once.
 */
package com.vmware.vim.constants.vim.event;

public final class CUSTOMIZATION_STARTED_EVENT {
    public static final String NS_TYPE_ = "vim25:CustomizationStartedEvent";
    public static final String TYPE_ = "CustomizationStartedEvent";
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String CHAIN_ID;
    public final String CREATED_TIME;
    public final String USER_NAME;
    public final String DATACENTER;
    public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
    public final String COMPUTE_RESOURCE;
    public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
    public final String HOST;
    public final HOST_EVENT_ARGUMENT HOST_;
    public final String VM;
    public final VM_EVENT_ARGUMENT VM_;
    public final String DS;
    public final DATASTORE_EVENT_ARGUMENT DS_;
    public final String NET;
    public final NETWORK_EVENT_ARGUMENT NET_;
    public final String DVS;
    public final DVS_EVENT_ARGUMENT DVS_;
    public final String FULL_FORMATTED_MESSAGE;
    public final String CHANGE_TAG;
    public final String TEMPLATE;
    public final String LOG_LOCATION;

    /**
     * Nothing is validated; the prefix is used as given, and a null becomes the text "null" at the
     * start of every path.
     */
    public CUSTOMIZATION_STARTED_EVENT(String a_path) {
        DYNAMIC_TYPE = a_path + ".dynamicType";
        KEY = a_path + ".key";
        CHAIN_ID = a_path + ".chainId";
        CREATED_TIME = a_path + ".createdTime";
        USER_NAME = a_path + ".userName";
        DATACENTER = a_path + ".datacenter";
    DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(a_path + ".datacenter");
        COMPUTE_RESOURCE = a_path + ".computeResource";
    COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(a_path + ".computeResource");
        HOST = a_path + ".host";
    HOST_ = new HOST_EVENT_ARGUMENT(a_path + ".host");
        VM = a_path + ".vm";
    VM_ = new VM_EVENT_ARGUMENT(a_path + ".vm");
        DS = a_path + ".ds";
    // With prefix "e", DS is "e.ds" and DS_ is built from "e.ds", so its paths begin there.
    DS_ = new DATASTORE_EVENT_ARGUMENT(a_path + ".ds");
        NET = a_path + ".net";
    NET_ = new NETWORK_EVENT_ARGUMENT(a_path + ".net");
        DVS = a_path + ".dvs";
    DVS_ = new DVS_EVENT_ARGUMENT(a_path + ".dvs");
        FULL_FORMATTED_MESSAGE = a_path + ".fullFormattedMessage";
        CHANGE_TAG = a_path + ".changeTag";
        TEMPLATE = a_path + ".template";
        // TEMPLATE and LOG_LOCATION are the last paths set: "e.template" and "e.logLocation" for
        // prefix "e".
        LOG_LOCATION = a_path + ".logLocation";
    }
}

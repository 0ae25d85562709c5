/*
 * Derives the property paths of a VmPoweredOnEvent from a prefix passed to the constructor. For
 * each property it stores the prefix, a dot and the property name as a final String. It also
 * builds a nested path object, seeded with the same text, for each property that has
 * sub-properties. No two instances share fields, and nothing changes after construction.
 */
package com.vmware.vim.constants.vim.event;

/**
 * Property paths of a VmPoweredOnEvent.
*/
public final class VM_POWERED_ON_EVENT {
    /**
     * Namespace-free type name, which NS_TYPE_ prefixes with "vim25:".
     */
    public static final String TYPE_ = "VmPoweredOnEvent";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;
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

    /**
     * @param path path to the property within the enclosing data object.
     */
    public VM_POWERED_ON_EVENT(final String path) {
        // For path "ev" the results are "ev.dynamicType", "ev.key" and so on; the prefix is used
        // as given, with no trimming or checking.
        DYNAMIC_TYPE = path + '.' + "dynamicType";
        KEY = path + '.' + "key";
        CHAIN_ID = path + '.' + "chainId";
        CREATED_TIME = path + '.' + "createdTime";
        USER_NAME = path + '.' + "userName";
        DATACENTER = path + '.' + "datacenter";
        // DATACENTER and this object both start from "ev.datacenter", so a deeper path extends the
        // same text the string field holds.
        DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(path + ".datacenter");
        COMPUTE_RESOURCE = path + '.' + "computeResource";
        COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(path + ".computeResource");
        HOST = path + '.' + "host";
        HOST_ = new HOST_EVENT_ARGUMENT(path + ".host");
        VM = path + '.' + "vm";
        VM_ = new VM_EVENT_ARGUMENT(path + ".vm");
        DS = path + '.' + "ds";
        DS_ = new DATASTORE_EVENT_ARGUMENT(path + ".ds");
        NET = path + '.' + "net";
        NET_ = new NETWORK_EVENT_ARGUMENT(path + ".net");
        DVS = path + '.' + "dvs";
        DVS_ = new DVS_EVENT_ARGUMENT(path + ".dvs");
        FULL_FORMATTED_MESSAGE = path + '.' + "fullFormattedMessage";
        CHANGE_TAG = path + '.' + "changeTag";
        TEMPLATE = path + '.' + "template";
    }
}

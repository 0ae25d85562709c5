/*
 * Holds the property paths of a VmNoCompatibleHostForSecondaryEvent, relative to a prefix given to
 * the constructor. Each String field is the prefix, a dot and a property name. Each field ending
 * in an underscore is a nested path object started at that same joined string, so deeper
 * properties are reached by chaining through it. Fields are final and assigned once, and nothing
 * is shared between instances.
 */
package com.vmware.vim.constants.vim.event;

/**
 * No compatible host for the Secondary VM
*/
public final class VM_NO_COMPATIBLE_HOST_FOR_SECONDARY_EVENT {
    /**
     * Static, so it can be read without building an instance; NS_TYPE_ prepends "vim25:" to it.
     */
    public static final String TYPE_ = "VmNoCompatibleHostForSecondaryEvent";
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
    public VM_NO_COMPATIBLE_HOST_FOR_SECONDARY_EVENT(final String path) {
        DYNAMIC_TYPE = path + '.' + "dynamicType";
        KEY = path + '.' + "key";
        CHAIN_ID = path + '.' + "chainId";
        CREATED_TIME = path + '.' + "createdTime";
        USER_NAME = path + '.' + "userName";
        DATACENTER = path + '.' + "datacenter";
        // Each constructor call creates new nested objects, so one instance here also builds seven
        // nested path objects.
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
        // Last path; this type declares nothing beyond the event properties listed above.
        TEMPLATE = path + '.' + "template";
    }
}

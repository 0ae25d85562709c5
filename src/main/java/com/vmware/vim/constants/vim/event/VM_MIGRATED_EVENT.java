/*
 * Builds the dotted property paths of a VmMigratedEvent beneath a prefix given to the constructor,
 * so callers can name each property of the event as a string without spelling it out. The
 * constructor joins the prefix, a dot and each property name into a final String field. For a
 * structured property it also creates a nested path object from that same joined string. No state
 * is shared between instances, and every field is fixed once the constructor returns.
 */
package com.vmware.vim.constants.vim.event;

/**
 * The event is for generic vm migration.
*/
public final class VM_MIGRATED_EVENT {
    /**
     * Type name without a namespace; NS_TYPE_ below is the same name behind the vim25 prefix,
     * giving vim25:VmMigratedEvent.
     */
    public static final String TYPE_ = "VmMigratedEvent";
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
    public final String SOURCE_HOST;
    public final HOST_EVENT_ARGUMENT SOURCE_HOST_;
    public final String SOURCE_DATACENTER;
    public final DATACENTER_EVENT_ARGUMENT SOURCE_DATACENTER_;
    public final String SOURCE_DATASTORE;
    public final DATASTORE_EVENT_ARGUMENT SOURCE_DATASTORE_;

    /**
     * @param path path to the property within the enclosing data object.
     */
    public VM_MIGRATED_EVENT(final String path) {
        // With path "e" this gives "e.dynamicType". A null path gives "null.dynamicType", because
        // Java string concatenation turns null into that text rather than throwing.
        DYNAMIC_TYPE = path + '.' + "dynamicType";
        KEY = path + '.' + "key";
        CHAIN_ID = path + '.' + "chainId";
        CREATED_TIME = path + '.' + "createdTime";
        USER_NAME = path + '.' + "userName";
        DATACENTER = path + '.' + "datacenter";
        // Gets the same string as DATACENTER, so the nested object extends the datacenter path and
        // not the event root.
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
        SOURCE_HOST = path + '.' + "sourceHost";
        // The source-side properties reuse the host, datacenter and datastore path types of the
        // plain fields above and differ only in the property name, for example "e.sourceHost".
        SOURCE_HOST_ = new HOST_EVENT_ARGUMENT(path + ".sourceHost");
        SOURCE_DATACENTER = path + '.' + "sourceDatacenter";
        SOURCE_DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(path + ".sourceDatacenter");
        SOURCE_DATASTORE = path + '.' + "sourceDatastore";
        SOURCE_DATASTORE_ = new DATASTORE_EVENT_ARGUMENT(path + ".sourceDatastore");
    }
}

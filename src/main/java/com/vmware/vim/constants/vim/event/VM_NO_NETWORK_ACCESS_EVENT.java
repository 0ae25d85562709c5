/*
 * Computes the property paths of a VmNoNetworkAccessEvent beneath a caller-supplied prefix. The
 * constructor appends ".name" to the prefix for every property and keeps the result in a final
 * String. For structured properties it also creates a nested argument path object rooted at the
 * same string. Alongside the properties it shares with the other event path classes, it adds a
 * destination host path.
 */
package com.vmware.vim.constants.vim.event;

/**
 * The virtual machine can not be powered on because the host does not have access to the network the virtual machine is configured for.
*/
public final class VM_NO_NETWORK_ACCESS_EVENT {
    /**
     * Unqualified type name; NS_TYPE_ qualifies it as "vim25:VmNoNetworkAccessEvent".
     */
    public static final String TYPE_ = "VmNoNetworkAccessEvent";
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
    public final String DEST_HOST;
    public final HOST_EVENT_ARGUMENT DEST_HOST_;

    /**
     * @param path path to the property within the enclosing data object.
     */
    public VM_NO_NETWORK_ACCESS_EVENT(final String path) {
        // No dot is added before the prefix, so path "e" gives "e.dynamicType" and path "a.b"
        // gives "a.b.dynamicType".
        DYNAMIC_TYPE = path + '.' + "dynamicType";
        KEY = path + '.' + "key";
        CHAIN_ID = path + '.' + "chainId";
        CREATED_TIME = path + '.' + "createdTime";
        USER_NAME = path + '.' + "userName";
        DATACENTER = path + '.' + "datacenter";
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
        // destHost is the only property here beyond the shared set. With path "e", DEST_HOST holds
        // "e.destHost", and DEST_HOST_ is a host path object rooted at that same string.
        DEST_HOST = path + '.' + "destHost";
        DEST_HOST_ = new HOST_EVENT_ARGUMENT(path + ".destHost");
    }
}

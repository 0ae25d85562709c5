/*
 * Builds the dotted property paths of a host-no-available-networks event from a root prefix and
 * holds them in final fields set once in the constructor. It has the common event paths plus IPS
 * for the ips property. This is the same shape as the missing-networks holder, but with its own
 * type name in TYPE_ and the "vim25:"-prefixed NS_TYPE_. Nested sections get both a string path
 * and an argument object built from that path.
 */
package com.vmware.vim.constants.vim.event;

public final class HOST_NO_AVAILABLE_NETWORKS_EVENT
{
    public static final String NS_TYPE_ = "vim25:HostNoAvailableNetworksEvent";
    public static final String TYPE_ = "HostNoAvailableNetworksEvent";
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
    public final String IPS;
    

    /**
     * Root "a" yields NET "a.net", NET_ built with "a.net", and IPS "a.ips".
     */
    public HOST_NO_AVAILABLE_NETWORKS_EVENT(String root) 
    {
        DYNAMIC_TYPE = root + ".dynamicType";
        KEY = root + ".key";
        CHAIN_ID = root + ".chainId";
        CREATED_TIME = root + ".createdTime";
        USER_NAME = root + ".userName";
        DATACENTER = root + ".datacenter";
        DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(root + ".datacenter");
        COMPUTE_RESOURCE = root + ".computeResource";
        COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(root + ".computeResource");
        HOST = root + ".host";
        HOST_ = new HOST_EVENT_ARGUMENT(root + ".host");
        VM = root + ".vm";
        VM_ = new VM_EVENT_ARGUMENT(root + ".vm");
        DS = root + ".ds";
        DS_ = new DATASTORE_EVENT_ARGUMENT(root + ".ds");
        NET = root + ".net";
        NET_ = new NETWORK_EVENT_ARGUMENT(root + ".net");
        DVS = root + ".dvs";
        DVS_ = new DVS_EVENT_ARGUMENT(root + ".dvs");
        FULL_FORMATTED_MESSAGE = root + ".fullFormattedMessage";
        CHANGE_TAG = root + ".changeTag";
        // IPS is only a plain string; no object is built for deeper paths under ips.
        IPS = root + ".ips";
    }
}

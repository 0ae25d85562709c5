/*
 * Turns one caller-given prefix into the dotted property paths of a moved resource-pool event, all
 * fixed at construction in final fields. Each plain String field is base plus a suffix. Each field
 * ending in an underscore is a nested path object built from that same path, so callers can reach
 * deeper paths such as OLD_PARENT_.NAME without joining strings themselves. Instances hold no
 * shared state, so objects built with different prefixes do not affect each other.
 */
package com.vmware.vim.constants.vim.event;

public final class RESOURCE_POOL_MOVED_EVENT {
    public static final String NS_TYPE_ = "vim25:ResourcePoolMovedEvent";
    public static final String TYPE_ = "ResourcePoolMovedEvent";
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
    public final String RESOURCE_POOL;
    public final RESOURCE_POOL_EVENT_ARGUMENT RESOURCE_POOL_;
    public final String OLD_PARENT;
    public final RESOURCE_POOL_EVENT_ARGUMENT OLD_PARENT_;
    public final String NEW_PARENT;
    public final RESOURCE_POOL_EVENT_ARGUMENT NEW_PARENT_;

    /**
     * A null base is joined as the text "null", giving paths such as "null.key" instead of
     * throwing; the nested objects then receive "null.datacenter" and so on.
     */
    public RESOURCE_POOL_MOVED_EVENT(String base) {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.KEY = base + ".key";
        this.CHAIN_ID = base + ".chainId";
        this.CREATED_TIME = base + ".createdTime";
        this.USER_NAME = base + ".userName";
        this.DATACENTER = base + ".datacenter";
        // Each nested object gets the same string as its String twin, so DATACENTER and
        // DATACENTER_ address one property at two depths.
        this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(base + ".datacenter");
        this.COMPUTE_RESOURCE = base + ".computeResource";
        this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(base + ".computeResource");
        this.HOST = base + ".host";
        this.HOST_ = new HOST_EVENT_ARGUMENT(base + ".host");
        this.VM = base + ".vm";
        this.VM_ = new VM_EVENT_ARGUMENT(base + ".vm");
        this.DS = base + ".ds";
        this.DS_ = new DATASTORE_EVENT_ARGUMENT(base + ".ds");
        this.NET = base + ".net";
        this.NET_ = new NETWORK_EVENT_ARGUMENT(base + ".net");
        this.DVS = base + ".dvs";
        this.DVS_ = new DVS_EVENT_ARGUMENT(base + ".dvs");
        this.FULL_FORMATTED_MESSAGE = base + ".fullFormattedMessage";
        this.CHANGE_TAG = base + ".changeTag";
        this.RESOURCE_POOL = base + ".resourcePool";
        this.RESOURCE_POOL_ = new RESOURCE_POOL_EVENT_ARGUMENT(base + ".resourcePool");
        this.OLD_PARENT = base + ".oldParent";
        // Old and new parents reuse the resource-pool argument type: with base "ev",
        // OLD_PARENT_.NAME is "ev.oldParent.name" and NEW_PARENT_.RESOURCE_POOL is
        // "ev.newParent.resourcePool".
        this.OLD_PARENT_ = new RESOURCE_POOL_EVENT_ARGUMENT(base + ".oldParent");
        this.NEW_PARENT = base + ".newParent";
        this.NEW_PARENT_ = new RESOURCE_POOL_EVENT_ARGUMENT(base + ".newParent");
    }
}

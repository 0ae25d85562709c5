/*
 * Supplies the dotted property paths of a reconfigured resource-pool event, computed once from a
 * caller-given prefix and kept in final fields. The common event paths come first, then the
 * resource pool and the configuration changes. Each of these is given both as a plain String and
 * as a nested path object built from the same string, which lets callers step into sub-properties.
 * Separate instances share nothing but the two static type names.
 */
package com.vmware.vim.constants.vim.event;

public final class RESOURCE_POOL_RECONFIGURED_EVENT {
    public static final String NS_TYPE_ = "vim25:ResourcePoolReconfiguredEvent";
    public static final String TYPE_ = "ResourcePoolReconfiguredEvent";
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
    public final String CONFIG_CHANGES;
    public final CHANGES_INFO_EVENT_ARGUMENT CONFIG_CHANGES_;

    /**
     * base is used exactly as given, with no dot added or removed, so a prefix that already ends
     * in a dot yields paths like "ev..key".
     */
    public RESOURCE_POOL_RECONFIGURED_EVENT(String base) {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.KEY = base + ".key";
        this.CHAIN_ID = base + ".chainId";
        this.CREATED_TIME = base + ".createdTime";
        this.USER_NAME = base + ".userName";
        this.DATACENTER = base + ".datacenter";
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
        // With base "ev", RESOURCE_POOL_.DYNAMIC_TYPE is "ev.resourcePool.dynamicType", the same
        // text as RESOURCE_POOL plus ".dynamicType".
        this.RESOURCE_POOL_ = new RESOURCE_POOL_EVENT_ARGUMENT(base + ".resourcePool");
        this.CONFIG_CHANGES = base + ".configChanges";
        // The nested changes object is built from "base.configChanges"; the suffixes below that
        // come from its own constructor, not from this class.
        this.CONFIG_CHANGES_ = new CHANGES_INFO_EVENT_ARGUMENT(base + ".configChanges");
    }
}

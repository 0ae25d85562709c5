/*
 * Builds dotted property paths for an upgrade-failed event by joining one caller-given prefix with
 * a fixed suffix per field. It holds only the shared event field set, with no event-specific
 * extra. All the fields are final and are set in the constructor, so each instance is constant.
 * Fields that refer to other objects are given both a path string and a nested object built on
 * that same path.
 */
package com.vmware.vim.constants.vim.event;

public final class VM_UPGRADE_FAILED_EVENT {
    /**
     * Static type names; NS_TYPE_ is TYPE_ qualified by the vim25: namespace.
     */
    public static final String NS_TYPE_ = "vim25:VmUpgradeFailedEvent";
    public static final String TYPE_ = "VmUpgradeFailedEvent";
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
     * Nothing validates the prefix: "f" gives FULL_FORMATTED_MESSAGE "f.fullFormattedMessage", and
     * null is turned into the text "null".
     */
    public VM_UPGRADE_FAILED_EVENT(final String path) {
        this.DYNAMIC_TYPE = path + ".dynamicType";
        this.KEY = path + ".key";
        this.CHAIN_ID = path + ".chainId";
        this.CREATED_TIME = path + ".createdTime";
        this.USER_NAME = path + ".userName";
        this.DATACENTER = path + ".datacenter";
        this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(path + ".datacenter");
        this.COMPUTE_RESOURCE = path + ".computeResource";
        this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(path + ".computeResource");
        this.HOST = path + ".host";
        this.HOST_ = new HOST_EVENT_ARGUMENT(path + ".host");
        this.VM = path + ".vm";
        this.VM_ = new VM_EVENT_ARGUMENT(path + ".vm");
        this.DS = path + ".ds";
        this.DS_ = new DATASTORE_EVENT_ARGUMENT(path + ".ds");
        this.NET = path + ".net";
        this.NET_ = new NETWORK_EVENT_ARGUMENT(path + ".net");
        this.DVS = path + ".dvs";
        // DVS_ is built on the same "path.dvs" string as DVS, and a new object is allocated for
        // every instance.
        this.DVS_ = new DVS_EVENT_ARGUMENT(path + ".dvs");
        this.FULL_FORMATTED_MESSAGE = path + ".fullFormattedMessage";
        this.CHANGE_TAG = path + ".changeTag";
        this.TEMPLATE = path + ".template";
    }
}

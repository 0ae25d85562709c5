/*
 * Computes the dotted property paths of a role event from a caller-given prefix, once, in the
 * constructor, and exposes them as final fields. The field set is the same as that of the
 * role-removed event here. It is the role-added set without the privilege-list paths.
 */
package com.vmware.vim.constants.vim.event;

public final class ROLE_EVENT {
    public static final String NS_TYPE_ = "vim25:RoleEvent";
    /**
     * TYPE_ and NS_TYPE_ are static and the same for every instance, unlike the per-prefix path
     * fields.
     */
    public static final String TYPE_ = "RoleEvent";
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
    public final String ROLE;
    public final ROLE_EVENT_ARGUMENT ROLE_;

    /**
     * The order of assignments does not matter: each field depends only on base, never on another
     * field.
     */
    public ROLE_EVENT(String base) {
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
        this.ROLE = base + ".role";
        // ROLE_ is a new role-argument object per instance; with base "ev", ROLE_.DYNAMIC_TYPE is
        // "ev.role.dynamicType".
        this.ROLE_ = new ROLE_EVENT_ARGUMENT(base + ".role");
    }
}

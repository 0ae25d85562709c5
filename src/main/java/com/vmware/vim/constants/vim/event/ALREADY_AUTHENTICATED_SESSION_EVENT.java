/*
 * Maps the common event properties of an already-authenticated-session event to dotted paths under
 * a base path supplied by the caller. Its members match ALL_VIRTUAL_MACHINES_LICENSED_EVENT
 * exactly; only the type names differ. The constructor sets each final field once, and nothing
 * changes it afterward. Nested argument objects are seeded with the same path as the String field
 * next to them.
 */
package com.vmware.vim.constants.vim.event;

public final class ALREADY_AUTHENTICATED_SESSION_EVENT {
    /**
     * This string is TYPE_ with the vim25 prefix, and the two should stay aligned.
     */
    public static final String NS_TYPE_ = "vim25:AlreadyAuthenticatedSessionEvent";

    public static final String TYPE_ = "AlreadyAuthenticatedSessionEvent";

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

    /**
     * Paths come from basePath plus fixed suffixes. For example, "q" gives CREATED_TIME
     * "q.createdTime", and HOST_ is built from "q.host". Null is not rejected and becomes
     * "null.host".
     */
    public ALREADY_AUTHENTICATED_SESSION_EVENT(final String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.KEY = basePath + ".key";
        this.CHAIN_ID = basePath + ".chainId";
        this.CREATED_TIME = basePath + ".createdTime";
        this.USER_NAME = basePath + ".userName";
        this.DATACENTER = basePath + ".datacenter";
        this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(basePath + ".datacenter");
        this.COMPUTE_RESOURCE = basePath + ".computeResource";
        this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(basePath + ".computeResource");
        this.HOST = basePath + ".host";
        this.HOST_ = new HOST_EVENT_ARGUMENT(basePath + ".host");
        this.VM = basePath + ".vm";
        this.VM_ = new VM_EVENT_ARGUMENT(basePath + ".vm");
        this.DS = basePath + ".ds";
        this.DS_ = new DATASTORE_EVENT_ARGUMENT(basePath + ".ds");
        this.NET = basePath + ".net";
        this.NET_ = new NETWORK_EVENT_ARGUMENT(basePath + ".net");
        this.DVS = basePath + ".dvs";
        // DVS_ shares "q.dvs"-style input with DVS, so renaming the suffix means editing both
        // assignments.
        this.DVS_ = new DVS_EVENT_ARGUMENT(basePath + ".dvs");
        this.FULL_FORMATTED_MESSAGE = basePath + ".fullFormattedMessage";
        this.CHANGE_TAG = basePath + ".changeTag";
    }
}

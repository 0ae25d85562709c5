/*
 * Builds dotted property paths for an AccountUpdatedEvent from a prefix. These are the shared
 * event paths and entity-argument objects, a spec nested through
 * LOCAL_ACCOUNT_MANAGER_ACCOUNT_SPECIFICATION, a group path and a prevDescription path. Where a
 * value has sub-properties, fields come in pairs: the plain String names the value itself, and the
 * underscore-suffixed object, built from the identical string, names paths beneath it.
 */
package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.host.LOCAL_ACCOUNT_MANAGER_ACCOUNT_SPECIFICATION;

public final class ACCOUNT_UPDATED_EVENT {
    /**
     * TYPE_ is a compile-time constant, so this forward reference resolves to
     * "vim25:AccountUpdatedEvent".
     */
    public static final String NS_TYPE_ = "vim25:" + ACCOUNT_UPDATED_EVENT.TYPE_;
    public static final String TYPE_ = "AccountUpdatedEvent";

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
    public final String SPEC;
    public final LOCAL_ACCOUNT_MANAGER_ACCOUNT_SPECIFICATION SPEC_;
    public final String GROUP;
    public final String PREV_DESCRIPTION;

    /**
     * A null ctx is not rejected; concatenation turns it into "null", giving paths like
     * "null.prevDescription".
     */
    public ACCOUNT_UPDATED_EVENT(String ctx) {
        this.DYNAMIC_TYPE = ctx + ".dynamicType";
        this.KEY = ctx + ".key";
        this.CHAIN_ID = ctx + ".chainId";
        this.CREATED_TIME = ctx + ".createdTime";
        this.USER_NAME = ctx + ".userName";
        this.DATACENTER = ctx + ".datacenter";
        this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(ctx + ".datacenter");
        this.COMPUTE_RESOURCE = ctx + ".computeResource";
        this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(ctx + ".computeResource");
        this.HOST = ctx + ".host";
        this.HOST_ = new HOST_EVENT_ARGUMENT(ctx + ".host");
        this.VM = ctx + ".vm";
        this.VM_ = new VM_EVENT_ARGUMENT(ctx + ".vm");
        this.DS = ctx + ".ds";
        this.DS_ = new DATASTORE_EVENT_ARGUMENT(ctx + ".ds");
        this.NET = ctx + ".net";
        this.NET_ = new NETWORK_EVENT_ARGUMENT(ctx + ".net");
        this.DVS = ctx + ".dvs";
        this.DVS_ = new DVS_EVENT_ARGUMENT(ctx + ".dvs");
        this.FULL_FORMATTED_MESSAGE = ctx + ".fullFormattedMessage";
        this.CHANGE_TAG = ctx + ".changeTag";
        this.SPEC = ctx + ".spec";
        // With ctx "u", SPEC is "u.spec" and SPEC_ is also rooted at "u.spec", so if the property
        // name changes, both lines must change together.
        this.SPEC_ = new LOCAL_ACCOUNT_MANAGER_ACCOUNT_SPECIFICATION(ctx + ".spec");
        this.GROUP = ctx + ".group";
        this.PREV_DESCRIPTION = ctx + ".prevDescription";
    }
}

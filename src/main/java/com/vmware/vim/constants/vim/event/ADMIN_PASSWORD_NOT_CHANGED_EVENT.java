/*
 * Builds dotted property paths for an AdminPasswordNotChangedEvent rooted at a given prefix. It
 * covers only the event-level properties shared with the other event classes here and adds nothing
 * event-specific. Datacenter, compute resource, host, VM, datastore, network and DVS each get a
 * plain path and a nested path object from the same string. Key, chain, time, user, message and
 * change tag are plain strings.
 */
package com.vmware.vim.constants.vim.event;

public final class ADMIN_PASSWORD_NOT_CHANGED_EVENT {
    /**
     * This resolves to "vim25:AdminPasswordNotChangedEvent" even though TYPE_ is declared below,
     * because TYPE_ is a compile-time constant.
     */
    public static final String NS_TYPE_ = "vim25:" + ADMIN_PASSWORD_NOT_CHANGED_EVENT.TYPE_;
    public static final String TYPE_ = "AdminPasswordNotChangedEvent";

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
     * Each property name is joined with a leading dot, so ctx "a" gives FULL_FORMATTED_MESSAGE
     * "a.fullFormattedMessage". A ctx that already ended in a dot would produce a double dot such
     * as "a..key".
     */
    public ADMIN_PASSWORD_NOT_CHANGED_EVENT(String ctx) {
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
    }
}

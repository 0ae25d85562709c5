/*
 * Builds dotted property paths for an AlarmAcknowledgedEvent from a prefix: the shared event paths
 * and entity-argument objects, plus alarm, source and entity. Alarm nests through
 * ALARM_EVENT_ARGUMENT. Source and entity both nest through MANAGED_ENTITY_EVENT_ARGUMENT and
 * differ only in the prefix each receives. Every field is final and set once in the constructor,
 * so an instance can be kept and reused.
 */
package com.vmware.vim.constants.vim.event;

public final class ALARM_ACKNOWLEDGED_EVENT {
    /**
     * TYPE_ is a compile-time constant, so this forward reference yields
     * "vim25:AlarmAcknowledgedEvent".
     */
    public static final String NS_TYPE_ = "vim25:" + ALARM_ACKNOWLEDGED_EVENT.TYPE_;
    public static final String TYPE_ = "AlarmAcknowledgedEvent";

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
    public final String ALARM;
    public final ALARM_EVENT_ARGUMENT ALARM_;
    /**
     * SOURCE_ and ENTITY_ share a type, so with ctx "a" the only difference between them is their
     * root, "a.source" versus "a.entity".
     */
    public final String SOURCE;
    public final MANAGED_ENTITY_EVENT_ARGUMENT SOURCE_;
    public final String ENTITY;
    public final MANAGED_ENTITY_EVENT_ARGUMENT ENTITY_;

    public ALARM_ACKNOWLEDGED_EVENT(String ctx) {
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
        this.ALARM = ctx + ".alarm";
        // ALARM_ is rooted at the same string as ALARM, so ALARM names the argument as a whole and
        // ALARM_ reaches the properties beneath it.
        this.ALARM_ = new ALARM_EVENT_ARGUMENT(ctx + ".alarm");
        this.SOURCE = ctx + ".source";
        this.SOURCE_ = new MANAGED_ENTITY_EVENT_ARGUMENT(ctx + ".source");
        this.ENTITY = ctx + ".entity";
        this.ENTITY_ = new MANAGED_ENTITY_EVENT_ARGUMENT(ctx + ".entity");
    }
}

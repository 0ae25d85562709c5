/*
 * Produces the dotted property paths of the AlarmEmailFailedEvent type for a given prefix: the
 * paths of ALARM_EMAIL_COMPLETED_EVENT plus REASON. The constructor fills each final field once,
 * so an instance is a read-only set of path strings. Where a property has an argument class, an
 * underscore-suffixed field holds that class constructed from the property's own path, letting
 * callers chain to paths under it.
 */
package com.vmware.vim.constants.vim.event;

public final class ALARM_EMAIL_FAILED_EVENT {
    public static final String TYPE_ = "AlarmEmailFailedEvent";
    public static final String NS_TYPE_ = "vim25:AlarmEmailFailedEvent";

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
    public final String ENTITY;
    public final MANAGED_ENTITY_EVENT_ARGUMENT ENTITY_;
    public final String TO;
    /**
     * TO and REASON are leaf paths with no argument object; with prefix "f" they are "f.to" and
     * "f.reason".
     */
    public final String REASON;

    /**
     * Assignments may run in any order, since each one only reads the prefix. What matters is that
     * each final field is assigned exactly once, which the compiler enforces. For prefix "f",
     * ALARM_.NAME is "f.alarm.name".
     */
    public ALARM_EMAIL_FAILED_EVENT(final String contract)  {
        DYNAMIC_TYPE = contract + ".dynamicType";
        KEY = contract + ".key";
        CHAIN_ID = contract + ".chainId";
        CREATED_TIME = contract + ".createdTime";
        USER_NAME = contract + ".userName";
        DATACENTER = contract + ".datacenter";
        DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(contract + ".datacenter");
        COMPUTE_RESOURCE = contract + ".computeResource";
        COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(contract + ".computeResource");
        HOST = contract + ".host";
        HOST_ = new HOST_EVENT_ARGUMENT(contract + ".host");
        VM = contract + ".vm";
        VM_ = new VM_EVENT_ARGUMENT(contract + ".vm");
        DS = contract + ".ds";
        DS_ = new DATASTORE_EVENT_ARGUMENT(contract + ".ds");
        NET = contract + ".net";
        NET_ = new NETWORK_EVENT_ARGUMENT(contract + ".net");
        DVS = contract + ".dvs";
        DVS_ = new DVS_EVENT_ARGUMENT(contract + ".dvs");
        FULL_FORMATTED_MESSAGE = contract + ".fullFormattedMessage";
        CHANGE_TAG = contract + ".changeTag";
        ALARM = contract + ".alarm";
        ALARM_ = new ALARM_EVENT_ARGUMENT(contract + ".alarm");
        ENTITY = contract + ".entity";
        ENTITY_ = new MANAGED_ENTITY_EVENT_ARGUMENT(contract + ".entity");
        TO = contract + ".to";
        REASON = contract + ".reason";
    };
}

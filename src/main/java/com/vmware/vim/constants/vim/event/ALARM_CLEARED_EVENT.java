/*
 * Turns a caller-given prefix into fixed dotted property paths for the AlarmClearedEvent type. The
 * constructor is the only code that runs, and it appends each property name to the prefix and
 * stores the result in a final field. Properties with their own argument class also get an
 * underscore-suffixed field holding that class, built from the same extended path, so a caller can
 * chain one level deeper. Each construction builds new nested objects, and instances share
 * nothing.
 */
package com.vmware.vim.constants.vim.event;

public final class ALARM_CLEARED_EVENT {
    /**
     * Static names that do not depend on any prefix; NS_TYPE_ is TYPE_ with the vim25: namespace
     * in front.
     */
    public static final String TYPE_ = "AlarmClearedEvent";
    public static final String NS_TYPE_ = "vim25:AlarmClearedEvent";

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
    public final String SOURCE;
    public final MANAGED_ENTITY_EVENT_ARGUMENT SOURCE_;
    public final String ENTITY;
    public final MANAGED_ENTITY_EVENT_ARGUMENT ENTITY_;
    public final String FROM;

    /**
     * Every assignment is prefix + "." + property name, so with prefix "e" KEY becomes "e.key" and
     * ALARM_.NAME becomes "e.alarm.name". Java string concatenation turns a null prefix into
     * "null.key" and the like. Because all fields are final, a new field needs an assignment here
     * or the class will not compile.
     */
    public ALARM_CLEARED_EVENT(final String contract)  {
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
        SOURCE = contract + ".source";
        SOURCE_ = new MANAGED_ENTITY_EVENT_ARGUMENT(contract + ".source");
        ENTITY = contract + ".entity";
        ENTITY_ = new MANAGED_ENTITY_EVENT_ARGUMENT(contract + ".entity");
        FROM = contract + ".from";
    };
}

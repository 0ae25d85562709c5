/*
 * Produces the dotted property paths of the AlarmReconfiguredEvent type from a constructor prefix.
 * It holds the AlarmEvent base paths plus ENTITY and CONFIG_CHANGES, each computed once into a
 * final field. A property that has an argument class gets a second, underscore-suffixed field with
 * that class constructed from the property's path, so callers can reach sub-property paths without
 * building strings themselves.
 */
package com.vmware.vim.constants.vim.event;

public final class ALARM_RECONFIGURED_EVENT {
    public static final String TYPE_ = "AlarmReconfiguredEvent";
    public static final String NS_TYPE_ = "vim25:AlarmReconfiguredEvent";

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
    public final String CONFIG_CHANGES;
    /**
     * CONFIG_CHANGES_ receives "<prefix>.configChanges", the same string stored in CONFIG_CHANGES,
     * so the two must stay in step if the property name changes.
     */
    public final CHANGES_INFO_EVENT_ARGUMENT CONFIG_CHANGES_;

    /**
     * For prefix "r", CONFIG_CHANGES is "r.configChanges", ENTITY is "r.entity" and ALARM_.ALARM
     * is "r.alarm.alarm". Concatenation turns a null prefix into paths starting with "null.".
     */
    public ALARM_RECONFIGURED_EVENT(final String contract)  {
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
        CONFIG_CHANGES = contract + ".configChanges";
        CONFIG_CHANGES_ = new CHANGES_INFO_EVENT_ARGUMENT(contract + ".configChanges");
    };
}

/*
 * Builds every dotted property path of an Extension record below a caller-supplied key, including
 * paths reached through nested records. For key "x", COMPANY is "x.company", SERVER_LENGTH_ is
 * "x.server._length" and SERVER_.URL is "x.server.url". Each array property (server, client, the
 * five lists and managedEntityInfo) gets three paths and a nested helper. Each single nested
 * record (description, healthInfo, ovfConsumerInfo, extendedProductInfo, solutionManagerInfo) gets
 * one path and a helper.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.ext.EXTENDED_PRODUCT_INFO;
import com.vmware.vim.constants.vim.ext.MANAGED_ENTITY_INFO;
import com.vmware.vim.constants.vim.ext.SOLUTION_MANAGER_INFO;

public final class EXTENSION {
    public static final String NS_TYPE_ = "vim25:Extension";
    /**
     * The static type name is held in TYPE__, with two underscores, while the instance field TYPE
     * holds the "x.type" path; code that reads the type name must use TYPE__.
     */
    public static final String TYPE__ = "Extension";
    public final String DYNAMIC_TYPE;
    public final String DESCRIPTION;
    /**
     * The field's type DESCRIPTION shares its name with the String field DESCRIPTION. Java keeps
     * type names and field names apart, so in a declaration or a new expression the name means the
     * class.
     */
    public final DESCRIPTION DESCRIPTION_;
    public final String KEY;
    public final String COMPANY;
    public final String TYPE;
    public final String VERSION;
    public final String SUBJECT_NAME;
    public final String SERVER;
    public final String SERVER_LENGTH_;
    public final String SERVER_LENGTH_PC;
    public final EXTENSION_SERVER_INFO SERVER_;
    public final String CLIENT;
    public final String CLIENT_LENGTH_;
    public final String CLIENT_LENGTH_PC;
    public final EXTENSION_CLIENT_INFO CLIENT_;
    public final String TASK_LIST;
    public final String TASK_LIST_LENGTH_;
    public final String TASK_LIST_LENGTH_PC;
    public final EXTENSION_TASK_TYPE_INFO TASK_LIST_;
    public final String EVENT_LIST;
    public final String EVENT_LIST_LENGTH_;
    public final String EVENT_LIST_LENGTH_PC;
    public final EXTENSION_EVENT_TYPE_INFO EVENT_LIST_;
    public final String FAULT_LIST;
    public final String FAULT_LIST_LENGTH_;
    public final String FAULT_LIST_LENGTH_PC;
    public final EXTENSION_FAULT_TYPE_INFO FAULT_LIST_;
    public final String PRIVILEGE_LIST;
    public final String PRIVILEGE_LIST_LENGTH_;
    public final String PRIVILEGE_LIST_LENGTH_PC;
    public final EXTENSION_PRIVILEGE_INFO PRIVILEGE_LIST_;
    public final String RESOURCE_LIST;
    public final String RESOURCE_LIST_LENGTH_;
    public final String RESOURCE_LIST_LENGTH_PC;
    public final EXTENSION_RESOURCE_INFO RESOURCE_LIST_;
    public final String LAST_HEARTBEAT_TIME;
    public final String HEALTH_INFO;
    public final EXTENSION_HEALTH_INFO HEALTH_INFO_;
    public final String OVF_CONSUMER_INFO;
    public final EXTENSION_OVF_CONSUMER_INFO OVF_CONSUMER_INFO_;
    public final String EXTENDED_PRODUCT_INFO;
    public final EXTENDED_PRODUCT_INFO EXTENDED_PRODUCT_INFO_;
    public final String MANAGED_ENTITY_INFO;
    public final String MANAGED_ENTITY_INFO_LENGTH_;
    public final String MANAGED_ENTITY_INFO_LENGTH_PC;
    public final MANAGED_ENTITY_INFO MANAGED_ENTITY_INFO_;
    public final String SHOWN_IN_SOLUTION_MANAGER;
    public final String SOLUTION_MANAGER_INFO;
    public final SOLUTION_MANAGER_INFO SOLUTION_MANAGER_INFO_;
    /**
     * Construction is eager: one call creates thirteen nested helpers, and some of them build
     * their own. For example, the server and client helpers each create a description helper, and
     * the resource helper creates a KEY_VALUE.
     */
    public EXTENSION(String key){
        DYNAMIC_TYPE = key + ".dynamicType";
        DESCRIPTION = key + ".description";
        // Each helper must get the same suffix as its string path; with a different suffix, its
        // paths would not continue from the parent path.
        DESCRIPTION_ = new DESCRIPTION(key + ".description");
        KEY = key + ".key";
        COMPANY = key + ".company";
        TYPE = key + ".type";
        VERSION = key + ".version";
        SUBJECT_NAME = key + ".subjectName";
        SERVER = key + ".server";
        SERVER_LENGTH_ = key + ".server._length";
        SERVER_LENGTH_PC = key + ".server.length";
        SERVER_ = new EXTENSION_SERVER_INFO(key + ".server");
        CLIENT = key + ".client";
        CLIENT_LENGTH_ = key + ".client._length";
        CLIENT_LENGTH_PC = key + ".client.length";
        CLIENT_ = new EXTENSION_CLIENT_INFO(key + ".client");
        TASK_LIST = key + ".taskList";
        TASK_LIST_LENGTH_ = key + ".taskList._length";
        TASK_LIST_LENGTH_PC = key + ".taskList.length";
        TASK_LIST_ = new EXTENSION_TASK_TYPE_INFO(key + ".taskList");
        EVENT_LIST = key + ".eventList";
        EVENT_LIST_LENGTH_ = key + ".eventList._length";
        EVENT_LIST_LENGTH_PC = key + ".eventList.length";
        EVENT_LIST_ = new EXTENSION_EVENT_TYPE_INFO(key + ".eventList");
        FAULT_LIST = key + ".faultList";
        FAULT_LIST_LENGTH_ = key + ".faultList._length";
        FAULT_LIST_LENGTH_PC = key + ".faultList.length";
        FAULT_LIST_ = new EXTENSION_FAULT_TYPE_INFO(key + ".faultList");
        PRIVILEGE_LIST = key + ".privilegeList";
        PRIVILEGE_LIST_LENGTH_ = key + ".privilegeList._length";
        PRIVILEGE_LIST_LENGTH_PC = key + ".privilegeList.length";
        PRIVILEGE_LIST_ = new EXTENSION_PRIVILEGE_INFO(key + ".privilegeList");
        RESOURCE_LIST = key + ".resourceList";
        RESOURCE_LIST_LENGTH_ = key + ".resourceList._length";
        RESOURCE_LIST_LENGTH_PC = key + ".resourceList.length";
        RESOURCE_LIST_ = new EXTENSION_RESOURCE_INFO(key + ".resourceList");
        // lastHeartbeatTime is a leaf property, so it gets only a plain path and no helper;
        // shownInSolutionManager below is handled the same way.
        LAST_HEARTBEAT_TIME = key + ".lastHeartbeatTime";
        HEALTH_INFO = key + ".healthInfo";
        HEALTH_INFO_ = new EXTENSION_HEALTH_INFO(key + ".healthInfo");
        OVF_CONSUMER_INFO = key + ".ovfConsumerInfo";
        OVF_CONSUMER_INFO_ = new EXTENSION_OVF_CONSUMER_INFO(key + ".ovfConsumerInfo");
        EXTENDED_PRODUCT_INFO = key + ".extendedProductInfo";
        // EXTENDED_PRODUCT_INFO here is the imported class from the ext package, not the String
        // field of the same name, because it appears in a new expression.
        EXTENDED_PRODUCT_INFO_ = new EXTENDED_PRODUCT_INFO(key + ".extendedProductInfo");
        MANAGED_ENTITY_INFO = key + ".managedEntityInfo";
        MANAGED_ENTITY_INFO_LENGTH_ = key + ".managedEntityInfo._length";
        MANAGED_ENTITY_INFO_LENGTH_PC = key + ".managedEntityInfo.length";
        // With the key "extensionList" that the manager passes in, this helper is rooted at
        // "extensionList.managedEntityInfo".
        MANAGED_ENTITY_INFO_ = new MANAGED_ENTITY_INFO(key + ".managedEntityInfo");
        SHOWN_IN_SOLUTION_MANAGER = key + ".shownInSolutionManager";
        SOLUTION_MANAGER_INFO = key + ".solutionManagerInfo";
        SOLUTION_MANAGER_INFO_ = new SOLUTION_MANAGER_INFO(key + ".solutionManagerInfo");

    }
}

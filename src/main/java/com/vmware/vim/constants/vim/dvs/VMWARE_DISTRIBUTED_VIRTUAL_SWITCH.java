/*
 * Lists the property names of a distributed virtual switch as static constants, so they need no
 * instance and carry no prefix. Single names such as "name" and "uuid" stand alone, while
 * properties with a length add a "._length" form and a ".length" form. Structured properties also
 * get a helper object built from the same root name. Each helper is created once, when the class
 * is initialized, and shared by every reader. NS_TYPE_ pairs the type name with the vim25
 * namespace prefix, while TYPE_ is the bare name.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.AUTHORIZATION_MANAGER_PERMISSION;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;
import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_CAPABILITY;
import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_INFO;
import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_RUNTIME_INFO;
import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_SUMMARY;
import com.vmware.vim.constants.vim.TAG;
import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.event.EVENT;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH {
   public static final String NS_TYPE_ = "vim25:VmwareDistributedVirtualSwitch";
   public static final String TYPE_ = "VmwareDistributedVirtualSwitch";
   /**
    * Unlike the traffic rule classes, this class has no constructor taking a path, so SUMMARY and
    * its helper start at the root name "summary".
    */
   public static final String SUMMARY = "summary";
   public static final DISTRIBUTED_VIRTUAL_SWITCH_SUMMARY SUMMARY_ = new DISTRIBUTED_VIRTUAL_SWITCH_SUMMARY("summary");
   public static final String PARENT = "parent";
   public static final String CONFIG_ISSUE = "configIssue";
   /**
    * The two length forms differ only in the separator before "length": the _LENGTH_ constant uses
    * "._length" and the _LENGTH_PC constant uses ".length", and every length pair below follows
    * this pattern.
    */
   public static final String CONFIG_ISSUE_LENGTH_ = "configIssue._length";
   public static final String CONFIG_ISSUE_LENGTH_PC = "configIssue.length";
   /**
    * configIssue is paired with an EVENT helper rather than a type named after the property, built
    * from the root "configIssue".
    */
   public static final EVENT CONFIG_ISSUE_ = new EVENT("configIssue");
   public static final String CUSTOM_VALUE = "customValue";
   public static final String CUSTOM_VALUE_LENGTH_ = "customValue._length";
   public static final String CUSTOM_VALUE_LENGTH_PC = "customValue.length";
   public static final CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("customValue");
   public static final String RUNTIME = "runtime";
   public static final DISTRIBUTED_VIRTUAL_SWITCH_RUNTIME_INFO RUNTIME_ = new DISTRIBUTED_VIRTUAL_SWITCH_RUNTIME_INFO("runtime");
   public static final String PERMISSION = "permission";
   public static final String PERMISSION_LENGTH_ = "permission._length";
   public static final String PERMISSION_LENGTH_PC = "permission.length";
   public static final AUTHORIZATION_MANAGER_PERMISSION PERMISSION_ = new AUTHORIZATION_MANAGER_PERMISSION("permission");
   public static final String CONFIG_STATUS = "configStatus";
   /**
    * effectiveRole has length constants but no helper object, and the same holds for portgroup,
    * recentTask and disabledMethod.
    */
   public static final String EFFECTIVE_ROLE = "effectiveRole";
   public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";
   public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";
   public static final String UUID = "uuid";
   public static final String NETWORK_RESOURCE_POOL = "networkResourcePool";
   public static final String NETWORK_RESOURCE_POOL_LENGTH_ = "networkResourcePool._length";
   public static final String NETWORK_RESOURCE_POOL_LENGTH_PC = "networkResourcePool.length";
   /**
    * NETWORK_RESOURCE_POOL is both a field name and the helper's type, with no import. Java keeps
    * field and type names apart, so the declared type and the new expression resolve to the class
    * in this package.
    */
   public static final NETWORK_RESOURCE_POOL NETWORK_RESOURCE_POOL_ = new NETWORK_RESOURCE_POOL("networkResourcePool");
   public static final String TRIGGERED_ALARM_STATE = "triggeredAlarmState";
   public static final String TRIGGERED_ALARM_STATE_LENGTH_ = "triggeredAlarmState._length";
   public static final String TRIGGERED_ALARM_STATE_LENGTH_PC = "triggeredAlarmState.length";
   /**
    * TRIGGERED_ALARM_STATE_ and DECLARED_ALARM_STATE_ share the ALARM_STATE type but are separate
    * instances, each built from its own root name.
    */
   public static final ALARM_STATE TRIGGERED_ALARM_STATE_ = new ALARM_STATE("triggeredAlarmState");
   public static final String CAPABILITY = "capability";
   public static final DISTRIBUTED_VIRTUAL_SWITCH_CAPABILITY CAPABILITY_ = new DISTRIBUTED_VIRTUAL_SWITCH_CAPABILITY("capability");
   public static final String PORTGROUP = "portgroup";
   public static final String PORTGROUP_LENGTH_ = "portgroup._length";
   public static final String PORTGROUP_LENGTH_PC = "portgroup.length";
   public static final String DECLARED_ALARM_STATE = "declaredAlarmState";
   public static final String DECLARED_ALARM_STATE_LENGTH_ = "declaredAlarmState._length";
   public static final String DECLARED_ALARM_STATE_LENGTH_PC = "declaredAlarmState.length";
   public static final ALARM_STATE DECLARED_ALARM_STATE_ = new ALARM_STATE("declaredAlarmState");
   public static final String NAME = "name";
   public static final String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";
   public static final String TAG = "tag";
   public static final String TAG_LENGTH_ = "tag._length";
   public static final String TAG_LENGTH_PC = "tag.length";
   /**
    * This is the same field-versus-type split: TAG is the String constant, while TAG_ is declared
    * with the imported TAG class.
    */
   public static final TAG TAG_ = new TAG("tag");
   public static final String CONFIG = "config";
   public static final DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_INFO CONFIG_ = new DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_INFO("config");
   public static final String RECENT_TASK = "recentTask";
   public static final String RECENT_TASK_LENGTH_ = "recentTask._length";
   public static final String RECENT_TASK_LENGTH_PC = "recentTask.length";
   /**
    * value and customValue both use CUSTOM_FIELDS_MANAGER_VALUE helpers, which differ only in the
    * root name passed in.
    */
   public static final String VALUE = "value";
   public static final String VALUE_LENGTH_ = "value._length";
   public static final String VALUE_LENGTH_PC = "value.length";
   public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("value");
   public static final String OVERALL_STATUS = "overallStatus";
   public static final String DISABLED_METHOD = "disabledMethod";
   public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
   public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
   public static final String AVAILABLE_FIELD = "availableField";
   public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
   public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
   /**
    * availableField takes a CUSTOM_FIELDS_MANAGER_FIELD_DEF helper instead, built from
    * "availableField".
    */
   public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");
}

package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.event.EVENT;
import com.vmware.vim.constants.vim.vApp.VAPP_CONFIG_INFO;

/**
 * Property-path constants for the VirtualApp type. Members repeated from RESOURCE_POOL use the
 * same path strings, so a query built with either class names the same property. The entries found
 * only here are datastore, network, parentFolder, childLink, vAppConfig and parentVApp. As in
 * RESOURCE_POOL, the Strings are inlined into callers at compile time, so dependents must be
 * recompiled after any change.
 */
public final class VIRTUAL_APP {
  /**
   * The vim25-qualified form of TYPE_; both must name the same type.
   */
  public static final String NS_TYPE_ = "vim25:VirtualApp";
  public static final String TYPE_ = "VirtualApp";
  /**
   * Inherited from ManagedEntity. See ManagedEntity#parent
   * 
   */
  public static final String PARENT = "parent";
  /**
   * Custom field values that have been set for this managed
   * entity.
   * 
   */
  public static final String CUSTOM_VALUE = "customValue";
  /**
   * As elsewhere, the _LENGTH_ and _LENGTH_PC paths differ only in the underscore:
   * customValue._length against customValue.length.
   */
  public static final String CUSTOM_VALUE_LENGTH_ = "customValue._length";
  public static final String CUSTOM_VALUE_LENGTH_PC = "customValue.length";
  public static final CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(CUSTOM_VALUE);
  /**
   * List of Datastores accessible by this vApp.
   * 
   */
  public static final String DATASTORE = "datastore";
  public static final String DATASTORE_LENGTH_ = "datastore._length";
  public static final String DATASTORE_LENGTH_PC = "datastore.length";
  /**
   * General health of resource pool
   * 
   */
  public static final String CONFIG_STATUS = "configStatus";
  /**
   * States of alarms defined on this managed entity.
   * 
   */
  public static final String TRIGGERED_ALARM_STATE = "triggeredAlarmState";
  public static final String TRIGGERED_ALARM_STATE_LENGTH_ = "triggeredAlarmState._length";
  public static final String TRIGGERED_ALARM_STATE_LENGTH_PC = "triggeredAlarmState.length";
  public static final ALARM_STATE TRIGGERED_ALARM_STATE_ = new ALARM_STATE(TRIGGERED_ALARM_STATE);
  /**
   * List of Networks accessible by this vApp.
   * 
   */
  public static final String NETWORK = "network";
  public static final String NETWORK_LENGTH_ = "network._length";
  public static final String NETWORK_LENGTH_PC = "network.length";
  /**
   * Containing VmFolder.
   * 
   */
  public static final String PARENT_FOLDER = "parentFolder";
  /**
   * List of labels applied to the entity
   * 
   */
  public static final String TAG = "tag";
  public static final String TAG_LENGTH_ = "tag._length";
  public static final String TAG_LENGTH_PC = "tag.length";
  /**
   * new TAG(TAG) is legal because Java tells the class name and the String field apart by context.
   */
  public static final TAG TAG_ = new TAG(TAG);
  /**
   * Recent tasks operating on this managed entity.
   * 
   */
  public static final String RECENT_TASK = "recentTask";
  public static final String RECENT_TASK_LENGTH_ = "recentTask._length";
  public static final String RECENT_TASK_LENGTH_PC = "recentTask.length";
  /**
   * Custom field values that have been set for this object's type.
   * 
   */
  public static final String VALUE = "value";
  public static final String VALUE_LENGTH_ = "value._length";
  public static final String VALUE_LENGTH_PC = "value.length";
  public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);
  /**
   * Inside this class the simple name RESOURCE_POOL means this String field in expressions. Type
   * positions, such as a declaration, still resolve to the RESOURCE_POOL class.
   */
  public static final String RESOURCE_POOL = "resourcePool";
  public static final String RESOURCE_POOL_LENGTH_ = "resourcePool._length";
  public static final String RESOURCE_POOL_LENGTH_PC = "resourcePool.length";
  public static final String AVAILABLE_FIELD = "availableField";
  public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
  public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
  public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);
  /**
   * Inherited from ResourcePool. See ResourcePool#owner
   * 
   */
  public static final String OWNER = "owner";
  /**
   * Inherited from ResourcePool. See ResourcePool#summary
   * 
   */
  public static final String SUMMARY = "summary";
  /**
   * The SUMMARY passed here is this class's own field, not RESOURCE_POOL.SUMMARY; both hold
   * summary, so the argument is the same either way. It must stay below SUMMARY because of Java's
   * forward-reference rule for static initializers.
   */
  public static final RESOURCE_POOL_SUMMARY SUMMARY_ = new RESOURCE_POOL_SUMMARY(SUMMARY);
  /**
   * Inherited from ResourcePool. See ResourcePool#configIssue
   * 
   */
  public static final String CONFIG_ISSUE = "configIssue";
  public static final String CONFIG_ISSUE_LENGTH_ = "configIssue._length";
  public static final String CONFIG_ISSUE_LENGTH_PC = "configIssue.length";
  public static final EVENT CONFIG_ISSUE_ = new EVENT(CONFIG_ISSUE);
  /**
   * Link information for the children of this vApp.
   * 
   */
  public static final String CHILD_LINK = "childLink";
  public static final String CHILD_LINK_LENGTH_ = "childLink._length";
  public static final String CHILD_LINK_LENGTH_PC = "childLink.length";
  public static final VIRTUAL_APP_LINK_INFO CHILD_LINK_ = new VIRTUAL_APP_LINK_INFO(CHILD_LINK);
  /**
   * Inherited from ResourcePool. See ResourcePool#runtime
   * 
   */
  public static final String RUNTIME = "runtime";
  public static final RESOURCE_POOL_RUNTIME_INFO RUNTIME_ = new RESOURCE_POOL_RUNTIME_INFO(RUNTIME);
  /**
   * Inherited from ResourcePool. See ResourcePool#permission
   * 
   */
  public static final String PERMISSION = "permission";
  public static final String PERMISSION_LENGTH_ = "permission._length";
  public static final String PERMISSION_LENGTH_PC = "permission.length";
  public static final AUTHORIZATION_MANAGER_PERMISSION PERMISSION_ = new AUTHORIZATION_MANAGER_PERMISSION(PERMISSION);
  /**
   * Inherited from ResourcePool. See ResourcePool#effectiveRole
   * 
   */
  public static final String EFFECTIVE_ROLE = "effectiveRole";
  public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";
  public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";
  /**
   * vApp configuration information for this vApp.
   * 
   */
  public static final String V_APP_CONFIG = "vAppConfig";
  /**
   * VAPP_CONFIG_INFO comes from the vApp subpackage import. The argument is the camel-case
   * property name vAppConfig, not the constant's underscored spelling.
   */
  public static final VAPP_CONFIG_INFO V_APP_CONFIG_ = new VAPP_CONFIG_INFO(V_APP_CONFIG);
  /**
   * Inherited from ResourcePool. See ResourcePool#vm
   * 
   */
  public static final String VM = "vm";
  public static final String VM_LENGTH_ = "vm._length";
  public static final String VM_LENGTH_PC = "vm.length";
  /**
   * Inherited from ResourcePool. See ResourcePool#declaredAlarmState
   * 
   */
  public static final String DECLARED_ALARM_STATE = "declaredAlarmState";
  public static final String DECLARED_ALARM_STATE_LENGTH_ = "declaredAlarmState._length";
  public static final String DECLARED_ALARM_STATE_LENGTH_PC = "declaredAlarmState.length";
  public static final ALARM_STATE DECLARED_ALARM_STATE_ = new ALARM_STATE(DECLARED_ALARM_STATE);
  /**
   * Inherited from ResourcePool. See ResourcePool#namespace
   * 
   */
  public static final String NAMESPACE = "namespace";
  /**
   * Inherited from ResourcePool. See ResourcePool#name
   * 
   */
  public static final String NAME = "name";
  /**
   * Inherited from ResourcePool. See ResourcePool#alarmActionsEnabled
   * 
   */
  public static final String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";
  /**
   * Inherited from ResourcePool. See ResourcePool#childConfiguration
   * 
   */
  public static final String CHILD_CONFIGURATION = "childConfiguration";
  public static final String CHILD_CONFIGURATION_LENGTH_ = "childConfiguration._length";
  public static final String CHILD_CONFIGURATION_LENGTH_PC = "childConfiguration.length";
  public static final RESOURCE_CONFIG_SPEC CHILD_CONFIGURATION_ = new RESOURCE_CONFIG_SPEC(CHILD_CONFIGURATION);
  /**
   * Inherited from ResourcePool. See ResourcePool#config
   * 
   */
  public static final String CONFIG = "config";
  public static final RESOURCE_CONFIG_SPEC CONFIG_ = new RESOURCE_CONFIG_SPEC(CONFIG);
  /**
   * Inherited from ResourcePool. See ResourcePool#overallStatus
   * 
   */
  public static final String OVERALL_STATUS = "overallStatus";
  /**
   * Returns parent vApp
   * 
   */
  public static final String PARENT_VAPP = "parentVApp";
  /**
   * disabledMethod, like resourcePool and availableField above, carries no description. Its paths
   * follow the same pattern of name, name._length and name.length.
   */
  public static final String DISABLED_METHOD = "disabledMethod";
  public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
  public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
}

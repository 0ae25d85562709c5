package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.event.EVENT;

/**
 * Holds only static property-path constants for the ResourcePool type. The String fields are
 * compile-time constants, so Java copies their values into every class that uses them. After
 * changing one, every dependent class must be recompiled, or it keeps the old text.
 */
public final class RESOURCE_POOL {
  /**
   * Same type name as TYPE_, prefixed with the vim25 namespace; keep the two in step.
   */
  public static final String NS_TYPE_ = "vim25:ResourcePool";
  public static final String TYPE_ = "ResourcePool";
  /**
   * owner of this ResourcePool.
   * 
   */
  public static final String OWNER = "owner";
  /**
   * Returns the general information for this resource pool.
   * 
   */
  public static final String SUMMARY = "summary";
  /**
   * Built from the SUMMARY string. It has to stay below SUMMARY, because a static initializer may
   * not use, by simple name, a field declared further down.
   */
  public static final RESOURCE_POOL_SUMMARY SUMMARY_ = new RESOURCE_POOL_SUMMARY(SUMMARY);
  /**
   * The parent of this ResourcePool.
   * 
   */
  public static final String PARENT = "parent";
  /**
   * Any configuration issue that have been detected for
   * this ResourcePool.
   * 
   */
  public static final String CONFIG_ISSUE = "configIssue";
  /**
   * The two length paths differ only by the underscore before length, for example
   * configIssue._length against configIssue.length. Each array property below carries both forms.
   */
  public static final String CONFIG_ISSUE_LENGTH_ = "configIssue._length";
  public static final String CONFIG_ISSUE_LENGTH_PC = "configIssue.length";
  public static final EVENT CONFIG_ISSUE_ = new EVENT(CONFIG_ISSUE);
  /**
   * Custom field values that have been set for this ResourcePool.
   * 
   */
  public static final String CUSTOM_VALUE = "customValue";
  public static final String CUSTOM_VALUE_LENGTH_ = "customValue._length";
  public static final String CUSTOM_VALUE_LENGTH_PC = "customValue.length";
  public static final CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(CUSTOM_VALUE);
  /**
   * Runtime information about this resource pool.
   * 
   */
  public static final String RUNTIME = "runtime";
  public static final RESOURCE_POOL_RUNTIME_INFO RUNTIME_ = new RESOURCE_POOL_RUNTIME_INFO(RUNTIME);
  /**
   * Access controls that apply to this ResourcePool.
   * 
   */
  public static final String PERMISSION = "permission";
  public static final String PERMISSION_LENGTH_ = "permission._length";
  public static final String PERMISSION_LENGTH_PC = "permission.length";
  public static final AUTHORIZATION_MANAGER_PERMISSION PERMISSION_ = new AUTHORIZATION_MANAGER_PERMISSION(PERMISSION);
  /**
   * General health of resource pool
   * 
   */
  public static final String CONFIG_STATUS = "configStatus";
  /**
   * Permissions (in terms of Role) that the current session
   * has on this managed entity.
   * 
   */
  public static final String EFFECTIVE_ROLE = "effectiveRole";
  public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";
  public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";
  /**
   * States of alarms defined on this ResourcePool.
   * 
   */
  public static final String TRIGGERED_ALARM_STATE = "triggeredAlarmState";
  public static final String TRIGGERED_ALARM_STATE_LENGTH_ = "triggeredAlarmState._length";
  public static final String TRIGGERED_ALARM_STATE_LENGTH_PC = "triggeredAlarmState.length";
  public static final ALARM_STATE TRIGGERED_ALARM_STATE_ = new ALARM_STATE(TRIGGERED_ALARM_STATE);
  /**
   * Virtual machines running in this resource pool.
   * 
   */
  public static final String VM = "vm";
  public static final String VM_LENGTH_ = "vm._length";
  public static final String VM_LENGTH_PC = "vm.length";
  /**
   * States alarms defined on this ResourcePool.
   * 
   */
  public static final String DECLARED_ALARM_STATE = "declaredAlarmState";
  public static final String DECLARED_ALARM_STATE_LENGTH_ = "declaredAlarmState._length";
  public static final String DECLARED_ALARM_STATE_LENGTH_PC = "declaredAlarmState.length";
  public static final ALARM_STATE DECLARED_ALARM_STATE_ = new ALARM_STATE(DECLARED_ALARM_STATE);
  /**
   * Namespace of this ManagedEntity
   * 
   */
  public static final String NAMESPACE = "namespace";
  /**
   * Name of this ManagedEntity, unique relative to its parent.
   * 
   */
  public static final String NAME = "name";
  /**
   * Whether or not actions are enabled on this ManagedEntity.
   * Alarms on this ManagedEntity will run their associated actions
   * only if actions are enabled.
   * 
   */
  public static final String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";
  /**
   * List of labels applied to the entity
   * 
   */
  public static final String TAG = "tag";
  public static final String TAG_LENGTH_ = "tag._length";
  public static final String TAG_LENGTH_PC = "tag.length";
  /**
   * Here TAG is both a class and a String field. In new TAG(TAG), Java reads the first as the type
   * and the argument as the field holding tag.
   */
  public static final TAG TAG_ = new TAG(TAG);
  /**
   * Configuration information about the children of this resource
   * pool.
   * 
   */
  public static final String CHILD_CONFIGURATION = "childConfiguration";
  public static final String CHILD_CONFIGURATION_LENGTH_ = "childConfiguration._length";
  public static final String CHILD_CONFIGURATION_LENGTH_PC = "childConfiguration.length";
  public static final RESOURCE_CONFIG_SPEC CHILD_CONFIGURATION_ = new RESOURCE_CONFIG_SPEC(CHILD_CONFIGURATION);
  /**
   * Configuration of this resource pool.
   * 
   */
  public static final String CONFIG = "config";
  public static final RESOURCE_CONFIG_SPEC CONFIG_ = new RESOURCE_CONFIG_SPEC(CONFIG);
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
   * General health of this ManagedEntity.
   * 
   */
  public static final String OVERALL_STATUS = "overallStatus";
  /**
   * This field shares its name with the enclosing class. From outside it is reached as
   * RESOURCE_POOL.RESOURCE_POOL, and inside this class the bare name means the field wherever an
   * expression is expected.
   */
  public static final String RESOURCE_POOL = "resourcePool";
  public static final String RESOURCE_POOL_LENGTH_ = "resourcePool._length";
  public static final String RESOURCE_POOL_LENGTH_PC = "resourcePool.length";
  public static final String DISABLED_METHOD = "disabledMethod";
  public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
  public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
  public static final String AVAILABLE_FIELD = "availableField";
  public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
  public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
  public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);
}

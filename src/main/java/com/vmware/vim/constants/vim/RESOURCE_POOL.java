package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.event.EVENT;

/// <summary>
/// A vim25:ResourcePool manages the reservation of physical resources from a
/// vim25:ComputeResource or a parent vim25:ResourcePool. A root
/// resourcePool does not have a owner parent resourcePool. For a standalone
/// host, the root resourcePool is hidden, that is, the owner resourcePool is
/// the owning vim25:ComputeResource
/// </summary>
public final class RESOURCE_POOL {
  // The dynamic type string for RESOURCE_POOL.
  public static final String NS_TYPE_ = "vim25:ResourcePool";

  // The type string for RESOURCE_POOL.
  public static final String TYPE_ = "ResourcePool";

  /// <summary>
  /// Current summary of the resourcePool
  /// </summary>
  public static final String SUMMARY = "summary";
  /**
   * Paths in this class are rooted at the pool itself, so nested helpers take the bare property
   * name. SUMMARY_ leads through RESOURCE_POOL_SUMMARY, RESOURCE_POOL_RUNTIME_INFO and
   * RESOURCE_POOL_RESOURCE_USAGE to paths such as "summary.runtime.memory.maxUsage".
   */
  public static final RESOURCE_POOL_SUMMARY SUMMARY_ = new RESOURCE_POOL_SUMMARY(SUMMARY);

  /// <summary>
  /// The compute resource or parent resourcePool owning this resourcePool.
  /// For root resourcePools, owner points to a vim25:ComputeResource.
  /// </summary>
  public static final String OWNER = "owner";

  /// <summary>
  /// The parent of this resourcePool. Null for root resource resourcePools.
  /// </summary>
  public static final String PARENT = "parent";

  /// <summary>
  /// List of current configuration issues related to this resourcePool.
  /// </summary>
  public static final String CONFIG_ISSUE = "configIssue";
  /**
   * Each list property has two length paths that differ only by the underscore before "length".
   * All three strings repeat the base name literally, so renaming a property means editing every
   * one of them.
   */
  public static final String CONFIG_ISSUE_LENGTH_ = "configIssue._length";
  public static final String CONFIG_ISSUE_LENGTH_PC = "configIssue.length";
  /**
   * CONFIG_ISSUE_ is built on the list path itself, with no element index, so all its nested paths
   * start with "configIssue.".
   */
  public static final EVENT CONFIG_ISSUE_ = new EVENT(CONFIG_ISSUE);

  /// <summary>
  /// Custom field values.
  /// </summary>
  public static final String CUSTOM_VALUE = "customValue";
  public static final String CUSTOM_VALUE_LENGTH_ = "customValue._length";
  public static final String CUSTOM_VALUE_LENGTH_PC = "customValue.length";
  public static final CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(CUSTOM_VALUE);

  /// <summary>
  /// Details about the current run-time state of a resourcePool.
  /// </summary>
  public static final String RUNTIME = "runtime";
  public static final RESOURCE_POOL_RUNTIME_INFO RUNTIME_ = new RESOURCE_POOL_RUNTIME_INFO(RUNTIME);

  /// <summary>
  /// List of permissions defined for this resourcePool.
  /// </summary>
  public static final String PERMISSION = "permission";
  public static final String PERMISSION_LENGTH_ = "permission._length";
  public static final String PERMISSION_LENGTH_PC = "permission.length";
  public static final AUTHORIZATION_MANAGER_PERMISSION PERMISSION_ = new AUTHORIZATION_MANAGER_PERMISSION(PERMISSION);

  /// <summary>
  /// Configuration status of this resourcePool.
  /// </summary>
  public static final String CONFIG_STATUS = "configStatus";

  /// <summary>
  /// This resourcePool's effective role definition for the session's user.
  /// </summary>
  public static final String EFFECTIVE_ROLE = "effectiveRole";
  /**
   * The role, VM, task, child pool and disabled method lists get only their own path and two
   * length paths here. No helper exists for their elements.
   */
  public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";
  public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";

  /// <summary>
  /// List of triggered alarm states for this managed entity.
  /// </summary>
  public static final String TRIGGERED_ALARM_STATE = "triggeredAlarmState";
  public static final String TRIGGERED_ALARM_STATE_LENGTH_ = "triggeredAlarmState._length";
  public static final String TRIGGERED_ALARM_STATE_LENGTH_PC = "triggeredAlarmState.length";
  public static final ALARM_STATE TRIGGERED_ALARM_STATE_ = new ALARM_STATE(TRIGGERED_ALARM_STATE);

  /// <summary>
  /// Virtual machines associated with this resourcePool.
  /// </summary>
  public static final String VM = "vm";
  public static final String VM_LENGTH_ = "vm._length";
  public static final String VM_LENGTH_PC = "vm.length";

  /// <summary>
  /// List of alarm states for this managed entity, for which there are defined
  /// alarms.
  /// </summary>
  public static final String DECLARED_ALARM_STATE = "declaredAlarmState";
  public static final String DECLARED_ALARM_STATE_LENGTH_ = "declaredAlarmState._length";
  public static final String DECLARED_ALARM_STATE_LENGTH_PC = "declaredAlarmState.length";
  /**
   * TRIGGERED_ALARM_STATE_ and DECLARED_ALARM_STATE_ share the ALARM_STATE helper. Their nested
   * names match and differ only in the root string.
   */
  public static final ALARM_STATE DECLARED_ALARM_STATE_ = new ALARM_STATE(DECLARED_ALARM_STATE);

  /// <summary>
  /// Namespace of this resourcePool.
  /// </summary>
  public static final String NAMESPACE = "namespace";

  /// <summary>
  /// This name is not necessarily unique; a vim25:ResourcePool has an ID
  /// (its ManagedObjectReference) and, optionally, a path from the root of
  /// the vim25:Datacenter. Use this name for display purposes.
  /// </summary>
  public static final String NAME = "name";

  /// <summary>
  /// Controls ability to disable alarm actions.
  /// </summary>
  /// <remarks>
  /// <p>If this property is set to true, the server will not disable any alarm
  /// actions for this  entity.</p>
  /// <p>If this property is set to false, the server will disable alarm
  /// actions for this entity, depending on its alarm settings.</p>
  /// </remarks>
  public static final String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";

  /// <summary>
  /// An array of tags associated with this entity.
  /// </summary>
  public static final String TAG = "tag";
  public static final String TAG_LENGTH_ = "tag._length";
  public static final String TAG_LENGTH_PC = "tag.length";
  /**
   * In "new TAG(TAG)" the first TAG is read as the type and the second as the String field above.
   * A variable name wins over a type name in expression context.
   */
  public static final TAG TAG_ = new TAG(TAG);

  /// <summary>
  /// List of child configurations for this resourcePool.
  /// </summary>
  public static final String CHILD_CONFIGURATION = "childConfiguration";
  public static final String CHILD_CONFIGURATION_LENGTH_ = "childConfiguration._length";
  public static final String CHILD_CONFIGURATION_LENGTH_PC = "childConfiguration.length";
  /**
   * CHILD_CONFIGURATION_ and CONFIG_ both use RESOURCE_CONFIG_SPEC, so their nested names are
   * identical under the "childConfiguration" and "config" roots.
   */
  public static final RESOURCE_CONFIG_SPEC CHILD_CONFIGURATION_ = new RESOURCE_CONFIG_SPEC(CHILD_CONFIGURATION);

  /// <summary>
  /// Resource configuration specification. The subset/subtree of this
  /// resourcePool's configuration that is persistent. The resourcePool's
  /// configuration contains optional configuration spec for the child
  /// resourcePools as well.
  /// </summary>
  public static final String CONFIG = "config";
  public static final RESOURCE_CONFIG_SPEC CONFIG_ = new RESOURCE_CONFIG_SPEC(CONFIG);

   /// <summary>
   /// List of descendant tasks that are still running.
   /// </summary>
   public static final String RECENT_TASK = "recentTask";
   public static final String RECENT_TASK_LENGTH_ = "recentTask._length";
   public static final String RECENT_TASK_LENGTH_PC = "recentTask.length";

  /// <summary>
  /// Value of the custom field.
  /// </summary>
  public static final String VALUE = "value";
  public static final String VALUE_LENGTH_ = "value._length";
  public static final String VALUE_LENGTH_PC = "value.length";
  /**
   * VALUE_ and CUSTOM_VALUE_ build the same CUSTOM_FIELDS_MANAGER_VALUE helper on two roots,
   * "value" and "customValue". Editing one root leaves the other unchanged.
   */
  public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);

    /// <summary>
    /// General health of this managed entity.
    /// </summary>
    public static final String OVERALL_STATUS = "overallStatus";

    /// <summary>
    /// List of descendant resource resourcePools for this resourcePool.
    /// </summary>
    public static final String RESOURCE_POOL = "resourcePool";
    /**
     * Inside this class, the simple name RESOURCE_POOL in an expression resolves to this String
     * field rather than to the class. Reach the class by its package-qualified name when needed.
     */
    public static final String RESOURCE_POOL_LENGTH_ = "resourcePool._length";
    public static final String RESOURCE_POOL_LENGTH_PC = "resourcePool.length";

    /// <summary>
    /// The value of this property indicates which of the standard methods,
    /// based on the name, are not enabled for the current session.
    /// </summary>
    /// <remarks>
    /// <p>The name of the method is the string value of
    /// name.</p>
    /// </remarks>
    public static final String DISABLED_METHOD = "disabledMethod";
    public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
    public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";

    /// <summary>
    /// List of custom fields that are available for user-defined data.
    /// The information returned for this field depends on the entity specified
    /// in MoRef. If the MoRef is a HostSystem, VirtualMachine, Datastore,
    /// Network, or OpaqueNetwork, this field returns a list of all custom
    /// fields stored on the vCenter Server for the entity type. For other
    /// managed entities, a call to this field's getter method returns a null
    /// pointer instead of an array.
    /// </summary>
    public static final String AVAILABLE_FIELD = "availableField";
    public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
    public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
    public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);
}

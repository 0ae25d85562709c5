/*
 * Provides top-level property names and paths for the ComputeResource managed object as static
 * constants, with no prefix. For nested data types it holds prebuilt helper objects rooted at the
 * property name, so deeper paths can be read as fields, for example SUMMARY_.TOTAL_CPU. All
 * helpers are static finals, built once when the class initialises and then shared.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.event.EVENT;

public final class COMPUTE_RESOURCE {
   public static final String NS_TYPE_ = "vim25:ComputeResource";

   public static final String TYPE_ = "ComputeResource";

   /**
    * Unlike the data-type classes in this package, these paths start at the object itself, so they
    * carry no leading prefix or dot.
    */
   public static final String PARENT = "parent";

   public static final String CUSTOM_VALUE = "customValue";

   /**
    * Each array-valued property comes with two length paths, one ending in "._length" and one
    * ending in ".length". Both are formed the same way, so keep the pair in step when renaming a
    * property.
    */
   public static final String CUSTOM_VALUE_LENGTH_ = "customValue._length";

   public static final String CUSTOM_VALUE_LENGTH_PC = "customValue.length";

   /**
    * CUSTOM_FIELDS_MANAGER_VALUE appends to the prefix it is given, so CUSTOM_VALUE_.KEY is
    * "customValue.key".
    */
   public static final CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("customValue");

   public static final String DATASTORE = "datastore";

   public static final String DATASTORE_LENGTH_ = "datastore._length";

   public static final String DATASTORE_LENGTH_PC = "datastore.length";

   public static final String CONFIG_STATUS = "configStatus";

   public static final String TRIGGERED_ALARM_STATE = "triggeredAlarmState";

   public static final String TRIGGERED_ALARM_STATE_LENGTH_ = "triggeredAlarmState._length";

   public static final String TRIGGERED_ALARM_STATE_LENGTH_PC = "triggeredAlarmState.length";

   /**
    * ALARM_STATE is given "triggeredAlarmState" as its constructor prefix, which roots its paths
    * under this property.
    */
   public static final ALARM_STATE TRIGGERED_ALARM_STATE_ = new ALARM_STATE("triggeredAlarmState");

   public static final String NETWORK = "network";

   public static final String NETWORK_LENGTH_ = "network._length";

   public static final String NETWORK_LENGTH_PC = "network.length";

   public static final String LIFECYCLE_MANAGED = "lifecycleManaged";

   public static final String CONFIG_MANAGER_ENABLED = "configManagerEnabled";

   public static final String HOST = "host";

   public static final String HOST_LENGTH_ = "host._length";

   public static final String HOST_LENGTH_PC = "host.length";

   public static final String TAG = "tag";

   public static final String TAG_LENGTH_ = "tag._length";

   public static final String TAG_LENGTH_PC = "tag.length";

   /**
    * TAG_ is constructed with the root "tag", the same string that TAG holds.
    */
   public static final TAG TAG_ = new TAG("tag");

   public static final String RECENT_TASK = "recentTask";

   public static final String RECENT_TASK_LENGTH_ = "recentTask._length";

   public static final String RECENT_TASK_LENGTH_PC = "recentTask.length";

   public static final String VALUE = "value";

   public static final String VALUE_LENGTH_ = "value._length";

   public static final String VALUE_LENGTH_PC = "value.length";

   /**
    * VALUE_ uses the same helper class as CUSTOM_VALUE_ but a different root, so VALUE_.KEY is
    * "value.key" while CUSTOM_VALUE_.KEY is "customValue.key".
    */
   public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("value");

   public static final String RESOURCE_POOL = "resourcePool";

   public static final String AVAILABLE_FIELD = "availableField";

   public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";

   public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";

   /**
    * The field-definition helper nests one level further. AVAILABLE_FIELD_.FIELD_DEF_PRIVILEGES is
    * "availableField.fieldDefPrivileges", and that string is also the prefix its
    * PRIVILEGE_POLICY_DEF is given.
    */
   public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");

   public static final String SUMMARY = "summary";

   /**
    * SUMMARY_.TOTAL_CPU resolves to "summary.totalCpu", and SUMMARY_.OVERALL_STATUS to
    * "summary.overallStatus", which is distinct from the top-level OVERALL_STATUS.
    */
   public static final COMPUTE_RESOURCE_SUMMARY SUMMARY_ = new COMPUTE_RESOURCE_SUMMARY("summary");

   public static final String CONFIGURATION_EX = "configurationEx";

   /**
    * CONFIGURATION_EX_.SPBM_ENABLED resolves to "configurationEx.spbmEnabled".
    */
   public static final COMPUTE_RESOURCE_CONFIG_INFO CONFIGURATION_EX_ = new COMPUTE_RESOURCE_CONFIG_INFO("configurationEx");

   public static final String CONFIG_ISSUE = "configIssue";

   public static final String CONFIG_ISSUE_LENGTH_ = "configIssue._length";

   public static final String CONFIG_ISSUE_LENGTH_PC = "configIssue.length";

   /**
    * EVENT is given "configIssue" as its prefix.
    */
   public static final EVENT CONFIG_ISSUE_ = new EVENT("configIssue");

   public static final String ENVIRONMENT_BROWSER = "environmentBrowser";

   public static final String PERMISSION = "permission";

   public static final String PERMISSION_LENGTH_ = "permission._length";

   public static final String PERMISSION_LENGTH_PC = "permission.length";

   public static final AUTHORIZATION_MANAGER_PERMISSION PERMISSION_ = new AUTHORIZATION_MANAGER_PERMISSION("permission");

   public static final String EFFECTIVE_ROLE = "effectiveRole";

   public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";

   public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";

   public static final String DECLARED_ALARM_STATE = "declaredAlarmState";

   public static final String DECLARED_ALARM_STATE_LENGTH_ = "declaredAlarmState._length";

   public static final String DECLARED_ALARM_STATE_LENGTH_PC = "declaredAlarmState.length";

   /**
    * This uses the same helper type as TRIGGERED_ALARM_STATE_, but with root "declaredAlarmState",
    * so the two sets of paths do not collide.
    */
   public static final ALARM_STATE DECLARED_ALARM_STATE_ = new ALARM_STATE("declaredAlarmState");

   public static final String NAME = "name";

   public static final String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";

   public static final String OVERALL_STATUS = "overallStatus";

   public static final String DISABLED_METHOD = "disabledMethod";

   public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";

   public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
}

/*
 * Lists the root-level property paths of a ContentLibrary as static strings and static nested path
 * objects, usable without constructing the class. Each array property appears as the bare name,
 * the name with "._length", and the name with ".length". Typed elements get a helper object given
 * the bare name as its prefix when the class is initialized. The values match
 * ANTI_AFFINITY_GROUP's apart from the two type names.
 */
package com.vmware.vim.constants.vim.external;

import com.vmware.vim.constants.vim.AUTHORIZATION_MANAGER_PERMISSION;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;
import com.vmware.vim.constants.vim.TAG;
import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.event.EVENT;

public final class CONTENT_LIBRARY
{
   /**
    * NS_TYPE_ is TYPE_ with the "vim25:" namespace in front.
    */
   public static final String NS_TYPE_ = "vim25:ContentLibrary";
   public static final String TYPE_ = "ContentLibrary";
   /**
    * Scalar properties such as this one have a single path string and nothing else.
    */
   public static final String PARENT = "parent";
   public static final String CONFIG_ISSUE = "configIssue";
   public static final String CONFIG_ISSUE_LENGTH_ = "configIssue._length";
   public static final String CONFIG_ISSUE_LENGTH_PC = "configIssue.length";
   /**
    * EVENT is handed "configIssue" as its prefix, so its paths hang off this property instead of a
    * caller's prefix.
    */
   public static final EVENT CONFIG_ISSUE_ = new EVENT("configIssue");
   public static final String CUSTOM_VALUE = "customValue";
   public static final String CUSTOM_VALUE_LENGTH_ = "customValue._length";
   public static final String CUSTOM_VALUE_LENGTH_PC = "customValue.length";
   /**
    * The helper is created once at class initialization and shared by every reader of this
    * constant.
    */
   public static final CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("customValue");
   public static final String PERMISSION = "permission";
   public static final String PERMISSION_LENGTH_ = "permission._length";
   public static final String PERMISSION_LENGTH_PC = "permission.length";
   public static final AUTHORIZATION_MANAGER_PERMISSION PERMISSION_ = new AUTHORIZATION_MANAGER_PERMISSION("permission");
   public static final String CONFIG_STATUS = "configStatus";
   public static final String EFFECTIVE_ROLE = "effectiveRole";
   public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";
   /**
    * Both length forms exist for every list property here, so keep them paired with the bare name
    * when renaming.
    */
   public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";
   public static final String TRIGGERED_ALARM_STATE = "triggeredAlarmState";
   public static final String TRIGGERED_ALARM_STATE_LENGTH_ = "triggeredAlarmState._length";
   public static final String TRIGGERED_ALARM_STATE_LENGTH_PC = "triggeredAlarmState.length";
   public static final ALARM_STATE TRIGGERED_ALARM_STATE_ = new ALARM_STATE("triggeredAlarmState");
   public static final String DECLARED_ALARM_STATE = "declaredAlarmState";
   public static final String DECLARED_ALARM_STATE_LENGTH_ = "declaredAlarmState._length";
   public static final String DECLARED_ALARM_STATE_LENGTH_PC = "declaredAlarmState.length";
   /**
    * DECLARED_ALARM_STATE_ gets "declaredAlarmState" as its prefix, separate from the triggered
    * instance above, although both are ALARM_STATE.
    */
   public static final ALARM_STATE DECLARED_ALARM_STATE_ = new ALARM_STATE("declaredAlarmState");
   public static final String NAME = "name";
   public static final String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";
   public static final String TAG = "tag";
   public static final String TAG_LENGTH_ = "tag._length";
   public static final String TAG_LENGTH_PC = "tag.length";
   /**
    * Inside new TAG("tag") the name TAG resolves to the imported class, not to the String field
    * declared just above.
    */
   public static final TAG TAG_ = new TAG("tag");
   public static final String RECENT_TASK = "recentTask";
   public static final String RECENT_TASK_LENGTH_ = "recentTask._length";
   /**
    * RECENT_TASK and DISABLED_METHOD get length forms but no nested helper.
    */
   public static final String RECENT_TASK_LENGTH_PC = "recentTask.length";
   public static final String VALUE = "value";
   public static final String VALUE_LENGTH_ = "value._length";
   public static final String VALUE_LENGTH_PC = "value.length";
   /**
    * VALUE_ and CUSTOM_VALUE_ share a helper class but differ in root name.
    */
   public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("value");
   public static final String OVERALL_STATUS = "overallStatus";
   public static final String DISABLED_METHOD = "disabledMethod";
   public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
   public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
   public static final String AVAILABLE_FIELD = "availableField";
   public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
   public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
   /**
    * AVAILABLE_FIELD_ is the only CUSTOM_FIELDS_MANAGER_FIELD_DEF helper here, rooted at
    * "availableField".
    */
   public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");

}

/*
 * Holds the Folder property paths as static constants with no parent prefix, so each path starts
 * at the property name itself. Array properties get underscore and plain length paths. Properties
 * whose element type has its own constant class also get a helper, built once during class
 * initialization with that property name as its root. Properties without a helper expose only
 * their base and length paths.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.event.EVENT;

public final class FOLDER
{
    public static final String TYPE_ = "Folder";

    public static final String NS_TYPE_ = "vim25:Folder";


    /**
     * Unlike the instance-based path classes, these are compile-time constant strings, so there is
     * no constructor and no prefix to pass.
     */
    public static final String PARENT = "parent";

    public static final String CHILD_TYPE = "childType";

    // Array length: _length
    // Array length: length
    public static final String CHILD_TYPE_LENGTH_ = "childType._length";
    /**
     * childType has length paths but no element helper.
     */
    public static final String CHILD_TYPE_LENGTH_PC = "childType.length";

    public static final String CONFIG_ISSUE = "configIssue";

    // Array length: _length
    // Array length: length
    public static final String CONFIG_ISSUE_LENGTH_ = "configIssue._length";
    public static final String CONFIG_ISSUE_LENGTH_PC = "configIssue.length";
    /**
     * Static initializers run in textual order, so CONFIG_ISSUE is available here. Because it is a
     * constant String, it would be available even if declared later.
     */
    public static final EVENT CONFIG_ISSUE_ = new EVENT(CONFIG_ISSUE);

    public static final String CUSTOM_VALUE = "customValue";

    // Array length: _length
    // Array length: length
    public static final String CUSTOM_VALUE_LENGTH_ = "customValue._length";
    public static final String CUSTOM_VALUE_LENGTH_PC = "customValue.length";
    /**
     * CUSTOM_VALUE_ and VALUE_ below share the CUSTOM_FIELDS_MANAGER_VALUE type but get different
     * roots, "customValue" and "value". Their nested paths therefore do not collide.
     */
    public static final CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(CUSTOM_VALUE);

    public static final String PERMISSION = "permission";

    // Array length: _length
    // Array length: length
    public static final String PERMISSION_LENGTH_ = "permission._length";
    public static final String PERMISSION_LENGTH_PC = "permission.length";
    /**
     * The permission helper gets "permission" as its root.
     */
    public static final AUTHORIZATION_MANAGER_PERMISSION PERMISSION_ = new AUTHORIZATION_MANAGER_PERMISSION(PERMISSION);

    public static final String CONFIG_STATUS = "configStatus";

    public static final String EFFECTIVE_ROLE = "effectiveRole";

    // Array length: _length
    // Array length: length
    public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";
    /**
     * effectiveRole, childEntity, recentTask and disabledMethod have length paths only, with no
     * element helper.
     */
    public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";

    public static final String TRIGGERED_ALARM_STATE = "triggeredAlarmState";

    // Array length: _length
    // Array length: length
    public static final String TRIGGERED_ALARM_STATE_LENGTH_ = "triggeredAlarmState._length";
    public static final String TRIGGERED_ALARM_STATE_LENGTH_PC = "triggeredAlarmState.length";
    /**
     * This is one of two ALARM_STATE helpers. It has the root "triggeredAlarmState", while
     * DECLARED_ALARM_STATE_ has the root "declaredAlarmState".
     */
    public static final ALARM_STATE TRIGGERED_ALARM_STATE_ = new ALARM_STATE(TRIGGERED_ALARM_STATE);

    public static final String CHILD_ENTITY = "childEntity";

    // Array length: _length
    // Array length: length
    public static final String CHILD_ENTITY_LENGTH_ = "childEntity._length";
    public static final String CHILD_ENTITY_LENGTH_PC = "childEntity.length";

    public static final String DECLARED_ALARM_STATE = "declaredAlarmState";

    // Array length: _length
    // Array length: length
    public static final String DECLARED_ALARM_STATE_LENGTH_ = "declaredAlarmState._length";
    public static final String DECLARED_ALARM_STATE_LENGTH_PC = "declaredAlarmState.length";
    /**
     * Built with root "declaredAlarmState" and kept separate from the triggered-state helper
     * above.
     */
    public static final ALARM_STATE DECLARED_ALARM_STATE_ = new ALARM_STATE(DECLARED_ALARM_STATE);

    public static final String NAMESPACE = "namespace";

    public static final String NAME = "name";

    public static final String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";

    public static final String TAG = "tag";

    // Array length: _length
    // Array length: length
    public static final String TAG_LENGTH_ = "tag._length";
    public static final String TAG_LENGTH_PC = "tag.length";
    /**
     * Inside new TAG(TAG), the first TAG names the class and the argument names the String field
     * declared above. Java keeps type names and variable names apart, so the helper gets the root
     * "tag".
     */
    public static final TAG TAG_ = new TAG(TAG);

    public static final String RECENT_TASK = "recentTask";

    // Array length: _length
    // Array length: length
    public static final String RECENT_TASK_LENGTH_ = "recentTask._length";
    public static final String RECENT_TASK_LENGTH_PC = "recentTask.length";

    public static final String VALUE = "value";

    // Array length: _length
    // Array length: length
    public static final String VALUE_LENGTH_ = "value._length";
    public static final String VALUE_LENGTH_PC = "value.length";
    /**
     * Built with root "value". Renaming VALUE would change every path this helper produces.
     */
    public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);

    public static final String OVERALL_STATUS = "overallStatus";

    public static final String DISABLED_METHOD = "disabledMethod";

    // Array length: _length
    // Array length: length
    public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
    public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";

    public static final String AVAILABLE_FIELD = "availableField";

    // Array length: _length
    // Array length: length
    public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
    public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
    /**
     * The availableField helper, a CUSTOM_FIELDS_MANAGER_FIELD_DEF, gets "availableField" as its
     * root. It is the last static helper built when Folder initializes.
     */
    public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);


}

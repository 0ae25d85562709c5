package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.event.EVENT;

/**
 * All members are static and rooted at top-level property names, so nested holders start without a
 * prefix: SUMMARY_ yields paths like "summary.capacity". TAG is both a String field and a type
 * here. In "new TAG(TAG)" the first is the class and the argument is the field "tag", because Java
 * reads a bare name in an expression as a variable. CUSTOM_VALUE_ and VALUE_ share the
 * CUSTOM_FIELDS_MANAGER_VALUE type but are rooted at "customValue" and "value". CONFIG_ISSUE_ is
 * rooted at "configIssue" through EVENT. The two ALARM_STATE holders are rooted at
 * "triggeredAlarmState" and "declaredAlarmState". PARENT, CHILD_ENTITY, RECENT_TASK,
 * EFFECTIVE_ROLE and DISABLED_METHOD have no nested holder. Each array property has both a
 * "._length" and a ".length" path.
 */
public final class STORAGE_POD {

    /**
     * The namespace qualified name of the {@code StoragePod} class.
     */
    public static final String                            NS_TYPE_ = "vim25:StoragePod";

    /**
     * The qualified name of the {@code StoragePod} class.
     */
    public static final String                            TYPE_ = "StoragePod";

    /**
     * The property path pointing to the {@code summary} property
     * of the {@code StoragePod} class.
     */
    public static final String                            SUMMARY = "summary";

    /**
     * Used for extracting property paths for the inner properties of the <i>SUMMARY</i> property
     * of the {@code StoragePod} class.
     */
    public static final STORAGE_POD_SUMMARY               SUMMARY_ = new STORAGE_POD_SUMMARY(SUMMARY);

    /**
     * The property path pointing to the {@code parent} property
     * of the {@code StoragePod} class.
     */
    public static final String                            PARENT  = "parent";

    /**
     * The property path pointing to the {@code childType} property
     * of the {@code StoragePod} class.
     */
    public static final String                            CHILD_TYPE = "childType";

    /**
     * The property path pointing to the array length of the {@code childType}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            CHILD_TYPE_LENGTH_ = "childType._length";

    /**
     * The property path pointing to the {@code length} property of the {@code childType}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            CHILD_TYPE_LENGTH_PC = "childType.length";

    /**
     * The property path pointing to the {@code configIssue} property
     * of the {@code StoragePod} class.
     */
    public static final String                            CONFIG_ISSUE = "configIssue";

    /**
     * The property path pointing to the array length of the {@code configIssue}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            CONFIG_ISSUE_LENGTH_ = "configIssue._length";

    /**
     * The property path pointing to the {@code length} property of the {@code configIssue}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            CONFIG_ISSUE_LENGTH_PC = "configIssue.length";

    /**
     * Used for extracting property paths for the inner properties of the <i>CONFIG_ISSUE</i> property
     * of the {@code StoragePod} class.
     */
    public static final EVENT                             CONFIG_ISSUE_ = new EVENT(CONFIG_ISSUE);

    /**
     * The property path pointing to the {@code customValue} property
     * of the {@code StoragePod} class.
     */
    public static final String                            CUSTOM_VALUE = "customValue";

    /**
     * The property path pointing to the array length of the {@code customValue}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            CUSTOM_VALUE_LENGTH_ = "customValue._length";

    /**
     * The property path pointing to the {@code length} property of the {@code customValue}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            CUSTOM_VALUE_LENGTH_PC = "customValue.length";

    /**
     * Used for extracting property paths for the inner properties of the <i>CUSTOM_VALUE</i> property
     * of the {@code StoragePod} class.
     */
    public static final CUSTOM_FIELDS_MANAGER_VALUE       CUSTOM_VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(CUSTOM_VALUE);

    /**
     * The property path pointing to the {@code podStorageDrsEntry} property
     * of the {@code StoragePod} class.
     */
    public static final String                            POD_STORAGE_DRS_ENTRY = "podStorageDrsEntry";

    /**
     * Used for extracting property paths for the inner properties of the <i>POD_STORAGE_DRS_ENTRY</i> property
     * of the {@code StoragePod} class.
     */
    public static final STORAGE_RESOURCE_MANAGER_POD_STORAGE_DRS_ENTRY POD_STORAGE_DRS_ENTRY_ = new STORAGE_RESOURCE_MANAGER_POD_STORAGE_DRS_ENTRY(POD_STORAGE_DRS_ENTRY);

    /**
     * The property path pointing to the {@code permission} property
     * of the {@code StoragePod} class.
     */
    public static final String                            PERMISSION = "permission";

    /**
     * The property path pointing to the array length of the {@code permission}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            PERMISSION_LENGTH_ = "permission._length";

    /**
     * The property path pointing to the {@code length} property of the {@code permission}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            PERMISSION_LENGTH_PC = "permission.length";

    /**
     * Used for extracting property paths for the inner properties of the <i>PERMISSION</i> property
     * of the {@code StoragePod} class.
     */
    public static final AUTHORIZATION_MANAGER_PERMISSION  PERMISSION_ = new AUTHORIZATION_MANAGER_PERMISSION(PERMISSION);

    /**
     * The property path pointing to the {@code configStatus} property
     * of the {@code StoragePod} class.
     */
    public static final String                            CONFIG_STATUS = "configStatus";

    /**
     * The property path pointing to the {@code effectiveRole} property
     * of the {@code StoragePod} class.
     */
    public static final String                            EFFECTIVE_ROLE  = "effectiveRole";

    /**
     * The property path pointing to the array length of the {@code effectiveRole}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";

    /**
     * The property path pointing to the {@code length} property of the {@code effectiveRole}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";

    /**
     * The property path pointing to the {@code triggeredAlarmState} property
     * of the {@code StoragePod} class.
     */
    public static final String                            TRIGGERED_ALARM_STATE = "triggeredAlarmState";

    /**
     * The property path pointing to the array length of the {@code triggeredAlarmState}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            TRIGGERED_ALARM_STATE_LENGTH_ = "triggeredAlarmState._length";

    /**
     * The property path pointing to the {@code length} property of the {@code triggeredAlarmState}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            TRIGGERED_ALARM_STATE_LENGTH_PC = "triggeredAlarmState.length";

    /**
     * Used for extracting property paths for the inner properties of the <i>TRIGGERED_ALARM_STATE</i> property
     * of the {@code StoragePod} class.
     */
    public static final ALARM_STATE                       TRIGGERED_ALARM_STATE_ = new ALARM_STATE(TRIGGERED_ALARM_STATE);

    /**
     * The property path pointing to the {@code childEntity} property
     * of the {@code StoragePod} class.
     */
    public static final String                            CHILD_ENTITY  = "childEntity";

    /**
     * The property path pointing to the array length of the {@code childEntity}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            CHILD_ENTITY_LENGTH_ = "childEntity._length";

    /**
     * The property path pointing to the {@code length} property of the {@code childEntity}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            CHILD_ENTITY_LENGTH_PC = "childEntity.length";

    /**
     * The property path pointing to the {@code declaredAlarmState} property
     * of the {@code StoragePod} class.
     */
    public static final String                            DECLARED_ALARM_STATE = "declaredAlarmState";

    /**
     * The property path pointing to the array length of the {@code declaredAlarmState}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            DECLARED_ALARM_STATE_LENGTH_ = "declaredAlarmState._length";

    /**
     * The property path pointing to the {@code length} property of the {@code declaredAlarmState}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            DECLARED_ALARM_STATE_LENGTH_PC = "declaredAlarmState.length";

    /**
     * Used for extracting property paths for the inner properties of the <i>DECLARED_ALARM_STATE</i> property
     * of the {@code StoragePod} class.
     */
    public static final ALARM_STATE                       DECLARED_ALARM_STATE_ = new ALARM_STATE(DECLARED_ALARM_STATE);

    /**
     * The property path pointing to the {@code namespace} property
     * of the {@code StoragePod} class.
     */
    public static final String                            NAMESPACE = "namespace";

    /**
     * The property path pointing to the {@code name} property
     * of the {@code StoragePod} class.
     */
    public static final String                            NAME    = "name";

    /**
     * The property path pointing to the {@code alarmActionsEnabled} property
     * of the {@code StoragePod} class.
     */
    public static final String                            ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";

    /**
     * The property path pointing to the {@code tag} property
     * of the {@code StoragePod} class.
     */
    public static final String                            TAG     = "tag";

    /**
     * The property path pointing to the array length of the {@code tag}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            TAG_LENGTH_ = "tag._length";

    /**
     * The property path pointing to the {@code length} property of the {@code tag}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            TAG_LENGTH_PC = "tag.length";

    /**
     * Used for extracting property paths for the inner properties of the <i>TAG</i> property
     * of the {@code StoragePod} class.
     */
    public static final TAG                               TAG_ = new TAG(TAG);

    /**
     * The property path pointing to the {@code recentTask} property
     * of the {@code StoragePod} class.
     */
    public static final String                            RECENT_TASK = "recentTask";

    /**
     * The property path pointing to the array length of the {@code recentTask}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            RECENT_TASK_LENGTH_ = "recentTask._length";

    /**
     * The property path pointing to the {@code length} property of the {@code recentTask}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            RECENT_TASK_LENGTH_PC = "recentTask.length";

    /**
     * The property path pointing to the {@code value} property
     * of the {@code StoragePod} class.
     */
    public static final String                            VALUE   = "value";

    /**
     * The property path pointing to the array length of the {@code value}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            VALUE_LENGTH_ = "value._length";

    /**
     * The property path pointing to the {@code length} property of the {@code value}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            VALUE_LENGTH_PC = "value.length";

    /**
     * Used for extracting property paths for the inner properties of the <i>VALUE</i> property
     * of the {@code StoragePod} class.
     */
    public static final CUSTOM_FIELDS_MANAGER_VALUE       VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);

    /**
     * The property path pointing to the {@code overallStatus} property
     * of the {@code StoragePod} class.
     */
    public static final String                            OVERALL_STATUS = "overallStatus";

    /**
     * The property path pointing to the {@code disabledMethod} property
     * of the {@code StoragePod} class.
     */
    public static final String                            DISABLED_METHOD = "disabledMethod";

    /**
     * The property path pointing to the array length of the {@code disabledMethod}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            DISABLED_METHOD_LENGTH_ = "disabledMethod._length";

    /**
     * The property path pointing to the {@code length} property of the {@code disabledMethod}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";

    /**
     * The property path pointing to the {@code availableField} property
     * of the {@code StoragePod} class.
     */
    public static final String                            AVAILABLE_FIELD = "availableField";

    /**
     * The property path pointing to the array length of the {@code availableField}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            AVAILABLE_FIELD_LENGTH_ = "availableField._length";

    /**
     * The property path pointing to the {@code length} property of the {@code availableField}
     * property as it appears in the {@code StoragePod} class.
     */
    public static final String                            AVAILABLE_FIELD_LENGTH_PC = "availableField.length";

    /**
     * Used for extracting property paths for the inner properties of the <i>AVAILABLE_FIELD</i> property
     * of the {@code StoragePod} class.
     */
    public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF   AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);

}

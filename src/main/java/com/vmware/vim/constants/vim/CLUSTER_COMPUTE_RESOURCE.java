/*
 * Names the property paths of a ClusterComputeResource as static constants with no prefix, so each
 * path starts at the object itself, for example "summaryEx" or "host.length". List properties add
 * a "._length" path and a ".length" path. Many properties also get a helper instance that is
 * handed the property name as its prefix. The helpers are created once, in field order, when the
 * class is first initialized. Because they are static and final, every user of the class shares
 * them.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.cluster.ACTION_HISTORY;
import com.vmware.vim.constants.vim.cluster.CONFIG_INFO;
import com.vmware.vim.constants.vim.cluster.DRS_FAULTS;
import com.vmware.vim.constants.vim.cluster.DRS_MIGRATION;
import com.vmware.vim.constants.vim.cluster.DRS_RECOMMENDATION;
import com.vmware.vim.constants.vim.cluster.RECOMMENDATION;
import com.vmware.vim.constants.vim.event.EVENT;

public final class CLUSTER_COMPUTE_RESOURCE
{
	public static final String NS_TYPE_ = "vim25:ClusterComputeResource";
	public static final String TYPE_ = "ClusterComputeResource";
	/**
	 * A String field and an imported class are both named ACTION_HISTORY here. Java looks up type
	 * names separately from variable names, so the type position and the name after new refer to
	 * the class, not this string. The same holds for RECOMMENDATION, DRS_RECOMMENDATION and TAG.
	 */
	public static final String ACTION_HISTORY = "actionHistory";
	public static final String ACTION_HISTORY_LENGTH_ = "actionHistory._length";
	public static final String ACTION_HISTORY_LENGTH_PC = "actionHistory.length";
	/**
	 * The helper is handed "actionHistory", the same text as ACTION_HISTORY, so the helper and the
	 * plain constant name the same property.
	 */
	public static final ACTION_HISTORY ACTION_HISTORY_ = new ACTION_HISTORY("actionHistory");
	public static final String PARENT = "parent";
	public static final String SUMMARY_EX = "summaryEx";
	/**
	 * summaryEx and summary (below) use different helper types: CLUSTER_COMPUTE_RESOURCE_SUMMARY
	 * here and COMPUTE_RESOURCE_SUMMARY for summary.
	 */
	public static final CLUSTER_COMPUTE_RESOURCE_SUMMARY SUMMARY_EX_ = new CLUSTER_COMPUTE_RESOURCE_SUMMARY("summaryEx");
	public static final String MIGRATION_HISTORY = "migrationHistory";
	public static final String MIGRATION_HISTORY_LENGTH_ = "migrationHistory._length";
	public static final String MIGRATION_HISTORY_LENGTH_PC = "migrationHistory.length";
	public static final DRS_MIGRATION MIGRATION_HISTORY_ = new DRS_MIGRATION("migrationHistory");
	public static final String HCI_CONFIG = "hciConfig";
	public static final CLUSTER_COMPUTE_RESOURCE_HCICONFIG_INFO HCI_CONFIG_ = new CLUSTER_COMPUTE_RESOURCE_HCICONFIG_INFO("hciConfig");
	public static final String CONFIGURATION = "configuration";
	/**
	 * configuration and configurationEx (below) are separate properties with separate helper
	 * types, CONFIG_INFO and COMPUTE_RESOURCE_CONFIG_INFO. Picking the wrong constant points at
	 * the other property.
	 */
	public static final CONFIG_INFO CONFIGURATION_ = new CONFIG_INFO("configuration");
	public static final String CUSTOM_VALUE = "customValue";
	public static final String CUSTOM_VALUE_LENGTH_ = "customValue._length";
	public static final String CUSTOM_VALUE_LENGTH_PC = "customValue.length";
	/**
	 * customValue and value (below) are two instances of one helper type, each handed a different
	 * prefix.
	 */
	public static final CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("customValue");
	/**
	 * The lists datastore, network, host, recentTask, effectiveRole and disabledMethod have only
	 * the path and the two length paths. No helper object is offered for them here.
	 */
	public static final String DATASTORE = "datastore";
	public static final String DATASTORE_LENGTH_ = "datastore._length";
	/**
	 * The two length constants differ only in the separator: "datastore._length" versus
	 * "datastore.length". Both are defined for each list property.
	 */
	public static final String DATASTORE_LENGTH_PC = "datastore.length";
	public static final String RECOMMENDATION = "recommendation";
	public static final String RECOMMENDATION_LENGTH_ = "recommendation._length";
	public static final String RECOMMENDATION_LENGTH_PC = "recommendation.length";
	public static final RECOMMENDATION RECOMMENDATION_ = new RECOMMENDATION("recommendation");
	public static final String CONFIG_STATUS = "configStatus";
	/**
	 * triggeredAlarmState and declaredAlarmState (below) share the ALARM_STATE helper type, each
	 * handed its own property name.
	 */
	public static final String TRIGGERED_ALARM_STATE = "triggeredAlarmState";
	public static final String TRIGGERED_ALARM_STATE_LENGTH_ = "triggeredAlarmState._length";
	public static final String TRIGGERED_ALARM_STATE_LENGTH_PC = "triggeredAlarmState.length";
	public static final ALARM_STATE TRIGGERED_ALARM_STATE_ = new ALARM_STATE("triggeredAlarmState");
	public static final String NETWORK = "network";
	public static final String NETWORK_LENGTH_ = "network._length";
	public static final String NETWORK_LENGTH_PC = "network.length";
	public static final String LIFECYCLE_MANAGED = "lifecycleManaged";
	/**
	 * dpuConfig gets a helper but no length paths, unlike the list properties around it. With the
	 * prefix "dpuConfig", its VENDOR field is "dpuConfig.vendor".
	 */
	public static final String DPU_CONFIG = "dpuConfig";
	public static final CLUSTER_COMPUTE_RESOURCE_DPUCONFIG DPU_CONFIG_ = new CLUSTER_COMPUTE_RESOURCE_DPUCONFIG("dpuConfig");
	public static final String CONFIG_MANAGER_ENABLED = "configManagerEnabled";
	public static final String HOST = "host";
	public static final String HOST_LENGTH_ = "host._length";
	public static final String HOST_LENGTH_PC = "host.length";
	public static final String TAG = "tag";
	public static final String TAG_LENGTH_ = "tag._length";
	public static final String TAG_LENGTH_PC = "tag.length";
	public static final TAG TAG_ = new TAG("tag");
	public static final String RECENT_TASK = "recentTask";
	public static final String RECENT_TASK_LENGTH_ = "recentTask._length";
	public static final String RECENT_TASK_LENGTH_PC = "recentTask.length";
	public static final String VALUE = "value";
	public static final String VALUE_LENGTH_ = "value._length";
	public static final String VALUE_LENGTH_PC = "value.length";
	public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("value");
	public static final String RESOURCE_POOL = "resourcePool";
	public static final String AVAILABLE_FIELD = "availableField";
	public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
	public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
	public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");
	public static final String SUMMARY = "summary";
	public static final COMPUTE_RESOURCE_SUMMARY SUMMARY_ = new COMPUTE_RESOURCE_SUMMARY("summary");
	public static final String CONFIGURATION_EX = "configurationEx";
	public static final COMPUTE_RESOURCE_CONFIG_INFO CONFIGURATION_EX_ = new COMPUTE_RESOURCE_CONFIG_INFO("configurationEx");
	public static final String CONFIG_ISSUE = "configIssue";
	public static final String CONFIG_ISSUE_LENGTH_ = "configIssue._length";
	public static final String CONFIG_ISSUE_LENGTH_PC = "configIssue.length";
	/**
	 * configIssue is a list whose helper type, EVENT, is imported from the event package rather
	 * than this one.
	 */
	public static final EVENT CONFIG_ISSUE_ = new EVENT("configIssue");
	public static final String ENVIRONMENT_BROWSER = "environmentBrowser";
	public static final String DRS_RECOMMENDATION = "drsRecommendation";
	public static final String DRS_RECOMMENDATION_LENGTH_ = "drsRecommendation._length";
	public static final String DRS_RECOMMENDATION_LENGTH_PC = "drsRecommendation.length";
	public static final DRS_RECOMMENDATION DRS_RECOMMENDATION_ = new DRS_RECOMMENDATION("drsRecommendation");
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
	public static final ALARM_STATE DECLARED_ALARM_STATE_ = new ALARM_STATE("declaredAlarmState");
	public static final String NAME = "name";
	public static final String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";
	public static final String DRS_FAULT = "drsFault";
	public static final String DRS_FAULT_LENGTH_ = "drsFault._length";
	public static final String DRS_FAULT_LENGTH_PC = "drsFault.length";
	public static final DRS_FAULTS DRS_FAULT_ = new DRS_FAULTS("drsFault");
	public static final String OVERALL_STATUS = "overallStatus";
	/**
	 * disabledMethod is the last list property. Like host, it has no helper.
	 */
	public static final String DISABLED_METHOD = "disabledMethod";
	public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
	public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
}

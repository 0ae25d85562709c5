/*
 * Holds the property-path strings for the vim25 VirtualMachine type as static constants, so
 * callers can name properties without typing literals. Each plain constant is a top-level property
 * name. Array-valued properties also get a "._length" variant and a ".length" variant. Structured
 * properties also get a path object, constructed with that same name as its base path. The class
 * keeps no other state and has no methods, so every value is fixed once the class is loaded.
 */
package com.vmware.vim.constants.vim;

public final class VIRTUAL_MACHINE {

   /**
    * Namespace-qualified form with the "vim25:" prefix. TYPE_ below is the same name without it,
    * so choose by whether the consumer expects a qualified type name.
    */
   public static final String NS_TYPE_ = "vim25:VirtualMachine";

   public static final String TYPE_ = "VirtualMachine";

   /**
    * These Strings are compile-time constants, so any class that reads them gets the literal
    * inlined when it is compiled. Changing a value here therefore means recompiling those classes
    * as well.
    */
   public static final String PARENT = "parent";

   public static final String CUSTOM_VALUE = "customValue";

   /**
    * Array-property paths come in threes: the bare name, this "._length" form and the ".length"
    * form below. The two suffixed forms differ only by the underscore, so pick the one the
    * consumer of the path expects.
    */
   public static final String CUSTOM_VALUE_LENGTH_ = "customValue._length";

   public static final String CUSTOM_VALUE_LENGTH_PC = "customValue.length";

   /**
    * Built during class initialization from CUSTOM_VALUE, which must stay declared above this
    * line. Java rejects a forward reference to a static field by simple name inside a static
    * initializer.
    */
   public static final com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_ = new com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE(CUSTOM_VALUE);

   public static final String DATASTORE = "datastore";

   public static final String DATASTORE_LENGTH_ = "datastore._length";

   public static final String DATASTORE_LENGTH_PC = "datastore.length";

   public static final String STORAGE = "storage";

   /**
    * Unlike DATASTORE, STORAGE gets no length variants here, only a path object rooted at
    * "storage".
    */
   public static final com.vmware.vim.constants.vim.vm.STORAGE_INFO STORAGE_ = new com.vmware.vim.constants.vim.vm.STORAGE_INFO(STORAGE);

   public static final String CONFIG_STATUS = "configStatus";

   public static final String TRIGGERED_ALARM_STATE = "triggeredAlarmState";

   public static final String TRIGGERED_ALARM_STATE_LENGTH_ = "triggeredAlarmState._length";

   public static final String TRIGGERED_ALARM_STATE_LENGTH_PC = "triggeredAlarmState.length";

   public static final com.vmware.vim.constants.vim.alarm.ALARM_STATE TRIGGERED_ALARM_STATE_ = new com.vmware.vim.constants.vim.alarm.ALARM_STATE(TRIGGERED_ALARM_STATE);

   /**
    * NETWORK is one of the arrays that get only string constants and no path object, as are
    * DATASTORE, RECENT_TASK, EFFECTIVE_ROLE, ROOT_SNAPSHOT and DISABLED_METHOD. Nothing deeper
    * than the length forms is offered for them.
    */
   public static final String NETWORK = "network";

   public static final String NETWORK_LENGTH_ = "network._length";

   public static final String NETWORK_LENGTH_PC = "network.length";

   public static final String CAPABILITY = "capability";

   public static final com.vmware.vim.constants.vim.vm.CAPABILITY CAPABILITY_ = new com.vmware.vim.constants.vim.vm.CAPABILITY(CAPABILITY);

   public static final String TAG = "tag";

   public static final String TAG_LENGTH_ = "tag._length";

   public static final String TAG_LENGTH_PC = "tag.length";

   public static final com.vmware.vim.constants.vim.TAG TAG_ = new com.vmware.vim.constants.vim.TAG(TAG);

   public static final String RECENT_TASK = "recentTask";

   public static final String RECENT_TASK_LENGTH_ = "recentTask._length";

   public static final String RECENT_TASK_LENGTH_PC = "recentTask.length";

   public static final String VALUE = "value";

   public static final String VALUE_LENGTH_ = "value._length";

   public static final String VALUE_LENGTH_PC = "value.length";

   /**
    * VALUE_ and CUSTOM_VALUE_ are separate instances of the same path type, rooted at different
    * base names.
    */
   public static final com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE(VALUE);

   public static final String RESOURCE_POOL = "resourcePool";

   public static final String AVAILABLE_FIELD = "availableField";

   public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";

   public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";

   public static final com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);

   public static final String SUMMARY = "summary";

   public static final com.vmware.vim.constants.vim.vm.SUMMARY SUMMARY_ = new com.vmware.vim.constants.vim.vm.SUMMARY(SUMMARY);

   public static final String CONFIG_ISSUE = "configIssue";

   public static final String CONFIG_ISSUE_LENGTH_ = "configIssue._length";

   public static final String CONFIG_ISSUE_LENGTH_PC = "configIssue.length";

   /**
    * The config issue paths reuse the event path type rather than a type of their own, rooted at
    * "configIssue".
    */
   public static final com.vmware.vim.constants.vim.event.EVENT CONFIG_ISSUE_ = new com.vmware.vim.constants.vim.event.EVENT(CONFIG_ISSUE);

   public static final String ENVIRONMENT_BROWSER = "environmentBrowser";

   public static final String GUEST_HEARTBEAT_STATUS = "guestHeartbeatStatus";

   public static final String RUNTIME = "runtime";

   public static final com.vmware.vim.constants.vim.vm.RUNTIME_INFO RUNTIME_ = new com.vmware.vim.constants.vim.vm.RUNTIME_INFO(RUNTIME);

   public static final String PERMISSION = "permission";

   public static final String PERMISSION_LENGTH_ = "permission._length";

   public static final String PERMISSION_LENGTH_PC = "permission.length";

   public static final com.vmware.vim.constants.vim.AUTHORIZATION_MANAGER_PERMISSION PERMISSION_ = new com.vmware.vim.constants.vim.AUTHORIZATION_MANAGER_PERMISSION(PERMISSION);

   public static final String EFFECTIVE_ROLE = "effectiveRole";

   public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";

   public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";

   public static final String LAYOUT = "layout";

   public static final com.vmware.vim.constants.vim.vm.FILE_LAYOUT LAYOUT_ = new com.vmware.vim.constants.vim.vm.FILE_LAYOUT(LAYOUT);

   /**
    * ROOT_SNAPSHOT is an array path with length forms, while SNAPSHOT further down has a path
    * object instead; the two are rooted at different names.
    */
   public static final String ROOT_SNAPSHOT = "rootSnapshot";

   public static final String ROOT_SNAPSHOT_LENGTH_ = "rootSnapshot._length";

   public static final String ROOT_SNAPSHOT_LENGTH_PC = "rootSnapshot.length";

   public static final String RESOURCE_CONFIG = "resourceConfig";

   public static final com.vmware.vim.constants.vim.RESOURCE_CONFIG_SPEC RESOURCE_CONFIG_ = new com.vmware.vim.constants.vim.RESOURCE_CONFIG_SPEC(RESOURCE_CONFIG);

   public static final String LAYOUT_EX = "layoutEx";

   public static final com.vmware.vim.constants.vim.vm.FILE_LAYOUT_EX LAYOUT_EX_ = new com.vmware.vim.constants.vim.vm.FILE_LAYOUT_EX(LAYOUT_EX);

   public static final String DECLARED_ALARM_STATE = "declaredAlarmState";

   public static final String DECLARED_ALARM_STATE_LENGTH_ = "declaredAlarmState._length";

   public static final String DECLARED_ALARM_STATE_LENGTH_PC = "declaredAlarmState.length";

   /**
    * Shares the ALARM_STATE path type with TRIGGERED_ALARM_STATE_, but is rooted at
    * "declaredAlarmState".
    */
   public static final com.vmware.vim.constants.vim.alarm.ALARM_STATE DECLARED_ALARM_STATE_ = new com.vmware.vim.constants.vim.alarm.ALARM_STATE(DECLARED_ALARM_STATE);

   public static final String NAME = "name";

   public static final String GUEST = "guest";

   public static final com.vmware.vim.constants.vim.vm.GUEST_INFO GUEST_ = new com.vmware.vim.constants.vim.vm.GUEST_INFO(GUEST);

   public static final String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";

   public static final String CONFIG = "config";

   public static final com.vmware.vim.constants.vim.vm.CONFIG_INFO CONFIG_ = new com.vmware.vim.constants.vim.vm.CONFIG_INFO(CONFIG);

   public static final String SNAPSHOT = "snapshot";

   public static final com.vmware.vim.constants.vim.vm.SNAPSHOT_INFO SNAPSHOT_ = new com.vmware.vim.constants.vim.vm.SNAPSHOT_INFO(SNAPSHOT);

   public static final String OVERALL_STATUS = "overallStatus";

   public static final String PARENT_VAPP = "parentVApp";

   public static final String DISABLED_METHOD = "disabledMethod";

   public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";

   /**
    * As with every entry, the name constant comes before anything derived from it, which the
    * forward-reference rule requires.
    */
   public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";

}

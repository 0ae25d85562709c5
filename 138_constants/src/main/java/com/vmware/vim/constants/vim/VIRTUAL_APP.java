/*
 * Supplies the property-path strings for the VirtualApp type as static constants. Each plain key
 * names one property, and the paired _LENGTH_ and _LENGTH_PC keys append "._length" and ".length"
 * to it. Fields ending in a single underscore hold helper objects constructed with that same key.
 * No instance state is kept and no call order matters, because every value is fixed once the class
 * is initialized.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.event.EVENT;
import com.vmware.vim.constants.vim.vApp.VAPP_CONFIG_INFO;

/**
 * Class to define VirtualApp's property keys.<br>
 */
public final class VIRTUAL_APP {

   /**
    * NS_TYPE_ carries a "vim25:" prefix in front of the bare name held in TYPE_.
    */
   public static final String NS_TYPE_ = "vim25:VirtualApp";
   public static final String TYPE_ = "VirtualApp";
   /** Property Key definition - parent */
   public static final String PARENT = "parent";

   /** Property Key definition - customValue */
   public static final String CUSTOM_VALUE = "customValue";
   /**
    * Both length keys are compile-time constant expressions, so javac inlines
    * "customValue._length" and "customValue.length" into the code that reads them; code compiled
    * against an older value keeps that value until it is recompiled.
    */
   public static final String CUSTOM_VALUE_LENGTH_ = CUSTOM_VALUE + "._length";
   public static final String CUSTOM_VALUE_LENGTH_PC = CUSTOM_VALUE + ".length";
   /**
    * The helper is handed the literal key "customValue". Because CUSTOM_VALUE is a compile-time
    * constant, it is already set when this static initializer runs, whatever the declaration
    * order.
    */
   public static final CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_ =
         new CUSTOM_FIELDS_MANAGER_VALUE(CUSTOM_VALUE);
   /** Property Key definition - datastore */
   public static final String DATASTORE = "datastore";
   /**
    * Same pattern as above: DATASTORE_LENGTH_ is "datastore._length" and DATASTORE_LENGTH_PC is
    * "datastore.length". Only the underscore before "length" tells the two forms apart.
    */
   public static final String DATASTORE_LENGTH_ = DATASTORE + "._length";
   public static final String DATASTORE_LENGTH_PC = DATASTORE + ".length";
   /** Property Key definition - configStatus */
   public static final String CONFIG_STATUS = "configStatus";
   /** Property Key definition - triggeredAlarmState */
   public static final String TRIGGERED_ALARM_STATE = "triggeredAlarmState";
   public static final String TRIGGERED_ALARM_STATE_LENGTH_ = TRIGGERED_ALARM_STATE + "._length";
   public static final String TRIGGERED_ALARM_STATE_LENGTH_PC = TRIGGERED_ALARM_STATE + ".length";
   /**
    * Two fields use ALARM_STATE: this one is built from "triggeredAlarmState" and
    * DECLARED_ALARM_STATE_ from "declaredAlarmState", so the two instances differ only in the key
    * they were given.
    */
   public static final ALARM_STATE TRIGGERED_ALARM_STATE_ =
         new ALARM_STATE(TRIGGERED_ALARM_STATE);
   /** Property Key definition - network */
   public static final String NETWORK = "network";
   public static final String NETWORK_LENGTH_ = NETWORK + "._length";
   public static final String NETWORK_LENGTH_PC = NETWORK + ".length";
   /** Property Key definition - parentFolder */
   public static final String PARENT_FOLDER = "parentFolder";

   /** Property Key definition - tag */
   public static final String TAG = "tag";
   public static final String TAG_LENGTH_ = TAG + "._length";
   public static final String TAG_LENGTH_PC = TAG + ".length";
   /**
    * The identifier TAG names both the type being instantiated and the String constant passed to
    * it. Java resolves the first as a class and the argument as this field, so the constructor
    * receives "tag".
    */
   public static final TAG TAG_ = new TAG(TAG);
   /** Property Key definition - recentTask */
   public static final String RECENT_TASK = "recentTask";
   public static final String RECENT_TASK_LENGTH_ = RECENT_TASK + "._length";
   public static final String RECENT_TASK_LENGTH_PC = RECENT_TASK + ".length";

   /** Property Key definition - value */
   public static final String VALUE = "value";
   public static final String VALUE_LENGTH_ = VALUE + "._length";
   public static final String VALUE_LENGTH_PC = VALUE + ".length";
   /**
    * VALUE_ and CUSTOM_VALUE_ are separate instances of the same helper type, one handed "value"
    * and the other "customValue".
    */
   public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);
   /** Property Key definition - resourcePool */
   public static final String RESOURCE_POOL = "resourcePool";
   public static final String RESOURCE_POOL_LENGTH_ = RESOURCE_POOL + "._length";
   public static final String RESOURCE_POOL_LENGTH_PC = RESOURCE_POOL + ".length";
   /** Property Key definition - availableField */
   public static final String AVAILABLE_FIELD = "availableField";
   public static final String AVAILABLE_FIELD_LENGTH_ = AVAILABLE_FIELD + "._length";
   public static final String AVAILABLE_FIELD_LENGTH_PC = AVAILABLE_FIELD + ".length";
   public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ =
         new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);
   /** Property Key definition - summary */
   public static final String SUMMARY = "summary";
   /**
    * SUMMARY gets no _LENGTH_ or _LENGTH_PC pair, only a helper built from "summary"; the same
    * holds for RUNTIME, V_APP_CONFIG and CONFIG below.
    */
   public static final RESOURCE_POOL_SUMMARY SUMMARY_ = new RESOURCE_POOL_SUMMARY(SUMMARY);
   /** Property Key definition - owner */
   public static final String OWNER = "owner";
   /** Property Key definition - configIssue */
   public static final String CONFIG_ISSUE = "configIssue";
   public static final String CONFIG_ISSUE_LENGTH_ = CONFIG_ISSUE + "._length";
   public static final String CONFIG_ISSUE_LENGTH_PC = CONFIG_ISSUE + ".length";
   public static final EVENT CONFIG_ISSUE_ = new EVENT(CONFIG_ISSUE);
   /** Property Key definition - childLink */
   public static final String CHILD_LINK = "childLink";
   public static final String CHILD_LINK_LENGTH_ = CHILD_LINK + "._length";
   public static final String CHILD_LINK_LENGTH_PC = CHILD_LINK + ".length";
   /**
    * VIRTUAL_APP_LINK_INFO appends its suffixes to the key it receives, so CHILD_LINK_.KEY is
    * "childLink.key" and CHILD_LINK_.DESTROY_WITH_PARENT is "childLink.destroyWithParent".
    */
   public static final VIRTUAL_APP_LINK_INFO CHILD_LINK_ = new VIRTUAL_APP_LINK_INFO(CHILD_LINK);
   /** Property Key definition - runtime */
   public static final String RUNTIME = "runtime";
   public static final RESOURCE_POOL_RUNTIME_INFO RUNTIME_ =
         new RESOURCE_POOL_RUNTIME_INFO(RUNTIME);
   /** Property Key definition - permission */
   public static final String PERMISSION = "permission";
   public static final String PERMISSION_LENGTH_ = PERMISSION + "._length";
   public static final String PERMISSION_LENGTH_PC = PERMISSION + ".length";
   public static final AUTHORIZATION_MANAGER_PERMISSION PERMISSION_ =
         new AUTHORIZATION_MANAGER_PERMISSION(PERMISSION);
   /** Property Key definition - effectiveRole */
   public static final String EFFECTIVE_ROLE = "effectiveRole";
   public static final String EFFECTIVE_ROLE_LENGTH_ = EFFECTIVE_ROLE + "._length";
   public static final String EFFECTIVE_ROLE_LENGTH_PC = EFFECTIVE_ROLE + ".length";
   /** Property Key definition - vAppConfig */
   public static final String V_APP_CONFIG = "vAppConfig";
   /**
    * The key keeps the exact case of the property, "vAppConfig", which the constant name
    * V_APP_CONFIG does not show.
    */
   public static final VAPP_CONFIG_INFO V_APP_CONFIG_ = new VAPP_CONFIG_INFO(V_APP_CONFIG);
   /** Property Key definition - vm */
   public static final String VM = "vm";
   /**
    * These evaluate to "vm._length" and "vm.length".
    */
   public static final String VM_LENGTH_ = VM + "._length";
   public static final String VM_LENGTH_PC = VM + ".length";
   /** Property Key definition - declaredAlarmState */
   public static final String DECLARED_ALARM_STATE = "declaredAlarmState";
   public static final String DECLARED_ALARM_STATE_LENGTH_ = DECLARED_ALARM_STATE + "._length";
   public static final String DECLARED_ALARM_STATE_LENGTH_PC = DECLARED_ALARM_STATE + ".length";
   public static final ALARM_STATE DECLARED_ALARM_STATE_ =
         new ALARM_STATE(DECLARED_ALARM_STATE);
   /** Property Key definition - namespace */
   public static final String NAMESPACE = "namespace";
   /** Property Key definition - name */
   public static final String NAME = "name";
   /** Property Key definition - alarmActionsEnabled */
   public static final String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";
   /** Property Key definition - childConfiguration */
   public static final String CHILD_CONFIGURATION = "childConfiguration";
   public static final String CHILD_CONFIGURATION_LENGTH_ = CHILD_CONFIGURATION + "._length";
   public static final String CHILD_CONFIGURATION_LENGTH_PC = CHILD_CONFIGURATION + ".length";
   /**
    * CHILD_CONFIGURATION_ and CONFIG_ share the RESOURCE_CONFIG_SPEC type but are separate
    * instances, keyed "childConfiguration" and "config"; only the former also has length keys.
    */
   public static final RESOURCE_CONFIG_SPEC CHILD_CONFIGURATION_ =
         new RESOURCE_CONFIG_SPEC(CHILD_CONFIGURATION);
   /** Property Key definition - config */
   public static final String CONFIG = "config";
   public static final RESOURCE_CONFIG_SPEC CONFIG_ = new RESOURCE_CONFIG_SPEC(CONFIG);
   /** Property Key definition - overallStatus */
   public static final String OVERALL_STATUS = "overallStatus";
   /** Property Key definition - parentVApp */
   public static final String PARENT_VAPP = "parentVApp";
   /** Property Key definition - disabledMethod */
   public static final String DISABLED_METHOD = "disabledMethod";
   /**
    * The last pair follows the same rule, giving "disabledMethod._length" and
    * "disabledMethod.length".
    */
   public static final String DISABLED_METHOD_LENGTH_ = DISABLED_METHOD + "._length";
   public static final String DISABLED_METHOD_LENGTH_PC = DISABLED_METHOD + ".length";

}

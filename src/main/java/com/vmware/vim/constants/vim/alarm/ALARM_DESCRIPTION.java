/*
 * Derives, from one prefix, a group of four members for each of ten properties: the dotted path,
 * two length paths ending in "._length" and ".length", and a nested helper built on the same path.
 * Two groups nest a TYPE_DESCRIPTION and eight nest an ELEMENT_DESCRIPTION, and a lone
 * DYNAMIC_TYPE path comes first. ALARM_MANAGER builds one static instance with prefix
 * "description", so EXPR there is "description.expr".
 */
package com.vmware.vim.constants.vim.alarm;

import com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION;
import com.vmware.vim.constants.vim.TYPE_DESCRIPTION;

public final class ALARM_DESCRIPTION {
  public static final String NS_TYPE_ = "vim25:AlarmDescription";
  public static final String TYPE_ = "AlarmDescription";

  public final String DYNAMIC_TYPE;
  public final String EXPR;
  /**
   * Both length forms share the base path and differ only in the suffix, so for prefix "d" this is
   * "d.expr._length" while EXPR_LENGTH_PC is "d.expr.length".
   */
  public final String EXPR_LENGTH_;
  public final String EXPR_LENGTH_PC;
  /**
   * Typed as TYPE_DESCRIPTION, like ACTION_, while the other eight nested helpers use
   * ELEMENT_DESCRIPTION; changing this type also changes which nested members callers can reach.
   */
  public final TYPE_DESCRIPTION EXPR_;
  public final String STATE_OPERATOR;
  public final String STATE_OPERATOR_LENGTH_;
  public final String STATE_OPERATOR_LENGTH_PC;
  /**
   * This helper and the seven ELEMENT_DESCRIPTION helpers below it take the bare property path as
   * their prefix, not one of the length forms.
   */
  public final ELEMENT_DESCRIPTION STATE_OPERATOR_;
  public final String METRIC_OPERATOR;
  public final String METRIC_OPERATOR_LENGTH_;
  public final String METRIC_OPERATOR_LENGTH_PC;
  public final ELEMENT_DESCRIPTION METRIC_OPERATOR_;
  public final String HOST_SYSTEM_CONNECTION_STATE;
  public final String HOST_SYSTEM_CONNECTION_STATE_LENGTH_;
  public final String HOST_SYSTEM_CONNECTION_STATE_LENGTH_PC;
  public final ELEMENT_DESCRIPTION HOST_SYSTEM_CONNECTION_STATE_;
  public final String VIRTUAL_MACHINE_POWER_STATE;
  public final String VIRTUAL_MACHINE_POWER_STATE_LENGTH_;
  public final String VIRTUAL_MACHINE_POWER_STATE_LENGTH_PC;
  public final ELEMENT_DESCRIPTION VIRTUAL_MACHINE_POWER_STATE_;
  public final String DATASTORE_CONNECTION_STATE;
  public final String DATASTORE_CONNECTION_STATE_LENGTH_;
  public final String DATASTORE_CONNECTION_STATE_LENGTH_PC;
  public final ELEMENT_DESCRIPTION DATASTORE_CONNECTION_STATE_;
  public final String HOST_SYSTEM_POWER_STATE;
  public final String HOST_SYSTEM_POWER_STATE_LENGTH_;
  public final String HOST_SYSTEM_POWER_STATE_LENGTH_PC;
  public final ELEMENT_DESCRIPTION HOST_SYSTEM_POWER_STATE_;
  public final String VIRTUAL_MACHINE_GUEST_HEARTBEAT_STATUS;
  public final String VIRTUAL_MACHINE_GUEST_HEARTBEAT_STATUS_LENGTH_;
  public final String VIRTUAL_MACHINE_GUEST_HEARTBEAT_STATUS_LENGTH_PC;
  /**
   * This is the longest base name: for prefix "d" its ".length" form is
   * "d.virtualMachineGuestHeartbeatStatus.length".
   */
  public final ELEMENT_DESCRIPTION VIRTUAL_MACHINE_GUEST_HEARTBEAT_STATUS_;
  public final String ENTITY_STATUS;
  public final String ENTITY_STATUS_LENGTH_;
  public final String ENTITY_STATUS_LENGTH_PC;
  public final ELEMENT_DESCRIPTION ENTITY_STATUS_;
  public final String ACTION;
  public final String ACTION_LENGTH_;
  public final String ACTION_LENGTH_PC;
  public final TYPE_DESCRIPTION ACTION_;

  /**
   * Every final field must be assigned exactly once here, or the class does not compile. A null
   * prefix is not rejected, and string concatenation then yields paths such as "null.expr".
   */
  public ALARM_DESCRIPTION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    EXPR = prefix + ".expr";
    EXPR_LENGTH_ = prefix + ".expr._length";
    EXPR_LENGTH_PC = prefix + ".expr.length";
    // The helper's prefix is recomputed from prefix rather than read from EXPR, so it does not
    // depend on the order of the lines within this group.
    EXPR_ = new TYPE_DESCRIPTION(prefix + ".expr");
    STATE_OPERATOR = prefix + ".stateOperator";
    STATE_OPERATOR_LENGTH_ = prefix + ".stateOperator._length";
    STATE_OPERATOR_LENGTH_PC = prefix + ".stateOperator.length";
    STATE_OPERATOR_ = new ELEMENT_DESCRIPTION(prefix + ".stateOperator");
    METRIC_OPERATOR = prefix + ".metricOperator";
    METRIC_OPERATOR_LENGTH_ = prefix + ".metricOperator._length";
    METRIC_OPERATOR_LENGTH_PC = prefix + ".metricOperator.length";
    METRIC_OPERATOR_ = new ELEMENT_DESCRIPTION(prefix + ".metricOperator");
    HOST_SYSTEM_CONNECTION_STATE = prefix + ".hostSystemConnectionState";
    HOST_SYSTEM_CONNECTION_STATE_LENGTH_ = prefix + ".hostSystemConnectionState._length";
    HOST_SYSTEM_CONNECTION_STATE_LENGTH_PC = prefix + ".hostSystemConnectionState.length";
    HOST_SYSTEM_CONNECTION_STATE_ = new ELEMENT_DESCRIPTION(prefix + ".hostSystemConnectionState");
    VIRTUAL_MACHINE_POWER_STATE = prefix + ".virtualMachinePowerState";
    VIRTUAL_MACHINE_POWER_STATE_LENGTH_ = prefix + ".virtualMachinePowerState._length";
    VIRTUAL_MACHINE_POWER_STATE_LENGTH_PC = prefix + ".virtualMachinePowerState.length";
    VIRTUAL_MACHINE_POWER_STATE_ = new ELEMENT_DESCRIPTION(prefix + ".virtualMachinePowerState");
    DATASTORE_CONNECTION_STATE = prefix + ".datastoreConnectionState";
    DATASTORE_CONNECTION_STATE_LENGTH_ = prefix + ".datastoreConnectionState._length";
    DATASTORE_CONNECTION_STATE_LENGTH_PC = prefix + ".datastoreConnectionState.length";
    DATASTORE_CONNECTION_STATE_ = new ELEMENT_DESCRIPTION(prefix + ".datastoreConnectionState");
    HOST_SYSTEM_POWER_STATE = prefix + ".hostSystemPowerState";
    HOST_SYSTEM_POWER_STATE_LENGTH_ = prefix + ".hostSystemPowerState._length";
    HOST_SYSTEM_POWER_STATE_LENGTH_PC = prefix + ".hostSystemPowerState.length";
    HOST_SYSTEM_POWER_STATE_ = new ELEMENT_DESCRIPTION(prefix + ".hostSystemPowerState");
    VIRTUAL_MACHINE_GUEST_HEARTBEAT_STATUS = prefix + ".virtualMachineGuestHeartbeatStatus";
    VIRTUAL_MACHINE_GUEST_HEARTBEAT_STATUS_LENGTH_ = prefix + ".virtualMachineGuestHeartbeatStatus._length";
    VIRTUAL_MACHINE_GUEST_HEARTBEAT_STATUS_LENGTH_PC = prefix + ".virtualMachineGuestHeartbeatStatus.length";
    VIRTUAL_MACHINE_GUEST_HEARTBEAT_STATUS_ = new ELEMENT_DESCRIPTION(prefix + ".virtualMachineGuestHeartbeatStatus");
    ENTITY_STATUS = prefix + ".entityStatus";
    ENTITY_STATUS_LENGTH_ = prefix + ".entityStatus._length";
    ENTITY_STATUS_LENGTH_PC = prefix + ".entityStatus.length";
    ENTITY_STATUS_ = new ELEMENT_DESCRIPTION(prefix + ".entityStatus");
    // The last group mirrors the first, with the same four-member layout and a TYPE_DESCRIPTION
    // helper; for prefix "description", ACTION_LENGTH_ is "description.action._length".
    ACTION = prefix + ".action";
    ACTION_LENGTH_ = prefix + ".action._length";
    ACTION_LENGTH_PC = prefix + ".action.length";
    ACTION_ = new TYPE_DESCRIPTION(prefix + ".action");
  }

}

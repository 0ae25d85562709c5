package com.vmware.vdi.rest.inventory.model;

/**
 * Machine enumerations of the inventory API.
 */
public final class MachineEnums {

   private MachineEnums() {
   }

   /**
    * The state of a machine as the desktop tracker sees it (MachineHelper and
    * MachineEntityDefinitionHelper.getVMState work it out): provisioning and agent states, the
    * agent's configuration errors, and the connection state of the machine's session.
    */
   public enum MachineState {
      UNKNOWN,
      PROVISIONING,
      PROVISIONING_ERROR,
      PROVISIONED,
      CUSTOMIZING,
      WAITING_FOR_AGENT,
      DELETING,
      MAINTENANCE,
      ERROR,
      VALIDATING,
      DISABLED,
      DISABLE_IN_PROGRESS,
      BLOCKED_AGENT_VERSION,
      AGENT_UNREACHABLE,
      AGENT_DRAIN_MODE,
      AGENT_DRAIN_UNTIL_RESTART,
      AGENT_CONFIG_ERROR,
      AGENT_ERR_STARTUP_IN_PROGRESS,
      AGENT_ERR_DISABLED,
      AGENT_ERR_INVALID_IP,
      AGENT_ERR_NEED_REBOOT,
      AGENT_ERR_PROTOCOL_FAILURE,
      AGENT_ERR_DOMAIN_FAILURE,
      ALREADY_USED,
      AVAILABLE,
      CONNECTED,
      DISCONNECTED,
      UNASSIGNED_USER_CONNECTED,
      UNASSIGNED_USER_DISCONNECTED,
      IN_PROGRESS
   }
}

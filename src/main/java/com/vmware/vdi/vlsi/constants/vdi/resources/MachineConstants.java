/*
 * Defines string values that describe machines: basic state, assignment type, operating system,
 * operation, operation state, power state and storage accelerator state. Most values equal their
 * field names. MachineOperatingSystem instead holds readable text such as "Windows 7", so matching
 * in that group must use the constant's value, not its name. The basic state group is the largest,
 * and its comments split it into provisioning, agent, connection, agent error and RDS-only sets.
 */
package com.vmware.vdi.vlsi.constants.vdi.resources;

public class MachineConstants {
   public static class MachineBasicState {
      // Provisioning, customization and final delete related states
      public static final String PROVISIONING = "PROVISIONING";
      /**
       * Error values such as PROVISIONING_ERROR and ERROR sit in the same group as the normal
       * progress states. A failure check therefore has to test for those specific values.
       */
      public static final String PROVISIONING_ERROR = "PROVISIONING_ERROR";
      public static final String WAIT_FOR_AGENT = "WAIT_FOR_AGENT";
      public static final String CUSTOMIZING = "CUSTOMIZING";
      public static final String DELETING = "DELETING";
      public static final String MAINTENANCE = "MAINTENANCE";
      public static final String ERROR = "ERROR";

      // Some link to the agent established and agent is up and running
      public static final String PROVISIONED = "PROVISIONED";
      public static final String AGENT_UNREACHABLE = "AGENT_UNREACHABLE";

      // Connection status
      public static final String UNASSIGNED_USER_CONNECTED = "UNASSIGNED_USER_CONNECTED";
      /**
       * CONNECTED and DISCONNECTED each have an UNASSIGNED_USER_ counterpart. A test for "any
       * connected machine" must therefore match two values, and likewise for disconnected.
       */
      public static final String CONNECTED = "CONNECTED";
      public static final String UNASSIGNED_USER_DISCONNECTED = "UNASSIGNED_USER_DISCONNECTED";
      public static final String DISCONNECTED = "DISCONNECTED";

      // Various agent error conditions reported by the agent itself
      public static final String AGENT_ERR_STARTUP_IN_PROGRESS =
         "AGENT_ERR_STARTUP_IN_PROGRESS";
      public static final String AGENT_ERR_DISABLED = "AGENT_ERR_DISABLED";
      public static final String AGENT_ERR_INVALID_IP = "AGENT_ERR_INVALID_IP";
      public static final String AGENT_ERR_NEED_REBOOT = "AGENT_ERR_NEED_REBOOT";
      public static final String AGENT_ERR_PROTOCOL_FAILURE = "AGENT_ERR_PROTOCOL_FAILURE";
      public static final String AGENT_ERR_DOMAIN_FAILURE = "AGENT_ERR_DOMAIN_FAILURE";
      /**
       * AGENT_CONFIG_ERROR lacks the AGENT_ERR_ prefix that the lines above share, so a prefix
       * test for agent errors would miss it.
       */
      public static final String AGENT_CONFIG_ERROR = "AGENT_CONFIG_ERROR";

      // RDS only basic state
      public static final String ALREADY_USED = "ALREADY_USED";
      public static final String AVAILABLE = "AVAILABLE";
      public static final String IN_PROGRESS = "IN_PROGRESS";
      public static final String DISABLED = "DISABLED";

      /**
       * DISABLED and DISABLE_IN_PROGRESS differ only in their ending. An equals test keeps them
       * apart, but startsWith("DISABLE") would match both.
       */
      public static final String DISABLE_IN_PROGRESS = "DISABLE_IN_PROGRESS";
      public static final String VALIDATING = "VALIDATING";

      public static final String UNKNOWN = "UNKNOWN";
   }

   public static class MachineAssignedType {
      public static final String MANAGED_VIRTUAL_MACHINE = "MANAGED_VIRTUAL_MACHINE";
      public static final String UNMANAGED_MACHINE = "UNMANAGED_MACHINE";
   }

   public static class MachineOperatingSystem {
      /**
       * These values are readable OS names, not copies of the field names. equals is
       * case-sensitive, so "Unknown" here differs from the UNKNOWN string in MachineBasicState.
       */
      public static final String UNKNOWN = "Unknown";

      public static final String XP = "Windows XP";
      public static final String VISTA = "Windows Vista";
      public static final String WIN7 = "Windows 7";
      public static final String WIN8 = "Windows 8";
      public static final String WIN10 = "Windows 10";

      public static final String SERVER2003 = "Windows Server 2003";
      public static final String SERVER2008 = "Windows Server 2008";
      /**
       * The R2 values append R2 with no space, e.g. "Windows Server 2008R2", so text written as
       * "2008 R2" will not match.
       */
      public static final String SERVER2008R2 = "Windows Server 2008R2";
      public static final String SERVER2012 = "Windows Server 2012";
      public static final String SERVER2012R2 = "Windows Server 2012R2";

      /**
       * SERVER10 is deprecated but keeps its own string, which is distinct from SERVER2016's, so
       * the two never compare equal.
       */
      @Deprecated
      public static final String SERVER10 = "Windows Server 10";
      public static final String SERVER2016 = "Windows Server 2016";

      public static final String LINUX_OTHER = "Linux (other)";
   }

   /**
    * CREATE is listed after the progress states. It is a plain string like the others, and nothing
    * here gives the states an order.
    */
   public static class MachineOperationState {
      public static final String UNDEFINED = "UNDEFINED";
      public static final String SCHEDULED = "SCHEDULED";
      public static final String PROGRESSING = "PROGRESSING";
      public static final String COMPLETED = "COMPLETED";
      public static final String FAULT = "FAULT";
      public static final String CANCELLING = "CANCELLING";
      public static final String HOLDING = "HOLDING";
      public static final String CREATE = "CREATE";
   }

   public static class MachineOperation {
      public static final String REFRESH = "REFRESH";
      public static final String RESYNC = "RESYNC";
      public static final String REBALANCE = "REBALANCE";
      public static final String ATTACH = "ATTACH";
      public static final String DETACH = "DETACH";
      public static final String REPLACE = "REPLACE";
      public static final String CHECKPOINT = "CHECKPOINT";
      public static final String PUSH_IMAGE = "PUSH_IMAGE";
   }

   public static class PowerState {
      public static final String POWERED_OFF = "POWERED_OFF";
      public static final String POWERED_ON = "POWERED_ON";
      public static final String SUSPENDED = "SUSPENDED";
   }

   /**
    * OUTOFDATE is written as one word with no underscores, unlike the other multiword values in
    * this class.
    */
   public static class StorageAcceleratorState {
      public static final String OFF = "OFF";
      public static final String CURRENT = "CURRENT";
      public static final String OUTOFDATE = "OUTOFDATE";
      public static final String ERROR = "ERROR";
   }
}

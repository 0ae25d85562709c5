package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.SessionEventData;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.desktoptracker.UnManagedMachineInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.rest.inventory.model.MachineEnums.MachineState;
import com.vmware.vdi.sessionclientapi.AgentResponseCodes;

import org.springframework.stereotype.Component;

/**
 * The state of a desktop-tracker machine, as the inventory and monitor APIs report it: a managed
 * VM's through MachineEntityDefinitionHelper.getVMState, an unmanaged (physical or RDS) machine's
 * through getPMState, both with the machine's last active session.
 */
@Component
public class MachineHelper {

   /** UNKNOWN for a machine that is neither a VM nor an unmanaged machine. */
   public MachineState getState(MachineInformation machine) {
      if (machine instanceof VmInformation) {
         return MachineEntityDefinitionHelper.getVMState((VmInformation) machine,
               machine.getPoolInformation(), machine.getLastActiveSession(), false);
      } else if (machine instanceof UnManagedMachineInformation) {
         return getPMState((UnManagedMachineInformation) machine, machine.getLastActiveSession());
      }
      return MachineState.UNKNOWN;
   }

   /**
    * The state of an unmanaged machine: disabled by the administrator (in progress while brokered
    * sessions remain), drain modes, validating, unreachable, then its session's connection state,
    * the agent's configuration error, else AVAILABLE.
    */
   public static MachineState getPMState(UnManagedMachineInformation pminfo, SessionInformation session) {
      if (pminfo == null) {
         return MachineState.UNKNOWN;
      }
      if (pminfo.isDisabledByAdmin()) {
         return pminfo.getBrokeredSessions() > 0 ? MachineState.DISABLE_IN_PROGRESS : MachineState.DISABLED;
      } else if (pminfo.getRdsDrainModeState() == MachineInformation.RDS_DRAIN_MODE_STATE.DRAIN) {
         return MachineState.AGENT_DRAIN_MODE;
      } else if (pminfo.getRdsDrainModeState() == MachineInformation.RDS_DRAIN_MODE_STATE.DRAINUNTILRESTART) {
         return MachineState.AGENT_DRAIN_UNTIL_RESTART;
      } else if (pminfo.isValidating()) {
         return MachineState.VALIDATING;
      } else if (!pminfo.isAlive()) {
         return MachineState.AGENT_UNREACHABLE;
      } else if (session != null) {
         return getSessionConnectionState(pminfo, session, pminfo.getPoolInformation());
      } else if (!pminfo.isAcceptingConnections()) {
         return getAgentConfigErrorText(pminfo);
      }
      return MachineState.AVAILABLE;
   }

   /**
    * CONNECTED or DISCONNECTED after the session's state; in a dedicated (persistent) pool a
    * session of a user other than the machine's owner (the broker's user SID where there is one,
    * else the session's; ignoring case) is UNASSIGNED_USER_CONNECTED or _DISCONNECTED.
    */
   public static MachineState getSessionConnectionState(MachineInformation machine, SessionInformation session,
         PoolInformation pool) {
      boolean unassignedUserSession = false;
      if (pool != null && pool.getPoolType().isPersistent()) {
         String ownerSid = machine.getOwnerSid();
         String brokerSid = session.getBrokerUserSID();
         String sessionSid = (brokerSid != null && !brokerSid.isEmpty()) ? brokerSid : session.getUserSID();
         unassignedUserSession = ownerSid == null || !ownerSid.equalsIgnoreCase(sessionSid);
      }
      if (session.isInState(SessionEventData.SessionState.TYPE_CONNECT)) {
         return unassignedUserSession ? MachineState.UNASSIGNED_USER_CONNECTED : MachineState.CONNECTED;
      }
      return unassignedUserSession ? MachineState.UNASSIGNED_USER_DISCONNECTED : MachineState.DISCONNECTED;
   }

   /** The agent's reason for not accepting connections; codes without a state of their own are AGENT_CONFIG_ERROR. */
   public static MachineState getAgentConfigErrorText(MachineInformation machine) {
      AgentResponseCodes.AgentErrorCode code = AgentResponseCodes.getAgentErrorCode(machine.getErrorCode());
      switch (code) {
      case AGENT_ERR_STARTUP_IN_PROGRESS:
         return MachineState.AGENT_ERR_STARTUP_IN_PROGRESS;
      case AGENT_ERR_DISABLED:
         return MachineState.AGENT_ERR_DISABLED;
      case AGENT_ERR_INVALID_IP:
         return MachineState.AGENT_ERR_INVALID_IP;
      case AGENT_ERR_NEED_REBOOT:
         return MachineState.AGENT_ERR_NEED_REBOOT;
      case AGENT_ERR_PROTOCOL_FAILURE:
         return MachineState.AGENT_ERR_PROTOCOL_FAILURE;
      case AGENT_ERR_DOMAIN_FAILURE:
         return MachineState.AGENT_ERR_DOMAIN_FAILURE;
      default:
         return MachineState.AGENT_CONFIG_ERROR;
      }
   }
}

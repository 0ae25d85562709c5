/*
 * Turns what is known about an unmanaged machine and an optional session into a REST state string,
 * taking the first condition that matches in a fixed order: admin disable, RDS drain mode,
 * validation, agent liveness, live session, agent config error, then terminal-services setup. For
 * a session, the machine owner SID is compared with the session's SID, but only in persistent
 * pools. Separate helpers work out the OS and architecture from a cached VM's guest id, falling
 * back to the config guest id when the guest id is null. Another maps message security modes to
 * DTO strings.
 */
package com.vmware.vdi.rest.inventory.util;

import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.UnManagedMachineInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.rest.common.model.OperatingSystemEnums;
import com.vmware.vdi.rest.inventory.model.MachineEnums;
import com.vmware.vdi.sessionclientapi.AgentResponseCodes;

import org.apache.commons.lang3.StringUtils;

/**
 * The Class MachineUtil contains utility methods to apply for managed VMs as
 * well as unmanaged (backed by PM) VMs/TS.
 */
public class MachineUtil {

   /**
    * Every member is static, and the constructor is private, so this throw only fires if something
    * forces an instance into being through reflection.
    */
   private MachineUtil() {
      throw new IllegalStateException("MachineUtil is a utility class");
   }

   /**
    * The logger.
    */
   private static final Logger log = Logger.getLogger(MachineUtil.class);

   /**
    * Return the state of the unmanaged (PM/TS) machine as a String.
    *
    * @param pminfo
    *       the pminfo
    * @param session
    *       the session
    * @return the PM state
    */
   public static String getPMState(UnManagedMachineInformation pminfo, Session session) {
      String stateString = "UNKNOWN";
      // A null machine gives "UNKNOWN" instead of throwing.
      if (pminfo == null) {
         return stateString;
      }

      if (pminfo.isDisabledByAdmin()) {
         // Disabling counts as in progress while brokered sessions remain: 2 sessions gives
         // DISABLE_IN_PROGRESS, and 0 gives DISABLED.
         if (pminfo.getBrokeredSessions() > 0) {
            stateString = "DISABLE_IN_PROGRESS";
         } else {
            stateString = "DISABLED";
         }
      } else if (pminfo.getRdsDrainModeState() == MachineInformation.RDS_DRAIN_MODE_STATE.DRAIN) {
         stateString = "AGENT_DRAIN_MODE";
      } else if (pminfo.getRdsDrainModeState() == MachineInformation.RDS_DRAIN_MODE_STATE.DRAINUNTILRESTART) {
         stateString = "AGENT_DRAIN_UNTIL_RESTART";
      } else if (pminfo.isValidating()) {
         stateString = "VALIDATING";
      } else if (!pminfo.isAlive()) {
         stateString = "AGENT_UNREACHABLE";
      } else if (session != null) {
         stateString = getSessionState(pminfo, session);
      } else if (!pminfo.isAcceptingConnections()) {
         stateString = getAgentConfigErrorText(pminfo);
      } else if (OperatingSystemEnums.VMOperatingSystem.getVMOSFromInternalId(pminfo.getOsVersion())
               .isTerminalServicesOS() && !pminfo.isTsEnabled()) {
         // TS is not enabled
         stateString = "AGENT_CONFIG_ERROR";
      } else if (pminfo.isAlive()) {
         // Reached when the agent is alive and accepts connections and, on a terminal-services OS,
         // has TS enabled.
         stateString = "AVAILABLE";
      } else {
         log.debug("Failed to determine state for PM/TS with CN: " + pminfo.getCn());
      }
      return stateString;
   }

   /**
    * Non-persistent or poolless machines are never flagged as unassigned. In persistent pools, a
    * session is flagged when the machine has no owner SID or the SIDs differ, ignoring case.
    */
   private static String getSessionState(MachineInformation mInfo, Session session) {
      String stateString = null;
      boolean unassignedUserSession = false;

      PoolInformation poolInfo = mInfo.getPoolInformation();
      if (poolInfo != null && poolInfo.getPoolType().isPersistent()) {
         String ownerSid = mInfo.getOwnerSid();
         String brokerSid = session.getBrokerUserSid();
         // The broker user SID wins when it is non-empty; a null or "" broker SID falls back to
         // the session's own user SID.
         String sessionSid = (brokerSid != null && brokerSid.length() > 0) ? brokerSid : session.getUserSid();
         if (ownerSid == null || (!ownerSid.equalsIgnoreCase(sessionSid))) {
            unassignedUserSession = true;
         }
      }

      // Any connection state other than CONNECTED, including null, maps to one of the disconnected
      // strings.
      Session.CONNECTION_STATE constate = session.getConnectionState();
      if (constate == Session.CONNECTION_STATE.CONNECTED) {
         if (unassignedUserSession) {
            stateString = "UNASSIGNED_USER_CONNECTED";
         } else {
            stateString = "CONNECTED";
         }
      } else {
         if (unassignedUserSession) {
            stateString = "UNASSIGNED_USER_DISCONNECTED";
         } else {
            stateString = "DISCONNECTED";
         }
      }
      return stateString;
   }

   /**
    * Gets the agent config error text.
    *
    * @param minfo
    *       the minfo
    * @return the agent config error text
    */
   private static String getAgentConfigErrorText(MachineInformation minfo) {
      // Error codes without a case of their own map to the generic AGENT_CONFIG_ERROR text.
      AgentResponseCodes.AgentErrorCode code = AgentResponseCodes.getAgentErrorCode(minfo.getErrorCode());
      switch (code) {
      case AGENT_ERR_STARTUP_IN_PROGRESS:
         return "AGENT_ERR_STARTUP_IN_PROGRESS";
      case AGENT_ERR_DISABLED:
         return "AGENT_ERR_DISABLED";
      case AGENT_ERR_INVALID_IP:
         return "AGENT_ERR_INVALID_IP";
      case AGENT_ERR_NEED_REBOOT:
         return "AGENT_ERR_NEED_REBOOT";
      case AGENT_ERR_PROTOCOL_FAILURE:
         return "AGENT_ERR_PROTOCOL_FAILURE";
      case AGENT_ERR_DOMAIN_FAILURE:
         return "AGENT_ERR_DOMAIN_FAILURE";
      default:
         return "AGENT_CONFIG_ERROR";
      }
   }

   /**
    * Get Machine Operating Architecture from the cached VM's guest id.
    *
    * @param cachedVm
    *       the cached vm
    * @return the vM operating system arch
    */
   public static MachineEnums.OperatingSystemArchitecture getVMOperatingSystemArch(CachedVirtualMachine cachedVm) {
      String guestId = cachedVm.getGuestId();
      if (guestId == null) {
         // Fall back to configGuestId if guestId is null.
         guestId = cachedVm.getConfigGuestId();
      }
      // containsIgnoreCase is false for a null id, so only an id containing "64guest" in any case
      // gives BIT_64. A missing id or any other id, such as a 32-bit guest id, gives BIT_32.
      if (StringUtils.containsIgnoreCase(guestId, "64guest")) {
         return MachineEnums.OperatingSystemArchitecture.BIT_64;
      }

      return MachineEnums.OperatingSystemArchitecture.BIT_32;
   }

   /**
    * Convert MSSecMode to DTO values.
    *
    * @param mode
    *       the mode
    * @return the string
    */
   public static String convertMSMode(MessageSecurityHandler.MSSecMode mode) {
      // OFF is reported as DISABLED and ON as ENABLED; any mode not listed also reports ENABLED.
      switch (mode) {
      case OFF:
         return "DISABLED";
      case MIXED:
         return "MIXED";
      case ON:
         return "ENABLED";
      case ENHANCED:
         return "ENHANCED";
      default:
         return "ENABLED";
      }
   }

   public static OperatingSystemEnums.VMOperatingSystem getVMOperatingSystem(CachedVirtualMachine cachedVm) {
      String guestId = cachedVm.getGuestId();
      if (guestId == null) {
         // Fall back to configGuestId if guestId is null.
         guestId = cachedVm.getConfigGuestId();
      }
      // Uses the same guestId-then-configGuestId fallback as getVMOperatingSystemArch, and leaves
      // the mapping of the id to the enum lookup.
      return OperatingSystemEnums.VMOperatingSystem.getVMOSFromGuestId(guestId);
   }

}

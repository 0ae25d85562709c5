package com.vmware.vdi.rest.inventory.util;

import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.dal.desktoptracker.DTObjectStore;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.MachineState;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.UnManagedMachineInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.sessionclientapi.AgentResponseCodes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class MachineEntityDefinitionUtil {

   /**
    * Throwing here means even reflective instantiation fails; only the static members are meant to
    * be used.
    */
   private MachineEntityDefinitionUtil() {
      throw new IllegalStateException("MachineEntityDefinitionUtil is a utility class");
   }

   private static final Logger log = Logger.getLogger(MachineEntityDefinitionUtil.class);

   private static final String OBJECT_NOT_FOUND_ERROR_MSG = "Unable to find the Machine";

   /**
    * This class is used to provide an interface to DesktopTracker that can be
    * used by the DTObjectStore class to get a list of Machine objects from the
    * DesktopTracker.
    * 
    */
   public static class MachineAccessor implements DTObjectStore.DTAccessor<MachineInformation> {

      /**
       * Only machines in a pool with a normalized DN that does not support multiple sessions
       * count. Machines with no pool are excluded.
       */
      private boolean isMachine(MachineInformation mInfo) {
         PoolInformation poolInfo = mInfo.getPoolInformation();
         return poolInfo != null &&
                 poolInfo.getNormalizedItemDn() != null &&
                 !poolInfo.getPoolType().areMultipleSessionsSupported();
      }

      /*
       * (non-Javadoc)
       * @see com.vmware.vdi.dal.desktoptracker.DTObjectStore.DTAccessor#get(java.lang.String)
       */
      @Override
      public MachineInformation get(String objectId) {
         MachineInformation mInfo = DesktopTracker.getInstance().getMachineInfoByCn(objectId);
         // An unknown CN throws, but a known machine that fails isMachine returns null, so callers
         // must handle both outcomes.
         if (mInfo == null) {
            log.debug("Unable to find the Machine");
            throw new EntityNotFoundException(objectId, OBJECT_NOT_FOUND_ERROR_MSG);
         }

         return isMachine(mInfo) ? mInfo : null;
      }

      /*
       * Lists all pool machines, skipping those marked for removal from their pool.
       */
      public Collection<MachineInformation> list() {
         Collection<MachineInformation> allMachines = DesktopTracker.getInstance().getAllMachines();
         Collection<MachineInformation> poolMachines = new ArrayList<MachineInformation>();

         // A null result from the tracker yields an empty list rather than null.
         if (allMachines != null) {
            for (MachineInformation mInfo : allMachines) {
               // Machines marked for removal are dropped first, even if they would otherwise pass
               // isMachine.
               if (mInfo instanceof UnManagedMachineInformation &&
                        ((UnManagedMachineInformation) mInfo).isMarkedForRemovalFromPool()) {
                  continue;
               } else if (!isMachine(mInfo)) {
                  continue;
               }
               poolMachines.add(mInfo);
            }
         }

         return poolMachines;
      }

   }

   /**
    * Return the state of the Managed Virtual machine as a String.
    *
    * @param vminfo
    *       the vminfo
    * @param pool
    *       the pool
    * @param session
    *       the session
    * @return the string
    */
   public static String getVMState(VmInformation vminfo, PoolInformation pool, Session session) {
      // Checks run in priority order and the first match wins. For example, a VM that is both
      // being cloned and in error reports PROVISIONING.
      String stateString = "UNKNOWN";

      if (vminfo.isBeingCloned()) {
         stateString = "PROVISIONING";
      } else if (vminfo.isCloningError()) {
         stateString = "PROVISIONING_ERROR";
      } else if (vminfo.isCustomizing()) {
         // VC-managed manual pools are not customized; they wait for the agent
         // instead.
         if (pool != null
             && (pool.isIndividualManualPool() || pool.isManualPool())
             && pool.getPoolType().isVcManaged()) {
            stateString = "WAIT_FOR_AGENT";
         } else {
            stateString = "CUSTOMIZING";
         }
      } else if (vminfo.isDeleting()) {
         stateString = "DELETING";
      } else if (vminfo.isBeingMaintained()) {
         stateString = "MAINTENANCE";
      } else if (vminfo.isInError()) {
         stateString = "ERROR";
      } else if (!vminfo.isPoweredOn()) {
            // A powered-off VM reports PROVISIONED before agent reachability or sessions are
            // looked at.
            stateString = "PROVISIONED";
      } else if (!vminfo.isAlive()) {
         stateString = "AGENT_UNREACHABLE";
      } else if (session != null) {
         boolean unassignedUserSession = false;
         // Ownership is compared only for persistent pools. The broker SID is used when non-empty,
         // otherwise the user SID. The match ignores case, and a null owner always counts as
         // unassigned.
         if (pool != null && pool.getPoolType().isPersistent()) {
            String ownerSid = vminfo.getOwnerSid();
            String brokerSid = session.getBrokerUserSid();
            String sessionSid = (brokerSid != null && brokerSid.length() > 0) ? brokerSid : session.getUserSid();
            if (ownerSid == null || (!ownerSid.equalsIgnoreCase(sessionSid))) {
               unassignedUserSession = true;
            }
         }

         Session.CONNECTION_STATE constate = session.getConnectionState();
         // Any state other than CONNECTED, including null, is reported as disconnected.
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
      } else if (!vminfo.isAcceptingConnections()) {
         // Reached only when there is no session.
         stateString = getAgentConfigErrorText(vminfo);
      } else if (vminfo.isDirtyForNewSessions()) {
         stateString = "ALREADY_USED";
      } else if (vminfo.isAvailable() || vminfo.isAssigned()) {
         stateString = "AVAILABLE";
      } else if (vminfo.isInTransition()) {
         stateString = "IN_PROGRESS";
      } else {
         // No condition matched, so the state stays UNKNOWN.
         log.debug("Failed to determine state for VM: " + vminfo.getMoid());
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
      AgentResponseCodes.AgentErrorCode code = AgentResponseCodes.getAgentErrorCode(minfo.getErrorCode());
      // Error codes not listed below collapse to AGENT_CONFIG_ERROR.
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
    * Try to choose between multiple Sessions (aka Sescon) info using our heuristics. Usually the multiple sessions (as
    * maintained by broker == DT.Machine.Session map) correspond to history (Disconnected) mixed with any current one
    * latest(Connected). If there is more than sescon (broker) for a machine, we chose the latest one (Connected) if
    * present or chose any disconnected session we find.
    *
    * @param mInfo
    *       the m info
    * @return the session
    */
   public static Session getSessionForMachine(MachineInformation mInfo) {
      Session session = null;
      // mInfo must be non-null. A machine with no current state, or with no sessions, yields null.
      MachineState machineState = mInfo.getCurrentState();
      // Note: machine state can be null
      if (machineState != null) {
         List<Map> sessions = machineState.getSessions();
         if (sessions != null && sessions.size() > 0) {
            // Entry 0 is the default. The loop scans from the last entry down to index 1 and takes
            // the first one that is CONNECTED or DISCONNECTED, whichever comes first. For example,
            // [A, B=CONNECTED, C=DISCONNECTED] selects C.
            Map<?, ?> theSession = sessions.get(0);
            for (int i = (sessions.size() - 1); i > 0; --i) {
               Map<?, ?> nextSession = sessions.get(i);
               String state = (String) nextSession.get("STATE");
               if ("CONNECTED".equalsIgnoreCase(state) || "DISCONNECTED".equalsIgnoreCase(state)) {
                  theSession = nextSession;
                  break;
               }
            }
            // If nothing matched, entry 0 is used. If its state is neither CONNECTED nor
            // DISCONNECTED, the result is null.
            String state = (String) theSession.get("STATE");
            Session.CONNECTION_STATE connectionState = null;
            if ("CONNECTED".equalsIgnoreCase(state)) {
               connectionState = Session.CONNECTION_STATE.CONNECTED;
            } else if ("DISCONNECTED".equalsIgnoreCase(state)) {
               connectionState = Session.CONNECTION_STATE.DISCONNECTED;
            } else {
               return null;
            }

            String brokerUserSid = (String) theSession.get("BROKERUSERSID");
            String userSid = (String) theSession.get("USERSID");
            // Only the connection state and the two SIDs are filled in, which is all getVMState
            // reads from the session.
            session = new Session(null, null, null, null, connectionState, null, 0L, null, null, null, null, null, null,
                     brokerUserSid, userSid, null, null);
         }

      }
      return session;
   }

   public static String getMachineType(MachineInformation minfo) {
      String type = "MANAGED_VIRTUAL_MACHINE";
      // Any other MachineInformation subtype is reported as a managed virtual machine.
      if (minfo instanceof UnManagedMachineInformation) {
         type = "UNMANAGED_MACHINE";
      }
      return type;
   }
}

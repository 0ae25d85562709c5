/*
 * Static helpers for machine entities, built on the DesktopTracker view of machines.
 * MachineAccessor serves the object store by fetching machine records and keeping only pool
 * machines whose pool does not support multiple sessions, leaving out unmanaged machines marked
 * for removal from their pool; get and list apply the same two checks. getVMState turns a VM's
 * flags into one display state, and the last two methods derive a session id and a machine type
 * string.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.dal.desktoptracker.DTObjectStore;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.desktoptracker.UnManagedMachineInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.inventory.model.MachineEnums;

import java.util.ArrayList;
import java.util.Collection;

public class MachineEntityDefinitionHelper {
   private static final Logger log = Logger.getLogger(MachineEntityDefinitionHelper.class);
   private static final String OBJECT_NOT_FOUND_ERROR_MSG = "Unable to find the Machine";
   private static final String MANAGED_VIRTUAL_MACHINE = "MANAGED_VIRTUAL_MACHINE";
   private static final String UNMANAGED_MACHINE = "UNMANAGED_MACHINE";

   /**
    * Throwing here stops instantiation even through reflection, since the class only offers static
    * members.
    */
   private MachineEntityDefinitionHelper() {
      throw new IllegalStateException("Entity Definition Class");
   }

   public static class MachineAccessor implements DTObjectStore.DTAccessor<MachineInformation> {

      /**
       * Takes the MachineInformation as input and determines if it is a machine i.e. created via a pool
       *
       * @param mInfo
       *           MachineInformation object for the VM or machineCn
       * @return true - if the given mInfo corresponds to VM/machine which has an underlying Pool that doesn't support
       *         multiple sessions, false - if not
       */
      private boolean isMachine(MachineInformation mInfo) {
         PoolInformation poolInfo = mInfo.getPoolInformation();
         // All three conditions must hold, so a machine with no pool, a pool without a normalized
         // item DN, or a pool type allowing multiple sessions is rejected.
         if (poolInfo != null
               && poolInfo.getNormalizedItemDn() != null
               && !poolInfo.getPoolType().areMultipleSessionsSupported()) {
            return true;
         }
         return false;
      }

      @Override
      public MachineInformation get(String objectId) {
         MachineInformation mInfo = DesktopTracker.getInstance().getMachineInfoByCn(objectId);
         // Checking for machine existence
         if (mInfo == null) {
            log.debug(OBJECT_NOT_FOUND_ERROR_MSG);
            // An unknown cn is an error, while a known machine that fails the filters below yields
            // null, so callers can tell "missing" from "not a pool machine".
            throw new EntityNotFoundException("inventory.machine.find.error", null, objectId);
         }
         // The removal check runs before isMachine, so a marked unmanaged machine is hidden even
         // if its pool would otherwise qualify.
         if (isUnmanagedMachineMarkedForRemoval(mInfo)) {
            return null;
         }
         return isMachine(mInfo) ? mInfo : null;
      }

      @Override
      public Collection<MachineInformation> list() {
         Collection<MachineInformation> allMachines = DesktopTracker.getInstance().getAllMachines();
         Collection<MachineInformation> poolMachines = new ArrayList<>();
         // A null result from the tracker gives an empty list rather than an exception.
         if (allMachines != null) {
            for (MachineInformation mInfo : allMachines) {
               if (!isUnmanagedMachineMarkedForRemoval(mInfo) && isMachine(mInfo)) {
                  poolMachines.add(mInfo);
               }
            }
         }
         return poolMachines;
      }

      private boolean isUnmanagedMachineMarkedForRemoval(MachineInformation mInfo) {
         // Managed machines always return false here; only the unmanaged subtype carries the
         // removal flag.
         return mInfo instanceof UnManagedMachineInformation
               && ((UnManagedMachineInformation) mInfo).isMarkedForRemovalFromPool();
      }
   }

   public static MachineEnums.MachineState getVMState(final VmInformation vminfo, final PoolInformation pool, SessionInformation session, boolean isRDSSever) {
      // Branches are tried in order and the first match wins, so if no branch matches the result
      // stays UNKNOWN; for example a VM that is both being cloned and in error reports
      // PROVISIONING, not ERROR.
      MachineEnums.MachineState state = MachineEnums.MachineState.UNKNOWN;

      // A null pool is treated as not Linux-only for the agent version check.
      final boolean isLinuxOnly = pool == null ? false : pool.isLinuxOnly();
      if (vminfo.isBlockedAgentVersion(isLinuxOnly)) {
         state = MachineEnums.MachineState.BLOCKED_AGENT_VERSION;
      } else if(isRDSSever && vminfo.isDisabledByAdmin()){
         // For example, a disabled RDS server with 2 brokered sessions reports
         // DISABLE_IN_PROGRESS, and with 0 sessions reports DISABLED.
         if(vminfo.getBrokeredSessions() > 0){
            state  = MachineEnums.MachineState.DISABLE_IN_PROGRESS;
         } else {
            state  = MachineEnums.MachineState.DISABLED;
         }
      } else if (vminfo.isBeingCloned()) {
         state = MachineEnums.MachineState.PROVISIONING;
      } else if (vminfo.isCloningError()) {
         state = MachineEnums.MachineState.PROVISIONING_ERROR;
      } else if (vminfo.isCustomizing()) {
         // Customizing VMs in VC-managed manual pools are shown as waiting for their agent rather
         // than customizing.
         if (pool != null && (pool.isIndividualManualPool() || pool.isManualPool())  && pool.getPoolType().isVcManaged()) {
            state = MachineEnums.MachineState.WAITING_FOR_AGENT;
         } else {
            state = MachineEnums.MachineState.CUSTOMIZING;
         }
      } else if (vminfo.isDeleting()) {
         state = MachineEnums.MachineState.DELETING;
      } else if (vminfo.isBeingMaintained()) {
         state = MachineEnums.MachineState.MAINTENANCE;
      } else if (vminfo.isInError()) {
         state = MachineEnums.MachineState.ERROR;
      } else if (!vminfo.isPoweredOn()) {
         // Reached only when none of the earlier lifecycle or error flags is set, so an off VM
         // counts as provisioned.
         state = MachineEnums.MachineState.PROVISIONED;
      } else if (!vminfo.isAlive()) {
         state = MachineEnums.MachineState.AGENT_UNREACHABLE;
      } else if (isRDSSever && (vminfo.getRdsDrainModeState() == MachineInformation.RDS_DRAIN_MODE_STATE.DRAIN)) {
         state = MachineEnums.MachineState.AGENT_DRAIN_MODE;
      } else if(isRDSSever && (vminfo.getRdsDrainModeState() == MachineInformation.RDS_DRAIN_MODE_STATE.DRAINUNTILRESTART)){
         state = MachineEnums.MachineState.AGENT_DRAIN_UNTIL_RESTART;
      } else if (session != null) {
         // Any known session hands the decision to MachineHelper, ahead of connection readiness
         // and availability checks.
         state = MachineHelper.getSessionConnectionState(vminfo, session, pool);
      } else if (!vminfo.isAcceptingConnections()) {
         state = MachineHelper.getAgentConfigErrorText(vminfo);
      } else if (vminfo.isDirtyForNewSessions()) {
         state = MachineEnums.MachineState.ALREADY_USED;
      } else if (!isRDSSever && (vminfo.isAvailable() || vminfo.isAssigned())) {
         // Non-RDS machines need to be available or assigned; RDS servers reaching the next branch
         // only need to be alive.
         state = MachineEnums.MachineState.AVAILABLE;
      } else if (isRDSSever && vminfo.isAlive()) {
         state = MachineEnums.MachineState.AVAILABLE;
      } else if (vminfo.isInTransition()) {
         state = MachineEnums.MachineState.IN_PROGRESS;
      } else {
         log.debug("Failed to determine state for VM: " + vminfo.getMoid());
      }

      return state;
   }

   public static String getMachineSessionId(MachineInformation mInfo) {
      SessionInformation session = mInfo.getLastActiveSession();
      if (session == null) {
         return null;
      }
      // The session's SCA session id is reformatted as a UUID string; a machine with no last
      // active session yields null instead.
      return RestStringUtils.generateUUIDString(session.getScaSessionId());
   }

   public static String getMachineType(MachineInformation minfo) {
      // Every record is managed unless it is an UnManagedMachineInformation instance.
      String type = MANAGED_VIRTUAL_MACHINE;
      if (minfo instanceof UnManagedMachineInformation) {
         type = UNMANAGED_MACHINE;
      }
      return type;
   }

}

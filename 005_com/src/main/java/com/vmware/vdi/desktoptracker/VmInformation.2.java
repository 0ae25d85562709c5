package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmThinDiskUtil25;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.naming.directory.DirContext;
import org.apache.commons.lang3.StringUtils;

/**
 * Tracks one virtual machine in a pool. It reacts to session events with timers, single use
 * "dirty" marking, forensic hold and refresh or resync scheduling.
 */
public class VmInformation extends MachineInformation {
   private static final Logger log = Logger.getLogger(VmInformation.class);
   public enum VmState {
      UNDEFINED,
      PRE_PROVISIONED,
      CLONING,
      CLONINGERROR,
      POWERING_ON,
      CUSTOMIZING,
      READY,
      DELETING,
      MAINTENANCE,
      MAINTENANCE_INTERNAL,
      MAINTENANCE_ADMIN,
      ERROR,
      LOGOUT
   }
   public enum TaggingOpType {
      attachTag, 
      detachTag, 
   }

   /**
    * Set once a single use machine has had a user session. Held machines and pools that are not
    * single use clear it.
    */
   private boolean isDirtyForNewSessions = false;
   private String moid = "";
   private String vmPath = "";
   private VmInfoTimerHandler timerHandler = null;

   public boolean addHeldUserVmToLdap()
   {
      boolean bRet = true;
      DirContext context = null;
      try {
         context = ldap.getLdapContext();
         String itemRdn = Util.dnToRdn("cn=HeldResources,ou=Forensics,ou=Global,ou=Properties,dc=vdi,dc=vmware,dc=int",
                 ldap.getBaseDN());
         // Adds this machine's normalized DN as a member of the HeldResources entry.
         Util.modifyAttribute(context, itemRdn, "pae-MemberDN", getNormalizedItemDn(), false);
         log.debug("Adding VM {} with moid {} and DN {} to HeldResources", new Object[] { getName(),
                 getMoid(), getNormalizedItemDn() });
      } catch (Exception e) {
         bRet = false;
         log.error("Unable to add VM {} to HeldResources", new Object[] { moid, e });
      } finally {
         Util.closeContext(context, false);
      }
      return bRet;
   }

   public boolean addVmToForensicHold(String userSid)
   {
      boolean bRet = true;
      log.debug("Adding VM {} with moid {} used by user with SID {} to forensic hold.", new Object[] { getName(),
              getMoid(), userSid });

      // An already held machine is left as it is and counts as success, so the LDAP entry and
      // properties are not applied twice.
      if (isMachineHeld()) {
         return true;
      }

      // If the LDAP membership cannot be written, no forensic properties are set.
      if (!addHeldUserVmToLdap()) {
         return false;
      }

      bRet = setForensicProperties(userSid);

      return bRet;
   }

   public boolean setForensicProperties(String userSid)
   {
      boolean bRet = true;
      PoolInformation poolInfo = getPoolInformation();

      if (poolInfo != null && getPoolInformation().isFloatingNgvcPool()) {
         // A held single use machine must not stay marked dirty for new sessions.
         if (isDirtyForNewSessions() && poolInfo.isSingleUse()) {
            log.debug("Resetting single use policy for held VM {}", new Object[] { getName() });
            setDirtyForNewSessions(false);
         }
         try {
            // Assign VM desktop to user in ldap
            assignVmInLdap(userSid);
         } catch (Exception e) {
            bRet = false;
            log.error("Failed to assign VM {} to connected user with SID {}", new Object[] { moid,
                    userSid, e });
         }
      }

      if (!scheduleTaggingOp(TaggingOpType.attachTag)) {
         bRet = false;
      }

      if (!forensicProtectVm()) {
         bRet = false;
      }
      return bRet;
   }

   public boolean removeForensicProperties()
   {
      boolean bRet = true;

      if (!forensicUnprotectVm()) {
         bRet = false;
      }

      PoolInformation poolInfo = getPoolInformation();
      if (poolInfo != null && poolInfo.isFloatingNgvcPool()) {
         if (!isDirtyForNewSessions() && poolInfo.isSingleUse()) {
            log.debug("Setting dirty policy for the desktop {}", new Object[] { getName() });
            setDirtyForNewSessions(true);
         }

         try {
            // Unassign VM desktop from user in ldap
            poolInfo.unSetMachineForUser(this, getOwnerSid());
            assignVmInLdap(null);
         } catch (Exception e) {
            bRet = false;
            log.error("Failed to unassign user from VM {} ", new Object[] { moid, e });
         }

         // Refresh the VM when no session is active on it
         if (getActiveSessionId() == null) {
            refreshVM();
         }
      }

      if (!scheduleTaggingOp(TaggingOpType.detachTag)) {
         bRet = false;
      }

      return bRet;
   }
   /*
    * (non-Javadoc) @see com.vmware.vdi.desktoptracker.MachineInformation#sessionConnected(com.vmware.vdi.desktoptracker.EventData)
    */
   @Override
   protected void sessionConnected(EventData eventData) {
      String userSid = ((SessionEventData) eventData).userSid;
      cancelTimerHandler();

      // Add VM to forensic hold if broker user is held for a non-farm instant clone provisioned desktop
      PoolInformation poolInfo = getPoolInformation();
      if (poolInfo != null) {
         if (poolInfo.getPoolType().isNgvcProvisioned() && !poolInfo.isFarm() &&
                 getDesktopTracker().isUserOrGroupHeld(userSid)) {
            // Held users take this path instead, so their machine is never marked dirty here.
            addVmToForensicHold(userSid);
         } else if (poolInfo.isSingleUse() && poolInfo.getVmDirtyPolicy() != 1) {
            // Mark VM as dirty for a single use VM
            setDirtyForNewSessions(true);
         }
      }
      appCheckOperationsSessionConnected(eventData);
      super.sessionConnected(eventData);
   }

   /**
    * Only logs whether this node manages the machine's VC driver. Exceptions are logged and not
    * rethrown, so session handling continues.
    */
   protected void appCheckOperationsSessionConnected(
      EventData eventData) {
      try {
         VirtualCenterDriver vcDriver = PoolManager.GetPoolManager().GetVirtualCenterDriver(
            getPoolInformation().getVmVCDN());
         if (vcDriver != null) {
            // Check if current node manages the VcDriver.
            if (!getDesktopTracker().isManagingThisDriver(vcDriver)) {
               if (log.isDebugEnabled()) {
                  log.debug("This node is not managing VM " + getItemDn() + " on VC "
                     + getPoolInformation().getVmVCDN() + "driver, not propagating app Op: "
                     + vcDriver.getControllerId());
               }
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("This node is managing VM " + getItemDn() + " on VC "
                     + getPoolInformation().getVmVCDN() + "driver, propagating app Op: "
                     + vcDriver.getControllerId());
               }
            }
         } else {
            log.warn("Failed to get driver for VC " + getPoolInformation().getVmVCDN());
         }
      } catch (Exception e) {
         log.error("Failed to start pending application operations. Error was: " +
            e.getLocalizedMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to start pending application operations. Attached exception: ",
                  e);
         }
      }
   }

   public void logoutSession() {
      final int msTimeout = 120;

      String sessionId = getActiveSessionId();
      // With no active session there is nothing to log out.
      if (sessionId == null) {
         return;
      }
      log.debug("Logging out user with sessionId {} on machine {}", new Object[]{sessionId, getName()});
      HashMap<String, String> messageMap = new HashMap<String, String>();
      messageMap.put("SESSIONID", sessionId);
      // The reply is only logged. A null reply, when nothing came back, is ignored.
      Object ret = sendMessageToVm("LogoutSession", messageMap, msTimeout, true);
      if (ret != null) {
         log.debug("Session logout on machine {}: {}", new Object[]{getName(), ret.toString()});
      }
   }

   public void sendMessageBox(String sessionId, String message, int timeout) {

      if (sessionId == null) {
         return;
      }
      SDMessageManager sdManager = createSDMessageManager(timeout);
      HashMap messageMap = new HashMap();
      messageMap.put("SESSIONID", sessionId);
      messageMap.put("TEXT", message);
      messageMap.put("ICON", "WARNING");
      messageMap.put("AsyncRespMsgName", "");
      sdManager.sendMessage("MessageBox", messageMap);
   }

   protected Object sendMessageToVm(String command, HashMap<?,?> msgMap, int timeout, boolean logMap) {
      if (log.isDebugEnabled()) {
         StringBuilder sb = new StringBuilder();
         sb.append("sendMessageToVm ").append(getNormalizedItemDn()).append(": ").append(command);
         // logMap lets callers keep message parameters out of the log. msgMap must be non-null
         // when debug logging is on.
         if (logMap && !msgMap.isEmpty()) {
            sb.append(", params=").append(msgMap);
         }
         log.debug(sb);
      }
      String serverDn = getNormalizedItemDn();
      String serverPoolDn = getServerPoolDn();
      // Falls back to the pool's DN when the machine has no server pool DN of its own.
      if (serverPoolDn == null && getPoolInformation() != null) {
         serverPoolDn = getPoolInformation().getNormalizedItemDn();
      }

      SDMessageManager sd = new SDMessageManager(serverDn, timeout, serverPoolDn);
      HashMap answerMap = sd.sendMessage(command, msgMap);

      // Replies are keyed by server DN. Null means no answer map or no entry for this machine.
      return (null != answerMap ? answerMap.get(serverDn) : null);
   }

   /*
    * (non-Javadoc) @see com.vmware.vdi.desktoptracker.MachineInformation#sessionEnded(com.vmware.vdi.desktoptracker.EventData)
    */
   @Override
   protected void sessionEnded(EventData eventData) {
      // The pool is dereferenced below without a null check.
      PoolInformation poolInfo = getPoolInformation();
      DesktopTracker desktopTracker = getDesktopTracker();
      // No power policy timer is needed when the machine is deleted on use or always refreshed.
      if (requiresTimerHandler() && !"deleteonuse".equalsIgnoreCase(poolInfo.getVmDeletePolicy())
            && !"Always".equals(new SVIRefreshPolicy(poolInfo.getSviVmRefreshPolicy()).getType())) {
         setupTimerHandler(poolInfo.getVmPowerPolicy());
      } else {
         log.trace("VmInfoTimerHandler is not setup because of policy set for Pool: {}", new Object[]{poolInfo
                 .getNormalizedItemDn()});
      }
      // Held machines keep their state when the session ends
      if (!isMachineHeld()) {
         if (poolInfo.isSingleUse()) {
            // clean up the vm
            applySingleUsePolicy();
         } else {
            setDirtyForNewSessions(false);
            VM.VmState vmState = getVmState();
            if (vmState == VM.VmState.LOGOUT) {
               try {
                  // Waits 5 ms and reads the state again. Only a machine still in LOGOUT is
                  // published as READY.
                  Thread.sleep(5);
                  // In case it is still in the logout state, publish it as ready
                  vmState = getVmState();
                  if (vmState == VM.VmState.LOGOUT) {
                     publishStateChange(VmState.READY);
                  }
               } catch (Exception e) {
                  log.warn("Fail to publish VM state to READY", e);
               }
            } else if (vmState != VM.VmState.DELETING) {
               sviRefreshOnLogoff();
            }
         }
      }
      super.sessionEnded(eventData);
   }

   private void cancelTimerHandler() {
      if (timerHandler != null) {
         timerHandler.cancel();
         timerHandler = null;
         if (log.isDebugEnabled()) {
            log.debug("Cancelled timer handler for " + getName());
         }
      }
   }

   private void setupTimerHandler(String vmPowerPolicy) {
      // Cancelling first keeps at most one pending timer per machine.
      cancelTimerHandler();
      timerHandler = new VmInfoTimerHandler(this, vmPowerPolicy);
      // The grace period is in seconds and the timer takes milliseconds, e.g. 300 becomes 300000.
      getDesktopTracker().poolTimer.schedule(timerHandler,
         getPoolInformation().getVmGracePeriod() * 1000);
   }

   /**
    * A timer applies to assigned, persistent, VC-managed machines and to individual manual pools.
    */
   private boolean requiresTimerHandler() {
      PoolType poolType = getPoolInformation().getPoolType();
      if (poolType.isVcManaged() && poolType.isPersistent() && isAssigned()) {
         return true;
      }
      if (getPoolInformation().isIndividualManualPool()) {
         return true;
      }
      return false;
   }

   private boolean requiresSuspendOnDisconnect() {
      return getDesktopTracker().getSuspendOnDisconnect();
   }

   /**
    * Only marks a refresh to run at the next logoff. It never refreshes directly. Errors are
    * logged, not thrown.
    */
   private void sviRefreshOnLogoff() {
      try {
         if ((getPoolInformation().getPoolType().isSviProvisioned() || getPoolInformation().getPoolType().isNgvcProvisioned())
               && getPoolInformation().getPoolType().isPersistent() && !isBeingMaintained()
               && !isDeleting()) {
            if (getPoolInformation().getSviVmRefreshPolicy() == null) {
               return;
            }
            SVIRefreshPolicy policy = new SVIRefreshPolicy(getPoolInformation()
                  .getSviVmRefreshPolicy());
            VirtualCenterDriver vcDriver = PoolManager.GetPoolManager().GetVirtualCenterDriver(
               getPoolInformation().getVmVCDN());
            String condition = "(policy: always refresh on logoff)";

            if ("Never".equals(policy.getType())) {
               return;
            }
            if ("Conditional".equals(policy.getType())) {
               if (policy.getDays() != null) {
                  Date lastDate = getSviLastRefresh();
                  // An unknown last refresh time means no refresh is scheduled.
                  if (lastDate == null) { // refresh time unknown, don't
                                          // schedule re-fit
                     return;
                  }
                  long currentTime = new Date().getTime();
                  long lastTime = lastDate.getTime();
                  long seconds_since_last_refresh = (currentTime - lastTime) / 1000;
                  // E.g. 7 days is 604800 seconds. A refresh is scheduled only once at least that
                  // long has passed.
                  if (seconds_since_last_refresh < policy.getDays().longValue() * 24L * 3600L) {
                     return; // no need to schedule re-fit
                  }
                  condition = "(policy: refresh after " + policy.getDays() + " days)";
               } else {
                  if (policy.getUsage() == null) {
                     return;
                  }
                  Double current_usage = new Double(0.0);
                  ServiceConnection25 serviceConnection = vcDriver.getServiceConnection();
                  VmThinDiskUtil25 vmDiskUtil = null;
                  // Only instant clones get disk usage read. Otherwise usage stays 0.0, so a
                  // refresh follows only for a threshold of 0 or less.
                  if (getPoolInformation().getPoolType().isNgvcProvisioned()) {
                     vmDiskUtil = new VmThinDiskUtil25(moid, vmPath, getPoolInformation()
                           .getVmResourcePool(), serviceConnection, getICOsDiskKeys(serviceConnection), -1);
                  }
                  if (vmDiskUtil != null) {
                     current_usage = vmDiskUtil.getOSDiskUsage();
                  }
                  // E.g. with a threshold of 80, usage of 80 or more schedules the refresh.
                  if (current_usage < policy.getUsage().intValue()) {
                     return;
                  }
                  condition = "(policy: disk usage exceeds " + policy.getUsage().intValue()
                        + "% usage.)";
               }
            } else if (!"Always".equals(policy.getType())) {
               // unexpected refresh policy value
               return;
            }
            // A refit already due is not scheduled again.
            if (isRefitScheduledToRunSoon()) {
               return;
            }
            setSviPendingAutoRefreshPolicy(SVIConstants.SviOperationPolicy.nextLogoff);
            log.debug("Clone "+vmPath+" is scheduled for refresh on logoff "+condition);
         }
      } catch (Exception e) {
         log.error("Unable to refresh clone on logoff: ",e);
      }
      return;
   }
   
   public void refreshVM() {
      PoolType poolType = getPoolInformation().getPoolType();
      if (poolType.isNgvcProvisioned()) {
         ngvcResyncOnUse();
      } else if (poolType.isAwsCoreProvisioned()){
         log.warn("Refresh amazon workspace not supported. Ignoring refresh call for workspace {}.", new Object[]{getName()});
      } else {
         sviRefreshOnUse();
      }
   }
   
   /**
    * This function is used to refresh the VM after every session.
    */
   private void sviRefreshOnUse() {
      try {
         VM.VmState vmState = getVmState();
         if (vmState == VM.VmState.MAINTENANCE || vmState == VM.VmState.MAINTENANCE_INTERNAL || vmState == VM.VmState.DELETING ) {
            return;
         }
         // When a refit is already due, the machine is only put into maintenance and no second
         // refit is queued.
         if (isRefitScheduledToRunSoon()) {
            publishStateChange(VmState.MAINTENANCE);
            return;
         }
         publishStateChange(VmState.MAINTENANCE);
         setSviPendingAutoRefreshPolicy(SVIConstants.SviOperationPolicy.immediate);
      } catch (Exception e) {
         log.error("Failed to refresh linked clone " + getVmPath() + " after use: " + e.getMessage(), e);
      }
   }

   /**
    * This function is used to resync the VM after every session.
    */
   public void ngvcResyncOnUse() {
      try {
         VM.VmState vmState = getVmState();
         if (vmState == VM.VmState.MAINTENANCE || vmState == VM.VmState.MAINTENANCE_INTERNAL || vmState == VM.VmState.DELETING ||
                 vmState == VM.VmState.MAINTENANCE_ADMIN) {
            return;
         }
         if (isRefitScheduledToRunSoon()) {
            publishStateChange(VmState.MAINTENANCE);
            return;
         }
         publishStateChange(VmState.MAINTENANCE);
         setSviPendingAutoRefreshPolicy(SVIConstants.SviOperationPolicy.immediate);
      } catch (Exception e) {
         log.error("Failed to resync instant clone " + getVmPath() + " after use: " + e.getMessage(), e);
      }
   }
   /**
    * True only when the operation is scheduled, its time has passed, and it is either queued to
    * run soon or pending for next logoff. A null schedule time gives false.
    */
   private boolean isRefitScheduledToRunSoon() throws Exception {
      if (getSviOperationStatus() == SVIConstants.SviOperationStatus.scheduled) {
         Date scheduledTime = getSviOperationSchedule();
         if (scheduledTime != null && new Date().after(scheduledTime)) {
            if (getSviPendingRefitQueuedToRunSoon()
                  || getSviPendingOperationPolicy() == SVIConstants.SviOperationPolicy.nextLogoff) {
               return true;
            }
         }
      }
      return false;
   }

   /*
    * (non-Javadoc) @see com.vmware.vdi.desktoptracker.MachineInformation#sessionDisconnected(com.vmware.vdi.desktoptracker.EventData)
    */
   @Override
   protected void sessionDisconnected(EventData eventData) {
      // The timer is only set when suspend on disconnect is enabled and the pool does not power
      // off.
      if (requiresTimerHandler() && requiresSuspendOnDisconnect()
            && !"poweroff".equalsIgnoreCase(getPoolInformation().getVmPowerPolicy())) {
         setupTimerHandler(getPoolInformation().getVmPowerPolicy());
      }
      super.sessionDisconnected(eventData);
   }

   /*
    * (non-Javadoc) @see com.vmware.vdi.desktoptracker.MachineInformation#sessionPending(com.vmware.vdi.desktoptracker.EventData)
    */
   @Override
   protected void sessionPending(EventData eventData) {
      cancelTimerHandler();
      super.sessionPending(eventData);
   }

   /*
    * (non-Javadoc) @see com.vmware.vdi.desktoptracker.MachineInformation#sessionReconnected(com.vmware.vdi.desktoptracker.EventData)
    */
   @Override
   protected void sessionReconnected(EventData eventData) {
      cancelTimerHandler();
      // Mark single use VM dirty if reconnect is received
      PoolInformation poolInfo = getPoolInformation();
      // Unlike on first connect, this checks whether the machine itself is held.
      if (poolInfo != null && poolInfo.isSingleUse() && poolInfo.getVmDirtyPolicy() != 1
              && !isMachineHeld()) {
         setDirtyForNewSessions(true);
      }
      appCheckOperationsSessionConnected(eventData);
      super.sessionReconnected(eventData);
   }

   @Override
   public boolean onSessionInformation(List sessionInfo, Map statisticsInfo) {
      PoolInformation poolInfo = getPoolInformation();
      // Only pools configured for single use are handled here
      if (sessionInfo != null && poolInfo != null && poolInfo.isSingleUse() &&
              statisticsInfo != null) {
         int vmDirtyPolicy = poolInfo.getVmDirtyPolicy();
         if (!isDirtyForNewSessions() && (vmDirtyPolicy == 0 || vmDirtyPolicy == 2)) {
            // Mark dirty if we get a SESSIONID and BROKERUSERSID for a VM
            for (Object o : sessionInfo) {
               Map session = (Map) o;
               String brokerUserSid = (String) session.get("BROKERUSERSID");
               String sessionId = (String) session.get("SESSIONID");
               // A non-numeric SESSIONID stays -1 and is ignored. So is a blank value.
               if (StringUtils.isNotBlank(sessionId) && StringUtils.isNotBlank(brokerUserSid)) {
                  int s = -1;
                  try {
                     s = Integer.parseInt(sessionId);
                  } catch (NumberFormatException e) {
                     //ignore
                  }
                  if (s >= 0) {
                     boolean markAsDirtySession = !isMachineHeld();
                     if (markAsDirtySession) {
                        log.debug(
                                "User found on single use machine {} for broker user SID {} and session {}",
                                new Object[] { getName(), brokerUserSid, sessionId });
                        setDirtyForNewSessions(markAsDirtySession);
                     }
                     // Stops at the first valid session. For a held machine the flag is not set,
                     // but the scan still ends here.
                     return super.onSessionInformation(sessionInfo, statisticsInfo);
                  }
               }
            }
         } else if (isDirtyForNewSessions() && sessionInfo.size() == 0) {
            if (vmDirtyPolicy == 2) {
               // Refresh or delete as per the policy set
               applySingleUsePolicy();
            } else if (vmDirtyPolicy == 1) {
               setDirtyForNewSessions(false);
            }
         }
      } else if (poolInfo != null && !poolInfo.isSingleUse() && isDirtyForNewSessions()) {
         log.debug("Clear \"dirty for new sessions\" flag as pool is no longer configured for a single use");
         setDirtyForNewSessions(false);
      }
      return super.onSessionInformation(sessionInfo, statisticsInfo);
   }
}

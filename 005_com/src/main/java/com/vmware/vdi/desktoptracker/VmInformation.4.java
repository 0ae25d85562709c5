package com.vmware.vdi.desktoptracker;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import org.apache.commons.lang3.StringUtils;

/**
 * Local mirror of one VM's directory entry. onLdapUpdate refreshes the fields, and the overrides
 * decide whether the machine can take or hold sessions.
 */
public class VmInformation extends MachineInformation {

   private static final Logger log = Logger.getLogger(VmInformation.class);

   private static final EventLogger events = new EventLogger();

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
   };

   // Flag to indicate whether the VM has been modified, since it was last
   // powered off by an interactive user session.
   private boolean isDirtyForNewSessions = false;

   private String moid = "";

   private Map<String, String> extraConfig = null;

   private String preProvisionedDataDiskDn = null;

   private String vmCloneError = null;
   /**
    * Stays 0 when no clone error time is recorded or it cannot be parsed.
    */
   private long vmCloneErrorTime = 0;

   private List<String> entitledApps = new ArrayList<String>();

   // app to be installed
   private List<String> pendingInstallApps = new ArrayList<String>();

   // app to be uninstalled
   private List<String> pendingUninstallApps = new ArrayList<String>();

   // app that has been installed
   private List<String> installedApps = new ArrayList<String>();

   // app that is pending but has special error to report
   private List<String> appsInErrorState = new ArrayList<String>();

   // app to be uninstalled that has special error to report
   private List<String> appsInUninstalledErrorState = new ArrayList<String>();

   private VmState state = VmState.UNDEFINED;
   private VmState postCloneState = VmState.UNDEFINED;

   private long customizationStartedTS;                   // time stamp indicating when VM entered customization state
   private long poweredOnForCustomizationTS = 0;          // time stamp indicating first time the VM was powered on for customization

   private boolean isPoweredOn = false;

   private boolean isInTransition = false;
   private String vmPath = "";
   private String vmTemplateName = "";
   private String vmTemplateCustomizationSpec = "";
   private String vmTemplateUpdatePolicy = "";
   private String vmCreated = "";
   private String vmSuspended = "";

   private String VmSviCloneId = null;

   // SVI attributes
   private SVIConstants.SviOperationStatus vmSviOperationStatus = null;
   /**
    * 0 when no recovery start time is recorded or it cannot be parsed.
    */
   private long recoveryStartTime = 0;
   private boolean recoveryFailed = false;

   private String sviDeploymentGroup = null;
   private String sviCloneId = null;
   private String sviParentVm = null;
   private String sviSnapshot = null;
   private String sviSnapshotMoid = null;
   /**
    * UNSET_IMAGE marks that no current image has been read yet.
    */
   private int sviVmCurrentImage = VM.ImageType.UNSET_IMAGE.getType();

   private String sviPendingParentVm = null;
   private String sviPendingSnapshot = null;
   private String sviPendingSnapshotMoid = null;
   /**
    * UNSET_IMAGE marks that no pending image has been read yet.
    */
   private int sviVmPendingImage = VM.ImageType.UNSET_IMAGE.getType();
   private String sviPendingIMStreamDN = null;
   private String sviPendingIMTagDN = null;
   private String sviCurrentIMStreamDN = null;
   private String sviCurrentIMTagDN = null;

   private String sviPendingDeploymentGroup = null;
   private SVIConstants.SviOperation sviPendingOperation = null;
   private SVIConstants.SviOperationPolicy sviPendingOperationPolicy = null;
   private SVIConstants.SviOperationPolicy sviPendingAutoRefreshPolicy = null;
   private boolean sviPendingRefitQueuedToRunSoon = false;

   private String sviOperationId = null;
   private Date sviOperationStartTime = null;
   private Date sviOperationSchedule = null;
   private String sviOperationLastError = null;
   private long sviOperationLastErrorTime = 0;

   private int sviOperationProgress = 0;
   private Date sviLastRefreshTime = null;
   private SVIOperationFlags sviOperationFlags = null;

   /* Stores DNs of the disks attached to the VM. */
   private List<String> dataDiskDn = new ArrayList<String>();

   // For ThinApp view DB
   private Map<String, String> appInstallTypes = new HashMap<String, String>();
   private Map<String, String> appOpErrorDetails = new HashMap<String, String>();

   private String vmInitialSnapshotMoid = null;

   private Map<String, String> networkLabelsByNic = null;

   private boolean holdCustomization = false;

   /**
    * Every SVI field is overwritten from this entry, so an attribute absent from LDAP replaces the
    * old local value rather than keeping it.
    */
   private void processLdapUpdateForSvi(Attributes vmEntry) {

      sviDeploymentGroup = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.DEPLOYMENT_GROUP.toString(), false);
      sviCloneId = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.CLONE_ID.toString(), false);
      sviParentVm = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PARENT_VM.toString(), false);
      sviSnapshot = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.SNAPSHOT.toString(), false);
      sviSnapshotMoid = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.SNAPSHOT_MOID.toString(), false);
      sviVmCurrentImage = Util.attrIntValue(vmEntry.get(LdapSviAttribute.CURRENT_IMAGE.toString()));

      sviPendingParentVm = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_PARENT_VM.toString(), false);
      sviPendingSnapshot = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_SNAPSHOT.toString(), false);
      sviPendingSnapshotMoid = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_SNAPSHOT_MOID.toString(), false);
      sviVmPendingImage = Util.attrIntValue(vmEntry.get(LdapSviAttribute.PENDING_IMAGE.toString()));
      sviPendingIMStreamDN = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_IM_STREAM_DN.toString(), false);
      sviPendingIMTagDN = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_IM_TAG_DN.toString(), false);
      sviCurrentIMStreamDN = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.CURRENT_IM_STREAM_DN.toString(), false);
      sviCurrentIMTagDN = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.CURRENT_IM_TAG_DN.toString(), false);
      sviPendingDeploymentGroup = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_DEPLOYMENT_GROUP.toString(), false);

      String pendingOperation = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_OPERATION.toString(), false);
      sviPendingOperation = AdamVMManager.getInstance().getSviOperation(pendingOperation);

      String pendingOperationPolicy = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_OPERATION_POLICY.toString(), false);
      sviPendingOperationPolicy = AdamVMManager.getInstance().getSviOperationPolicy(pendingOperationPolicy);

      String pendingAutoRefreshPolicy = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_AUTO_REFRESH_POLICY.toString(), false);
      sviPendingAutoRefreshPolicy = AdamVMManager.getInstance().getSviAutoRefreshPolicy(pendingAutoRefreshPolicy);

      sviPendingRefitQueuedToRunSoon = Util.parseBooleanAttr(vmEntry, getItemDn(), LdapSviAttribute.PENDING_REFIT_QUEUED_TO_RUN_SOON.toString(), false, false);
      sviOperationId = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.OPERATION_ID.toString(), false);
      String operationStartTimeString = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.OPERATION_START_TIME.toString(), false);
      sviOperationStartTime = parseLdapDate(operationStartTimeString);
      String operationScheduleString = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.OPERATION_SCHEDULE.toString(), false);
      sviOperationSchedule = parseLdapDate(operationScheduleString);
      sviOperationLastError = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.OPERATION_LAST_ERROR.toString(), false);
      sviOperationLastErrorTime = Util.parseLongAttribute(vmEntry, LdapSviAttribute.OPERATION_LAST_ERROR_TIME.toString(), new Long(0));
      Attribute attr = vmEntry.get(LdapSviAttribute.OPERATION_PROGRESS.toString());
      sviOperationProgress = Util.attrIntValue(attr);
      String lastRefreshString = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.REFRESHED.toString(), false);
      sviLastRefreshTime = parseLdapDate(lastRefreshString);
      String operationFlags = Util.processStringAttr(vmEntry, getItemDn(), LdapSviAttribute.OPERATION_FLAGS.toString(), false);
      sviOperationFlags = new SVIOperationFlags(operationFlags);

   }

   /**
    * An absent or non-numeric start time becomes 0, since Long.parseLong throws
    * NumberFormatException for null as well. A missing failure flag reads as false.
    */
   private void processLdapUpdateForRecovery(Attributes vmEntry) {
      recoveryFailed = Util.parseBooleanAttr(vmEntry, getItemDn(), "pae-RecoveryFailed", false, false);
      String timeString = Util.processStringAttr(vmEntry, getItemDn(), "pae-RecoveryStartTime", false);
      try {
         recoveryStartTime = Long.parseLong(timeString);
      } catch (NumberFormatException e) {
         recoveryStartTime = 0;
      }
   }

   /**
    * Each list and map is replaced wholesale from the entry, not merged with earlier contents.
    */
   private void processLdapUpdateForAppProvisioning(Attributes vmEntry) {
      entitledApps = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-ThinAppMSIPackageEntitled", false);

      // apps to be installed
      pendingInstallApps = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-ThinAppMSIPackagePendingInstallDN", false);

      // apps to be uninstalled
      pendingUninstallApps = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-ThinAppMSIPackagePendingUninstallDN", false);

      // apps that have been installed
      installedApps = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-ThinAppMSIPackageDN", false);

      // apps that are pending but there is an error to report
      appsInErrorState = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-ThinAppMSIPackageErrors", false);

      // apps to be uninstalled with error to report
      appsInUninstalledErrorState = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-ThinAppMSIPackageUninstallError",
                                                                       false);

      // For View DB entities
      appInstallTypes = Util.processNameValuePairsAttr(vmEntry, getItemDn(), "pae-ThinAppInstallTypes", false);
      appOpErrorDetails = Util.processNameValuePairsAttr(vmEntry, getItemDn(), "pae-ThinAppOpErrorDetails", false);
   }

   @Override
   public boolean onLdapUpdate(Attributes vmEntry) {
      if (log.isTraceEnabled()) {
         log.trace("onLdapUpdate " + getItemDn());
      }
      String ldapSviOpStatus = Util.processStringAttr(vmEntry, getItemDn(), "pae-SVIVmOperationStatus", false);
      // An absent or empty status means no SVI operation is running, so a maintenance disable from
      // an earlier operation is lifted.
      if (ldapSviOpStatus == null || ldapSviOpStatus.length() == 0) {
         vmSviOperationStatus = null;
         if (isDisabledForMaintenance()) {
            changeMachineStatusForMaintenance(false);
         }
      } else {
         vmSviOperationStatus = stringToRefitStatus(ldapSviOpStatus);
      }

      String stateString = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmState", false);
      VmState newState = stringToState(stateString);
      vmPath = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmPath", true);

      //
      // A missing vmPath is only accepted while the VM is being created (SVI operation status
      // create) or is PRE_PROVISIONED; a placeholder path and name are used then. Otherwise the
      // update is ignored.
      //
      if (vmPath == null) {
         // The SVI status is parsed above this check because a missing vmPath is tolerated only
         // while that status is create.
         if ((vmSviOperationStatus != SVIConstants.SviOperationStatus.create) && (newState != VmState.PRE_PROVISIONED)) {
            log.debug("VM entry missing vmPath, ignoring update: " + getItemDn());
            return false;
         } else {
            vmPath = "unknown";
            setName("unknown");
         }
      } else {
         // The name is the last path segment, so "/dc/vm/folder/desk-01" gives "desk-01". A path
         // with no '/' is used whole, because lastIndexOf returns -1 and substring(0) keeps
         // everything.
         setName(vmPath.substring(vmPath.lastIndexOf('/') + 1));
      }

      dataDiskDn = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-DataDiskDN", false);

      memberDnOf = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-MemberDNOf", false);

      processLdapUpdate(vmEntry);

      // Update MOID
      String ldapMOID = Util.processStringAttr(vmEntry, getItemDn(), "pae-MOID", false);
      // A blank MOID keeps the previously known value rather than clearing it.
      if ((ldapMOID != null) && (ldapMOID.length() > 0)) {
         this.moid = ldapMOID;
      }

      // Update vm creation time
      vmCreated = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmCreated", false);

      // Update dirty tag
      isDirtyForNewSessions = Util.parseBooleanAttr(vmEntry, getItemDn(), "pae-DirtyForNewSessions", false, false);
      // Entering or staying in CUSTOMIZING forces the dirty flag back to false, even when LDAP
      // reports true.
      if (isDirtyForNewSessions && VmState.CUSTOMIZING.equals(newState)) {
         if (log.isDebugEnabled()) {
            log.debug("DirtyForNewSessions attribute for " + getName()
                      + " explicitly set to false during VM refresh.");
         }
         setDirtyForNewSessions(false);
      }

      // Update HoldCustomization value locally
      boolean hold = Util.parseBooleanAttr(vmEntry, getItemDn(), "pae-HoldCustomization", false, this.holdCustomization);
      setHoldCustomization(hold, true);

      processLdapUpdateForSvi(vmEntry);

      // Update recovery values
      processLdapUpdateForRecovery(vmEntry);

      // Update app provisioning values
      processLdapUpdateForAppProvisioning(vmEntry);

      // Update content based read cache (CBRC) values
      processLdapUpdateForCbrc(vmEntry);

      // Update Space Efficient Sparse Disk (SeSparse) values
      processLdapUpdateForSeSparse(vmEntry);

      // Update vm network labels map from attribute
      processLdapUpdateTimeForNetworkLabels(vmEntry);

      // The state field is only reassigned further down, so these transition checks run while it
      // still holds the value from the previous update.
      if (isCustomizing() && !VmState.CUSTOMIZING.equals(newState)) {
         log.debug("Re-setting inCustomization counters. VM state changed");
         customizationStartedTS = System.currentTimeMillis();
         this.poweredOnForCustomizationTS = System.currentTimeMillis();
      }


      // For NGVC-provisioned pools, the first update that sees CUSTOMIZING starts the
      // customization clock and clears the missing flag.
      if (VmState.CUSTOMIZING.equals(newState) && !isCustomizing() && getPoolInformation() != null && getPoolInformation().getPoolType().isNgvcProvisioned()) {
         customizationStartedTS = System.currentTimeMillis();
         setMissing(false);
      }


      /*
       * When the VM state is POWERING_ON and this node manages the VM's virtual center driver,
       * power on the VM and then set the VM state to READY.
       */
      if (VmState.POWERING_ON.equals(newState) &&
          getDesktopTracker().isManagingThisDriver(PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN()))) {
         // If publishing READY fails, it is only logged. The local state still becomes POWERING_ON
         // from this entry, because the assignment below uses newState.
         getDesktopTracker().controlProvider.powerOnVm(getItemDn(), getPoolInformation().getVmVCDN(), true);
         try {
            publishStateChange(VmState.READY);
         } catch (Exception e) {
            log.warn("Failed to publish VM state of VM: {} to READY", getMoid());
         }
      }

      // if we don't have a newState just set it to READY
      state = (newState == null ? VmState.READY : newState);
      if (state.equals(VmState.UNDEFINED)) {
         log.warn("Found a VM with state UNDEFINED: " + getItemDn());
      }

      String postCloneStateString = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmPostProvisioningState", false);
      VmState newPostCloneState = stringToState(postCloneStateString);
      // Unlike the main state, an unreadable post-clone state falls back to UNDEFINED, not READY.
      postCloneState = (newPostCloneState == null ? VmState.UNDEFINED : newPostCloneState);

      vmSuspended = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmSuspended", false);
      // The suspended flag is applied only to AWS-provisioned pools. Any non-empty value counts as
      // suspended.
      if (getPoolInformation() != null && getPoolInformation().isAwsProvisioned()) {
         setSuspended(StringUtils.isNotEmpty(vmSuspended));
      }

      vmTemplateCustomizationSpec = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmTemplateCustomizeSpec", false);
      vmTemplateName = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmTemplateName", false);
      vmTemplateUpdatePolicy = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmTemplateUpdatePolicy", false);
      preProvisionedDataDiskDn = Util.processStringAttr(vmEntry, getItemDn(), "pae-PreProvisionedDataDiskDN", false);

      vmCloneError = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmCloneError", false);
      VmSviCloneId = Util.processStringAttr(vmEntry, getItemDn(), "pae-SVIVmCloneId", false);

      String vmCloneErrorTimeString = Util.processStringAttr(vmEntry, getItemDn(), "pae-VmCloneErrorTime", false);

      try {
         // An absent time gives 0 silently. An unparsable one also gives 0 but is logged with its
         // stack trace.
         vmCloneErrorTime = (null == vmCloneErrorTimeString) ? 0 : Long.parseLong(vmCloneErrorTimeString);
      } catch (NumberFormatException numberFormatException) {
         vmCloneErrorTime = 0;
         log.error(getItemDn() + ": failed to convert " + vmCloneErrorTimeString + " to long: " + numberFormatException.getMessage(),
                   numberFormatException);
      }

      // The DN is normalised so it can be compared with getNormalizedItemDn() of the current pool.
      String newPoolDn = Util.normaliseDN(Util.processStringAttr(vmEntry, getItemDn(), "pae-MemberDNOf", true, "ou=server groups"));
      PoolInformation currentPool = getPoolInformation();
      if (newPoolDn == null) {
         log.debug("Pool not currently specified by pae-MemberDNOf for machine: " + getItemDn());
         return false;
      } else if (currentPool == null || !(currentPool.getNormalizedItemDn().equals(newPoolDn))) {
         if (currentPool != null) {
            if (log.isDebugEnabled()) {
               log.debug("Moved pools: " + currentPool.getNormalizedItemDn() + " -> " + newPoolDn);
            }
            // A pool move only detaches the machine here. It does not join the new pool in this
            // call, and the rest of the entry is not processed.
            removeFromPool();
            return false;
         } else {
            currentPool = getDesktopTracker().getPoolByNormalisedDn(newPoolDn);
            setPoolInformation(currentPool);
            // The pool DN names no known pool. Pool information is now null and the machine is
            // deleted locally.
            if (currentPool == null) {
               log.error("No PoolInformation found for specified pool " + newPoolDn);
               onDeleted();
               return false;
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("PoolInformation found for specified pool " + newPoolDn);
               }
            }
            addToPool();
         }
      }

      vmInitialSnapshotMoid = Util.processStringAttr(vmEntry, getItemDn(), "pae-VMInitialSnapshotMOID", false);
      processOwnerSid(vmEntry);
      processMachineAlias(vmEntry);
      extraConfig = determineExtraConfig(vmEntry);

      networkLabelsByNic = Util.processNameValuePairAttr(vmEntry, getItemDn(), "pae-AutoAssignedNetworkLabels", false);
      // Machines without machine-id support are marked out of sync whenever pool or global
      // configuration changed.
      if (isMachineIdNotSupported() &&
          (getPoolInformation().isPoolConfigChanged() || getDesktopTracker().isGlobalConfigChanged())) {
         configInSync = false;
      }

      // A reconfigure is queued only by the cluster controller node. When liveness is required, it
      // is skipped for machines that are not alive.
      if (!configInSync) {
         // Handle out of sync configuration.
         if (requireAliveForLdapReconfigure && !isAlive()) {
            if (log.isTraceEnabled()) {
               log.trace("Will not queue reconfigure message on ldap update, machine appears to be offline: {}", getName());
            }
         } else if (taskController.isNodeClusterController()) {
            sendAsyncReconfig(false);
         }
      }
      return true;
   }


   @Override
   protected boolean isReadyAndPoweredOn(boolean powerOn, TimingProfiler timings) {
      boolean readyAndPoweredOn = false;
      if (isReady() && !isMissing()) {
         if (isAlive() && !isInTransition()) {
            readyAndPoweredOn = true;
         }
         if (!isPoweredOn()) {
            if (powerOn) {
               addStartVMTimingsToLaunchTimings(getCn(), timings);
               getPoolInformation().handlePowerOnAction(this);
               readyAndPoweredOn = true;
            }
         } else if (isAlive() && isActiveSpaceReclamation()) {
            readyAndPoweredOn = true;
         }
      }
      return readyAndPoweredOn;
   }

   @Override
   protected boolean couldHaveUnassignedSession() {
      if (super.couldHaveUnassignedSession()) {
         // Maintenance states also count here. A machine in transition still counts while space
         // reclamation is active.
         if ((isReady() || isBeingMaintained()) && (!isInTransition() || isActiveSpaceReclamation())) {
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean isAvailable() {
      if (super.isAvailable()) {
         // Stricter than couldHaveUnassignedSession: no maintenance state and no transition
         // exception.
         if (isReady() && !isInTransition()) {
            return true;
         }
      }
      return false;
   }
   public void onNoLongerFound() {
      log.warn("Marking " + getFormattedIpHostNumber() + " as missing as " + getItemDn() +
               " is no longer present in VC (" + moid + ", " + vmPath + ")");

      try {
         // A failure to mark the machine missing is logged, not rethrown.
         setMissing(true);
      } catch (Exception e) {
         log.error("Could not update VM state for: " + getItemDn() + " to MISSING: " + e);
      }
   }

   @Override
   public void onDeleted() {
      onDeleted(true);
   }

   /**
    * The deletion event is sent only when logEvent is true and this node manages the machine's DN.
    * The pool id is left out when no pool is known.
    */
   public void onDeleted(boolean logEvent) {
      if (logEvent) {
         PoolInformation pi = getPoolInformation();
         String serverDN = getNormalizedItemDn();
         if (getDesktopTracker().isManagedByThisNode(serverDN)) {
            Event event = events.create(EventType.BROKER_MACHINE_OPERATION_DELETED);
            event.put(EventAttribute.PROP_MACHINE_ID, getCn());
            event.put(EventAttribute.PROP_MACHINE_NAME, getName());
            if (pi != null) {
               event.put(EventAttribute.PROP_POOL_ID, pi.getCn());
            }
            events.send(event);
         }
      }
      // The timer is cancelled before the superclass teardown runs.
      cancelTimerHandler();

      super.onDeleted();
   }
}

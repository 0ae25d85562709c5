package com.vmware.vdi.desktopcontroller;

import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ComputePolicy;
import com.vmware.daas.cloneprep.service.Feature;
import com.vmware.daas.cloneprep.service.ProvisioningLimitsSpec;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedResourcePool;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.pendingoperations.ReclaimVmSpacePO;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.CbrcDigestInfo;
import com.vmware.vim25.CbrcDigestInfoResult;
import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.VirtualMachineToolsRunningStatus;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.naming.directory.Attributes;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang3.StringUtils;

/**
 * Desktop controller driver class that support VC communication with the enterprise VDI structure.
 *
 */
public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {

   // Constants, static and instance variable definitions
   //
   static Logger log = Logger.getLogger(VirtualCenterDriver.class);
   private String vcGuid = null;
   private boolean cancelled;         // Cancelation flag
   private long pollSuspendTimeout = 3 * 30 * 1000; // 1.5 minutes
   private long pollSuspendTime = 1000;             // 1 seconds
   private String vcUrl;

   protected ServiceConnection25 serviceConnection25;

   protected int vmNgvcProvisionLimit = 20;
   private Boolean maxPerfForSingleGpuProfile = null;
   private Set<ComputePolicy> computePolicies = ComputePolicy.getComputePolicies(null);
   private boolean failReplicaOnCbrcMonf = false;
   private boolean onManagingNode;
   private boolean seSparseReclamationEnable = false;
   private BigInteger featureSetVal = Feature.getDefaultFeatureSet();
   private boolean cleanupParentVmsOp = false;
   private Map<String, Integer> clusterProvLimits = Collections.emptyMap();
   /**
    * Instance initializers run in textual order, so this reads vmNgvcProvisionLimit after it is
    * set to 20 and maxVCProvLimit starts at 20. Moving this field above that one would give 0.
    */
   private ProvisioningLimitsSpec provLimitsSpec = getDefaultLimitsSpec();
   private int icSysprepCustomizingLimit = 0;

   private boolean persistPCIPassThruParams;
   private List<String> archivalDatastores = null;
   protected static final TaskControllerImpl taskController = TaskControllerImpl.getInstance();


   // Static class members
   //
   private static class CbrcResult {
      private boolean error = false;
      private boolean incomplete = false;
      private Set<Integer> actualDisksEnabled;    // null here represents zero disks claiming to be enabled
      private Set<Integer> actualDisksDisabled;   // null here represents zero disks claiming to be disabled
   }

   /**
    * The sets are created lazily, keeping null as the "no disks" state described on the fields.
    */
   private static void cbrcOnSuccessfulConfigure(int diskKey, boolean enable,
         CbrcResult overallResult) {
      if (enable) {
         if (overallResult.actualDisksEnabled == null) {
            overallResult.actualDisksEnabled = new HashSet<Integer>();
         }
         overallResult.actualDisksEnabled.add(diskKey);

      } else {
         if (overallResult.actualDisksDisabled == null) {
            overallResult.actualDisksDisabled = new HashSet<Integer>();
         }
         overallResult.actualDisksDisabled.add(diskKey);
      }
   }

   private static void cbrcLogProblemConfiguring(String pool, String vm,
         LocalizedMethodFault lmf, int diskKey) {

      // Returns early so the message is not built when debug logging is off.
      if (!log.isDebugEnabled()) {
         return;
      }

      MethodFault mf = lmf.getFault();
      log.debug("Pool " + pool + "::Problem configuring CBRC digest for VM:" + vm + ", disk:"
            + diskKey + " - " + mf.getClass().getSimpleName() + "(" + lmf.getLocalizedMessage() + ")");
   }


   // Private instance variables
   //
   private LinkedBlockingQueue<VmInformation> vmsToValidate = null;

   /**
    * Queue a reference to a VM for asynchronous CBRC disk digest validation.
    *
    * @param vmInfo  a reference to the VM to be validated
    */
   public void cbrcValidateDigests(VmInformation vmInfo) {

      // The queue exists only after cbrcStartValidateVms has run with CBRC support, so until then
      // requests are dropped.
      if (vmsToValidate == null)
         return;

      // Only the managing node validates digests; requests on other nodes are dropped.
      if (!onManagingNode)
         return;

      // Skips a VM already waiting so it is validated once per queued batch; this depends on
      // VmInformation equality.
      if (!vmsToValidate.contains(vmInfo)) {
         vmsToValidate.offer(vmInfo);
      }
   }

   /**
    * Validate CBRC digests for a specified VM.
    *
    * @param vmInfo  a reference to the VM's VmInformation
    */
   private void cbrcDoValidateDigests(VmInformation vmInfo) {

      if (vmInfo == null) {
         log.debug("cbrcDoValidateDigests returning as vmInfo is null");
         return;
      }

      ServiceConnection25 vcConn = getServiceConnection();
      if (vcConn == null) {
         log.debug("cbrcDoValidateDigests returning as getServiceConnection() returned null");
         return;
      }

      String vmMoid = vmInfo.getMoid();
      if (StringUtils.isBlank(vmMoid)) {
         log.debug("cbrcDoValidateDigests returning as VM's MOID is currently blank");
         return;
      }

      String vmPath = vmInfo.getVmPath();
      if (StringUtils.isBlank(vmPath)) {
         log.debug("cbrcDoValidateDigests returning as VM's path is currently blank");
         return;
      }

      Set<Integer> cachedDisks = vmInfo.getCbrcCachedDisks();
      if ((cachedDisks == null) || cachedDisks.isEmpty()) {
         log.debug("cbrcDoValidateDigests returning as VM has no CBRC-cached disks");
         return;
      }

      try {
         VmController25 vm = new VmController25(vmMoid, vmPath, vcConn);

         int[] diskKeys = VCUtils.toIntArray(cachedDisks);
         List<CbrcDigestInfoResult> results = vm.queryDigestInfo(diskKeys);
         for (CbrcDigestInfoResult result : results) {
            CbrcDigestInfo info = result.getInfo();
            // One disk with no digest info stops the check for all disks and leaves the LDAP
            // status unchanged.
            if (info == null) {
               if (log.isDebugEnabled()) {
                  log.debug("Unable to determine if CBRC disk digests are valid for VM " + vmPath);
               }
               return;
            }
            // A disk counts as out of date only if it has hashes and none of them is valid; a disk
            // with zero hashes passes. The first such disk marks the whole VM and ends the check.
            if ((info.getNumberValidHashes() == 0) && (info.getNumberHashes() > 0)) {
               log.debug("CBRC disk digest is invalid for VM " + vmPath + " disk "
                     + result.getSpec().getDeviceKey());
               // Date(0) is the epoch, so the stored status time is older than any real one.
               vmInfo.updateCbrcStatusInLdap(VmInformation.CBRC_STATUS.OUTOFDATE, new Date(0));
               return;
            }
         }

         log.debug("CBRC disk digests are still valid for VM " + vmPath);

      } catch (VmException25 e) {
         log.debug("Unable to validate CBRC disk digests for VM " + vmPath, e);

      }  catch (RuntimeFaultFaultMsg e) {
         log.debug("Unable to validate CBRC disk digests for VM " + vmPath, e);
      }
   }

   private static CommonConfiguration getCommonConfig() throws VmException25 {
      ADAMCommonConfigManager configMgr = ADAMCommonConfigManager.Factory.getInstance();
      if (configMgr == null) {
         throw new VmException25("Unable to retrieve common config manager.");
      }

      VDIContext defaultCtx = null;
      CommonConfiguration commonCfg = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         commonCfg = configMgr.getById(defaultCtx, "COMMON");
      } catch (ADAMServerException e) {
         log.error("Failed to get CommonConfiguration.");
      } finally {
         // Released in finally so the context is returned even when the lookup fails.
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      if (commonCfg == null) {
         throw new VmException25("Unabled to retrieve common config information.");
      }

      return commonCfg;
   }

   private Thread cbrcStartValidateVms() {

      if (!getServiceConnection25().supportsCBRC()) {
         return null;
      }

      // The queue is created before the thread starts, so take() never runs on a null queue.
      vmsToValidate = new LinkedBlockingQueue<>();
      Thread t = new Thread("CBRC-Validate-VMs-" + vcGuid) {

         @Override
         public void run() {
            // cancelled is checked only between items. take() blocks, so an idle thread notices
            // cancellation only after it is interrupted or gets another item.
            while (!cancelled) {
               try {
                  VmInformation vmInfo = vmsToValidate.take();
                  cbrcDoValidateDigests(vmInfo);

               } catch (InterruptedException e) {
                  log.debug("CBRC validate VMs thread interrupted");

               } catch (Exception e) {
                  log.error("CBRC validate VMs thread caught Exception: " + e);
                  log.debug("CBRC validate VMs thread caught Exception", e);
               }
            }
         }
      };

      t.start();

      return t;
   }

   private Thread startNetworkLabelSync() {

      final int interval = 600000;  // 10 mins

      Thread runVmsNlUpdate = new Thread("NetworkLabelSync-" + vcGuid) {

         @Override
         public void run() {

            while (cancelled == false) {
               try {
                  // Sleeps before the first pass, so the first sync runs 10 minutes (600000 ms)
                  // after start.
                  sleep(interval);
                  CommonConfigCache configCash = CommonConfigCache.getInstance();
                  if (configCash.isNetworkLabelSyncDisabled()) {
                     log.trace("Network label sync is disabled");
                     continue;
                  }
                  // synchronize with configuration for the managing node only
                  if (!taskController.isNodeClusterController()) {
                     continue;
                  }
                  Collection<MachineInformation> mInfos = DesktopTracker.getInstance().getAllMachines();
                  for (MachineInformation mInfo : mInfos) {
                     // Machines without a managing driver are skipped; all others are cast to
                     // VmInformation.
                     if (mInfo.getManagingDriver() == null) {
                        continue;
                     }
                     VmInformation vmInfo = (VmInformation) mInfo;
                     vmInfo.refreshVCenterUpdateForNetworkLabels(false);
                  }

               } catch (InterruptedException e) {
                  log.debug("CNetworkLabelSync thread interrupted {}", e);

               } catch (Exception e) {
                  log.error("NetworkLabelSync thread caught Exception: {}", e);
               }
            }
         }
      };
      runVmsNlUpdate.start();
      return runVmsNlUpdate;
   }

   public long getPollSuspendTimeout() {
      return pollSuspendTimeout;
   }

   public long getPollSuspendTime() {
      return pollSuspendTime;
   }

   private boolean isGuestEligibleForSpaceReclamation(VmInformation vmInfo) {
      if (vmInfo == null) {
         return false;
      }
      String[] queries = {"guest.toolsRunningStatus", "config.guestId", "summary.runtime.host"};
      Object[] properties = null;
      try {
         VmController25 vmController25 = new VmController25(vmInfo.getMoid(), null, serviceConnection25);
         properties = vmController25.getProperties(queries);
      } catch (VmException25 e) {
         if (log.isDebugEnabled()) {
            log.debug("vm:" + vmInfo.getMoid() +
                  " guest validation for space reclamation caught Exception:" + e);
         }
         return false;
      }
      // Results are matched to queries by position: 0 is tools status, 1 is guestId, 2 is host.
      if (properties == null || properties.length != queries.length) {
         if (log.isDebugEnabled()) {
            log.debug("vm:" + vmInfo.getMoid() +
                  " Failed to query guest properties for space reclamation");
         }
         return false;
      }
      if (properties[0] instanceof String == false) {
         if (log.isDebugEnabled()) {
            log.debug("vm:" + vmInfo.getMoid() +
                  " Failed to query guest tools running status");
         }
         return false;
      }
      if (properties[1] instanceof String == false) {
         if (log.isDebugEnabled()) {
            log.debug("vm:" + vmInfo.getMoid() +
                  " Failed to query guestId");
         }
         return false;
      }
      if (properties[2] instanceof ManagedObjectReference == false) {
         if (log.isDebugEnabled()) {
            log.debug("vm:" + vmInfo.getMoid() +
                  " Failed to query runtime host");
         }
         return false;
      }

      String toolsRunningStatus = (String)properties[0];
      String guestToolsRunning = VirtualMachineToolsRunningStatus.GUEST_TOOLS_RUNNING.value();
      if (!guestToolsRunning.equals(toolsRunningStatus)) {
         if (log.isTraceEnabled()) {
            log.trace("vm:" + vmInfo.getMoid() + " Skipping reclamation - VM tools are not running");
         }
         return false;
      }

      String guestId = (String)properties[1];
      // Non-Win8 guests qualify once tools are running; Win8 guests also need a host that supports
      // reclamation.
      if (!VCUtils.isGuestOSWin8(guestId)) {
         return true;
      }

      // Does the host support space reclamation for win 8 guests?
      ManagedObjectReference hostRef = (ManagedObjectReference)properties[2];
      try {
         CachedHostSystem hostcache = CachedHostSystem.get(vcGuid, hostRef.getValue());
         // A host that is missing from the cache or too old makes the guest ineligible.
         if (hostcache == null ||
             !VCUtils.hostSupportsWin8SpaceReclamation(hostcache.getConfigProductVersion())) {
            return false;
         }
      }
      catch (NotInCacheException e) {
         log.info("Host " + hostRef.getValue() + " no longer in VC cache.");
         return false;
      }

      return true;
   }

   private void checkAndStartSeSparseSpaceReclamation(final VmInformation vmInfo,
      final PoolInformation poolInfo) {

      // Cheap local checks come first; the VC property query in isGuestEligibleForSpaceReclamation
      // runs last.
      if (!seSparseReclamationEnable) {
         return;
      }

      if (vmInfo == null || poolInfo == null) {
         return;
      }

      if (poolInfo.isDisabled()) {
         return;
      }

      if (!GetPoolManager().isSeSparseGlobalEnabled()) {
         return;
      }

      if (!poolInfo.isSeSparseFormatEnabled()) {
         return;
      }

      // A threshold of zero or less turns reclamation off for the pool.
      if (poolInfo.getSeSparseThreshold() <= 0) {
         return;
      }

      if (!vmInfo.needsSpaceReclamation()) {
         return;
      }

      // During a pool blackout only VMs that need explicit reclamation go ahead.
      if (poolInfo.isCurrentlyBlackedOut() && !vmInfo.needsExplicitSpaceReclamation()) {
         return;
      }

      if (!vmInfo.isPoweredOn()) {
         return;
      }

      VM.VmState vmState = vmInfo.getVmState();
      if (vmState != VM.VmState.READY) {
         return;
      }

      if (!isGuestEligibleForSpaceReclamation(vmInfo)) {
         return;
      }

      ReclaimVmSpacePO.start(this, poolInfo, vmInfo);
   }


   private void processVsanSpecLdapUpdates(Attributes attrs, String vcDn) {
      List<String> vsanSpecLdapUpdatesStr =
            Util.processMultiStringAttrNonNull(attrs, vcDn, "pae-VsanPolicyDataSpecs", false);
      // A null list means there is nothing to apply, and the current VSAN specs are left as they
      // are.
      if (vsanSpecLdapUpdatesStr != null) {
         VsanPolicyUtil.getInstance().processVsanSpecLdapUpdates(vsanSpecLdapUpdatesStr);
      }
   }


   public Boolean getMaxPerfForSingleGpuProfile() {
      return maxPerfForSingleGpuProfile;
   }

   public boolean getFailReplicaOnCbrcMonf() {
      return failReplicaOnCbrcMonf;
   }

   public Set<ComputePolicy> getComputePolicies() {
      return computePolicies;
   }
   /**
    * Return the NGVC Provisioning limit for the cluster owning the specified resource pool
    * @param rpMoid - the resource pool's MOID
    * @return - the NGVC Provisioning limit for the owning cluster, or the default limit
    */
   private int getClusterProvLimit(String rpMoid) {
      if (rpMoid != null) {
         try {
            CachedResourcePool rp = CachedResourcePool.get(vcGuid, rpMoid);
            String clusterMoid = rp.getOwnerMoid();
            // Clusters with no queried limit, and every cluster while the map is still empty, fall
            // back to the VC-wide default below.
            if (clusterProvLimits.get(clusterMoid) != null) {
               return clusterProvLimits.get(clusterMoid);
            }
         }
         catch (NotInCacheException e) {
            // A resource pool missing from the cache is not an error; the default limit is used.
            log.trace("Resource pool {} not in VCCache", rpMoid);
         }
      }
      return vmNgvcProvisionLimit;
   }

   private Map<String, Integer> queryClusterProvLimits() throws ClonePrepFault {
      Map<String, Integer> queriedLimits =
            ServiceFactory.getInstance().getCloneService().getProvisionLimits(provLimitsSpec);
      for (String clsMoid : queriedLimits.keySet()) {
         Integer queriedLimit = queriedLimits.get(clsMoid);
         Integer existingLimit = clusterProvLimits.get(clsMoid);
         // existingLimit is null for a cluster not seen before, so that case always counts as a
         // difference here.
         if (!queriedLimit.equals(existingLimit)) {
            // Previously unknown limit, but same as default limit?
            if (existingLimit != null || !queriedLimit.equals(vmNgvcProvisionLimit)) {
               String clsName = null;
               try {
                  clsName = CachedComputeResource.get(vcGuid, clsMoid).getName();
               } catch (NotInCacheException e) { }
               log.debug("Provisioning concurrency for cluster: {} is now {}",
                     clsName != null ? clsName : clsMoid, queriedLimit);
            }
         }
      }
      // The returned map does not replace clusterProvLimits here; the caller decides what to
      // store.
      return queriedLimits;
   }

   /**
    * Returns default provisioning limit cloneprep spec.
    */
   private ProvisioningLimitsSpec getDefaultLimitsSpec() {
      ProvisioningLimitsSpec limitsSpec = new ProvisioningLimitsSpec();
      limitsSpec.baselineClusterSize = 4;
      limitsSpec.maxVCProvLimit = vmNgvcProvisionLimit;
      limitsSpec.minClusterProvLimit = 1;
      limitsSpec.cpuThresholdLo = 75.0;
      limitsSpec.cpuThresholdHi = 96.0;
      limitsSpec.memThresholdLo = 75.0;
      limitsSpec.memThresholdHi = 96.0;
      return limitsSpec;
   }
   /**
    * Create a new ProvisioningLimits spec object based on default limits and passed-in initializers
    */
   private ProvisioningLimitsSpec constructNewProvLimitsSpec(String tmpProvLimitsStr) {
      ProvisioningLimitsSpec limitsSpec = getDefaultLimitsSpec();
      if (tmpProvLimitsStr == null) return limitsSpec;
      // Comma-separated entries. Any key not found in the parsed map keeps the default passed to
      // the matching getter.
      List<String> limitsList = Stream.of(tmpProvLimitsStr.split(",")).collect(Collectors.<String>toList());
      Map<String, String> limitsMap = Util.nameValuePairAttrFromStringList(limitsList, true, false);
      // The VC-wide limit always comes from vmNgvcProvisionLimit and is never read from the
      // string.
      limitsSpec.maxVCProvLimit = vmNgvcProvisionLimit;
      limitsSpec.baselineClusterSize = Util.getIntNVP(limitsMap, "baseclustersize", 4);
      limitsSpec.minClusterProvLimit = Util.getIntNVP(limitsMap, "minclusterprovlimit", 1);
      limitsSpec.cpuThresholdLo = Util.getDoubleNVP(limitsMap, "cpuLo", 75.0);
      limitsSpec.cpuThresholdHi = Util.getDoubleNVP(limitsMap, "cpuHi", 96.0);
      limitsSpec.memThresholdLo = Util.getDoubleNVP(limitsMap, "memLo", 75.0);
      limitsSpec.memThresholdHi = Util.getDoubleNVP(limitsMap, "memHi", 96.0);
      return limitsSpec;

   }


   /*
    * Remove VCenter parentVMs pertaining to Ngvc provisioning model.
    */
   private void removeNgvcParentVms() {
      log.trace("Invoking Ngvc Parent VMs removal for {}", vcUrl);
      try {
         VcConfig.VcConnectionSpec vcConnSpec = NgvcHelper.buildVcConnectionSpec(this);
         String requestId =
               ServiceFactory.getInstance().getCloneService().cleanupParents(vcConnSpec, null);
         log.debug("Queued request {} for Ngvc Parent VMs removal on {}", requestId, vcUrl);
         // The flag is cleared only once the request is queued; if the call throws it stays set.
         cleanupParentVmsOp = false;
      } catch (Exception e) {
         log.error("Request to remove Ngvc Parent Vms failed with {}", e.getMessage());
         log.debug("Request to remove Ngvc Parent Vms failed", e);
      }
   }

   public BigInteger getFeatureSetVal() {
      return featureSetVal;
   }

   private int getICSysprepCustomizingLimit(PoolInformation poolInfo) {
      if (icSysprepCustomizingLimit != 0) {
         return icSysprepCustomizingLimit;
      } else {
         // Zero means no explicit limit is set. The default is then 50 when sysprep domain join is
         // enabled for the pool, and 100 otherwise.
         return (NgvcHelper.isSysprepDomainJoinEnabled(poolInfo)) ? 50 : 100;
      }
   }

   private int getICSysprepProvisioningLimit(final PoolInformation poolInfo, final PoolInformation.PoolStats stats, int provLimit) {
      if (poolInfo.isSysprepNgvcPool()) {
         int icCustomizingRoom = getICSysprepCustomizingLimit(poolInfo) - stats.getCustomizingVMs();
         // The room left is the customizing limit minus VMs already customizing, floored at 0, and
         // it can only lower provLimit. With limit 50, 47 customizing and provLimit 20 the result
         // is 3; with 60 customizing the room is -10, so the result is 0.
         provLimit = Math.min(provLimit, Math.max(0, icCustomizingRoom));
      }
      return provLimit;
   }


   public boolean getPersistPCIPassThruParams() {
      return persistPCIPassThruParams;
   }

   public List<String> getArchivalDatastores() {
      return this.archivalDatastores;
   }

   /*
    * Indicates whether there's currently a PO of the given type that VDI is busy with for the
    * given VMpath.
    */
   public boolean hasCurrentPO(String vmPath, String operationType) {
      PendingOperation currentOp = getPendingOperationSet().getItem(vmPath);
      return (currentOp != null && currentOp.operationType == operationType);
   }
}

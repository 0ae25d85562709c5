package com.vmware.vdi.desktoptracker;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.SVIDatastore;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.HostRuntimeInfo;
import com.vmware.vim25.ManagedObjectReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.map.CompositeMap;
import org.apache.commons.lang3.StringUtils;

/**
 * Holds one pool's settings and its members, split into managed VMs and other machines. Member
 * maps are synchronized; getAllMachines and isLinuxOnly also take the pool read lock.
 */
public class PoolInformation extends InformationBase {
   private static final Logger log = Logger.getLogger(PoolInformation.class);

   private final Map<String, VmInformation> memberVms = Collections
         .synchronizedMap(new HashMap<String, VmInformation>());
   private final Map<String, MachineInformation> memberMachines = Collections
         .synchronizedMap(new HashMap<String, MachineInformation>());
   /**
    * Live view over both member maps, so buildStats counts machines and VMs in one pass without
    * copying.
    */
   private final Map<String, MachineInformation> allMembers = Collections
         .synchronizedMap(new CompositeMap(memberMachines, memberVms));

   private PoolType poolType = PoolType.FREE_UNMANAGED_TYPE;

   private String sviVmParentVM = null;
   private String sviVmSnapshot = null;
   private String sviVmSnapshotMOID = null;
   private int sviVmCurrentImage = VM.ImageType.UNSET_IMAGE.getType();
   private String sviVmRefreshPolicy = null;
   private int emptySessionTimeout = 1;
   private boolean emptySessionLogoff = false;
   
   private int preLaunchSessionTimeout = 10;

   private boolean poolConfigChanged = false;
   // Cached result of isLinuxOnly(), null until computed.
   private volatile Boolean isLinuxOnly = null;
   
   private String vmFolder = null;
   private int vmMinimumCount = 0;
   private int vmMaximumCount = 0;
   private int vmHeadroomCount = 0;
   private String vmPowerPolicy = "";
   private String vmDeletePolicy = "";
   private String vmTemplateName = "";
   private String controllerDN = "";
   private String vmTemplateCustomizationSpec = "";
   private String vmTemplateUpdatePolicy = "";
   private String vmNamePrefix = "";
   private String vmResourcePool = "";
   private List<String> vmDatastores = new ArrayList<String>();
   private List<SVIDatastore> sviDatastores = new ArrayList<SVIDatastore>();
   private List<SVIDataStoreSpec> sviDatastoreSpecs = new ArrayList<SVIDataStoreSpec>();
   private String sviReplicaDatastore = null;
   private int vmDisconnectTimeout = 0;
   private int vmGracePeriod = 120;

   private boolean isDisabled = false;

   private boolean startClonedVMs = true;

   private boolean provisioningEnabled = true;
   private boolean provisioningSuspendedOnError = true;
   private boolean recoveryDisabled = false;
   private VmInformation.VmState vmPostCloneState = VmInformation.VmState.READY;
   
   /**
    * Returns an empty set when the read lock cannot be taken, so callers cannot tell a failed lock
    * from an empty pool.
    */
   public Set<MachineInformation> getAllMachines() {
      Set<MachineInformation> machines = new HashSet<MachineInformation>();
      if (!lockForRead()) {
         log.error("Fail to lock pool {} for read in buildDetailedStats", new Object[]{getName()});
         return machines;
      }
      try {
         machines = getMachines();
      } finally {
         releaseReadLock();
      }
      return machines;
   }
   
   private void incrementCountersBasedOnAgentState(PoolStats stats, MachineInformation machineInfo, String traceLogForEntry) {
      if (machineInfo.isBusy()) {
         log.trace("{} added to busyCount", new Object[]{traceLogForEntry});
         stats.busyCount++;
      } else if (!machineInfo.isAssigned()) {
         if (!machineInfo.isDirtyForNewSessions()) {
            log.trace("{} added to availableCount", new Object[]{traceLogForEntry});
            stats.availableCount++;
         } else {
            log.trace("{} added to dirtyForNewSession", new Object[]{traceLogForEntry});
            stats.dirtyForNewSession++;
         }
      } else { // available and assigned
         log.trace("{} added to availableAssignedCount", new Object[]{traceLogForEntry});
         stats.availableAssignedCount++;
      }
   }
   
   private void incrementCountersBasedOnLdapConfigData(PoolStats stats, MachineInformation machineInfo, String traceLogForEntry) {
      stats.totalCount++;
      if (machineInfo.isAssigned()) {
         log.trace("{} added to assignedVMs", new Object[]{traceLogForEntry});
         stats.assignedCount++;
      }
      if (machineInfo.isDisabledByAdmin()) {
         log.trace("{} added to adminDisabled", new Object[]{traceLogForEntry});
         stats.adminDisabledCount++;
      }
   }

   /**
    * Counts the pool's members by state. The method itself takes no lock.
    */
   public PoolStats buildStats() {
      // Every member is counted first in total, assigned and admin-disabled, whatever its state.
      // VMs may then skip the agent-state counters, so those counters do not add up to totalCount.
      PoolStats stats = new PoolStats();
      Iterator<MachineInformation> pos = allMembers.values().iterator();
      while (pos.hasNext()) {
         MachineInformation info = pos.next();
         String traceLogForEntry = null;
         if ((log.isTraceEnabled())) {
            traceLogForEntry = info.getName() + " ("+info.getFormattedIpHostNumber()+")";
         }

         // Update counters based on LDAP data
         incrementCountersBasedOnLdapConfigData(stats, info, traceLogForEntry);

         // Update counters based on virtual center (VM) data
         if (info instanceof VmInformation) {
            VmInformation vmInfo = (VmInformation) info;

            // Error and recovered counts do not end the loop; such a VM can still land in one of
            // the state counters below.
            if (vmInfo.isInError() || vmInfo.isCloningError()) {
               if ((log.isTraceEnabled())) {
                  log.trace(traceLogForEntry + " added to errorVMs");
               }
               stats.errorVMs++;
            }

            if (vmInfo.isRecoveryComplete()) {
               if ((log.isTraceEnabled())) {
                  log.trace(traceLogForEntry + " added to recentlyRecoveredVMs");
               }
               stats.recentlyRecoveredVMs++;
            }

            // Customizing, not-ready, powered-off and suspended VMs skip the alive check, so none
            // of them is counted as busy, available or zombie.
            if (VmInformation.VmState.CUSTOMIZING.equals(vmInfo.getState())) {
               if ((log.isTraceEnabled())) {
                  log.trace(traceLogForEntry + " added to customizingVMs");
               }
               stats.customizingVMs++;
               continue;
            }
            if (!vmInfo.isReady()) {
               if ((log.isTraceEnabled())) {
                  log.trace(traceLogForEntry + " skipping as not ready");
               }
               continue;
            }
            if (!vmInfo.isPoweredOn()) {
               if (vmInfo.isSuspended()) {
                  if ((log.isTraceEnabled())) {
                     log.trace(traceLogForEntry + " added to suspendedVMs");
                  }
                  stats.suspendedVMs++;
               } else {
                  if ((log.isTraceEnabled())) {
                     log.trace(traceLogForEntry + " added to poweredOffVMs");
                  }
                  stats.poweredOffVMs++;
               }
               continue;
            }
            // For AWS-provisioned pools a VM can report powered on and suspended at once; it is
            // counted as suspended and not as busy or available.
            if (isAwsProvisioned() && vmInfo.isPoweredOn() && vmInfo.isSuspended()) {
               log.trace("{} added to suspendedVMs", new Object[]{traceLogForEntry});
               stats.suspendedVMs++;
               continue;
            }
         }

         // Update counters based on machine (VMX) data
         if (info.isAlive()) {
            if (info.isBusy()) {
               if ((log.isTraceEnabled())) {
                  log.trace(traceLogForEntry + " added to busyVMs");
               }
               stats.busyCount++;
            } else if (!info.isAssigned()) {
               if (!info.isDirtyForNewSessions()) {
                  if ((log.isTraceEnabled())) {
                     log.trace(traceLogForEntry + " added to availableVMs");
                  }
                  stats.availableCount++;
               } else {
                  if ((log.isTraceEnabled())) {
                     log.trace(traceLogForEntry + " added to dirtyForNewSessionVMs");
                  }
                  stats.dirtyForNewSession++;
               }
            } else { // available and assigned
               if ((log.isTraceEnabled())) {
                  log.trace(traceLogForEntry + " added to availableAssignedVMs");
               }
               stats.availableAssignedCount++;
            }
         } else {
            if ((log.isTraceEnabled())) {
               log.trace(traceLogForEntry + " added to zombieVMs");
            }
            stats.zombieCount++;
         }
      } // while
      return stats;
   }

   public boolean hasMissingVMs() {
      for (VmInformation vm : memberVms.values()) {
         if (vm.isMissing()) {
            return true;
         }
      }
      return false;
   }

   public Set<VmInformation> getVMsToCustomize() {
      // Filters a copy, so removing through the iterator leaves memberVms unchanged.
      Set<VmInformation> customizingVMs = new HashSet<VmInformation>(memberVms.values());
      Iterator<VmInformation> i = customizingVMs.iterator();
      while (i.hasNext()) {
         VmInformation vm = i.next();
         if (!VmInformation.VmState.CUSTOMIZING.equals(vm.getState())) {
            i.remove();
         }
      }
      return customizingVMs;
   }

   public Set<VmInformation> getVMsBySviStatus(SVIConstants.SviOperationStatus status) {
      Set<VmInformation> resultVms = new HashSet<VmInformation>();
      Iterator<VmInformation> i = memberVms.values().iterator();
      while (i.hasNext()) {
         VmInformation vm = i.next();
         // A VM whose status lookup throws is logged and left out, and the scan goes on with the
         // rest.
         try {
            if (status.equals(vm.getSviOperationStatus())) {
               resultVms.add(vm);
            }
         } catch (Exception e) {
            log.warn("Unable to retrieve VMs with operation status {} in the pool {}. {}",
                  new Object[]{status.toString(), getName(), e.getMessage()});
         }
      }
      return resultVms;
   }

   public boolean isProvisioningEnabled() {
      return provisioningEnabled;
   }

   /**
    * Reads the flag from the directory. If the lookup throws or finds no pool, it falls back to
    * the cached provisioningEnabled value.
    */
   public boolean isProvisioningEnabledInAdam() {
      VDIContext defaultCtx = null;
      DesktopPool pool = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         pool = AdamPoolManager.getInstance().getByDN(defaultCtx, getItemDn());
      } catch (Exception e) {
         log.error("Unable to retrieve pool information.", e);
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
    
      if (pool == null) {
         return isProvisioningEnabled();
      } else {
         return pool.isProvisionEnabled();
      }
   }

   public boolean isProvisioningSuspendedOnErrorEnabled() {
      return provisioningSuspendedOnError;
   }

   public boolean isRecoveryDisabled() {
      return recoveryDisabled;
   }

   public boolean isPoolConfigChanged() {
      return poolConfigChanged;
   }

   /**
    * Returns false when the pool cannot be read, but throws VmException25 when its resource pool
    * is not found in the virtual center.
    */
   public boolean isPoolResourceValidForSVI() throws Exception {
      // Retrieve the pool configuration
      VDIContext defaultCtx = null;
      DesktopPool pool = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         pool = AdamPoolManager.getInstance().getByDN(defaultCtx, getItemDn());
      } catch (Exception e) {
         log.error("Failed to retrieve information for pool " + getName() + ": " + e.getMessage(), e);
         return false;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      if (pool == null) {
         log.error("Unable to retrieve information for pool " + getName());
         return false;
      }

      // Sanity check if the resource cluster is valid
      ServiceConnection25 serviceConnection = PoolManager.GetPoolManager().GetVirtualCenterDriver(this.getVmVCDN()).getServiceConnection();
      ManagedObjectReference poolRef = serviceConnection.findManagedObject(this.getVmResourcePool());
      // Verify pool validity
      if (poolRef == null) {
         throw new VmException25(
               "Resource cluster '" + this.getVmResourcePool() + "' not found for pool: " + this.getName());
      }
      return true;
   }

   /**
    * Returns false as soon as one host of the owning compute resource is connected and not in
    * maintenance mode. It returns true when every host is in maintenance or disconnected, when
    * there are no hosts, or when the owner is neither type checked.
    */
   public boolean isPoolResourceUseable() throws Exception {
      ServiceConnection25 serviceConnection = PoolManager.GetPoolManager().GetVirtualCenterDriver(this.getVmVCDN()).getServiceConnection();
      ManagedObjectReference poolRef = serviceConnection.findManagedObject(this.getVmResourcePool());
      // Verify pool validity
      if (poolRef == null) {
         throw new VmException25(
               "Resource cluster '" + this.getVmResourcePool() + "' not found for pool: " + this.getName());
      }

      // Check the computeResources/host in the resource pool
      ManagedObjectReference resourcesRef = (ManagedObjectReference) serviceConnection.getProperty(poolRef, "owner");
      // Only these two owner types are checked for hosts; any other owner skips the loop.
      if (resourcesRef.getType().equals("ClusterComputeResource") || resourcesRef.getType().equals("ComputeResource")) {
         ArrayOfManagedObjectReference hostVal = (ArrayOfManagedObjectReference) serviceConnection.getProperty(resourcesRef,
               "host");
         List<ManagedObjectReference> hosts = hostVal.getManagedObjectReference();
         for (ManagedObjectReference host : hosts) {
            HostRuntimeInfo runtimeInfo = (HostRuntimeInfo) serviceConnection.getProperty(host, "summary.runtime");
            String hostConnState = runtimeInfo.getConnectionState().value();
            if (!runtimeInfo.isInMaintenanceMode()
                  && !StringUtils.equalsIgnoreCase(hostConnState, "disconnected")) {
               return false;
            }

         }
      }

      return true;

   }

   public List<String> getVmDatastores() {
      return vmDatastores;
   }

   public List<SVIDatastore> getSviDatastores() {
      return sviDatastores;
   }

   public String getSviReplicaDatastore() {
      return sviReplicaDatastore;
   }

   public PoolType getPoolType() {
      return poolType;
   }

   public List<SVIDataStoreSpec> getSviDatastoreSpecs() {
      return sviDatastoreSpecs;
   }

   public String getSviVmParentVM() {
      return sviVmParentVM;
   }

   public String getSviVmSnapshot() {
      return sviVmSnapshot;
   }

   public String getSviVmSnapshotMOID() {
      return sviVmSnapshotMOID;
   }

   public int getSviVmCurrentImage() {
      return sviVmCurrentImage;
   }

   public String getSviVmRefreshPolicy() {
      return sviVmRefreshPolicy;
   }

   public String getEffectiveVCOpsServerURL() {
      String vcopsServerURL = getVCOpsServerURL();
      // A pool-level URL wins whenever it is non-null; otherwise the manager's default is used.
      if (vcopsServerURL != null)
         return vcopsServerURL;
      return PoolManager.GetPoolManager().getDefaultVCOpsServerURL();
   }

   public String getEffectiveMirageServerURL() {
      // The override flag alone decides, so a set flag with an empty pool URL still skips the
      // default.
      if (getMirageOverrideURL()) {
         return getMirageServerURL();
      } else {
         return PoolManager.GetPoolManager().getDefaultMirageServerURL();
      }
   }

   public String getVmFolder() {
      return vmFolder;
   }

   public int getVmMinimumCount() {
      return vmMinimumCount;
   }

   public int getVmMaximumCount() {
      return vmMaximumCount;
   }

   public int getVmHeadroomCount() {
      return vmHeadroomCount;
   }

   public String getVmPowerPolicy() {
      return vmPowerPolicy;
   }

   public VmInformation.VmState getVmPostCloneState() {
      return vmPostCloneState;
   }

   public String getVmDeletePolicy() {
      return vmDeletePolicy;
   }

   public String getVmTemplateName() {
      return vmTemplateName;
   }

   /**
    * Same value as getControllerDN.
    */
   public String getVmVCDN() {
      return getControllerDN();
   }

   public String getControllerDN() {
      return controllerDN;
   }

   public String getVmTemplateCustomizationSpec() {
      return vmTemplateCustomizationSpec;
   }

   public String getVmTemplateUpdatePolicy() {
      return vmTemplateUpdatePolicy;
   }

   public String getVmNamePrefix() {
      return vmNamePrefix;
   }

   public String getVmResourcePool() {
      return vmResourcePool;
   }

   public int getVmDisconnectTimeout() {
      return vmDisconnectTimeout;
   }

   public int getVmGracePeriod() {
      return vmGracePeriod;
   }

   public boolean isDisabled() {
      return isDisabled;
   }

   public int getEmptySessionTimeout() {
      return emptySessionTimeout;
   }

   public boolean getEmptySessionLogoff() {
      return emptySessionLogoff;
   }
   
   public int getPreLaunchSessionTimeout() {
      return preLaunchSessionTimeout;
   }

   public boolean isSingleUse() {
      // Either on-use delete policy makes the pool single-use, compared without case.
      return "deleteonuse".equalsIgnoreCase(vmDeletePolicy) || "refreshonuse".equalsIgnoreCase(vmDeletePolicy);
   }
   
   /**
     * Cache whether there is at least one member and they're all Linux machines.
     */
   public boolean isLinuxOnly() {
      // The result is cached only when the lock is taken. A failed lock returns false uncached, so
      // the next call computes again.
      Boolean result = isLinuxOnly;
      if (result == null) {
         if (lockForRead()) {
            try {
               result = !findNonLinuxMember();
               isLinuxOnly = result;
            } finally {
               releaseReadLock();
            }
         } else {
            log.error("Could not lock pool for read - assuming isLinuxOnly=false");
            result = false;
         }
      }
      if (log.isTraceEnabled()) {
         log.trace(getStringID() + ": isLinuxOnly=" + result);
      }
      return result;
   }
   
   /**
    * Returns true when the pool is not Linux-only: it is empty, has any VM, or has a member that
    * is not UnManagedMachineInformation or lacks a Linux OS version.
    */
   private boolean findNonLinuxMember() {
      // An empty pool is not Linux-only, so isLinuxOnly is false until a machine joins.
      if (memberMachines.size() == 0) {
         if (log.isTraceEnabled()) {
            log.trace(getStringID() + " has no machines, not Linux");
         }
         return true;
      }
      if (memberVms.size() > 0) {
         if (log.isTraceEnabled()) {
            log.trace(getStringID() + " has one or more VMs, not Linux");
         }
         return true;
      }
      for (MachineInformation mi : memberMachines.values()) {
         if (!(mi instanceof UnManagedMachineInformation)) {
            if (log.isTraceEnabled()) {
               log.trace(getStringID() + " has unexpected machine type for " +
                         mi.getStringID() + ", assume not Linux");
            }
            return true;
         }
         String osVersion = ((UnManagedMachineInformation) mi).getOsVersion();
         // A null, non-numeric or negative version stays at -1 or below and is treated as not
         // Linux.
         int ver = -1;
         try {
            ver = osVersion != null ? Integer.parseInt(osVersion) : -1;
         } catch (NumberFormatException e) {
            // ver = -1
         }
         if (ver < 0) {
            if (log.isTraceEnabled()) {
               log.trace(getStringID() + " has invalid OS version " +
                         osVersion + " for " + mi.getStringID() +
                         ", assume not Linux");
            }
            return true;
         }
         // Values below 100 count as Windows and 100 or more as Linux. For example "61" is
         // Windows, "105" is Linux and "abc" is invalid.
         if (ver < 100) {
            if (log.isTraceEnabled()) {
               log.trace(getStringID() + " has Windows OS version " +
                         ver + " for " + mi.getStringID() + ", not Linux");
            }
            return true;
         }
      }
      return false;
   }

   public boolean isStartClonedVMs() {
      return startClonedVMs;
   }
   
   private final ErrorState errorState = new ErrorState();
   
   public String getErrors() {
      return errorState.toString();
   }
   
   public boolean isInError(String[] errors) {
      return errorState.inError(errors);
   }
}

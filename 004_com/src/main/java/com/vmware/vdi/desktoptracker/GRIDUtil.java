package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualPCIPassthrough;
import com.vmware.vim25.VirtualPCIPassthroughVmiopBackingInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.mutable.MutableInt;
import org.apache.log4j.Logger;

/**
 * Static helpers that read a VM's vGPU type from cached or configured data and rank the other
 * hosts in its cluster as GRID placement targets.
 */
public class GRIDUtil {

   private static final Logger log = Logger.getLogger(GRIDUtil.class);

   public static String getSupportedGRIDvGPUTypeForVm(CachedVirtualMachine vmCached) {
      // The public entry point always logs why a VM is unsupported; the quiet variant is kept for
      // bulk scans.
      return getSupportedGRIDvGPUTypeForVm(vmCached, true);
   }

   /**
    * Returns the vGPU type of a VMIOP-backed PCI passthrough device in the snapshot config.
    * Returns null when the config is null or no non-blank type is found.
    */
   public static String getSupportedGRIDvGPUTypeForSnapshot(String snapshotVmName, VirtualMachineConfigInfo config) {

      if (config == null) {
         if (log.isDebugEnabled()) {
            log.debug("GRID is unsupported on snapshot: no config");
         }
         return null;
      }

      String vGPUType = null;

      VirtualDevice[] vds = config.getHardware().getDevice();

      for (VirtualDevice vd : vds) {
         if (vd instanceof VirtualPCIPassthrough) {
            VirtualPCIPassthrough pciPassthrough = (VirtualPCIPassthrough) vd;

            VirtualDeviceBackingInfo bi = pciPassthrough.getBacking();
            if (bi instanceof VirtualPCIPassthroughVmiopBackingInfo) {
               VirtualPCIPassthroughVmiopBackingInfo pciInfo = (VirtualPCIPassthroughVmiopBackingInfo) bi;
               // There is no break: if several devices qualify, the last one wins, even when its
               // type is blank and an earlier one was not.
               vGPUType = pciInfo.getVgpu();
            }
         }
      }

      // isBlank treats null, empty and whitespace-only types alike as unsupported.
      if (StringUtils.isBlank(vGPUType)) {
         if (log.isDebugEnabled()) {
            log.debug("GRID is unsupported on snapshot: VirtualPCIPassthtough is not configured correctly.");
         }
         return null;
      }

      return vGPUType;
   }

   /**
    * Determines the vgpu type on a VM.
    *
    * @param vmCached
    *           The CachedVirtualMachine that we want to be GRID capable.
    * @param debug
    *           If we're generating quite a lot of log spew and it's not needed, disable it.
    * @return The vgpu type string if GRID is supported, else null.
    */
   private static String getSupportedGRIDvGPUTypeForVm(CachedVirtualMachine vmCached, boolean debug) {

      // debug is false only in the per-VM load count below, which would otherwise log once for
      // every cached VM.
      if (vmCached == null) {
         if (debug) {
            if (log.isDebugEnabled()) {
               log.debug("GRID is unsupported on VM: not found in cache");
            }
         }
         return null;
      }

      // Check for support by the VM
      String vGPUType = vmCached.getPCIPassthroughVgpu();

      if (StringUtils.isBlank(vGPUType)) {
         if (debug) {
            if (log.isDebugEnabled()) {
               log.debug("GRID is unsupported on VM " + vmCached.getName() +
                     ": VirtualPCIPassthtough is not configured correctly.");
            }
         }
         return null;
      }

      return vGPUType;
   }

   /**
    * Finds alternative GRID-capable hosts in the cluster of the given VM.
    *
    * @param gridVmMoid
    * @param poolInfo
    * @return A list of alternative host moids, order top to bottom by ascending number of GRID-enabled VMs already on the host.
    */
   public static List<String> getAlternativeGRIDHosts(String gridVmMoid, PoolInformation poolInfo) {
      // Every early exit returns this empty list, so callers never receive null.
      List<String> retVal = new ArrayList<String>();

      // 1.1: Check GRID enabled
      if (!poolInfo.isGRIDEnabled()) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: GRID is not enabled on desktop pool " + poolInfo.getDisplayName()
                  + " for vm " + gridVmMoid);
         }
         return retVal;
      }

      // Get the host data
      String vcGuid = Util.nameFromDn(poolInfo.getVmVCDN());

      CachedVirtualMachine cachedVM = null;
      try {
         cachedVM = CachedVirtualMachine.get(vcGuid, gridVmMoid);
      } catch (NotInCacheException e) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: vm " + gridVmMoid + " not in cache");
         }
         return retVal;
      }

      // 1.2: Check that the vm is in "auto-assign" GRID mode
      String gpuPCId = cachedVM.getExtraConfig(CachedVirtualMachine.ExtraConfig.PCIPASSTHRU0_CFG_GPUPCIID);

      // A non-empty gpu-pci-id means the VM has manual host GPU assignment, so no alternatives are
      // offered.
      if (!StringUtils.isEmpty(gpuPCId)) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: vm " + cachedVM.getName()
                  + " is configured for manual host GPU assignment on gpu-pci-id " + gpuPCId);
         }
         return retVal;
      }

      // 1.3: Check that the vm has a vGPU type configured
      String vGPUType = getSupportedGRIDvGPUTypeForVm(cachedVM, true);

      if (vGPUType == null) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: vm " + cachedVM.getName()
                  + " does not have the correct ExtraConfig to support it");
         }
         return retVal;
      }

      // 2.1: Get the host & cluster for the current location of the VM
      String originalHostMoid = cachedVM.getSummaryRuntimeHost();
      List<String> hostMoidsInSameCluster = Collections.emptyList();

      try {
         CachedHostSystem cachedOriginalHost = CachedHostSystem.get(vcGuid, originalHostMoid);
         String hostComputeResourceMoid = cachedOriginalHost.getParentComputeResourceMoid();

         CachedComputeResource cachedComputeResource = CachedComputeResource.get(vcGuid, hostComputeResourceMoid);
         hostMoidsInSameCluster = cachedComputeResource.getHostMoids();
      } catch (NotInCacheException e) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: the host or compute resource for vm " + cachedVM.getName()
                  + " cannot be found in the cache");
         }
         return retVal;
      }

      Map<String, MutableInt> hostMoid2GRIDVmCountMap = new HashMap<String, MutableInt>();

      // 2.2: Go through each host in the cluster and build up list
      // Exclude the host for the current VM
      // Check the host state, not connected, maintenance mode
      // Check the host GRID capability
      // Initialize the data structure for determining GRID load.
      for (String hostMoid : hostMoidsInSameCluster) {

         // The VM's current host is never a candidate; StringUtils.equals also handles a null host
         // moid.
         if (StringUtils.equals(originalHostMoid, hostMoid)) {
            continue;
         }

         try {
            CachedHostSystem cachedHost = CachedHostSystem.get(vcGuid, hostMoid);

            // 2.2.1: Check host is connected
            if (cachedHost.getRuntimeConnectionState() != CachedHostSystem.ConnectionState.CONNECTED) {
               if (log.isDebugEnabled()) {
                  log.debug("Rejecting alternative GRID host " + cachedHost.getName() + " for vm " + cachedVM.getName()
                        + ": host is not in connected state");
               }
               continue;
            }

            // 2.2.2: Check host is not in Maintenance Mode
            if (Boolean.TRUE.equals(cachedHost.getRuntimeInMaintenanceMode())) {
               if (log.isDebugEnabled()) {
                  log.debug("Rejecting alternative GRID host " + cachedHost.getName() + " for vm " + cachedVM.getName()
                        + ": host is in maintenance mode");
               }
               continue;
            }

            // 2.2.3: Check that this host supports the vGPU type of the vm
            List<String> vGPUTypesForHost = cachedHost.getConfigSharedPassthruGpuTypes();

            // A host whose type list is null is rejected, just like one that lacks the VM's type.
            if (vGPUTypesForHost != null && vGPUTypesForHost.contains(vGPUType)) {
               // Add it to the growing list for processing.
               hostMoid2GRIDVmCountMap.put(hostMoid, new MutableInt(0));
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("Rejecting alternative GRID host " + cachedHost.getName() + " for vm " + cachedVM.getName()
                        + ": vm vGPU type " + vGPUType + " is not supported by host's types " + vGPUTypesForHost);
               }
            }
         } catch (NotInCacheException e) {
            if (log.isDebugEnabled()) {
               log.debug("Rejecting alternative GRID host: not in cache");
            }
         }
      }

      // 3.1: Get all VMs in cache & increment the counter in the
      // map
      Set<CachedVirtualMachine> allCachedVms;
      try {
         allCachedVms = CachedVirtualMachine.getAll(vcGuid);
      } catch (NotInCacheException e) {
         // Without the VM list every count stays 0, so the hosts still come back but unranked.
         allCachedVms = Collections.emptySet();
      }

      // 3.2: Count the powered on GRID VMs on each candidate host
      if (log.isDebugEnabled()) {
         log.debug("Determining number of GRID-enabled vms per host, found " + allCachedVms.size() + " total vms");
      }
      for (CachedVirtualMachine vm : allCachedVms) {

         // VMs on hosts outside the candidate map, including the original host, are not counted.
         MutableInt hostGRIDVmCount = hostMoid2GRIDVmCountMap.get(vm.getSummaryRuntimeHost());

         if (hostGRIDVmCount != null) {
            // A VM counts when it is powered on and has any non-blank vGPU type, not only the type
            // this VM needs.
            if (vm.getRuntimePowerState() == CachedVirtualMachine.PowerState.POWERED_ON
                  && getSupportedGRIDvGPUTypeForVm(vm, false) != null) {
               hostGRIDVmCount.increment();
            }
         }
      }

      // 4.0: Sort the hosts based on GRID load
      List<Map.Entry<String, MutableInt>> entryList = new ArrayList<Map.Entry<String, MutableInt>>(
            hostMoid2GRIDVmCountMap.entrySet());
      // Sorted by ascending count; for example, {h1:3, h2:0, h3:1} gives [h2, h3, h1]. The sort is
      // stable, so ties keep HashMap order, which is unspecified.
      Collections.sort(entryList, new Comparator<Map.Entry<String, MutableInt>>() {

         @Override
         public int compare(Map.Entry<String, MutableInt> o1, Map.Entry<String, MutableInt> o2) {
            MutableInt i1 = o1.getValue();
            MutableInt i2 = o2.getValue();
            return i1.compareTo(i2);
         }
      });

      for (Map.Entry<String, MutableInt> entry : entryList) {
         retVal.add(entry.getKey());
      }

      if (log.isDebugEnabled()) {
         if (entryList.isEmpty()) {
            log.debug("No alternative GRID hosts could be found for " + cachedVM.getName());
         } else {
            log.debug("Alternative GRID hosts and their current load for vm " + cachedVM.getName() + " are "
                  + entryList);
         }
      }

      return retVal;
   }
}

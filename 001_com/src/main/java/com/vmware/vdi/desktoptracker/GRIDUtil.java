package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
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

/**
 * Static helpers that read vGPU settings from cached VMs and snapshot configs, and rank
 * alternative hosts for a vGPU VM.
 */
public class GRIDUtil {

   private static final Logger log = Logger.getLogger(GRIDUtil.class);

   public static String getSupportedGRIDvGPUTypeForVm(CachedVirtualMachine vmCached) {
      // This public form logs the rejection reason. The per-VM counting loop passes false instead,
      // which avoids one debug line per VM.
      return getSupportedGRIDvGPUTypeForVm(vmCached, true);
   }

   public static String getSupportedGRIDvGPUTypeForSnapshot(String snapshotVmName, VirtualMachineConfigInfo config) {

      if (config == null) {
         if (log.isDebugEnabled()) {
            log.debug("GRID is unsupported on snapshot: no config");
         }
         return null;
      }

      String vGPUType = null;
      // The hardware of a non-null config is dereferenced directly.
      List<VirtualDevice> vds = config.getHardware().getDevice();
      if (vds != null && vds.size() > 0) {
         // When several vmiop-backed passthrough devices exist, the vGPU type of the last one
         // wins.
         for (final VirtualDevice vd : vds) {
            if (vd instanceof VirtualPCIPassthrough) {
               final VirtualPCIPassthrough pciPassthrough = (VirtualPCIPassthrough) vd;
               final VirtualDeviceBackingInfo bi = pciPassthrough.getBacking();
               if (bi instanceof VirtualPCIPassthroughVmiopBackingInfo) {
                  VirtualPCIPassthroughVmiopBackingInfo pciInfo = (VirtualPCIPassthroughVmiopBackingInfo) bi;
                  vGPUType = pciInfo.getVgpu();
               }
            }
         }
      }

      // A null, empty or whitespace-only type counts as unsupported. A non-null result is
      // therefore never blank.
      if (StringUtils.isBlank(vGPUType)) {
         if (log.isDebugEnabled()) {
            log.debug("GRID is unsupported on snapshot: VirtualPCIPassthtough is not configured correctly.");
         }
         return null;
      }

      return vGPUType;
   }

   /**
    * Determines the vGPU type for a VM that has all of the correct
    *  ExtraConfigs to support it.
    * The default place to log (false positive) reasons that the ExtraConfigs are
    *  not set is to indicate why we could not support that VM - that is the
    *  reason for the "debug" parameter.
    * @param vmCached
    * @param debug
    * @return the vGPU type if the vm is supported, otherwise null
    */
   private static String getSupportedGRIDvGPUTypeForVm(CachedVirtualMachine vmCached, boolean debug) {
       if (vmCached == null) {
          if (debug && log.isDebugEnabled()) {
             log.debug("GRID is unsupported on VM: not found in cache");
          }
          return null;
       }
       String vGPUType = vmCached.getPCIPassthroughVgpu();
       if (StringUtils.isBlank(vGPUType)) {
          if (debug && log.isDebugEnabled()) {
             log.debug("GRID is unsupported on VM " + vmCached.getName() + ": VirtualPCIPassthtough is not configured correctly.");
          }
          return null;
       }
       return vGPUType;
   }

   /**
    * Determines the list of other hosts within the same compute resource as the
    *  host that currently contains the specified VM which could support the GPU
    *  type that is requested for that VM.
    * The list can be empty, but not null.
    * The list does not contain hosts that are not in the cache.
    * Hosts are ordered by their number of powered-on GRID VMs, lowest first.
    * @param gridVmMoid
    * @param poolInfo
    * @return list of moids of candidate hosts
    */
   public static List<String> getAlternativeGRIDHosts(String gridVmMoid, final PoolInformation poolInfo) {
      // Every early exit returns this same empty list, so the result is never null.
      List<String> retVal = new ArrayList<String>();
      if (!poolInfo.isGRIDEnabled()) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: GRID is not enabled on desktop pool " + poolInfo.getDisplayName() + " for vm " + gridVmMoid);
         }
         return retVal;
      }
      // The VC GUID is the name part of the pool's VC DN. It keys every cache lookup below.
      String vcGuid = Util.nameFromDn(poolInfo.getVmVCDN());
      final CachedVirtualMachine cachedVM;
      try {
         cachedVM = CachedVirtualMachine.get(vcGuid, gridVmMoid);
      } catch (NotInCacheException e) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: vm " + gridVmMoid + " not in cache");
         }
         return retVal;
      }

      // A VM with an explicit GPU PCI id is excluded from relocation, and no candidates are
      // returned for it.
      String gpuPCId = cachedVM.getExtraConfig(CachedVirtualMachine.ExtraConfig.PCIPASSTHRU0_CFG_GPUPCIID);
      if (!StringUtils.isEmpty(gpuPCId)) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: vm " + cachedVM.getName() + " is configured for manual host GPU assignment on gpu-pci-id " + gpuPCId);
         }
         return retVal;
      }

      String vGPUType = GRIDUtil.getSupportedGRIDvGPUTypeForVm(cachedVM);
      if (vGPUType == null) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: vm " + cachedVM.getName() + " does not have the correct ExtraConfig to support it");
         }
         return retVal;
      }

      // First find the parent compute resource of the desktop's host & collect moIds of resident hosts for it
      String originalHostMoid = cachedVM.getSummaryRuntimeHost();
      List<String> hostMoidsInSameCluster = Collections.emptyList();
      try {
         CachedHostSystem cachedOriginalHost = CachedHostSystem.get(vcGuid, originalHostMoid);
         String hostComputeResourceMoid = cachedOriginalHost.getParentComputeResourceMoid();
         CachedComputeResource cachedComputeResource = CachedComputeResource.get(vcGuid, hostComputeResourceMoid);
         hostMoidsInSameCluster = cachedComputeResource.getHostMoids();
      } catch (NotInCacheException e) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: the host or compute resource for vm " + cachedVM.getName() + " cannot be found in the cache");
         }
         return retVal;
      }

      // now compile a map of hostMoid -> numGRIDVmCount on host (substituting 0 if no vm on that host)
      // hostMoids which do not correspond to existing cached hosts will NOT be included in the map
      Map<String,MutableInt> hostMoid2GRIDVmCountMap = new HashMap<String, MutableInt>();
      for (String hostMoid : hostMoidsInSameCluster) {
         // The host that originally contained the VM is by definition not a good
         //  host to switch the VM to!
         if (StringUtils.equals(originalHostMoid, hostMoid)) {
            continue;
         }
         try {
            final CachedHostSystem cachedHost = CachedHostSystem.get(vcGuid, hostMoid);

            // first has to be 'connected'
            if (cachedHost.getRuntimeConnectionState() == CachedHostSystem.ConnectionState.CONNECTED) {
               // Host cannot be in maintenance mode
               if (Boolean.TRUE.equals(cachedHost.getRuntimeInMaintenanceMode())) {
                  if (log.isDebugEnabled()) {
                     log.debug("Rejecting alternative GRID host " + cachedHost.getName() + " for vm " + cachedVM.getName() + ": host is in maintenance mode");
                  }
                  continue;
               }

               // needs to support the required vGPU type
               List<String> vGPUTypesForHost = cachedHost.getConfigSharedPassthruGpuTypes();
               // A null type list from the host is treated as not supporting the vGPU type.
               if (vGPUTypesForHost != null && vGPUTypesForHost.contains(vGPUType)) {
                  // Only hosts put in this map are counted and returned. The map keys are the
                  // final candidate set.
                  hostMoid2GRIDVmCountMap.put(hostMoid, new MutableInt(0));
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug("Rejecting alternative GRID host " + cachedHost.getName() + " for vm " + cachedVM.getName() + ": vm vGPU type " + vGPUType + " is not supported by host's types " + vGPUTypesForHost);
                  }
                  continue;
               }
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("Rejecting alternative GRID host " + cachedHost.getName() + " for vm " + cachedVM.getName() + ": host is not in connected state");
               }
               continue;
            }
         } catch (NotInCacheException e) {
            if (log.isDebugEnabled()) {
               log.debug("Rejecting alternative GRID host: not in cache");
            }
            continue;
         }
      }

      // get all vms in the cache, and for each powered-on one which has a 'GPU' on the appropriate host (by moid),
      //  and increment that host's count
      Set<CachedVirtualMachine> allCachedVms;
      try {
         allCachedVms = CachedVirtualMachine.getAll(vcGuid);
      } catch (NotInCacheException e) {
         // If the VM list is not cached, every candidate keeps a count of 0.
         allCachedVms = Collections.emptySet();
      }
      if (log.isDebugEnabled()) {
         log.debug("Determining number of GRID-enabled vms per host, found " + allCachedVms.size() + " total vms");
      }
      for (CachedVirtualMachine vm : allCachedVms) {
         // A null here means the VM runs on a host that is not a candidate, including the original
         // host, so that VM is not counted.
         MutableInt hostGRIDVmCount = hostMoid2GRIDVmCountMap.get(vm.getSummaryRuntimeHost());
         if (hostGRIDVmCount != null                                                    &&
                   vm.getRuntimePowerState() == CachedVirtualMachine.PowerState.POWERED_ON &&
                   getSupportedGRIDvGPUTypeForVm(vm, false) != null) {
            hostGRIDVmCount.increment();
         }
      }

      List<Map.Entry<String, MutableInt>> entryList = new ArrayList<Map.Entry<String,MutableInt>>(hostMoid2GRIDVmCountMap.entrySet());
      // Sorts ascending by powered-on vGPU VM count. For example, counts A=2, B=0, C=1 give the
      // order B, C, A. Ties keep HashMap iteration order, which is unspecified.
      Collections.sort(entryList, new Comparator<Map.Entry<String, MutableInt>>() {

         @Override
         public int compare(Map.Entry<String, MutableInt> o1, Map.Entry<String, MutableInt> o2) {
            MutableInt i1 = o1.getValue();
            MutableInt i2 = o2.getValue();
            return i1.compareTo(i2);
         }
      });

      // Only the moids are returned. The counts are dropped after ordering.
      for (Map.Entry<String, MutableInt> entry : entryList) {
         retVal.add(entry.getKey());
      }

      if (log.isDebugEnabled()) {
         if (entryList.isEmpty()) {
            log.debug("No alternative GRID hosts could be found for " + cachedVM.getName());
         } else {
            log.debug("Alternative GRID hosts and their current load for vm " + cachedVM.getName() + " are " + entryList);
         }
      }

      return retVal;
   }
}

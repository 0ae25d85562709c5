/*
 * Reads vGPU profile names from cached virtual machines or snapshot configs and, for a VM in a
 * GRID-enabled pool, picks other hosts in the same cluster that could run it.
 * getAlternativeGRIDHosts resolves the VM, its current host and that host's compute resource from
 * the cache, keyed by the pool's VC name. It filters the sibling hosts by connection state,
 * maintenance mode and supported vGPU types. It then counts powered-on vGPU VMs per remaining host
 * and returns host ids least loaded first. Cache misses end in an empty or shorter result instead
 * of an exception.
 */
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

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.mutable.MutableInt;

/**
 * Utility class for GRID
 *
 */
public class GRIDUtil {
   private static final Logger log = Logger.getLogger(GRIDUtil.class);

   /**
    * Every method is static, so an instance holds no state.
    */
   public GRIDUtil() {
   }

   /**
    * Public entry point that always logs why a VM is unsupported; it delegates with debug set to
    * true.
    */
   public static String getSupportedGRIDvGPUTypeForVm(CachedVirtualMachine vmCached) {
      return getSupportedGRIDvGPUTypeForVm(vmCached, true);
   }

   /**
    * Scans every device in the snapshot's hardware config and takes the vGPU name from each PCI
    * passthrough device with vmiop backing; if several match, the last one in device order wins.
    * Returns null when the config is null, there is no such device, or the name found is blank.
    */
   public static String getSupportedGRIDvGPUTypeForSnapshot(String snapshotVmName, VirtualMachineConfigInfo config) {
      if (config == null) {
         if (log.isDebugEnabled()) {
            log.debug("GRID is unsupported on snapshot: no config");
         }

         return null;
      } else {
         String vGPUType = null;
         List<VirtualDevice> vds = config.getHardware().getDevice();
         if (vds != null && vds.size() > 0) {
            for (VirtualDevice vd : vds) {
               if (vd instanceof VirtualPCIPassthrough pciPassthrough) {
                  VirtualDeviceBackingInfo bi = pciPassthrough.getBacking();
                  if (bi instanceof VirtualPCIPassthroughVmiopBackingInfo pciInfo) {
                     vGPUType = pciInfo.getVgpu();
                  }
               }
            }
         }

         // isBlank treats null, empty and whitespace-only names alike, so all of them mean
         // unsupported.
         if (StringUtils.isBlank(vGPUType)) {
            if (log.isDebugEnabled()) {
               log.debug("GRID is unsupported on snapshot: VirtualPCIPassthrough is not configured correctly.");
            }

            return null;
         } else {
            return vGPUType;
         }
      }
   }

   /**
    * The debug flag lets the load-counting loop in getAlternativeGRIDHosts call this for every VM
    * in the cache without writing a log line for each unsupported one; the returned value is the
    * same either way.
    */
   private static String getSupportedGRIDvGPUTypeForVm(CachedVirtualMachine vmCached, boolean debug) {
      if (vmCached == null) {
         if (debug && log.isDebugEnabled()) {
            log.debug("GRID is unsupported on VM: not found in cache");
         }

         return null;
      } else {
         String vGPUType = vmCached.getPCIPassthroughVgpu();
         if (StringUtils.isBlank(vGPUType)) {
            if (debug && log.isDebugEnabled()) {
               log.debug("GRID is unsupported on VM " + vmCached.getName() + ": VirtualPCIPassthrough is not configured correctly.");
            }

            return null;
         } else {
            return vGPUType;
         }
      }
   }

   /**
    * Returns host ids and never null. An empty list comes back when the pool has no GRID, the VM
    * or its host chain is missing from the cache, the GPU is assigned by hand, the VM has no vGPU
    * type, or no sibling host qualifies.
    */
   public static List<String> getAlternativeGRIDHosts(String gridVmMoid, PoolInformation poolInfo) {
      // Prepare the results array
      List<String> retVal = new ArrayList<String>();

      if(!poolInfo.isGRIDEnabled()) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: GRID is not enabled on desktop pool " + poolInfo.getDisplayName() + " for vm " + gridVmMoid);
         }
         return retVal;
      }

      // The VC name taken from the pool's VC DN keys every cache lookup below, so the VM, hosts
      // and cluster all come from the same cache.
      String vcGuid = Util.nameFromDn(poolInfo.getVmVCDN());
      CachedVirtualMachine cachedVM;
      try {
         cachedVM = CachedVirtualMachine.get(vcGuid, gridVmMoid);
      } catch (NotInCacheException e) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: vm " + gridVmMoid + " not in cache");
         }
         return retVal;
      }

      // Vms with a manually assigned host GPU are left alone
      String gpuPCId = cachedVM.getExtraConfig(CachedVirtualMachine.ExtraConfig.PCIPASSTHRU0_CFG_GPUPCIID);
      // Any non-empty gpu-pci-id value ends the search with an empty list, before the vGPU type is
      // even read.
      if (!StringUtils.isEmpty(gpuPCId)) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: vm " + cachedVM.getName()
                  + " is configured for manual host GPU assignment on gpu-pci-id " + gpuPCId);
         }
         return retVal;
      }

      String vGPUType = getSupportedGRIDvGPUTypeForVm(cachedVM, true);
      if (vGPUType == null) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: vm " + cachedVM.getName() + " does not have the correct ExtraConfig to support it");
         }
         return retVal;
      }

      // Grab the other hosts
      String originalHostMoid = cachedVM.getSummaryRuntimeHost();
      // Starts empty so the variable is definitely assigned; the catch returns, so the loop below
      // only ever sees the cluster's real host list.
      List<String> hostMoidsInSameCluster = Collections.emptyList();
      try {
         // Cluster membership is found in three lookups: the VM's current host, that host's parent
         // compute resource, then the compute resource's host list. A miss at any step means no
         // alternatives.
         CachedHostSystem cachedOriginalHost 
            = CachedHostSystem.get(vcGuid, originalHostMoid);
         String hostComputeResourceMoid 
            = cachedOriginalHost.getParentComputeResourceMoid();
         CachedComputeResource cachedComputeResource 
            = CachedComputeResource.get(vcGuid, hostComputeResourceMoid);
         hostMoidsInSameCluster = cachedComputeResource.getHostMoids();
      } catch (NotInCacheException e) {
         if (log.isDebugEnabled()) {
            log.debug("No alternative GRID hosts: the host or compute resource for vm " + cachedVM.getName() + " cannot be found in the cache");
         }
         return retVal;
      }

      // Keys are the hosts that pass every check, each with a counter starting at zero; the load
      // loop below also uses key presence to ignore VMs on any other host.
      Map<String, MutableInt> hostMoid2GRIDVmCountMap = new HashMap<String, MutableInt>();
      for (String hostMoid : hostMoidsInSameCluster) {
         // The original host will be excluded
         if (StringUtils.equals(originalHostMoid, hostMoid)) {
            continue;
         }

         // Figure out the host states & add to the list if it seems ok.
         try {
            // A sibling host missing from the cache is skipped with a log line rather than ending
            // the whole search.
            CachedHostSystem cachedHost = CachedHostSystem.get(vcGuid, hostMoid);
            if (cachedHost.getRuntimeConnectionState() != CachedHostSystem.ConnectionState.CONNECTED) {
               if (log.isDebugEnabled()) {
                  log.debug("Rejecting alternative GRID host " + cachedHost.getName() + " for vm " + cachedVM.getName() + ": host is not in connected state");
               }
               continue;
            }
            if (Boolean.TRUE.equals(cachedHost.getRuntimeInMaintenanceMode())) {
               if (log.isDebugEnabled()) {
                  log.debug("Rejecting alternative GRID host " + cachedHost.getName() + " for vm " + cachedVM.getName() + ": host is in maintenance mode");
               }
               continue;
            }
            // determine if the host has the vgpu type we need
            List<String> vGPUTypesForHost = cachedHost.getConfigSharedPassthruGpuTypes();
            // Exact string match of the VM's vGPU type against the host's list; a null list
            // rejects the host.
            if (vGPUTypesForHost != null && vGPUTypesForHost.contains(vGPUType)) {
               hostMoid2GRIDVmCountMap.put(hostMoid, new MutableInt(0));
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("Rejecting alternative GRID host " + cachedHost.getName()
                        + " for vm " + cachedVM.getName() + ": vm vGPU type " + vGPUType + " is not supported by host's types " + vGPUTypesForHost);
               }
            }
         } catch (NotInCacheException e) {
            if (log.isDebugEnabled()) {
               log.debug("Rejecting alternative GRID host: not in cache");
            }
         }
      }
      // We've got potential hosts now, so let's see how loaded they are w/ GRID vms


      Set<CachedVirtualMachine> allCachedVms;
      try {
         // If the VM set cannot be read, every candidate keeps a count of zero and the hosts are
         // still returned.
         allCachedVms = CachedVirtualMachine.getAll(vcGuid);
      } catch (NotInCacheException e) {
         allCachedVms = Collections.emptySet();
      }

      if (log.isDebugEnabled()) {
         log.debug("Determining number of GRID-enabled vms per host, found "
               + allCachedVms.size() + " total vms");
      }
      for (CachedVirtualMachine vm : allCachedVms) {
         // VMs on the original host or on any rejected host get null here and are skipped.
         MutableInt hostGRIDVmCount = hostMoid2GRIDVmCountMap.get(vm.getSummaryRuntimeHost());
         if (hostGRIDVmCount == null) {
            // Not a potential host
            continue;
         }
         if (vm.getRuntimePowerState() != CachedVirtualMachine.PowerState.POWERED_ON) {
            continue;
         }
         // Only powered-on VMs with a non-blank vGPU type add to a host's load; debug is off to
         // keep this loop quiet.
         if (getSupportedGRIDvGPUTypeForVm(vm, false) == null) {
            continue;
         }
         hostGRIDVmCount.increment();
      }

      // now, create the ordered list.
      List<Map.Entry<String, MutableInt>> entryList = new ArrayList<Map.Entry<String, MutableInt>>(hostMoid2GRIDVmCountMap.entrySet());
      // Ascending counts put the least loaded host first. Example: candidates A with 2 GRID VMs, B
      // with 0 and C with 1 give [B, C, A]. The sort is stable, so ties keep the HashMap's
      // iteration order, which is unspecified.
      Collections.sort(entryList, new Comparator<Map.Entry<String, MutableInt>>() {
         public int compare(Map.Entry<String, MutableInt> o1, Map.Entry<String, MutableInt> o2) {
            MutableInt i1 = o1.getValue(), i2 = o2.getValue();
            return i1.compareTo(i2); // Ascending order
         }
      });
      // convert into a list of hosts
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

/*
 * Reads the vGPU (GRID) profile of a virtual machine, either from cached VM data or from a
 * snapshot's config. It also ranks the other hosts in the VM's cluster that could run that
 * profile. getAlternativeGRIDHosts resolves the vCenter key from the DN and loads the cached VM.
 * It stops if the VM is pinned to a GPU PCI id or has no vGPU, then collects the hosts of the
 * original host's compute resource. It keeps the connected hosts that are not in maintenance mode
 * and list the profile, counts powered-on vGPU VMs on each, and sorts by that count. Every early
 * exit returns an empty list, not null.
 */
package com.vmware.vdi.vcwrapper;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.mutable.MutableInt;

public class GRIDUtil {
   private static final Logger log = Logger.getLogger(GRIDUtil.class);

   /**
    * Public entry point with debug logging on; returns null for a null VM or a blank vGPU string.
    */
   public static String getSupportedGRIDvGPUTypeForVm(CachedVirtualMachine vmCached) {
      return getSupportedGRIDvGPUTypeForVm(vmCached, true);
   }

   /**
    * Scans every device without breaking, so if several passthrough devices have vmiop backing,
    * the last one wins. For example, devices with vGPU "a" and then "b" return "b". A blank
    * result, including empty or whitespace-only, becomes null.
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
            Iterator<VirtualDevice> deviceIterator = vds.iterator();

            while(deviceIterator.hasNext()) {
               VirtualDevice vd = deviceIterator.next();
               if (vd instanceof VirtualPCIPassthrough) {
                  VirtualPCIPassthrough pciPassthrough = (VirtualPCIPassthrough)vd;
                  VirtualDeviceBackingInfo bi = pciPassthrough.getBacking();
                  if (bi instanceof VirtualPCIPassthroughVmiopBackingInfo) {
                     VirtualPCIPassthroughVmiopBackingInfo pciInfo = (VirtualPCIPassthroughVmiopBackingInfo)bi;
                     vGPUType = pciInfo.getVgpu();
                  }
               }
            }
         }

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
    * The debug flag lets the per-VM counting loop call this without logging once for each VM.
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
    * Returns host MOIDs ordered from fewest powered-on vGPU VMs to most, excluding the VM's
    * current host. The result is empty when GRID is off, the VM is not cached or is pinned to a
    * GPU, it has no vGPU, or its host or cluster is not cached.
    */
   public static List<String> getAlternativeGRIDHosts(String gridVmMoid, boolean isGRIDEnabled, String vmVCDN) {
      List<String> retVal = new ArrayList<>();
      if (!isGRIDEnabled) {
         log.debug("No alternative GRID hosts: GRID is not enabled for vm {}", new Object[]{gridVmMoid});

         return retVal;
      } else {
         // The cache lookups below are keyed by this value taken from the VM's DN.
         String vcGuid = Util.nameFromDn(vmVCDN);

         CachedVirtualMachine cachedVM;
         try {
            cachedVM = CachedVirtualMachine.get(vcGuid, gridVmMoid);
         } catch (NotInCacheException e) {
            log.debug("No alternative GRID hosts: vm {} not in cache", new Object[]{gridVmMoid});

            return retVal;
         }

         // A non-empty GPU PCI id means the VM is bound to a specific host GPU, so no other host
         // is offered.
         String gpuPCId = cachedVM.getExtraConfig(CachedVirtualMachine.ExtraConfig.PCIPASSTHRU0_CFG_GPUPCIID);
         if (!StringUtils.isEmpty(gpuPCId)) {
            if (log.isDebugEnabled()) {
               log.debug("No alternative GRID hosts: vm " + cachedVM.getName() + " is configured for manual host GPU assignment on gpu-pci-id " + gpuPCId);
            }

            return retVal;
         } else {
            String vGPUType = getSupportedGRIDvGPUTypeForVm(cachedVM);
            if (vGPUType == null) {
               if (log.isDebugEnabled()) {
                  log.debug("No alternative GRID hosts: vm " + cachedVM.getName() + " does not have the correct ExtraConfig to support it");
               }

               return retVal;
            } else {
               String originalHostMoid = cachedVM.getSummaryRuntimeHost();
               List<String> hostMoidsInSameCluster = Collections.emptyList();

               CachedComputeResource cachedComputeResource;
               try {
                  CachedHostSystem cachedOriginalHost = CachedHostSystem.get(vcGuid, originalHostMoid);
                  String hostComputeResourceMoid = cachedOriginalHost.getParentComputeResourceMoid();
                  cachedComputeResource = CachedComputeResource.get(vcGuid, hostComputeResourceMoid);
                  hostMoidsInSameCluster = cachedComputeResource.getHostMoids();
               } catch (NotInCacheException e) {
                  if (log.isDebugEnabled()) {
                     log.debug("No alternative GRID hosts: the host or compute resource for vm " + cachedVM.getName() + " cannot be found in the cache");
                  }

                  return retVal;
               }

               // Only hosts that pass every filter get an entry starting at zero, so the counting
               // loop below ignores VMs on any other host.
               Map<String, MutableInt> hostMoid2GRIDVmCountMap = new HashMap<>();

               for(String hostMoid : hostMoidsInSameCluster) {
                  // The VM's current host is never offered as an alternative.
                  if (StringUtils.equals(originalHostMoid, hostMoid)) {
                     continue;
                  }

                  // A host missing from the cache is logged and skipped, without ending the whole
                  // search.
                  try {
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

                     List<String> vGPUTypesForHost = cachedHost.getConfigSharedPassthruGpuTypes();
                     // A null type list counts as not supporting the profile.
                     if (vGPUTypesForHost != null && vGPUTypesForHost.contains(vGPUType)) {
                        hostMoid2GRIDVmCountMap.put(hostMoid, new MutableInt(0));
                        continue;
                     }

                     if (log.isDebugEnabled()) {
                        log.debug("Rejecting alternative GRID host " + cachedHost.getName() + " for vm " + cachedVM.getName() + ": vm vGPU type " + vGPUType + " is not supported by host's types " + vGPUTypesForHost);
                     }
                  } catch (NotInCacheException e) {
                     if (log.isDebugEnabled()) {
                        log.debug("Rejecting alternative GRID host: not in cache");
                     }
                  }
               }

               Set<CachedVirtualMachine> allCachedVms;
               try {
                  // If no VM set is cached, every candidate keeps a count of zero and is still
                  // returned.
                  allCachedVms = CachedVirtualMachine.getAll(vcGuid);
               } catch (NotInCacheException e) {
                  allCachedVms = Collections.emptySet();
               }

               if (log.isDebugEnabled()) {
                  log.debug("Determining number of GRID-enabled vms per host, found " + allCachedVms.size() + " total vms");
               }

               Iterator<CachedVirtualMachine> vmIterator = allCachedVms.iterator();

               while(vmIterator.hasNext()) {
                  CachedVirtualMachine vm = vmIterator.next();
                  MutableInt hostGRIDVmCount = hostMoid2GRIDVmCountMap.get(vm.getSummaryRuntimeHost());
                  // A VM adds to its host's count only if that host is a candidate, the VM is
                  // powered on, and it has a vGPU; false turns off per-VM logging.
                  if (hostGRIDVmCount != null && vm.getRuntimePowerState() == CachedVirtualMachine.PowerState.POWERED_ON && getSupportedGRIDvGPUTypeForVm(vm, false) != null) {
                     hostGRIDVmCount.increment();
                  }
               }

               List<Entry<String, MutableInt>> entryList = new ArrayList<>(hostMoid2GRIDVmCountMap.entrySet());
               // Sorts in ascending order, least loaded first: counts h1=2, h2=0 and h3=1 give
               // [h2, h3, h1]. Collections.sort is stable, so tied hosts keep HashMap iteration
               // order, which has no defined order.
               Collections.sort(entryList, new Comparator<Entry<String, MutableInt>>() {
                  public int compare(Entry<String, MutableInt> o1, Entry<String, MutableInt> o2) {
                     MutableInt i1 = o1.getValue();
                     MutableInt i2 = o2.getValue();
                     return i1.compareTo(i2);
                  }
               });

               for(Entry<String, MutableInt> entry : entryList) {
                  retVal.add(entry.getKey());
               }

               if (log.isDebugEnabled()) {
                  if (!entryList.isEmpty()) {
                     log.debug("Alternative GRID hosts and their current load for vm " + cachedVM.getName() + " are " + entryList);
                  } else {
                     log.debug("No alternative GRID hosts could be found for " + cachedVM.getName());
                  }
               }

               return retVal;
            }
         }
      }
   }
}

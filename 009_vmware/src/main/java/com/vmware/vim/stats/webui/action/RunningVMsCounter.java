/*
 * Counts powered-on virtual machines per container and returns maps from each container's managed
 * object reference string to that count as a decimal string. Three overloads cover child resource
 * pools, hosts and clusters, and all of them share one counting helper. The array overloads return
 * an immutable empty map for an empty array.
 */
package com.vmware.vim.stats.webui.action;

import com.vmware.vim.VirtualMachinePowerState;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.ManagedObjectHelper;
import com.vmware.vim.managedobject.ClusterComputeResource;
import com.vmware.vim.managedobject.HostSystem;
import com.vmware.vim.managedobject.ResourcePool;
import com.vmware.vim.managedobject.VirtualMachine;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class RunningVMsCounter {

   /**
    * Counts only each pool's direct VMs; VMs inside nested pools are not added. A pool with two
    * powered-on VMs and one suspended VM maps to "2".
    */
   static Map<String, String> calculatePowerMap(ResourcePool[] childResourcePools) {
      if (!EmptyUtil.isEmpty(childResourcePools)) {
         Map<String, String> rpMorRef2Running =
                                                new HashMap<String, String>(
                                                                            childResourcePools.length);
         for (ResourcePool resourcePool : childResourcePools) {
            int num = getVmCountInPowerStateOn(resourcePool.getVm());
            rpMorRef2Running.put(ManagedObjectHelper.getMoRef(resourcePool),
                                 String.valueOf(num));
         }
         return rpMorRef2Running;
      } else {
         return Collections.emptyMap();
      }
   }

   /**
    * Works like the resource pool overload, but keys the map by each host's reference.
    */
   static Map<String, String> calculatePowerMap(HostSystem[] htsyArray) {
      if (!EmptyUtil.isEmpty(htsyArray)) {
         Map<String, String> rpMorRef2Running =
                                                new HashMap<String, String>(
                                                                            htsyArray.length);
         for (HostSystem htsy : htsyArray) {
            int num = getVmCountInPowerStateOn(htsy.getVm());
            rpMorRef2Running.put(ManagedObjectHelper.getMoRef(htsy),
                                 String.valueOf(num));
         }
         return rpMorRef2Running;
      } else {
         return Collections.emptyMap();
      }
   }

   /**
    * Sums two levels per cluster: the root pool's direct VMs plus the direct VMs of each of its
    * child pools. With 2 running in the root, 1 in child A and 3 in a pool under A, the cluster
    * maps to "3". Always returns a new map, which is empty when the iterator has no elements.
    */
   public static Map<String, String> calculatePowerMap(Iterator<ClusterComputeResource> iterator) {
      Map<String, String> clusterMoRef2Running =
                                                 new HashMap<String, String>();
      while (iterator.hasNext()) {
         ClusterComputeResource cluster = iterator.next();

         ResourcePool rootRp = cluster.getResourcePool();
         int num = getVmCountInPowerStateOn(rootRp.getVm());
         ResourcePool[] childRps = rootRp.getResourcePool();
         if (childRps != null) {
            for (ResourcePool childRp : childRps) {
               num += getVmCountInPowerStateOn(childRp.getVm());
            }
         }
         clusterMoRef2Running.put(ManagedObjectHelper.getMoRef(cluster),
                                  String.valueOf(num));
      }
      return clusterMoRef2Running;
   }

   /**
    * Skips null VMs and VMs without runtime info, and counts only poweredOn, so suspended and
    * powered-off VMs add nothing. A null array gives 0.
    */
   private static int getVmCountInPowerStateOn(VirtualMachine[] vms) {
      int runningVms = 0;
      if (vms != null) {
         for (VirtualMachine vm : vms) {
            if (vm != null) {
               if (vm.getRuntime() != null) {
                  if (vm.getRuntime().getPowerState() == VirtualMachinePowerState.poweredOn) {
                     ++runningVms;
                  }
               }
            }
         }
      }
      return runningVms;
   }
}

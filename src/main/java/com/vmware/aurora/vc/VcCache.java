package com.vmware.aurora.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The management-server objects by reference ("Type:value"): one {@link VcObject} per object, of
 * the class of its type (datacenters, clusters, hosts, resource pools, datastores, distributed switches, networks, VMs).
 */
public final class VcCache {
   private static final Map<String, VcObject> objects = new ConcurrentHashMap<String, VcObject>();

   private VcCache() {
   }

   /** @return the object of the reference text, e.g. "ClusterComputeResource:domain-c7" */
   public static VcObject get(String moRef) {
      return get(MoUtil.stringToMoref(moRef));
   }

   public static VcObject get(ManagedObjectReference moRef) {
      return objects.computeIfAbsent(MoUtil.morefToString(moRef), key -> create(moRef));
   }

   private static VcObject create(ManagedObjectReference moRef) {
      switch (moRef.getType()) {
      case "ClusterComputeResource":
         return new VcCluster(moRef);
      case "HostSystem":
         return new VcHost(moRef);
      case "Datacenter":
         return new VcDatacenter(moRef);
      case "ResourcePool":
         return new VcResourcePool(moRef);
      case "Datastore":
         return new VcDatastore(moRef);
      case "Network":
      case "DistributedVirtualPortgroup":
         return new VcNetwork(moRef);
      case "VirtualMachine":
         return new VcVirtualMachine(moRef);
      case "DistributedVirtualSwitch":
      case "VmwareDistributedVirtualSwitch":
         return new VcDistributedVirtualSwitch(moRef);
      default:
         throw new IllegalArgumentException("No management-server object class for " + moRef.getType());
      }
   }
}

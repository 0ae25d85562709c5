package com.vmware.aurora.vc;

import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.ManagedEntity;

import java.util.Arrays;

/**
 * Finds the objects of the management server's inventory (in a management-server session).
 */
public final class VcInventory {

   private VcInventory() {
   }

   /** @return the cluster of the managed-object id, "domain-c7" or "ClusterComputeResource:domain-c7" */
   public static VcCluster getClusterByMobId(String mobId) {
      return (VcCluster) VcCache.get(mobId.contains(":") ? mobId : "ClusterComputeResource:" + mobId);
   }

   /** @return the datacenter of that name, or null */
   public static VcDatacenter findDatacenter(String datacenterName) {
      ManagedObjectReference root = VcContext.getService().getServiceInstanceContent().getRootFolder();
      ManagedObjectReference ref = findEntity(root, datacenterName, "Datacenter");
      return ref == null ? null : (VcDatacenter) VcCache.get(ref);
   }

   /** @return the cluster of that name in the datacenter of that name, or null */
   public static VcCluster findCluster(String datacenterName, String clusterName) {
      VcDatacenter datacenter = findDatacenter(datacenterName);
      if (datacenter == null) {
         return null;
      }
      Datacenter dc = datacenter.getManagedObject();
      ManagedObjectReference ref = findEntity(dc.getHostFolder(), clusterName, "ClusterComputeResource");
      return ref == null ? null : (VcCluster) VcCache.get(ref);
   }

   /**
    * @return the first entity under the folder (in it or its sub-folders) that is of one of the
    *         types and has the name; or null
    */
   static ManagedObjectReference findEntity(ManagedObjectReference folder, String name, String... types) {
      Folder stub = MoUtil.getManagedObject(folder);
      ManagedObjectReference[] children = stub.getChildEntity();
      for (ManagedObjectReference child : children == null ? new ManagedObjectReference[0] : children) {
         if (Arrays.asList(types).contains(child.getType())) {
            ManagedEntity entity = MoUtil.getManagedObject(child);
            if (name.equals(entity.getName())) {
               return child;
            }
         } else if ("Folder".equals(child.getType())) {
            ManagedObjectReference found = findEntity(child, name, types);
            if (found != null) {
               return found;
            }
         }
      }
      return null;
   }
}

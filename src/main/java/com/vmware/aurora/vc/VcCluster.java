package com.vmware.aurora.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ManagedEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A cluster of the management server.
 */
public class VcCluster extends VcObject {

   VcCluster(ManagedObjectReference moRef) {
      super(moRef);
   }

   /** The datacenter the cluster is in. */
   public VcDatacenter getDatacenter() {
      ManagedObjectReference ref = getMoRef();
      while (ref != null && !"Datacenter".equals(ref.getType())) {
         ManagedEntity entity = MoUtil.getManagedObject(ref);
         ref = entity.getParent();
      }
      return ref == null ? null : (VcDatacenter) VcCache.get(ref);
   }

   /** The cluster's hosts. */
   public List<VcHost> getHosts() {
      ClusterComputeResource cluster = getManagedObject();
      List<VcHost> hosts = new ArrayList<VcHost>();
      ManagedObjectReference[] refs = cluster.getHost();
      for (ManagedObjectReference ref : refs == null ? new ManagedObjectReference[0] : refs) {
         hosts.add((VcHost) VcCache.get(ref));
      }
      return hosts;
   }
}

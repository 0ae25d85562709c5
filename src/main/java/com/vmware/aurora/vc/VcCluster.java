package com.vmware.aurora.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;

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

   /** The cluster's configuration (DRS). */
   public VcClusterConfig getConfig() {
      ClusterComputeResource cluster = getManagedObject();
      return new VcClusterConfig((ConfigInfoEx) cluster.getConfigurationEx());
   }

   /** The cluster's datastores. */
   public List<VcDatastore> getAllDatastores() {
      ClusterComputeResource cluster = getManagedObject();
      List<VcDatastore> datastores = new ArrayList<VcDatastore>();
      ManagedObjectReference[] refs = cluster.getDatastore();
      for (ManagedObjectReference ref : refs == null ? new ManagedObjectReference[0] : refs) {
         datastores.add((VcDatastore) VcCache.get(ref));
      }
      return datastores;
   }

   /** The cluster's datastore of that name, or null. */
   public VcDatastore getDatastore(String name) {
      for (VcDatastore datastore : getAllDatastores()) {
         if (datastore.getName().equals(name)) {
            return datastore;
         }
      }
      return null;
   }

   /** A cluster's configuration as read. */
   public static class VcClusterConfig {
      private final ConfigInfoEx config;

      VcClusterConfig(ConfigInfoEx config) {
         this.config = config;
      }

      /** Whether DRS is enabled. */
      public boolean getDRSEnabled() {
         return config != null && config.getDrsConfig() != null
               && Boolean.TRUE.equals(config.getDrsConfig().getEnabled());
      }
   }
}

package com.vmware.openstack.service.utils;

import com.vmware.aurora.vc.VcCache;
import com.vmware.aurora.vc.VcCluster;
import com.vmware.aurora.vc.VcDatastore;
import com.vmware.aurora.vc.VcDistributedVirtualSwitch;
import com.vmware.aurora.vc.VcHost;
import com.vmware.aurora.vc.VcResourcePool;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcService;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.view.ContainerView;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.aurora.vc.MoUtil;
import com.vmware.openstack.exception.BddException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lookups of management-server resources for the cluster jobs.
 */
public final class VcResourceUtils {

   private VcResourceUtils() {
   }

   /**
    * The reference of a cluster id: "domain-c7", "ClusterComputeResource:domain-c7" or a
    * {@link MoUtil#makeGuid guid} "uuid:ClusterComputeResource:domain-c7".
    */
   public static ManagedObjectReference clusterRef(String clusterMobId) {
      String[] parts = clusterMobId.split(":");
      return parts.length == 1 ? new ManagedObjectReference("ClusterComputeResource", parts[0])
            : new ManagedObjectReference(parts[parts.length - 2], parts[parts.length - 1]);
   }

   /**
    * The resource pool of that name directly under the cluster's root pool (null name: the root
    * pool), on the management server this server runs on; null when there is none.
    */
   public static VcResourcePool findRPInVCCluster(String clusterMobId, String rpName) {
      return findRPInVCCluster(clusterMobId, null, rpName);
   }

   /** As {@link #findRPInVCCluster(String, String)}, on the management server of the service. */
   public static VcResourcePool findRPInVCCluster(final String clusterMobId, VcService vcService,
         final String rpName) {
      return VcContext.inVcSessionDo(new VcSession<VcResourcePool>() {
         @Override
         protected VcResourcePool body() {
            ClusterComputeResource cluster = MoUtil.getManagedObject(clusterRef(clusterMobId));
            VcResourcePool root = (VcResourcePool) VcCache.get(cluster.getResourcePool());
            return rpName == null ? root : root.findChild(rpName);
         }
      }, vcService);
   }

   /** The cluster of that id (see {@link #clusterRef}), or null when the server has none. */
   public static VcCluster findVcCluster(final String clusterMobId) {
      return VcContext.inVcSessionDo(new VcSession<VcCluster>() {
         @Override
         protected VcCluster body() {
            ManagedObjectReference ref = clusterRef(clusterMobId);
            for (ManagedObjectReference cluster : allOfType("ClusterComputeResource")) {
               if (cluster.getValue().equals(ref.getValue())) {
                  return (VcCluster) VcCache.get(cluster);
               }
            }
            return null;
         }
      });
   }

   /**
    * Brings the clusters up to date. The objects of this layer read the server each time they are
    * asked, so there is nothing kept to refresh.
    */
   public static void refreshCluster() {
   }

   /** Brings the cluster's datastores up to date; as {@link #refreshCluster()}, nothing is kept. */
   public static void refreshDatastore(VcCluster cluster) {
   }

   /** The hosts of the cluster of that id; none when there is no such cluster. */
   public static List<VcHost> findAllHostsInVCCluster(String clusterMobId) {
      VcCluster cluster = findVcCluster(clusterMobId);
      return cluster == null ? new ArrayList<VcHost>() : hosts(cluster);
   }

   private static List<VcHost> hosts(final VcCluster cluster) {
      return VcContext.inVcSessionDo(new VcSession<List<VcHost>>() {
         @Override
         protected List<VcHost> body() {
            return cluster.getHosts();
         }
      });
   }

   /** Whether every host of the cluster of that id has a network of each of the port-group names. */
   public static boolean isNetworkAccessibleByCluster(final Set<String> portGroupNames, String clusterMobId) {
      final VcCluster cluster = findVcCluster(clusterMobId);
      if (cluster == null) {
         return false;
      }
      return VcContext.inVcSessionDo(new VcSession<Boolean>() {
         @Override
         protected Boolean body() {
            for (VcHost host : cluster.getHosts()) {
               HostSystem stub = MoUtil.getManagedObject(host.getMoRef());
               Set<String> networks = new HashSet<String>();
               ManagedObjectReference[] refs = stub.getNetwork();
               for (ManagedObjectReference ref : refs == null ? new ManagedObjectReference[0] : refs) {
                  ManagedEntity network = MoUtil.getManagedObject(ref);
                  networks.add(network.getName());
               }
               if (!networks.containsAll(portGroupNames)) {
                  return false;
               }
            }
            return true;
         }
      });
   }

   /** Whether a VM runs on a host of the cluster of that id (none when there is no such cluster). */
   public static boolean findVmInVcCluster(String clusterMobId) {
      final VcCluster cluster = findVcCluster(clusterMobId);
      if (cluster == null) {
         return false;
      }
      return VcContext.inVcSessionDo(new VcSession<Boolean>() {
         @Override
         protected Boolean body() {
            for (VcHost host : cluster.getHosts()) {
               HostSystem stub = MoUtil.getManagedObject(host.getMoRef());
               if (stub.getVm() != null && stub.getVm().length > 0) {
                  return true;
               }
            }
            return false;
         }
      });
   }

   /** The datastores of the cluster of that id; none when there is no such cluster. */
   public static List<VcDatastore> findAllDSInVCCluster(String clusterMobId) {
      final VcCluster cluster = findVcCluster(clusterMobId);
      if (cluster == null) {
         return new ArrayList<VcDatastore>();
      }
      return VcContext.inVcSessionDo(new VcSession<List<VcDatastore>>() {
         @Override
         protected List<VcDatastore> body() {
            return cluster.getAllDatastores();
         }
      });
   }

   /** Those datastores of the cluster of that id that VMs can be written to. */
   public static List<VcDatastore> findAllWritableDSInVCCluster(String clusterMobId) {
      final List<VcDatastore> all = findAllDSInVCCluster(clusterMobId);
      return VcContext.inVcSessionDo(new VcSession<List<VcDatastore>>() {
         @Override
         protected List<VcDatastore> body() {
            List<VcDatastore> writable = new ArrayList<VcDatastore>();
            for (VcDatastore datastore : all) {
               if (datastore.isWritable()) {
                  writable.add(datastore);
               }
            }
            return writable;
         }
      });
   }

   /** The datastores of the server that have that name. */
   public static List<VcDatastore> findDSInVCByName(final String name) {
      return VcContext.inVcSessionDo(new VcSession<List<VcDatastore>>() {
         @Override
         protected List<VcDatastore> body() {
            List<VcDatastore> found = new ArrayList<VcDatastore>();
            for (ManagedObjectReference ref : allOfType("Datastore")) {
               VcDatastore datastore = (VcDatastore) VcCache.get(ref);
               if (name.equals(datastore.getName())) {
                  found.add(datastore);
               }
            }
            return found;
         }
      });
   }

   /** The distributed switch of that name, or null. */
   public static VcDistributedVirtualSwitch findDvsByName(final String name) {
      return VcContext.inVcSessionDo(new VcSession<VcDistributedVirtualSwitch>() {
         @Override
         protected VcDistributedVirtualSwitch body() {
            for (ManagedObjectReference ref : allOfType("DistributedVirtualSwitch")) {
               VcDistributedVirtualSwitch dvs = (VcDistributedVirtualSwitch) VcCache.get(ref);
               if (name.equals(dvs.getName())) {
                  return dvs;
               }
            }
            return null;
         }
      });
   }

   /**
    * Refuses a size of the cluster's VMs that the template VM's host cannot give: more CPUs than it
    * has logical processors, or more memory (MB) than it has.
    */
   public static void checkVmMaxConfiguration(final String templateVmId, final int cpuNum, final long memoryMB) {
      VcContext.inVcSessionDo(new VcSession<Void>() {
         @Override
         protected Void body() {
            VirtualMachine template = MoUtil.getManagedObject(new ManagedObjectReference("VirtualMachine", templateVmId));
            HostSystem host = MoUtil.getManagedObject(template.getRuntime().getHost());
            int maxCpu = host.getSummary().getHardware().getNumCpuThreads();
            long maxMemoryMB = host.getSummary().getHardware().getMemorySize() / (1024 * 1024);
            if (cpuNum > maxCpu) {
               throw BddException.INVALID_PARAMETER_MSG("cpuNum",
                     String.format("%d CPUs asked, the host of the template VM has %d", cpuNum, maxCpu));
            }
            if (memoryMB > maxMemoryMB) {
               throw BddException.INVALID_PARAMETER_MSG("memCapacityMB",
                     String.format("%d MB asked, the host of the template VM has %d", memoryMB, maxMemoryMB));
            }
            return null;
         }
      });
   }

   /** The objects of that type (and its subtypes) under the root folder, in a session. */
   static List<ManagedObjectReference> allOfType(String type) {
      VcService service = VcContext.getService();
      Client client = service.getClient();
      ServiceInstanceContent content = service.getServiceInstanceContent();
      ViewManager viewManager = client.createStub(ViewManager.class, content.getViewManager());
      ManagedObjectReference viewRef = viewManager.createContainerView(content.getRootFolder(),
            new TypeName[] { new TypeNameImpl(type) }, true);
      ContainerView view = client.createStub(ContainerView.class, viewRef);
      try {
         List<ManagedObjectReference> refs = new ArrayList<ManagedObjectReference>();
         ManagedObjectReference[] found = view.getView();
         for (ManagedObjectReference ref : found == null ? new ManagedObjectReference[0] : found) {
            refs.add(ref);
         }
         return refs;
      } finally {
         view.destroy();
      }
   }

   /** The datastore of that name in the cluster of that id, or null. */
   public static VcDatastore findDSInVcClusterByName(String clusterMobId, final String name) {
      final List<VcDatastore> all = findAllDSInVCCluster(clusterMobId);
      return VcContext.inVcSessionDo(new VcSession<VcDatastore>() {
         @Override
         protected VcDatastore body() {
            for (VcDatastore datastore : all) {
               if (name.equals(datastore.getName())) {
                  return datastore;
               }
            }
            return null;
         }
      });
   }

   /** The datastore at that inventory path (e.g. "DC0/datastore/ds1"), or null. */
   public static VcDatastore findDatastoreByInventoryPath(final String path) {
      return VcContext.inVcSessionDo(new VcSession<VcDatastore>() {
         @Override
         protected VcDatastore body() {
            VcService service = VcContext.getService();
            com.vmware.vim.binding.vim.SearchIndex index = service.getClient().createStub(
                  com.vmware.vim.binding.vim.SearchIndex.class, service.getServiceInstanceContent().getSearchIndex());
            ManagedObjectReference ref = index.findByInventoryPath(path);
            return ref == null ? null : (VcDatastore) VcCache.get(ref);
         }
      });
   }
}

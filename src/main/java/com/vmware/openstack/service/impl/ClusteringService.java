package com.vmware.openstack.service.impl;

import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.VcCache;
import com.vmware.aurora.vc.VcCluster;
import com.vmware.aurora.vc.VcDatacenter;
import com.vmware.aurora.vc.VcInventory;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.IpBlock;
import com.vmware.openstack.apitypes.NetworkAdd;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;
import com.vmware.openstack.apitypes.NodeStatus;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.job.NodeOperationStatus;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.placement.Container;
import com.vmware.openstack.placement.entity.AbstractDatacenter.AbstractHost;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.NetworkException;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.utils.VcResourceUtils;
import com.vmware.openstack.spectypes.NicSpec;
import com.vmware.openstack.utils.IpAddressUtil;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The clustering service: its start opens the management-server context that the cluster work
 * runs in (until that has succeeded, the REST calls that need it answer INIT_VC_FAIL); the cluster
 * jobs' management-server work.
 */
public class ClusteringService implements IClusteringService {
   private static final Logger logger = Logger.getLogger(ClusteringService.class);

   private static volatile boolean initialized = false;

   /** The open reservations: their cluster. */
   private final Map<UUID, String> reservations = new ConcurrentHashMap<UUID, String>();

   /** The cluster store: absent while the entity layer is not deployed. */
   private IClusterEntityManager clusterEntityMgr;

   @Autowired(required = false)
   public void setClusterEntityMgr(IClusterEntityManager clusterEntityMgr) {
      this.clusterEntityMgr = clusterEntityMgr;
   }

   /** Logs in to the management server the settings name; a failure leaves it uninitialized. */
   @Override
   public synchronized void init() {
      try {
         VcContext.initVcContext();
         initialized = true;
      } catch (RuntimeException e) {
         logger.error("Failed to initialize the management-server context: " + e.getMessage(), e);
      }
   }

   @Override
   public synchronized void destroy() {
      initialized = false;
      VcContext.shutdown();
   }

   public static boolean isInitialized() {
      return initialized;
   }

   @Override
   public String createDvsPortgroup(final String datacenterName, final String dvsName, final String portgroupName,
         final String description, final int numPorts, final boolean autoExpand, final boolean blockOverrideAllowed) {
      return VcContext.inVcSessionDo(new VcSession<String>() {
         @Override
         protected String body() throws Exception {
            VcDatacenter datacenter = VcInventory.findDatacenter(datacenterName);
            if (datacenter == null) {
               throw BddException.NOT_FOUND("datacenter", datacenterName);
            }
            ManagedObjectReference dvsRef = datacenter.findDvs(dvsName);
            if (dvsRef == null) {
               throw BddException.NOT_FOUND("distributed switch", dvsName);
            }
            DistributedVirtualPortgroup.ConfigSpec spec = new DistributedVirtualPortgroup.ConfigSpec();
            spec.setName(portgroupName);
            spec.setDescription(description);
            spec.setNumPorts(numPorts);
            spec.setType("earlyBinding");
            spec.setAutoExpand(autoExpand);
            DistributedVirtualPortgroup.PortgroupPolicy policy = new DistributedVirtualPortgroup.PortgroupPolicy();
            policy.setBlockOverrideAllowed(blockOverrideAllowed);
            spec.setPolicy(policy);
            DistributedVirtualSwitch dvs = MoUtil.getManagedObject(dvsRef);
            Object result = waitForTask(dvs.addPortgroup(spec));
            logger.info("Created port group " + portgroupName + " on " + dvsName + ": " + result);
            ManagedEntity portgroup = MoUtil.getManagedObject((ManagedObjectReference) result);
            return portgroup.getName();
         }
      });
   }

   @Override
   public void deleteDvsPortgroup(final String datacenterName, final String portgroupName) {
      VcContext.inVcSessionDo(new VcSession<Void>() {
         @Override
         protected Void body() throws Exception {
            VcDatacenter datacenter = VcInventory.findDatacenter(datacenterName);
            if (datacenter == null) {
               throw BddException.NOT_FOUND("datacenter", datacenterName);
            }
            ManagedObjectReference portgroupRef = datacenter.findPortgroup(portgroupName);
            if (portgroupRef == null) {
               logger.info("No port group " + portgroupName + " to remove");
               return null;
            }
            ManagedEntity portgroup = MoUtil.getManagedObject(portgroupRef);
            waitForTask(portgroup.destroy());
            logger.info("Removed port group " + portgroupName);
            return null;
         }
      });
   }

   @Override
   public String getTemplateVmId() {
      return Configuration.getString("oms.template_vm_id");
   }

   @Override
   public List<BaseNode> getPlacementPlan(ClusterCreate clusterSpec, List<BaseNode> existedNodes) {
      if (clusterSpec.getVcClusters() == null || clusterSpec.getVcClusters().isEmpty()) {
         throw BddException.INVALID_PARAMETER("vcClusters", null);
      }
      String clusterMoId = clusterSpec.getVcClusters().get(0).getMoid();
      return getPlacementPlan(clusterSpec, existedNodes, VcResourceUtils.findVcCluster(clusterMoId));
   }

   @Override
   public List<BaseNode> getPlacementPlan(ClusterCreate clusterSpec, List<BaseNode> existedNodes, VcCluster vcCluster) {
      if (vcCluster == null) {
         throw BddException.NOT_FOUND("management-server cluster",
               clusterSpec.getVcClusters() == null || clusterSpec.getVcClusters().isEmpty() ? null
                     : clusterSpec.getVcClusters().get(0).getMoid());
      }
      String clusterMoId = vcCluster.getMoRef().getValue();
      Container container = new Container();
      container.addResource(vcCluster);
      List<AbstractHost> hosts = container.getAllHosts();
      if (hosts.isEmpty()) {
         throw BddException.NOT_FOUND("host of cluster", clusterSpec.getVcClusters().get(0).getName());
      }
      Map<String, Integer> load = new HashMap<String, Integer>();
      Map<String, Integer> groupLoad = new HashMap<String, Integer>();
      Set<String> existing = new HashSet<String>();
      for (BaseNode node : existedNodes == null ? new ArrayList<BaseNode>() : existedNodes) {
         existing.add(node.getVmName());
         count(load, node.getTargetHost());
         if (node.getNodeGroup() != null) {
            count(groupLoad, node.getNodeGroup().getName() + "@" + node.getTargetHost());
         }
      }
      List<BaseNode> plan = new ArrayList<BaseNode>();
      for (NodeGroupCreate group : clusterSpec.getNodeGroups()) {
         List<String> dsNames = groupDatastores(clusterSpec, group);
         for (int index = 0; index < group.getInstanceNum(); index++) {
            String vmName = clusterSpec.getName() + "-" + group.getName() + "-" + index;
            if (existing.contains(vmName)) {
               continue;
            }
            AbstractHost host = null;
            for (AbstractHost candidate : hosts) {
               if ((dsNames == null || !Collections.disjoint(candidate.getDatastores(), dsNames))
                     && (host == null || compare(candidate, host, group, load, groupLoad) < 0)) {
                  host = candidate;
               }
            }
            if (host == null) {
               throw BddException.NOT_FOUND("host with a datastore of node group", group.getName());
            }
            BaseNode node = new BaseNode();
            node.setVmName(vmName);
            node.setNodeGroup(group);
            node.setTargetVcCluster(clusterMoId);
            node.setTargetHost(host.getName());
            List<String> datastores = new ArrayList<String>(host.getDatastores());
            if (dsNames != null) {
               datastores.retainAll(dsNames);
            }
            Collections.sort(datastores);
            node.setTargetDs(datastores.isEmpty() ? null : datastores.get(0));
            count(load, host.getName());
            count(groupLoad, group.getName() + "@" + host.getName());
            node.initNics(clusterSpec);
            plan.add(node);
         }
      }
      return plan;
   }

   @Override
   public void allocateStaticIp(List<BaseNode> vNodes, List<NetworkAdd> networkAdds,
         Map<String, Set<String>> occupiedIpSets) {
      for (NetworkAdd network : networkAdds == null ? new ArrayList<NetworkAdd>() : networkAdds) {
         if (network.getIsDhcp() || network.getIpBlocks() == null) {
            continue;
         }
         Set<String> used = new HashSet<String>();
         if (occupiedIpSets != null && occupiedIpSets.get(network.getName()) != null) {
            used.addAll(occupiedIpSets.get(network.getName()));
         }
         for (BaseNode node : vNodes) {
            for (NicSpec nic : node.getNics().values()) {
               if (network.getName().equals(nic.getNetworkName()) && nic.getIpv4Address() != null) {
                  used.add(nic.getIpv4Address());
               }
            }
         }
         Iterator<IpBlock> blocks = network.getIpBlocks().iterator();
         long next = 0;
         long end = -1;
         for (BaseNode node : vNodes) {
            for (NicSpec nic : node.getNics().values()) {
               if (!network.getName().equals(nic.getNetworkName()) || nic.getIpv4Address() != null) {
                  continue;
               }
               String address = null;
               while (address == null) {
                  if (next > end) {
                     if (!blocks.hasNext()) {
                        logger.error("network " + network.getName() + " has no free address for " + node.getVmName());
                        throw NetworkException.OUT_OF_IP_ADDR();
                     }
                     IpBlock block = blocks.next();
                     next = IpAddressUtil.getAddressAsLong(block.getBeginIp());
                     end = IpAddressUtil.getAddressAsLong(block.getEndIp());
                     continue;
                  }
                  String candidate = IpAddressUtil.getAddressFromLong(next++).getHostAddress();
                  if (used.add(candidate)) {
                     address = candidate;
                  }
               }
               nic.setIpv4Address(address);
            }
         }
      }
   }

   /** The datastores of the group's storage: the specification's, else the stored group's; null: any. */
   private List<String> groupDatastores(ClusterCreate clusterSpec, NodeGroupCreate group) {
      List<String> names = group.getStorage() == null ? null : group.getStorage().getDsNames();
      ClusterEntity cluster = names != null || clusterEntityMgr == null ? null : clusterEntityMgr.findByName(clusterSpec.getName());
      NodeGroupEntity stored = cluster == null ? null : clusterEntityMgr.findByName(cluster, group.getName());
      names = stored == null ? names : stored.getVcDatastoreNames();
      return names == null || names.isEmpty() ? null : names;
   }

   private static void count(Map<String, Integer> counts, String key) {
      counts.put(key, counts.getOrDefault(key, 0) + 1);
   }

   /** Fewer nodes of the group first, then fewer nodes, then by name. */
   private static int compare(AbstractHost a, AbstractHost b, NodeGroupCreate group, Map<String, Integer> load,
         Map<String, Integer> groupLoad) {
      int byGroup = groupLoad.getOrDefault(group.getName() + "@" + a.getName(), 0)
            - groupLoad.getOrDefault(group.getName() + "@" + b.getName(), 0);
      if (byGroup != 0) {
         return byGroup;
      }
      int byLoad = load.getOrDefault(a.getName(), 0) - load.getOrDefault(b.getName(), 0);
      return byLoad != 0 ? byLoad : a.getName().compareTo(b.getName());
   }

   @Override
   public String getTemplateVmName() {
      final String templateVmId = getTemplateVmId();
      return templateVmId == null ? null : VcContext.inVcSessionDo(new VcSession<String>() {
         @Override
         protected String body() {
            VirtualMachine template = MoUtil.getManagedObject(new ManagedObjectReference("VirtualMachine", templateVmId));
            return template.getName();
         }
      });
   }

   @Override
   public UUID reserveResource(String clusterName) {
      UUID id = UUID.randomUUID();
      reservations.put(id, clusterName);
      return id;
   }

   @Override
   public void commitReservation(UUID reservationId) {
      if (reservations.remove(reservationId) == null) {
         throw BddException.NOT_FOUND("resource reservation", String.valueOf(reservationId));
      }
   }

   @Override
   public boolean createVcVms(List<NetworkAdd> networkAdds, final List<BaseNode> vNodes,
         Map<String, Set<String>> occupiedIpSets, boolean reserveRawDisks, final StatusUpdater statusUpdator) {
      final String templateVmId = getTemplateVmId();
      if (templateVmId == null) {
         throw BddException.INTERNAL(null, "No template VM is configured (oms.template_vm_id).");
      }
      allocateStaticIp(vNodes, networkAdds, occupiedIpSets);   // the nodes' static addresses
      return VcContext.inVcSessionDo(new VcSession<Boolean>() {
         @Override
         protected Boolean body() throws Exception {
            VirtualMachine template = MoUtil.getManagedObject(new ManagedObjectReference("VirtualMachine", templateVmId));
            boolean success = true;
            int done = 0;
            for (BaseNode node : vNodes) {
               if (node.getVmMobId() == null) {
                  try {
                     node.setVmMobId(MoUtil.morefToString(createVm(template, node)));
                     node.setSuccess(true);
                     node.setErrMessage(null);
                  } catch (Exception e) {
                     logger.error("Failed to create VM " + node.getVmName() + ": " + e.getMessage(), e);
                     node.setSuccess(false);
                     node.setErrMessage(e.getMessage());
                     success = false;
                  }
               }
               statusUpdator.setProgress(++done / (double) vNodes.size());
            }
            return success;
         }
      });
   }

   @Override
   public boolean syncDeleteVMs(final List<BaseNode> vNodes, final StatusUpdater statusUpdator, final boolean force) {
      return VcContext.inVcSessionDo(new VcSession<Boolean>() {
         @Override
         protected Boolean body() throws Exception {
            boolean success = true;
            int done = 0;
            for (BaseNode node : vNodes) {
               if (node.getVmMobId() != null) {
                  try {
                     deleteVm(MoUtil.stringToMoref(node.getVmMobId()), force);
                     node.setVmMobId(null);
                     node.setSuccess(true);
                  } catch (Exception e) {
                     logger.error("Failed to delete VM " + node.getVmName() + ": " + e.getMessage(), e);
                     node.setSuccess(false);
                     node.setErrMessage(e.getMessage());
                     success = false;
                  }
               }
               if (statusUpdator != null) {
                  statusUpdator.setProgress(++done / (double) vNodes.size());
               }
            }
            return success;
         }
      });
   }

   @Override
   public boolean deleteClusterNode(List<BaseNode> vNodes, StatusUpdater statusUpdator) {
      return syncDeleteVMs(vNodes, statusUpdator, false);
   }

   /** Powers the VM off (when on) and destroys it; a VM that is gone already is left. */
   private static void deleteVm(ManagedObjectReference ref, boolean force) throws Exception {
      VirtualMachine vm;
      try {
         vm = MoUtil.getManagedObject(ref);
         if (vm.getRuntime().getPowerState() == VirtualMachine.PowerState.poweredOn) {
            try {
               waitForTask(vm.powerOff());
            } catch (Exception e) {
               if (!force) {
                  throw e;
               }
               logger.warn("VM " + ref.getValue() + " could not be powered off: " + e.getMessage());
            }
         }
      } catch (com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound e) {
         logger.info("VM " + ref.getValue() + " is gone already");
         return;
      }
      waitForTask(vm.destroy());
      logger.info("Deleted VM " + ref.getValue());
   }

   @Override
   public boolean createReplacementVms(List<BaseNode> vNodes, ClusterCreate clusterSpec, StatusUpdater statusUpdator) {
      String mgmtNetwork = clusterSpec.getNetworkNameByTrafficType(NetTrafficType.MGT_NETWORK);
      Set<String> replaced = new HashSet<String>();
      for (BaseNode node : vNodes) {
         replaced.add(node.getVmName());
      }
      ClusterEntity cluster = clusterEntityMgr == null ? null : clusterEntityMgr.findByName(clusterSpec.getName());
      Map<String, Set<String>> occupied = new HashMap<String, Set<String>>();
      occupied.put(mgmtNetwork, new HashSet<String>());
      if (cluster != null) {
         for (NodeEntity stored : clusterEntityMgr.findAllNodes(clusterSpec.getName())) {
            if (!replaced.contains(stored.getVmName()) && stored.getPrimaryMgtIpV4() != null) {
               occupied.get(mgmtNetwork).add(stored.getPrimaryMgtIpV4());
            }
         }
      }
      allocateStaticIp(vNodes, clusterSpec.getNetworkings(), occupied);
      boolean success = createVcVms(clusterSpec.getNetworkings(), vNodes, occupied, false, statusUpdator);
      if (cluster != null) {
         for (NodeGroupEntity group : cluster.getNodeGroups()) {
            for (NodeEntity stored : group.getNodes()) {
               for (BaseNode node : vNodes) {
                  if (node.getVmName().equals(stored.getVmName()) && node.getVmMobId() != null) {
                     stored.setMoId(node.getVmMobId());
                     stored.setStatus(NodeStatus.VM_READY);
                     for (NicSpec nic : node.getNics().values()) {
                        if (nic.getNetworkName() != null && nic.getNetworkName().equals(mgmtNetwork)
                              && nic.getIpv4Address() != null) {
                           stored.setPrimaryMgtIpV4(nic.getIpv4Address());
                        }
                     }
                     if (node.getGuestHostName() != null) {
                        stored.setGuestHostName(node.getGuestHostName());
                     } else if (stored.getGuestHostName() == null && node.getNodeGroup() != null) {
                        stored.setGuestHostName(CommonUtil.constructVmHostName(node.getNodeGroup().getRoles().get(0),
                              (int) CommonUtil.getVmIndex(node.getVmName())));
                     }
                  }
               }
            }
         }
         clusterEntityMgr.update(cluster);
      }
      return success;
   }

   @Override
   public boolean startCluster(String clusterName, final List<NodeOperationStatus> failedNodes,
         StatusUpdater statusUpdator) {
      final ClusterEntity cluster = clusterEntityMgr.findByName(clusterName);
      if (cluster == null) {
         throw BddException.NOT_FOUND("Cluster", clusterName);
      }
      boolean success = VcContext.inVcSessionDo(new VcSession<Boolean>() {
         @Override
         protected Boolean body() {
            boolean allOn = true;
            for (NodeGroupEntity group : cluster.getNodeGroups()) {
               for (NodeEntity node : group.getNodes()) {
                  if (node.getStatus() != NodeStatus.POWERED_OFF || node.getMoId() == null) {
                     continue;
                  }
                  try {
                     VirtualMachine vm = MoUtil.getManagedObject(MoUtil.stringToMoref(node.getMoId()));
                     waitForTask(vm.powerOn(null));
                     node.setStatus(NodeStatus.VM_READY);
                  } catch (Exception e) {
                     logger.error("Failed to power on VM " + node.getVmName() + ": " + e.getMessage(), e);
                     failedNodes.add(new NodeOperationStatus(node.getVmName(), e.getMessage()));
                     allOn = false;
                  }
               }
            }
            return allOn;
         }
      });
      clusterEntityMgr.update(cluster);
      return success;
   }

   /** Clones the template to the node's VM and waits for it: placed, sized, powered on. */
   private static ManagedObjectReference createVm(VirtualMachine template, BaseNode node) throws Exception {
      ManagedObjectReference clusterRef = VcResourceUtils.clusterRef(node.getTargetVcCluster());
      ClusterComputeResource cluster = MoUtil.getManagedObject(clusterRef);
      RelocateSpec location = new RelocateSpec();
      location.setHost(findByName(cluster.getHost(), node.getTargetHost(), "host"));
      location.setDatastore(findByName(cluster.getDatastore(), node.getTargetDs(), "datastore"));
      location.setPool(node.getTargetRp() != null ? new ManagedObjectReference("ResourcePool", node.getTargetRp())
            : cluster.getResourcePool());
      ConfigSpec config = new ConfigSpec();
      if (node.getCpu() > 0) {
         config.setNumCPUs(node.getCpu());
      }
      if (node.getMem() > 0) {
         config.setMemoryMB((long) node.getMem());
      }
      CloneSpec spec = new CloneSpec();
      spec.setLocation(location);
      spec.setConfig(config);
      spec.setTemplate(false);
      spec.setPowerOn(true);
      Datacenter datacenter = MoUtil.getManagedObject(((VcCluster) VcCache.get(clusterRef)).getDatacenter().getMoRef());
      Object vm = waitForTask(template.clone(datacenter.getVmFolder(), node.getVmName(), spec));
      logger.info("Created VM " + node.getVmName() + ": " + vm);
      return (ManagedObjectReference) vm;
   }

   /** The entity of that name among the references (null name: none). */
   private static ManagedObjectReference findByName(ManagedObjectReference[] refs, String name, String what) {
      if (name == null) {
         return null;
      }
      for (ManagedObjectReference ref : refs == null ? new ManagedObjectReference[0] : refs) {
         ManagedEntity entity = MoUtil.getManagedObject(ref);
         if (name.equals(entity.getName())) {
            return ref;
         }
      }
      throw BddException.NOT_FOUND(what, name);
   }

   /** Waits until the management-server task has ended; returns its result, or throws its fault. */
   /** Waits for the task; its result, or its failure as an internal error. */
   public static Object waitForTask(ManagedObjectReference taskRef) throws Exception {
      Task task = MoUtil.getManagedObject(taskRef);
      while (true) {
         TaskInfo info = task.getInfo();
         if (info.getState() == TaskInfo.State.success) {
            return info.getResult();
         }
         if (info.getState() == TaskInfo.State.error) {
            throw BddException.INTERNAL(info.getError(), "Task " + taskRef.getValue() + " failed");
         }
         Thread.sleep(500);
      }
   }
}

package com.vmware.openstack.placement.entity;

import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;
import com.vmware.openstack.apitypes.NetworkAdd;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.spectypes.NicSpec;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of a cluster's placement plan: the VM to make (its name, node group, CPUs and memory), where
 * it goes on the management server (the cluster by managed-object id, the host and datastore by name,
 * the resource pool by managed-object id, none: the cluster's root pool), and once made its VM's
 * managed-object id, or the reason it could not be made; its network cards by port group.
 */
public class BaseNode {
   private String vmName;
   private NodeGroupCreate nodeGroup;
   private String targetVcCluster;
   private String targetHost;
   private String targetDs;
   private String targetRp;
   private int cpu;
   private int mem;
   private String vmMobId;
   private boolean success;
   private String errMessage;
   private Map<String, NicSpec> nics = new LinkedHashMap<String, NicSpec>();
   private String guestHostName;

   public String getVmName() {
      return vmName;
   }

   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   public NodeGroupCreate getNodeGroup() {
      return nodeGroup;
   }

   public void setNodeGroup(NodeGroupCreate nodeGroup) {
      this.nodeGroup = nodeGroup;
   }

   public String getTargetVcCluster() {
      return targetVcCluster;
   }

   public void setTargetVcCluster(String targetVcCluster) {
      this.targetVcCluster = targetVcCluster;
   }

   public String getTargetHost() {
      return targetHost;
   }

   public void setTargetHost(String targetHost) {
      this.targetHost = targetHost;
   }

   public String getTargetDs() {
      return targetDs;
   }

   public void setTargetDs(String targetDs) {
      this.targetDs = targetDs;
   }

   public String getTargetRp() {
      return targetRp;
   }

   public void setTargetRp(String targetRp) {
      this.targetRp = targetRp;
   }

   /** The CPUs of the VM: set, or else the node group's. */
   public int getCpu() {
      return cpu > 0 || nodeGroup == null || nodeGroup.getCpuNum() == null ? cpu : nodeGroup.getCpuNum();
   }

   public void setCpu(int cpu) {
      this.cpu = cpu;
   }

   /** The memory of the VM in MB: set, or else the node group's. */
   public int getMem() {
      return mem > 0 || nodeGroup == null || nodeGroup.getMemCapacityMB() == null ? mem : nodeGroup.getMemCapacityMB();
   }

   public void setMem(int mem) {
      this.mem = mem;
   }

   public String getVmMobId() {
      return vmMobId;
   }

   public void setVmMobId(String vmMobId) {
      this.vmMobId = vmMobId;
   }

   public boolean isSuccess() {
      return success;
   }

   public void setSuccess(boolean success) {
      this.success = success;
   }

   public String getErrMessage() {
      return errMessage;
   }

   public void setErrMessage(String errMessage) {
      this.errMessage = errMessage;
   }

   /** The host name of the node's guest system. */
   public String getGuestHostName() {
      return guestHostName;
   }

   public void setGuestHostName(String guestHostName) {
      this.guestHostName = guestHostName;
   }

   /** The node's network cards by port group name. */
   public Map<String, NicSpec> getNics() {
      return nics;
   }

   public void setNics(Map<String, NicSpec> nics) {
      this.nics = nics;
   }

   /**
    * Gives the node one network card per port group of the networks its group's roles use (by the
    * specification's networks of each kind of traffic, resolved among its networkings), each with
    * the kinds of traffic it carries; no addresses yet.
    */
   public void initNics(ClusterCreate clusterSpec) {
      nics = new LinkedHashMap<String, NicSpec>();
      if (nodeGroup == null || clusterSpec.getNetworkConfig() == null) {
         return;
      }
      for (NetTrafficType type : nodeGroup.getNetTrafficTypeByRoles()) {
         List<String> names = clusterSpec.getNetworkConfig().get(type);
         for (int index = 0; names != null && index < names.size(); index++) {
            NetworkAdd network = null;
            for (NetworkAdd candidate : clusterSpec.getNetworkings()) {
               if (candidate.getName().equals(names.get(index))) {
                  network = candidate;
               }
            }
            String portGroup = network == null ? null : network.getPortGroup();
            NicSpec nic = nics.get(portGroup);
            if (nic == null) {
               nic = new NicSpec();
               nic.setNetworkName(names.get(index));
               nic.setPortGroupName(portGroup);
               nics.put(portGroup, nic);
            }
            nic.getNetTrafficDefinitionSet().add(new NicSpec.NetTrafficDefinition(type, index));
         }
      }
   }
}

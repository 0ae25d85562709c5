package com.vmware.openstack.apitypes;

import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;
import com.vmware.openstack.spectypes.VcCluster;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A node group of a cluster specification: its name, roles (node-group role names), number of
 * nodes, size of each node (CPUs, memory, swap ratio, instance type), storage, HA flag, resource
 * pools, VM folder, attributes, and optionally the attributes of each node.
 */
public class NodeGroupCreate {
   private String name;
   private int instanceNum;
   private List<Map<String, String>> nodeAttributes;
   private List<String> roles;
   private Integer cpuNum;
   private Integer memCapacityMB;
   private Map<String, String> attributes = new java.util.HashMap<String, String>();
   private StorageRead storage;
   private List<String> rpNames;
   private List<VcCluster> vcClusters;
   private String haFlag;
   private Float swapRatio;
   private String instanceType;
   private String vmFolderPath;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public int getInstanceNum() {
      return instanceNum;
   }

   public void setInstanceNum(int instanceNum) {
      this.instanceNum = instanceNum;
   }

   public List<Map<String, String>> getNodeAttributes() {
      return nodeAttributes;
   }

   public void setNodeAttributes(List<Map<String, String>> nodeAttributes) {
      this.nodeAttributes = nodeAttributes;
   }

   public List<String> getRoles() {
      return roles;
   }

   public void setRoles(List<String> roles) {
      this.roles = roles;
   }

   public Integer getCpuNum() {
      return cpuNum;
   }

   public void setCpuNum(Integer cpuNum) {
      this.cpuNum = cpuNum;
   }

   public Integer getMemCapacityMB() {
      return memCapacityMB;
   }

   public void setMemCapacityMB(Integer memCapacityMB) {
      this.memCapacityMB = memCapacityMB;
   }

   public Map<String, String> getAttributes() {
      return attributes;
   }

   public void setAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
   }

   public StorageRead getStorage() {
      return storage;
   }

   public void setStorage(StorageRead storage) {
      this.storage = storage;
   }

   public List<String> getRpNames() {
      return rpNames;
   }

   public void setRpNames(List<String> rpNames) {
      this.rpNames = rpNames;
   }

   public List<VcCluster> getVcClusters() {
      return vcClusters;
   }

   public void setVcClusters(List<VcCluster> vcClusters) {
      this.vcClusters = vcClusters;
   }

   public String getHaFlag() {
      return haFlag;
   }

   public void setHaFlag(String haFlag) {
      this.haFlag = haFlag;
   }

   public Float getSwapRatio() {
      return swapRatio;
   }

   public void setSwapRatio(Float swapRatio) {
      this.swapRatio = swapRatio;
   }

   public String getInstanceType() {
      return instanceType;
   }

   public void setInstanceType(String instanceType) {
      this.instanceType = instanceType;
   }

   public String getVmFolderPath() {
      return vmFolderPath;
   }

   public void setVmFolderPath(String vmFolderPath) {
      this.vmFolderPath = vmFolderPath;
   }

   public boolean hasRole(NodeGroupDeployment.NodeGroupRole role) {
      return roles != null && roles.contains(role.name());
   }

   /** The group's first role, or null. */
   public String readRole() {
      return roles == null || roles.isEmpty() ? null : roles.get(0);
   }

   /**
    * The kinds of traffic the group's nodes carry: every node the management network; load
    * balancers the external network; controllers, compute and DHCP nodes the data network; object
    * storage nodes the replication network.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Set<NetTrafficType> getNetTrafficTypeByRoles() {
      Set<NetTrafficType> types = EnumSet.of(NetTrafficType.MGT_NETWORK);
      for (String role : roles == null ? java.util.Collections.<String>emptyList() : roles) {
         switch (NodeGroupDeployment.NodeGroupRole.valueOf(role)) {
         case LoadBalancer:
            types.add(NetTrafficType.EXTERNAL_NETWORK);
            break;
         case Controller:
         case Compute:
         case DHCP:
            types.add(NetTrafficType.DATA_NETWORK);
            break;
         case SwiftProxy:
         case SwiftStorage:
         case NewSwiftStorage:
            types.add(NetTrafficType.REPL_NETWORK);
            break;
         default:
            break;
         }
      }
      return types;
   }
}

package com.vmware.openstack.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.openstack.apitypes.Datastore.DatastoreType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A stored node group: its name, roles (node-group role names), attributes, nodes, and the
 * attributes of each of its nodes as the cluster's specification gave them; the size of its nodes
 * (CPUs, memory in MB, swap ratio, instance type), their number, storage (size in GB, type,
 * datastores for all, system and data disks), resource pools, HA flag and VM folder.
 */
public class NodeGroupEntity {
   private String name;
   private List<String> roles = new ArrayList<String>();
   private Map<String, String> attributes = new HashMap<String, String>();
   private List<NodeEntity> nodes = new ArrayList<NodeEntity>();
   private List<Map<String, String>> nodeAttributes = new ArrayList<Map<String, String>>();
   @JsonIgnore
   private ClusterEntity cluster;
   private int cpuNum;
   private int memorySize;
   private Float swapRatio;
   private String nodeType;
   private int defineInstanceNum;
   private int storageSize;
   private DatastoreType storageType;
   private List<String> vcDatastoreNames;
   private List<String> sdDatastoreNames;
   private List<String> ddDatastoreNames;
   private List<String> vcRpNames;
   private String haFlag;
   private String vmFolderPath;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public List<String> getRoles() {
      return roles;
   }

   public void setRoles(List<String> roles) {
      this.roles = roles;
   }

   public Map<String, String> getAttributes() {
      return attributes;
   }

   public void setAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
   }

   public List<NodeEntity> getNodes() {
      return nodes;
   }

   public void setNodes(List<NodeEntity> nodes) {
      this.nodes = nodes;
   }

   public List<Map<String, String>> getNodeAttributes() {
      return nodeAttributes;
   }

   public void setNodeAttributes(List<Map<String, String>> nodeAttributes) {
      this.nodeAttributes = nodeAttributes;
   }

   @JsonIgnore
   public ClusterEntity getCluster() {
      return cluster;
   }

   public void setCluster(ClusterEntity cluster) {
      this.cluster = cluster;
   }

   public int getCpuNum() {
      return cpuNum;
   }

   public void setCpuNum(int cpuNum) {
      this.cpuNum = cpuNum;
   }

   public int getMemorySize() {
      return memorySize;
   }

   public void setMemorySize(int memorySize) {
      this.memorySize = memorySize;
   }

   public Float getSwapRatio() {
      return swapRatio;
   }

   public void setSwapRatio(Float swapRatio) {
      this.swapRatio = swapRatio;
   }

   public String getNodeType() {
      return nodeType;
   }

   public void setNodeType(String nodeType) {
      this.nodeType = nodeType;
   }

   public int getDefineInstanceNum() {
      return defineInstanceNum;
   }

   public void setDefineInstanceNum(int defineInstanceNum) {
      this.defineInstanceNum = defineInstanceNum;
   }

   public int getStorageSize() {
      return storageSize;
   }

   public void setStorageSize(int storageSize) {
      this.storageSize = storageSize;
   }

   public DatastoreType getStorageType() {
      return storageType;
   }

   public void setStorageType(DatastoreType storageType) {
      this.storageType = storageType;
   }

   public List<String> getVcDatastoreNames() {
      return vcDatastoreNames;
   }

   public void setVcDatastoreNames(List<String> vcDatastoreNames) {
      this.vcDatastoreNames = vcDatastoreNames;
   }

   public List<String> getSdDatastoreNames() {
      return sdDatastoreNames;
   }

   public void setSdDatastoreNames(List<String> sdDatastoreNames) {
      this.sdDatastoreNames = sdDatastoreNames;
   }

   public List<String> getDdDatastoreNames() {
      return ddDatastoreNames;
   }

   public void setDdDatastoreNames(List<String> ddDatastoreNames) {
      this.ddDatastoreNames = ddDatastoreNames;
   }

   public List<String> getVcRpNames() {
      return vcRpNames;
   }

   public void setVcRpNames(List<String> vcRpNames) {
      this.vcRpNames = vcRpNames;
   }

   public String getHaFlag() {
      return haFlag;
   }

   public void setHaFlag(String haFlag) {
      this.haFlag = haFlag;
   }

   public String getVmFolderPath() {
      return vmFolderPath;
   }

   @com.fasterxml.jackson.annotation.JsonProperty("vmFolderPath")
   public void setVmFolderPath(String vmFolderPath) {
      this.vmFolderPath = vmFolderPath;
   }

   /** The folder of the group's VMs: the cluster's folder, then the group's ("vio1/Controller"). */
   public void setVmFolderPath(ClusterEntity cluster) {
      this.vmFolderPath = cluster.getName() + "/" + name;
   }

   /** The number of the group's stored nodes. */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public int getRealInstanceNum() {
      return nodes.size();
   }
}

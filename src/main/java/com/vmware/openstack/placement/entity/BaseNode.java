package com.vmware.openstack.placement.entity;

import com.vmware.openstack.apitypes.NodeGroupCreate;

/**
 * A node of a cluster's placement plan: the VM to make (its name, node group, CPUs and memory), where
 * it goes on the management server (the cluster by managed-object id, the host and datastore by name,
 * the resource pool by managed-object id, none: the cluster's root pool), and once made its VM's
 * managed-object id, or the reason it could not be made.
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
}

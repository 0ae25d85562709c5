package com.vmware.openstack.entity;

import com.vmware.openstack.apitypes.NodeStatus;

/**
 * A stored cluster node: its VM (name, managed-object id), guest host name, management address
 * and status.
 */
public class NodeEntity {
   private String vmName;
   private String moId;
   private String guestHostName;
   private String primaryMgtIpV4;
   private NodeStatus status;

   public String getVmName() {
      return vmName;
   }

   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   public String getMoId() {
      return moId;
   }

   public void setMoId(String moId) {
      this.moId = moId;
   }

   public String getGuestHostName() {
      return guestHostName;
   }

   public void setGuestHostName(String guestHostName) {
      this.guestHostName = guestHostName;
   }

   public String getPrimaryMgtIpV4() {
      return primaryMgtIpV4;
   }

   public void setPrimaryMgtIpV4(String primaryMgtIpV4) {
      this.primaryMgtIpV4 = primaryMgtIpV4;
   }

   public NodeStatus getStatus() {
      return status;
   }

   public void setStatus(NodeStatus status) {
      this.status = status;
   }
}

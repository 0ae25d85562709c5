package com.vmware.openstack.entity;

import com.vmware.openstack.apitypes.NodeStatus;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A stored cluster node: its VM (name, managed-object id), guest host name, management address
 * and status; its network cards; whether the last operation on it failed, and why.
 */
public class NodeEntity {
   private String vmName;
   private String moId;
   private String guestHostName;
   private String primaryMgtIpV4;
   private NodeStatus status;
   private Set<NicEntity> nics = new LinkedHashSet<NicEntity>();
   private boolean actionFailed;
   private String errMessage;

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

   public Set<NicEntity> getNics() {
      return nics;
   }

   public void setNics(Set<NicEntity> nics) {
      this.nics = nics;
   }

   public boolean isActionFailed() {
      return actionFailed;
   }

   public void setActionFailed(boolean actionFailed) {
      this.actionFailed = actionFailed;
   }

   public String getErrMessage() {
      return errMessage;
   }

   public void setErrMessage(String errMessage) {
      this.errMessage = errMessage;
   }
}

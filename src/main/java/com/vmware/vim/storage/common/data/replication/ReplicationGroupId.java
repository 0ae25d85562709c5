/*
 * Mutable holder pairing a FaultDomainId with a DeviceGroupId; both stay null until their setters
 * are called, and toString renders the pair for logging.
 */
package com.vmware.vim.storage.common.data.replication;

public class ReplicationGroupId {

   private FaultDomainId faultDomainId;
   private DeviceGroupId deviceGroupId;

   public FaultDomainId getFaultDomainId() {
      return faultDomainId;
   }

   public DeviceGroupId getDeviceGroupId() {
      return deviceGroupId;
   }

   public void setFaultDomainId(FaultDomainId faultDomainId) {
      this.faultDomainId = faultDomainId;
   }

   public void setDeviceGroupId(DeviceGroupId deviceGroupId) {
      this.deviceGroupId = deviceGroupId;
   }

   @Override
   public String toString() {
      // A field that was never set prints as the text null, because StringBuilder.append accepts
      // null references.
      StringBuilder sb = new StringBuilder();
      sb.append("ReplicationGroupId [ faultDomainId: ");
      sb.append(faultDomainId);
      sb.append(", deviceGroupId: ");
      sb.append(deviceGroupId);
      sb.append("]");
      return sb.toString();
   }

}

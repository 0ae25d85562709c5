/*
 * Value object holding a fault domain id and a device group id. Its equals and hashCode both use
 * these two fields, so instances can act as map keys or set members. Their correctness depends on
 * the two id types' own equals and hashCode. Both fields have setters, so neither field may change
 * while an instance sits in a hash-based collection, or it stays filed under its old hash.
 */
package com.vmware.vim.sms.domain.replication;

import com.vmware.vim.vasa.data.replication.xsd.DeviceGroupId;
import com.vmware.vim.vasa.data.replication.xsd.FaultDomainId;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Mirrors VASA datatype ReplicationGroupId
 */
public class ReplicationGroupId {

   private FaultDomainId faultDomainId;
   private DeviceGroupId deviceGroupId;
   
   public FaultDomainId getFaultDomainId() {
      return faultDomainId;
   }
   
   public void setFaultDomainId(FaultDomainId faultDomainId) {
      this.faultDomainId = faultDomainId;
   }
   
   public DeviceGroupId getDeviceGroupId() {
      return deviceGroupId;
   }
   
   public void setDeviceGroupId(DeviceGroupId deviceGroupId) {
      this.deviceGroupId = deviceGroupId;
   }
   
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ReplicationGroupId [faultDomainId=");
      builder.append(faultDomainId);
      builder.append(", deviceGroupId=");
      builder.append(deviceGroupId);
      builder.append("]");
      return builder.toString();
   }
   
   @Override
   public boolean equals(Object obj) {
      // Null and non-ReplicationGroupId arguments return false before the identity check. A
      // subclass instance passes instanceof and is compared by the two fields.
      if (obj == null) {
         return false;
      } else if (!(obj instanceof ReplicationGroupId)) {
         return false;
      } else if (obj == this) {
         return true;
      } else {
         ReplicationGroupId rhs = (ReplicationGroupId) obj;
         // EqualsBuilder counts two null fields as equal, so two instances with nothing set are
         // equal.
         return new EqualsBuilder().
               append(faultDomainId, rhs.faultDomainId).
               append(deviceGroupId, rhs.deviceGroupId).
               isEquals();
      }
   }

   @Override
   public int hashCode() {
      // 17 is the builder's starting value and 37 its multiplier. The fields are appended in the
      // same order equals compares them, so equal objects always get equal hashes.
      return new HashCodeBuilder(17, 37).
            append(faultDomainId).
            append(deviceGroupId).
            toHashCode();
   }
   
}

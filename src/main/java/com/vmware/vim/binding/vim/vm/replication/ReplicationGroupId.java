package com.vmware.vim.binding.vim.vm.replication;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Replication group identifier: the fault domain and the device group within it.
 */
@versionClass(version11.class)
@wsdlName("ReplicationGroupId")
@data
@propertyOrder({ "faultDomainId", "deviceGroupId" })
public class ReplicationGroupId extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public FaultDomainId faultDomainId;

   public DeviceGroupId deviceGroupId;

   public ReplicationGroupId() {
   }

   public ReplicationGroupId(FaultDomainId faultDomainId, DeviceGroupId deviceGroupId) {
      this.faultDomainId = faultDomainId;
      this.deviceGroupId = deviceGroupId;
   }

   /**
    * Fault-domain id.
    */
   @versionClass(version11.class)
   public FaultDomainId getFaultDomainId() {
      return this.faultDomainId;
   }

   @versionClass(version11.class)
   public void setFaultDomainId(FaultDomainId faultDomainId) {
      this.faultDomainId = faultDomainId;
   }

   /**
    * Device-group identifier.
    */
   @versionClass(version11.class)
   public DeviceGroupId getDeviceGroupId() {
      return this.deviceGroupId;
   }

   @versionClass(version11.class)
   public void setDeviceGroupId(DeviceGroupId deviceGroupId) {
      this.deviceGroupId = deviceGroupId;
   }

   @Override
   public String toString() {
      return new StringBuilder(80)
         .append("com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId")
         .append(":\n")
         .append("faultDomainId = ")
         .append(this.faultDomainId)
         .append(",\n")
         .append("deviceGroupId = ")
         .append(this.deviceGroupId)
         .append("\n")
         .append("inherited from ")
         .append(super.toString())
         .toString();
   }
}

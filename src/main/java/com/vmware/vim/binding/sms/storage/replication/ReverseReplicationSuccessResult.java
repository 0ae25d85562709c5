/*
 * Reports a successful replication reversal for a group by extending GroupOperationResult with one
 * extra property, the device group identifier produced by the reversal.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.DeviceGroupId;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("ReverseReplicationSuccessResult")
@data
@propertyOrder({ "newGroupId" })
public interface ReverseReplicationSuccessResult extends GroupOperationResult {

   /**
    * The reversed group identifier.
    */
   @versionClass(version11.class)
   DeviceGroupId getNewGroupId();

   // Paired with getNewGroupId; the value is required, because neither accessor is marked
   // @optional.
   @versionClass(version11.class)
   void setNewGroupId(DeviceGroupId newGroupId);

}

package com.vmware.vim.binding.vasa.data.policy;

import com.vmware.vim.binding.sms.storage.replication.VirtualMachineId;
import com.vmware.vim.binding.vasa.version.evdatixVasaDataService;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represent the VM which requires SPBM re-configuration.
 */
@internal
@versionClass(evdatixVasaDataService.class)
@wsdlName("VasaReconfiguredVirtualMachineInfo")
@data
@propertyOrder({"vmInstanceUuid", "vmOperation", "disk"})
public interface ReconfiguredVirtualMachineInfo extends ReconfiguredObjectInfo {

   /**
    * The VM for which re-configuration is required.
    */
   @versionClass(evdatixVasaDataService.class)
   VirtualMachineId getVmInstanceUuid();
   /**
    * The VM for which re-configuration is required.
    * @param vmInstanceUuid the new value of vmInstanceUuid
    */
   @versionClass(evdatixVasaDataService.class)
   void setVmInstanceUuid(VirtualMachineId vmInstanceUuid);

   /**
    * Specify the operation that provider requires to perform on VM object.
    */
   @versionClass(evdatixVasaDataService.class)
   @optional
   PolicyReconfigurationOperation getVmOperation();
   /**
    * Specify the operation that provider requires to perform on VM object.
    * @param vmOperation the new value of vmOperation
    */
   @versionClass(evdatixVasaDataService.class)
   @optional
   void setVmOperation(PolicyReconfigurationOperation vmOperation);

   /**
    * List disks and what storage policy changes are required on them.
    */
   @versionClass(evdatixVasaDataService.class)
   @optional
   @list
   ReconfiguredDiskInfo[] getDisk();
   /**
    * List disks and what storage policy changes are required on them.
    * @param disk the new value of disk
    */
   @versionClass(evdatixVasaDataService.class)
   @optional
   @list
   void setDisk(ReconfiguredDiskInfo[] disk);
}

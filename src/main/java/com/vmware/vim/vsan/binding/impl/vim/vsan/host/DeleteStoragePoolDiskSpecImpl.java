package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.vsan.host.DeleteStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.*;

/**
 * The implementation of the DeleteStoragePoolDiskSpec data type: it holds each property in a field.
 */
public class DeleteStoragePoolDiskSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements DeleteStoragePoolDiskSpec {
   private static final long serialVersionUID = 1L;

   private String[] diskUuids;
   private com.vmware.vim.binding.vim.host.MaintenanceSpec maintenanceSpec;

   public DeleteStoragePoolDiskSpecImpl() {
   }

   public String[] getDiskUuids() {
      return this.diskUuids;
   }

   public void setDiskUuids(String[] diskUuids) {
      this.diskUuids = diskUuids;
   }

   public com.vmware.vim.binding.vim.host.MaintenanceSpec getMaintenanceSpec() {
      return this.maintenanceSpec;
   }

   public void setMaintenanceSpec(com.vmware.vim.binding.vim.host.MaintenanceSpec maintenanceSpec) {
      this.maintenanceSpec = maintenanceSpec;
   }
}

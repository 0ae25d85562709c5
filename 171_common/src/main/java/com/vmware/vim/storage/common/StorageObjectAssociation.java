/*
 * Mutable holder linking one disk, identified by a backing UUID and a disk key, to the VM that
 * owns it, the VM's display name and a datastore reference. Every field starts null and is set
 * through plain setters with no checks.
 */
package com.vmware.vim.storage.common;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class StorageObjectAssociation {
   private String backingUuid;
   /**
    * Held as a String, whereas VirtualDiskKey keeps its device key as an int.
    */
   private String diskKey;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;
   private String vmName;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference datastore;

   public String getBackingUuid() {
      return backingUuid;
   }

   public void setBackingUuid(final String backingUuid) {
      this.backingUuid = backingUuid;
   }

   public String getDiskKey() {
      return diskKey;
   }

   public void setDiskKey(final String diskKey) {
      this.diskKey = diskKey;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
      return vm;
   }

   public void setVm(final com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      this.vm = vm;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getDatastore() {
      return datastore;
   }

   public void setDatastore(final com.vmware.vim.binding.evdatix.ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   public String getVmName() {
      return vmName;
   }

   public void setVmName(final String vmName) {
      this.vmName = vmName;
   }
}

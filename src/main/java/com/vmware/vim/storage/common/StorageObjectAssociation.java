/*
 * A mutable holder that links a storage object, identified by a backing UUID and a PBM server
 * object reference, to its datastore, virtual machine and disk key, plus the VM's name. Every
 * field starts as null and is read and set only through plain accessors. Nothing checks that the
 * fields agree with one another.
 */
package com.vmware.vim.storage.common;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class StorageObjectAssociation {
   private String backingUuid;
   private ServerObjectRef serverObjRef;
   private String vmName;
   private ManagedObjectReference datastore;
   /** The virtual machine and the key of its disk that the storage object backs. */
   private ManagedObjectReference vm;
   /**
    * This is meaningful only together with vm; the setters do not require both to be set.
    */
   private String diskKey;

   public String getBackingUuid() {
      return backingUuid;
   }

   public void setBackingUuid(final String backingUuid) {
      this.backingUuid = backingUuid;
   }

   /**
    * The accessor names spell out ServerObjectRef, while the field is named serverObjRef.
    */
   public ServerObjectRef getServerObjectRef() {
      return serverObjRef;
   }

   public void setServerObjectRef(final ServerObjectRef serverObjRef) {
      this.serverObjRef = serverObjRef;
   }

   public ManagedObjectReference getDatastore() {
      return datastore;
   }

   public void setDatastore(final ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   public ManagedObjectReference getVm() {
      return vm;
   }

   public void setVm(final ManagedObjectReference vm) {
      this.vm = vm;
   }

   public String getDiskKey() {
      return diskKey;
   }

   public void setDiskKey(final String diskKey) {
      this.diskKey = diskKey;
   }

   public String getVmName() {
      return vmName;
   }

   public void setVmName(final String vmName) {
      this.vmName = vmName;
   }
}

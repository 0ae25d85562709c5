package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * HostResourceCheckResult stores detailed resource check information
 * for a single host.
 */
@versionClass(version10.class)
@wsdlName("VsanHostResourceCheckResult")
@data
@propertyOrder({ "host",
      "diskGroups",
      "storagePool" })
public interface HostResourceCheckResult extends EntityResourceCheckDetails {

   /**
    * host managed object reference.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getHost();

   /**
    * host managed object reference.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   public void setHost(ManagedObjectReference host);

   /**
    * disk group check resource check results.
    */
   @list
   @optional
   @versionClass(version10.class)
   public DiskGroupResourceCheckResult[] getDiskGroups();

   /**
    * disk group check resource check results.
    */
   @list
   @optional
   @versionClass(version10.class)
   public void setDiskGroups(DiskGroupResourceCheckResult[] diskGroups);

   /**
    * storage pool check resource check results.
    */
   @optional
   @list
   @versionClass(version19.class)
   public StoragePoolResourceCheckResult[] getStoragePool();

   /**
    * storage pool check resource check results.
    */
   @optional
   @list
   @versionClass(version19.class)
   public void setStoragePool(StoragePoolResourceCheckResult[] storagePool);
}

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

/**
 * Host resource check result details of the VMkernel volumes
 * Host resource check result details of the VMkernel volumes
 *
 * @category data_object
 * @see EntityResourceCheckDetails
 */
@versionClass(version10.class)
@wsdlName("VsanHostResourceCheckResult")
@data
@propertyOrder({"host", "diskGroups" })
public interface HostResourceCheckResult extends EntityResourceCheckDetails {
   /**
    * Get host member MoRef
    * @return Host Moref
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional @versionClass(version10.class)
   public ManagedObjectReference getHost();

   /**
    * Configure host member MoRef
    * @param host Host Moref
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional @versionClass(version10.class)
   public void setHost(ManagedObjectReference host);

   /**
    * Get disk groups resource check result details
    * Disk groups resource check result details
    * @return Disk groups resource check result details
    */
   @list @optional @versionClass(version10.class)
   public DiskGroupResourceCheckResult[] getDiskGroups();

   /**
    * Configure disk groups resource check result details
    * Disk groups resource check result details
    * @param diskGroups Disk groups resource check result details
    */
   @list @optional @versionClass(version10.class)
   public void setDiskGroups(DiskGroupResourceCheckResult[] diskGroups);
}

package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * Disk groups resource check result details
 * Disk groups resource check result details
 *
 * @category data_object
 * @see EntityResourceCheckDetails
 */
@versionClass(version10.class)
@wsdlName("VsanDiskGroupResourceCheckResult")
@data
@propertyOrder({"cacheTierDisk", "capacityTierDisks" })
public interface DiskGroupResourceCheckResult extends EntityResourceCheckDetails {
   /**
    * Get cache tier disks resource check result details
    * Cache tier disks resource check result details
    * @return Cache tier disks resource check result details
    */
   @optional @versionClass(version10.class)
   public DiskResourceCheckResult getCacheTierDisk();

   /**
    * Configure cache tier disks resource check result details
    * Cache tier disks resource check result details
    * @param cacheTierDisk Cache tier disks resource check result details
    */
   @optional @versionClass(version10.class)
   public void setCacheTierDisk(DiskResourceCheckResult cacheTierDisk);

   /**
    * Get capacity tier disks resource check result details
    * Capacity tier disks resource check result details
    * @return Capacity tier disks resource check result details
    */
   @list @optional @versionClass(version10.class)
   public DiskResourceCheckResult[] getCapacityTierDisks();

   /**
    * Configure capacity tier disks resource check result details
    * Capacity tier disks resource check result details
    * @param capacityTierDisks Capacity tier disks resource check result details
    */
   @list @optional @versionClass(version10.class)
   public void setCapacityTierDisks(DiskResourceCheckResult[] capacityTierDisks);
}

package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * Task detail for data evacuation resource sufficiency characteristics for disk.
 */
@versionClass(version14.class)
@wsdlName("VsanDiskDataEvacuationResourceCheckTaskDetails")
@data
@propertyOrder({"diskUuid", "isCapacityTier"})
public interface DiskDataEvacuationResourceCheckTaskDetails extends ResourceCheckTaskDetails {

   /**
    * Gets Disk uuid.
    *
    * @return the diskUuid.
    */
   @optional
   @versionClass(version14.class)
   String getDiskUuid();

   /**
    * Sets the Disk uuid
    */
   @optional
   @versionClass(version14.class)
   void setDiskUuid(String diskUuid);

   /**
    * Gets isCapacityTier
    *
    * @return true if capacity tier false otherwise.
    */
   @optional
   @versionClass(version14.class)
   @Deprecated
   Boolean isIsCapacityTier();

   /**
    * Gets isCapacityTier
    *
    * @return true if capacity tier false otherwise.
    */
   @optional
   @versionClass(version14.class)
   Boolean getIsCapacityTier();

   /**
    * Sets isCapacityTier
    */
   @optional
   @versionClass(version14.class)
   void setIsCapacityTier(Boolean isCapacityTier);

}

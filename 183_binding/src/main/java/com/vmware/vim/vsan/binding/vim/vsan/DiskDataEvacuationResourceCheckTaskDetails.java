package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Details of disk data evacuation resource check
 */
@versionClass(version13.class)
@wsdlName("VsanDiskDataEvacuationResourceCheckTaskDetails")
@data
@propertyOrder({"diskUuid", "isCapacityTier"})
public interface DiskDataEvacuationResourceCheckTaskDetails extends ResourceCheckTaskDetails {
   /**
    * Disk to be removed
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   String getDiskUuid();


   /**
    * Disk to be removed
    *
    * @param diskUuid
    */
   @optional
   @versionClass(version13.class)
   void setDiskUuid(String diskUuid);

   /**
    * Indicates whether this is a capacity tier disk.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   @Deprecated
   Boolean isIsCapacityTier();


   /**
    * Indicates whether this is a capacity tier disk.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   Boolean getIsCapacityTier();


   /**
    * Indicates whether this is a capacity tier disk.
    *
    * @param isCapacityTier
    */
   @optional
   @versionClass(version13.class)
   void setIsCapacityTier(Boolean isCapacityTier);
}

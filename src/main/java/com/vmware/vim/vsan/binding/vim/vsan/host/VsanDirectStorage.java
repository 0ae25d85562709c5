/*
 * Declares a version15 data object that pairs an optional array of SCSI disk records with an
 * optional free-text tier string. In serialization, scsiDisks comes before tier.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

// Holds a set of SCSI disks that are included in a vSAN storage tier.
@data
@wsdlName("VimVsanHostVsanDirectStorage")
@propertyOrder({
    "scsiDisks",
    "tier"
})
@versionClass(version15.class)
public interface VsanDirectStorage extends DynamicData {

   // Optional array property. An unset value can read back as null rather than as an empty array,
   // so check for null before iterating.
   @list
   @optional
   @versionClass(version15.class)
   public VsanScsiDisk[] getScsiDisks();
   @list
   @optional
   @versionClass(version15.class)
   public void setScsiDisks(VsanScsiDisk[] scsiDisks);

   /**
    * vSAN storage tier.
    */
   @optional
   @versionClass(version15.class)
   public String getTier();
   // Tier is a plain String, so this type enforces no fixed set of tier names.
   @optional
   @versionClass(version15.class)
   public void setTier(String tier);
}

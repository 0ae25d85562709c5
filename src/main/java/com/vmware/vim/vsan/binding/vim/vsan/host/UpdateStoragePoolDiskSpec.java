/*
 * Updates storage pool disks through a required array of vSAN disk UUIDs and an optional disk
 * format version held as a Long. Both were added at version19.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@wsdlName("VimVsanHostUpdateStoragePoolDiskSpec")
@versionClass(version19.class)
@data
@propertyOrder(value = {"diskUuids", "diskFormatVersion" })
public interface UpdateStoragePoolDiskSpec extends DynamicData {
   /**
    * Vsan disk uuids
    * @return diskUuids
    */
   @map
   @versionClass(version19.class)
   public String[] getDiskUuids();

   /**
    * @param diskUuids
    */
   @map
   @versionClass(version19.class)
   public void setDiskUuids(String[] diskUuids);
   /**
    * Disk format version
    * @return diskFormatVersion
    */
   @versionClass(version19.class)
   @optional
   public Long getDiskFormatVersion();

   /**
    * @param diskFormatVersion
    */
   @versionClass(version19.class)
   @optional
   public void setDiskFormatVersion(Long diskFormatVersion);
}

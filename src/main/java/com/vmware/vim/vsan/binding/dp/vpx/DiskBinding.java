package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Wrapper type for deduced binding of a disk of a protected entity to an
 *  external logical disk identifier (eg, Lun ID).
 */
@internal
@versionClass(version16.class)
@wsdlName("DpDiskBinding")
@data
@propertyOrder({"diskKey", "id"})
public interface DiskBinding extends DynamicData {

   /**
    * Gets identifies disk alignment on PE. Required operation.
    * @return The diskKey
    */
   @versionClass(version16.class)
   public int getDiskKey();

   /**
    * Sets identifies disk alignment on PE. Required operation.
    * @param diskKey The diskKey
    */
   @versionClass(version16.class)
   public void setDiskKey(int diskKey);

   /**
    * Gets is external reference (provided by transport
    * provider). Required operation.
    * @return The id
    */
   @versionClass(version16.class)
   public String getId();

   /**
    * Sets is external reference (provided by transport
    * provider). Required operation.
    * @param id The id
    */
   @versionClass(version16.class)
   public void setId(String id);

}

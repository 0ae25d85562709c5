/*
 * Describes a vSAN disk query through two optional string filters, a disk name and a vSAN disk
 * type. Each filter is a getter and setter pair added at version19.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Both properties are optional plain strings, so an unset filter reads as null. The type value is
 * not checked against any enum here.
 */
@wsdlName("VimVsanHostQueryVsanDisksSpec")
@versionClass(version19.class)
@data
@propertyOrder(value = {"diskName", "vsanDiskType"})
public interface QueryVsanDisksSpec extends DynamicData{
   /**
    * @return Disk name
    */
   @versionClass(version19.class)
   @optional
   public String getDiskName();

   /**
    * @param diskName Disk Name
    */
   @versionClass(version19.class)
   @optional
   public void setDiskName(String diskName);

   /**
    * @return Type of VSAN Disk
    */
   @versionClass(version19.class)
   @optional
   public String getVsanDiskType();

   /**
    * @param vsanDiskType Type of VSAN Disk
    */
   @versionClass(version19.class)
   @optional
   public void setVsanDiskType(String vsanDiskType);

}

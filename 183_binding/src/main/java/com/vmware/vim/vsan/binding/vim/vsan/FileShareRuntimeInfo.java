package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Runtime info of a file share
 * Runtime info of a file share
 *
 * @category data_object
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareRuntimeInfo")
@data
@propertyOrder({"usedCapacity", "hostname", "address", "vsanObjectUuids", "accessPoints" })
public interface FileShareRuntimeInfo extends DynamicData {
   /**
    * Get Total USed capacity of all versions of file share
    * @return Total USed capacity of all versions of file share
    */
   @optional @versionClass(version12.class)
   public Long getUsedCapacity();

   /**
    * Configure Total USed capacity of all versions of file share
    * @param usedCapacity Total USed capacity of all versions of file share
    */
   @optional @versionClass(version12.class)
   public void setUsedCapacity(Long usedCapacity);

   /**
    * Get Hostname of the file share's access point
    * @return Hostname of the file share's access point
    */
   @optional @versionClass(version12.class)
   public String getHostname();

   /**
    * Configure Hostname of the file share's access point
    * @param hostname Hostname of the file share's access point
    */
   @optional @versionClass(version12.class)
   public void setHostname(String hostname);

   /**
    * Get Address of the file share's access point
    * @return Address of the file share's access point
    */
   @optional @versionClass(version12.class)
   public String getAddress();

   /**
    * Configure Address of the file share's access point
    * @param address Address of the file share's access point
    */
   @optional @versionClass(version12.class)
   public void setAddress(String address);

   /**
    * Get Vsan objects related to the file share
    * @return Vsan objects related to the file share
    */
   @map @optional @versionClass(version12.class)
   public String[] getVsanObjectUuids();

   /**
    * Configure Vsan objects related to the file share
    * @param vsanObjectUuids Vsan objects related to the file share
    */
   @map @optional @versionClass(version12.class)
   public void setVsanObjectUuids(String[] vsanObjectUuids);

   /**
    * Get Types and descriptions of access points
    * @return Types and descriptions of access points
    */
   @map @optional @versionClass(version12.class)
   public KeyValue[] getAccessPoints();

   /**
    * Configure Types and descriptions of access points
    * @param accessPoints Types and descriptions of access points
    */
   @map @optional @versionClass(version12.class)
   public void setAccessPoints(KeyValue[] accessPoints);
}

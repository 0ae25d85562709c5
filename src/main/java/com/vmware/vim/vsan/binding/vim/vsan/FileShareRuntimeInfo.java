/*
 * Carries runtime details of one file share as a data interface with paired getters and setters:
 * used capacity, hostname, address, object uuids, access points, manager and file server FQDN, in
 * the order that @propertyOrder lists. Every property is marked @optional and typed as an object
 * or array, so none is required to hold a value.
 */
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
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Wrapper for config runtime info related to a VsanFileShare.
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareRuntimeInfo")
@data
@propertyOrder({ "usedCapacity",
      "hostname",
      "address",
      "vsanObjectUuids",
      "accessPoints",
      "managedBy",
      "fileServerFQDN" })
public interface FileShareRuntimeInfo extends DynamicData {

   /**
    * Used capacity of the file share.
    */
   @versionClass(version12.class)
   @optional
   public Long getUsedCapacity();

   /**
    * Used capacity of the file share.
    */
   @versionClass(version12.class)
   @optional
   public void setUsedCapacity(Long usedCapacity);

   // Tagged version12 like every property here except fileServerFQDN, which is tagged version15.
   @versionClass(version12.class)
   @optional
   public String getHostname();

   @versionClass(version12.class)
   @optional
   public void setHostname(String hostname);

   @versionClass(version12.class)
   @optional
   public String getAddress();

   @versionClass(version12.class)
   @optional
   public void setAddress(String address);

   // The getter and the setter both carry @optional and @map; keep these tags matched when editing
   // either one.
   @versionClass(version12.class)
   @optional
   @map
   public String[] getVsanObjectUuids();

   @versionClass(version12.class)
   @optional
   @map
   public void setVsanObjectUuids(String[] vsanObjectUuids);

   // Access points come as KeyValue pairs from the vim binding instead of as a Java map.
   @versionClass(version12.class)
   @optional
   @map
   public KeyValue[] getAccessPoints();

   @versionClass(version12.class)
   @optional
   @map
   public void setAccessPoints(KeyValue[] accessPoints);

   // A single manager String here, while FileShareQuerySpec filters with a String array of
   // managers.
   @versionClass(version12.class)
   @optional
   public String getManagedBy();

   @versionClass(version12.class)
   @optional
   public void setManagedBy(String managedBy);

   /**
    * The file server FQDN.
    */
   @versionClass(version15.class)
   @optional
   public String getFileServerFQDN();

   /**
    * The file server FQDN.
    */
   @versionClass(version15.class)
   @optional
   public void setFileServerFQDN(String fileServerFQDN);
}

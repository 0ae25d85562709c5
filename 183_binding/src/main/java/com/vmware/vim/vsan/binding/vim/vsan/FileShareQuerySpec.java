package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Filter file share by its name and uuids
 * Filter file share by its name and uuids
 *
 * @category data_object
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareQuerySpec")
@data
@propertyOrder({"domainName", "uuids", "names" })
public interface FileShareQuerySpec extends DynamicData {
   /**
    * Name of the domain where the file share is created
    * @return domainName
    */
   @optional @versionClass(version12.class)
   public String getDomainName();

   /**
    * Name of the domain where the file share is created
    * @param domainName Name of the domain where the file share is created
    */
   @optional @versionClass(version12.class)
   public void setDomainName(String domainName);

   /**
    * List of the uuid of file share
    * @return List of the uuid of file share
    */
   @map @optional @versionClass(version12.class)
   public String[] getUuids();

   /**
    * List of the uuid of file share
    * @param uuids List of the uuid of file share
    */
   @map @optional @versionClass(version12.class)
   public void setUuids(String[] uuids);

   /**
    * List of the names of file share
    * @return List of the names of file share
    */
   @map @optional @versionClass(version12.class)
   public String[] getNames();

   /**
    * List of the names of file share
    * @param names List of the names of file share
    */
   @map @optional @versionClass(version12.class)
   public void setNames(String[] names);
}

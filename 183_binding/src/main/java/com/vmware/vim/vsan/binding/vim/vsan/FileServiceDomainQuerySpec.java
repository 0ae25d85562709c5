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
 * Filter file service domain by domain uuids or names
 * Filter file server domain by domain uuids or names
 *
 * @category data_object
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceDomainQuerySpec")
@data
@propertyOrder({"uuids", "names" })
public interface FileServiceDomainQuerySpec extends DynamicData {
   /**
    * List of the uuid of file service domain
    * @return List of the uuid of file service domain
    */
   @map @optional @versionClass(version12.class)
   public String[] getUuids();

   /**
    * List of the uuid of file service domain
    * @param uuids List of the uuid of file service domain
    */
   @map @optional @versionClass(version12.class)
   public void setUuids(String[] uuids);

   /**
    * List of the names of file service domain
    * @return List of the names of file service domain
    */
   @map @optional @versionClass(version12.class)
   public String[] getNames();

   /**
    * List of the names of file service domain
    * @param names List of the names of file service domain
    */
   @map @optional @versionClass(version12.class)
   public void setNames(String[] names);
}

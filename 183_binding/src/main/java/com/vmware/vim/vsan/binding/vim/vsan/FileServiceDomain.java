package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * UUID and config of a file server domain
 * UUID and config of a file service domain
 *
 * @category data_object
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceDomain")
@data
@propertyOrder({"uuid", "config" })
public interface FileServiceDomain extends DynamicData {
   /**
    * Get UUID of the file service domain
    * @return UUID of the file service domain
    */
   @versionClass(version12.class)
   public String getUuid();

   /**
    * Configure UUID of the file server domain
    * @param uuid UUID of the file service domain
    */
   @versionClass(version12.class)
   public void setUuid(String uuid);

   /**
    * Get configure of the domain
    * @return configure of the domain
    */
   @optional @versionClass(version12.class)
   public FileServiceDomainConfig getConfig();

   /**
    * Configure configure of the domain
    * @param config configure of the domain
    */
   @optional @versionClass(version12.class)
   public void setConfig(FileServiceDomainConfig config);
}

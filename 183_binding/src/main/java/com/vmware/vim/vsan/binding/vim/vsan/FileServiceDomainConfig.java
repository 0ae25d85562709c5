package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This structure contains the configurations of file service per domain.
 * This structure contains the configurations of file service per domain.
 *
 * @category data_object
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceDomainConfig")
@data
@propertyOrder({"name", "securityFlavor", "fileServerIpConfig" })
public interface FileServiceDomainConfig extends DynamicData {
   /**
    * Get name of the domain config.
    * @return name of the domain config.
    */
   @optional @versionClass(version12.class)
   public String getName();

   /**
    * Configure name of the domain config.
    * @param name Name of the domain config.
    */
   @optional @versionClass(version12.class)
   public void setName(String name);

   /**
    * Get security flavor of domain config
    * @return security flavor of domain config
    */
   @optional @versionClass(version12.class)
   public String getSecurityFlavor();

   /**
    * Configure security flavor of domain config
    * @param securityFlavor security flavor of domain config
    */
   @optional @versionClass(version12.class)
   public void setSecurityFlavor(String securityFlavor);

   /**
    * List of file server ip configs.
    * @return List of file server ip configs.
    */
   @list @optional @versionClass(version12.class)
   public FileServiceIpConfig[] getFileServerIpConfig();

   /**
    * Configure file server ip config per domain.
    * @param fileServerIpConfig List of file server ip config within a domain.
    */
   @list @optional @versionClass(version12.class)
   public void setFileServerIpConfig(FileServiceIpConfig[] fileServerIpConfig);
}

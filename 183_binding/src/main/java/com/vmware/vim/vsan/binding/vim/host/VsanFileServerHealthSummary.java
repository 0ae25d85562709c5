package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanFileServerHealthSummary")
@data
@propertyOrder( { "domainName", "fileServerIp", "nfsdHealth", "networkHealth",
                 "rootfsHealth", "description" })
public interface VsanFileServerHealthSummary extends DynamicData {

   /**
    * Domain name of the file server
    */
   @versionClass(version12.class)
   @optional
   String getDomainName();

   /**
    * Domain name of the file server
    */
   @versionClass(version12.class)
   @optional
   void setDomainName(String domainName);

   /**
    * IP address of the file server
    */
   @versionClass(version12.class)
   @optional
   String getFileServerIp();

   /**
    * IP address of the file server
    */
   @versionClass(version12.class)
   @optional
   void setFileServerIp(String fileServerIp);

   /**
    * NFSD health of the file server
    */
   @versionClass(version12.class)
   @optional
   String getNfsdHealth();

   /**
    * NFSD health of the file server
    */
   @versionClass(version12.class)
   @optional
   void setNfsdHealth(String nfsdHealth);

   /**
    * Network health of the file server
    */
   @versionClass(version12.class)
   @optional
   String getNetworkHealth();

   /**
    * Network health of the file server
    */
   @versionClass(version12.class)
   @optional
   void setNetworkHealth(String networkHealth);

   /**
    * Rootfs health of the file server
    */
   @versionClass(version12.class)
   @optional
   String getRootfsHealth();

   /**
    * Rootfs health of the file server
    */
   @versionClass(version12.class)
   @optional
   void setRootfsHealth(String rootfsHealth);

   /**
    * Description of the file server status
    */
   @versionClass(version12.class)
   @optional
   String getDescription();

   /**
    * Description of the file server status
    */
   @versionClass(version12.class)
   @optional
   void setDescription(String description);
}

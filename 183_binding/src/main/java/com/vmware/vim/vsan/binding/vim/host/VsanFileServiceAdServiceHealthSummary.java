package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanFileServiceAdServiceHealthSummary")
@data
@propertyOrder( { "domainName", "fileServerIp", "health", "description" })
public interface VsanFileServiceAdServiceHealthSummary extends DynamicData {

   /**
    * Domain name for vsan ad service under fileservice framework
    */
   @versionClass(version12.class)
   @optional
   String getDomainName();

   /**
    * Domain name for vsan ad service under fileservice framework
    */
   @versionClass(version12.class)
   @optional
   void setDomainName(String domainName);

   /**
    * IP address for vsan ad service under fileservice framework
    */
   @versionClass(version12.class)
   @optional
   String getFileServerIp();

   /**
    * IP address for vsan ad service under fileservice framework
    */
   @versionClass(version12.class)
   @optional
   void setFileServerIp(String fileServerIp);

   /**
    * The health report for fileservice ad service health
    */
   @versionClass(version12.class)
   @optional
   String getHealth();

   /**
    * The health report for fileservice ad service health
    */
   @versionClass(version12.class)
   @optional
   void setHealth(String health);

   /**
    * Description of the fileservice ad service failure
    */
   @versionClass(version12.class)
   @optional
   String getDescription();

   /**
    * Description of the fileservice ad service failure
    */
   @versionClass(version12.class)
   @optional
   void setDescription(String description);
}

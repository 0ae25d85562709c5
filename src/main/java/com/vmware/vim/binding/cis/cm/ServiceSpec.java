package com.vmware.vim.binding.cis.cm;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Contains data describing a service
 */
@versionClass(version1.class)
@wsdlName("CmServiceSpec")
@data
@propertyOrder({"ownerId", "serviceVersion", "serviceType"})
public interface ServiceSpec extends ServiceBase {
   @versionClass(version1.class)
   String getOwnerId();
   @versionClass(version1.class)
   void setOwnerId(String ownerId);

   @versionClass(version1.class)
   String getServiceVersion();
   @versionClass(version1.class)
   void setServiceVersion(String serviceVersion);

   @versionClass(version1.class)
   ServiceType getServiceType();
   @versionClass(version1.class)
   void setServiceType(ServiceType serviceType);
}

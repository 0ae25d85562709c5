package com.vmware.vim.binding.dataservice;

import com.vmware.vim.binding.dataservice.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.net.URI;

/**
 * Common information of the inventory service: its instance, solution user, certificate, version, ports and lookup service.
 */
@versionClass(version1.class)
@wsdlName("InventoryServiceInformation")
@data
@propertyOrder({"instanceUuid", "ssoSolutionUser", "certificate", "version", "httpPort", "httpsPort", "lookupServiceURI"})
public interface ServiceInformation extends DynamicData {
   @versionClass(version1.class)
   String getInstanceUuid();
   @versionClass(version1.class)
   void setInstanceUuid(String instanceUuid);

   @versionClass(version1.class)
   String getSsoSolutionUser();
   @versionClass(version1.class)
   void setSsoSolutionUser(String ssoSolutionUser);

   @versionClass(version1.class)
   String getCertificate();
   @versionClass(version1.class)
   void setCertificate(String certificate);

   @versionClass(version1.class)
   String getVersion();
   @versionClass(version1.class)
   void setVersion(String version);

   @versionClass(version1.class)
   int getHttpPort();
   @versionClass(version1.class)
   void setHttpPort(int httpPort);

   @versionClass(version1.class)
   int getHttpsPort();
   @versionClass(version1.class)
   void setHttpsPort(int httpsPort);

   @optional @versionClass(version1.class)
   URI getLookupServiceURI();
   @optional @versionClass(version1.class)
   void setLookupServiceURI(URI lookupServiceURI);
}

package com.vmware.vim.binding.cis.cm;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.net.URI;

/**
 * Data describing an endpoint for a service
 */
@versionClass(version1.class)
@wsdlName("CmServiceEndPoint")
@data
@propertyOrder({"sslTrust", "url", "endPointType", "endPointData"})
public interface ServiceEndPoint extends DynamicData {
   @optional @versionClass(version1.class)
   String[] getSslTrust();
   @optional @versionClass(version1.class)
   void setSslTrust(String[] sslTrust);

   @optional @versionClass(version1.class)
   URI getUrl();
   @optional @versionClass(version1.class)
   void setUrl(URI url);

   @versionClass(version1.class)
   ServiceEndPointType getEndPointType();
   @versionClass(version1.class)
   void setEndPointType(ServiceEndPointType endPointType);

   @optional @versionClass(version1.class)
   ServiceEndPointData[] getEndPointData();
   @optional @versionClass(version1.class)
   void setEndPointData(ServiceEndPointData[] endPointData);
}

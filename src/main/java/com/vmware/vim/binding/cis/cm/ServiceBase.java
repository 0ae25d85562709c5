package com.vmware.vim.binding.cis.cm;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data describing a service: its endpoints, attributes, resource keys and host.
 */
@versionClass(version1.class)
@wsdlName("CmServiceBase")
@data
@propertyOrder({"serviceEndPoints", "serviceAttributes", "serviceNameResourceKey", "serviceDescriptionResourceKey", "serviceGroupResourceKey", "serviceGroupInternalId", "hostId", "controlScriptPath"})
public interface ServiceBase extends DynamicData {
   @optional @versionClass(version1.class)
   ServiceEndPoint[] getServiceEndPoints();
   @optional @versionClass(version1.class)
   void setServiceEndPoints(ServiceEndPoint[] serviceEndPoints);

   @optional @versionClass(version1.class)
   ServiceAttribute[] getServiceAttributes();
   @optional @versionClass(version1.class)
   void setServiceAttributes(ServiceAttribute[] serviceAttributes);

   @versionClass(version1.class)
   String getServiceNameResourceKey();
   @versionClass(version1.class)
   void setServiceNameResourceKey(String serviceNameResourceKey);

   @versionClass(version1.class)
   String getServiceDescriptionResourceKey();
   @versionClass(version1.class)
   void setServiceDescriptionResourceKey(String serviceDescriptionResourceKey);

   @versionClass(version1.class)
   String getServiceGroupResourceKey();
   @versionClass(version1.class)
   void setServiceGroupResourceKey(String serviceGroupResourceKey);

   @versionClass(version1.class)
   String getServiceGroupInternalId();
   @versionClass(version1.class)
   void setServiceGroupInternalId(String serviceGroupInternalId);

   @versionClass(version1.class)
   String getHostId();
   @versionClass(version1.class)
   void setHostId(String hostId);

   @versionClass(version1.class)
   String getControlScriptPath();
   @versionClass(version1.class)
   void setControlScriptPath(String controlScriptPath);
}

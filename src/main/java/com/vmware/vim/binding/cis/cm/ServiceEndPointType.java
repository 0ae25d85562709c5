package com.vmware.vim.binding.cis.cm;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data describing the type of an endpoint for a service
 */
@versionClass(version1.class)
@wsdlName("CmServiceEndPointType")
@data
@propertyOrder({"endPointProtocol", "typeId"})
public interface ServiceEndPointType extends DynamicData {
   /** The protocols an endpoint speaks, by the names endPointProtocol takes. */
   @versionClass(version1.class)
   @wsdlName("CmServiceEndPointTypeEndPointProtocol")
   public enum EndPointProtocol {
      vmomi, vapi, wsTrust, rest, http, https, unknown
   }

   @versionClass(version1.class)
   String getEndPointProtocol();
   @versionClass(version1.class)
   void setEndPointProtocol(String endPointProtocol);

   @versionClass(version1.class)
   String getTypeId();
   @versionClass(version1.class)
   void setTypeId(String typeId);
}

package com.vmware.vim.binding.cis.cm;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The product and type a service is registered under.
 */
@versionClass(version1.class)
@wsdlName("CmServiceType")
@data
@propertyOrder({"productId", "typeId"})
public interface ServiceType extends DynamicData {
   @versionClass(version1.class)
   String getProductId();
   @versionClass(version1.class)
   void setProductId(String productId);

   @versionClass(version1.class)
   String getTypeId();
   @versionClass(version1.class)
   void setTypeId(String typeId);
}

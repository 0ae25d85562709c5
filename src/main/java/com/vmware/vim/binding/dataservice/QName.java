package com.vmware.vim.binding.dataservice;

import com.vmware.vim.binding.dataservice.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A qualified name: a namespace URI and a local part.
 */
@versionClass(version1.class)
@wsdlName("QName")
@data
@propertyOrder({"namespaceURI", "localPart"})
public interface QName extends DynamicData {
   @versionClass(version1.class)
   String getNamespaceURI();
   @versionClass(version1.class)
   void setNamespaceURI(String namespaceURI);

   @versionClass(version1.class)
   String getLocalPart();
   @versionClass(version1.class)
   void setLocalPart(String localPart);
}

package com.vmware.vim.binding.dataservice.accesscontrol;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.net.URI;

/**
 * The access control list of a document.
 */
@versionClass(version2.class)
@wsdlName("InventoryServiceAclMapping")
@data
@propertyOrder({"document", "accessControlList"})
public interface AclMapping extends DynamicData {
   @versionClass(version2.class)
   URI getDocument();
   @versionClass(version2.class)
   void setDocument(URI document);

   @optional @list @versionClass(version2.class)
   AccessControl[] getAccessControlList();
   @optional @list @versionClass(version2.class)
   void setAccessControlList(AccessControl[] accessControlList);
}

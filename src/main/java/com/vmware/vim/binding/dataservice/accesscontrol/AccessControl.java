package com.vmware.vim.binding.dataservice.accesscontrol;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The roles a principal holds on a document, and whether they propagate to its children.
 */
@versionClass(version2.class)
@wsdlName("InventoryServiceAccessControl")
@data
@propertyOrder({"principal", "roles", "propagate", "version"})
public interface AccessControl extends DynamicData {
   @versionClass(version2.class)
   Principal getPrincipal();
   @versionClass(version2.class)
   void setPrincipal(Principal principal);

   @map @versionClass(version2.class)
   long[] getRoles();
   @map @versionClass(version2.class)
   void setRoles(long[] roles);

   @versionClass(version2.class)
   boolean isPropagate();
   @versionClass(version2.class)
   void setPropagate(boolean propagate);

   @versionClass(version2.class)
   long getVersion();
   @versionClass(version2.class)
   void setVersion(long version);
}

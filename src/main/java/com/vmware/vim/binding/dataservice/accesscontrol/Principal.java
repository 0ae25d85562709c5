package com.vmware.vim.binding.dataservice.accesscontrol;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A user or a group.
 */
@versionClass(version2.class)
@wsdlName("AuthorizationServicePrincipal")
@data
@propertyOrder({"name", "group"})
public interface Principal extends DynamicData {
   @versionClass(version2.class)
   String getName();
   @versionClass(version2.class)
   void setName(String name);

   @versionClass(version2.class)
   boolean isGroup();
   @versionClass(version2.class)
   void setGroup(boolean group);
}

package com.vmware.vim.binding.dataservice.accesscontrol;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A privilege, in its group.
 */
@versionClass(version2.class)
@wsdlName("AuthorizationServicePrivilege")
@data
@propertyOrder({"id", "description", "group", "isOnParent", "version"})
public interface Privilege extends DynamicData {
   @versionClass(version2.class)
   String getId();
   @versionClass(version2.class)
   void setId(String id);

   @optional @versionClass(version2.class)
   String getDescription();
   @optional @versionClass(version2.class)
   void setDescription(String description);

   @optional @versionClass(version2.class)
   String getGroup();
   @optional @versionClass(version2.class)
   void setGroup(String group);

   @optional @versionClass(version2.class)
   Boolean isIsOnParent();
   @optional @versionClass(version2.class)
   Boolean getIsOnParent();
   @optional @versionClass(version2.class)
   void setIsOnParent(Boolean isOnParent);

   @versionClass(version2.class)
   long getVersion();
   @versionClass(version2.class)
   void setVersion(long version);
}

package com.vmware.vim.binding.dataservice.accesscontrol;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.net.URI;

/**
 * A named set of privileges, of a tenant or global.
 */
@versionClass(version2.class)
@wsdlName("AuthorizationServiceRole")
@data
@propertyOrder({"id", "name", "description", "tenant", "privilegeId", "version"})
public interface Role extends DynamicData {
   @versionClass(version2.class)
   long getId();
   @versionClass(version2.class)
   void setId(long id);

   @versionClass(version2.class)
   String getName();
   @versionClass(version2.class)
   void setName(String name);

   @optional @versionClass(version2.class)
   String getDescription();
   @optional @versionClass(version2.class)
   void setDescription(String description);

   @optional @versionClass(version2.class)
   URI getTenant();
   @optional @versionClass(version2.class)
   void setTenant(URI tenant);

   @optional @map @versionClass(version2.class)
   String[] getPrivilegeId();
   @optional @map @versionClass(version2.class)
   void setPrivilegeId(String[] privilegeId);

   @versionClass(version2.class)
   long getVersion();
   @versionClass(version2.class)
   void setVersion(long version);
}

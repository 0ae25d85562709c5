package com.vmware.vim.binding.cis.cm.scm;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An update of a service configuration: the parameters to add and to update.
 */
@versionClass(version1.class)
@wsdlName("CmScmConfigurationUpdate")
@data
@propertyOrder({"resourceKey", "add", "update"})
public interface ConfigurationUpdate extends DynamicData {
   @versionClass(version1.class)
   String getResourceKey();
   @versionClass(version1.class)
   void setResourceKey(String resourceKey);

   @optional @versionClass(version1.class)
   Parameter[] getAdd();
   @optional @versionClass(version1.class)
   void setAdd(Parameter[] add);

   @optional @versionClass(version1.class)
   Parameter[] getUpdate();
   @optional @versionClass(version1.class)
   void setUpdate(Parameter[] update);
}

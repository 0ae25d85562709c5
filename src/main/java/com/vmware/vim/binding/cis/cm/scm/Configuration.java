package com.vmware.vim.binding.cis.cm.scm;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A service configuration: a resource key and its parameters.
 */
@versionClass(version1.class)
@wsdlName("CmScmConfiguration")
@data
@propertyOrder({"resourceKey", "parameters"})
public interface Configuration extends DynamicData {
   @versionClass(version1.class)
   String getResourceKey();
   @versionClass(version1.class)
   void setResourceKey(String resourceKey);

   @optional @versionClass(version1.class)
   Parameter[] getParameters();
   @optional @versionClass(version1.class)
   void setParameters(Parameter[] parameters);
}

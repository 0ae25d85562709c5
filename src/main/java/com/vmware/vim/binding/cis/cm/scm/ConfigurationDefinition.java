package com.vmware.vim.binding.cis.cm.scm;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.cis.metadata.TypeDescriptor;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The definition of a service configuration: a resource key and its type descriptor.
 */
@versionClass(version1.class)
@wsdlName("CmScmConfigurationDefinition")
@data
@propertyOrder({"resourceKey", "metadata"})
public interface ConfigurationDefinition extends DynamicData {
   @versionClass(version1.class)
   String getResourceKey();
   @versionClass(version1.class)
   void setResourceKey(String resourceKey);

   @versionClass(version1.class)
   TypeDescriptor getMetadata();
   @versionClass(version1.class)
   void setMetadata(TypeDescriptor metadata);
}

package com.vmware.vim.binding.cis.metadata;

import com.vmware.vim.binding.cis.metadata.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base descriptor with a name, a title, a description and a list of key/value options.
 * MemberDescriptorImpl and PropertyDescriptorImpl extend it and repeat these fields in their own
 * toString output.
 */
@versionClass(version1.class)
@wsdlName("CisMetadataDescriptor")
@data
@propertyOrder({"name", "title", "description", "options"})
public interface Descriptor extends DynamicData {
   @versionClass(version1.class)
   String getName();
   @versionClass(version1.class)
   void setName(String name);

   @versionClass(version1.class)
   String getTitle();
   @versionClass(version1.class)
   void setTitle(String title);

   @versionClass(version1.class)
   String getDescription();
   @versionClass(version1.class)
   void setDescription(String description);

   @map @optional @versionClass(version1.class)
   KeyAnyValue[] getOptions();
   @map @optional @versionClass(version1.class)
   void setOptions(KeyAnyValue[] options);
}

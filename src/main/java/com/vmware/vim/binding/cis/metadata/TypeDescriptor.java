package com.vmware.vim.binding.cis.metadata;

import com.vmware.vim.binding.cis.metadata.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Descriptor of a data type.
 */
@versionClass(version1.class)
@wsdlName("CisMetadataTypeDescriptor")
@data
@propertyOrder({"immutable", "properties"})
public interface TypeDescriptor extends Descriptor {
   @optional @versionClass(version1.class)
   Boolean getImmutable();
   @optional @versionClass(version1.class)
   void setImmutable(Boolean immutable);

   @optional @versionClass(version1.class)
   PropertyDescriptor[] getProperties();
   @optional @versionClass(version1.class)
   void setProperties(PropertyDescriptor[] properties);
}

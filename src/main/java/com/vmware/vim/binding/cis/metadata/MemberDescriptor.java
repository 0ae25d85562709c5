package com.vmware.vim.binding.cis.metadata;

import com.vmware.vim.binding.cis.metadata.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Descriptor of a member: its unit, type, facets over its values, whether it is optional and its default value.
 */
@versionClass(version1.class)
@wsdlName("CisMetadataMemberDescriptor")
@data
@propertyOrder({"unit", "type", "staticValueSpace", "optional", "defaultValue"})
public interface MemberDescriptor extends Descriptor {
   @versionClass(version1.class)
   String getUnit();
   @versionClass(version1.class)
   void setUnit(String unit);

   @versionClass(version1.class)
   TypeDescriptor getType();
   @versionClass(version1.class)
   void setType(TypeDescriptor type);

   @optional @versionClass(version1.class)
   XSFacet[] getStaticValueSpace();
   @optional @versionClass(version1.class)
   void setStaticValueSpace(XSFacet[] staticValueSpace);

   @optional @versionClass(version1.class)
   Boolean getOptional();
   @optional @versionClass(version1.class)
   void setOptional(Boolean optional);

   @optional @versionClass(version1.class)
   Object getDefaultValue();
   @optional @versionClass(version1.class)
   void setDefaultValue(Object defaultValue);
}

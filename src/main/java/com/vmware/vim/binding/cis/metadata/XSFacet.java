package com.vmware.vim.binding.cis.metadata;

import com.vmware.vim.binding.cis.metadata.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A facet over the values of a member: its type and value.
 */
@versionClass(version1.class)
@wsdlName("CisMetadataXSFacet")
@data
@propertyOrder({"type", "value"})
public interface XSFacet extends DynamicData {
   @versionClass(version1.class)
   XSFacetType getType();
   @versionClass(version1.class)
   void setType(XSFacetType type);

   @optional @versionClass(version1.class)
   Object getValue();
   @optional @versionClass(version1.class)
   void setValue(Object value);
}

package com.vmware.vim.binding.cis.metadata;

import com.vmware.vim.binding.cis.metadata.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The type of a facet.
 */
@versionClass(version1.class)
@wsdlName("CisMetadataXSFacetType")
@data
@propertyOrder({"choice"})
public interface XSFacetType extends DynamicData {
   @versionClass(version1.class)
   String getChoice();
   @versionClass(version1.class)
   void setChoice(String choice);
}

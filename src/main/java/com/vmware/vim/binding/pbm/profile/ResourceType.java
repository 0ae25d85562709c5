/*
 * Declares the version1 data interface PbmProfileResourceType, which wraps a single String
 * property, resourceType, behind a getter and setter pair. Its propertyOrder is given as one
 * string.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("PbmProfileResourceType")
@data
@propertyOrder("resourceType")
public interface ResourceType extends DynamicData {
   @versionClass(version1.class)
   String getResourceType();
   @versionClass(version1.class)
   void setResourceType(String resourceType);
}

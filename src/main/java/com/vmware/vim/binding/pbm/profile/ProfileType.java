/*
 * Declares the version1 data interface PbmProfileType with one String property, uniqueId, set and
 * read through a getter and setter. Its propertyOrder is given as a single string rather than an
 * array.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("PbmProfileType")
@data
@propertyOrder("uniqueId")
public interface ProfileType extends DynamicData {
   @versionClass(version1.class)
   String getUniqueId();
   @versionClass(version1.class)
   void setUniqueId(String profileTypeUniqueId);
}

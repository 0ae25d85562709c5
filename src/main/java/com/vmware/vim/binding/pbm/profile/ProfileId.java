/*
 * Declares the version1 data interface PbmProfileId, whose single String property, uniqueId, is
 * read and written through one getter and setter pair. Profile, ProfileOperationOutcome and
 * QueryProfileResult hold it as their profile identifier.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("PbmProfileId")
@data
@propertyOrder({ "uniqueId" })
public interface ProfileId extends DynamicData {
   @versionClass(version1.class)
   String getUniqueId();
   @versionClass(version1.class)
   void setUniqueId(String profileUniqueId);
}

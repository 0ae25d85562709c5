/*
 * Declares the version1 data interface PbmProfileOperationOutcome, which pairs a ProfileId with an
 * optional Exception fault.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("PbmProfileOperationOutcome")
@data
@propertyOrder({ "profileId", "fault" })
public interface ProfileOperationOutcome extends DynamicData {
   @versionClass(version1.class)
   ProfileId getProfileId();
   @versionClass(version1.class)
   void setProfileId(ProfileId profileId);

   // Only the fault is marked @optional; profileId carries no such mark.
   @optional
   @versionClass(version1.class)
   Exception getFault();
   @optional
   @versionClass(version1.class)
   void setFault(Exception fault);
}

/*
 * Declares the version1 data interface PbmProfile, which bundles a ProfileId with a name and an
 * optional description. It also holds a creation record and a last-update record, each a Calendar
 * time paired with a String naming who acted, all through getter and setter pairs.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("PbmProfile")
@data
@propertyOrder({ "profileId", "name", "description", "creationTime",
                 "createdBy", "lastUpdatedTime", "lastUpdatedBy" })
public interface Profile extends DynamicData {
   @versionClass(version1.class)
   ProfileId getProfileId();
   @versionClass(version1.class)
   void setProfileId(ProfileId profileId);

   @versionClass(version1.class)
   String getName();
   // The setter parameter is named profileName, but the property it sets is name, as listed in
   // propertyOrder.
   @versionClass(version1.class)
   void setName(String profileName);

   // Description is the only property in this interface marked @optional.
   @optional
   @versionClass(version1.class)
   String getDescription();
   @optional
   @versionClass(version1.class)
   void setDescription(String profileDescription);

   // Times are java.util.Calendar rather than strings. In propertyOrder, creationTime and
   // lastUpdatedTime are each followed by their String actor property.
   @versionClass(version1.class)
   Calendar getCreationTime();
   @versionClass(version1.class)
   void setCreationTime(Calendar profileCreatedTime);

   @versionClass(version1.class)
   String getCreatedBy();
   @versionClass(version1.class)
   void setCreatedBy(String profileCreatedBy);

   @versionClass(version1.class)
   Calendar getLastUpdatedTime();
   @versionClass(version1.class)
   void setLastUpdatedTime(Calendar profileLastUpdatedTime);

   @versionClass(version1.class)
   String getLastUpdatedBy();
   @versionClass(version1.class)
   void setLastUpdatedBy(String profileLastUpdatedBy);
}

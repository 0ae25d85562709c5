package com.vmware.vim.binding.pbm.profile.provider;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version14;

/**
 * Space statistics of one datastore, as ProfileManager reports them.
 */
@versionClass(version14.class)
@wsdlName("PbmDatastoreSpaceStatistics")
@data
@propertyOrder(value = { "profileId", "physicalFreeInMB", "physicalUsedInMB" })
public class DatastoreSpaceStatistics extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /** The profile the statistics are for; none for the datastore as a whole. */
   public String profileId;

   /** Free physical space of the datastore under the profile, in MB. */
   public long physicalFreeInMB;

   /** Used physical space of the datastore under the profile, in MB. */
   public long physicalUsedInMB;

   public DatastoreSpaceStatistics() {
   }

   @optional
   @versionClass(version14.class)
   public String getProfileId() {
      return this.profileId;
   }

   @optional
   @versionClass(version14.class)
   public void setProfileId(String profileId) {
      this.profileId = profileId;
   }

   @versionClass(version14.class)
   public long getPhysicalFreeInMB() {
      return this.physicalFreeInMB;
   }

   @versionClass(version14.class)
   public void setPhysicalFreeInMB(long physicalFreeInMB) {
      this.physicalFreeInMB = physicalFreeInMB;
   }

   @versionClass(version14.class)
   public long getPhysicalUsedInMB() {
      return this.physicalUsedInMB;
   }

   @versionClass(version14.class)
   public void setPhysicalUsedInMB(long physicalUsedInMB) {
      this.physicalUsedInMB = physicalUsedInMB;
   }

   @Override
   public String toString() {
      return "com.vmware.vim.binding.pbm.profile.provider.DatastoreSpaceStatistics:\nprofileId = " + profileId
         + "\nphysicalFreeInMB = " + physicalFreeInMB + "\nphysicalUsedInMB = " + physicalUsedInMB
         + "\ninherited from " + super.toString();
   }
}

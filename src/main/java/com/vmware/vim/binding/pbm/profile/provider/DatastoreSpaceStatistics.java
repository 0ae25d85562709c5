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
@propertyOrder(value = { "profileId" })
public class DatastoreSpaceStatistics extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /** The profile the statistics are for; none for the datastore as a whole. */
   public String profileId;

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

   @Override
   public String toString() {
      return "com.vmware.vim.binding.pbm.profile.provider.DatastoreSpaceStatistics:\nprofileId = " + profileId
         + "\ninherited from " + super.toString();
   }
}

package com.vmware.vim.binding.pbm.profile.provider;

import com.vmware.vim.binding.evdatix.data;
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
public class DatastoreSpaceStatistics extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public DatastoreSpaceStatistics() {
   }

   @Override
   public String toString() {
      return "com.vmware.vim.binding.pbm.profile.provider.DatastoreSpaceStatistics:\ninherited from " + super.toString();
   }
}

package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.v8_0_1_0;

/**
 * Details of one profile, as queryProfileDetails returns them.
 */
@versionClass(v8_0_1_0.class)
@wsdlName("PbmProfileDetails")
@data
public class ProfileDetails extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public ProfileDetails() {
   }

   @Override
   public String toString() {
      return "com.vmware.vim.binding.pbm.profile.ProfileDetails:\ninherited from " + super.toString();
   }
}

package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.v7_0_2_0;

/**
 * Profiles to associate with and apply to a vSAN entity.
 */
@versionClass(v7_0_2_0.class)
@wsdlName("PbmAssociateAndApplyProfileSpec")
@data
public class AssociateAndApplyProfileSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public AssociateAndApplyProfileSpec() {
   }

   @Override
   public String toString() {
      return "com.vmware.vim.binding.pbm.profile.AssociateAndApplyProfileSpec:\ninherited from " + super.toString();
   }
}

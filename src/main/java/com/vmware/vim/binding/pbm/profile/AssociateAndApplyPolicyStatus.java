package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.v7_0_2_0;

/**
 * Outcome of associating and applying profiles to one entity.
 */
@versionClass(v7_0_2_0.class)
@wsdlName("PbmAssociateAndApplyPolicyStatus")
@data
public class AssociateAndApplyPolicyStatus extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public AssociateAndApplyPolicyStatus() {
   }

   @Override
   public String toString() {
      return "com.vmware.vim.binding.pbm.profile.AssociateAndApplyPolicyStatus:\ninherited from " + super.toString();
   }
}

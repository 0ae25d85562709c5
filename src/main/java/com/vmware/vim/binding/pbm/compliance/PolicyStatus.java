package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;

/**
 * Status of one policy that a compliance check found violated.
 */
@versionClass(version1.class)
@wsdlName("PbmCompliancePolicyStatus")
@data
public class PolicyStatus extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public PolicyStatus() {
   }

   @Override
   public String toString() {
      return "com.vmware.vim.binding.pbm.compliance.PolicyStatus:\ninherited from " + super.toString();
   }
}

package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPolicyRegulation;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Policy regulation check specification.
 */
@internal
@versionClass(version16.class)
@wsdlName("VsanPolicyRegulationCheckSpec")
@data
@propertyOrder({
   "policyRegulations",
   "targets",
})
public interface VsanPolicyRegulationCheckSpec extends DynamicData {
   /**
    * Policy regulations to check.
    */
   @list
   @optional
   @versionClass(version16.class)
   VsanPolicyRegulation[] getPolicyRegulations();

   /**
    * Policy regulations to check.
    */
   @list
   @optional
   @versionClass(version16.class)
   void setPolicyRegulations(VsanPolicyRegulation[] policyRegulations);

   /**
    * Specific targets to check for violations.
    */
   @list
   @optional
   @versionClass(version16.class)
   VsanPolicyRegulationCheckTarget[] getTargets();

   /**
    * Specific targets to check for violations.
    */
   @list
   @optional
   @versionClass(version16.class)
   void setTargets(VsanPolicyRegulationCheckTarget[] targets);
}

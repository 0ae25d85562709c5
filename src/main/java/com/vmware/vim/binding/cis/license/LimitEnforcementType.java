/*
 * Lists three enforcement levels for a cost unit limit: not, soft and hard enforced. CostUnitLimit
 * itself stores a String, not this enum.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseLimitEnforcementType")
public enum LimitEnforcementType {
   notEnforced,
   softEnforced,
   hardEnforced;
}

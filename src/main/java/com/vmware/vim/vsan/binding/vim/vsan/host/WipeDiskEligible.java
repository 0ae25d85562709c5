package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * No - Wipe disk is not allowed. Unknown - Wiping eligibility is unknown. Yes -
 * Wipe disk is allowed.
 */
@wsdlName("VsanHostWipeDiskEligible")
@versionClass(version15.class)
public enum WipeDiskEligible {
   /**
    * WipeDiskEligible_Unknown differs from Unknown, which is a real value meaning eligibility is
    * unknown.
    */
   No, Unknown, WipeDiskEligible_Unknown, Yes,
}

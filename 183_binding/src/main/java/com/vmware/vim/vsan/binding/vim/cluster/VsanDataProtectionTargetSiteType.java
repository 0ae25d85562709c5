/*
 * Lists the data protection target site kinds, mapped to a WSDL enum and marked version11.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * Data protection target site type.
 */
@wsdlName("VsanDataProtectionTargetSiteType")
@versionClass(version11.class)
public enum VsanDataProtectionTargetSiteType {
   localprotectiontarget,

   /**
    * This catch-all sits between the two named kinds, so it has ordinal 1.
    */
   VsanDataProtectionTargetSiteType_Unknown,

   archiveprotectiontarget;
}

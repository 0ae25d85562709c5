package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Enum describing the type of protection target sites for Data Protection
 * protection usage
 */
@versionClass(version20.class)
@wsdlName("VsanDataProtectionTargetSiteType")
public enum VsanDataProtectionTargetSiteType {
   /**
    * For vim.cluster.VsanDataProtectionArchivalTargetSiteInfo
    */
   archiveprotectiontarget,
   /**
    * This sits between the two target constants and has ordinal 1. Inserting or reordering
    * constants shifts localprotectiontarget's ordinal.
    */
   VsanDataProtectionTargetSiteType_Unknown,
   /**
    * For vim.cluster.VsanDataProtectionRemoteTargetSiteInfo
    */
   localprotectiontarget;
}

package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Entity kinds for VsanSpaceQuerySpec. The documented kinds state what each entityId must contain.
 */
@versionClass(version12.class)
@wsdlName("VsanSpaceReportingEntityType")
public  enum VsanSpaceReportingEntityType  {

   /**
    * Placeholder constant that names no real entity kind.
    */
   VsanSpaceReportingEntityType_Unknown,

   /**
    * Space information through fileshare uuid. "entityId" should be filled
    * with fileshare uuid value.
    */
   FileShare,

   /**
    * Host. "entityId" should be filled with host uuid. Space information for
    * one specific host.
    */
   Host,
   VM,

   /**
    * Space information under one fault domain. "entityId" should be filled
    * with fd name.
    */
   FaultDomain,
}

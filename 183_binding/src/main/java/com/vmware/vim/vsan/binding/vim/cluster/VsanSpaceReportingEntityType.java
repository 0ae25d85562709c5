package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Entities for which space usage is reported
 */
@versionClass(version12.class)
@wsdlName("VsanSpaceReportingEntityType")
public enum VsanSpaceReportingEntityType {
   /**
    * vSAN host
    */
   Host,

   /**
    * Stretched cluster fault domain
    */
   FaultDomain,

   /**
    * Unknown entity type
    */
   VsanSpaceReportingEntityType_Unknown,

   /**
    * vSAN VM
    */
   VM,

   /**
    * vSAN file share
    */
   FileShare,
}

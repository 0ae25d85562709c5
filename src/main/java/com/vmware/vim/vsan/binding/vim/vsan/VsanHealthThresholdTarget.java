package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * diskspace_vsan_direct and diskspace_vsan_datastore share a description but remain distinct
 * targets. VsanHealthThresholdTarget_Unknown is a real constant.
 */
@wsdlName("VsanHealthThresholdTarget")
@versionClass(version16.class)
public enum VsanHealthThresholdTarget {
   /**
    * Checks disk thin-provisioning used size. Threshold provides yellow/red
    * value of the provisioning available difference in PB.
    */
   diskspace_vsan_direct,
   /**
    * Checks pmem thin-provisioning used size. Threshold provides yellow/red
    * value of the provisioning available difference in PB.
    */
   diskspace_vsan_pmem,
   /**
    * Unknown check target
    */
   VsanHealthThresholdTarget_Unknown,
   /**
    * Checks disk thin-provisioning used size. Threshold provides yellow/red
    * value of the provisioning available difference in PB.
    */
   diskspace_vsan_datastore
}

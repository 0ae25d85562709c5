/*
 * Names the run states an iSCSI target service process can report, Stopped, Running or an unknown
 * state, as a vSAN web-service type.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Possible status of the iSCSI target service processes.
 */

@versionClass(version11.class)
@wsdlName("VsanIscsiTargetServiceProcessStatus")
public enum VsanIscsiTargetServiceProcessStatus {

   Stopped,
   
   Running,
   
   VsanIscsiTargetServiceProcessStatus_Unknown
}

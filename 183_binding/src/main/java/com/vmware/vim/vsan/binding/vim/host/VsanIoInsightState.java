/*
 * Lists ioinsight states for the wire name VsanIoInsightState as notFound, running and stopped,
 * plus a VsanIoInsightState_unknown constant.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@wsdlName("VsanIoInsightState")
@versionClass(version12.class)
public enum VsanIoInsightState {
   notFound,
   running,
   stopped,
   VsanIoInsightState_unknown
}

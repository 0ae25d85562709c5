/*
 * Lists IO insight run states in declaration order. The unknown constant comes last, giving it
 * ordinal 3, while completed, running and crashed keep ordinals 0 to 2.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

@versionClass(version14.class)
@wsdlName("VsanIoInsightInstanceState")
public enum VsanIoInsightInstanceState
{
   completed,
   running,
   crashed,
   VsanIoInsightInstanceState_unknown;
}

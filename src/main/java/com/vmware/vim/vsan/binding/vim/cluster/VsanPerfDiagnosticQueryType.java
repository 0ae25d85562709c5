/*
 * Enumerates the diagnosis types, bound to the wire name VsanPerfDiagnosticQueryType.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Type of diagnosis.
 */
@versionClass(version3.class)
@wsdlName("VsanPerfDiagnosticQueryType")
public enum VsanPerfDiagnosticQueryType {
   tput,
   lat,
   iops,
   /**
    * This constant sits fourth, not last, so ordinal order does not put it at the end.
    */
   VsanPerfDiagnosticQueryType_Unknown,
   eval
}

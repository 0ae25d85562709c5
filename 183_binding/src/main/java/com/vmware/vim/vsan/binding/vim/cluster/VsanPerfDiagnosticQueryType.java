/*
 * Lists the kinds a vSAN performance diagnostic query can take, as bare constants with no fields.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Diagnostic query type
 */
@wsdlName("VsanPerfDiagnosticQueryType")
@versionClass(version3.class)
public enum VsanPerfDiagnosticQueryType {
    iops,
    lat,
    tput,
    /**
     * Declaration order fixes ordinal(): the _Unknown constant is 3, ahead of eval at 4.
     */
    VsanPerfDiagnosticQueryType_Unknown,
    eval,
}

package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Types of file node activity which may trigger a real time scan event
 */
@versionClass(version19.class)
@wsdlName("VsanFileShareAntiVirusOnAccessScanType")
public enum FileShareAntiVirusOnAccessScanType {
    OnRead,
    OnClose,
    OnOpen,
    /**
     * Declared last and with no trailing comma, so its ordinal is 3, after OnRead, OnClose and
     * OnOpen.
     */
    VsanFileShareAntiVirusOnAccessScanType_Unknown
}

/*
 * Lists the event kinds of an IO diagnostics instance; IODiagnosticsInstanceEvent keeps eventType
 * as a String, not as this enum.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Types of IODiagnosticsInstanceEvent
 */
@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsInstanceEventType")
public enum IODiagnosticsInstanceEventType {
   primaryHostTransfer,
   objectOwnerTransfer,
   VsanIODiagnosticsInstanceEventType_Unknown,
   objectComponentsLayoutChange,
   vsanmgmtdRestart,
}

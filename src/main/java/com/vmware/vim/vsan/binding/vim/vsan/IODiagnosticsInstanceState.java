/*
 * Lists the running and completed states plus an unknown constant; IODiagnosticsInstance holds its
 * state as a String rather than as this enum.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * State of an IODiagnosticsInstance.
 */
@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsInstanceState")
public enum IODiagnosticsInstanceState {
   VsanIODiagnosticsInstanceCompleted,
   VsanIODiagnosticsInstanceState_Unknown,
   VsanIODiagnosticsInstanceRunning,
}

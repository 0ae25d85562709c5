/*
 * Lists the kinds of entity an IO diagnostics target can name, mapped to the WSDL type
 * VsanIODiagnosticsTargetType.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * IO diagnostics target type.
 *
 */
@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsTargetType")
public enum IODiagnosticsTargetType {
   VsanIODiagnosticsTargetType_Unknown,
   /**
    * VirtualMachine is the only concrete kind declared here.
    */
   VirtualMachine,
}

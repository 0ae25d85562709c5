/*
 * Names the kinds of failed check as lowercase constants, plus
 * VsanIODiagnosticsFailedCheckType_Unknown; IODiagnosticsFailedCheck stores its unsupportedType as
 * a plain String rather than as this enum.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Types of IODiagnosticsFailedCheck
 */
@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsFailedCheckType")
public enum IODiagnosticsFailedCheckType {
   vsandisabled,
   runninginstance,
   computeonlycluster,
   vmnotpoweredon,
   stretchedcluster,
   vsanobjectinremotedatastore,
   nestedfaultdomain,
   VsanIODiagnosticsFailedCheckType_Unknown,
   perfsvcdisabled,
   invalidobjuuid,
   invalidtarget,
   invalidduration,
}

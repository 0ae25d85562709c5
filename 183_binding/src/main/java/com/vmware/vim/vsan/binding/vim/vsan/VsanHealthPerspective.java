/*
 * Enumeration of health views, each constant naming a perspective such as an upgrade check or the
 * default view.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanHealthPerspective")
public enum VsanHealthPerspective {
 /**
  * Declaration order fixes each constant's ordinal(), so inserting or moving one shifts the
  * values() order of the rest.
  */
 upgradeBeforeExitMM,
 upgradePreCheck,
 upgradePreCheckPman,
 upgradeAfterExitMM,
 upgradeBeforeExitMMPman,
 beforeConfigureHost,
 defaultView,
 vsanUpgradeAfterExitMM,
 deployAssist,
 vsanUpgradePreCheck,
 VsanHealthPerspective_Unknown,
 upgradeAfterExitMMPman,
 CreateExtendClusterView,
 vsanUpgradeBeforeExitMM,
 vmcUpgradePreChecks;
}

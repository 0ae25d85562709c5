/*
 * Names the power states a cluster can report, mostly in on/off or set/unset pairs plus an
 * _Unknown entry. The constants are not sorted, so ordinal() follows declaration order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("ClusterPowerStatus")
public enum ClusterPowerStatus {

  vsanMemberShipUpdateDisabled,

  vsanDOMPauseAllCCPsSet,

  supportedVMsPoweredOff,

  vsanDOMPauseAllCCPsUnset,

  haEnabled,

  hostsPoweredOff,

  clusterPoweredOn,

  ClusterPowerStatus_Unknown,

  supportedVMsPoweredOn,

  clusterPoweredOff,

  vcVMPoweredOff,

  haDisabled,

  hostsInMM,

  vsanMemberShipUpdateEnabled,

  hostsOutOfMM,

  vcVMPoweredOn
}

/*
 * Enumerates the five states a capacity reservation can report, exchanged under the wire name
 * VsanCapacityReservationState.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanCapacityReservationState")
public enum CapacityReservationState {
    Enforced,
    Disabled,
    Reported,
    State_Unknown,
    Unsupported
}

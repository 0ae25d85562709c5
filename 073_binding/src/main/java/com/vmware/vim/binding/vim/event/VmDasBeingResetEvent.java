/*
 * Declares a virtual machine event data type, available from version5, whose single optional
 * reason string and nested ReasonCode enum both arrive in version6.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records when a virtual machine is being reset by DAS.
 * 
 */
@versionClass(version5.class)
@wsdlName("VmDasBeingResetEvent")
@data
@propertyOrder({"reason"})
public interface VmDasBeingResetEvent extends VmEvent {

    /**
     * The reason code.
     */
   @optional @versionClass(version6.class)
   String getReason();

    /**
     * The reason code.
     */
   @optional @versionClass(version6.class)
   void setReason(String _value);

    // The enum shares its version with the reason property, but reason is typed as String, so
    // nothing here forces it to hold one of these constants.
    @versionClass(version6.class) @wsdlName("VmDasBeingResetEventReasonCode") enum ReasonCode {
        vmtoolsHeartbeatFailure,
        appHeartbeatFailure,
        appImmediateResetRequest,
    };
}

/*
 * Declares a deprecated host event data type with two optional strings, message (version2) and
 * reason (version5), serialized in that order, plus a nested enum of reason codes. Reason is a
 * plain String, so the type system does not tie its values to the enum.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An error from the DAS agent running on the host.
 * 
 */
@versionClass(version1.class)
@wsdlName("HostDasErrorEvent") @Deprecated
@data
@propertyOrder({"message","reason"})
public interface HostDasErrorEvent extends HostEvent {

    /**
     * The message.
     */
   @optional @versionClass(version2.class)
   String getMessage();

    /**
     * The message.
     */
   @optional @versionClass(version2.class)
   void setMessage(String _value);

    /**
     * The reason code.
     */
   @optional @versionClass(version5.class)
   String getReason();

    /**
     * The reason code.
     */
   @optional @versionClass(version5.class)
   void setReason(String _value);

    // Published under a WSDL name prefixed with the outer type name, and added in version5
    // together with the reason property.
    @versionClass(version5.class) @wsdlName("HostDasErrorEventHostDasErrorReason") enum HostDasErrorReason {
        configFailed,
        timeout,
        communicationInitFailed,
        healthCheckScriptFailed,
        agentFailed,
        agentShutdown,
        isolationAddressUnpingable,
        other,
    };
}

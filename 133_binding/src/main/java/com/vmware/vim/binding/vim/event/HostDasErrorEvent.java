/*
 * Declares a deprecated host event type, extending HostEvent, with two optional string properties,
 * message and reason, plus a nested enum of eight reason values. Every member of the interface is
 * marked deprecated.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("HostDasErrorEvent")
@data
@propertyOrder(value = {"message","reason"})
@Deprecated
public interface HostDasErrorEvent extends HostEvent
{

    @optional
    @versionClass(version2.class)
    @Deprecated
    String getMessage();

    @optional
    @versionClass(version2.class)
    @Deprecated
    void setMessage( String message );

    // Reason is typed as a plain String rather than HostDasErrorReason; no code here maps one to
    // the other.
    @optional
    @versionClass(version5.class)
    @Deprecated
    String getReason();

    @optional
    @versionClass(version5.class)
    @Deprecated
    void setReason( String reason );

    // The enum carries version5, the same version class as the reason property, while the type and
    // its message are version2.
    @versionClass(version5.class)
    @wsdlName("HostDasErrorEventHostDasErrorReason")
    public enum HostDasErrorReason 
    {
        configFailed, 
        timeout, 
        communicationInitFailed, 
        healthCheckScriptFailed, 
        agentFailed, 
        agentShutdown, 
        isolationAddressUnpingable, 
        other;
    }

}

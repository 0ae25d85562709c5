package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The class is version2, but all three fields are version5 and optional, so an instance may have
 * every field null.
 */
@versionClass(version2.class)
@wsdlName("DasConfigFault")
@propertyOrder({"reason", "output", "event"})
public class DasConfigFault
extends VimFault
{
    private static final long serialVersionUID = 1L;
    @optional
    @versionClass(version5.class)
    private String reason;
    @optional
    @versionClass(version5.class)
    private String output;
    // The setter and getter hand over the same array reference, so changes made by a caller show
    // through in this object.
    @map
    @optional
    @versionClass(version5.class)
    private Event[] event;

    public DasConfigFault() {
    }

    public DasConfigFault(String reason, String output, Event[] event) {
        this.reason = reason;
        this.output = output;
        this.event = event;
    }

    @optional
    @versionClass(version5.class)
    public String getReason() {
        return this.reason;
    }

    @optional
    @versionClass(version5.class)
    public void setReason(String reason) {
        this.reason = reason;
    }

    @optional
    @versionClass(version5.class)
    public String getOutput() {
        return this.output;
    }

    @optional
    @versionClass(version5.class)
    public void setOutput(String output) {
        this.output = output;
    }

    @map
    @optional
    @versionClass(version5.class)
    public Event[] getEvent() {
        return this.event;
    }

    @map
    @optional
    @versionClass(version5.class)
    public void setEvent(Event[] event) {
        this.event = event;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(120);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DasConfigFault");
        buffer.append(":\n");
        buffer.append("reason").append(" = ").append(this.reason).append(",\n");
        buffer.append("output").append(" = ").append(this.output).append(",\n");
        // Appending an array prints its type and hash, not its elements.
        buffer.append("event").append(" = ").append(this.event);
        buffer.append("\n").append("inherited from ").append(super.toString());
        return buffer.toString();
    }

    // reason is typed as String rather than this enum, so values outside this list are not
    // rejected here. Reordering the constants changes ordinal() and the order of values().
    @versionClass(version5.class)
    @wsdlName("DasConfigFaultDasConfigFaultReason")
    public static enum DasConfigFaultReason
    {
        HostNetworkMisconfiguration,
        HostMisconfiguration,
        InsufficientPrivileges,
        NoPrimaryAgentAvailable,
        Other,
        NoDatastoresConfigured,
        CreateConfigVvolFailed,
        VSanNotSupportedOnHost;

    }

}

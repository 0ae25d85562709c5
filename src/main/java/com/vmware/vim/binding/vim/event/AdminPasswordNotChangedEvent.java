/*
 * Represents a host event for an administrator password that could not be changed, and adds no
 * fields of its own. Both constructors pass everything to HostEvent, and toString only puts this
 * class's name in front of the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that the administrator password could not be changed.
 */
@versionClass(version2.class)
@wsdlName("AdminPasswordNotChangedEvent")
@data
public class AdminPasswordNotChangedEvent
    extends HostEvent
{
    /**
     * Kept fixed at 1. Java serialization rejects a stream whose stored value differs from this
     * one with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every inherited field as HostEvent's no-argument constructor sets it.
     */
    public AdminPasswordNotChangedEvent() {}

    public AdminPasswordNotChangedEvent(
        int key,
        int chainId,
        Calendar createdTime,
        String userName,
        DatacenterEventArgument datacenter,
        ComputeResourceEventArgument computeResource,
        HostEventArgument host,
        VmEventArgument vm,
        DatastoreEventArgument ds,
        NetworkEventArgument net,
        DvsEventArgument dvs,
        String fullFormattedMessage,
        String changeTag)
    {
        // Hands all thirteen values to HostEvent in the same order; this class stores nothing
        // itself.
        super(
            key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag);
    }

    public String toString() {
        // The initial capacity of 0 is only a starting size, and the builder grows as text is
        // appended.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.AdminPasswordNotChangedEvent");
        objString.append(":\n");
        // With no own fields to list, the output is the class name, a colon, a blank line, then
        // the parent's text.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}

/*
 * Carries the details of a WWN conflict event on top of the fields VmEvent holds: one WWN value
 * plus the virtual machines and hosts that share it. An instance is built either empty, to be
 * filled through the setters, or through one of two constructors that first hand the shared event
 * fields to VmEvent. Each getter and setter reads or writes its public field directly. toString
 * lists the three fields in the propertyOrder sequence, then appends the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * <code>VmWwnConflictEvent</code> records a WWN that is assigned to more than
 * one virtual machine or host.
 */
@versionClass(version2.class)
@wsdlName("VmWwnConflictEvent")
@data
@propertyOrder({ "conflictedVms", "conflictedHosts", "wwn", })
public class VmWwnConflictEvent extends VmEvent {
    private static final long serialVersionUID = 1L;

    // Leaves both arrays null and wwn at 0 until the setters run.
    public VmWwnConflictEvent() {
        // Zero-arg constructor allowing instantion reflectively.
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmWwnConflictEvent(
            final int key,
            final int chainId,
            final Calendar createdTime,
            final String userName,
            final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource,
            final HostEventArgument host,
            final VmEventArgument vm,
            final DatastoreEventArgument ds,
            final NetworkEventArgument net,
            final DvsEventArgument dvs,
            final String fullFormattedMessage,
            final String changeTag,
            final boolean template) {
        // Only the shared event fields are set here, so the conflict fields keep their defaults:
        // null for both arrays and 0 for wwn.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    // The arrays are stored as given, not copied, so later changes the caller makes to them show
    // through this event.
    public VmWwnConflictEvent(
            final int key,
            final int chainId,
            final Calendar createdTime,
            final String userName,
            final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource,
            final HostEventArgument host,
            final VmEventArgument vm,
            final DatastoreEventArgument ds,
            final NetworkEventArgument net,
            final DvsEventArgument dvs,
            final String fullFormattedMessage,
            final String changeTag,
            final boolean template,
            final VmEventArgument[] conflictedVms,
            final HostEventArgument[] conflictedHosts,
            final long wwn) {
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
            changeTag,
            template);

        this.conflictedVms = conflictedVms;
        this.conflictedHosts = conflictedHosts;
        this.wwn = wwn;
    }

    // Public like its accessors, so code may write it directly. Nothing here rejects null or an
    // empty array, and the property is marked optional.
    public VmEventArgument[] conflictedVms;

    /**
     * All virtual machines that have a WWN conflict.
     */
    @list
    @optional
    @versionClass(version2.class)
    public VmEventArgument[] getConflictedVms() {
        return this.conflictedVms;
    }

    /**
     * All virtual machines that have a WWN conflict.
     */
    @list
    @optional
    @versionClass(version2.class)
    public void setConflictedVms(final VmEventArgument[] conflictedVms) {
        this.conflictedVms = conflictedVms;
    }

    public HostEventArgument[] conflictedHosts;

    /**
     * All hosts that have a WWN conflict.
     */
    @list
    @optional
    @versionClass(version2.class)
    public HostEventArgument[] getConflictedHosts() {
        return this.conflictedHosts;
    }

    /**
     * All hosts that have a WWN conflict.
     */
    @list
    @optional
    @versionClass(version2.class)
    public void setConflictedHosts(final HostEventArgument[] conflictedHosts) {
        this.conflictedHosts = conflictedHosts;
    }

    // A primitive long, so it cannot be absent: an event built without it reports 0. Unlike the
    // two arrays, it carries no optional mark.
    public long wwn;

    /**
     * Conflicted WWN.
     */
    @versionClass(version2.class)
    public long getWwn() {
        return this.wwn;
    }

    /**
     * Conflicted WWN.
     */
    @versionClass(version2.class)
    public void setWwn(final long wwn) {
        this.wwn = wwn;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // The capacity is only a starting size; the builder grows if the text runs longer.
        final StringBuilder objString = new StringBuilder(120);
        objString.append(VmWwnConflictEvent.class.getName());
        objString.append(":\n");

        objString.append("conflictedVms = ");
        // Appending an array prints its type and identity hash, not the arguments it holds, and a
        // null array prints as null.
        objString.append(this.conflictedVms);
        objString.append(",\n");

        objString.append("conflictedHosts = ");
        objString.append(this.conflictedHosts);
        objString.append(",\n");

        objString.append("wwn = ");
        objString.append(this.wwn);

        // The subclass fields come first, and the VmEvent text follows after this marker line.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}

/*
 * Holds a virtual machine shutdown event that adds two fields to the common event data: the
 * isolated host argument and a shutdown result string. The full constructor sends the fourteen
 * shared values to the superclass and then stores both extra fields. The no-argument constructor
 * leaves both null for the setters to fill. toString lists the two fields in order, then appends
 * the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmShutdownOnIsolationEvent;

import java.util.Calendar;

@SuppressWarnings("all")
public
class VmShutdownOnIsolationEventImpl extends VmShutdownOnIsolationEvent {
    private static final long serialVersionUID = 1L;
    private HostEventArgument isolatedHost;
    /**
     * Free-form text with no set of allowed values enforced here. It may be null.
     */
    private String shutdownResult;

    public
    VmShutdownOnIsolationEventImpl(
    ) {
    }

    public
    VmShutdownOnIsolationEventImpl(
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
    final HostEventArgument isolatedHost,
    final String shutdownResult) {
        // Superclass values come first, and their order must match the superclass constructor.
        // isolatedHost and host share a type, so swapping them would compile without error.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        this.isolatedHost = isolatedHost;
        this.shutdownResult = shutdownResult;
    }

    public
    HostEventArgument
    getIsolatedHost(
    ) {
        return this.isolatedHost;
    }

    public
    void
    setIsolatedHost(
    final HostEventArgument isolatedHost) {
        this.isolatedHost = isolatedHost;
    }

    public
    String
    getShutdownResult(
    ) {
        return this.shutdownResult;
    }

    public
    void
    setShutdownResult(
    final String shutdownResult) {
        this.shutdownResult = shutdownResult;
    }

    @Override
    public
    java.lang.String toString() {
        // The starting capacity is only a sizing hint; the builder grows as the class name and
        // fields are appended.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.vim.event.VmShutdownOnIsolationEventImpl");
        objString.append(":\n");
        // The host shows as its class name and hex hash, not its contents. Its line ends with a
        // comma because another field follows.
        objString.append("isolatedHost").append(" = ").
        append(this.isolatedHost == null ? "null" :
        this.isolatedHost.getClass().getName()+"@"+Integer.toHexString(this.isolatedHost.hashCode())).append(",\n");
        // Appended directly, so a null result prints as the text "null" and a set value prints
        // verbatim.
        objString.append("shutdownResult").append(" = ").
        append(this.shutdownResult).append("\n");
        // Superclass fields come last, after "inherited from ", so the subclass fields head the
        // output.
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}

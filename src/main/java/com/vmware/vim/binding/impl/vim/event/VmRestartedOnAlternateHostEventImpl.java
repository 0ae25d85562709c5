/*
 * Holds one kind of virtual machine event that adds a single field, the source host argument, to
 * the common event data kept by the superclass. The full constructor passes the fourteen shared
 * values up to the superclass and then stores the source host. The no-argument constructor leaves
 * the source host null, so a caller can fill it in later through the setter. toString prints the
 * source host first and then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRestartedOnAlternateHostEvent;

import java.util.Calendar;

@SuppressWarnings("all")
public
class VmRestartedOnAlternateHostEventImpl extends VmRestartedOnAlternateHostEvent {
    /**
     * Serialization version stamp; changing it would stop streams written with the old value from
     * being read back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * No checks on the way in, so this may be null or be replaced at any time through the setter.
     */
    private HostEventArgument sourceHost;

    public
    VmRestartedOnAlternateHostEventImpl(
    ) {
    }

    public
    VmRestartedOnAlternateHostEventImpl(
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
    final HostEventArgument sourceHost) {
        // Arguments are positional, and host and sourceHost share a type, as do several of the
        // strings. A swapped order would still compile but would mix the fields up.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        this.sourceHost = sourceHost;
    }

    public
    HostEventArgument
    getSourceHost(
    ) {
        return this.sourceHost;
    }

    public
    void
    setSourceHost(
    final HostEventArgument sourceHost) {
        this.sourceHost = sourceHost;
    }

    @Override
    public
    java.lang.String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.impl.vim.event.VmRestartedOnAlternateHostEventImpl");
        objString.append(":\n");
        // Shows the argument's class name and hex hash rather than its contents. A hashCode of 255
        // prints as "@ff".
        objString.append("sourceHost").append(" = ").
        append(this.sourceHost == null ? "null" :
        this.sourceHost.getClass().getName()+"@"+Integer.toHexString(this.sourceHost.hashCode())).append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}

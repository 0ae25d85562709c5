/*
 * Holds a virtual machine event that records why the system disabled something, as an Exception
 * object kept as plain data. The full constructor hands the fourteen common event values to the
 * superclass and keeps the reason. The no-argument constructor leaves the reason null until the
 * setter is called. toString writes the reason line ahead of the superclass output.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmSecondaryDisabledBySystemEvent;

import java.util.Calendar;

@SuppressWarnings("all")
public
class VmSecondaryDisabledBySystemEventImpl extends VmSecondaryDisabledBySystemEvent {
    private static final long serialVersionUID = 1L;
    /**
     * The stored exception is never thrown here. It is only carried as event data and may be null.
     */
    private Exception reason;

    public
    VmSecondaryDisabledBySystemEventImpl(
    ) {
    }

    public
    VmSecondaryDisabledBySystemEventImpl(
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
    final Exception reason) {
        // Order must match the superclass constructor exactly. userName, fullFormattedMessage and
        // changeTag are all Strings, so a mix-up would not be caught at compile time.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        this.reason = reason;
    }

    public
    Exception
    getReason(
    ) {
        return this.reason;
    }

    public
    void
    setReason(
    final Exception reason) {
        this.reason = reason;
    }

    @Override
    public
    java.lang.String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.impl.vim.event.VmSecondaryDisabledBySystemEventImpl");
        objString.append(":\n");
        // Prints the exception's class name and hex hashCode rather than its message or stack
        // trace. A hash of 4096 becomes "@1000".
        objString.append("reason").append(" = ").
        append(this.reason == null ? "null" :
        this.reason.getClass().getName()+"@"+Integer.toHexString(this.reason.hashCode())).append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}

/*
 * Adds an Exception reason to the state of VmFailedToRebootGuestEvent. Its full constructor passes
 * all shared event fields up to the parent and keeps just the reason, and toString reports the
 * reason before appending the parent's own description.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToRebootGuestEvent;

import java.util.Calendar;

public class VmFailedToRebootGuestEventImpl extends VmFailedToRebootGuestEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Remains null after the no-argument constructor until setReason is called; the getter returns
     * the stored reference itself.
     */
    private Exception reason;

    /**
     * Default constructor
     */
    public VmFailedToRebootGuestEventImpl() {

    }

    /**
     * Constructor
     */
    public VmFailedToRebootGuestEventImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, boolean template, Exception reason) {
        // Must come first in the constructor. The two adjacent String parameters,
        // fullFormattedMessage and changeTag, would still compile if swapped.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
                host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
                template);
        this.reason = reason;
    }

    public Exception getReason() {
        return this.reason;
    }

    public void setReason(Exception reason) {
        this.reason = reason;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.impl.vim.event.VmFailedToRebootGuestEventImpl");
        objString.append(":\n");
        objString.append("reason");
        objString.append(" = ");
        // The else branch calls methods on reason, so null is written as literal text here instead
        // of reaching it.
        if (reason == null) {
            objString.append("null");
        } else {
            // Shows class name, @ and the hashCode in hexadecimal, not the exception's message.
            // For example, a hashCode of 31 prints as 1f.
            objString.append(reason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(reason.hashCode()));
        }
        objString.append("\ninherited from ");
        // Appends the parent's text last, after the marker line.
        objString.append(super.toString());
        return objString.toString();
    }
}

/*
 * Adds an Exception reason to the state of VmFailedToStandbyGuestEvent. The full constructor
 * passes every shared event field to the parent first and then keeps the reason, and toString
 * writes the reason before the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToStandbyGuestEvent;

import java.util.Calendar;

public class VmFailedToStandbyGuestEventImpl extends VmFailedToStandbyGuestEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Null after the no-argument constructor until setReason assigns it; the getter hands back the
     * same reference.
     */
    private Exception reason;

    /**
     * Default constructor
     */
    public VmFailedToStandbyGuestEventImpl() {

    }

    /**
     * Constructor
     */
    public VmFailedToStandbyGuestEventImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, boolean template, Exception reason) {
        // Must run first. The neighbouring String parameters fullFormattedMessage and changeTag
        // would compile just as well if swapped.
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
        objString.append("com.vmware.vim.binding.impl.vim.event.VmFailedToStandbyGuestEventImpl");
        objString.append(":\n");
        objString.append("reason");
        objString.append(" = ");
        // Prevents the else branch from calling getClass on null.
        if (reason == null) {
            objString.append("null");
        } else {
            // Writes class name, @ and the hexadecimal hashCode rather than the exception's text.
            // For example, hashCode 16 prints as 10.
            objString.append(reason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(reason.hashCode()));
        }
        objString.append("\ninherited from ");
        // The parent's description is appended last, so the reason line always comes first in the
        // output.
        objString.append(super.toString());
        return objString.toString();
    }
}

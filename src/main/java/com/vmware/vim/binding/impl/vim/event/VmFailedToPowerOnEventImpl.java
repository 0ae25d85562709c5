/*
 * Adds an Exception reason to the state of VmFailedToPowerOnEvent. The full constructor gives
 * every shared event field to the parent first and then stores the reason, while toString prints
 * the reason ahead of the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToPowerOnEvent;

import java.util.Calendar;

public class VmFailedToPowerOnEventImpl extends VmFailedToPowerOnEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null when the no-argument constructor is used, until setReason assigns it.
     */
    private Exception reason;

    /**
     * Default constructor
     */
    public VmFailedToPowerOnEventImpl() {

    }

    /**
     * Constructor
     */
    public VmFailedToPowerOnEventImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, boolean template, Exception reason) {
        // The parent constructor must run first. Because fullFormattedMessage and changeTag are
        // both String, swapping them here would still compile.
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
        objString.append("com.vmware.vim.binding.impl.vim.event.VmFailedToPowerOnEventImpl");
        objString.append(":\n");
        objString.append("reason");
        objString.append(" = ");
        // Handles null separately because the else branch calls getClass and hashCode on reason,
        // which would throw on null.
        if (reason == null) {
            objString.append("null");
        } else {
            // Writes type name, then @, then the hash in hexadecimal rather than the exception's
            // own text. For example, a hashCode of 4096 becomes 1000.
            objString.append(reason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(reason.hashCode()));
        }
        objString.append("\ninherited from ");
        // The parent's description follows, so this class's field comes first in the output.
        objString.append(super.toString());
        return objString.toString();
    }
}

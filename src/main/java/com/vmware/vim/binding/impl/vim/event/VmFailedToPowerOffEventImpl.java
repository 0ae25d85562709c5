/*
 * Adds an Exception reason to the state of VmFailedToPowerOffEvent. The full constructor hands
 * every shared event field to the parent before storing the reason, and toString lists the reason
 * before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToPowerOffEvent;

import java.util.Calendar;

public class VmFailedToPowerOffEventImpl extends VmFailedToPowerOffEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null after the no-argument constructor until setReason is called; the getter returns
     * the same reference that was stored.
     */
    private Exception reason;

    /**
     * Default constructor
     */
    public VmFailedToPowerOffEventImpl() {

    }

    /**
     * Constructor
     */
    public VmFailedToPowerOffEventImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, boolean template, Exception reason) {
        // fullFormattedMessage and changeTag share the String type, so an argument-order mistake
        // here would compile and silently swap them.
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
        objString.append("com.vmware.vim.binding.impl.vim.event.VmFailedToPowerOffEventImpl");
        objString.append(":\n");
        objString.append("reason");
        objString.append(" = ");
        // The null case is spelled out because the other branch calls methods on reason and would
        // throw on null.
        if (reason == null) {
            objString.append("null");
        } else {
            // Prints the class name and identity hash instead of calling the exception's own
            // toString. For example, a hashCode of 255 gives ff, so the line ends in @ff.
            objString.append(reason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(reason.hashCode()));
        }
        objString.append("\ninherited from ");
        // Parent fields follow the marker line, below this class's reason.
        objString.append(super.toString());
        return objString.toString();
    }
}

/*
 * Adds an Exception reason to the state of VmFailedToSuspendEvent. The full constructor hands
 * every shared event field to the parent and then records the reason, and toString prints the
 * reason ahead of the parent's description.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToSuspendEvent;

import java.util.Calendar;

public class VmFailedToSuspendEventImpl extends VmFailedToSuspendEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Remains null after the no-argument constructor until setReason is called.
     */
    private Exception reason;

    /**
     * Default constructor
     */
    public VmFailedToSuspendEventImpl() {

    }

    /**
     * Constructor
     */
    public VmFailedToSuspendEventImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, boolean template, Exception reason) {
        // Java needs this call first. fullFormattedMessage and changeTag are both String, so a
        // swapped order here would compile and silently store each in the other's place.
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
        objString.append("com.vmware.vim.binding.impl.vim.event.VmFailedToSuspendEventImpl");
        objString.append(":\n");
        objString.append("reason");
        objString.append(" = ");
        // A null reason is printed as text here, because the else branch calls methods on it.
        if (reason == null) {
            objString.append("null");
        } else {
            // Shows the exception as type@hexhash rather than through its own toString. For
            // example, hashCode 200 prints as c8.
            objString.append(reason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(reason.hashCode()));
        }
        objString.append("\ninherited from ");
        // The parent's fields come after this class's reason line.
        objString.append(super.toString());
        return objString.toString();
    }
}

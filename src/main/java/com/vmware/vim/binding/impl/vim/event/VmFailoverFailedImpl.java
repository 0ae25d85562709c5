/*
 * Adds an Exception reason to the state of VmFailoverFailed. The full constructor passes all
 * shared event fields to the parent before storing the reason, while toString writes the reason
 * and then appends the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailoverFailed;

import java.util.Calendar;

public class VmFailoverFailedImpl extends VmFailoverFailed {

    private static final long serialVersionUID = 1L;

    /**
     * Null after the no-argument constructor until setReason or the full constructor assigns it.
     */
    private Exception reason;

    /**
     * Default constructor
     */
    public VmFailoverFailedImpl() {

    }

    /**
     * Constructor
     */
    public VmFailoverFailedImpl(int key, int chainId, Calendar createdTime,
            String userName, DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, boolean template, Exception reason) {
        // The parent call must come first. fullFormattedMessage and changeTag are both String, so
        // swapping them here would compile but put each value in the other's place.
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
        objString.append("com.vmware.vim.binding.impl.vim.event.VmFailoverFailedImpl");
        objString.append(":\n");
        objString.append("reason");
        objString.append(" = ");
        // Needed because the else branch dereferences reason through getClass and hashCode.
        if (reason == null) {
            objString.append("null");
        } else {
            // Prints the type name and the hashCode in hexadecimal, not the exception's message.
            // For example, hashCode 171 gives ab.
            objString.append(reason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(reason.hashCode()));
        }
        objString.append("\ninherited from ");
        // Appends the parent's description after the marker line, below the reason.
        objString.append(super.toString());
        return objString.toString();
    }
}

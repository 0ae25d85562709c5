/*
 * Adds an Exception reason to the state of VmFailedToResetEvent. The full constructor forwards all
 * shared event fields to the parent before it records the reason, and toString writes the reason
 * first and then the parent's description.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToResetEvent;

import java.util.Calendar;

public class VmFailedToResetEventImpl extends VmFailedToResetEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set, whether by the full constructor or by setReason; the no-argument constructor
     * does not touch it.
     */
    private Exception reason;

    /**
     * Default constructor
     */
    public VmFailedToResetEventImpl() {

    }

    /**
     * Constructor
     */
    public VmFailedToResetEventImpl(int key, int chainId, Calendar createdTime,
            String userName, DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, boolean template, Exception reason) {
        // The parent call must come first. fullFormattedMessage and changeTag are both String, so
        // swapping them here would compile but store each in the other's place.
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
        objString.append("com.vmware.vim.binding.impl.vim.event.VmFailedToResetEventImpl");
        objString.append(":\n");
        objString.append("reason");
        objString.append(" = ");
        // Checked first because the else branch would throw on a null reason when calling
        // getClass.
        if (reason == null) {
            objString.append("null");
        } else {
            // Uses the type name and hexadecimal hashCode instead of the exception's message. For
            // example, hashCode 10 gives @a.
            objString.append(reason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(reason.hashCode()));
        }
        objString.append("\ninherited from ");
        // The parent's text is placed after this class's reason line.
        objString.append(super.toString());
        return objString.toString();
    }
}

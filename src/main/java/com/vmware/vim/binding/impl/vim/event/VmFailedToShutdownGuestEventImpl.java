/*
 * Adds an Exception reason to the state of VmFailedToShutdownGuestEvent. The full constructor
 * passes every shared event field to the parent and keeps only the reason, while toString prints
 * the reason and then the text the parent produces.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToShutdownGuestEvent;

import java.util.Calendar;

public class VmFailedToShutdownGuestEventImpl extends VmFailedToShutdownGuestEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Null after the no-argument constructor; only the full constructor or setReason assigns it.
     */
    private Exception reason;

    /**
     * Default constructor
     */
    public VmFailedToShutdownGuestEventImpl() {

    }

    /**
     * Constructor
     */
    public VmFailedToShutdownGuestEventImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, boolean template, Exception reason) {
        // Java runs this before the reason is stored. fullFormattedMessage and changeTag are both
        // Strings, so putting them in the wrong order here would compile.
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
        objString.append("com.vmware.vim.binding.impl.vim.event.VmFailedToShutdownGuestEventImpl");
        objString.append(":\n");
        objString.append("reason");
        objString.append(" = ");
        // Null takes this branch so that the getClass and hashCode calls below are reached only
        // with a real reference.
        if (reason == null) {
            objString.append("null");
        } else {
            // Builds the identity form type@hex and does not call the exception's own toString.
            // For example, hashCode 4095 gives fff.
            objString.append(reason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(reason.hashCode()));
        }
        objString.append("\ninherited from ");
        // Parent fields come after this class's reason, under the inherited-from marker.
        objString.append(super.toString());
        return objString.toString();
    }
}

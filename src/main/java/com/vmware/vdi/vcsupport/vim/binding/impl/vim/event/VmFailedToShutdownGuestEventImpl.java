package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToShutdownGuestEvent;

import java.util.Calendar;

/**
 * The virtual machine is not shut down because of an error in the guest OS.
 * {@link VmFailedToShutdownGuestEvent}
 */
public class VmFailedToShutdownGuestEventImpl extends VmFailedToShutdownGuestEvent {

    /**
     * Java serialization compares this value on read. An equal value with a changed field set
     * still loads, and missing fields take their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * May be null. The fault is kept by reference and never copied by this class.
     */
    private Exception reason;

    /**
     * Leaves reason null until setReason is called.
     */
    public VmFailedToShutdownGuestEventImpl () {
    }

    /**
     * Constructor for VmFailedToShutdownGuestEventImpl.
     * 
     * @param key parameter for super
     * @param chainId parameter for super
     * @param createdTime parameter for super
     * @param userName parameter for super
     * @param datacenter parameter for super
     * @param computeResource parameter for super
     * @param host parameter for super
     * @param vm parameter for super
     * @param datastore parameter for super
     * @param network parameter for super
     * @param dvs parameter for super
     * @param fullFormattedMessage parameter for super
     * @param changeTag parameter for super
     * @param template parameter for super
     */
    public VmFailedToShutdownGuestEventImpl (int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, Exception reason) {
        // Hands the fourteen leading arguments to VmEventImpl in its declared order. The adjacent
        // String arguments fullFormattedMessage and changeTag would compile if swapped.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template, reason);
        this.reason = reason;
    }

    /**
     * Implementations for Data Object VmFailedToShutdownGuestEvent.
     */

    /**
     * Inherited Javadoc
     */
    @Override
    public Exception getReason() {
        return this.reason;
    }


    /**
     * Inherited Javadoc
     */
    @Override
    public void setReason(Exception reason) {
        // Accepts null and stores the object itself without copying it.
        this.reason = reason;
    }

    @Override
    public String toString() {
        // 40 is only a starting capacity; the builder grows once the appended names exceed it.
        StringBuilder builder = new StringBuilder(40);

        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedToShutdownGuestEventImpl");
        builder.append(":\n");
        builder.append("reason");
        builder.append(" = ");
        if (this.reason == null) {
            builder.append("null");
        } else {
            // Shows only the class name and hex hashCode, for example
            // java.lang.RuntimeException@1b6d3586, so neither the message nor the exception's
            // toString appears.
            builder.append(this.reason.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.reason.hashCode()));
        }
        builder.append("\ninherited from ");
        builder.append(super.toString());
        
        return builder.toString();
    }

} // end of com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedToShutdownGuestEventImpl

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToPowerOffEvent;

import java.util.Calendar;

/**
 * A virtual machine failed to power off.
 * {@link VmFailedToPowerOffEvent}
 */
public class VmFailedToPowerOffEventImpl extends VmFailedToPowerOffEvent {

    /**
     * Java serialization checks this value on read. An equal value with changed fields still
     * loads, and missing fields are left at defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * May be null. It is held by reference and never copied by this class.
     */
    private Exception reason;

    /**
     * Leaves reason null until setReason is called.
     */
    public VmFailedToPowerOffEventImpl () {
    }

    /**
     * Constructor for VmFailedToPowerOffEventImpl.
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
    public VmFailedToPowerOffEventImpl (int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, Exception reason) {
        // The fourteen arguments are passed to VmEventImpl in its declared order. The String pair
        // fullFormattedMessage and changeTag would compile if swapped.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template, reason);
        this.reason = reason;
    }

    /**
     * Implementations for Data Object VmFailedToPowerOffEvent.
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
        // Accepts null and stores the object as given, without a copy.
        this.reason = reason;
    }

    @Override
    public String toString() {
        // 40 is only a starting capacity; the builder grows when the class names exceed it.
        StringBuilder builder = new StringBuilder(40);

        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedToPowerOffEventImpl");
        builder.append(":\n");
        builder.append("reason");
        builder.append(" = ");
        if (this.reason == null) {
            builder.append("null");
        } else {
            // Shows only the class name and hex hashCode, for example
            // java.lang.RuntimeException@1b6d3586, without the exception's message.
            builder.append(this.reason.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.reason.hashCode()));
        }
        builder.append("\ninherited from ");
        builder.append(super.toString());
        
        return builder.toString();
    }

} // end of com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedToPowerOffEventImpl

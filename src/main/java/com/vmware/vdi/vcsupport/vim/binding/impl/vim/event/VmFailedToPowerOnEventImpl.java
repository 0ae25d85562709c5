package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToPowerOnEvent;

import java.util.Calendar;

/**
 * The virtual machine is not powered on because of some error.
 * {@link VmFailedToPowerOnEvent}
 */
public class VmFailedToPowerOnEventImpl extends VmFailedToPowerOnEvent {

    /**
     * Java serialization compares this value on read. With an equal value, a stream whose fields
     * differ still loads and missing fields take defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * May be null. It is held by reference; neither the constructor nor setReason copies it.
     */
    private Exception reason;

    /**
     * Leaves reason null until setReason is called.
     */
    public VmFailedToPowerOnEventImpl () {
    }

    /**
     * Constructor for VmFailedToPowerOnEventImpl.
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
    public VmFailedToPowerOnEventImpl (int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, Exception reason) {
        // The fourteen leading arguments go to VmEventImpl in declared order. fullFormattedMessage
        // and changeTag are both Strings, so swapping them would still compile.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template, reason);
        this.reason = reason;
    }

    /**
     * Implementations for Data Object VmFailedToPowerOnEvent.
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
        // Accepts null and keeps the given object without copying it.
        this.reason = reason;
    }

    @Override
    public String toString() {
        // 40 is only a starting capacity, and the builder grows past it as needed.
        StringBuilder builder = new StringBuilder(40);

        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedToPowerOnEventImpl");
        builder.append(":\n");
        builder.append("reason");
        builder.append(" = ");
        if (this.reason == null) {
            builder.append("null");
        } else {
            // Shows the class name and hex hashCode, for example
            // java.lang.RuntimeException@1b6d3586, rather than the exception's message or its own
            // toString.
            builder.append(this.reason.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.reason.hashCode()));
        }
        builder.append("\ninherited from ");
        builder.append(super.toString());
        
        return builder.toString();
    }

} // end of com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedToPowerOnEventImpl

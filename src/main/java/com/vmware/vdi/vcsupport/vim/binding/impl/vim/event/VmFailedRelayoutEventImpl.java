package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedRelayoutEvent;

import java.util.Calendar;

/**
 * Failed to relayout a virtual machine to the latest spec
 * {@link VmFailedRelayoutEvent}
 */
public class VmFailedRelayoutEventImpl extends VmFailedRelayoutEvent {

    /**
     * Java serialization checks this value on read. A mismatch rejects the stream, while an equal
     * value with changed fields loads with defaults for the missing ones.
     */
    private static final long serialVersionUID = 1L;

    /**
     * May be null. The fault is held by reference and never copied by this class.
     */
    private Exception reason;

    /**
     * Leaves reason null until setReason is called.
     */
    public VmFailedRelayoutEventImpl () {
    }

    /**
     * Constructor for VmFailedRelayoutEventImpl.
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
    public VmFailedRelayoutEventImpl (int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, Exception reason) {
        // The fourteen arguments are handed to VmEventImpl in the order it declares them.
        // fullFormattedMessage and changeTag are both Strings, so swapping them would still
        // compile.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template, reason);
        this.reason = reason;
    }

    /**
     * Implementations for Data Object VmFailedRelayoutEvent.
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
        // Accepts null and stores the given object without copying it.
        this.reason = reason;
    }

    @Override
    public String toString() {
        // 40 is only a starting capacity; the builder grows as needed.
        StringBuilder builder = new StringBuilder(40);

        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedRelayoutEventImpl");
        builder.append(":\n");
        builder.append("reason");
        builder.append(" = ");
        if (this.reason == null) {
            builder.append("null");
        } else {
            // Only the class name and hex hashCode are shown, for example
            // java.lang.RuntimeException@1b6d3586, not the exception message.
            builder.append(this.reason.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.reason.hashCode()));
        }
        builder.append("\ninherited from ");
        builder.append(super.toString());
        
        return builder.toString();
    }

} // end of com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedRelayoutEventImpl

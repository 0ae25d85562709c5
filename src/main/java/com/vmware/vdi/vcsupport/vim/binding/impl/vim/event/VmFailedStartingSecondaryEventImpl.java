package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedStartingSecondaryEvent;

import java.util.Calendar;

/**
 * The primary VM (VirtualMachine) failed to start the secondary VM
 * {@link VmFailedStartingSecondaryEvent}
 */
public class VmFailedStartingSecondaryEventImpl extends VmFailedStartingSecondaryEvent {

    /**
     * Java serialization compares this value on read. A matching value with a changed field set
     * loads, and missing fields take their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unlike the Exception-typed reason in the other failure events here, this one is plain text
     * and may be null.
     */
    private String reason;

    /**
     * Leaves reason null until setReason is called.
     */
    public VmFailedStartingSecondaryEventImpl () {
    }

    /**
     * Constructor for VmFailedStartingSecondaryEventImpl.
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
    public VmFailedStartingSecondaryEventImpl (int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, String reason) {
        // The fourteen leading arguments go to VmEventImpl in declared order. reason is a third
        // String beside fullFormattedMessage and changeTag, so a misplaced one still compiles.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template, reason);
        this.reason = reason;
    }

    /**
     * Implementations for Data Object VmFailedStartingSecondaryEvent.
     */

    /**
     * Inherited Javadoc
     */
    @Override
    public String getReason() {
        return this.reason;
    }


    /**
     * Inherited Javadoc
     */
    @Override
    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(40);

        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedStartingSecondaryEventImpl");
        builder.append(":\n");
        builder.append("reason");
        builder.append(" = ");
        // StringBuilder writes the text null for a null String, so no null check is needed. The
        // reason text itself is printed, not a class name and hash.
        builder.append(this.reason);
        builder.append("\ninherited from ");
        builder.append(super.toString());
        
        return builder.toString();
    }

} // end of com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedStartingSecondaryEventImpl

/*
 * Adds a text reason to the state of VmFailedStartingSecondaryEvent. The full constructor passes
 * the shared event fields to the parent and keeps only the reason, while the no-argument
 * constructor leaves the reason null until setReason runs.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedStartingSecondaryEvent;

import java.util.Calendar;

public class VmFailedStartingSecondaryEventImpl extends VmFailedStartingSecondaryEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Plain text; stays null after the no-argument constructor unless setReason is called.
     */
    private String reason;

    /**
     * Default constructor
     */
    public VmFailedStartingSecondaryEventImpl() {

    }

    /**
     * Constructor
     */
    public VmFailedStartingSecondaryEventImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, boolean template, String reason) {
        // fullFormattedMessage and changeTag are both String, so swapping them here would still
        // compile but store each value in the other's place.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
                host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
                template);
        this.reason = reason;
    }

    public String getReason() {
        return this.reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String toString() {
        // The capacity of 40 is only a starting size; the class name alone is longer, so the
        // builder grows as text is appended.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.impl.vim.event.VmFailedStartingSecondaryEventImpl");
        objString.append(":\n");
        objString.append("reason");
        objString.append(" = ");
        // StringBuilder writes a null String as the four letters null, so no null check is needed
        // here.
        objString.append(reason);
        objString.append("\ninherited from ");
        // The parent's text comes after this class's own field, under the inherited-from marker.
        objString.append(super.toString());
        return objString.toString();
    }
}

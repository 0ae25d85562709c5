/*
 * Marks an iSCSI boot failure on a host as its own event type. It adds no fields, so every value
 * comes from the HostEvent constructor it passes to, and toString only puts the class name ahead
 * of the inherited text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This object represents the failure of iSCSI boot of a host.
 */
@versionClass(version6.class)
@wsdlName("IScsiBootFailureEvent")
@data
public class iScsiBootFailureEvent extends HostEvent {
    private static final long serialVersionUID = 1L;

    public iScsiBootFailureEvent() {
        // Zero-arg constructor allowing instantion reflectively.
    }

    public iScsiBootFailureEvent(
            final int key,
            final int chainId,
            final Calendar createdTime,
            final String userName,
            final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource,
            final HostEventArgument host,
            final VmEventArgument vm,
            final DatastoreEventArgument ds,
            final NetworkEventArgument net,
            final DvsEventArgument dvs,
            final String fullFormattedMessage,
            final String changeTag) {
        // All thirteen values go up unchanged. Unlike the VM events, this chain has no template
        // flag.
        super(
            key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag);

    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // A capacity of 0 is allowed; the builder grows as text is added.
        final StringBuilder objString = new StringBuilder(0);
        objString.append(iScsiBootFailureEvent.class.getName());
        objString.append(":\n");

        // With no fields of its own, the output is the class name and a colon, then a blank line,
        // then this marker and the HostEvent text.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}

package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HealthStatusChangedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event that reports a component's status change by id and name, with the old and new status as
 * plain strings: the class form of HealthStatusChangedEvent, with its text form.
 */
@SuppressWarnings("all")
public
class HealthStatusChangedEventImpl
    extends HealthStatusChangedEvent
{
    private static final long serialVersionUID = 1L;

    /**
     * All four status fields stay null until their setters are called.
     */
    public HealthStatusChangedEventImpl() {
    }


    public
    HealthStatusChangedEventImpl(
        final int key,
        final int chainId,
        final Calendar createdTime,
        final java.lang.String userName,
        final DatacenterEventArgument datacenter,
        final ComputeResourceEventArgument computeResource,
        final HostEventArgument host,
        final VmEventArgument vm,
        final DatastoreEventArgument ds,
        final NetworkEventArgument net,
        final DvsEventArgument dvs,
        final java.lang.String fullFormattedMessage,
        final java.lang.String _chainId,
        final java.lang.String componentId,
        final java.lang.String oldStatus,
        final java.lang.String newStatus,
        final java.lang.String componentName) 
    {
        // The base arguments are passed by position in this constructor's parameter order. The
        // four trailing Strings are also assigned by position, so swapping oldStatus and newStatus
        // compiles and goes unnoticed.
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
            _chainId,
            componentId,
            oldStatus,
            newStatus,
            componentName);
    }

    /**
     * @return text representing this object.
     */
    public java.lang.String toString() {
        // 160 is only an initial capacity. The builder grows when the four fields and the
        // inherited text are longer.
        final StringBuilder str = new StringBuilder(160);
        str.append("com.vmware.vim.binding.impl.vim.event.HealthStatusChangedEventImpl");
        str.append(":\n");
        // Each field goes on its own line, separated by ",\n". A null field prints as "null".
        str.append("componentId = ").append(this.componentId);
        str.append(",\n");
        str.append("oldStatus = ").append(this.oldStatus);
        str.append(",\n");
        str.append("newStatus = ").append(this.newStatus);
        str.append(",\n");
        str.append("componentName = ").append(this.componentName);
        str.append("\ninherited from ").append(super.toString());
        return str.toString();
    }
}

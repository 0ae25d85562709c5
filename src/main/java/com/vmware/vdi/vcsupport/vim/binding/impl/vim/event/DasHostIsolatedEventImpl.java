package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasHostIsolatedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
  * vim.event.DasHostIsolatedEvent
  */
public class DasHostIsolatedEventImpl extends DasHostIsolatedEvent {
    /**
     * Must stay fixed for older serialized instances to remain deserializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Separate from the inherited host argument. Null is allowed, as no constructor or setter
     * rejects it.
     */
    private HostEventArgument isolatedHost;

    public DasHostIsolatedEventImpl() {
    }

    public DasHostIsolatedEventImpl(
        int chainId,
        int key,
        Calendar createdTime,
        String userName,
        DatacenterEventArgument datacenter,
        ComputeResourceEventArgument computeResource,
        HostEventArgument host,
        VmEventArgument vm,
        DatastoreEventArgument ds,
        NetworkEventArgument net,
        DvsEventArgument dvs,
        String fullFormattedMessage,
        String changeTag,
        HostEventArgument isolatedHost
    )
    {
        super(chainId, key, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, isolatedHost);
        // The superclass is fully initialized before this field is set, since super(...) must be
        // the first statement.
        this.isolatedHost = isolatedHost;
    }

    public HostEventArgument getIsolatedHost() {
        // Hands back the same reference that was stored. Callers that modify it change this
        // event's state.
        return this.isolatedHost;
    }

    public void setIsolatedHost(HostEventArgument isolatedHost) {
        this.isolatedHost = isolatedHost;
    }

    public String toString()
    {
        StringBuilder result = new StringBuilder(40);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DasHostIsolatedEventImpl");
        result.append(":\n");

        result.append("isolatedHost = ");
        // Guards the getClass() and hashCode() calls below, which would throw NullPointerException
        // on a null value.
        if (isolatedHost == null)
            result.append("null");
        else {
            // Shows only the type and hex hashCode, e.g. hashCode 4096 becomes "@1000", rather
            // than the argument's full text.
            result.append(isolatedHost.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(isolatedHost.hashCode()));
        }

        // Starts with "\n" because the field line above ends without one.
        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}

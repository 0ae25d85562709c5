package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasHostFailedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
  * vim.event.DasHostFailedEvent
  */
public class DasHostFailedEventImpl extends DasHostFailedEvent {
    /**
     * Changing this value breaks deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored separately from the inherited host argument. It may be null, since neither the
     * constructor nor the setter checks it.
     */
    private HostEventArgument failedHost;

    public DasHostFailedEventImpl() {
    }

    public DasHostFailedEventImpl(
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
        HostEventArgument failedHost
    )
    {
        super(chainId, key, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, failedHost);
        // Set only after super(...), because Java requires the superclass constructor call to come
        // first.
        this.failedHost = failedHost;
    }

    public HostEventArgument getFailedHost() {
        // Returns the stored reference, not a copy, so changes made through it are visible in this
        // event.
        return this.failedHost;
    }

    public void setFailedHost(HostEventArgument failedHost) {
        this.failedHost = failedHost;
    }

    public String toString()
    {
        StringBuilder result = new StringBuilder(40);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DasHostFailedEventImpl");
        result.append(":\n");

        result.append("failedHost = ");
        // Null is printed as "null", because calling getClass() on it would throw
        // NullPointerException.
        if (failedHost == null)
            result.append("null");
        else {
            // Prints the class name and hex hashCode instead of the argument's own toString, so
            // its fields are left out. For example, hashCode 255 gives "@ff".
            result.append(failedHost.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(failedHost.hashCode()));
        }

        // No newline follows the field value. The leading "\n" here ends that line, so the field
        // and "inherited from" print on separate lines.
        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}

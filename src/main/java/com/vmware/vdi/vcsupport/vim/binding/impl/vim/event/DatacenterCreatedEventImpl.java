package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterCreatedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.FolderEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
  * vim.event.DatacenterCreatedEvent
  */
public class DatacenterCreatedEventImpl extends DatacenterCreatedEvent {
    /**
     * Kept at 1. Altering it makes previously serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Extends DatacenterEventImpl, not ClusterEventImpl. This is the only field the class adds,
     * and it may be null, since no constructor or setter checks it.
     */
    private FolderEventArgument parent;

    public DatacenterCreatedEventImpl() {
    }

    public DatacenterCreatedEventImpl(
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
        FolderEventArgument parent
    )
    {
        // Thirteen arguments go to the superclass in order. Only parent is kept here, so it is the
        // last parameter and must not be passed upward.
        super(chainId, key, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, parent);
        // Assigned after the superclass constructor has run, as Java requires.
        this.parent = parent;
    }

    public FolderEventArgument getParent() {
        // Returns the stored reference directly, not a copy.
        return this.parent;
    }

    public void setParent(FolderEventArgument parent) {
        this.parent = parent;
    }

    public String toString()
    {
        StringBuilder result = new StringBuilder(40);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatacenterCreatedEventImpl");
        result.append(":\n");

        result.append("parent = ");
        // Prints "null" for a missing parent instead of calling getClass(), which would throw.
        if (parent == null)
            result.append("null");
        else {
            // Uses the class name and hex hashCode, e.g. 255 gives "@ff", not the parent's own
            // toString, so its contents are not expanded.
            result.append(parent.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(parent.hashCode()));
        }

        // The leading "\n" ends the "parent = …" line, which has no newline of its own.
        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}

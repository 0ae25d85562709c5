package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Common parent of the custom field events. It adds no state and passes every argument to
 * EventImpl.
 */
public class CustomFieldEventImpl extends CustomFieldEvent {
    /**
     * Changing this value stops instances serialized with the current value from deserializing.
     */
    private static final long serialVersionUID = 1L;

    public CustomFieldEventImpl()
    {
    }

    public CustomFieldEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag)
    {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CustomFieldEventImpl").append(":\n");
        // Each toString level prints its own class name, then "inherited from" and the parent's
        // text. The output nests down to the base event.
        sb.append("\n").append("inherited from ").append(super.toString());
        return sb.toString();
    }

}

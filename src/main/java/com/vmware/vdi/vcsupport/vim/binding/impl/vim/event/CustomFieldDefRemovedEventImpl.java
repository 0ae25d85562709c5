package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldDefRemovedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields. fieldKey and name come from CustomFieldDefEventImpl, so all of its data lives in
 * the superclasses.
 */
public class CustomFieldDefRemovedEventImpl extends CustomFieldDefRemovedEvent {
    private static final long serialVersionUID = 1L;

    public CustomFieldDefRemovedEventImpl()
    {
    }

    /**
     * The signature must mirror the superclass constructor exactly, since every argument is passed
     * straight through in order.
     */
    public CustomFieldDefRemovedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, int fieldKey, String name)
    {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, fieldKey, name);
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CustomFieldDefRemovedEventImpl").append(":\n");
        // This class prints no fields, so this "\n" after the ":\n" header leaves a blank line.
        sb.append("\n").append("inherited from ").append(super.toString());
        return sb.toString();
    }

}

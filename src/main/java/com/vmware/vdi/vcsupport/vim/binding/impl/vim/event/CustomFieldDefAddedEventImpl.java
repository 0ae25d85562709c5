package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldDefAddedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields of its own. Only its type sets it apart from the removed and renamed events built
 * on CustomFieldDefEventImpl.
 */
public class CustomFieldDefAddedEventImpl extends CustomFieldDefAddedEvent {
    private static final long serialVersionUID = 1L;

    public CustomFieldDefAddedEventImpl()
    {
    }

    /**
     * Arguments are forwarded by position. Several share a type: key, chainId and fieldKey are
     * ints, and userName, fullFormattedMessage, changeTag and name are Strings. A swapped order
     * still compiles.
     */
    public CustomFieldDefAddedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, int fieldKey, String name)
    {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, fieldKey, name);
    }

    @Override
    public String toString()
    {
        // The capacity is only a starting hint. The builder grows as the class name and the
        // superclass text are appended.
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CustomFieldDefAddedEventImpl").append(":\n");
        sb.append("\n").append("inherited from ").append(super.toString());
        return sb.toString();
    }

}

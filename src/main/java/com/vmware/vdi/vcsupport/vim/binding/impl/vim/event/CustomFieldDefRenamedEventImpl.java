package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldDefRenamedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Carries newName alongside the inherited name, which the constructor takes just before it.
 */
public class CustomFieldDefRenamedEventImpl extends CustomFieldDefRenamedEvent {
    private static final long serialVersionUID = 1L;
    private String newName;

    public CustomFieldDefRenamedEventImpl()
    {
    }

    /**
     * name and newName are adjacent String parameters. Swapping them at a call site compiles and
     * records the wrong pair.
     */
    public CustomFieldDefRenamedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, int fieldKey, String name, String newName)
    {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, fieldKey, name, newName);
        this.newName = newName;
    }

    public String getNewName()
    {
        return newName;
    }

    public void setNewName(String newName)
    {
        this.newName = newName;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CustomFieldDefRenamedEventImpl").append(":\n");
        // Printed before the inherited block, so newName appears above the name that sits beside
        // it in the constructor.
        sb.append("newName = ").append(newName);
        sb.append("\n").append("inherited from ").append(super.toString());
        return sb.toString();
    }

}

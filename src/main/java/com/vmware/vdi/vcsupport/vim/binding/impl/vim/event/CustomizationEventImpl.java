package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * VM event that adds logLocation. The template flag is handled by VmEventImpl.
 */
public class CustomizationEventImpl extends CustomizationEvent {
    private static final long serialVersionUID = 1L;
    private String logLocation;

    /**
     * Leaves logLocation null until setLogLocation runs.
     */
    public CustomizationEventImpl()
    {
    }

    /**
     * template is forwarded to the superclass. Only logLocation is stored here, as given.
     */
    public CustomizationEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, String logLocation)
    {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, logLocation);
        this.logLocation = logLocation;
    }

    public String getLogLocation()
    {
        return logLocation;
    }

    public void setLogLocation(String logLocation)
    {
        this.logLocation = logLocation;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CustomizationEventImpl").append(":\n");
        // Printed before the inherited text. An unset logLocation prints "null".
        sb.append("logLocation = ").append(logLocation);
        sb.append("\n").append("inherited from ").append(super.toString());
        return sb.toString();
    }

}

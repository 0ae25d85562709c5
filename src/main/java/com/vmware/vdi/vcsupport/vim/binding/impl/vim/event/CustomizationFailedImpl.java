package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationFailed;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no state, and its type marks the customization as failed.
 * CustomizationLinuxIdentityFailedImpl builds on it.
 */
public class CustomizationFailedImpl extends CustomizationFailed {
    private static final long serialVersionUID = 1L;

    public CustomizationFailedImpl()
    {
    }

    /**
     * Must keep the same parameter list as CustomizationEventImpl, because every argument is
     * forwarded in order, ending with template and logLocation.
     */
    public CustomizationFailedImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, String logLocation)
    {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, logLocation, null);
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CustomizationFailedImpl").append(":\n");
        // With no fields of its own, only the class header and the inherited text are printed.
        sb.append("\n").append("inherited from ").append(super.toString());
        return sb.toString();
    }

}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationLinuxIdentityFailed;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * The deepest customization event in this chain. It adds nothing to CustomizationFailedImpl beyond
 * its type.
 */
public class CustomizationLinuxIdentityFailedImpl extends CustomizationLinuxIdentityFailed {
    private static final long serialVersionUID = 1L;

    public CustomizationLinuxIdentityFailedImpl()
    {
    }

    /**
     * Any parameter added to an ancestor constructor must be added here too, since all fifteen
     * arguments pass straight up.
     */
    public CustomizationLinuxIdentityFailedImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, String logLocation)
    {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, logLocation, null);
    }

    @Override
    public String toString()
    {
        // The builder starts empty and grows. The output runs this header, then each ancestor's
        // header and fields in turn down to the base.
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CustomizationLinuxIdentityFailedImpl").append(":\n");
        sb.append("\n").append("inherited from ").append(super.toString());
        return sb.toString();
    }

}

package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedUpdatingSecondaryConfig;

import java.util.Calendar;

/**
 * Event with no fields of its own. Everything comes from VmEventImpl.
 */
public class VmFailedUpdatingSecondaryConfigImpl extends VmFailedUpdatingSecondaryConfig {

    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public VmFailedUpdatingSecondaryConfigImpl() {

    }

    /**
     * Constructor
     */
    public VmFailedUpdatingSecondaryConfigImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, boolean template) {
        // Arguments must stay in the parent's order. Same-typed String and int parameters can be
        // swapped silently.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
                host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
                template);

    }

    public String toString() {
        // Capacity 0 only means the buffer grows on the first append. The text is unaffected.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.impl.vim.event.VmFailedUpdatingSecondaryConfigImpl");
        objString.append(":\n");
        // With no own fields, an empty line separates the header from the parent's text.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}

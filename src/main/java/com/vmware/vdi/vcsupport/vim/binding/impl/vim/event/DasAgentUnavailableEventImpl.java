package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasAgentUnavailableEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
  * vim.event.DasAgentUnavailableEvent
  */
public class DasAgentUnavailableEventImpl extends DasAgentUnavailableEvent {
    /**
     * Constant serial version. Altering it invalidates previously serialized instances of this
     * class.
     */
    private static final long serialVersionUID = 1L;

    public DasAgentUnavailableEventImpl() {
    }

    /**
     * All thirteen values go straight to the superclass in declaration order. Swapping same-typed
     * arguments such as chainId and key, or userName and changeTag, would still compile.
     */
    public DasAgentUnavailableEventImpl(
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
        String changeTag
    ) {
        super(
                chainId,
                key,
                createdTime,
                userName,
                datacenter,
                computeResource,
                host,
                vm,
                ds,
                net,
                dvs,
                fullFormattedMessage,
                changeTag
        );
    }

    /**
     * ":\n" followed by "\ninherited from " leaves a blank line, since this class contributes no
     * field lines of its own.
     */
    public String toString() {
        StringBuilder result = new StringBuilder(0);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DasAgentUnavailableEventImpl");
        result.append(":\n");

        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasAgentFoundEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
  * vim.event.DasAgentFoundEvent
  */
public class DasAgentFoundEventImpl extends DasAgentFoundEvent {
    /**
     * Must stay 1 for existing serialized instances to keep deserializing into this class.
     */
    private static final long serialVersionUID = 1L;

    public DasAgentFoundEventImpl() {
    }

    /**
     * Forwards every argument unchanged and in the same order. Several parameters share a type
     * (int, String), so reordering them here silently mixes up fields.
     */
    public DasAgentFoundEventImpl(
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
     * Produces "…DasAgentFoundEventImpl:", an empty line, then "inherited from " and the
     * superclass string. This class adds nothing between them.
     */
    public String toString() {
        // A capacity of 0 is only the starting size. The builder grows on the first append.
        StringBuilder result = new StringBuilder(0);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DasAgentFoundEventImpl");
        result.append(":\n");

        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasDisabledEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
  * vim.event.DasDisabledEvent
  */
public class DasDisabledEventImpl extends DasDisabledEvent {
    /**
     * Changing this value makes previously serialized instances of this class unreadable.
     */
    private static final long serialVersionUID = 1L;

    public DasDisabledEventImpl() {
    }

    /**
     * Argument order mirrors the superclass constructor. Same-typed neighbours (two ints, three
     * Strings) would compile even if swapped.
     */
    public DasDisabledEventImpl(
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
    )
    {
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
     * Output is the class name and ":\n", then a blank line and "inherited from " followed by the
     * superclass text. No own fields appear.
     */
    public String toString()
    {
        StringBuilder result = new StringBuilder(0);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DasDisabledEventImpl");
        result.append(":\n");

        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}

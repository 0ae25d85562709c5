package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasAdmissionControlEnabledEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * vim.event.DasAdmissionControlEnabledEvent
 */
public class DasAdmissionControlEnabledEventImpl extends DasAdmissionControlEnabledEvent {
    /**
     * Fixed serial version. Changing it breaks deserialization of instances written under the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    public DasAdmissionControlEnabledEventImpl() {
    }

    /**
     * The order must match the superclass parameter list exactly. The two ints and the three
     * Strings share types, so a misordered call is not caught at compile time.
     */
    public DasAdmissionControlEnabledEventImpl(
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
     * No fields of its own, so only the class name, ":\n", and "\ninherited from " plus the
     * superclass text are printed, leaving one empty line between them.
     */
    public String toString()
    {
        StringBuilder result = new StringBuilder(0);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DasAdmissionControlEnabledEventImpl");
        result.append(":\n");

        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}

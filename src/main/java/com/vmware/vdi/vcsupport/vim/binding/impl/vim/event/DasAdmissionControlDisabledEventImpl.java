package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasAdmissionControlDisabledEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * vim.event.DasAdmissionControlDisabledEvent
 */
public class DasAdmissionControlDisabledEventImpl extends DasAdmissionControlDisabledEvent {
    /**
     * Kept at 1 so serialized instances stay readable after recompiling. Changing it makes
     * previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public DasAdmissionControlDisabledEventImpl() {
    }

    /**
     * Arguments are passed to the superclass in declaration order. chainId and key are both int,
     * and userName, fullFormattedMessage and changeTag are all String, so a swapped pair still
     * compiles.
     */
    public DasAdmissionControlDisabledEventImpl(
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
     * Output is the class name, ":\n", then a blank line before the superclass text, e.g.
     * "…DasAdmissionControlDisabledEventImpl:\n\ninherited from " followed by super.toString().
     */
    public String toString()
    {
        StringBuilder result = new StringBuilder(0);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DasAdmissionControlDisabledEventImpl");
        result.append(":\n");

        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}

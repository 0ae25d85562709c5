package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedRelayoutOnVmfs2DatastoreEvent;

import java.util.Calendar;

/**
 * Event with no fields of its own. All of its state is held by VmEventImpl and set through the
 * parent constructor.
 */
public class VmFailedRelayoutOnVmfs2DatastoreEventImpl extends VmFailedRelayoutOnVmfs2DatastoreEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public VmFailedRelayoutOnVmfs2DatastoreEventImpl() {

    }

    /**
     * Constructor
     */
    public VmFailedRelayoutOnVmfs2DatastoreEventImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, boolean template) {
        // Arguments go to the parent in declaration order. Three String and two int parameters
        // share a type, so swapping them would still compile. Keep this order matched to the
        // parent constructor.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
                host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
                template);

    }

    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        // The class name is a literal, so renaming the class needs this string changed by hand.
        objString.append("com.vmware.vim.binding.impl.vim.event.VmFailedRelayoutOnVmfs2DatastoreEventImpl");
        objString.append(":\n");
        // With no own fields, the header is followed by an empty line before the parent's text.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}

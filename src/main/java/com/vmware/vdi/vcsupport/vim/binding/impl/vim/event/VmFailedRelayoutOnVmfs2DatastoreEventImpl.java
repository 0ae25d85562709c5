package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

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
 * The virtual machine could not be started because the VM configuration is
 * being relayed out to a VMFS2 datastore.
 * {@link VmFailedRelayoutOnVmfs2DatastoreEvent}
 */
public class VmFailedRelayoutOnVmfs2DatastoreEventImpl extends VmFailedRelayoutOnVmfs2DatastoreEvent {

    /**
     * Java serialization compares this value on read. With the same value but other fields, a
     * stream still loads and missing fields take defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This class adds no fields, so this constructor sets nothing of its own.
     */
    public VmFailedRelayoutOnVmfs2DatastoreEventImpl () {
    }

    /**
     * Constructor for VmFailedRelayoutOnVmfs2DatastoreEventImpl.
     * 
     * @param key parameter for super
     * @param chainId parameter for super
     * @param createdTime parameter for super
     * @param userName parameter for super
     * @param datacenter parameter for super
     * @param computeResource parameter for super
     * @param host parameter for super
     * @param vm parameter for super
     * @param datastore parameter for super
     * @param network parameter for super
     * @param dvs parameter for super
     * @param fullFormattedMessage parameter for super
     * @param changeTag parameter for super
     * @param template parameter for super
     */
    public VmFailedRelayoutOnVmfs2DatastoreEventImpl (int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template) {
        // Hands all fourteen arguments to VmEventImpl unchanged and in its declared order. The two
        // adjacent String arguments would compile if swapped.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template);
    }

    @Override
    public String toString() {
        // Capacity 0 means the first append already grows the buffer. The final length comes from
        // the appends, not from this number.
        StringBuilder builder = new StringBuilder(0);

        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedRelayoutOnVmfs2DatastoreEventImpl");
        builder.append(":\n");
        // With no fields of its own, the ":\n" just before this produces an empty line ahead of
        // the inherited part.
        builder.append("\ninherited from ");
        builder.append(super.toString());
        
        return builder.toString();
    }

} // end of com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedRelayoutOnVmfs2DatastoreEventImpl

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRenamedEvent;

import java.util.Calendar;

/**
 * Event holding an old and a new name next to the inherited VmEventImpl fields.
 */
public class VmRenamedEventImpl extends VmRenamedEvent {
    private static final long serialVersionUID = 1L;

    // Instance Fields
    private String oldName;
    private String newName;

    // Constructors
    public VmRenamedEventImpl() {
        // Zero Argument Constructor
    }

    /**
     * The two name arguments come after the fourteen inherited ones and are stored without checks,
     * so either may be null or empty.
     */
    public VmRenamedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean changeTagSet, String oldName, String newName) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, changeTagSet, null, null);
        this.oldName = oldName;
        this.newName = newName;
    }

    // Instance Accessors

    @Override
	public String getOldName() {
        return this.oldName;
    }

    @Override
	public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    @Override
	public String getNewName() {
        return this.newName;
    }

    @Override
	public void setNewName(String newName) {
        this.newName = newName;
    }

    // Object Overrides
    @Override
    public String toString() {
        // Names are appended directly, so a null prints as "null" and an empty name prints nothing
        // after "= ". A name that is literally "null" looks the same as a missing one. For
        // example, "a" and "b" give "oldName = a,\nnewName = b\ninherited from ...".
        StringBuilder sb = new StringBuilder(80);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmRenamedEventImpl");
        sb.append(":\n");

        sb.append("oldName = ");
        sb.append(this.oldName);
        sb.append(',');
        sb.append('\n');

        sb.append("newName = ");
        sb.append(this.newName);

        sb.append('\n');
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}

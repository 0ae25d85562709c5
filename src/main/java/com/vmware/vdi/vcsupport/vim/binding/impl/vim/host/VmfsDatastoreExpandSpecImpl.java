package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsDatastoreExpandSpec;

/**
 * Unlike the create and extend specs, extent here is a single partition, not an array.
 */
public class VmfsDatastoreExpandSpecImpl extends VmfsDatastoreExpandSpec {
    private static final long serialVersionUID = 1L;

    private DiskPartitionInfo.Specification partition;
    private ScsiDisk.Partition extent;

    public VmfsDatastoreExpandSpecImpl() {
    }

    public VmfsDatastoreExpandSpecImpl(
            String name,
            DiskPartitionInfo.Specification partition,
            ScsiDisk.Partition extent) {
        // name is handed to the superclass and not stored here.
        super(name, partition, extent);
        this.partition = partition;
        this.extent = extent;
    }

    // Property accessors
    public DiskPartitionInfo.Specification getPartition() {
        return this.partition;
    }

    public void setPartition(DiskPartitionInfo.Specification partition) {
        this.partition = partition;
    }

    public ScsiDisk.Partition getExtent() {
        return this.extent;
    }

    public void setExtent(ScsiDisk.Partition extent) {
        this.extent = extent;
    }

    // java.lang.Object overrides
    @Override
    public String toString() {
        StringBuilder h = new StringBuilder(80);
        h.append(VmfsDatastoreExpandSpecImpl.class.getName());
        h.append(":\n");
        h.append("partition");
        h.append(" = ");
        if (this.partition == null) {
            h.append("null");
        }
        else {
            h.append(this.partition.getClass().getName());
            h.append("@");
            h.append(Integer.toHexString(this.partition.hashCode()));
        }
        h.append(",\n");
        h.append("extent");
        h.append(" = ");
        // A single extent, so it prints as class@hexhash the same way partition does.
        if (this.extent == null) {
            h.append("null");
        }
        else {
            h.append(this.extent.getClass().getName());
            h.append("@");
            h.append(Integer.toHexString(this.extent.hashCode()));
        }
        h.append("\n");
        h.append("inherited from ");
        h.append(super.toString());
        return h.toString();
    }

}

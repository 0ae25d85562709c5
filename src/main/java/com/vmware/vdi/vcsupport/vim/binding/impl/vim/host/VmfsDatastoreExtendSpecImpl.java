package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsDatastoreExtendSpec;

/**
 * Same shape as the create spec minus the vmfs field. extent is an array kept by reference.
 */
public class VmfsDatastoreExtendSpecImpl extends VmfsDatastoreExtendSpec {
    private static final long serialVersionUID = 1L;

    private DiskPartitionInfo.Specification partition;
    private ScsiDisk.Partition[] extent;

    public VmfsDatastoreExtendSpecImpl() {
    }

    public VmfsDatastoreExtendSpecImpl(
            String name,
            DiskPartitionInfo.Specification partition,
            ScsiDisk.Partition[] extent) {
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

    public ScsiDisk.Partition[] getExtent() {
        return this.extent;
    }

    public void setExtent(ScsiDisk.Partition[] extent) {
        this.extent = extent;
    }

    // java.lang.Object overrides
    @Override
    public String toString() {
        StringBuilder h = new StringBuilder(80);
        h.append(VmfsDatastoreExtendSpecImpl.class.getName());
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
        // Prints only the array's identity string; null prints as "null".
        h.append(this.extent);
        h.append("\n");
        h.append("inherited from ");
        h.append(super.toString());
        return h.toString();
    }

}

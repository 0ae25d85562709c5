package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsDatastoreCreateSpec;
import com.vmware.vim.binding.vim.host.VmfsVolume;

/**
 * Create request made of a partition layout, VMFS volume settings and an extent array. The name
 * goes to the superclass constructor.
 */
public class VmfsDatastoreCreateSpecImpl extends VmfsDatastoreCreateSpec {
    private static final long serialVersionUID = 1L;

    private DiskPartitionInfo.Specification partition;
    private VmfsVolume.Specification vmfs;
    private ScsiDisk.Partition[] extent;

    public VmfsDatastoreCreateSpecImpl() {
    }

    public VmfsDatastoreCreateSpecImpl(
            String name,
            DiskPartitionInfo.Specification partition,
            VmfsVolume.Specification vmfs,
            ScsiDisk.Partition[] extent) {
        // This class keeps no copy of name; it is passed on to VmfsDatastoreSpecImpl.
        super(name, partition, vmfs, extent);
        this.partition = partition;
        this.vmfs = vmfs;
        this.extent = extent;
    }

    // Property accessors
    public DiskPartitionInfo.Specification getPartition() {
        return this.partition;
    }

    public void setPartition(DiskPartitionInfo.Specification partition) {
        this.partition = partition;
    }

    public VmfsVolume.Specification getVmfs() {
        return this.vmfs;
    }

    public void setVmfs(VmfsVolume.Specification vmfs) {
        this.vmfs = vmfs;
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
        StringBuilder h = new StringBuilder(120);
        // name is not among the fields printed here. It can only appear through super.toString().
        h.append(VmfsDatastoreCreateSpecImpl.class.getName());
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
        h.append("vmfs");
        h.append(" = ");
        if (this.vmfs == null) {
            h.append("null");
        }
        else {
            h.append(this.vmfs.getClass().getName());
            h.append("@");
            h.append(Integer.toHexString(this.vmfs.hashCode()));
        }
        h.append(",\n");
        h.append("extent");
        h.append(" = ");
        // extent is an array here, so this prints its identity, not its partitions. null prints as
        // "null".
        h.append(this.extent);
        h.append("\n");
        h.append("inherited from ");
        h.append(super.toString());
        return h.toString();
    }

}

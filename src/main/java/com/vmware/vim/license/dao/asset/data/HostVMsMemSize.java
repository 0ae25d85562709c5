package com.vmware.vim.license.dao.asset.data;

/**
 * A representation of an asset property value of the mem size of all VMs 
 * attached to a Host.
 */
public class HostVMsMemSize
        extends
        AssetProperty<Long> {
    // ====== Constants      ======

    public static final String TYPE = "VMS_MEM_SIZE";
    
    // ====== Instance Data  ======

    // ======            Construction                                   ======

    /**
     * Create a specific host to associate with VMs' mem size.
     * 
     * @param hostId
     *            ID of the host to which the VM mem size relates to.
     * @param vmsMemSize
     *            The size of memory of all VMs attached to the Host.
     */
    public HostVMsMemSize(String hostId, Long vmsMemSize) {
        // The VMS_MEM_SIZE tag separates a host's total from per-VM sizes, so equal numbers under
        // one ID stay unequal.
        super(hostId, TYPE, vmsMemSize);
    }

    // ====== Public Methods  ======

    @Override
    public String getValueAsString() {
        // A null size throws here, as in the base class.
        return getValue().toString();
    }

    // ====== Protected Methods  ======
    // ====== Private Methods    ======
    // ====== Inner Classes      ======

}

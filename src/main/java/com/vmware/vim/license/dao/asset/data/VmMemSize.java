package com.vmware.vim.license.dao.asset.data;

/**
 * A representation of an asset property value of the mem size of a VM 
 */
public class VmMemSize
        extends
        AssetProperty<Long> {
    // ====== Constants      ======

    public static final String TYPE = "VM_MEM_SIZE";
    
    // ====== Instance Data  ======

    // ======            Construction                                   ======

    /**
     * Create a specific VM to associate with VMs' mem size.
     * 
     * @param vmId
     *            ID of the VM to which the VM mem size relates to.
     * @param vmsMemSize
     *            The size of memory of the VM.
     */
    public VmMemSize(String vmId, Long vmsMemSize) {
        // Tagged VM_MEM_SIZE, so this never equals a host total of the same number on the same ID.
        super(vmId, TYPE, vmsMemSize);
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

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.BlockHba;

/**
 * <p>Class BlockHbaImpl.
 * <p>Implementation object implementing the interface 
 * {@link BlockHba}.
 *
 * @see BlockHba
 */
public class BlockHbaImpl extends BlockHba {
    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a BlockHbaImpl object.
     * Initializes fields to default values.
     */
    public BlockHbaImpl() {
    }

    /**
     * Constructs a BlockHbaImpl object.
     * Initializes fields to specific values.
     */
    public BlockHbaImpl(
            String key,
            String device,
            int bus,
            String status,
            String model,
            String driver,
            String pci) {
        // All seven values go to HostBusAdapterImpl unchanged. This class keeps no state of its
        // own.
        super(key, device, bus, status, model, driver, pci, null);
    }

    /**
     * String representation, with all the fields.
     * 
     * @return the String with all the fields.
     */
    public String toString() {
        // Capacity 0 only means the builder grows on the first append.
        StringBuilder sb = new StringBuilder(0);

        sb.append(BlockHbaImpl.class.getName());
        sb.append(":\n");
        // No fields of its own, so this section is empty and the parent's output follows.
        sb.append("\n");
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }
}

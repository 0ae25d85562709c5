package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.BlockAdapterTargetTransport;

/**
 * <p>Class BlockAdapterTargetTransportImpl.
 * <p>Implementation object implementing the interface 
 * {@link BlockAdapterTargetTransport}.
 *
 * @see BlockAdapterTargetTransport
 */
public class BlockAdapterTargetTransportImpl extends BlockAdapterTargetTransport {
    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a BlockAdapterTargetTransportImpl object.
     */
    public BlockAdapterTargetTransportImpl() {
    }

    /**
     * String representation, with all the fields.
     * 
     * @return the String with all the fields.
     */
    public String toString() {
        // Capacity 0 makes the builder grow on the first append. This affects only allocation, not
        // the result.
        StringBuilder sb = new StringBuilder(0);

        sb.append(BlockAdapterTargetTransportImpl.class.getName());
        sb.append(":\n");
        // With no fields of its own, the field section is just an empty line before the parent's
        // output.
        sb.append("\n");
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }
}

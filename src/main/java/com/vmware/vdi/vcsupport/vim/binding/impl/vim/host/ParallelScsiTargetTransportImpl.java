package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.ParallelScsiTargetTransport;

/**
 * Adds no fields or constructors. Only toString differs from TargetTransportImpl.
 */
public class ParallelScsiTargetTransportImpl extends ParallelScsiTargetTransport {

    private static final long serialVersionUID = 1L;

    public String toString() {
        // Capacity 0 is just a starting size. The builder grows as text is appended.
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ParallelScsiTargetTransportImpl").append(":\n");
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}

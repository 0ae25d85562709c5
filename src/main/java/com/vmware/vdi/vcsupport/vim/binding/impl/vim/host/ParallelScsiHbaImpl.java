package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.ParallelScsiHba;

/**
 * Adds no fields. All state lives in HostBusAdapterImpl.
 */
public class ParallelScsiHbaImpl extends ParallelScsiHba {

    private static final long serialVersionUID = 1L;

    public ParallelScsiHbaImpl() {
    }

    public ParallelScsiHbaImpl(
            String device,
            String driver,
            int bus,
            String pci,
            String model,
            String status,
            String key) {
        // Six of the seven arguments are strings, so a swapped order would still compile. Keep it
        // matching the superclass constructor.
        super(device, driver, bus, pci, model, status, key, null);
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ParallelScsiHbaImpl").append(":\n");
        // The header already ends in a newline, so this one leaves a blank line before the
        // inherited part.
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}

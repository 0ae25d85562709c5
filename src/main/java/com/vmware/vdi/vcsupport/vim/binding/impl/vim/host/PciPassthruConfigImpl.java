/*
 * Holds a PCI device's passthrough setting as a mutable id string plus an enabled flag, filled by
 * a constructor or setters and printed by toString with the parent's text appended.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.PciPassthruConfig;

public class PciPassthruConfigImpl extends PciPassthruConfig {

    private static final long serialVersionUID = 1L;

    private String id;
    private boolean passthruEnabled;

    /**
     * Leaves id null and passthruEnabled false until the setters run.
     */
    public PciPassthruConfigImpl() {
    }

    /**
     * Stores both arguments unchecked, so a null id is kept.
     */
    public PciPassthruConfigImpl(
            String id,
            boolean passthruEnabled) {
        this.id = id;
        this.passthruEnabled = passthruEnabled;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isPassthruEnabled() {
        return this.passthruEnabled;
    }

    public void setPassthruEnabled(boolean passthruEnabled) {
        this.passthruEnabled = passthruEnabled;
    }

    public String toString() {
        // 80 is only a starting capacity; the builder grows past it.
        final StringBuilder sb = new StringBuilder(80);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PciPassthruConfigImpl").append(":\n");
        // A null id prints as "null".
        sb.append("id = ").append(this.id).append(",\n");
        sb.append("passthruEnabled = ").append(this.passthruEnabled).append("\n");
        // Parent text comes last, after this class's own fields.
        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }
}

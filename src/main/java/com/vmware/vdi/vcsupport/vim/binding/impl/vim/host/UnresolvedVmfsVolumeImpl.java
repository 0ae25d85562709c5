package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsExtent;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsVolume;

/**
 * Plain data holder: values go in through a constructor or setter and come back unchanged. Nothing
 * here checks for null, empty or out-of-range values.
 */
public class UnresolvedVmfsVolumeImpl extends UnresolvedVmfsVolume {

    private static final long serialVersionUID = 1L;
    /**
     * resolvable is a primitive and defaults to false. The two Boolean flags can stay null, which
     * is not the same as false.
     */
    public static class ResolveStatusImpl extends ResolveStatus {

        private static final long serialVersionUID = 1L;
        private boolean resolvable;
        private Boolean incompleteExtents;
        private Boolean multipleCopies;
        public ResolveStatusImpl() {
        }
        public ResolveStatusImpl(boolean resolvable, Boolean incompleteExtents, Boolean multipleCopies) {
            this.resolvable = resolvable;
            this.incompleteExtents = incompleteExtents;
            this.multipleCopies = multipleCopies;
        }
        @Override
        public boolean isResolvable() {
            return resolvable;
        }
        @Override
        public void setResolvable(boolean resolvable) {
            this.resolvable = resolvable;
        }
        /**
         * isIncompleteExtents and getIncompleteExtents read the same field, so both give the same
         * answer, including null.
         */
        @Override
        public Boolean isIncompleteExtents() {
            return incompleteExtents;
        }
        @Override
        public Boolean getIncompleteExtents() {
            return incompleteExtents;
        }
        @Override
        public void setIncompleteExtents(Boolean incompleteExtents) {
            this.incompleteExtents = incompleteExtents;
        }
        /**
         * Same pairing as incompleteExtents: both accessors return the one field and may return
         * null.
         */
        @Override
        public Boolean isMultipleCopies() {
            return multipleCopies;
        }
        @Override
        public Boolean getMultipleCopies() {
            return multipleCopies;
        }
        @Override
        public void setMultipleCopies(Boolean multipleCopies) {
            this.multipleCopies = multipleCopies;
        }
        @Override
        public String toString() {
            // 120 is only a starting capacity; the builder grows for longer text.
            StringBuilder str = new StringBuilder(120);
            str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.UnresolvedVmfsVolumeImpl.ResolveStatusImpl").append(":\n");
            str.append("resolvable = ").append(this.resolvable).append(",\n");
            str.append("incompleteExtents = ").append(this.incompleteExtents).append(",\n");
            // The last own field ends with a bare newline, not a comma, before the superclass
            // text.
            str.append("multipleCopies = ").append(this.multipleCopies).append("\n");
            str.append("inherited from ").append(super.toString());
            return str.toString();
        }
    }
    /**
     * The array reference is kept and handed back as is, so the caller and this object share it;
     * changing its elements changes this object too.
     */
    private UnresolvedVmfsExtent[] extent;
    private String vmfsLabel;
    private String vmfsUuid;
    /**
     * Stays 0 after the no-arg constructor until a value is set.
     */
    private int totalBlocks;
    private ResolveStatus resolveStatus;
    public UnresolvedVmfsVolumeImpl() {
    }
    public UnresolvedVmfsVolumeImpl(UnresolvedVmfsExtent[] extent, String vmfsLabel, String vmfsUuid, int totalBlocks, ResolveStatus resolveStatus) {
        this.extent = extent;
        this.vmfsLabel = vmfsLabel;
        this.vmfsUuid = vmfsUuid;
        this.totalBlocks = totalBlocks;
        this.resolveStatus = resolveStatus;
    }
    @Override
    public UnresolvedVmfsExtent[] getExtent() {
        return extent;
    }
    @Override
    public void setExtent(UnresolvedVmfsExtent[] extent) {
        this.extent = extent;
    }

    @Override
    public String getVmfsLabel() {
        return vmfsLabel;
    }

    @Override
    public void setVmfsLabel(String vmfsLabel) {
        this.vmfsLabel = vmfsLabel;
    }

    @Override
    public String getVmfsUuid() {
        return vmfsUuid;
    }

    @Override
    public void setVmfsUuid(String vmfsUuid) {
        this.vmfsUuid = vmfsUuid;
    }

    @Override
    public int getTotalBlocks() {
        return totalBlocks;
    }

    @Override
    public void setTotalBlocks(int totalBlocks) {
        this.totalBlocks = totalBlocks;
    }

    @Override
    public ResolveStatus getResolveStatus() {
        return resolveStatus;
    }

    @Override
    public void setResolveStatus(ResolveStatus resolveStatus) {
        this.resolveStatus = resolveStatus;
    }
    @Override
    public String toString() {
        StringBuilder str = new StringBuilder(200);
        str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.UnresolvedVmfsVolumeImpl").append(":\n");
        // Appending an array prints its type and hash code, like "[L...UnresolvedVmfsExtent;@"
        // plus hex digits, or "null". It does not print the extents themselves.
        str.append("extent = ").append(this.extent).append(",\n");
        str.append("vmfsLabel = ").append(this.vmfsLabel).append(",\n");
        str.append("vmfsUuid = ").append(this.vmfsUuid).append(",\n");
        str.append("totalBlocks = ").append(this.totalBlocks).append(",\n");
        str.append("resolveStatus = ");
        // resolveStatus is shown only as class name, '@' and hex hashCode, not through its own
        // toString, so its flags never appear here. A null value prints "null" instead of
        // throwing.
        if (this.resolveStatus == null) {
            str.append("null");
        } else {
            str.append(this.resolveStatus.getClass().getName()).append('@').append(Integer.toHexString(this.resolveStatus.hashCode()));
        }
        str.append("\n");
        str.append("inherited from ").append(super.toString());
        return str.toString();
    }
}

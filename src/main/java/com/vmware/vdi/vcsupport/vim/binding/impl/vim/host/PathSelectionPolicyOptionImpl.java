package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.host.PathSelectionPolicyOption;

/**
 * Wraps a single ElementDescription. The no-argument constructor leaves it null.
 */
public class PathSelectionPolicyOptionImpl extends PathSelectionPolicyOption {

    private static final long serialVersionUID = 1L;

    private ElementDescription policy;

    public PathSelectionPolicyOptionImpl() {
    }

    public PathSelectionPolicyOptionImpl(
            ElementDescription policy) {
        this.policy = policy;
    }

    public ElementDescription getPolicy() {
        return this.policy;
    }

    public void setPolicy(ElementDescription policy) {
        this.policy = policy;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PathSelectionPolicyOptionImpl").append(":\n");
        // policy is shown as its class name and hex hash code rather than its own toString, so the
        // nested description is not expanded. Null prints as "null".
        sb.append("policy = ").append((this.policy == null ? "null" :
                this.policy.getClass().getName() + "@" + Integer.toHexString(this.policy.hashCode()))).append("\n");
        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }
}

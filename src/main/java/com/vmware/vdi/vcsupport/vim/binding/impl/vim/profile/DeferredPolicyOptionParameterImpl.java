package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

/**
 * Pairs a property path with key-value parameters. Both are null after the no-arg constructor.
 */
public class DeferredPolicyOptionParameterImpl extends DeferredPolicyOptionParameter {
    private static final long serialVersionUID = 1L;
    // (ProfilePropertyPath) inputPath
    private ProfilePropertyPath inputPath;
    // (KeyAnyValue) parameter
    private KeyAnyValue[] parameter;
    public DeferredPolicyOptionParameterImpl() {}
    /**
     * The parameter array is stored without a copy, so it stays shared with the caller.
     */
    public DeferredPolicyOptionParameterImpl(ProfilePropertyPath inputPath, KeyAnyValue[] parameter) {
        this.inputPath = inputPath;
        this.parameter = parameter;
    }
    public ProfilePropertyPath getInputPath() {
        return inputPath;
    }
    public void setInputPath(ProfilePropertyPath inputPath) {
        this.inputPath = inputPath;
    }
    public KeyAnyValue[] getParameter() {
        return parameter;
    }
    public void setParameter(KeyAnyValue[] parameter) {
        this.parameter = parameter;
    }
    public String toString() {
        StringBuilder buffer = new StringBuilder(80);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.DeferredPolicyOptionParameterImpl:\n");
        buffer.append("inputPath = ");
        // The path shows as class@hex hashCode rather than its own contents. The null branch
        // avoids calling getClass() on null.
        if (this.inputPath == null) {
            buffer.append("null");
        } else {
            buffer.append(this.inputPath.getClass().getName());
            buffer.append("@");
            buffer.append(Integer.toHexString(this.inputPath.hashCode()));
        }
        buffer.append(",\n");
        buffer.append("parameter = ");
        // Array identity string only; the key-value pairs are not listed.
        buffer.append(this.parameter);
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        return buffer.toString();
    }
}

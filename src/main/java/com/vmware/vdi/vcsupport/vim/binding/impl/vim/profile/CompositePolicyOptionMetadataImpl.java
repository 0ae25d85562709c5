package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.CompositePolicyOptionMetadata;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;

/**
 * Metadata form of a composite option: option holds names as strings, not option objects.
 */
public class CompositePolicyOptionMetadataImpl extends CompositePolicyOptionMetadata {
    private static final long serialVersionUID = 1L;
    // (String) option
    private String[] option;
    public CompositePolicyOptionMetadataImpl() {}
    public CompositePolicyOptionMetadataImpl(ExtendedElementDescription policyOptionInfo, ParameterMetadata[] parameter, String[] option) {
        // policyOptionInfo and parameter are kept by PolicyOptionMetadataImpl; only the option
        // names are stored here.
        super(policyOptionInfo, parameter, option);
        this.option = option;
    }
    public String[] getOption() {
        return option;
    }
    public void setOption(String[] option) {
        this.option = option;
    }
    public String toString() {
        StringBuilder buffer = new StringBuilder(40);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.CompositePolicyOptionMetadataImpl:\n");
        buffer.append("option = ");
        // Writes the array's identity string; a null array writes "null".
        buffer.append(this.option);
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        return buffer.toString();
    }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.vim.profile.CompositePolicyOption;
import com.vmware.vim.binding.vim.profile.PolicyOption;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

/**
 * A policy option that holds child options. Any PolicyOption, including another composite, may
 * appear in the array.
 */
public class CompositePolicyOptionImpl extends CompositePolicyOption {
    private static final long serialVersionUID = 1L;
    // (PolicyOption) option
    private PolicyOption[] option;
    public CompositePolicyOptionImpl() {}
    public CompositePolicyOptionImpl(String id, KeyAnyValue[] parameter, PolicyOption[] option) {
        // id and parameter are kept by PolicyOptionImpl; only the child options are stored here.
        super(id, parameter, option);
        this.option = option;
    }
    public PolicyOption[] getOption() {
        return option;
    }
    public void setOption(PolicyOption[] option) {
        this.option = option;
    }
    public String toString() {
        StringBuilder buffer = new StringBuilder(40);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.CompositePolicyOptionImpl:\n");
        buffer.append("option = ");
        // Identity string of the array only, so nested options are not printed.
        buffer.append(this.option);
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        return buffer.toString();
    }
}

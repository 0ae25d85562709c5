package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.vim.profile.ApplyProfileElement;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;

/**
 * Adds a key to the fields of ApplyProfileImpl. A no-arg instance leaves the key null until setKey
 * is called.
 */
public class ApplyProfileElementImpl extends ApplyProfileElement {
    private static final long serialVersionUID = 1L;
    // (String) key
    private String key;
    public ApplyProfileElementImpl() {}
    public ApplyProfileElementImpl(boolean enabled, Policy[] policy, String profileTypeName, String profileVersion, ApplyProfileProperty[] property, String key) {
        super(enabled, policy, profileTypeName, profileVersion, property, null, null, null, null, null, null, key);
        this.key = key;
    }
    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public String toString() {
        StringBuilder buffer = new StringBuilder(40);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileElementImpl:\n");
        buffer.append("key = ");
        buffer.append(this.key);
        buffer.append("\ninherited from ");
        // This class's own fields print first, then the parent's whole block, so the output
        // carries one header line per class level.
        buffer.append(super.toString());
        return buffer.toString();
    }
}

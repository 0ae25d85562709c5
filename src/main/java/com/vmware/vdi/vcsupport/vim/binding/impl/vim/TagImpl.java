package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.Tag;

public class TagImpl extends Tag {

    private static final long serialVersionUID = 1L;

    /**
     * key is stored as given, and null or empty strings are accepted unchanged.
     */
    private String key;

    public TagImpl() {
    }

    public TagImpl(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder(40);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.TagImpl").append(":\n");
        buf.append("key = ");
        // A null key prints as the text "null".
        buf.append(this.key);
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.StringPolicy;

public class StringPolicyImpl extends StringPolicy {

    private static final long serialVersionUID = 1L;

    private String value;

    public StringPolicyImpl() {
    }

    public StringPolicyImpl(boolean inherited,
                                  String value) {

        // The inherited flag goes to the superclass constructor; this class keeps only value.
        super(inherited, value);

        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder(40);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.StringPolicyImpl").append(":\n");
        buf.append("value = ");
        // A null value prints as "null". An empty value prints nothing after "value = ".
        buf.append(this.value);
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
}

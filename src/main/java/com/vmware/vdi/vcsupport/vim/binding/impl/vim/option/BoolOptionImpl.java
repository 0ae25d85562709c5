package com.vmware.vdi.vcsupport.vim.binding.impl.vim.option;

import com.vmware.vim.binding.vim.option.BoolOption;

/**
 * The data object type BoolOption describes a boolean option parameter.
 */
public class BoolOptionImpl extends BoolOption {
    private static final long serialVersionUID = 1L;

    /**
     * These are primitive, so the no-argument constructor leaves both false, and an unset flag
     * cannot be told apart from an explicit false.
     */
    private boolean supported;
    private boolean defaultValue;

    public BoolOptionImpl() {
    }

    public BoolOptionImpl(final Boolean valueIsReadonly,
        final boolean supported,
        final boolean defaultValue) {
        // valueIsReadonly is a Boolean and may be null. It is passed up unchanged, unlike the two
        // primitive flags.
        super(valueIsReadonly, supported, defaultValue);
        this.supported = supported;
        this.defaultValue = defaultValue;
    }

    public boolean isSupported() {
        return this.supported;
    }
    public void setSupported(final boolean supported) {
        this.supported = supported;
    }

    public boolean isDefaultValue() {
        return this.defaultValue;
    }
    public void setDefaultValue(final boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(20 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.BoolOptionImpl");
        sb.append(":\n");

        sb.append("supported = ");
        sb.append(supported);
        sb.append(",\n");

        sb.append("defaultValue = ");
        sb.append(defaultValue);

        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}

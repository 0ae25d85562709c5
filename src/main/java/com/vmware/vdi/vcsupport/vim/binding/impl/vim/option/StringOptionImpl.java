package com.vmware.vdi.vcsupport.vim.binding.impl.vim.option;

import com.vmware.vim.binding.vim.option.StringOption;

/**
 * The data object type StringOption describes a string option parameter.
 */
public class StringOptionImpl extends StringOption {
    private static final long serialVersionUID = 1L;

    /**
     * Either field may be null, and toString then prints null.
     */
    private String defaultValue;
    private String validCharacters;

    public StringOptionImpl() {
    }

    public StringOptionImpl(final Boolean valueIsReadonly,
        final String defaultValue,
        final String validCharacters) {
        super(valueIsReadonly, defaultValue, validCharacters);
        // Nothing checks defaultValue against validCharacters, so a default holding characters
        // outside that set is stored as given.
        this.defaultValue = defaultValue;
        this.validCharacters = validCharacters;
    }

    public String getDefaultValue() {
        return this.defaultValue;
    }
    public void setDefaultValue(final String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getValidCharacters() {
        return this.validCharacters;
    }
    public void setValidCharacters(final String validCharacters) {
        this.validCharacters = validCharacters;
    }

    @Override
    public String toString() {
        // Capacity 80 is only a starting size, and long strings just grow the builder.
        StringBuilder sb = new StringBuilder(20 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.StringOptionImpl");
        sb.append(":\n");

        sb.append("defaultValue = ");
        sb.append(defaultValue);
        sb.append(",\n");

        sb.append("validCharacters = ");
        sb.append(validCharacters);

        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}

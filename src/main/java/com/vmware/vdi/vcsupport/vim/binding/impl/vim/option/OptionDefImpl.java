package com.vmware.vdi.vcsupport.vim.binding.impl.vim.option;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.ElementDescriptionImpl;
import com.vmware.vim.binding.vim.option.OptionDef;
import com.vmware.vim.binding.vim.option.OptionType;

/**
 * OptionDef encapsulates information about an option that can be queried or
 * changed.
 */
public class OptionDefImpl extends OptionDef {
    private static final long serialVersionUID = 1L;

    private OptionType optionType;

    public OptionDefImpl() {
    }

    public OptionDefImpl(final String label,
        final String summary,
        final String key,
        final OptionType optionType) {
        // All three are strings, so the order label, summary, key must match the parent
        // constructor. Swapping them still compiles.
        super(label, summary, key, optionType);
        this.optionType = optionType;
    }

    public OptionType getOptionType() {
        return this.optionType;
    }
    public void setOptionType(final OptionType optionType) {
        this.optionType = optionType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(10 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.OptionDefImpl");
        sb.append(":\n");

        sb.append("optionType = ");
        // Only the option type's class name and hex hash code are printed, not its bounds or
        // defaults. A null type prints as null.
        if (optionType == null) {
            sb.append("null");
        } else {
            sb.append(optionType.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(optionType.hashCode()));
        }

        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}

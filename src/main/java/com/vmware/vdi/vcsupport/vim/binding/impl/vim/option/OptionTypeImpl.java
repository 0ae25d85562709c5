package com.vmware.vdi.vcsupport.vim.binding.impl.vim.option;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.OptionType;

/**
 * The data object type OptionType is the base type for an option.
 */
public class OptionTypeImpl extends OptionType {
    private static final long serialVersionUID = 1L;

    /**
     * This is boxed, so null is a third state distinct from true and false.
     */
    private Boolean valueIsReadonly;

    public OptionTypeImpl() {
    }

    public OptionTypeImpl(final Boolean valueIsReadonly) {
        super();
        this.valueIsReadonly = valueIsReadonly;
    }

    public Boolean isValueIsReadonly() {
        return this.valueIsReadonly;
    }

    /**
     * This returns the same field as isValueIsReadonly, and both must keep reading
     * valueIsReadonly.
     */
    public Boolean getValueIsReadonly() { 
        return valueIsReadonly;
    }

    public void setValueIsReadonly(final Boolean valueIsReadonly) {
        this.valueIsReadonly = valueIsReadonly;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(10 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.OptionTypeImpl");
        sb.append(":\n");

        sb.append("valueIsReadonly = ");
        sb.append(valueIsReadonly);

        // Subclasses append this text after their own fields.
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}

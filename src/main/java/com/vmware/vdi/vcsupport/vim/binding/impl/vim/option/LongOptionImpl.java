package com.vmware.vdi.vcsupport.vim.binding.impl.vim.option;

import com.vmware.vim.binding.vim.option.LongOption;

/**
 * The data object type LongOption describes a long option parameter.
 */
public class LongOptionImpl extends LongOption {
    private static final long serialVersionUID = 1L;

    /**
     * Using long lets bounds go beyond the int range, such as 5000000000. All three default to 0
     * with the no-argument constructor.
     */
    private long min;
    private long max;
    private long defaultValue;

    public LongOptionImpl() {
    }

    public LongOptionImpl(final Boolean valueIsReadonly,
        final long min,
        final long max,
        final long defaultValue) {
        // There is no range check, so min, max and defaultValue are stored in any order.
        super(valueIsReadonly, min, max, defaultValue);
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
    }

    public long getMin() {
        return this.min;
    }
    public void setMin(final long min) {
        this.min = min;
    }

    public long getMax() {
        return this.max;
    }
    public void setMax(final long max) {
        this.max = max;
    }

    public long getDefaultValue() {
        return this.defaultValue;
    }
    public void setDefaultValue(final long defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(30 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.LongOptionImpl");
        sb.append(":\n");

        sb.append("min = ");
        sb.append(min);
        sb.append(",\n");

        sb.append("max = ");
        sb.append(max);
        sb.append(",\n");

        sb.append("defaultValue = ");
        sb.append(defaultValue);

        // The parent's output, starting with valueIsReadonly, follows these fields.
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.option;

import com.vmware.vim.binding.vim.option.IntOption;

/**
 * The data object type IntOption describes an integer option parameter.
 */
public class IntOptionImpl extends IntOption {
    private static final long serialVersionUID = 1L;

    /**
     * These default to 0 under the no-argument constructor. The order among min, max and
     * defaultValue is never enforced here.
     */
    private int min;
    private int max;
    private int defaultValue;

    public IntOptionImpl() {
    }

    public IntOptionImpl(final Boolean valueIsReadonly,
        final int min,
        final int max,
        final int defaultValue) {
        // Values are stored unchanged, so defaultValue 50 with min 0 and max 10 is accepted.
        super(valueIsReadonly, min, max, defaultValue);
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
    }

    public int getMin() {
        return this.min;
    }
    public void setMin(final int min) {
        this.min = min;
    }

    public int getMax() {
        return this.max;
    }
    public void setMax(final int max) {
        this.max = max;
    }

    public int getDefaultValue() {
        return this.defaultValue;
    }
    public void setDefaultValue(final int defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(30 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.IntOptionImpl");
        sb.append(":\n");

        sb.append("min = ");
        sb.append(min);
        sb.append(",\n");

        sb.append("max = ");
        sb.append(max);
        sb.append(",\n");

        sb.append("defaultValue = ");
        sb.append(defaultValue);

        // The fields print first, then the parent's text, which includes valueIsReadonly.
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}

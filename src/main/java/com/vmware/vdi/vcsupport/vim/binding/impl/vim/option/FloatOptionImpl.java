package com.vmware.vdi.vcsupport.vim.binding.impl.vim.option;

import com.vmware.vim.binding.vim.option.FloatOption;

/**
 * The data object type FloatOption describes a floating point option
 * parameter.
 */
public class FloatOptionImpl extends FloatOption {
    private static final long serialVersionUID = 1L;

    /**
     * The no-argument constructor leaves min, max and default at 0.0f. No setter or constructor
     * checks that min <= defaultValue <= max.
     */
    private float min;
    private float max;
    private float defaultValue;

    public FloatOptionImpl() {
    }

    public FloatOptionImpl(final Boolean valueIsReadonly,
        final float min,
        final float max,
        final float defaultValue) {
        // Arguments are stored as given, so min 5.0 with max 1.0 is accepted.
        super(valueIsReadonly, min, max, defaultValue);
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
    }

    public float getMin() {
        return this.min;
    }
    public void setMin(final float min) {
        this.min = min;
    }

    public float getMax() {
        return this.max;
    }
    public void setMax(final float max) {
        this.max = max;
    }

    public float getDefaultValue() {
        return this.defaultValue;
    }
    public void setDefaultValue(final float defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        // Capacity 120 is only a starting size. The builder grows past it, including for the
        // inherited text.
        StringBuilder sb = new StringBuilder(30 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.FloatOptionImpl");
        sb.append(":\n");

        sb.append("min = ");
        sb.append(min);
        sb.append(",\n");

        sb.append("max = ");
        sb.append(max);
        sb.append(",\n");

        sb.append("defaultValue = ");
        sb.append(defaultValue);

        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}

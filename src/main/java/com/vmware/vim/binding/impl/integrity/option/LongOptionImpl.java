/*
 * Describes a long-valued option by a lower bound, an upper bound and a default, plus the
 * read-only flag kept by OptionTypeImpl. The constructor and setters store each value as given
 * without checking it against the others. toString prints min, max and default on separate lines
 * and then the superclass text.
 */
package com.vmware.vim.binding.impl.integrity.option;

public class LongOptionImpl
    extends
        OptionTypeImpl
    implements
        com.vmware.vim.binding.integrity.option.LongOption
{
    private static final long serialVersionUID = 1L;

    /**
     * With the no-argument constructor all three longs start at 0L.
     */
    private long min;
    private long max;
    private long defaultValue;

    public LongOptionImpl()
    {
        /* Default constructor. */
    }
    public LongOptionImpl(
        Boolean valueIsReadonly,
        long min,
        long max,
        long defaultValue)
    {
        super(
            valueIsReadonly);
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
    }

    public long getMin()
    {
        return min;
    }
    public void setMin(long min)
    {
        this.min = min;
    }

    public long getMax()
    {
        return max;
    }
    public void setMax(long max)
    {
        this.max = max;
    }

    public long getDefaultValue()
    {
        return defaultValue;
    }
    public void setDefaultValue(long defaultValue)
    {
        this.defaultValue = defaultValue;
    }


    /**
     * A string representation of this object.
     */
    public String toString()
    {
        StringBuilder objString = new StringBuilder(120);

        objString.append("com.vmware.vim.binding.impl.integrity.option.LongOptionImpl");
        objString.append(":\n");

        objString.append("min = ");
        // A long can need up to 20 characters, for example Long.MIN_VALUE prints as
        // "-9223372036854775808"; the 120-character starting capacity grows if needed.
        objString.append(this.min);
        objString.append(",\n");
        objString.append("max = ");
        objString.append(this.max);
        objString.append(",\n");
        objString.append("defaultValue = ");
        objString.append(this.defaultValue);

        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}

/*
 * Describes an int-valued option by a lower bound, an upper bound and a default, plus the
 * read-only flag that the constructor passes to OptionTypeImpl. The three numbers are stored as
 * given and are not compared with one another here. toString prints them in the order min, max,
 * default and then appends the superclass text.
 */
package com.vmware.vim.binding.impl.integrity.option;

public class IntOptionImpl
    extends
        OptionTypeImpl
    implements
        com.vmware.vim.binding.integrity.option.IntOption
{
    private static final long serialVersionUID = 1L;

    /**
     * With the no-argument constructor all three ints start at 0, which is a valid bound, so an
     * unset range reads as 0 to 0.
     */
    private int min;
    private int max;
    private int defaultValue;

    public IntOptionImpl()
    {
        /* Default constructor. */
    }
    public IntOptionImpl(
        Boolean valueIsReadonly,
        int min,
        int max,
        int defaultValue)
    {
        super(
            valueIsReadonly);
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
    }

    public int getMin()
    {
        return min;
    }
    public void setMin(int min)
    {
        this.min = min;
    }

    public int getMax()
    {
        return max;
    }
    public void setMax(int max)
    {
        this.max = max;
    }

    public int getDefaultValue()
    {
        return defaultValue;
    }
    public void setDefaultValue(int defaultValue)
    {
        this.defaultValue = defaultValue;
    }


    /**
     * A string representation of this object.
     */
    public String toString()
    {
        StringBuilder objString = new StringBuilder(120);

        objString.append("com.vmware.vim.binding.impl.integrity.option.IntOptionImpl");
        objString.append(":\n");

        objString.append("min = ");
        // append(int) writes plain decimal, for example -5 as "-5".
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

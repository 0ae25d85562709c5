/*
 * Describes a float-valued option by a lower bound, an upper bound and a default, alongside the
 * read-only flag inherited from OptionTypeImpl. The constructor and setters store the values
 * exactly as passed and never compare them with one another, so keeping min, defaultValue and max
 * in order is up to the code that builds the object. toString lists the three numbers and then the
 * superclass text.
 */
package com.vmware.vim.binding.impl.integrity.option;

public class FloatOptionImpl
    extends
        OptionTypeImpl
    implements
        com.vmware.vim.binding.integrity.option.FloatOption
{
    private static final long serialVersionUID = 1L;

    /**
     * An instance made with the no-argument constructor has 0.0f in all three of these fields.
     */
    private float min;
    private float max;
    private float defaultValue;

    public FloatOptionImpl()
    {
        /* Default constructor. */
    }
    public FloatOptionImpl(
        Boolean valueIsReadonly,
        float min,
        float max,
        float defaultValue)
    {
        super(
            valueIsReadonly);
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
    }

    public float getMin()
    {
        return min;
    }
    public void setMin(float min)
    {
        this.min = min;
    }

    public float getMax()
    {
        return max;
    }
    public void setMax(float max)
    {
        this.max = max;
    }

    public float getDefaultValue()
    {
        return defaultValue;
    }
    public void setDefaultValue(float defaultValue)
    {
        this.defaultValue = defaultValue;
    }


    /**
     * A string representation of this object.
     */
    public String toString()
    {
        StringBuilder objString = new StringBuilder(120);

        objString.append("com.vmware.vim.binding.impl.integrity.option.FloatOptionImpl");
        objString.append(":\n");

        objString.append("min = ");
        // append(float) uses Float.toString, so 2f prints as "2.0" and 1.5f as "1.5".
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

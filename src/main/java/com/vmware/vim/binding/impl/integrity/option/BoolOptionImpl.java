/*
 * Describes a boolean option by whether it is supported and what its default value is, on top of
 * the read-only flag kept by OptionTypeImpl. The full constructor hands valueIsReadonly to the
 * superclass before it stores its own two fields. toString prints these two fields and then the
 * superclass text, which itself lists the read-only flag.
 */
package com.vmware.vim.binding.impl.integrity.option;

public class BoolOptionImpl
    extends
        OptionTypeImpl
    implements
        com.vmware.vim.binding.integrity.option.BoolOption
{
    private static final long serialVersionUID = 1L;

    /**
     * Specifies whether this option is supported.
     */
    private boolean supported;
    /**
     * The default value for this option.
     */
    private boolean defaultValue;

    /**
     * Both booleans start as false here, and the inherited valueIsReadonly stays null.
     */
    public BoolOptionImpl()
    {
        /* Default constructor. */
    }
    public BoolOptionImpl(
        Boolean valueIsReadonly,
        boolean supported,
        boolean defaultValue)
    {
        super(
            valueIsReadonly);
        this.supported = supported;
        this.defaultValue = defaultValue;
    }

    public boolean isSupported()
    {
        return supported;
    }
    public void setSupported(boolean supported)
    {
        this.supported = supported;
    }

    public boolean isDefaultValue()
    {
        return defaultValue;
    }
    public void setDefaultValue(boolean defaultValue)
    {
        this.defaultValue = defaultValue;
    }


    /**
     * A string representation of this object.
     */
    public String toString()
    {
        StringBuilder objString = new StringBuilder(80);

        objString.append("com.vmware.vim.binding.impl.integrity.option.BoolOptionImpl");
        objString.append(":\n");

        objString.append("supported = ");
        // append(boolean) writes the literal text "true" or "false".
        objString.append(this.supported);
        objString.append(",\n");
        objString.append("defaultValue = ");
        objString.append(this.defaultValue);

        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}

/*
 * Describes a string option by its default text and the set of characters allowed in its value,
 * plus the read-only flag passed to OptionTypeImpl. Both strings are stored as given, and the
 * constructor does not test defaultValue against validCharacters. toString prints both strings and
 * then appends the superclass text.
 */
package com.vmware.vim.binding.impl.integrity.option;

public class StringOptionImpl
    extends
        OptionTypeImpl
    implements
        com.vmware.vim.binding.integrity.option.StringOption
{
    private static final long serialVersionUID = 1L;

    /**
     * Defines default value of the option.
     */
    private String defaultValue;
    /**
     * Specifies character set allowed in the option's value.
     */
    private String validCharacters;

    /**
     * Both strings stay null here, as does the inherited valueIsReadonly.
     */
    public StringOptionImpl()
    {
        /* Default constructor. */
    }
    public StringOptionImpl(
        Boolean valueIsReadonly,
        String defaultValue,
        String validCharacters)
    {
        super(
            valueIsReadonly);
        this.defaultValue = defaultValue;
        this.validCharacters = validCharacters;
    }

    public String getDefaultValue()
    {
        return defaultValue;
    }
    public void setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    public String getValidCharacters()
    {
        return validCharacters;
    }
    public void setValidCharacters(String validCharacters)
    {
        this.validCharacters = validCharacters;
    }


    /**
     * A string representation of this object.
     */
    public String toString()
    {
        StringBuilder objString = new StringBuilder(80);

        objString.append("com.vmware.vim.binding.impl.integrity.option.StringOptionImpl");
        objString.append(":\n");

        objString.append("defaultValue = ");
        // append(String) writes "null" for a null reference, so an unset default and the literal
        // text "null" print the same.
        objString.append(this.defaultValue);
        objString.append(",\n");
        objString.append("validCharacters = ");
        objString.append(this.validCharacters);

        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}

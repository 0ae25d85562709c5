/*
 * Base for the typed option descriptions and holds only the flag that says whether the option's
 * value may be changed. BoolOptionImpl, ChoiceOptionImpl, FloatOptionImpl, IntOptionImpl,
 * LongOptionImpl and StringOptionImpl each pass this flag up through the one-argument constructor.
 * Their toString output ends with the text that this class's toString produces.
 */
package com.vmware.vim.binding.impl.integrity.option;

public class OptionTypeImpl
    extends
        com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements
        com.vmware.vim.binding.integrity.option.OptionType
{
    private static final long serialVersionUID = 1L;

    /**
     * Set to true if the value cannot be modified.
     */
    private Boolean valueIsReadonly;

    public OptionTypeImpl()
    {
        /* Default constructor. */
    }
    public OptionTypeImpl(
        Boolean valueIsReadonly)
    {
        this.valueIsReadonly = valueIsReadonly;
    }

    /**
     * Returns the same field as getValueIsReadonly. Either getter yields null when the flag was
     * never set, so callers that unbox it to a boolean need a null check.
     */
    public Boolean isValueIsReadonly()
    {
        return valueIsReadonly;
    }

    public Boolean getValueIsReadonly()
    {
        return valueIsReadonly;
    }
    public void setValueIsReadonly(Boolean valueIsReadonly)
    {
        this.valueIsReadonly = valueIsReadonly;
    }


    /**
     * A string representation of this object.
     */
    public String toString()
    {
        StringBuilder objString = new StringBuilder(40);

        objString.append("com.vmware.vim.binding.impl.integrity.option.OptionTypeImpl");
        objString.append(":\n");

        objString.append("valueIsReadonly = ");
        // A null flag prints as "null", which is distinct from "false".
        objString.append(this.valueIsReadonly);

        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}

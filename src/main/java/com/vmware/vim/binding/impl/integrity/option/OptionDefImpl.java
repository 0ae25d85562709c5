/*
 * Pairs an option key with an OptionType that describes the option's allowed values. Any of the
 * typed classes built on OptionTypeImpl, such as BoolOptionImpl or IntOptionImpl, can be stored
 * here through that interface. toString prints the key as is but shows optionType only as a class
 * name and hash, so the nested option's bounds and defaults do not appear in it.
 */
package com.vmware.vim.binding.impl.integrity.option;

import com.vmware.vim.binding.integrity.option.OptionType;

public class OptionDefImpl
    extends
        com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements
        com.vmware.vim.binding.integrity.option.OptionDef
{
    private static final long serialVersionUID = 1L;

    /**
     * Key identifying this option.
     */
    private String key;
    /**
     * Defines the description and constraints on the possible values.
     */
    private OptionType optionType;

    public OptionDefImpl()
    {
        /* Default constructor. */
    }
    public OptionDefImpl(
        String key,
        OptionType optionType)
    {
        // Neither argument is checked, so a null key or a null optionType is stored as is.
        this.key = key;
        this.optionType = optionType;
    }

    public String getKey()
    {
        return key;
    }
    public void setKey(String key)
    {
        this.key = key;
    }

    public OptionType getOptionType()
    {
        return optionType;
    }
    public void setOptionType(OptionType optionType)
    {
        this.optionType = optionType;
    }


    /**
     * A string representation of this object.
     */
    public String toString()
    {
        StringBuilder objString = new StringBuilder(80);

        objString.append("com.vmware.vim.binding.impl.integrity.option.OptionDefImpl");
        objString.append(":\n");

        objString.append("key = ");
        objString.append(this.key);
        objString.append(",\n");
        objString.append("optionType = ");
        // If optionType is an IntOptionImpl, this prints the fully qualified IntOptionImpl name,
        // "@" and a hex hash, not its min, max or default.
        if (this.optionType == null) {
            objString.append("null");
        } else {
            objString.append(this.optionType.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.optionType.hashCode()));
        }

        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}

/*
 * Describes an option whose value is chosen from an array of element descriptions, with an
 * optional default position in that array. The constructor passes the read-only flag up to
 * OptionTypeImpl and stores the array and the index as given. toString prints both fields and then
 * the superclass text.
 */
package com.vmware.vim.binding.impl.integrity.option;

import com.vmware.vim.binding.integrity.VumElementDescription;

public class ChoiceOptionImpl
    extends
        OptionTypeImpl
    implements
        com.vmware.vim.binding.integrity.option.ChoiceOption
{
    private static final long serialVersionUID = 1L;

    /**
     * Specifies the possible choices for the option.
     */
    private VumElementDescription[] choiceInfo;
    /**
     * Default index within the choiceInfo array.
     */
    private Integer defaultIndex;

    public ChoiceOptionImpl()
    {
        /* Default constructor. */
    }
    public ChoiceOptionImpl(
        Boolean valueIsReadonly,
        VumElementDescription[] choiceInfo,
        Integer defaultIndex)
    {
        super(
            valueIsReadonly);
        // The array reference is stored, not copied, so later changes the caller makes to its
        // elements show through getChoiceInfo.
        this.choiceInfo = choiceInfo;
        // defaultIndex can be null, which differs from 0, the first element of choiceInfo.
        this.defaultIndex = defaultIndex;
    }

    public VumElementDescription[] getChoiceInfo()
    {
        return choiceInfo;
    }
    public void setChoiceInfo(VumElementDescription[] choiceInfo)
    {
        this.choiceInfo = choiceInfo;
    }

    public Integer getDefaultIndex()
    {
        return defaultIndex;
    }
    public void setDefaultIndex(Integer defaultIndex)
    {
        this.defaultIndex = defaultIndex;
    }


    /**
     * A string representation of this object.
     */
    public String toString()
    {
        StringBuilder objString = new StringBuilder(80);

        objString.append("com.vmware.vim.binding.impl.integrity.option.ChoiceOptionImpl");
        objString.append(":\n");

        objString.append("choiceInfo = ");
        // Appending an array writes its default identity form (type code, "@", hex hash), not the
        // descriptions inside it.
        objString.append(this.choiceInfo);
        objString.append(",\n");
        objString.append("defaultIndex = ");
        objString.append(this.defaultIndex);

        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}

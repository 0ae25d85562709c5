/*
 * Builds property-path strings for a choice option from a prefix. The choiceInfo array gets its
 * plain path, two length paths and an ELEMENT_DESCRIPTION built on the same ".choiceInfo" path for
 * its element properties.
 */
package com.vmware.vim.constants.vim.option;

import com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION;

public final class CHOICE_OPTION
{
    /**
         * Constant for Vim25 type named "ChoiceOption"
         */
    public static final String NS_TYPE_ = "vim25:ChoiceOption";
    /**
         * Constant for Vim25 type named "ChoiceOption"
         */
    public static final String TYPE_ = "ChoiceOption";
    public final String DYNAMIC_TYPE;
    public final String VALUE_IS_READONLY;
    public final String CHOICE_INFO;
    public final String CHOICE_INFO_LENGTH_;
    public final String CHOICE_INFO_LENGTH_PC;
    public final ELEMENT_DESCRIPTION CHOICE_INFO_;
    public final String DEFAULT_INDEX;
        
    public CHOICE_OPTION(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        VALUE_IS_READONLY = prefix + ".valueIsReadonly";
        CHOICE_INFO = prefix + ".choiceInfo";
        // With prefix "c" this line and the next give "c.choiceInfo._length" and
        // "c.choiceInfo.length", which differ only in the underscore.
        CHOICE_INFO_LENGTH_ = prefix + ".choiceInfo._length";
        CHOICE_INFO_LENGTH_PC = prefix + ".choiceInfo.length";
        CHOICE_INFO_ = new ELEMENT_DESCRIPTION(prefix + ".choiceInfo");
        // DEFAULT_INDEX is a plain path, "c.defaultIndex" for prefix "c", and has no nested
        // builder.
        DEFAULT_INDEX = prefix + ".defaultIndex";
    }        
}

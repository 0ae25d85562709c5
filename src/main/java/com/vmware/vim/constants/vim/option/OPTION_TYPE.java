package com.vmware.vim.constants.vim.option;

public final class OPTION_TYPE
{
    /**
         * Constant for Vim25 type named "OptionType"
         */
    public static final String NS_TYPE_ = "vim25:OptionType";
    /**
         * Constant for Vim25 type named "OptionType"
         */
    public static final String TYPE_ = "OptionType";
    public final String DYNAMIC_TYPE;
    public final String VALUE_IS_READONLY;
        
    /**
     * Holds only the fields common to all option classes. Prefix "o" gives "o.valueIsReadonly".
     */
    public OPTION_TYPE(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        VALUE_IS_READONLY = prefix + ".valueIsReadonly";
    }        
}

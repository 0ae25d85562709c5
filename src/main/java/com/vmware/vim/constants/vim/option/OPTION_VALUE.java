package com.vmware.vim.constants.vim.option;

/**
 * All data properties of type OptionValue
 */
public final class OPTION_VALUE
{
    /**
     * Constant for Vim25 type named "OptionValue"
     */
    public static final String NS_TYPE_ = "vim25:OptionValue";
    /**
     * Constant for Vim25 type named "OptionValue"
     */
    public static final String TYPE_ = "OptionValue";
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String VALUE;
    
    /**
     * Key and value paths for one setting. OPTION_MANAGER passes "setting", giving "setting.key"
     * and "setting.value".
     */
    public OPTION_VALUE(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        KEY = prefix + ".key";
        VALUE = prefix + ".value";
    }        
}

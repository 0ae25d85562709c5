/*
 * Builds property-path strings for a long option's readonly flag, bounds and default value,
 * joining the constructor's prefix with a fixed suffix for each final field.
 */
package com.vmware.vim.constants.vim.option;

public final class LONG_OPTION
{
    /**
         * Constant for Vim25 type named "LongOption"
         */
    public static final String NS_TYPE_ = "vim25:LongOption";
    /**
         * Constant for Vim25 type named "LongOption"
         */
    public static final String TYPE_ = "LongOption";
    public final String DYNAMIC_TYPE;
    public final String VALUE_IS_READONLY;
    public final String MIN;
    public final String MAX;
    public final String DEFAULT_VALUE;
        
    /**
     * Prefix "l" yields MIN "l.min" and MAX "l.max".
     */
    public LONG_OPTION(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        VALUE_IS_READONLY = prefix + ".valueIsReadonly";
        MIN = prefix + ".min";
        MAX = prefix + ".max";
        DEFAULT_VALUE = prefix + ".defaultValue";
    }        
}

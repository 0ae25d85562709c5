/*
 * Builds property-path strings for an integer option's readonly flag, min, max and defaultValue by
 * appending fixed suffixes to the prefix passed to the constructor.
 */
package com.vmware.vim.constants.vim.option;

public final class INT_OPTION
{
    /**
         * Constant for Vim25 type named "IntOption"
         */
    public static final String NS_TYPE_ = "vim25:IntOption";
    /**
         * Constant for Vim25 type named "IntOption"
         */
    public static final String TYPE_ = "IntOption";
    public final String DYNAMIC_TYPE;
    public final String VALUE_IS_READONLY;
    public final String MIN;
    public final String MAX;
    public final String DEFAULT_VALUE;
        
    /**
     * Prefix "i" gives MIN "i.min" and DEFAULT_VALUE "i.defaultValue".
     */
    public INT_OPTION(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        VALUE_IS_READONLY = prefix + ".valueIsReadonly";
        MIN = prefix + ".min";
        MAX = prefix + ".max";
        DEFAULT_VALUE = prefix + ".defaultValue";
    }        
}

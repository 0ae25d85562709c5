/*
 * Builds property-path strings for a float option, including min, max and defaultValue, by
 * appending each fixed suffix to the prefix passed to the constructor.
 */
package com.vmware.vim.constants.vim.option;

public final class FLOAT_OPTION
{
    /**
         * Constant for Vim25 type named "FloatOption"
         */
    public static final String NS_TYPE_ = "vim25:FloatOption";
    /**
         * Constant for Vim25 type named "FloatOption"
         */
    public static final String TYPE_ = "FloatOption";
    public final String DYNAMIC_TYPE;
    public final String VALUE_IS_READONLY;
    public final String MIN;
    public final String MAX;
    public final String DEFAULT_VALUE;
        
    /**
     * Each final field is computed once here and never changes, so prefix "f" gives MAX "f.max".
     */
    public FLOAT_OPTION(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        VALUE_IS_READONLY = prefix + ".valueIsReadonly";
        MIN = prefix + ".min";
        MAX = prefix + ".max";
        DEFAULT_VALUE = prefix + ".defaultValue";
    }        
}

/*
 * Builds property-path strings for a boolean option by joining the constructor's prefix with each
 * fixed suffix, and the static constants give the type name with and without the "vim25:"
 * namespace.
 */
package com.vmware.vim.constants.vim.option;

public final class BOOL_OPTION
{
    /**
         * Constant for Vim25 type named "BoolOption"
         */
    public static final String NS_TYPE_ = "vim25:BoolOption";
    /**
         * Constant for Vim25 type named "BoolOption"
         */
    public static final String TYPE_ = "BoolOption";
    public final String DYNAMIC_TYPE;
    public final String VALUE_IS_READONLY;
    public final String SUPPORTED;
    public final String DEFAULT_VALUE;
        
    /**
     * For example, prefix "o" yields SUPPORTED "o.supported".
     */
    public BOOL_OPTION(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        VALUE_IS_READONLY = prefix + ".valueIsReadonly";
        SUPPORTED = prefix + ".supported";
        DEFAULT_VALUE = prefix + ".defaultValue";
    }        
}

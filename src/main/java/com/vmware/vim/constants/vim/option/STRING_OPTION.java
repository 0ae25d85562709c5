/*
 * Builds property-path strings for a string option, covering its readonly flag, default value and
 * validCharacters, by appending fixed suffixes to the constructor's prefix.
 */
package com.vmware.vim.constants.vim.option;

public final class STRING_OPTION
{
    /**
         * Constant for Vim25 type named "StringOption"
         */
    public static final String NS_TYPE_ = "vim25:StringOption";
    /**
         * Constant for Vim25 type named "StringOption"
         */
    public static final String TYPE_ = "StringOption";
    public final String DYNAMIC_TYPE;
    public final String VALUE_IS_READONLY;
    public final String DEFAULT_VALUE;
    public final String VALID_CHARACTERS;
        
    /**
     * Prefix "s" gives VALID_CHARACTERS "s.validCharacters", with the suffix kept in camel case.
     */
    public STRING_OPTION(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        VALUE_IS_READONLY = prefix + ".valueIsReadonly";
        DEFAULT_VALUE = prefix + ".defaultValue";
        VALID_CHARACTERS = prefix + ".validCharacters";
    }        
}

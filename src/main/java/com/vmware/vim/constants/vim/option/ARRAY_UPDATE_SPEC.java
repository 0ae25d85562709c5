/*
 * Builds the dynamicType, operation and removeKey property-path strings of an array update spec by
 * appending each suffix to the prefix given to the constructor.
 */
package com.vmware.vim.constants.vim.option;

public final class ARRAY_UPDATE_SPEC
{
    /**
         * Constant for Vim25 type named "ArrayUpdateSpec"
         */
    public static final String NS_TYPE_ = "vim25:ArrayUpdateSpec";
    /**
         * Constant for Vim25 type named "ArrayUpdateSpec"
         */
    public static final String TYPE_ = "ArrayUpdateSpec";
    public final String DYNAMIC_TYPE;
    public final String OPERATION;
    public final String REMOVE_KEY;
        
    /**
     * For example, prefix "u" gives REMOVE_KEY "u.removeKey".
     */
    public ARRAY_UPDATE_SPEC(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        OPERATION = prefix + ".operation";
        REMOVE_KEY = prefix + ".removeKey";
    }        
}

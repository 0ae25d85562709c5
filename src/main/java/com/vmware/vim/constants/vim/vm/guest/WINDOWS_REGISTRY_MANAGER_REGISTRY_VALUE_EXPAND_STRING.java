package com.vmware.vim.constants.vim.vm.guest;

/**
 * Specification to a registry value of an expandable string data type.
 */
public final class WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_EXPAND_STRING
{
    /**
     * Qualified namespace type.
     */
    public static final String
        NS_TYPE_ = "vim25:GuestRegValueExpandStringSpec";
    
    /**
     * Type.
     */
    public static final String
        TYPE_ = "GuestRegValueExpandStringSpec";


    /**
     * The specific type of this data object, allowing disambiguation
     * of derived types when using polymorphic objects.
     */
    public final String
        DYNAMIC_TYPE;
    
    /**
     * The string value to store.
     */
    public final String
        VALUE;


    /**
     * Constructor.
     *
     * @param incomingPropertyPath  The base propertyPath
     */
    public WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_EXPAND_STRING(
        final String incomingPropertyPath)
    {
        // Both paths share the caller's prefix. Prefix "v" gives "v.dynamicType" and "v.value".
        // Nothing is validated, so a null prefix becomes "null.dynamicType".
        DYNAMIC_TYPE =
            incomingPropertyPath + ".dynamicType";
        VALUE =
            incomingPropertyPath + ".value";
    }
}

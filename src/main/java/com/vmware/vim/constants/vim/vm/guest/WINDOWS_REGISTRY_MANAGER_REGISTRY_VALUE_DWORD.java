package com.vmware.vim.constants.vim.vm.guest;

/**
 * Specification to a registry value of a 32-bit binary data type.
 */
public final class WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_DWORD
{
    /**
     * Qualified namespace type.
     */
    public static final String
        NS_TYPE_ = "vim25:GuestRegValueDwordSpec";
    
    /**
     * Type.
     */
    public static final String
        TYPE_ = "GuestRegValueDwordSpec";


    /**
     * The specific type of this data object, allowing disambiguation
     * of derived types when using polymorphic objects.
     */
    public final String
        DYNAMIC_TYPE;
    
    /**
     * The 32-bit binary value to store
     */
    public final String
        VALUE;


    /**
     * Constructor.
     *
     * @param incomingPropertyPath  The base propertyPath
     */
    public WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_DWORD(
        final String incomingPropertyPath)
    {
        // Both paths share the caller's prefix. Prefix "v" gives "v.dynamicType" and "v.value",
        // and a null prefix becomes "null.dynamicType".
        DYNAMIC_TYPE =
            incomingPropertyPath + ".dynamicType";
        VALUE =
            incomingPropertyPath + ".value";
    }
}

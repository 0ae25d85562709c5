package com.vmware.vim.constants.vim.vm.guest;

/**
 * Specification to a registry value of a 64-bit binary data type.
 */
public final class WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_QWORD
{
    /**
     * Qualified namespace type.
     */
    public static final String
        NS_TYPE_ = "vim25:GuestRegValueQwordSpec";
    
    /**
     * Type.
     */
    public static final String
        TYPE_ = "GuestRegValueQwordSpec";


    /**
     * The specific type of this data object, allowing disambiguation
     * of derived types when using polymorphic objects.
     */
    public final String
        DYNAMIC_TYPE;
    
    /**
     * The 64-bit binary value to store
     */
    public final String
        VALUE;


    /**
     * Constructor.
     *
     * @param incomingPropertyPath  The base propertyPath
     */
    public WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_QWORD(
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

package com.vmware.vim.constants.vim.vm.guest;

/**
 * Specification for specifying the contents for creating or modifying
 * a value in the registry.
 */
public final class WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_DATA
{
    /**
     * Qualified namespace type.
     */
    public static final String
        NS_TYPE_ = "vim25:GuestRegValueDataSpec";
    
    /**
     * Type.
     */
    public static final String
        TYPE_ = "GuestRegValueDataSpec";


    /**
     * The specific type of this data object, allowing disambiguation
     * of derived types when using polymorphic objects.
     */
    public final String
        DYNAMIC_TYPE;


    /**
     * Constructor.
     *
     * @param incomingPropertyPath  The base propertyPath
     */
    public WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_DATA(
        final String incomingPropertyPath)
    {
        // This is the only path built here. When the registry value spec passes "spec.data", the
        // result is "spec.data.dynamicType".
        DYNAMIC_TYPE =
            incomingPropertyPath + ".dynamicType";
    }
}

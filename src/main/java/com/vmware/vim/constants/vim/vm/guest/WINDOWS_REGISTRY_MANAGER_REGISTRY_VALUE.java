package com.vmware.vim.constants.vim.vm.guest;

/**
 * Specification for a registry value to create/modify.
 */
public final class WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE
{
    /**
     * Qualified namespace type.
     */
    public static final String
        NS_TYPE_ = "vim25:GuestRegValueSpec";
    
    /**
     * Type.
     */
    public static final String
        TYPE_ = "GuestRegValueSpec";


    /**
     * The specific type of this data object, allowing disambiguation
     * of derived types when using polymorphic objects.
     */
    public final String
        DYNAMIC_TYPE;
    
    
    /**
     * The name of the registry value to create/modify, or empty for the
     * default value.
     */
    public final String
        NAME;
    
    /**
     * The name of the registry value to create/modify, or empty for the
     * default value.
     */
    public final WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_NAME
        NAME_;
    
    /**
     * The data to set in the modified registry value.
     */
    public final String
        DATA;
    
    /**
     * The data to set in the modified registry value.
     */
    public final WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_DATA
        DATA_;


    /**
     * Constructor.
     *
     * @param incomingPropertyPath  The base propertyPath
     */
    public WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE(
        final String incomingPropertyPath)
    {
        // Each path is the caller's prefix plus a fixed suffix, so prefix "spec" gives
        // "spec.dynamicType". Nothing is checked, and a null prefix gives "null.dynamicType"
        // rather than an exception.
        DYNAMIC_TYPE =
            incomingPropertyPath + ".dynamicType";
        NAME =
            incomingPropertyPath + ".name";
        // NAME_ is built from the same path as NAME, so its own paths extend it. For example,
        // NAME_.DYNAMIC_TYPE is "spec.name.dynamicType".
        NAME_ =
            new WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_NAME(
                incomingPropertyPath + ".name"
                );
        DATA =
            incomingPropertyPath + ".data";
        // DATA_ must use the same ".data" suffix as DATA, or the typed and plain forms of the path
        // drift apart.
        DATA_ =
            new WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_DATA(
                incomingPropertyPath + ".data"
                );
    }
}

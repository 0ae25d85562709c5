package com.vmware.vim.constants.vim.vm.guest;

/**
 * Spec for a registry value of a series of strings.
 */
public final class WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_MULTI_STRING
{
    /**
     * Qualified namespace type.
     */
    public static final String
        NS_TYPE_ = "vim25:GuestRegValueMultiStringSpec";
    
    /**
     * Type.
     */
    public static final String
        TYPE_ = "GuestRegValueMultiStringSpec";


    /**
     * The specific type of this data object, allowing disambiguation
     * of derived types when using polymorphic objects.
     */
    public final String
        DYNAMIC_TYPE;
    
    /**
     * The string(s) to store.
     */
    public final String
        VALUE;
    
    /**
     * Length of the string(s) to store.
     */
    public final String
        VALUE_LENGTH_,
        VALUE_LENGTH_PC;


    /**
     * Constructor.
     *
     * @param incomingPropertyPath  The base propertyPath
     */
    public WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_MULTI_STRING(
        final String incomingPropertyPath)
    {
        DYNAMIC_TYPE =
            incomingPropertyPath + ".dynamicType";
        VALUE =
            incomingPropertyPath + ".value";
        // Both length paths hang off the value path and differ only in the last segment. Prefix
        // "m" gives "m.value._length" and "m.value.length", so keep them in step with VALUE.
        VALUE_LENGTH_ =
            incomingPropertyPath + ".value._length";
        VALUE_LENGTH_PC =
            incomingPropertyPath + ".value.length";
    }
}

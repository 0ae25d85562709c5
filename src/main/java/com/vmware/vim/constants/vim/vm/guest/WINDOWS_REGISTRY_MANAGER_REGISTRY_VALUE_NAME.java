package com.vmware.vim.constants.vim.vm.guest;

/**
 * Specification for specifying a registry key name and name of the registry
 * value for that key.
 */
public final class WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_NAME
{
    /**
     * Qualified namespace type.
     */
    public static final String
        NS_TYPE_ = "vim25:GuestRegValueNameSpec";
    
    /**
     * Type.
     */
    public static final String
        TYPE_ = "GuestRegValueNameSpec";


    /**
     * The specific type of this data object, allowing disambiguation
     * of derived types when using polymorphic objects.
     */
    public final String
        DYNAMIC_TYPE;
    
    
    /**
     * Information about the key name
     */
    public final String
        KEY_NAME;
    
    /**
     * Information about the key name
     */
    public final WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY_NAME
        KEY_NAME_;
    
    /**
     * Name of the value.
     */
    public final String
        NAME;


    /**
     * Constructor.
     *
     * @param incomingPropertyPath  The base propertyPath
     */
    public WINDOWS_REGISTRY_MANAGER_REGISTRY_VALUE_NAME(
        final String incomingPropertyPath)
    {
        DYNAMIC_TYPE =
            incomingPropertyPath + ".dynamicType";
        KEY_NAME =
            incomingPropertyPath + ".keyName";
        // KEY_NAME_ gets the same ".keyName" path as KEY_NAME. Reached from the registry value
        // spec, the chain reads "spec.name.keyName".
        KEY_NAME_ =
            new WINDOWS_REGISTRY_MANAGER_REGISTRY_KEY_NAME(
                incomingPropertyPath + ".keyName"
                );
        // This ".name" is relative to this object, so reached from the registry value spec it
        // becomes "spec.name.name", not "spec.name".
        NAME =
            incomingPropertyPath + ".name";
    }
}

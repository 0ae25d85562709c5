package com.vmware.sdk.toolkit;

/**
 * CustomPropertyHandler implements a handler class for a dynamic
 * object property.
 *
 */

public abstract class CustomPropertyHandler {
    /**
     * Constructor.
     *
     * @param propertyName name of the property
     * @param propertyType class of the property
     * @param dependencies array of dependent property names
     **/
    public CustomPropertyHandler(String propertyName, Class<?> propertyType,
            String[] dependencies) {
        // The dependencies array is stored as given, not copied, so getDependencies hands out this
        // same array.
        this.propertyName = propertyName;
        this.propertyType = propertyType;
        this.dependencies = dependencies;
    }

    /**
     * Constructor with no property dependencies.
     *
     * @param propertyName name of the property
     * @param propertyType class of the property
     */
    public CustomPropertyHandler(String propertyName, Class<?> propertyType) {
        // With this constructor dependencies stays null, so getDependencies returns null rather
        // than an empty array.
        this.propertyName = propertyName;
        this.propertyType = propertyType;
    }

    /**
     * Gets the value of the property for a bean.
     *
     * @param obj the obj
     *
     * @return the value
     */
    public abstract Object getValue(Object obj);

    /**
     * Gets the name of the property.
     *
     * @return  the property name
     */
    public final String getPropertyName() {
        return propertyName;
    }

    /**
     * Gets the class of the property.
     *
     * @return   the property class
     */
    public final Class<?> getPropertyType() {
        return propertyType;
    }

    /**
     * Gets the property dependencies.
     *
     * @return the dependencies
     */
    public final String[] getDependencies() {
        return dependencies;
    }
    
    //save the property name
    private final String propertyName;

    //save the property class
    private final Class<?> propertyType;

    // Array to save the dependent properties
    private String[] dependencies;
}

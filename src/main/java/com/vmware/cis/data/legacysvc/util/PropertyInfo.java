package com.vmware.cis.data.legacysvc.util;

/**
 * Class represents basic property information: type name and property name.
 *
 */
public class PropertyInfo {

    private final String _providerType;
    private final String _property;

    /**
     * A null provider type means the name carried no type information.
     */
    public PropertyInfo(String property) {
        this(null, property);
    }

    public PropertyInfo(String providerType, String property) {
        _providerType = providerType;
        _property = property;
    }

    /**
     * Return a property Provider type.
     *
     * @return A property Provider type.
     */
    public String getProviderType() {
        return _providerType;
    }

    /**
     * Return a property path.
     *
     * @return A property path.
     */
    public String getProperty() {
        return _property;
    }
}

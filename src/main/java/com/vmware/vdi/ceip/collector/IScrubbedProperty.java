package com.vmware.vdi.ceip.collector;

import java.util.Map;

/**
 * The Interface for objects that wish to get properties for CEIP
 * 
 * @param <T> the type of object whose properties are collected
 */
public interface IScrubbedProperty<T> {
    /**
     * Returns the CEIP properties of target as name-to-value pairs.
     */
    Map<String, Object> getProps(T target);

}

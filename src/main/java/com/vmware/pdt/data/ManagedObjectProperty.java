/*
 * Declares a tree of properties in which each node holds a key-value map and child nodes reached
 * by string key.
 */
package com.vmware.pdt.data;

import java.util.Map;

public interface ManagedObjectProperty {

	public abstract ManagedObjectProperty addSubproperty(String key);

	public abstract void addValue(Object key, Object value);

	public abstract Map<Object, Object> getValue();

	public abstract ManagedObjectProperty getSubProperty(String key);
}

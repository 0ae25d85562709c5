/*
 * Base for data objects that carry a type name string plus an array of extra name/value
 * properties, which can be read or set whole or one element at a time by index.
 */
package com.vmware.core;

public interface DynamicData extends CoreObject {

	public String getDynamicType();

	public void setDynamicType(String value);

	public DynamicProperty[] getDynamicProperty();

	public void setDynamicProperty(DynamicProperty[] value);
	
	public DynamicProperty getDynamicProperty(int index);

	public void setDynamicProperty(int index,DynamicProperty value);

}

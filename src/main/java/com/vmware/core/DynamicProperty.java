/*
 * One named value: a name string paired with an untyped value object.
 */
package com.vmware.core;

public interface DynamicProperty extends CoreObject {

	public String getName();

	public void setName(String value);

	public Object getVal();

	public void setVal(Object value);
}

/*
 * One property change: the property name, the operation from PropertyChangeOp, and the value as an
 * untyped object.
 */
package com.vmware.core;

public interface PropertyChange extends DynamicData {

	public String getName();

	public void setName(String value);

	public PropertyChangeOp getOp();

	public void setOp(PropertyChangeOp value);
	
	public Object getVal();
	
	public void setVal(Object value);
}

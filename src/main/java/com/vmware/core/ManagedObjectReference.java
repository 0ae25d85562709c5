package com.vmware.core;

/**
 * Identifies an object by two strings, type and _value; ManagedObject extends it, and the content
 * and update types hold one through getObj.
 */
public interface ManagedObjectReference {

	/**
	 * Gets the value of the field <i>_value</i>.
	 * 
	 * @return the value of the field <i>_value</i>.
	 */
	public String get_value();

	/**
	 * Sets the value of the field <i>_value</i>.
	 * 
	 * @param value
	 *            the value for the field <i>_value</i>.
	 * 
	 */
	public void set_value(String value);

	/**
	 * Gets the value of the field <i>type</i>.
	 * 
	 * @return the value of the field <i>type</i>.
	 */
	public String getType();

	/**
	 * Sets the value of the field <i>type</i>.
	 * 
	 * @param type
	 *            the value for the field <i>type</i>.
	 * 
	 */
	public void setType(String type);
}

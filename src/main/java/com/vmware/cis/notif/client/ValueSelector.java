package com.vmware.cis.notif.client;

import javax.xml.namespace.QName;

/**
 * Represents a selection of managed object properties based on their
 * ManagedObject value for at least one attribute
 * 
 * 
 */
public interface ValueSelector {
	
	/**
	 * Returns the name of the quary element
	 * 
	 * @return The name of the quary element
	 */
	public QName getObjectType();
	
	/**
	 * Returns the name of the changed attribute
	 * 
	 * @return The name of the changed attribute
	 */
	public QName getAttributeName();
	
	/**
	 * The name of the msg property that been changed on the msg level
	 * 
	 * @return Property name
	 */
	public QName getPropertyName();
	
	/**
	 * Returns the values used for filtering
	 * 
	 * @return The values used for filtering
	 */
	public String[] getValues();
	
	/**
	 * Sets the name of the query element on which to filter
	 * 
	 * @param value query element name
	 */
	public void setObjectType(QName value);
	
	/**
	 * Sets the name of the changed attribute on which to filter
	 * 
	 * @param value the name of the changed attribute on which to filter
	 */
	public void setAttributeName(QName value);
	
	/**
	 * The name of the property on which to filter
	 * 
	 * @param value the name of the property on which to filter
	 */
	public void setPropertyName(QName value);
	
	/**
	 * Sets the values used for filtering
	 * 
	 * @param values the values used for filtering
	 */
	public void setValues(String[] values);
}

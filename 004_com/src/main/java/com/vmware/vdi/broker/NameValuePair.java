package com.vmware.vdi.broker;

import org.apache.commons.lang.StringUtils;

/**
 * This class holds name:value pairs.
 */

public class NameValuePair {
	private String name = null;
	private String value = null;
	
	public NameValuePair(String name, String value) {
		this.name = name;
		this.value = value;
	}
	
	public String getName() {
		return this.name;
	}
	
	public String getValue() {
		return this.value;
	}
	
	/**
	 * Will set the value for the value element.
	 * @param value
	 */
	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * The name:value are printed on one line separated by '='. 
	 */
	public String toString() {
		// A null value prints as "null", e.g. "a=null".
		return name +"=" +value;
	}
	
	/**
	 * Compares with the input NV pair and returns true if the name and values both match.
	 * 
	 * @param check the NV pair to compare
	 * @return true if both name and value attributes match the corresponding attributes in this object.
	 */
	public final boolean matches(NameValuePair check) {
		// Null-safe: two null names or two null values match. check itself must not be null.
		// equals is not overridden, so collections compare pairs by identity.
		if (StringUtils.equals(this.name, check.name) && 
		    StringUtils.equals(this.value, check.value)) {
			return true;
		}

		return false;
	}

}

/*
 * Data item holding one property path, listed in the missing sets of ObjectContent and
 * ObjectUpdate.
 */
package com.vmware.core;

public interface MissingProperty extends DynamicData {

	public String getPath();

	public void setPath(String value);
}

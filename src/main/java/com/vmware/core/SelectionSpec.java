/*
 * Named selection step; TraversalSpec extends it, and ObjectSpec and TraversalSpec hold arrays of
 * it.
 */
package com.vmware.core;

public interface SelectionSpec extends DynamicData {
	
	public String getName();

	public void setName(String value);
}

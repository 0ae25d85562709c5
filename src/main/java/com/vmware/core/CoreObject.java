/*
 * Root interface for the core types; getBaseObject hands back the object behind an instance.
 */
package com.vmware.core;

public interface CoreObject {
	public Object getBaseObject();
}

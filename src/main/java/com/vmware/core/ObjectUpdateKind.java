/*
 * Wraps an update kind string; the three constants give the known values to compare getValue
 * against.
 */
package com.vmware.core;

public interface ObjectUpdateKind {

	public static final String MODIFY="modify";
	public static final String ENTER="enter";
	public static final String LEAVE="leave";

	public String getValue();

}

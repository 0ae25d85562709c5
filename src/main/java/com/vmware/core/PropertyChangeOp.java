/*
 * Wraps a change operation string; the four constants are the known values to compare getValue
 * against.
 */
package com.vmware.core;

public interface PropertyChangeOp {

	public static final String ADD="add";
	public static final String REMOVE="remove";
	public static final String ASSIGN="assign";
	public static final String INDIRECTREMOVE="indirectRemove";

	public String getValue();

}

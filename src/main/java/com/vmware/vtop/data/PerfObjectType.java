package com.vmware.vtop.data;

import java.util.Collection;
import java.util.Set;

/**
 * Describes one kind of performance object: its counters, looked up by cid, name or display name,
 * and its parent and child types. Every counter lookup returns null rather than throwing when
 * nothing matches, so callers must check the result before using it.
 */
public interface PerfObjectType {

	/**
	 * Returns the unique type id assigned to this type.
	 * 
	 * @return the unique type id assigned to this type.
	 */
	int getTid();

	/**
	 * Returns the internal name for this type.
	 * 
	 * @return the name of this type.
	 */
	String getName();

	/**
	 * Returns the display name used for reporting.
	 * 
	 * @return the display name of this type.
	 */
	String getDisplayName();

	/**
	 * Returns a collection of valid counters for this type.
	 * 
	 * @return the counter definitions for this type.
	 */
	Collection<PerfCounter> getCounters();

	/**
	 * Returns the counter uniquely identified by the given cid defined for this type.
	 * 
	 * @param cid the counter id
	 * @return the counter definition associated with the given key or null if not valid for this type.
	 */
	PerfCounter getCounter(int cid);

	/**
	 * Returns the counter definition associated with the given internal name.
	 * 
	 * @param name the name of the counter to fetch
	 * @return the counter definition associated with the given key or null if not valid for this type.
	 */
	PerfCounter getCounter(String name);

	/**
	 * Returns the counter definition associated with the given display name, which is the name
	 * used in {@link PerfCounter#getDisplayName()}.
	 *
	 * @param displayName the display name of the counter to fetch
	 * @return the counter definition associated with the given key or null if not valid for this type.
	 */
	PerfCounter getCounterByDisplayName(String displayName);
	
	/**
	 * Returns the object types that may be related to objects of this type. The related object
	 * types may be either a parent type or a child type of this type.
	 *
	 * @return the types related to this type
	 */
	Set<PerfObjectType> getRelatedObjectTypes();
	
	/**
	 * Returns true if the given related type is a child of this object type.
	 *
	 * @param type the type to check
	 * @return true if the type is a child of this type.
	 */
	boolean isChildObjectType(PerfObjectType type);
	
	/**
	 * Returns the parent object type or null if no parent object type exists.
	 *
	 * @return the parent object or null if no parent object type exists.
	 */
	PerfObjectType getParentObjectType();

	/**
	 * The handler this type uses to split its instance names into self and parent parts.
	 */
	InstanceNameHandler getInstanceNameHandler();
}

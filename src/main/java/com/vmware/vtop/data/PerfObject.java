package com.vmware.vtop.data;

/**
 * One instance of a PerfObjectType. Its oid is the first id of a CounterInstance key.
 */
public interface PerfObject {

	/**
	 * Returns the unique object id assigned to this object.
	 * 
	 * @return the unique object id assigned to this object.
	 */
	int getOid();

	/**
	 * Returns the object type this object is an instance of, which determines
	 * its relation to other objects as well as its counters.
	 * 
	 * @return the object type this object is an instance of, which determines
	 *         its relation to other objects as well as its counters.
	 */
	PerfObjectType getType();

	/**
	 * Returns the object name, which uniquely identifies the instance across
	 * additional other instances of the same type.
	 * 
	 * @return the opaque instance name of this object.
	 */
	String getName();

}

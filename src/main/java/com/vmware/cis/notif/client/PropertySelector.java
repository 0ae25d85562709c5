package com.vmware.cis.notif.client;

import javax.xml.namespace.QName;

/**
 * Represents a selector for ManagedObject properties based on the property
 * names and the object type
 * 
 * 
 */
public interface PropertySelector {

	/**
	 * Returns the type of ManagedObject whose properties are to be selected,
	 * stated as a qualified name.
	 *
	 * @return The qualified name of the type to select from.
	 * 
	 */
	public QName getObjectType();

	/**
	 * Returns the names of the properties that are selected for the given
	 * object type.
	 * 
	 * @return A set of fully qualifed namesof the properties to be selected.
	 */
	public QName[] getPropertyNames();

}

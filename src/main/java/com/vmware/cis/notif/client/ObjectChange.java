package com.vmware.cis.notif.client;

import java.net.URI;

import javax.xml.namespace.QName;

/**
 * Represents a top-level container used to provide information about changes
 * pertaining to a tracked ManagedObject.
 * 
 */
public interface ObjectChange {

	/**
	 * Returns the ID of the given ManagedObject.
	 * 
	 * @return The ID of the evented object.
	 *
	 */
	public URI getObjectId();

	/**
	 * Returns a a string that details the type of object
	 * 
	 * @return A string describing the object type.
	 * 
	 */
	public String getObjectType();

	/**
	 * Returns an enum value defining the type of change that has occurred which
	 * could be a creation, edit or deletion.
	 * 
	 * @return The ChangeType, which could be {CREATE, EDIT, DELETE}
	 * 
	 * @see ChangeType
	 */
	public ChangeType getType();

	/**
	 * Returns the set of managed properties that were modified as part of the
	 * reported change in state.
	 *
	 * @return An array of the changed property names.
	 * 
	 */
	public QName[] getChangedProperties();

	/**
	 * Returns the contents of the changed object.
	 * 
	 * @return The object content.
	 * 
	 */
	public Object getContent();

	/**
	 * Returns a bool that defines whether the change includes tag changes.
	 * 
	 * @return true if there are tag changes, otherwise returns false.
	 * 
	 */
	public boolean hasTagChanges();

	/**
	 * Returns an array containing the tags corresponding to the changes
	 * to the object.
	 * 
	 * @return A list of tag strings.
	 * 
	 */
	public String[] getTags();

	/**
	 * @return <code>null</code> if the object data was deserialized successfully.
	 *         Otherwise it returns the error that was encountered during the
	 *         deserialization process.
	 */
	public Throwable getDeserializationError();
}

package com.vmware.cis.notif.client;

import java.util.Iterator;

/**
 * Represents an interator for ObjectChange data
 * 
 * 
 * @see ObjectChange
 */
public interface ObjectChangeIterator extends Iterator<ObjectChange> {

	/**
	 * Returns the next ObjectChange in the list.
	 * 
	 * @return the next ObjectChange
	 * 
	 * @see ObjectChange
	 */
	public ObjectChange nextChange() throws NotificationException;

	/**
	 * This gets the version at the start of this stream.
	 * 
	 * @return Version, the version at the start.
	 * 
	 */
	public Version getCurrentVersion();
}

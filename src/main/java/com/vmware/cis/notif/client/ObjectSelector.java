package com.vmware.cis.notif.client;

import java.net.URI;
import java.util.Collection;

/**
 * Represents a selector for ManagedObjects based on their ID value.
 * 
 * 
 */
public interface ObjectSelector {

	/**
	 * Returns a collection of IDs of managed objects used to select the target.
	 * 
	 * @return A collection of unique ManagedObject ids.
	 * 
	 */
	public Collection<URI> getObjectIds();
}

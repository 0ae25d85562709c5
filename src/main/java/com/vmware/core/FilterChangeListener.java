/*
 * Callbacks a PropertyFilter reports to: batches of object updates and missing objects, and its
 * own destruction.
 */
package com.vmware.core;

public interface FilterChangeListener {
	public void onUpdate(PropertyFilter filter, ObjectUpdate[] objectUpdates, MissingObject[] missingObjects);

	public void onDestroyed(PropertyFilter filter);
}

/*
 * Keeps the property values of managed objects in a PropertyStore, where each top-level property
 * of an object owns one PropertyContent that handles the nested paths below it. Each mutator takes
 * the first segment of the path, looks up or creates that content, and hands it the full path. New
 * contents get the change collector that is current at the time they are created, so
 * setChangeCollector should come before any writes whose changes must be recorded.
 */
package com.vmware.sdk.toolkit.propertyContent;

import com.vmware.core.InvalidPropertyPathException;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PropertyContentManager implements PropertyManager {
	protected final static Log log = LogFactory
			.getLog(PropertyContentManager.class);

	private final PropertyStore propertyStore;
	private PropertyChangeCollector changeCollector;

	final PropertyStore getPropertyStore() {
		return this.propertyStore;
	}

	public PropertyChangeCollector getChangeCollector() {
		return this.changeCollector;
	}

	public final void setChangeCollector(PropertyChangeCollector changeCollector) {
		this.changeCollector = changeCollector;
	}

	public PropertyContentManager(PropertyStore propertyStore) {
		this.propertyStore = propertyStore;
	}

	public PropertyContentManager(PropertyContentManager contentManager) {
		// Builds on a snapshot of the other manager's store, so the two managers do not share a
		// store; the change collector is not carried over and starts out null.
		this(contentManager.getPropertyStore().getSnapshot());
	}

	public final void addToArray(ManagedObjectReference mor, String propertyPath,
			Object value) throws InvalidPropertyPathException {
		PropertyContent content = getPropertyContent(mor, propertyPath);
		// Writing to a property that has no content yet creates its top-level content, so an array
		// can be started on a new property.
		if (content == null) {
			String propertyName = getFirstProperty(propertyPath);

			content = new PropertyContent(propertyName, mor, changeCollector);
			propertyStore.put(mor, propertyName, content);
		}

		content.addToArray(propertyPath, value);
	}

	public final void removeFromArray(ManagedObjectReference mor,
			String propertyPath) throws InvalidPropertyPathException {
		PropertyContent content = getPropertyContent(mor, propertyPath);
		// Unlike addToArray and assign, a removal from a property with no content throws
		// InvalidPropertyPathException instead of creating one.
		if (content == null) {
			throwInvalidProperty(propertyPath);
		}

		content.removeFromArray(propertyPath);
	}

	public final void assign(ManagedObjectReference mor, String propertyPath,
			Object value) throws InvalidPropertyPathException {
		PropertyContent content = getPropertyContent(mor, propertyPath);
		if (content == null) {
			String firstProperty = getFirstProperty(propertyPath);

			content = new PropertyContent(firstProperty, mor, changeCollector);
			propertyStore.put(mor, firstProperty, content);
		}

		content.assign(propertyPath, value);
	}

	public final void remove(ManagedObjectReference mor, String propertyPath)
			throws InvalidPropertyPathException {
		PropertyContent content = getPropertyContent(mor, propertyPath);
		// Removing a property that has no content does nothing.
		if (content == null) {
			return;
		}

		content.remove(propertyPath);
	}

	public final void removeManagedObject(ManagedObjectReference mor) {
		propertyStore.removeManagedObject(mor);
	}

	public void addManagedObject(ManagedObjectReference mor) {
		propertyStore.addManagedObject(mor);
	}

	public final ManagedObjectReference[] getAllManagedObject() {
		return propertyStore.getAllManagedObjects();
	}

	private final PropertyContent getPropertyContent(ManagedObjectReference mor,
			String propertyPath) {
		String property = getFirstProperty(propertyPath);
		return propertyStore.get(mor, property);
	}

	final protected String getFirstProperty(String propertyPath) {
		// Splits once at the first '[' or '.', so "config.hardware" gives "config" and
		// "disk[2].size" gives "disk"; a path with neither character is returned whole.
		String[] paths = propertyPath.split("[\\[\\.]", 2);
		return paths[0];
	}

	private void throwInvalidProperty(String path)
			throws InvalidPropertyPathException {
		InvalidPropertyPathException ex = new InvalidPropertyPathException(path);
		throw ex;
	}

	public final Object getProperty(ManagedObjectReference mor, String property) {
		Object retVal = null;
		// The property name is used as given, without splitting, so a nested path finds nothing
		// and returns null, the same as a missing object or property.
		PropertyContent content = propertyStore.get(mor, property);
		if (content != null) {
			retVal = content.getData();
		}

		return retVal;
	}

	public final void clear() {
		propertyStore.clear();
	}

}

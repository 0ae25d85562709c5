/*
 * In-memory PropertyStore built on a two-level HashMap from object reference to property name to
 * content. Snapshots build new maps and copy each content through the ObjectCopier given at
 * construction, while the reference and name keys are reused. No synchronization is applied.
 */
package com.vmware.sdk.toolkit.propertyContent;

import com.vmware.core.ManagedObjectReference;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class SimplePropertyStore implements PropertyStore {
	private static final Log log = LogFactory.getLog(SimplePropertyStore.class);

	/**
	 * An object can map to an empty inner map after addManagedObject and still be listed by
	 * getAllManagedObjects.
	 */
	private HashMap<ManagedObjectReference, HashMap<String, PropertyContent>> contents = new HashMap<ManagedObjectReference, HashMap<String, PropertyContent>>();

	private final ObjectCopier copier;

	SimplePropertyStore(ObjectCopier copier) {
		this.copier = copier;
	}

	public PropertyContent get(ManagedObjectReference mor, String property) {
		PropertyContent content = null;
		// Returns null when either the object or the property is absent.
		HashMap<String, PropertyContent> moContent = contents.get(mor);
		if (moContent != null) {
			content = moContent.get(property);
		}
		return content;
	}

	public void put(ManagedObjectReference mor, String property,
			PropertyContent value) {
		HashMap<String, PropertyContent> moContent = contents.get(mor);
		// The inner map is created on the first write, so put needs no earlier addManagedObject.
		if (moContent == null) {
			moContent = new HashMap<String, PropertyContent>();
			contents.put(mor, moContent);
		}

		moContent.put(property, value);
	}

	public PropertyStore getSnapshot() {
		SimplePropertyStore snapshot = new SimplePropertyStore(copier);
		Set<Map.Entry<ManagedObjectReference, HashMap<String, PropertyContent>>> entries = this.contents
				.entrySet();
		for (Map.Entry<ManagedObjectReference, HashMap<String, PropertyContent>> entry : entries) {
			ManagedObjectReference mor = entry.getKey();
			HashMap<String, PropertyContent> moCotent = entry.getValue();
			HashMap<String, PropertyContent> newMoCotent = new HashMap<String, PropertyContent>();

			Set<Map.Entry<String, PropertyContent>> propContent = moCotent.entrySet();
			for (Map.Entry<String, PropertyContent> propEntry : propContent) {
				String key = propEntry.getKey();
				PropertyContent value = propEntry.getValue();

				// Each content is replaced by its getSnapshot result under the shared copier; the
				// inner maps are new, so adding or removing properties in one store leaves the
				// other's maps unchanged.
				newMoCotent.put(key, value.getSnapshot(copier));
			}

			snapshot.contents.put(mor, newMoCotent);
		}

		return snapshot;
	}

	public void removeManagedObject(ManagedObjectReference mor) {
		this.contents.remove(mor);
	}

	public void clear() {
		this.contents.clear();
	}

	@Override
	public ManagedObjectReference[] getAllManagedObjects() {
		Set<ManagedObjectReference> mors = this.contents.keySet();
		// The array is sized to the key set, so toArray fills it in place; an empty store gives an
		// empty array.
		ManagedObjectReference[] morArray = new ManagedObjectReference[mors
				.size()];
		mors.toArray(morArray);
		return morArray;
	}

	@Override
	public void addManagedObject(ManagedObjectReference mor) {
		HashMap<String, PropertyContent> moContent = contents.get(mor);
		// An object that is already present keeps its existing properties.
		if (moContent == null) {
			moContent = new HashMap<String, PropertyContent>();
			contents.put(mor, moContent);
		}
	}

}

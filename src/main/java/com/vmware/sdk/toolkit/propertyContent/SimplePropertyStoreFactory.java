/*
 * Returns a new, empty SimplePropertyStore on every call, and each one uses the copier given to
 * this factory.
 */
package com.vmware.sdk.toolkit.propertyContent;

public final class SimplePropertyStoreFactory implements PropertyStoreFactory {
	private final ObjectCopier copier;

	public SimplePropertyStoreFactory(ObjectCopier copier) {
		this.copier = copier;
	}

	@Override
	public PropertyStore getPropertyStore() {
		return new SimplePropertyStore(copier);
	}
}

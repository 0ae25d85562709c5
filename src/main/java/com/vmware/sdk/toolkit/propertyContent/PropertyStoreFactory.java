/*
 * Supplies PropertyStore instances without tying callers to an implementation.
 */
package com.vmware.sdk.toolkit.propertyContent;

public interface PropertyStoreFactory {
	public abstract PropertyStore getPropertyStore();
}

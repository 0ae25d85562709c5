package com.vmware.sdk.toolkit.view;

import com.vmware.core.ManagedObject;

/**
 * Represents the base query interface to monitor/retrieve virtual center data
 * using property paths from the root type.
 */
public interface XqueryBase extends ViewBase {

	/**
	 * Adds one property path to the query.
	 * @param propertyPath The property path relative to the root type
	 */
	public void addQueryPath(String propertyPath);

	/**
	 * Returns the type of the root.
	 * @return the type of the root.
	 */
	public Class<? extends ManagedObject> getRootType();

}

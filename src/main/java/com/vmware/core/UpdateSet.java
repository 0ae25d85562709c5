/*
 * Result of checkForUpdates and waitForUpdates: a version string plus PropertyFilterUpdate
 * entries, which can be read or set whole or by index.
 */
package com.vmware.core;

public interface UpdateSet extends DynamicData {
	

	public String getVersion();

	public void setVersion(String value);

	public PropertyFilterUpdate[] getFilterSet();

	public void setFilterSet(PropertyFilterUpdate[] value);
	
    public PropertyFilterUpdate getFilterSet(int index); 
	
    public void setFilterSet(int index, PropertyFilterUpdate value); 
	
}

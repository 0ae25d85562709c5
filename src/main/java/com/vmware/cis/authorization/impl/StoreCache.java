/*
 * A store holding one value of type T, with a version string. getDelta takes an older version and
 * returns the current version with either the full value or only the changes; isDelta tells which.
 * Lifecycle runs through init and shutdown.
 */
package com.vmware.cis.authorization.impl;

public interface StoreCache <T> {
	
	public T get();
	
	public void setInvalidationCallback(InvalidationCallback callback);
	
	public Delta<T> getDelta(String oldVersion);
	
	interface Delta <T extends Object> {
		public String getVersion();
		public T get();
		public boolean isDelta();
	}
	
	void init() throws Exception;
	void shutdown() throws Exception;
}

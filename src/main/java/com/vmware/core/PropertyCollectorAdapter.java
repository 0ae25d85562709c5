/*
 * Collector operations: build a filter that reports to a listener, fetch properties once, and poll
 * with checkForUpdates or wait with waitForUpdates for an UpdateSet, given a token string. A
 * PropertyFilter passes itself to destroyPropertyFilter when it is torn down. cancelWaitForUpdates
 * pairs with waitForUpdates, the only call here that declares RequestCanceled. Remote failures
 * surface as the unchecked UnknownRemoteException, alongside the checked faults each call
 * declares.
 */
package com.vmware.core;

public interface PropertyCollectorAdapter {
	
	public PropertyFilter createFilter(PropertyFilterSpec filterSpec, boolean partialUpdates, FilterChangeListener listener) throws InvalidArgument, InvalidProperty, InvalidType, ManagedObjectNotFound, RuntimeFault, UnknownRemoteException;
	
	public ObjectContent[] retrieveProperties(PropertyFilterSpec[] params) throws InvalidArgument, InvalidProperty, InvalidType, ManagedObjectNotFound, RuntimeFault, UnknownRemoteException;

	public UpdateSet checkForUpdates(String token) throws InvalidCollectorVersion, RuntimeFault, UnknownRemoteException;
	
	public UpdateSet waitForUpdates(String token) throws InvalidCollectorVersion, RequestCanceled, RuntimeFault, UnknownRemoteException;
	
	public void cancelWaitForUpdates() throws RuntimeFault, UnknownRemoteException;

	public void destroyPropertyFilter(PropertyFilter filter) throws RuntimeFault, UnknownRemoteException;
}

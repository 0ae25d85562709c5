/*
 * Client-side handle for a collector filter that keeps four things: the filter's reference,
 * whether partial updates were requested, the collector that owns it, and an optional listener.
 * Update entries can be matched to this handle through getFilter, and the listener to notify comes
 * from getListener.
 */
package com.vmware.core;

public class PropertyFilter {
	private final ManagedObjectReference filter;
	private final boolean partialUpdates;
	private final PropertyCollectorAdapter collector;
	private final FilterChangeListener listener;
	
	public PropertyFilter(ManagedObjectReference filter, boolean partialUpdates, PropertyCollectorAdapter collector, FilterChangeListener listener) {
		this.filter = filter;
		this.partialUpdates = partialUpdates;
		this.collector = collector;
		this.listener = listener;
	}

	public boolean isPartialUpdates() {
		return partialUpdates;
	}

	public void destroyPropertyFilter() throws RuntimeFault, UnknownRemoteException {
		// The collector removes the filter first and the listener is told only afterwards, so if
		// this call throws, onDestroyed is never called; a null listener just skips notification.
		collector.destroyPropertyFilter(this);
		if(listener != null) {
			listener.onDestroyed(this);
		}	
	}

	public ManagedObjectReference getFilter() {
		return filter;
	}

	public FilterChangeListener getListener() {
		return listener;
	}
}

package com.vmware.cis.notif.client;

/**
 * Callback interface that defines callback handlers for incoming events
 * 
 *
 */
public interface ChangeListener {

	/**
	 * Callback hander for resync operations
	 * 
	 * @param iter
	 *            ObjectChangeIterator instance provides incoming ObjectChange
	 *            events
	 */
	public void onResync(ObjectChangeIterator iter);

	/**
	 * Callback hander for incoming ObjectChange events
	 * 
	 * @param iter
	 *            ObjectChangeIterator instance provides incoming ObjectChange
	 *            events
	 */
	public void onChanges(ObjectChangeIterator iter);

	/**
	 * Callback hander for notification errors
	 * 
	 * @param ex
	 *            NotificationException instance
	 */
	public void onError(NotificationException ex);
}

package com.vmware.vdi.lmv.natter.natter;

/**
 * Identifies a means of obtaining a number of connections to a specified target.
 * This typically involves establishing one or more byte streams to the specified
 * address for some application.
 *
 * The identity of the endpoint and the nature of the application are hidden behind a
 * connection iterator.
 *
 */
public interface ConnectionIterator {

	/**
	 * Obtain the next connection.
	 *
	 * @return the next available connection, or <code>null</code> if none are left.
	 */
	public SendableConnection nextConnection();

	/**
	 * Obtain the target description.
	 *
	 * @return the target description.
	 */
	public String getTarget();

}

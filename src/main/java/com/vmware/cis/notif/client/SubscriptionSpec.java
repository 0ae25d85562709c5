package com.vmware.cis.notif.client;

import com.vmware.vim.sso.client.SamlToken;

import java.net.URI;
import java.security.PrivateKey;

/**
 * Container that acts as a data repository for subscription properties.
 * 
 */
public interface SubscriptionSpec {

	/**
	 * Unique name to identify the subscription
	 * 
	 * @return The name as a string value
	 *
	 */
	public String getName();

	/**
	 * SAML token ref for user-specific access to a notification provider
	 * deployment
	 * 
	 * @return The SAML token
	 */
	public SamlToken getSAMLToken();

	/**
	 * the users private key
	 * 
	 * @return The PrivateKey object
	 */
	public PrivateKey getPrivateKey();

	/**
	 * The name of the notification publishing service
	 * 
	 * @return The name of the notification service
	 * 
	 */
	public String getNotificationSource();

	/**
	 * Location of the publisher in the network.
	 *
	 * @return The fully qualifed URI for the publisher to subscribe.
	 * 
	 */
	public URI getNotificationSourceURI();

	/**
	 * Unique name to identify the notification provider.
	 *
	 * @return The name as a string value.
	 * 
	 * 
	 */
	public String getProviderId();

	/**
	 * set of filter objects to publish providers to route information
	 *
	 * @return A set of active filters.
	 * 
	 * @see Filter
	 */
	public Filter[] getFilters();

	/**
	 * Gets a value indicating whether to include object content in
	 * subscription notifications.
	 *
	 * @return true if the full object information should be included,
	 *               otherwise only tags will be reported on changes.
	 * 
	 */
	public boolean includeContent();

	/**
	 * Gets the version to start getting changes from.
	 *
	 * @return the version at the start of subscription.
	 */
	public Version getInitialVersion();

	/**
	 * Gets the polling interval in milliseconds for the Notification Client.
	 * This is the amount of time the client waits in between polls to the
	 * notification service.
	 * 
	 *
	 * @return The polling interval in milliseconds.
	 */

	public long getPollingInterval();
}

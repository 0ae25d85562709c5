package com.vmware.cis.notif.client;

import com.vmware.vim.query.client.AuthenticationStrategy;

/**
 * Container for top level establishment and revocation operations for
 * subscriptions
 * 
 * The class represents a top level implementation of a notification services
 * publisher that exposes and supports operations to create and revoke
 * subscriptions on a publisher, such as VirtualCenter.
 *
 */
public interface Notifications {

	/**
	 * Creates a subscription object to point to a known subscription specfier.
	 *
	 * Returns a Subscription object that is the basis of future event
	 * handling.
	 *
	 * @param spec
	 *            - Subscription specifier which details the information to be
	 *            used by the connection and state of the subscription.
	 *
	 * @param changeListener
	 *            - The ChangeListener instance that will be called to handle
	 *            all events passed through the notification connection.
	 * 
	 * @param deserializer
	 *            a deserializer used for newly added objects.
	 * @param authStrategy
	 *            an authentication strategy that handles logins, as needed
	 *            
	 * @return A reference to a subscription object if the subscription is
	 *         successful, otherwise an NotificationException is thrown.
	 *         
	 * @throws NotificationException
	 *             
	 * @see NotificationException
	 * @see SubscriptionSpec
	 * @see ChangeListener
	 * @see Subscription
	 */
	Subscription subscribe(SubscriptionSpec spec, ChangeListener changeListener,
			Deserializer deserializer, AuthenticationStrategy authStrategy)
					throws NotificationException;

	/**
	 * @deprecated use {@link #subscribe(SubscriptionSpec, ChangeListener, Deserializer, AuthenticationStrategy) }
	 */
	@Deprecated
	Subscription subscribe(SubscriptionSpec spec,
			ChangeListener changeListener, Deserializer deserializer)
					throws NotificationException;

	/**
	 * Cancels the given subscription
	 *
	 * @param sub
	 *            - The subscription to cancel.
	 * @throws NotificationException
	 * 
	 * @see NotificationException
	 * 
	 */
	void cancelSubscription(Subscription sub) throws NotificationException;

	/**
	 * Gets the currently active subscriptions
	 * 
	 * @return An array of the active subscriptions
	 *
	 */
	Subscription[] getSubscriptions();

}

package com.vmware.cis.notif.client;

/**
 * Represents a high level entry for creating and maintaining subscriptions
 * while the subscription is active.
 *
 *
 *
 */
public interface Subscription {

	/**
	 * The subscription ID that identifies the subscription
	 *
	 * @return The subscription ID.
	 *
	 */
	public String getId();

	/**
	 * Returns the specifier this subscription was created with.
	 *
	 * @return The subscription specifier.
	 *
	 * @see SubscriptionSpec
	 */
	public SubscriptionSpec getSubscriptionSpec();

	/**
	 * Stores a reference to the implementor of all state base subscription
	 * updates.
	 *
	 * @return The change listener of this subscription.
	 */
	public ChangeListener getChangeListener();
}

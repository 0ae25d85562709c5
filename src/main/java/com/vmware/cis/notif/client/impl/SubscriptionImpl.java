/*
 * Per-subscription state that NotificationsImpl builds and the notification provider reads. The
 * spec, listener, deserializer and authentication strategy are fixed at construction, and the id
 * is a random UUID. The notification provider is attached afterwards through
 * setNotificationProvider and released by cleanup.
 */
package com.vmware.cis.notif.client.impl;

import com.vmware.cis.notif.client.ChangeListener;
import com.vmware.cis.notif.client.Deserializer;
import com.vmware.cis.notif.client.Subscription;
import com.vmware.cis.notif.client.SubscriptionSpec;
import com.vmware.cis.notif.provider.NotificationProvider;
import com.vmware.vim.query.client.AuthenticationStrategy;

import java.util.UUID;

public class SubscriptionImpl implements Subscription {

	/**
	 * A new random UUID per instance; it is the key in NotificationsImpl's map, so subscriptions
	 * made from identical specs still get distinct ids.
	 */
	private String id = UUID.randomUUID().toString();
	private SubscriptionSpec subscriptionSpec;
	private NotificationProvider notificationProvider;
	private ChangeListener changeListener;
	private Deserializer deserializer;
	private AuthenticationStrategy authStrategy;

	/** @deprecated Use SubscriptionImpl(SubscriptionSpec subscriptionSpec, ChangeListener changeListener, Deserializer deserializer, AuthenticationStrategy authStrategy) to supply an AuthenticationStrategy. */
	@Deprecated
	public SubscriptionImpl(SubscriptionSpec subscriptionSpec,
			ChangeListener changeListener) {
		// Passes null for both the deserializer and the authentication strategy.
		this(subscriptionSpec, changeListener, null, null);
	}

	/**
	 * Package-private, so only code in this package, such as NotificationsImpl, can supply a
	 * deserializer and strategy.
	 */
	SubscriptionImpl(SubscriptionSpec subscriptionSpec,
			ChangeListener changeListener, Deserializer deserializer, AuthenticationStrategy authStrategy) {

		this.subscriptionSpec = subscriptionSpec;
		this.changeListener = changeListener;
		this.deserializer = deserializer;
		this.authStrategy = authStrategy;
	}

	@Override
	public String getId() {
		return id;
	}

	public AuthenticationStrategy getAuthenticationStrategy() {
		return authStrategy;
	}

	@Override
	public SubscriptionSpec getSubscriptionSpec() {
		return subscriptionSpec;
	}

	public NotificationProvider getNotificationProvider() {
		return notificationProvider;
	}

	public void setNotificationProvider(
			NotificationProvider notificationProvider) {
		this.notificationProvider = notificationProvider;
	}

	@Override
	public ChangeListener getChangeListener() {
		return changeListener;
	}

	public Deserializer getDeserializer() {
		return deserializer;
	}

	/**
	 * Needs a provider to be set: calling it before setNotificationProvider, or a second time,
	 * dereferences null and throws NullPointerException.
	 */
	public void cleanup() {
		notificationProvider.cleanup();
		notificationProvider = null;
	}
}

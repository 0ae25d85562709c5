/*
 * Keeps the live subscriptions in a concurrent map keyed by subscription id and drives their
 * lifecycle. subscribe builds a SubscriptionImpl, gets its notification provider from the factory,
 * registers the subscription, then starts the provider; if the start fails, it unregisters the
 * subscription and cleans it up. cancelSubscription and cleanup remove entries and release their
 * providers. The deprecated subscribe derives a SAML-based authentication strategy from the spec
 * before delegating.
 */
package com.vmware.cis.notif.client.impl;

import com.vmware.cis.notif.client.ChangeListener;
import com.vmware.cis.notif.client.Deserializer;
import com.vmware.cis.notif.client.NotificationException;
import com.vmware.cis.notif.client.NotificationRuntimeException;
import com.vmware.cis.notif.client.Notifications;
import com.vmware.cis.notif.client.Subscription;
import com.vmware.cis.notif.client.SubscriptionSpec;
import com.vmware.cis.notif.provider.NotificationProvider;
import com.vmware.cis.notif.provider.NotificationProviderFactory;
import com.vmware.cis.notif.provider.is.IsNotificationProviderFactoryImpl;
import com.vmware.vim.query.client.AuthenticationStrategy;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class NotificationsImpl implements Notifications {
	/**
	 * ConcurrentHashMap lets subscribe, cancel, list and cleanup run from different threads
	 * without external locking.
	 */
	private ConcurrentMap<String, SubscriptionImpl> subscriptions = 
			new ConcurrentHashMap<String, SubscriptionImpl>();

	private NotificationProviderFactory isNotificationProviderFactory = new IsNotificationProviderFactoryImpl();

	@Override
	public Subscription subscribe(SubscriptionSpec spec,
			ChangeListener changeListener, Deserializer deserializer, AuthenticationStrategy authStrategy)
					throws NotificationException {

		validateSubscriptionSpec(spec);

		SubscriptionImpl si = createSubscription(spec,
				changeListener, deserializer, authStrategy);
		// The subscription is registered before start, so it already appears in getSubscriptions
		// while the provider starts.
		subscriptions.put(si.getId(), si);
		boolean started = false;
		try {
			// If start throws, started stays false and the finally block undoes the registration.
			// The exception still propagates to the caller, so nothing is returned.
			si.getNotificationProvider().start();
			started = true;
		} finally {
			if (!started) {
				// The two-argument remove only drops the entry if it still maps to this instance,
				// so a concurrent change to that id is left intact.
				subscriptions.remove(si.getId(), si);
				si.cleanup();
			}
		}

		return si;
	}

	@Override
	@Deprecated
	public Subscription subscribe(SubscriptionSpec spec,
			ChangeListener changeListener, Deserializer deserializer)
					throws NotificationException {
		// A strategy is built only when the spec carries a SAML token. Otherwise null is passed
		// on, and whatever the provider does without one applies.
		DefaultAuthenticationStrategy authStrategy = null;
		if (spec.getSAMLToken() != null) {
			authStrategy = new DefaultAuthenticationStrategy(spec.getSAMLToken(), spec.getPrivateKey());
			// Allows up to 10 login attempts; without this call the count would stay at its
			// default of 0.
			authStrategy.setMaxLoginAttempts(10);
		}
		return subscribe(spec, changeListener, deserializer, authStrategy);
	}

	@Deprecated
	private SubscriptionImpl createSubscription(SubscriptionSpec spec,
			ChangeListener changeListener, Deserializer deserializer, AuthenticationStrategy authStrategy)
					throws NotificationException {

		SubscriptionImpl si = new SubscriptionImpl(spec, changeListener, deserializer, authStrategy);

		// The provider is created from the finished subscription, so it can read the spec,
		// listener, deserializer and strategy stored there.
		NotificationProvider notifProvider = isNotificationProviderFactory
				.create(si);	

		si.setNotificationProvider(notifProvider);

		return si;
	}

	@Override
	public Subscription[] getSubscriptions() {
		// Copies the current values into a new array; later subscribes or cancels do not change an
		// array already returned.
		return subscriptions.values().<Subscription>toArray(new Subscription[0]);
	}

	@Override
	public void cancelSubscription(Subscription subscription)
			throws NotificationException {
		// Removes by id only; an unknown or already cancelled id returns null and the call does
		// nothing.
		SubscriptionImpl si = subscriptions.remove(subscription.getId());

		if (si != null) {
			si.cleanup();
		}

	}

	public void cleanup() {

		// Removes each subscription and cleans it up only if this call removed it; an exception
		// from one cleanup leaves the rest registered.
		Iterator<Map.Entry<String, SubscriptionImpl>> iter = subscriptions
				.entrySet().iterator();

		while (iter.hasNext()) {
			Map.Entry<String, SubscriptionImpl> entry = iter.next();

			if (subscriptions.remove(entry.getKey(), entry.getValue())) {
				entry.getValue().cleanup();
			}
		}

	}

	private void validateSubscriptionSpec(SubscriptionSpec spec)
			throws NotificationException {
	}

	/**
	 * Logs a client in with the SAML token and private key captured from the spec; the attempt
	 * limit comes from setMaxLoginAttempts.
	 */
	private static class DefaultAuthenticationStrategy implements AuthenticationStrategy {

		private int maxLoginAttempts;
		private SamlToken samlToken;
		private PrivateKey privateKey;

		public DefaultAuthenticationStrategy(SamlToken samlToken, PrivateKey privateKey) {
			this.samlToken = samlToken;
			this.privateKey = privateKey;
		}

		@Override
		public void login(Client client) {
			try {
				client.getAuthenticationManager().loginBySamlToken(samlToken, privateKey);
			} catch (Exception e) {
				// Login failures are rethrown unchecked, with the underlying exception attached
				// as the cause.
				throw new NotificationRuntimeException("Unable to log in", e);
			}
		}

		@Override
		public int getMaxLoginAttempts() {
			return maxLoginAttempts;
		}

		public void setMaxLoginAttempts(int maxLoginAttempts) {
			this.maxLoginAttempts = maxLoginAttempts;
		}

	}
}

/*
 * Value object behind SubscriptionSpec. Every constructor chains to the ten-argument one, which
 * stores each argument as given, and each getter returns its field unchanged. The three deprecated
 * constructors fill in the trailing arguments with defaults, so older callers get no content, no
 * initial version and a polling interval of 1000 ms.
 */
package com.vmware.cis.notif.client.impl;

import com.vmware.cis.notif.client.Filter;
import com.vmware.cis.notif.client.SubscriptionSpec;
import com.vmware.cis.notif.client.Version;
import com.vmware.vim.sso.client.SamlToken;

import java.net.URI;
import java.security.PrivateKey;

public class SubscriptionSpecImpl implements SubscriptionSpec {

    /** @deprecated Use initializer with explicit polling interval */
    @Deprecated
    public SubscriptionSpecImpl(String name, SamlToken samlToken,
                                PrivateKey privateKey, String notificationSource,
                                URI notificationSourceURI, String providerId, Filter[] filters) {
        // Defaults: includeContent false, initialVersion null, pollingInterval 1000 ms, which is
        // one poll per second.
        this(name, samlToken, privateKey, notificationSource, notificationSourceURI,
                providerId, filters, false, null, 1000L);
    }

    /** @deprecated Use initializer with explicit polling interval */
    @Deprecated
    public SubscriptionSpecImpl(String name, SamlToken samlToken,
                                PrivateKey privateKey, String notificationSource,
                                URI notificationSourceURI, String providerId, Filter[] filters,
                                boolean includeContent) {
        // Same defaults as above, except that includeContent is taken from the caller.
        this(name, samlToken, privateKey, notificationSource,
                notificationSourceURI, providerId, filters, includeContent,
                null, 1000L);
    }

    /** @deprecated Use initializer with explicit polling interval */
    @Deprecated
    public SubscriptionSpecImpl(String name, SamlToken samlToken,
                                PrivateKey privateKey, String notificationSource,
                                URI notificationSourceURI, String providerId, Filter[] filters,
                                boolean includeContent, Version initialVersion) {
        // Only the polling interval is defaulted here, to 1000 ms.
        this(name, samlToken, privateKey, notificationSource,
                notificationSourceURI, providerId, filters, includeContent,
                initialVersion, 1000L);
    }

	/**
	 * Nothing is validated. Null names, URIs or filters and a zero or negative polling interval
	 * are stored as given.
	 */
	public SubscriptionSpecImpl(String name, SamlToken samlToken,
			PrivateKey privateKey, String notificationSource,
			URI notificationSourceURI, String providerId, Filter[] filters,
			boolean includeContent, Version initialVersion, long pollingInterval) {
		this.name = name;
		this.samlToken = samlToken;
		this.privateKey = privateKey;
		this.notificationSource = notificationSource;
		this.notificationSourceURI = notificationSourceURI;
		this.providerId = providerId;
		this.filters = filters;

		this.includeContent = includeContent;
		this.initialVersion = initialVersion;
		this.pollingInterval = pollingInterval;
	}

	private String name;
	/**
	 * When non-null, NotificationsImpl's deprecated subscribe builds a login strategy from it and
	 * the private key; when null, that path creates no strategy.
	 */
	private SamlToken samlToken;
	private PrivateKey privateKey;
	private String notificationSource;
	private URI notificationSourceURI;
	private String providerId;
	private Filter[] filters;
	/**
	 * The initializer is always overwritten, because every constructor ends in the full one that
	 * assigns this field.
	 */
	private boolean includeContent = false;
	/**
	 * Null whenever one of the first two deprecated constructors is used.
	 */
	private Version initialVersion;
	/**
	 * Milliseconds, per the interface; for example, the default 1000 means the client waits one
	 * second between polls.
	 */
	private long pollingInterval;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public SamlToken getSAMLToken() {
		return samlToken;
	}

	@Override
	public PrivateKey getPrivateKey() {
		return privateKey;
	}

	@Override
	public String getNotificationSource() {
		return notificationSource;
	}

	@Override
	public URI getNotificationSourceURI() {
		return notificationSourceURI;
	}

	@Override
	public String getProviderId() {
		return providerId;
	}

	@Override
	public Filter[] getFilters() {
		return filters;
	}

	@Override
	public boolean includeContent() {
		return includeContent;
	}

	@Override
	public Version getInitialVersion() {
		return initialVersion;
	}

	@Override
	public long getPollingInterval() {
		return pollingInterval;
	}
}

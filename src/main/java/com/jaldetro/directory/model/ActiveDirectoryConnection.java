package com.jaldetro.directory.model;

import com.jaldetro.directory.api.AdConnection;

import javax.naming.ldap.LdapContext;

/**
 * Internal wrapper around {@link LdapContext} that associates the context with
 * an {@link AdDomain} and tracks the time it was last used.
 *
 */
public class ActiveDirectoryConnection implements AdConnection {
  private AdDomain domain;
  private LdapContext ldapContext;
  private long lastUsedTimeMs;

  /**
   * Creates a new {@link ActiveDirectoryConnection} and initializes
   * lastUsedTimeMs to the current time.
   */
  public ActiveDirectoryConnection(final AdDomain domain,
      final LdapContext ldapContext) {
    super();

    this.domain = domain;
    this.ldapContext = ldapContext;
    this.lastUsedTimeMs = System.currentTimeMillis();
  }

  /**
   * @return the domain
   */
  @Override
  public AdDomain getDomain() {
    return domain;
  }

  /**
   * Returns the context, and updates lastUsedTimeMs to the current time.
   *
   * @return the ldapContext
   */
  @Override
  public LdapContext getContext() {
    // Only fetching the context counts as use. getDomain() does not reset the idle time.
    this.lastUsedTimeMs = System.currentTimeMillis();

    return ldapContext;
  }

  /**
   * Determines if the connection is currently stale relative to the supplied
   * {@code connectionCheckThresholdMs}.
   *
   * @param connectionCheckThresholdMs The amount of time, in milliseconds,
   *            since the connection was last used to consider it stale.
   *
   * @return {@code true} if the time between now and the connection's
   *         lastUsedTimeMs exceeds the threshold
   */
  public boolean isStale(final int connectionCheckThresholdMs) {
    long currentTimeMs = System.currentTimeMillis();

    // The check is strictly greater. With a last use at 10,000 ms and a threshold of 30,000 ms,
    // the connection is stale from 40,001 ms on. It reads wall-clock time, so clock changes shift
    // the result.
    return (currentTimeMs - lastUsedTimeMs) > connectionCheckThresholdMs;
  }
}

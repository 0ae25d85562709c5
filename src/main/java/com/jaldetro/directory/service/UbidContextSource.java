package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.exception.InvalidADDomainConfigException;
import com.jaldetro.directory.exception.KrbCodifiedLoginException;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.model.AdDomainAccountStatus;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.jaldetro.directory.util.AdSslSocketFactory;
import com.jaldetro.directory.util.ExceptionUtils;
import com.unboundid.ldap.sdk.Control;
import com.unboundid.ldap.sdk.GSSAPIBindRequest;
import com.unboundid.ldap.sdk.GSSAPIBindRequestProperties;
import com.unboundid.ldap.sdk.GSSAPIChannelBindingType;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPConnectionOptions;
import com.unboundid.ldap.sdk.SASLQualityOfProtection;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An UbidContextSource provides LDAP connections to the domain controllers of an AD domain,
 * bound with GSSAPI using the domain's service or domain-join accounts.
 */
public class UbidContextSource {

    /**
     * Pairs an open connection with the status of the account that bound it.
     */
    public static class LDAPConnectionResult {
        private LDAPConnection ldapConnection;
        private AdDomainAccountStatus domainAccount;

        public LDAPConnectionResult(LDAPConnection ldapConnection, AdDomainAccountStatus domainAccount) {
            this.ldapConnection = ldapConnection;
            this.domainAccount = domainAccount;
        }

        public LDAPConnection getLdapConnection() {
            return ldapConnection;
        }

        public AdDomainAccountStatus getDomainAccount() {
            return domainAccount;
        }
    }

    private static final Logger logger = LogManager.getLogger();



    private static final AdService adService = AdServiceFactory.getInstance().getAdService();

    /**
     * Connects to the given domain, with async-mode turned on.  This is a shortcut helper for
     * {@link #getUbidLdapConnection(com.jaldetro.directory.model.AdDomain, boolean, boolean)}, with {@code isAsync} being
     * true; see the latter for description of paramaters and thrown exceptions.
     * @param domain the domain to connect to.
     * @return a connection to the given domain whose connection is opened in non-synchronous mode.
     */
    public static LDAPConnection getAsyncUbidLdapConnection(AdDomain domain) throws Exception {
        // Uses service accounts and discards which account bound the connection.
        return getUbidLdapConnection(domain, true, false).getLdapConnection();
    }

    /**
     * Connects to the given domain, with synchronous-mode turned on and using the domain-join
     * credentials of that domain that allow you to join machines to it (thus is actually to use a writable DC).
     * This is a shortcut helper for {@link #getUbidLdapConnection(com.jaldetro.directory.model.AdDomain, boolean, boolean)},
     * with {@code isAsync} being false; see the latter for description of paramaters and thrown exceptions.
     * @param domain the domain to connect to.
     * @return a connection to the given domain whose connection is opened in synchronous mode.
     */
    public static LDAPConnectionResult getDomainJoinUbidLdapConnection(AdDomain domain) throws Exception {
        // Uses domain-join accounts against writable addresses only, in synchronous mode.
        return getUbidLdapConnection(domain, false, true);
    }

    /**
     * Opens an LDAP connection to a DC in the specified AD domain, using the given parameters.
     * The connection is established using Kerberos (GSSAPI) authentication, using the credentials
     * of a service account or domain-join account (depending on <code>useDomainJoinAccounts</code>).
     * @param domain the AD domain used to establish the LDAP connection
     * @param isAsync whether or not to open the ldap connection in non-blocking mode.  In this mode,
     *                none of the I/O operation methods of that connection are synchronous.
     * @param useDomainJoinAccounts whether or not the credentials of a domain-join account allowed to join
     *                machines to the given domain should be used (instead of a service account, the prototypical
     *                account type)
     * @return an LDAP connection to a DC in the given domain
     * @throws InvalidADDomainConfigException if no connection could be established, or the connection
     *                deadline was exceeded
     */
    private static LDAPConnectionResult getUbidLdapConnection(AdDomain domain, boolean isAsync,
                                boolean useDomainJoinAccounts) throws Exception
    {
        // The deadline is checked only after a failed attempt, so a slow success is still returned
        // and a single attempt can run past the deadline.
        long startTimeMillis = System.currentTimeMillis();
        LDAPConnection connection = null;
        Exception lastException = null;

        ActiveDirectoryAccessManager adam = ActiveDirectoryAccessManager.getInstance();
        ActiveDirectoryLocationOptimizer optimizer = ActiveDirectoryLocationOptimizer.getInstance();

        // We will iterate over all domain controller addresses for this domain until we get a
        // successful connection.  This method will do its best efforts to get a connection within
        // the specified #connectionDeadlineTimeoutSecs.
        List<AdAddress> addresses = useDomainJoinAccounts ?
                optimizer.getWritableAddresses(domain) :
                optimizer.getAddresses(domain);
        boolean isLdaps = ActiveDirectoryUtil.isLdaps(domain.getProtocol());
        for(AdAddress address : addresses) {

            // Try each of the domain's service (or domain-join) accounts in turn.
            List<AdDomainAccount> accounts = useDomainJoinAccounts ?
                optimizer.getDomainJoinAccounts(domain, true) :
                optimizer.getServiceAccounts(domain, true);
            // The account list is fetched again for each address, so status updates made while
            // trying earlier addresses are seen here.
            Iterator<AdDomainAccount> iter = accounts.iterator();

            while(iter.hasNext()) {
                AdDomainAccount acct = iter.next();
                String principal = adam.buildLDAPBindUsername(domain, acct);
                try {
                    GSSAPIBindRequestProperties gssapiProperties = new GSSAPIBindRequestProperties(
                            principal, new String(acct.getPassword()));
                    // Without the ticket cache, each bind authenticates with this account's own
                    // password, not with credentials already cached.
                    gssapiProperties.setUseTicketCache(false);
                    gssapiProperties.setEnableGSSAPIDebugging(false);
                    if (isLdaps) {
                        // With TLS channel binding only authentication is requested; confidentiality
                        // is already provided by the TLS layer.
                        gssapiProperties.setChannelBindingType(GSSAPIChannelBindingType.TLS_SERVER_END_POINT);
                        gssapiProperties.setAllowedQoP(SASLQualityOfProtection.AUTH);
                    } else {
                        // Without TLS, the SASL layer must provide both authentication and
                        // confidentiality.
                        gssapiProperties.setAllowedQoP(SASLQualityOfProtection.AUTH_CONF);
                    }

                    GSSAPIBindRequest bindRequest = new GSSAPIBindRequest(gssapiProperties, new Control[0]);
                    LDAPConnectionOptions connectionOptions = new LDAPConnectionOptions();
                    connectionOptions.setUseSynchronousMode(!isAsync);
                    // Async and sync connections use different response timeouts from the service.
                    connectionOptions.setResponseTimeoutMillis((isAsync ? adService.getAsyncSocketTimeout() :
                            adService.getSocketTimeout()).intValue());
                    connectionOptions.setConnectTimeoutMillis(optimizer.getEffectiveConnectionTimeout(isLdaps));


                    // A null socket factory gives a plain socket; only LDAPS uses the SSL factory.
                    SocketFactory socketFactory = null;
                    if (isLdaps) {
                        socketFactory = AdSslSocketFactory.getInstance();
                    }
                    connection = new LDAPConnection(
                            socketFactory,
                            connectionOptions,
                            address.getDnsHostName(),
                            Integer.parseInt(address.getPort()));
                    connection.bind(bindRequest);


                    // The caller owns the returned connection and must close it. The status object
                    // records which account bound it.
                    return new LDAPConnectionResult(connection, new AdDomainAccountStatus(acct));
                }
                catch (Exception e) {
                    logger.warn("Unable to connect to {} using service account {}: {}",
                            address.getURI(), principal, e);
                    // The warning above includes only the exception's text; the full stack trace
                    // is logged at debug level.
                    logger.debug("Exception details:", e);

                    lastException = e;
                    // The connection is reset to null so a later failure never closes a connection
                    // that was already closed.
                    if (connection != null) {
                        // The bind may not have succeeded, so the connection is closed without
                        // sending an unbind.
                        connection.closeWithoutUnbind();
                        connection = null;
                    }

                    // If the call has taken too much time thus far, just fail now rather than
                    // iterating over all remaining addresses and accounts.
                    long msecElapsed = System.currentTimeMillis() - startTimeMillis;
                    // Elapsed time covers every attempt so far, across all addresses and accounts.
                    if(msecElapsed > TimeUnit.SECONDS.toMillis(optimizer.getConnectionDeadlineTimeoutSecs())) {
                        String errMsg = String.format(
                                "Failed to get connection to domain %s within %s seconds",
                                domain.getNetbiosName(), optimizer.getConnectionDeadlineTimeoutSecs());
                        logger.warn(errMsg);
                        throw new InvalidADDomainConfigException(
                                InvalidADDomainConfigException.ErrorCode.UNABLE_TO_REACH_ANY_DOMAIN_CONTROLLERS,
                                errMsg);
                    }

                    // The server we're trying to connect to isn't reachable, so don't try any of the other
                    // accounts against it; move on to the next address.
                    Exception cause = ExceptionUtils.findConnectivityException(e);
                    // A connectivity failure moves on to the next address without trying its other
                    // accounts, and no account status is updated, since the account is not at
                    // fault.
                    if(cause != null) {
                        break;
                    }
                    // On a login failure, record the failed status for this account and move on
                    // to the next account.
                    KrbCodifiedLoginException loginException = ExceptionUtils.findLoginException(e);
                    // Only login failures mark an account as failed; any other error just moves on
                    // to the next account at the same address.
                    if(loginException != null) {
                        if (useDomainJoinAccounts) {
                            optimizer.updateDomainJoinAccountStatus(domain, acct, false, e);
                        } else {
                            optimizer.updateServiceAccountStatus(domain, acct, false, e);
                        }
                    }
                }
            }
        }

        // At this point, we have exhausted our connection attempts, so throw an exception now.
        logger.warn("Unable to establish an LDAP connection to domain {}", domain.getNetbiosName());
        // Reached only when every address and account failed, or no addresses or accounts were
        // found. In that last case lastException is still null.
        throw InvalidADDomainConfigException.fromException(lastException);
    }
}

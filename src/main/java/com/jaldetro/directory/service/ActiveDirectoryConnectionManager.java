package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdConnectionManager;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.exception.InvalidADDomainConfigException;
import com.jaldetro.directory.model.ActiveDirectoryConnection;
import com.jaldetro.directory.model.ActiveDirectoryDomain;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.unboundid.ldap.sdk.RDN;

import java.util.HashMap;
import java.util.Map;

import javax.naming.ldap.LdapContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An implementation of the AD Connection Manager specific for Active Directory. Manages a pool of multiple connections
 * (one per AD domain)
 * 
 */
public class ActiveDirectoryConnectionManager implements AdConnectionManager {
    private final static Logger logger = LogManager.getLogger();
    private final static AdService adService = AdServiceFactory.getInstance().getAdService();

    // The connections are tied to the specific domain to communicate.
    private AdDomain primaryDomain;

    /**
     * Cache of open connections, one per domain, keyed by the lowercased domain name. It is a
     * plain HashMap, so every read and write happens while holding the lock on this manager.
     */
    private Map<String, ActiveDirectoryConnection> connectionMap = new HashMap<>();

    private ActiveDirectoryConnectionManager(AdDomain domain) {
        primaryDomain = domain;
    }

    /**
     * Retrieve an instance of an AD Connection Manager with a connection to the specified AD Domain as the primary conn.
     * 
     * @param domain - Domain with the primary connection
     * @return ActiveDirectoryConnectionManager
     */
    public static ActiveDirectoryConnectionManager getInstance(AdDomain domain) {
        // Each call builds a new manager with an empty cache, so connections are never shared
        // between instances.
        return new ActiveDirectoryConnectionManager(domain);
    }

    @Override
    public AdDomain getPrimaryConnectionDomain() {
        return primaryDomain;
    }

    @Override
    public LdapContext getPrimaryConnectionContext() throws Exception {
        // we expect the AD domain context to be a dn that has dc rdns; use that as the primary key for lookup
        String dn = primaryDomain.getContext();
        // The lookup uses the dc components of the primary domain context. A null result means the
        // domain is untrusted or has no configuration, and that is reported as an error.
        ActiveDirectoryConnection adConn = getConnectionForDn(dn);
        if (adConn == null) {
            throw new InvalidADDomainConfigException(InvalidADDomainConfigException.ErrorCode.UNDEFINED_DOMAIN_ACCESS_INFO);
        }
        return adConn.getContext();
    }

    @Override
    public ActiveDirectoryConnection getConnectionForSid(String sid) throws Exception {
        ActiveDirectoryConnection adConn = null;
        ActiveDirectoryDomain adDomain = ActiveDirectoryTopologyManager.getInstance().getDomainForSid(primaryDomain, sid);
        if (adDomain == null) {
            logger.debug("getConnectionForSid - Domain not trusted for sid={}", sid);
            return adConn;
        }
        // Lowercasing the key lets names that differ only in case share one cache entry.
        String netbiosNameKey = adDomain.getName().toLowerCase();
        // The cache check and the insert sit under one lock so two threads cannot both open a
        // connection for the same domain. The LDAP connect also runs inside this lock, so other
        // lookups wait for it.
        synchronized (this) {
            adConn = getCachedConnection("getConnectionForSid", netbiosNameKey);
            if (adConn != null) {
                logger.trace("getConnectionForSid, Using cached connection for domain={}, sid={}", adDomain.getName(), sid);
            } else {
                // try to get a connection using the given domain
                AdDomainCallback cb = adService.getAdDomainCallback();
                // we expect that domain name in the sid/adDomain to be same as netbios name
                AdDomain domain = cb.getDomain(adDomain.getName());
                // When no domain is configured, null is returned and nothing is cached, so the
                // next call tries again.
                if (domain != null) {
                    ActiveDirectoryAccessManager adam = (ActiveDirectoryAccessManager)adService.getAccessManager();
                    LdapContext ldapContext = (LdapContext) adam.getLdapConnection(domain);
                    adConn = new ActiveDirectoryConnection(domain, ldapContext);
                    connectionMap.put(netbiosNameKey, adConn);
                    logger.debug("getConnectionForSid, Creating new connection for domain={}, sid={}", domain.getNetbiosName(), sid);
                }
            }
        }
        return adConn;
    }

    @Override
    public ActiveDirectoryConnection getConnectionForDn(String dn) throws Exception {
        ActiveDirectoryConnection adConn = null;
        RDN[] dnDcRdns = ActiveDirectoryUtil.getDcRdns(dn.toLowerCase());
        if (dnDcRdns == null || dnDcRdns.length == 0) {
            logger.error("getConnectionForDn - Invalid dn={}", dn);
            return adConn;
        }
        return getExactConnectionForDn(dnDcRdns);
    }

    private ActiveDirectoryConnection getExactConnectionForDn(RDN[] dnDcRdns) throws Exception {
        ActiveDirectoryConnection adConn = null;
        // The DN is rebuilt from its dc components alone, so the topology lookup is by domain and
        // ignores the entry's own RDNs.
        String dn = ActiveDirectoryUtil.getDn(dnDcRdns).toLowerCase();
        logger.trace("getExactConnectionForDn, find exact connection for dn={}", dn);
        ActiveDirectoryDomain adDomain = ActiveDirectoryTopologyManager.getInstance().getDomain(primaryDomain, dn);
        if (adDomain == null) {
            logger.debug("getExactConnectionForDn - Domain not trusted for dn={}", dn);
            return adConn;
        }
        String netbiosNameKey = adDomain.getName().toLowerCase();
        synchronized (this) {
            adConn = getCachedConnection("getExactConnectionForDn", netbiosNameKey);
            if (adConn != null) {
                logger.trace("getExactConnectionForDn, Using cached connection for domain={}, dn={}", adDomain.getName(), dn);
            } else {
                // try to get a connection using the given domain
                AdDomainCallback cb = adService.getAdDomainCallback();
                // we expect that domain name in the sid/domain to be same as netbios name
                AdDomain domain = cb.getDomain(adDomain.getName());
                if (domain != null) {
                    ActiveDirectoryAccessManager adam = (ActiveDirectoryAccessManager)adService.getAccessManager();
                    LdapContext ldapContext = (LdapContext) adam.getLdapConnection(domain);
                    adConn = new ActiveDirectoryConnection(domain, ldapContext);
                    connectionMap.put(netbiosNameKey, adConn);
                    logger.debug("getExactConnectionForDn, Creating new connection for domain={}, dn={}", domain.getNetbiosName(), dn);
                }
            }
        }
        if (adConn != null) {
            logger.trace("getExactConnectionForDn, returning connection for domain={}, dn={}", adConn.getDomain().getNetbiosName(), dn);
        }
        return adConn;
    }

    /**
     * Callers must hold the lock on this manager. A stale entry is closed and removed so the
     * caller opens a fresh connection. The threshold is read again on every call.
     */
    private ActiveDirectoryConnection getCachedConnection(String callerName, String netbiosNameKey) {
        ActiveDirectoryConnection adConn = connectionMap.get(netbiosNameKey);
        if (adConn != null && adConn.isStale(adService.getEffectiveConnectionCheckThreshold())) {
            logger.debug("{}, returning stale connection for domain={}", callerName, netbiosNameKey);
            ActiveDirectoryUtil.closeContext(adConn.getContext());
            connectionMap.remove(netbiosNameKey);
            adConn = null;
        }
        return adConn;
    }

    @Override
    public void close() {
        Map<String, ActiveDirectoryConnection> connectionMapCopy;
        synchronized (this) {
            // get a copy and clear the connection map to make sure additional connections cannot be created/added while this is being closed
            connectionMapCopy = new HashMap<String, ActiveDirectoryConnection>(connectionMap);
            connectionMap.clear();
        }
        // Contexts are closed outside the lock so a slow close does not block other threads.
        for (ActiveDirectoryConnection ctx : connectionMapCopy.values()) {
            ActiveDirectoryUtil.closeContext(ctx.getContext());
        }
    }

    /**
     * Helper method to close an AD connection manager.
     * 
     * @param adConnMgr - Connection manager
     */
    public static void close(ActiveDirectoryConnectionManager adConnMgr) {
        // Accepts null so callers can use it unconditionally in finally blocks.
        if (adConnMgr != null) {
            adConnMgr.close();
        }
    }
}

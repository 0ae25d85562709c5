/*
 * Keeps this server's router certificate thumbprints in sync and tracks its paired security
 * servers. A sync reads the stored thumbprints for this computer from LDAP and compares them with
 * an in-memory cache. When they differ, it updates the cache and passes the stored and paired
 * thumbprints to a broadcast job. A separate method rebuilds a static list of paired security
 * server names from a one-level LDAP search on a connection server DN. start resolves the server
 * RDN and creates a one-thread scheduler that runs an initial sync task immediately, a refresh
 * after 120 seconds, and then a refresh every 30 days; matching reconfigure events schedule an
 * immediate reconfigure task. Both mutating methods are synchronized on the instance.
 */
package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.messagesecurity.swiftmq.ThumbprintLdapUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.log4j.Logger;

public class RouterThumbprintBroadcaster implements IReconfigureNotification {

    static Logger logger = Logger.getLogger(RouterThumbprintBroadcaster.class);

    /**
     * Static singleton instance.
     */
    private static final RouterThumbprintBroadcaster instance = new RouterThumbprintBroadcaster();

    /**
     * Holds the last thumbprint list accepted by a sync. It is read and changed only inside the
     * synchronized sync method.
     */
    List cachedThumbprints = new ArrayList();

    /**
     * False before start and after stop. It ends the connection retry loop in
     * updatePairedSecurityServers.
     */
    private volatile boolean running = false;
    /**
     * Cached paired security servers.
     */
    static final List pairedSecurityServers = new ArrayList();

    /**
     * @return the singleton instance of this class.
     */
    public static RouterThumbprintBroadcaster getInstance() {
        return instance;
    }

    private RouterThumbprintBroadcaster() {
        // We need to listen for configuration events to update the cached paired
        // SSes.
        TomcatWorkItem.AddClient(this);
    }

    /**
     * Set on the first successful lookup and never cleared afterwards. A null value means the name
     * has not been resolved yet.
     */
    private static String cachedComputerName;

    /**
     * Broadcasts the router thumbprints if the thumbprints in LDAP do not match what the cache
     * holds.
     */
    final synchronized void syncRouterThumbprints() {
        try {
            logger.debug("Checking router thumbprints");
            String computerName = getComputerName();
            List storedThumbprints = ThumbprintLdapUtil.getRouterThumbprints(computerName);

            // if storedThumbprint is empty, and cached thumbprint is also empty, no
            // need to do anything, just return!
            if (cachedThumbprints.isEmpty()) {
                if (storedThumbprints.isEmpty()) {
                    logger.debug("Broker has no router thumbprints, no broadcast required");
                    return;
                } else {
                    logger.debug("Router thumbprints set");
                }
            } else {
                if ((storedThumbprints.size() == cachedThumbprints.size())
                        && storedThumbprints.containsAll(cachedThumbprints)) {
                    logger.debug("Thumbprints in LDAP match cached thumbprints");
                    return;
                }
            }
            if (logger.isDebugEnabled()) {
                logger.debug("Current certificate thumbprints: " + cachedThumbprints
                        + " do not match thumbprints in LDAP: " + storedThumbprints);
            }
            // The cache takes the new values before the broadcast. If the broadcast throws, the
            // exception is caught below and the cache keeps those new values.
            cachedThumbprints.clear();
            cachedThumbprints.addAll(storedThumbprints);
            List pairThumbprints = ThumbprintLdapUtil.getRouterThumbprints();
            ThumbprintBroadcastJob job = new ThumbprintBroadcastJob();
            job.broadcast(computerName, storedThumbprints, pairThumbprints);

        } catch (Exception e1) {
            // Any exception from the name lookup, the LDAP reads or the broadcast ends up here and
            // is only logged.
            logger.error("Failed to determine computer name:" + e1.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Failed to determine computer name:" + e1.getMessage(), e1);
            }
        }
    }

    static String getComputerName() {
        // the computer name is cached after the first successful lookup
        if (cachedComputerName != null) {
            return cachedComputerName;
        }
        String serverRDN = Util.determineServerRdn();
        // When no RDN is found, nothing is cached, so the next call tries the lookup again.
        if (serverRDN != null) {
            cachedComputerName = Util.nameFromDn(serverRDN);
            return cachedComputerName;
        } else {
            return null;
        }
    }

    public void onReconfigure(String reconfigureEventID, PropertyBag bag) {
        if (logger.isDebugEnabled()) {
            logger.debug("Reconfigure Event " + reconfigureEventID + " : " + bag);
        }
        String category = bag.get("Category", "");

        if (!"Properties".equalsIgnoreCase(category)) {
            return;
        }

        String target = Util.normaliseDN(bag.get("Target", ""));
        // Unlike a suffix test, this accepts any normalised target that contains the server
        // container text anywhere.
        if (target.contains("ou=server,ou=properties")) {
            ScheduledExecutorService current = scheduler;
            // scheduler is null before start or when start could not resolve the RDN, and in those
            // cases the event is dropped.
            if (current != null) {
                current.schedule(new RouterThumbprintReconfigureTask(this), 0,
                        TimeUnit.MILLISECONDS);
            }
        }

    }

    /**
     * Assigned only after start has resolved the server RDN.
     */
    private ScheduledExecutorService scheduler = null;

    /**
     * 
     * Starts the scheduler to process message security thumbprint updates. Updating thumbprints
     * on the Router is serialized by the single-threaded scheduler so we can safely keep track
     * of previous thumbprint state.
     */
    public final void start() {
        if (logger.isDebugEnabled()) {
            logger.debug("Starting router thumbprint broadcaster");
        }
        running = true;
        // running becomes true even if the RDN lookup fails. In that case scheduler stays null and
        // reconfigure events are ignored.
        serverRdn = Util.determineServerRdn();
        if (serverRdn == null) {
            logger.error("Failed to determine serverRDN");
            return;
        } else {
            serverRdn = Util.normaliseDN(serverRdn);
            if (logger.isDebugEnabled()) {
                logger.debug("Server RDN set to " + serverRdn);
            }
        }

        // A single thread means the scheduled tasks never overlap. The 30-day delay is measured
        // from the end of one run to the start of the next.
        scheduler = Executors.newScheduledThreadPool(1);
        scheduler.schedule(new InitialThumbprintSyncTask(this), 0, TimeUnit.SECONDS);
        scheduler.schedule(new ThumbprintRefreshTask(), 120, TimeUnit.SECONDS);
        scheduler.scheduleWithFixedDelay(new ThumbprintRefreshTask(), 30, 30, TimeUnit.DAYS);

    }

    /**
     * The normalised RDN of this server, set by start. It stays null if the lookup failed.
     */
    String serverRdn;

    /**
     * Stop the background task for this broadcaster.
     */
    public final void stop() {
        if (logger.isDebugEnabled()) {
            logger.debug("Stopping router thumbprint broadcaster");
        }
        running = false;
        // The null check covers a start that returned early, or stop being called without start.
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    final synchronized void updatePairedSecurityServers(String csDn) {

        if (logger.isDebugEnabled()) {
            logger.debug("Updating paired security server config");
        }
        if (csDn == null) {
            logger.error("No csDN specificed");
            return;
        }

        LdapContext ldapContext = null;
        // Keeps retrying every five seconds until it gets a connection or stop clears running.
        do {
            try {
                ldapContext = LdapContextManager.getInstance().getLdapContext();
            } catch (Exception e1) {
                logger.debug("Could not fetch LDAP connection: " + e1.getMessage(), e1);
            }
            if (ldapContext == null) {
                logger.warn("Failed fetching LDAP connection, will retry soon.");
                try {
                    Thread.sleep(5 * 1000);
                } catch (InterruptedException e1) {
                    // ignore
                }
            }
        } while (running && ldapContext == null);

        // After stop, the paired list is left unchanged and any context that was obtained is
        // closed.
        if (!running) {
            if (logger.isDebugEnabled()) {
                logger.debug("Thumbprint broadcaster has been shutdown, won't update paired security"
                        + " server config");
            }
            Util.closeContext(ldapContext, false);
            return;
        }

        if (ldapContext == null) {
            Util.closeContext(ldapContext, false);
            return;
        }
        try {
            // the DN is passed as a filter argument so that it gets escaped
            String queryFilter = "(pae-ConnectionServerDN={0})";

            SearchControls searchControls = new SearchControls();
            searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

            String[] attrs = { "cn" };
            searchControls.setReturningAttributes(attrs);

            // The JNDI search substitutes csDn for {0}, matching entries whose
            // pae-ConnectionServerDN equals it, and returns only cn.
            NamingEnumeration answer = ldapContext.search("ou=server,ou=properties",
                    queryFilter, new Object[] { csDn }, searchControls);

            // A set, so duplicate names collapse into one entry.
            Set newlist = new HashSet();
            while (answer.hasMore()) {
                SearchResult sr = (SearchResult) answer.nextElement();
                Attributes attrsTmp = sr.getAttributes();
                String sstmp = Util.processStringAttr(attrsTmp, null, "cn",
                        true);
                newlist.add(sstmp);
            }
            if (logger.isDebugEnabled()) {
                if (newlist.isEmpty()) {
                    logger.debug("No paired security server found");
                } else {
                    logger.debug("Found paired security servers:" + newlist);
                }
            }
            // The shared list is replaced only after the search completes. On a NamingException it
            // keeps its previous contents.
            pairedSecurityServers.clear();
            pairedSecurityServers.addAll(newlist);

        } catch (NamingException bse) {
            logger.error("Problem fetching paired Security Servers.");
            if (logger.isDebugEnabled()) {
                logger.debug("Problem fetching paired Security Servers.", bse);
            }
        } finally {
            Util.closeContext(ldapContext, false);
        }
    }

}

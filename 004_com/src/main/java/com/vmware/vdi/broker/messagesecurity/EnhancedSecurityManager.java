/*
 * Acts as the singleton data source for the security task: the level and mode come from
 * BrokerMessageSecurity, machines come from DesktopTracker, and each broker's message bus level
 * comes from a cached map loaded from LDAP. start sets running, creates a single-thread executor,
 * loads the bus levels synchronously, and only then starts the looper task, so the task's first
 * pass already sees bus data. Reconfigure notifications for server property entries submit a
 * refresh task to that executor. The cached map is replaced as a whole through a volatile field,
 * so readers see either the old snapshot or the new one. LDAP connections are retried every five
 * seconds while running is true.
 */
package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler$MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler$MSSecMode;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.log4j.Logger;

/**
 * The Enhanced Security Manager.
 */
public class EnhancedSecurityManager implements EnhancedSecurityManagerDataAccess,
        IReconfigureNotification {

    /**
     * Logger for this class.
     */
    static Logger logger = Logger.getLogger(EnhancedSecurityManager.class);

    /**
     * Static singleton instance.
     */
    private static final EnhancedSecurityManager instance = new EnhancedSecurityManager();

    /**
     * Background executor.
     */
    private volatile ExecutorService executor = null;

    /**
     * Starts empty, so before the first load the task sees no bus data and waits. It is only ever
     * replaced, never modified in place.
     */
    private volatile Map messageBusSecurityLevels = Collections.emptyMap();

    /**
     * Controls the connection retry loop. It is false before start and after stop.
     */
    private volatile boolean running = false;

    /**
     * Private constructor.
     */
    private EnhancedSecurityManager() {
        // for receiving configuration change notifications
        TomcatWorkItem.AddClient(this);
    }

    /**
     * @return the singleton instance of this class.
     */
    public static EnhancedSecurityManager getInstance() {
        return instance;
    }

    /**
     * While running, this loops until a context is obtained, sleeping five seconds after each
     * failure. When not running, it makes one attempt and may return null after a single sleep. An
     * interrupt during the sleep is ignored and the loop carries on.
     */
    private LdapContext getLdapContext() {
        LdapContext ldapContext = null;
        do {
            try {
                ldapContext = LdapContextManager.getInstance().getLdapContext();
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Could not fetch LDAP connection: " + e, e);
                }
            }
            if (ldapContext == null) {
                logger.warn("Failed fetching LDAP connection, will retry soon.");
                try {
                    Thread.sleep(5 * 1000);
                } catch (InterruptedException e) {
                    // ignore
                }
            }
        } while (running && ldapContext == null);
        return ldapContext;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vdi.broker.messagesecurity.EnhancedSecurityManagerDataAccess
     * #getAllMachines()
     */
    @SuppressWarnings("unchecked")
    public Collection getAllMachines() {
        return DesktopTracker.getInstance().getAllMachines();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vdi.broker.messagesecurity.EnhancedSecurityManagerDataAccess
     * #getMessageBusSecurityLevels()
     */
    @SuppressWarnings("unchecked")
    public Map getMessageBusSecurityLevels() {
        return messageBusSecurityLevels;
    }

    public MessageSecurityHandler$MSSecLevel getMSSecLevel() {
        return BrokerMessageSecurity.getInstance().getLevel();
    }

    public MessageSecurityHandler$MSSecMode getMSSecMode() {
        return BrokerMessageSecurity.getInstance().getMode();
    }

    /**
     * Builds a new map and publishes it only after the whole search has been read. On a
     * NamingException or a null context, the previous map stays in place.
     */
    final void loadMessageBusSecurityLevels() {
        logger.info("Updating Messagebus Security state");

        LdapContext ldapContext = null;

        try {
            ldapContext = getLdapContext();
            if (ldapContext == null) {
                return;
            }

            Map busLevels = new HashMap();
            // One-level search below the server properties container.

            final String configPrincipal = "cn";
            final String VDMServerPrincipal = "pae-VDMSecurityServer";
            final String MsgSecLevel = "pae-MsgSecLevel";

            SearchControls searchControls = new SearchControls();
            String[] attrIDs = { configPrincipal, VDMServerPrincipal, MsgSecLevel };
            searchControls.setReturningAttributes(attrIDs);
            searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
            // Lists every direct child of the server properties container and returns only the
            // three attributes named above.
            NamingEnumeration<SearchResult> answer = ldapContext.search("ou=server,ou=properties",
                    "objectclass=*", searchControls);

            /*
             * Collect the message bus security level of every server that is not a security server.
             */
            while (answer.hasMoreElements()) {
                SearchResult sr = (SearchResult) answer.nextElement();
                Attributes attrs = sr.getAttributes();

                Attribute configurationAttr = attrs.get(configPrincipal);
                // Entries without cn are skipped. Entries flagged as security servers are skipped
                // too, and a missing flag counts as false.
                boolean isSecurityServer = Util.parseBooleanAttr(attrs, VDMServerPrincipal, false);

                if ((configurationAttr != null) && (!isSecurityServer)) {
                    String component = Util.processStringAttr(attrs, null, configPrincipal, false);
                    String messageBusSecurityLevel = Util.processStringAttr(attrs, null,
                            MsgSecLevel, false);
                    if (messageBusSecurityLevel != null) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Message security level set to "
                                    + messageBusSecurityLevel + " for broker " + component);
                        }
                    } else {
                        logger.warn("Failed to retrieve message security level for broker "
                                + component);
                    }
                    // A null level is still stored, which makes the task treat that broker as not
                    // SslOnly. If two entries share a cn, the later one overwrites the earlier.
                    busLevels.put(component, messageBusSecurityLevel);
                }
            }
            messageBusSecurityLevels = Collections.unmodifiableMap(busLevels);

        } catch (NamingException bse) {
            if (logger.isDebugEnabled()) {
                logger.debug("Error reading server configuration: " + bse.getMessage(), bse);
            }
        } finally {
            // Runs on every path, including an early return or an exception.
            Util.closeContext(ldapContext, true);
        }
    }

    /**
     * The category test ignores case. The target is normalised before the suffix check.
     */
    public void onReconfigure(String reconfigureEventID, PropertyBag bag) {
        String category = bag.get("Category", "");
        if (!"Properties".equalsIgnoreCase(category)) {
            return;
        }
        String target = Util.normaliseDN(bag.get("Target", ""));
        if (logger.isTraceEnabled()) {
            logger.trace("Configuration change: " + category + ": " + target);
        }
        if (target.endsWith("ou=server,ou=properties,dc=vdi,dc=vmware,dc=int")) {
            // Reads the volatile field once, so the null check and the submit use the same
            // executor. Before start it is null and the event is dropped, because start loads the
            // levels itself.
            ExecutorService currentExecutor = executor;
            // Before start the levels are loaded by start itself.
            if (currentExecutor != null) {
                // Runs on the single executor thread, so refreshes execute one at a time in
                // submission order.
                currentExecutor.submit(new MessageSecurityRefreshTask(this));
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vdi.broker.messagesecurity.EnhancedSecurityManagerDataAccess
     * #setMsLevelInLdap()
     */
    public void setMsLevelInLdap(MessageSecurityHandler$MSSecLevel level) {
        if (logger.isDebugEnabled()) {
            logger.debug("Setting MsgSec level: " + level);
        }
        LdapContext ldapContext = null;
        final String BrokerCommon = "cn=common,ou=global,ou=properties";
        try {
            ldapContext = getLdapContext();
            if (ldapContext == null) {
                return;
            }
            // Stores the enum constant's name and replaces any existing value on the common global
            // entry.
            Attribute attrSet = new BasicAttribute("pae-MsgSecLevel", level.name());
            ModificationItem msgSecLevelChange = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                    attrSet);
            ModificationItem[] mods = { msgSecLevelChange };
            ldapContext.modifyAttributes(BrokerCommon, mods);
        } catch (NamingException bse) {
            // The failure is only logged, and this method makes no retry.
            logger.error("Error writing common configuration: " + bse.getMessage());
            if (logger.isDebugEnabled()) {
                logger.error("Error writing common configuration: " + bse.getMessage(), bse);
            }
        } finally {
            Util.closeContext(ldapContext, true);
        }
    }

    /**
     * Start the background task for this manager.
     */
    public final void start() {
        if (logger.isDebugEnabled()) {
            logger.debug("Starting Enhanced Security Manager");
        }
        // Set before the load, so the load keeps retrying until it gets a connection; start can
        // block until then.
        running = true;
        executor = Executors.newSingleThreadExecutor();
        loadMessageBusSecurityLevels();
        EnhancedSecurityManager$EnhancedSecurityTask.start();
    }

    /**
     * Stop the background task for this manager.
     */
    public final void stop() {
        if (logger.isDebugEnabled()) {
            logger.debug("Stopping Enhanced Security Manager");
        }
        running = false;
        executor.shutdownNow();
    }
}

package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;

import java.util.ArrayList;
import java.util.List;

/**
 * This class monitors the state of the DaaS agent configuration, looking for changes in
 * the agent identity, JMS brokers to connect to, and broker ssl cert thumbprint. In the event
 * a change is detected it exits the process so that the updated config is read
 * and the connection made with the new value(s)
 *
 * This class only checks while it is ready.
 */
public class DaasAgentConfigMonitor extends AbstractJmsConnectionUser {
    static private final Logger log = Logger.getLogger(DaasAgentConfigMonitor.class);

    /**
     * When true, the next check snapshots the config instead of comparing it. It starts true, so
     * the first check only caches.
     */
    private volatile boolean cachePending = true;

    // Cached states; accessed under synchronized(this)
    private List cachedBrokers = null;
    private Identity cachedIdentity = null;
    private String cachedBrokerThumbprint = null;

    /**
     * Returned by executeTask after every run, whether or not the monitor is ready.
     */
    private static long checkIntervalMillis = 30000; // 30 seconds


    DaasAgentConfigMonitor(JmsManager manager) {
        super(manager);
    }

    private synchronized void checkConfigChanges() {
        final AgentJmsConfig config = getManager().getConfig();
        try {

            if (cachePending) {
                // Cached state isn't set, set it...
                cachePending = false;

                cachedIdentity = config.getIdentity();
                // A copy, so the snapshot is not the list object the config returned.
                cachedBrokers = new ArrayList(config.getBrokers());
                cachedBrokerThumbprint = config.getBrokerSSLCertificateThumbprint();
                if( log.isDebugEnabled() ) {
                    log.debug("Caching identity=" + cachedIdentity + ", addresses="
                            + cachedBrokers + ", brokerTP=" + cachedBrokerThumbprint);
                }
            } else {
                // Cached state is set; check for a change in any of the values...
                boolean shouldRestartDaasAgent = false;
                final Identity configIdentity = config.getNonCachedIdentity();
                final List configBrokers = new ArrayList(config.getBrokers());
                final String configBrokerThumbprint = config.getBrokerSSLCertificateThumbprint();

                // A null identity returns without restarting, even if other values changed.
                if (configIdentity == null) {
                    // Inability to read a valid identity from DaaS agent config...
                    log.warn("DaaS agent identity is null, unable to request JMS reconnect");
                    return;
                }

                if (!configIdentity.equals(cachedIdentity)) {
                    log.info("DaaS agent identity changed to '" + configIdentity + "', require JMS reconnect");
                    shouldRestartDaasAgent = true;
                }

                // A null, empty or different (ignoring case) thumbprint requires a reconnect
                if ( (configBrokerThumbprint == null)
                        || configBrokerThumbprint.isEmpty()
                        || !configBrokerThumbprint.equalsIgnoreCase(cachedBrokerThumbprint)) {
                    log.info("DaaS broker thumbprint changed to '" + configBrokerThumbprint + "', require JMS reconnect");
                    shouldRestartDaasAgent = true;
                }

                // Returning here also drops any identity or thumbprint change found above; nothing
                // restarts while the broker list is empty.
                if (configBrokers.isEmpty()) {
                    // Unable to read any valid broker addresses from DaaS agent config...
                    log.info("DaaS broker address list empty, unable to request JMS reconnect");
                    return;
                }

                // List equality is order-sensitive, so a reordered broker list also triggers a
                // restart.
                if (!configBrokers.equals(cachedBrokers)) {
                    log.info("DaaS broker addresses changed to '" + configBrokers + "', require JMS reconnect");
                    shouldRestartDaasAgent = true;
                }

                if (shouldRestartDaasAgent) {
                    // The configured values have changed, restart to apply..
                    cachePending = true;
                    log.info("Configuration changed restarting JMS");
                    // Exits the whole process, so the config is read afresh on the next start.
                    System.exit(0);
                }
            }
        } catch (Exception e) {
            log.error("DaaS agent configuration check failed: " + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("DaaS agent configuration check failed", e);
            }
        }
    }

    @Override
    protected long executeTask() throws Exception {
        if (isReady()) {
            // Check config..
            checkConfigChanges();
        }

        return checkIntervalMillis;
    }
}

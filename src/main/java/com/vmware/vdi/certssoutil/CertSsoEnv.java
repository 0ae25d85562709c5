/*
 * Keeps one process-wide certificate SSO environment behind static methods: a config object plus a
 * connection manager that runs its own thread. Every method that touches either one locks the same
 * singleton. init builds and loads the config, builds the manager from it, starts the manager's
 * thread and then gives the manager back to the config; stop undoes this. Before init, or after
 * stop, the accessors return false, 0 or null instead of failing, but certificate requests throw.
 * Domain lookup, key-length checks and connector status analysis do not use the lock or the
 * singleton's fields.
 */
package com.vmware.vdi.certssoutil;

import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.ad.DomainInfo;
import com.vmware.vdi.certssoutil.status.ConnectorResult;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class CertSsoEnv {

    private static final Logger logger = Logger.getLogger(CertSsoEnv.class);
    /**
     * Created eagerly and never replaced, so it is the one monitor every synchronized block
     * shares; its two fields are null whenever the environment is not running.
     */
    private static CertSsoEnv instance = new CertSsoEnv();

    /**
     * A non-null config marks a started environment; stop resets it to null, so a later init can
     * start it again.
     */
    private CertSsoConfig config = null;
    private ESConnectionManager connectionManager = null;

    /**
     * Passes no token hints and no property bag, so the config loads itself through its
     * no-argument init.
     */
    public static void init(String localMachineName, String localMachineDomain) {
        init(localMachineName, localMachineDomain, null, null);
    }

    /**
     * Idempotent while started: a second call is ignored even if its arguments differ, because
     * config is already set.
     */
    public static void init(String localMachineName, String localMachineDomain, Map<String, String> tokenHintsMap, PropertyBag bag) {
        synchronized(instance) {
            if (null == instance.config) {
                logger.info("CertSso: Initializing CertSso environment");
                // The order matters here: the config is loaded before the manager is built from
                // it, and the manager's thread is started before the config receives the manager.
                instance.config = new CertSsoConfig(tokenHintsMap);
                if (null == bag) {
                    instance.config.init();
                }
                else {
                    instance.config.init(bag);
                }
                instance.connectionManager = new ESConnectionManager(localMachineName, localMachineDomain, instance.config);
                instance.connectionManager.startThread();
                instance.config.setConnectionManager(instance.connectionManager);
            }
        }
    }

    /**
     * Stops the manager's thread before finishing the config. Calling stop before init, or twice,
     * does nothing because config is already null.
     */
    public static void stop() {
        synchronized(instance) {
            if (null != instance.config) {
                logger.info("CertSso: Exiting CertSso environment");
                // Relies on connectionManager being non-null whenever config is non-null; init and
                // stop set and clear the two together under the lock.
                instance.connectionManager.stopThread();
                instance.connectionManager = null;
                instance.config.finish();
                instance.config = null;
            }
        }
    }

    /**
     * This method and the four checks after it report false on an environment that is not started,
     * so callers can treat that state as every login mode off.
     */
    public static boolean isEnabledForGssApi() {
        synchronized (instance) {
            if (null != instance.config) {
                return instance.config.isEnabledForGssApi();
            }
            return false;
        }
    }

    public static boolean isEnabledForSmartcard() {
        synchronized (instance) {
            if (null != instance.config) {
                return instance.config.isEnabledForSmartcard();
            }
            return false;
        }
    }

    public static boolean isEnabledForSmartcardNoPin() {
        synchronized (instance) {
            if (null != instance.config) {
                return instance.config.isEnabledForSmartcardNoPin();
            }
            return false;
        }
    }

    public static boolean isEnabledForUnauthenticatedAccess() {
        synchronized (instance) {
            if (null != instance.config) {
                return instance.config.isEnabledForUnauthenticatedAccess();
            }
            return false;
        }
    }

    public static boolean isEnabledForUserPassword() {
        synchronized (instance) {
            if (null != instance.config) {
                return instance.config.isEnabledForUserPassword();
            }
            return false;
        }
    }

    /**
     * Same as calling the overload below with verify set to true; returns null when no manager
     * exists.
     */
    @Deprecated
    public static Map<String, String> getESConnectivityStatus() {
        synchronized(instance) {
            if (null != instance.connectionManager) {
                return instance.connectionManager.getConnectivityStatus(true);
            }
            return null;
        }
    }

    public static Map<String, String> getESConnectivityStatus(boolean verify) {
        synchronized(instance) {
            if (null != instance.connectionManager) {
                return instance.connectionManager.getConnectivityStatus(verify);
            }
            return null;
        }
    }

    /**
     * Accepts a NetBIOS or DNS domain name and returns the DNS name from the directory query
     * manager. It reads no environment state, so it takes no lock. It returns null after logging
     * an error when the domain is not found.
     */
    public static String getDomainFqdn(String domainName) {
        DomainInfo domainInfo = DirectoryQueryManager.Factory.getInstance().getDomainInfoByNetbiosOrDnsName(domainName);
        if (null != domainInfo) {
            return domainInfo.getDnsName();
        }
        // The array fills the two placeholders: the first with the prefix text and the second with
        // the domain name.
        logger.error("{} Failed to lookup domainFqdn for domain: {}", new Object[] {"CertSso: ", domainName});
        return null;
    }
        
    /**
     * The whole call runs under the lock, so concurrent certificate requests wait for one another
     * and for init or stop. With no manager, the lock is released and ConnectorDataException is
     * thrown.
     */
    public static String sendCertgenReq(String userName, String domainName, String domainFqdn, String templateName, long timeoutSeconds, String csrData, int minKeyLength) throws CertificateGenerationError, ConnectorDataException {
        synchronized(instance) {
            if (null != instance.connectionManager) {
                return instance.connectionManager.sendCertgenReq(userName, domainName, domainFqdn, templateName, timeoutSeconds, csrData, minKeyLength);
            }
        }
        throw new ConnectorDataException("No Connection Manager available");
    }

    /**
     * A null or empty FQDN from the lookup raises CertificateGenerationError. A missing manager
     * raises ConnectorDataException from the overload, so the two exception types tell the two
     * failures apart.
     */
    public static String sendCertgenReq(String userName, String domainName, String templateName, long timeoutSeconds, String csrData, int minKeyLength) throws CertificateGenerationError, ConnectorDataException {
        String domainFqdn = getDomainFqdn(domainName);
        if (!StringUtils.isEmpty(domainFqdn)) {
            return sendCertgenReq(userName, domainName, domainFqdn, templateName, timeoutSeconds, csrData, minKeyLength);
        }
        throw new CertificateGenerationError("Failed to find domainFqdn for domainName: " + domainName);
    }

    /**
     * For example, 1024 and 2048 pass; 1016 is below the minimum, and 1028 fails the multiple-of-8
     * test because 1028 % 8 = 4.
     */
    public static boolean isKeylengthValid(int length) {
        return (length >= 1024) && ((length % 8) == 0);
    }
    
    /**
     * Pushes the config's map of string keys to connector lists into the manager. It does nothing
     * when not started and reads the manager without its own null check, relying on the pairing
     * kept by init and stop.
     */
    public static void sendConfigToAllEnrollmentServers() {
        synchronized(instance) {
            if (null != instance.config) {
                Map<String, List<ConnectorData>> config = instance.config.getEsToConnectorsMap();
                instance.connectionManager.setConfig(config);
            }
        }
    }
    
    public static List<PropertyBag> getAllEnvState() {
        synchronized(instance) {
            if (null != instance.connectionManager) {
                return instance.connectionManager.getEnvState();
            }
            return null;
        }
    }
    
    /**
     * The ConnectorDataException is logged and swallowed, so null means either that the
     * environment is not started or that no connector matched.
     */
    public static ConnectorData getConnector(String domainFqdn, String certAuthCn) {
        synchronized(instance) {
            if (null != instance.config) {
                try {
                    return instance.config.getConnector(domainFqdn, certAuthCn);
                }
                catch (ConnectorDataException ex) {
                    logger.error("CertSso: Connector not found: "+ex.toString());
                    return null;
                }
            }
            return null;
        }
    }
    
    public static void updateTemplateInfo(Map<String,TemplateInfo> templateInfoMap) {
       synchronized(instance) {
           if (null != instance.config) {
               instance.config.updateTemplateInfo(templateInfoMap);
           }
       }
    }
    
    public static List<String> getEsFqdnGlobalList() {
        synchronized(instance) {
            if (null != instance.config) {
                return instance.config.getEsFqdnGlobalList();
            }
            return null;
        }
    }

    public static Set<String> getEsFqdnGlobalListAsSet() {
        synchronized(instance) {
            if (null != instance.config) {
                return instance.config.getEsFqdnGlobalListAsSet();
            }
            return null;
        }
    }

    /**
     * Like the queue size below, this returns 0 when not started.
     */
    public static int getCertgenServiceThreadCount() {
        synchronized(instance) {
            if (null != instance.config) {
                return instance.config.getCertgenServiceThreadCount();
            }
            return 0;
        }
    }

    public static int getCertgenServiceQueueSize() {
        synchronized(instance) {
            if (null != instance.config) {
                return instance.config.getCertgenServiceQueueSize();
            }
            return 0;
        }
    }

    /**
     * The config's timeout is narrowed to int by a cast, so it must fit in the int range to come
     * through unchanged.
     */
    public static int getCertgenTimeoutMs() {
        synchronized(instance) {
            if (null != instance.config) {
                return (int)instance.config.getCertgenTimeoutMs();
            }
            return 0;
        }
    }

    public static TemplateInfo getTemplateInfo(String templateId) {
        synchronized(instance) {
            if (null != instance.config) {
                return instance.config.getTemplateInfo(templateId);
            }
            return null;
        }
    }

    public static boolean hasActiveConnector(String commonName) {
        synchronized(instance) {
            if (null != instance.config) {
                return instance.config.hasActiveConnector(commonName);
            }
            return false;
        }
    }

    /**
     * The connector and global ES list mutators return the config's own result, or false when not
     * started, so false alone does not say which case happened.
     */
    public static boolean addConnector(ConnectorData connector) {
        synchronized(instance) {
            if (null != instance.config) {
                return instance.config.addConnector(connector);
            }
            return false;
        }
    }

    public static boolean delConnector(String certAuthCn) {
        synchronized(instance) {
            if (null != instance.config) {
                return instance.config.delConnector(certAuthCn);
            }
            return false;
        }
    }

    public static boolean setConnectors(Map<String, ConnectorData> newConnectors) {
        synchronized(instance) {
            if (null != instance.config) {
                return instance.config.setConnectors(newConnectors);
            }
            return false;
        }
    }

    /**
     * Unlike the two-argument lookup, this catch falls through to the shared return null after
     * logging.
     */
    public static ConnectorData getConnector(String certAuthCn) {
        synchronized(instance) {
            if (null != instance.config) {
                try {
                    return instance.config.getConnector(certAuthCn);
                }
                catch (ConnectorDataException ex) {
                    logger.error("CertSso: getConnector error: "+ex.toString());
                }
            }
            return null;
        }
    }

    public static List<ConnectorData> getAllConnectors() {
        synchronized(instance) {
            if (null != instance.config) {
                return instance.config.getAllConnectors();
            }
            return null;
        }
    }

    public static boolean setGlobalEsFqdns(Set<String> esFqdnSet) {
        synchronized(instance) {
            if (null != instance.config) {
                return instance.config.setGlobalEsFqdns(esFqdnSet);
            }
            return false;
        }
    }

    public static boolean addEsFqdnToGlobalList(String esFqdn) {
        synchronized(instance) {
            if (null != instance.config) {
                return instance.config.addEsFqdnToGlobalList(esFqdn);
            }
            return false;
        }
    }

    public static boolean delEsFqdnFromGlobalList(String esFqdn) {
        synchronized(instance) {
            if (null != instance.config) {
                return instance.config.delEsFqdnFromGlobalList(esFqdn);
            }
            return false;
        }
    }

    /**
     * Builds a new analyzer on every call, outside the lock.
     */
    public static List<ConnectorResult> getAllConnectorStatus() {
        ConnectorStatusAnalyzer analyzer = new ConnectorStatusAnalyzer();
        return analyzer.getAllConnectorStatus();
    }

}

/*
 * Loads the service's XML configuration once, when the class is first initialized, and exposes
 * each value through static getters. The static initializer has the shared parser load the
 * resource, then reads each setting by its path into a static field, with null as the default, so
 * a missing element leaves its field null. The conf directory is not read from the file but
 * derived from the root directory. Any failure while loading is logged and becomes a
 * ServiceInitializationException, which makes class initialization fail. Four setters hand a new
 * value and the file name to the parser, and update the cached field only if that call does not
 * throw; every other value stays as read at load time.
 */
package com.vmware.vim.sms.util;

import com.vmware.vim.sms.fault.ServiceInitializationException;
import com.vmware.vim.storage.common.util.XmlParser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wrapper class for reading the SMS service configuration.
 */
public class ServiceConfig {

    /** Log instance */
    private static final Log log = LogFactory.getLog(ServiceConfig.class);

    /** Name of the configuration file for SMS service. */
    private static String CONFIG_FILE_NAME = "sms-config.xml";

    /** XPath constants. */
    private static final String PATH_SEPARATOR = "/";

    /** Parser used for reading the configuration file. */
    private static XmlParser configParser = new XmlParser();

    /** SMS specific information */
    private static String rootDir = null;
    /**
     * Certificate folder as read from the configuration; it is null when the element is absent,
     * and unlike rootDir its absence does not stop initialization.
     */
    private static String certDir = null;
    /**
     * Starts as the value read at load time and is replaced only by setServerGuid, after the new
     * value has gone to the parser without error.
     */
    private static String serverGuid = null;
    /**
     * Like every Integer, Long and Boolean field here, this keeps the boxed null when its element
     * is missing, so callers that unbox it to a primitive would get a NullPointerException.
     */
    private static Integer maxCompletedTasks = null;
    private static Integer corePoolSize = null;
    private static Integer maxPoolSize = null;
    /**
     * Polling interval and timeout of the vasa task manager, both read from the vasaTaskManager
     * element.
     */
    private static Integer vasaTaskPollingInterval = null;
    private static Integer vasaTaskPollingTimeout = null;
    private static Boolean sampleVpContext = null;
    private static Boolean allowHttpUrlForVasaProviders = null;
    private static Boolean allowHttpChunkingForVasaProviders = null;
    /**
     * The only Boolean here that can change after load, through setUpgradeOngoing.
     */
    private static Boolean upgradeOngoing = null;
    private static Integer initRetryInterval = null;
    private static Integer defaultSyncInterval = null;
    private static Integer vasaProviderSyncOnConfigEventInterval = null;
    private static Integer vasaProviderSyncRetryInterval = null;
    private static Integer heartbeatCountToTriggerFailover = null;
    private static Integer vasaClientRetryInterval = null;
    private static Integer vasaClientMaxRetryTimes = null;
    private static Integer ongoingFailoverGetActiveProviderRetryLimit = null;
    private static Integer vasaProviderInfoXdbUpdateRetryInterval = null;
    /**
     * Derived from rootDir in the static initializer rather than read from the file, so once the
     * class has loaded it ends in /conf.
     */
    private static String confDir = null;
    private static Integer qsRetryAttempt = null;
    private static Integer qsRetryInterval = null;
    private static Integer vmafdRetryAttempt = null;
    private static Integer vmafdRetryInterval = null;
    /**
     * Read as a Long, while the other interval settings of the service element are Integer.
     */
    private static Long deleteDataFromProviderInterval = null;
    /**
     * Both passwords can be replaced at runtime through their setters, which update these fields
     * only after the parser call returns normally.
     */
    private static String smsKeyStorePassword = null;
    private static String smsTrustStorePassword = null;
    /**
     * Names of three stores, kept as plain strings; this class does not check that any of them is
     * present.
     */
    private static String smsStoreName = null;
    private static String trustedRootsStoreName = null;
    private static String vpxdExtensionStoreName = null;
    /**
     * Health manager settings, read from the HealthManager element.
     */
    private static Integer serviceHealthPollInterval = null;
    private static Integer certCheckDuration = null;
    /**
     * Connection pool and timeout settings for the vasa client; the getter for
     * connectionTimeoutInMilliseconds is named getVasaClientConnectionTimeoutInMilliseconds.
     */
    private static Integer maxTotalConnections = null;
    private static Integer maxConnectionsPerHost = null;
    private static Integer connectionTimeoutInMilliseconds = null;
    private static Integer rawConnectionTimeoutInMilliseconds = null;
    /**
     * Two token lifetimes read from separate elements; this class does not relate one value to the
     * other.
     */
    private static Integer ssoTokenLifetime = null;
    private static Integer minSsoTokenLifetime = null;
    private static String componentManagerUrl = null;
    private static String smsServiceId = null;
    /**
     * Certificate lifetime is read in days and in seconds from two separate elements, and neither
     * is computed from the other.
     */
    private static Integer certificateLifetimeInDays = null;
    private static Integer certificateLifetimeInSeconds = null;
    /**
     * Read as a Long, as is certificatePollingIntervalInSeconds, while the day-based certificate
     * values are Integer.
     */
    private static Long caPollingInterval = null;
    private static Integer caRetryAttempts = null;
    private static Integer certificatePollingIntervalInDays = null;
    private static Long certificatePollingIntervalInSeconds = null;
    private static Integer certificateSoftLimitInDays = null;
    private static Integer certificateHardLimitInDays = null;
    /**
     * Polling interval and its default come from two separate elements; this class does not fall
     * back from one to the other.
     */
    private static Integer vmcaRootCertAndCrlPollingIntervalMins = null;
    private static Integer vmcaRootCertAndCrlPollingDefaultIntervalMins = null;
    /**
     * Cache database directory, mode and size, exposed exactly as read, with no check on the mode
     * string.
     */
    private static String cacheDbDir = null;
    private static String cacheDbMode = null;
    private static Integer cacheDbSize = null;

    static {
        // Any exception from loading or reading lands in the catch below, including a
        // NullPointerException when rootDir is absent.
        try {
            // Load configuration from resource
            configParser.loadResource(CONFIG_FILE_NAME);

            // Read all configuration properties

            // root of SMS Service home
            rootDir = configParser.getString("/config/service/rootDir", /* default */
                    null);

            // point to folder of certificates
            certDir = configParser.getString("/config/service/certDir", /* default*/
                    null);

            // Internal GUID of the instance of the SMS Service.
            serverGuid = configParser.getString("/config/service/serverGuid",
                    /* default */ null);

            // Read task manager settings
            maxCompletedTasks = configParser.getInteger(
                    "/config/service/taskManager/maxCompletedTasks",
                    /* default */ null);
            corePoolSize = configParser.getInteger(
                    "/config/service/taskManager/corePoolSize",
                    /* default */ null);
            maxPoolSize = configParser.getInteger(
                    "/config/service/taskManager/maxPoolSize",
                    /* default */ null);

            // Read vasa task manager configuration
            vasaTaskPollingInterval = configParser.getInteger(
                    "/config/service/vasaTaskManager/pollingInterval",
                    /* default */ null);
            vasaTaskPollingTimeout = configParser.getInteger(
                    "/config/service/vasaTaskManager/pollingTimeout",
                    /* default */ null);

            // Sample Vp context flag
            sampleVpContext = configParser.getBoolean(
                    "/config/service/sampleVpContext", /* default */ null);

            // allow http support for urls flag
            allowHttpUrlForVasaProviders = configParser.getBoolean(
                    "/config/service/allowHttpUrlForVasaProviders", /* default */ null);

            // allow http-chunking for vasa providers
            allowHttpChunkingForVasaProviders = configParser.getBoolean(
                    "/config/service/allowHttpChunkingForVasaProviders", /* default */ null);

            // This flag is set when upgrade is ongoing
            upgradeOngoing = configParser.getBoolean(
                    "/config/service/upgradeOngoing", /* default */ null);

            // Interval for deleting the data from provider
            deleteDataFromProviderInterval = configParser.getLong(
                    "/config/service/deleteDataFromProviderInterval", /* default */ null);

            // init retry interval.
            initRetryInterval = configParser.getInteger(
                    "/config/service/initRetryInterval",
                    /* default */ null);

            // defaultSyncInterval
            defaultSyncInterval = configParser.getInteger(
                    "/config/service/defaultSyncInterval",
                    /* default */ null);

            // vasaProviderSyncRetryInterval
            vasaProviderSyncRetryInterval = configParser.getInteger(
                    "/config/service/vasaProviderSyncRetryInterval",
                    /* default */ null);

            // vasaProviderSyncOnConfigEventInterval
            vasaProviderSyncOnConfigEventInterval = configParser.getInteger(
                    "/config/service/vasaProviderSyncOnConfigEventInterval",
                    /* default */ null);

            // heartbeatCountToTriggerFailover
            heartbeatCountToTriggerFailover = configParser.getInteger(
                    "/config/service/failover/heartbeatCountToTriggerFailover",
                    /* default */ null);

            // vasaClientRetryInterval
            vasaClientRetryInterval = configParser.getInteger(
                    "/config/service/failover/vasaClientRetryInterval",
                    /* default */ null);

            // vasaClientMaxRetryTimes
            vasaClientMaxRetryTimes = configParser.getInteger(
                    "/config/service/failover/vasaClientMaxRetryTimes",
                    /* default */ null);

            // ongoingFailoverGetActiveProviderRetryLimit
            ongoingFailoverGetActiveProviderRetryLimit = configParser.getInteger(
                    "/config/service/failover/ongoingFailoverGetActiveProviderRetryLimit",
                    /* default */ null);

            // vasaProviderInfoXdbUpdateRetryInterval
            vasaProviderInfoXdbUpdateRetryInterval = configParser.getInteger(
                    "/config/service/vasaProviderInfoXdbUpdateRetryInterval",
                    /* default */ null);

            // rootDir must be present: if its element is missing, rootDir is null, this call
            // throws NullPointerException, and the catch turns that into a failed initialization.
            // The test avoids a doubled slash, e.g. /opt/sms/ gives /opt/sms/conf and /opt/sms
            // also gives /opt/sms/conf. It must stay after rootDir is read.
            if (rootDir.endsWith(PATH_SEPARATOR)) {
                confDir = rootDir + "conf";
            } else {
                confDir = rootDir + PATH_SEPARATOR + "conf";
            }

            // Read QS connection retry configuration
            qsRetryAttempt = configParser.getInteger(
                    "/config/service/qsConnection/retryAttempt", /* default */ null);
            qsRetryInterval = configParser.getInteger(
                    "/config/service/qsConnection/retryInterval", /* default */ null);

            // Read VMafd connection retry configuration
            vmafdRetryAttempt = configParser.getInteger(
                    "/config/service/vmafdConnection/retryAttempt", /* default */ null);
            vmafdRetryInterval = configParser.getInteger(
                    "/config/service/vmafdConnection/retryInterval", /* default */ null);

            // Read keystore and TrustStore names and passwords
            smsKeyStorePassword = configParser.getString(
                    "/config/service/keyStorePassword", /* default */ null);
            smsTrustStorePassword = configParser.getString(
                    "/config/service/trustStorePassword", /* default */ null);
            smsStoreName = configParser.getString(
                    "/config/service/smsStoreName", /* default */ null);
            trustedRootsStoreName = configParser.getString(
                    "/config/service/trustedRootsStoreName", /* default */ null);
            vpxdExtensionStoreName = configParser.getString(
                    "/config/service/vpxdExtensionStoreName", /* default */ null);

            // Read Health Manager configuration
            serviceHealthPollInterval = configParser.getInteger(
                    "/config/service/HealthManager/serviceHealthPollInterval", /* default */ null);
            certCheckDuration = configParser.getInteger(
                    "/config/service/HealthManager/certCheckDuration", /* default */ null);

            // Read vasaClient configuration
            maxTotalConnections = configParser.getInteger(
                    "/config/service/vasaClient/maxTotalConnections", /* default */ null);
            maxConnectionsPerHost = configParser.getInteger(
                    "/config/service/vasaClient/maxConnectionsPerHost", /* default */ null);
            connectionTimeoutInMilliseconds = configParser.getInteger(
                    "/config/service/vasaClient/connectionTimeoutInMilliseconds", /* default */ null);
            // Read from its own element, separate from connectionTimeoutInMilliseconds; neither
            // value is derived from the other.
            rawConnectionTimeoutInMilliseconds = configParser.getInteger(
                    "/config/service/vasaClient/rawConnectionTimeoutInMilliseconds",
                    /* default */ null);

            // Read solution user configuration
            ssoTokenLifetime = configParser.getInteger(
                    "/config/service/solutionUser/ssoTokenLifetime", /* default */ null);
            minSsoTokenLifetime = configParser.getInteger(
                    "/config/service/solutionUser/minSsoTokenLifetime", /* default */ null);

            // Read Component Manager url
            componentManagerUrl = configParser.getString(
                    "/config/service/componentManager/url", /* default */ null);

            // Read SMS service id
            smsServiceId = configParser.getString(
                    "/config/service/componentManager/smsServiceId", /* default */ null);

            // Read certificate configuration
            certificateLifetimeInDays = configParser.getInteger(
                    "/config/service/certificateAuthority/certificateLifetimeInDays",
                    /* default */ null);
            certificateLifetimeInSeconds = configParser.getInteger(
                    "/config/service/certificateAuthority/certificateLifetimeInSeconds",
                    /* default */ null);
            caPollingInterval = configParser.getLong(
                    "/config/service/certificateAuthority/caPollingInterval",
                    /* default */ null);
            caRetryAttempts = configParser.getInteger(
                    "/config/service/certificateAuthority/caRetryAttempts",
                    /* default */ null);
            certificatePollingIntervalInDays = configParser.getInteger(
                    "/config/service/certificateAuthority/certificatePollingIntervalInDays",
                    /* default */ null);
            certificatePollingIntervalInSeconds = configParser.getLong(
                    "/config/service/certificateAuthority/certificatePollingIntervalInSeconds",
                    /* default */ null);
            certificateSoftLimitInDays = configParser.getInteger(
                    "/config/service/certificateAuthority/certificateSoftLimitInDays",
                    /* default */ null);
            certificateHardLimitInDays = configParser.getInteger(
                    "/config/service/certificateAuthority/certificateHardLimitInDays",
                    /* default */ null);
            vmcaRootCertAndCrlPollingIntervalMins = configParser.getInteger(
                    "/config/service/certificateAuthority/vmcaRootCertAndCrlPollingIntervalMins",
                    /* default */ null);
            vmcaRootCertAndCrlPollingDefaultIntervalMins = configParser.getInteger(
                    "/config/service/certificateAuthority/vmcaRootCertAndCrlPollingDefaultIntervalMins",
                    /* default */ null);

            // The H2 cache database: its directory, mode (file or memory) and cache size in MB
            cacheDbDir = configParser.getString("/config/service/cacheDb/dir",
                    /* default */ null);
            // The mode is kept as a raw string; nothing here limits it to particular values.
            cacheDbMode = configParser.getString("/config/service/cacheDb/mode",
                    /* default */ null);
            cacheDbSize = configParser.getInteger("/config/service/cacheDb/size",
                    /* default */ null);

            // The guard skips building the message when debug logging is off.
            if (log.isDebugEnabled()) {
                log.debug("Read SMS configuration information successfully" );
            }
        } catch (Exception e) {
            // The original exception is recorded only in this log entry, because the exception
            // thrown next is built without a cause.
            log.error("Error reading SMS configuration file: " + CONFIG_FILE_NAME, e);
            // Thrown from a static initializer, so it must be unchecked. The JVM wraps it in
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw new ServiceInitializationException();
        }
    }

    /**
     * Writes first and caches second: the parser gets the path, the new value and the file name,
     * and getServerGuid returns the new GUID only if that call returns normally.
     */
    public static void setServerGuid(String serverGuid) {
        try {
            configParser.putString("/config/service/serverGuid", serverGuid,
                    CONFIG_FILE_NAME);
        } catch (Exception e) {
            // The failure is logged and rethrown unchecked with its cause attached, and serverGuid
            // keeps its old value.
            log.error("Error setting new server GUID", e);
            throw new RuntimeException("Error setting new server GUID", e);
        }

        // The parameter shadows the field, hence the class-qualified name.
        ServiceConfig.serverGuid = serverGuid;
    }

    /**
     * Same write-then-cache order as setServerGuid, applied to the keystore password element.
     */
    public static void setSmsKeyStorePassword(String keyStorePassword) {
        try {
            configParser.putString("/config/service/keyStorePassword", keyStorePassword, CONFIG_FILE_NAME);
        } catch (Exception e) {
            // After a failed write, getSmsKeyStorePassword keeps returning the previous password.
            log.error("Error setting keystore password", e);
            throw new RuntimeException("Error setting keystore password", e);
        }

        ServiceConfig.smsKeyStorePassword = keyStorePassword;
    }

    /**
     * Same write-then-cache order, applied to the truststore password element.
     */
    public static void setSmsTrustStorePassword(String trustStorePassword) {
        try {
            configParser.putString("/config/service/trustStorePassword", trustStorePassword, CONFIG_FILE_NAME);
        } catch (Exception e) {
            log.error("Error setting truststore password", e);
            throw new RuntimeException("Error setting truststore password", e);
        }

        ServiceConfig.smsTrustStorePassword = trustStorePassword;
    }

    /**
     * Returns null when the element was missing from the file.
     */
    public static Boolean getAllowHttpChunkingForVasaProviders() {
        return allowHttpChunkingForVasaProviders;
    }

    /**
     * Returns the boxed flag. It is null if the element was absent and setUpgradeOngoing has not
     * been called, so unboxing it in a condition would then throw.
     */
    public static Boolean isUpgradeOngoing() {
        return upgradeOngoing;
    }

    /**
     * Writes the flag as text through String.valueOf: Boolean.TRUE becomes true, and a null
     * argument becomes the text null. The Boolean is cached only if that write does not throw.
     */
    public static void setUpgradeOngoing(Boolean upgradeOngoing) {
        try {
            if (log.isDebugEnabled()) {
                // Reads the field before it is reassigned below, so the message shows both the old
                // and the new value.
                log.debug(
                        "upgradeOngoing is currently set as " +
                        ServiceConfig.upgradeOngoing +
                        ". Now, setting to " +
                        upgradeOngoing);
            }

            configParser.putString(
                    "/config/service/upgradeOngoing",
                    String.valueOf(upgradeOngoing),
                    CONFIG_FILE_NAME);
        } catch (Exception e) {
            log.error("Error setting upgradeOngoing", e);
            throw new RuntimeException("Error setting upgradeOngoing", e);
        }

        // Stores the caller's Boolean as given, including null.
        ServiceConfig.upgradeOngoing = upgradeOngoing;
    }

    public static String getRootDir() {
        // Never null once the class has loaded, because a missing rootDir makes initialization
        // fail.
        return rootDir;
    }

    public static String getCertDir() {
        // May be null, since the initializer reads certDir without using it.
        return certDir;
    }

    public static String getServerGuid() {
        // Returns the value from the latest successful setServerGuid call, or else the value read
        // at load.
        return serverGuid;
    }

    public static Integer getMaxCompletedTasks() {
        return maxCompletedTasks;
    }

    public static Integer getCorePoolSize() {
        return corePoolSize;
    }

    public static Integer getMaxPoolSize() {
        return maxPoolSize;
    }

    public static Boolean getSampleVpContext() {
        return sampleVpContext;
    }

    public static Boolean getAllowHttpUrlForVasaProviders() {
        return allowHttpUrlForVasaProviders;
    }

    public static Integer getInitRetryInterval() {
        return initRetryInterval;
    }

    public static Integer getVasaProviderSyncRetryInterval() {
        return vasaProviderSyncRetryInterval;
    }

    public static Integer getVasaProviderSyncOnConfigEventInterval() {
        return vasaProviderSyncOnConfigEventInterval;
    }

    public static Integer getHeartbeatCountToTriggerFailover() {
        return heartbeatCountToTriggerFailover;
    }

    public static Integer getVasaClientRetryInterval() {
        return vasaClientRetryInterval;
    }

    public static Integer getVasaClientMaxRetryTimes() {
        return vasaClientMaxRetryTimes;
    }

    public static Integer getOngoingFailoverGetActiveProviderRetryLimit() {
        return ongoingFailoverGetActiveProviderRetryLimit;
    }

    public static Integer getDefaultSyncInterval() {
        return defaultSyncInterval;
    }

    public static Integer getVasaProviderInfoXdbUpdateRetryInterval() {
        return vasaProviderInfoXdbUpdateRetryInterval;
    }

    public static String getConfDir() {
        // Returns rootDir followed by conf, with a slash inserted only when rootDir does not
        // already end in one.
        return confDir;
    }

    public static Integer getQsRetryAttempt() {
        return qsRetryAttempt;
    }

    public static Integer getQsRetryInterval() {
        return qsRetryInterval;
    }

    public static Integer getVmafdRetryAttempt() {
        return vmafdRetryAttempt;
    }

    public static Integer getVmafdRetryInterval() {
        return vmafdRetryInterval;
    }

    public static String getSmsKeyStorePassword() {
        // Returns the password held in memory, which setSmsKeyStorePassword replaces.
        return smsKeyStorePassword;
    }

    public static String getSmsTrustStorePassword() {
        return smsTrustStorePassword;
    }

    public static String getSmsStoreName() {
        return smsStoreName;
    }

    public static String getTrustedRootsStoreName() {
        return trustedRootsStoreName;
    }

    public static String getVpxdExtensionStoreName() {
        return vpxdExtensionStoreName;
    }

    public static Integer getMaxTotalConnections() {
        return maxTotalConnections;
    }

    public static Integer getMaxConnectionsPerHost() {
        return maxConnectionsPerHost;
    }

    public static Integer getVasaClientConnectionTimeoutInMilliseconds() {
        // Returns connectionTimeoutInMilliseconds; the getter name adds a VasaClient prefix that
        // the field does not have.
        return connectionTimeoutInMilliseconds;
    }

    public static Integer getRawConnectionTimeoutInMilliseconds() {
        return rawConnectionTimeoutInMilliseconds;
    }

    public static Integer getServiceHealthPollInterval() {
        return serviceHealthPollInterval;
    }

    public static Integer getCertCheckDuration() {
        return certCheckDuration;
    }

    public static Long getDeleteDataFromProviderInterval() {
        // Returns a Long, unlike most of the interval getters here.
        return deleteDataFromProviderInterval;
    }

    public static Integer getSsoTokenLifetime() {
        return ssoTokenLifetime;
    }

    public static Integer getMinSsoTokenLifetime() {
        return minSsoTokenLifetime;
    }

    public static String getComponentManagerUrl() {
        return componentManagerUrl;
    }

    public static String getSMSServiceId() {
        // Returns the value read from the componentManager section.
        return smsServiceId;
    }

    public static Integer getVasaTaskPollingInterval() {
        return vasaTaskPollingInterval;
    }

    public static Integer getVasaTaskPollingTimeout() {
        return vasaTaskPollingTimeout;
    }

    public static Integer getCertificateLifetimeInDays() {
        // Independent of getCertificateLifetimeInSeconds; no conversion between days and seconds
        // happens here.
        return certificateLifetimeInDays;
    }

    public static Integer getCertificateLifetimeInSeconds() {
        return certificateLifetimeInSeconds;
    }

    public static Long getCaPollingInterval() {
        return caPollingInterval;
    }

    public static Integer getCaRetryAttempts() {
        return caRetryAttempts;
    }

    public static Integer getCertificatePollingIntervalInDays() {
        return certificatePollingIntervalInDays;
    }

    public static Long getCertificatePollingIntervalInSeconds() {
        return certificatePollingIntervalInSeconds;
    }

    public static Integer getCertificateSoftLimitInDays() {
        return certificateSoftLimitInDays;
    }

    public static Integer getCertificateHardLimitInDays() {
        return certificateHardLimitInDays;
    }

    public static Integer getVmcaRootCertAndCrlPollingIntervalMins() {
        // This value and its default come from separate elements; this class does not substitute
        // one for the other when one is missing.
        return vmcaRootCertAndCrlPollingIntervalMins;
    }

    public static Integer getVmcaRootCertAndCrlPollingDefaultIntervalMins() {
        return vmcaRootCertAndCrlPollingDefaultIntervalMins;
    }

    public static String getCacheDbDir() {
        return cacheDbDir;
    }

    public static String getCacheDbMode() {
        return cacheDbMode;
    }

    public static Integer getCacheDbSize() {
        // Returns the size as read; the initializer's comment gives its unit as MB.
        return cacheDbSize;
    }
}

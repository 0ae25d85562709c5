package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.ClassLoadingUtil;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.vimclient.VimClientConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Hands out one connection per VimClientConfig, kept in a static map. All access to the map goes
 * through padLock.
 */
public class VcConnectionFactory {

    private static volatile VcConnectionFactory singleton = null;
    private static final Object padLock = new Object();

    /**
     * The map is keyed by VimClientConfig equality, so equal configs share one entry.
     */
    protected static final Map<VimClientConfig, IVcConnection> vcConnMap =
                new HashMap<VimClientConfig, IVcConnection>();
    private static final CPLogger log = new CPLogger(VcConnectionFactory.class);
    
    /**
     * Profiling settings for the VC subsystem.
     */
    private static VcProfilingInfo __ProfilingInfo;

    /**
     * Every new instance resets the static profiling and property collector settings: a 60 s
     * collector timeout and a 1 s maximum wait.
     */
    public VcConnectionFactory() {

        Boolean enableProfiling = (Boolean) ConfigManager.getProperty(NamedConfigKey.CP_ENABLE_PROFILING);
        setProfilingInfo(new VcProfilingInfo(enableProfiling));

        /**
         * Timeout (in seconds) for the VC property collector.
         */
        setPropertyCollectorTimeout(TimeSpan.fromSeconds(60));

        /**
         * The maximum time(seconds) that we wait for a sequence of updates before returning.
         */
        setPropertyCollectorMaxWaitSeconds(TimeSpan.fromSeconds(1));
    }

    /**
     * Return the singleton vc connection factory.
     * @return vc connection factory.
     * @throws CPException e.
     */
    public static VcConnectionFactory getInstance()
            throws CPException {

        // This is double-checked locking. The volatile field makes the unlocked read see a fully
        // built instance.
        if (singleton != null) {

            return singleton;
        }

        synchronized (padLock) {

            if (singleton == null) {

                try {

                    // The instance is created through ClassLoadingUtil, and any failure is
                    // rethrown as CPException.
                    singleton = (VcConnectionFactory) ClassLoadingUtil
                                .createInstance(VcConnectionFactory.class);
                } catch (Exception e) {

                    log.fatal("Failed to get VcConnectionFactory instance", e);
                    throw new CPException(e);
                }
            }
        }

        return singleton;
    }

    /**
     * Returns the VC connection object associated with the VC client.
     * @param vimClientConfig User provided VC client parameters.
     * @return Connection information.
     * @throws CPException
     */
    public IVcConnection getVcConnection(VimClientConfig vimClientConfig)
            throws CPException {

        // The constructor sets the profiling info, so this holds once getInstance() has run.
        Assert.notNull(getProfilingInfo(), "Profiling element should be set before using VC subsystem.");
        IVcConnection connection = null;

        synchronized (padLock) {

            Assert.that(StringUtils.isNotEmpty(vimClientConfig.getId()),
                    "vimClientConfig Id is null.");
            // A connection is created only the first time a config is seen. Later calls with an
            // equal config get that same object.
            if  (!vcConnMap.containsKey(vimClientConfig)) {

                VcConnection newConnection = new VcConnection(vimClientConfig);
                vcConnMap.put(vimClientConfig, newConnection);
            }
            connection = vcConnMap.get(vimClientConfig);
        }

        return connection;
    }

    /**
     * Returns all the VC connections.
     * @return Connection information.
     */
    public static Collection<IVcConnection> getAllVcConnections() {

        synchronized (padLock) {
            // The returned collection is a copy taken under the lock, so later changes do not show
            // through.
            return Collections.unmodifiableCollection(new ArrayList<IVcConnection>(vcConnMap.values()));
        }
    }

    /**
     * Removes the VC client connection from the client connection Map. Should
     * be invoked when the client does not need the connection and would like to
     * logout and clean it.
     * @param vimClientConfig User provided VC client parameters.
     */
    public static void unregisterVcClient(VimClientConfig vimClientConfig) {

        synchronized (padLock) {

            unregisterVcClientNoLock(vimClientConfig);
        }
    }

    private static void unregisterVcClientNoLock(VimClientConfig vimClientConfig) {

        Assert.that(StringUtils.isNotEmpty(vimClientConfig.getId()),
                       "VC client Id is null.");
        // A config that is not registered is a no-op.
        if (vcConnMap.containsKey(vimClientConfig)) {

            Set<VimClientConfig> matchingKeys = new HashSet<VimClientConfig>();
            for (Map.Entry<VimClientConfig, IVcConnection> entry : vcConnMap.entrySet()) {

                if (vimClientConfig.canVcConnectionBeShared(entry.getKey())) {

                    matchingKeys.add(entry.getKey());
                }
            }

            // The connection is shut down only when exactly one registered key matches. With more
            // matches the entry is just removed.
            if (matchingKeys.size() == 1) {

                vcConnMap.get(vimClientConfig).shutdown();
            }

            vcConnMap.remove(vimClientConfig);
        }
    }

    public static void shutdown() throws CPException {

        synchronized (padLock) {

            // iterate over a copy, unregistering removes entries from the map
            for (VimClientConfig key : new HashSet<VimClientConfig>(vcConnMap.keySet())) {

                try {
                    unregisterVcClientNoLock(key);
                } catch (Exception ex) {

                    // A failure on one entry is logged, and the loop goes on with the rest.
                    log.warn(
                             "Unable to shutdown VcConnection: " + vcConnMap.get(key)
                             + ". Error: " + ex.getMessage());
                    if (log.isDebugEnabled()) {

                        log.debug(
                                  "Unable to shutdown VcConnection: " + vcConnMap.get(key), ex);
                    }
                }
            }

            // This also drops entries whose unregistering threw, without shutting those
            // connections down.
            vcConnMap.clear();
        }
    }

    /**
     * Timeout for the VC property collector.
     */
    private static TimeSpan __PropertyCollectorTimeout;
    public static void setPropertyCollectorTimeout(TimeSpan value) {

        __PropertyCollectorTimeout = value;
    }
    public static TimeSpan getPropertyCollectorTimeout() {

        return __PropertyCollectorTimeout;
    }

    /**
     * Time interval that we wait for a sequence of updates before returning.
     */
    private static TimeSpan __PropertyCollectorMaxWaitSeconds;
    public static void setPropertyCollectorMaxWaitSeconds(TimeSpan value) {

        __PropertyCollectorMaxWaitSeconds = value;
    }
    public static TimeSpan getPropertyCollectorMaxWaitSeconds() {

        return __PropertyCollectorMaxWaitSeconds;
    }

    /**
     * Task timeout.
     */
    private static TimeSpan __VcTaskTimeout =
            (TimeSpan)ConfigManager.getProperty(NamedConfigKey.VC_TASK_TIMEOUT);
    public static void setVcTaskTimeout(TimeSpan value) {

        __VcTaskTimeout = value;
    }
    public static TimeSpan getVcTaskTimeout() {

        return __VcTaskTimeout;
    }
}

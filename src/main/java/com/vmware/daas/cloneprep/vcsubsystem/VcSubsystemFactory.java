/*
 * Hands out one IVcSubsystem per VimClientConfig and lets configs that can share a VC connection
 * share one subsystem instance. The factory is a lazily created singleton. Its constructor sets
 * static profiling and property-collector settings, and getVcSubsystem asserts that profiling info
 * is set, so an instance must be built before a subsystem is requested. All access to the static
 * map goes through padLock. getVcSubsystem reuses or creates a subsystem, unregisterVcClient
 * removes one config, and shutdown unregisters every config and then empties the map. Creating a
 * new subsystem also starts a ParentVmRecoverer thread.
 */
package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPConnectionException;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.ClassLoadingUtil;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.internalvm.ParentVmRecoverer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Factory that provides the VC subsystem instances, one per shareable VC
 * connection.
 */
public class VcSubsystemFactory {

   /**
    * volatile lets the unlocked check in getInstance see a fully built instance once another
    * thread has published it.
    */
   private static volatile VcSubsystemFactory singleton;

   /**
    * One lock guards both singleton creation and every read or write of subsystemMap, which is a
    * plain HashMap.
    */
   private static final Object padLock = new Object();

   /**
    * Several keys can map to the same IVcSubsystem instance when their connections are shared.
    */
   protected static final Map<VimClientConfig, IVcSubsystem> subsystemMap = new HashMap<VimClientConfig, IVcSubsystem>();

   private static final Logger log = Logger.getLogger(VcSubsystemFactory.class);

   private static VcProfilingInfo __ProfilingInfo;

   private static TimeSpan __PropertyCollectorTimeout;

   private static TimeSpan __PropertyCollectorMaxWaitSeconds;

   /**
    * Double-checked locking. The fast path skips the lock once the singleton exists. Any failure
    * in ClassLoadingUtil.createInstance is logged and rethrown wrapped in CPException.
    */
   public static VcSubsystemFactory getInstance() throws CPException {
      if (singleton != null) {
         return singleton;
      }
      synchronized (padLock) {
         if (singleton == null) {
            try {
               singleton = (VcSubsystemFactory) ClassLoadingUtil
                     .createInstance(VcSubsystemFactory.class);
            } catch (final Exception e) {
               log.fatal("Failed to get VcSubsystemFactory instance", e);
               throw new CPException(e);
            }
         }
      }

      return singleton;
   }

   /**
    * Each construction resets the static settings. The property-collector values are fixed at 60 s
    * and 1 s, and the profiling flag comes from configuration and is cast to Boolean.
    */
   public VcSubsystemFactory() {
      final Boolean enableProfiling = (Boolean) ConfigManager.getProperty(
            NamedConfigKey.CP_ENABLE_PROFILING);
      setProfilingInfo(new VcProfilingInfo(enableProfiling));

      setPropertyCollectorTimeout(TimeSpan.fromSeconds(60));
      setPropertyCollectorMaxWaitSeconds(TimeSpan.fromSeconds(1));
   }

   public static VcProfilingInfo getProfilingInfo() {
      return __ProfilingInfo;
   }

   public static void setProfilingInfo(final VcProfilingInfo value) {
      __ProfilingInfo = value;
   }

   public static TimeSpan getPropertyCollectorTimeout() {
      return __PropertyCollectorTimeout;
   }

   public static void setPropertyCollectorTimeout(final TimeSpan value) {
      __PropertyCollectorTimeout = value;
   }

   public static TimeSpan getPropertyCollectorMaxWaitSeconds() {
      return __PropertyCollectorMaxWaitSeconds;
   }

   public static void setPropertyCollectorMaxWaitSeconds(final TimeSpan value) {
      __PropertyCollectorMaxWaitSeconds = value;
   }

   /**
    * Read once when the class is initialised, not by the constructor, so after that only
    * setVcTaskTimeout changes it.
    */
   private static TimeSpan __VcTaskTimeout = (TimeSpan) ConfigManager.getProperty(
         NamedConfigKey.VC_TASK_TIMEOUT);

   public static TimeSpan getVcTaskTimeout() {
      return __VcTaskTimeout;
   }

   public static void setVcTaskTimeout(final TimeSpan value) {
      __VcTaskTimeout = value;
   }

   /**
    * The assertion fails unless setProfilingInfo has run, which the constructor does.
    */
   public IVcSubsystem getVcSubsystem(final VimClientConfig vimClientConfig)
         throws CPConnectionException, CPVcException, CPVcSubsystemException {

      Assert.notNull(getProfilingInfo(), "Profiling element should be set before using VC subsystem.");
      synchronized (padLock) {
         return getVcSubsystemNoLock(vimClientConfig);
      }
   }

   public static Collection<IVcSubsystem> getAllVcSubsystems() {
      synchronized (padLock) {
         // Returns a read-only copy of the map's values. A subsystem shared by several
         // configs appears once per config.
         return Collections.unmodifiableCollection(new ArrayList<>(subsystemMap.values()));
      }
   }

   public static void unregisterVcClient(
         final VimClientConfig vimClientConfig) {
      synchronized (padLock) {
         unregisterVcClientNoLock(vimClientConfig);
      }
   }

   /**
    * A failure for one key is logged, at debug level with its stack trace, and the loop goes on to
    * the remaining keys.
    */
   public static void shutdown() throws CPException {
      synchronized (padLock) {
         // Iterate over a copy, unregistering removes entries from the map.
         for (final VimClientConfig key : new HashSet<VimClientConfig>(subsystemMap.keySet())) {
            try {
               unregisterVcClientNoLock(key);
            } catch (final Exception ex) {
               log.warn(
                     "Unable to shutdown VC subsystem: " + subsystemMap.get(
                           key) + ". Error: " + ex.getMessage());
               if (log.isDebugEnabled()) {
                  log.debug(
                        "Unable to shutdown VC subsystem: " + subsystemMap.get(
                              key),
                        ex);
               }
            }
         }
         // Also drops entries whose unregister threw before it could remove them.
         subsystemMap.clear();
      }
   }

   // Internal implementation
   private IVcSubsystem getVcSubsystemNoLock(
         final VimClientConfig vimClientConfig) throws CPVcException,
   CPVcSubsystemException {

      // Preconditions: the service URL, username and encrypted password must all be non-empty.
      Assert.that(StringUtils.isNotEmpty(vimClientConfig.getServiceUrl()),
            "VC service URL is null.");
      Assert.that(StringUtils.isNotEmpty(vimClientConfig.getUsername()),
            "Username is null or empty.");
      Assert.that(
            StringUtils.isNotEmpty(vimClientConfig.getEncryptedPassword()),
            "EncryptedPassword is null or empty.");

      // On a cache miss, the first entry in map order whose key allows sharing supplies its
      // subsystem. Otherwise a new connection and subsystem are built.
      if (!subsystemMap.containsKey(vimClientConfig)) {
         IVcSubsystem existingVcSubsystem = null;

         // Check if there is an existing VC connection that can be reused for
         // this request.
         for (final Map.Entry<VimClientConfig, IVcSubsystem> entry : subsystemMap.entrySet()) {
            if (vimClientConfig.canVcConnectionBeShared(entry.getKey())) {
               existingVcSubsystem = entry.getValue();
               break;
            }
         }

         if (existingVcSubsystem != null) {
            // Registers the shared subsystem under the new key as well, so a later unregister can
            // count the sharers.
            subsystemMap.put(vimClientConfig, existingVcSubsystem);
         } else {
            final VimClientConnection connection = new VimClientConnection(
                  vimClientConfig);
            final IVcSubsystem vcSubsystem = new VcSubsystem25(vimClientConfig,
                  connection);

            subsystemMap.put(vimClientConfig, vcSubsystem);
            // The recoverer thread starts only when a new subsystem is created, not when one is
            // shared, and it starts while padLock is still held.
            new Thread(new ParentVmRecoverer()).start();
         }
      }

      // Java assert statements run only when assertions are enabled at run time.
      assert subsystemMap.containsKey(vimClientConfig);
      return subsystemMap.get(vimClientConfig);
   }

   /**
    * Requires a non-empty client id. An unknown config is ignored.
    */
   private static void unregisterVcClientNoLock(
         final VimClientConfig vimClientConfig) {
      Assert.that(StringUtils.isNotEmpty(vimClientConfig.getId()),
            "VC client Id is null.");

      // Remove the client and shut the VC connection down once it is the last
      // client sharing it.
      if (subsystemMap.containsKey(vimClientConfig)) {
         // Collects every registered key whose connection this config can share with.
         final Set<VimClientConfig> matchingKeys = new HashSet<VimClientConfig>();
         for (final Map.Entry<VimClientConfig, IVcSubsystem> entry : subsystemMap.entrySet()) {
            if (vimClientConfig.canVcConnectionBeShared(entry.getKey())) {
               matchingKeys.add(entry.getKey());
            }
         }

         // If there is only 1 entry then it will be removed after this call.
         // Otherwise the other clients keep the connection until they are
         // unregistered themselves.
         if (matchingKeys.size() == 1) {
            // If shutdown throws here, the remove below is skipped and the entry stays in the map.
            subsystemMap.get(vimClientConfig).shutdown();
         }
         subsystemMap.remove(vimClientConfig);
      }
   }
}

/*
 * Keeps one process-wide registry from each VimClientConfig to an IVapiSubsystem, so configs whose
 * connections can be shared reuse one subsystem. All map access happens under padLock: the public
 * methods take the lock and the NoLock helpers assume it is held. A lazily created singleton
 * serves getVapiSubsystem. The static timeout is read from ConfigManager when the class loads, and
 * the profiling flag each time an instance is built. Unregistering shuts a subsystem down only
 * when exactly one registered key matches the config being removed.
 */
package com.vmware.daas.cloneprep.vapisubsystem;

import com.vmware.daas.cloneprep.common.CPVapiException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.ClassLoadingUtil;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.vcsubsystem.VcProfilingInfo;
import com.vmware.daas.cloneprep.vcsubsystem.VimClientConfig;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;

/**
 * Class to create and manage IVapiSubsystem.
 */
public class VapiSubsystemFactory {

   /**
    * Guards vapiSubsystemMap and singleton creation; getInstance, getVapiSubsystem,
    * getAllVapiSubsystems, unregisterVapiClient and shutdown all hold it.
    */
   private static final Object padLock = new Object();
   /**
    * Several keys may point to the same subsystem instance; as a HashMap, lookups depend on
    * VimClientConfig's equals and hashCode.
    */
   private static final Map<VimClientConfig, IVapiSubsystem> vapiSubsystemMap = new HashMap<>();
   private static final Logger log = Logger.getLogger(VapiSubsystemFactory.class);
   /**
    * volatile so the unlocked first check in getInstance sees a fully published instance.
    */
   private static volatile VapiSubsystemFactory singleton;
   /**
    * VC profiling info used whenever vapi subsystem is required.
    */
   private static VcProfilingInfo __ProfilingInfo;
   /**
    * The default VC long running task timeout. It can be set by the client.
    */
   private static TimeSpan __VcTaskTimeout;

   static {
      // Runs once at class initialisation, before any instance exists; setVcTaskTimeout can
      // replace the value later.
      __VcTaskTimeout = (TimeSpan) ConfigManager.getProperty(NamedConfigKey.VC_TASK_TIMEOUT);
   }

   /**
    * Each construction overwrites the static profiling info from the CP_ENABLE_PROFILING setting,
    * which getVapiSubsystem asserts is set.
    */
   public VapiSubsystemFactory() {

      final Boolean enableProfiling = (Boolean) ConfigManager.getProperty(NamedConfigKey.CP_ENABLE_PROFILING);
      setProfilingInfo(new VcProfilingInfo(enableProfiling));
   }

   public static VapiSubsystemFactory getInstance() throws CPVapiException {
      // Fast path without the lock once the singleton has been published.
      if (singleton != null) {
         return singleton;
      }

      // Check again with lock held
      synchronized (padLock)
      {
         // Re-checked under the lock because another thread may have created the instance in
         // between. A creation failure is logged as fatal and rethrown, and singleton stays null
         // so a later call tries again.
         if (singleton == null) {
            try {
               singleton = (VapiSubsystemFactory) ClassLoadingUtil
                  .createInstance(VapiSubsystemFactory.class);
            } catch (Exception e) {
               log.fatal("Failed to get VapiSubsystemFactory instance", e);
               throw new CPVapiException(e);
            }
         }
         return singleton;
      }
   }

   public static VcProfilingInfo getProfilingInfo() {
      return __ProfilingInfo;
   }

   public static void setProfilingInfo(VcProfilingInfo value) {
      __ProfilingInfo = value;
   }

   public static TimeSpan getVcTaskTimeout() {
      return __VcTaskTimeout;
   }

   public static void setVcTaskTimeout(TimeSpan value) {
      __VcTaskTimeout = value;
   }

   /**
    * Read-only snapshot of the map's values. A shared subsystem appears once for each config that uses
    * it.
    */
   public static Collection<IVapiSubsystem> getAllVapiSubsystems() {
      synchronized (padLock) {
         return Collections
            .unmodifiableCollection(new ArrayList<>(vapiSubsystemMap.values()));
      }
   }

   /**
    * Unregister the VAPI client of the specified VC server.
    *
    * @param vimClientConfig
    */
   public static void unregisterVapiClient(VimClientConfig vimClientConfig) {
      synchronized (padLock) {
         unregisterVapiClientNoLock(vimClientConfig);
      }
   }

   /**
    * Shut down all the registered VAPI subsystems.
    */
   public static void shutdown() {
      synchronized (padLock) {
         // Iterate over a copy, since unregistering removes entries from the map.
         for (VimClientConfig key : new ArrayList<>(vapiSubsystemMap.keySet())) {
            try {
               unregisterVapiClientNoLock(key);
            } catch (final Exception ex) {
               log.warn("Unable to shutdown VAPI subsystem: " + vapiSubsystemMap.get(key) + ". Error: " + ex
                  .getMessage());
               if (log.isDebugEnabled()) {
                  log.debug("Unable to shutdown VAPI subsystem: " + vapiSubsystemMap.get(key), ex);
               }
            }
         }
         // Drops entries left behind when a subsystem's shutdown threw, since removal is then
         // never reached.
         vapiSubsystemMap.clear();
      }
   }

   /**
    * Caller must hold padLock. Asserts a non-empty config id, then does nothing when the config is
    * not registered.
    */
   private static void unregisterVapiClientNoLock(VimClientConfig vimClientConfig) {
      Assert.that(StringUtils.isNotEmpty(vimClientConfig.getId()), "VC client Id is null.");
      if (vapiSubsystemMap.containsKey(vimClientConfig)) {
         // Collects every registered key the removed config says it can share with. Example: if A
         // and B use subsystem S and each matches both, removing A finds {A, B} and leaves S
         // running. Removing B later finds {B} and shuts S down.
         final Set<VimClientConfig> matchingKeys = vapiSubsystemMap.entrySet().stream()
            .map(Map.Entry::getKey)
            .filter(vimClientConfig::canVcConnectionBeShared)
            .collect(Collectors.toSet());
         if (matchingKeys.size() == 1) {
            vapiSubsystemMap.get(vimClientConfig).shutdown();
         }
         // Reached only if shutdown did not throw; the entry goes whether or not other keys still
         // use the subsystem.
         vapiSubsystemMap.remove(vimClientConfig);
      }
   }

   /**
    * Get a IVapiSubsystem instance for the given VC client config.
    *
    *
    * @param vimClientConfig
    */
   public IVapiSubsystem getVapiSubsystem(VimClientConfig vimClientConfig) throws CPVapiException {
      // Checked before taking the lock; the constructor sets this value from configuration.
      Assert.notNull(getProfilingInfo(), "Profiling element should be set before using VAPI subsystem.");
      synchronized (padLock) {
         return getVapiSubsystemNoLock(vimClientConfig);
      }
   }

   /**
    * Caller must hold padLock. Requires a non-empty service URL, username and encrypted password.
    */
   private IVapiSubsystem getVapiSubsystemNoLock(VimClientConfig vimClientConfig) throws CPVapiException {
      Assert.that(StringUtils.isNotEmpty(vimClientConfig.getServiceUrl()), "VC service URL is null.");
      Assert.that(StringUtils.isNotEmpty(vimClientConfig.getUsername()), "Username is null or empty.");
      Assert.that(StringUtils.isNotEmpty(vimClientConfig.getEncryptedPassword()), "EncryptedPassword is null or empty.");

      // A registered config gets its own subsystem back unchanged. Otherwise the first shareable
      // key in HashMap iteration order, which is not fixed, supplies the subsystem, and a new
      // VapiSubsystem is built only when none matches.
      if (!vapiSubsystemMap.containsKey(vimClientConfig)) {
         final Optional<IVapiSubsystem> existing = vapiSubsystemMap.entrySet().stream()
            .filter(me -> vimClientConfig.canVcConnectionBeShared(me.getKey()))
            .map(me -> me.getValue())
            .findFirst();

         if (existing.isPresent()) {
            // Share the existing subsystem with this config.
            final IVapiSubsystem existingVapiSubsystem = existing.get();
            vapiSubsystemMap.put(vimClientConfig, existingVapiSubsystem);
         } else {
            final IVapiSubsystem vapiSubsystem = new VapiSubsystem(vimClientConfig);
            vapiSubsystemMap.put(vimClientConfig, vapiSubsystem);
         }
      }
      // Either branch registered the config, so the lookup below finds an entry.
      Assert.that(vapiSubsystemMap.containsKey(vimClientConfig));
      final IVapiSubsystem vapiSubsystem = vapiSubsystemMap.get(vimClientConfig);
      return vapiSubsystem;
   }
}

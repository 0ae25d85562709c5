package com.vmware.vdi.broker.rcx.security;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

/**
 * Manages thumbprints for RCX client agents.
 *
 * Keeps a cache of the RCX client certificate thumbprints stored in LDAP, used to verify client agent
 * certificates presented at time of connection.
 *
 * Registers for LDAP updates, caches items to minimise LDAP traffic and provide a fast lookup method.
 */
public class RcxClientManager implements Runnable, IReconfigureNotification {

   private static Logger logger = Logger.getLogger(RcxClientManager.class);

   private static RcxClientManager instance = null;
   /**
    * Always replaced as a whole map, never edited in place, so readers see either the old map or
    * the new one. It is null until the first refresh and after any refresh whose LDAP read
    * returned null.
    */
   private volatile Map<String, List<Thumbprint>> thumbprints;
   private final Object lock = new Object();
   private boolean intervalLogged = false;
   private volatile boolean running = true;

   /**
    * Default of 15 minutes between refreshes, used until the configuration is read.
    */
   private static long checkIntervalMins = 15L;

   public static synchronized RcxClientManager getInstance() {
      if (instance == null) {
         instance = new RcxClientManager();
      }
      return instance;
   }

   private RcxClientManager() {
   }

   /**
    * Starts the client check processing.
    */
   public final void start() {
      logger.debug("Starting RcxClientManager");

      refreshThumbprints();
      TomcatWorkItem.AddClient(instance);
      new Thread(this, "RcxClientManager").start();
   }

   /**
    * Stops the client check processing.
    */
   public final void stop() {
      logger.debug("Stopping RcxClientManager");
      TomcatWorkItem.RemoveClient(instance);
      running = false;
      synchronized (lock) {
         lock.notify();
      }
   }

   /**
    * Retrieve the thumbprints for a specified client certificate identifier.
    *
    * In RCX the identifier is the lower-cased canonical subject name with any leading "cn=" removed.
    * @param id the client certificate identifier
    * @return A list of thumbprints that correspond to the passed in client identifier.
    */
   public final List<Thumbprint> getThumbprints(final String id) {
      final Map<String, List<Thumbprint>> current = thumbprints;
      return current == null ? null : current.get(id);
   }

   /**
    * Callback used to notify us of reconfiguration events; refreshes the cached thumbprints when
    * an RCX client entry in LDAP changes.
    * @param type the event type
    * @param dict the event properties
    */
   @Override
   public void onReconfigure(String type, PropertyBag dict) {
      logger.debug("Reconfigure Event {}: {}", new Object[]{type, dict});

      // Ignores events from other categories. The comparison is case-insensitive, and a missing
      // Category counts as empty.
      if (!"RCXClient".equalsIgnoreCase(dict.get("Category", ""))) {
         return;
      }

      // The target is normalised before the lower-case substring test below.
      final String target = Util.normaliseDN(dict.get("Target", ""));

      if (target.contains("ou=rcxclient,ou=properties")) {
         refreshThumbprints();
      }
   }

   @Override
   public void run() {
      try {
         logger.debug("RCX client check started.");

         while (running) {
            try {
               CommonConfiguration commonConfig = CommonConfiguration.getCommonConfiguration();
               if (commonConfig.getCloudManaged()) {
                  boolean changedSettings = false;

                  // Get/refresh current configuration
                  long checkInterval = commonConfig.getIntNvp("rcx-client-check-interval-mins",
                        15);
                  // The setting is read as an int and widened. Intervals below 2 minutes are
                  // raised to 2; 0 becomes 2.
                  checkInterval = Math.max(checkInterval, 2);
                  if (checkInterval != checkIntervalMins) {
                     changedSettings = true;
                     checkIntervalMins = checkInterval;
                  }

                  if (changedSettings || !intervalLogged) {
                     logger.info("RCX client check interval: {} minutes", new Object[] { checkIntervalMins });
                  }

                  intervalLogged = true;

                  // Time to check!
                  refreshThumbprints();
               }
               else {
                  logger.debug("Server is not cloud managed, skipping RCX client check.");
               }
            }
            catch (Exception e) {
               logger.error("Unexpected failure in the RCX client check: {}", new Object[] { e.getMessage() });
               logger.debug("Exception details:", e);
            }
            synchronized (lock) {
               // wait releases the lock, so stop() can wake the thread early. An interrupt ends
               // the thread through the outer catch.
               lock.wait(TimeUnit.MINUTES.toMillis(checkIntervalMins));
            }
         }
      }
      catch (Throwable t) {
         logger.error("RCX client check exception: {}", new Object[] { t.getMessage() });
         logger.debug("Exception details:", t);
      }
      finally {
         logger.debug("RCX client check stopped.");
      }
   }

   /**
    * Called from start, the run loop and the event callback without locking. Each call swaps the
    * whole map. Equal content keeps the existing map, but a null LDAP result always replaces the
    * cache with null.
    */
   private void refreshThumbprints() {
      final Map<String, List<Thumbprint>> ldapThumbprints = RcxThumbprintLdapUtil.getAllRcxClientThumbprints();
      if (ldapThumbprints == null || !ldapThumbprints.equals(thumbprints)) {
         logger.debug("Cached thumbprints: {} do not match thumbprints in LDAP: {}",
               new Object[] { thumbprints, ldapThumbprints });
         thumbprints = ldapThumbprints;
      }
      else {
         logger.debug("Thumbprints in LDAP match cached thumbprints");
      }
   }
}

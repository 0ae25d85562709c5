/*
 * Holds the certificate single sign-on configuration read from LDAP and hands it to the
 * enrollment-server side. A one-thread executor runs this object's run(), which reads every
 * setting from LDAP, swaps it in under the write lock and, if anything changed, tells
 * ESConnectionManager. LDAP change notifications arrive through onReconfigure and only queue
 * another read, so callers never wait on LDAP. Connector and server-list lookups take the read
 * lock, while scalar settings sit in volatile fields read without locking. init() must run before
 * reads can be scheduled, and finish() stops notifications and the pool, then resets every value.
 */
package com.vmware.vdi.certssoutil;

import com.vmware.vdi.commonutils.ThreadUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Element;

public class CertSsoConfig implements Runnable, IReconfigureNotification {
   protected static final Logger logger = Logger.getLogger(CertSsoConfig.class);

   /**
    * Created eagerly; init() and finish() synchronize on this object, so it also serialises setup
    * and teardown of the pool and the notification registration.
    */
   private static CertSsoConfig sharedInstance = new CertSsoConfig();
   /**
    * Scalar settings are volatile because their getters read them without the lock; each is
    * rewritten on every LDAP read, changed or not.
    */
   private volatile long esReconnectIntervalMs = 0;
   private volatile long certgenTimeoutMs = 0;
   private volatile int certgenFirstTryTimePercent = 0;
   private volatile boolean viewOverrideEnabled = false;
   private volatile int certgenThreadCount;
   private volatile int certgenQueueSize;
   private volatile boolean esLoadBalancingOn = false;

   /**
    * Guards connectorsByDomain and globalEsFqdns. Readers take the read lock; only
    * readConfigFromLdap and clearConfig take the write lock.
    */
   private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
   
   // lower case domain to ConnectorData map
   private Map<String, ConnectorData> connectorsByDomain = new HashMap<String, ConnectorData>();
   /**
    * Names of the enrollment servers listed globally; a connector's primary or secondary server
    * counts only if it appears here.
    */
   private Set<String> globalEsFqdns = new HashSet<String>();

   private ThreadPoolExecutor threadPool = null;
   /**
    * Guarded by the monitor on sharedInstance, so repeated init() calls register only once.
    */
   private boolean notificationsRegistered = false;

   private CertSsoConfig() {
   }

   /**
    * Order matters: the pool must exist before scheduleConfigRead, which otherwise only logs an
    * error, and the first read is queued before notifications can queue more.
    */
   public static void init() {
      synchronized(sharedInstance) {
         sharedInstance.startThreadPool();
         sharedInstance.scheduleConfigRead();
         sharedInstance.registerLdapNotifications();
      }
   }

   /**
    * Notifications are removed first so no new reads get queued while the pool shuts down;
    * clearConfig then runs outside the monitor under its own write lock.
    */
   public static void finish() {
      synchronized(sharedInstance) {
         sharedInstance.unregisterLdapNotifications();
         sharedInstance.stopThreadPool();
      }
      sharedInstance.clearConfig();
   }

   private void startThreadPool() {
      // The null check makes a second init() keep the existing pool.
      if (threadPool == null) {
         // Create thread pool to read config from ldap.
         // We need to queue only one request at most.
         // We need just one thread to process these requests.
         threadPool = ThreadUtils.namedThreadPoolExecutor(
             "certSsoconfig", 5, 1, 1
         );
      }
   }

   private void stopThreadPool() {
      if (threadPool != null) {
         try {
            threadPool.shutdown();
            // Waits at most 5 seconds for a running read; an interrupt is swallowed and
            // shutdownNow still stops whatever is left.
            threadPool.awaitTermination(5, TimeUnit.SECONDS);
         } catch (InterruptedException e) {
         } finally {
            threadPool.shutdownNow();
            // Cleared so a later init() can build a new pool and scheduleConfigRead logs an error
            // instead of submitting to a dead one.
            threadPool = null;
         }
      }
   }

   /**
    * Triggers an asynchronous read config from ldap operation.
    */
   private void scheduleConfigRead() {
      if (threadPool != null) {
         try {
            // Submits this object, so the read runs in run() on the pool thread.
            threadPool.execute(this);
         } catch (RejectedExecutionException e) {
            // A read request is already queued; this one is dropped.
            if (logger.isDebugEnabled()) {
               logger.debug("CertSso: CertSsoConfig read request is already queued");
            }
         }
      } else {
         logger.error("CertSso: Threadpool for reading CertSsoConfig is not initialized");
      }
   }

   public static CertSsoConfig instance() {
      return sharedInstance;
   }

   /**
    * An empty map returns at once. Keys are lowercased to match the connector map.
    * LdapWriter.update is called only for known domains whose template values differ, and unknown
    * domains are just logged. Only the read lock is held, so the in-memory map itself is not
    * replaced here.
    */
   public void updateTemplateInfo(Map<String, TemplateInfo> infoMap) {
      if(infoMap.isEmpty()) {
         return;
      }

      rwLock.readLock().lock();
      try {
         for(String domainFqdn: infoMap.keySet()) {
            String lowerCaseDomainFqdn = domainFqdn.toLowerCase();
            ConnectorData connector = connectorsByDomain.get(lowerCaseDomainFqdn);
            TemplateInfo newValues = infoMap.get(domainFqdn);
            if(connector != null) {
               TemplateInfo oldValues = connector.getTemplateInfo();
               if(!TemplateInfo.equals(oldValues, newValues)) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("CertSso: Updating templateInfo" +
                           " for domainFqdn: " + connector.getDomainFqdn() +
                           ", oldValues: [" + oldValues.toString() + "]" +
                           ", newValues: [" + newValues.toString() + "]" );
                  }
                  LdapWriter.update(connector, newValues);
               }
            } else {
               if (logger.isDebugEnabled()) {
                  logger.debug("CertSso: Failed to find connector" +
                        " for domainFqdn: " + domainFqdn +
                        ", templateInfo not updated" +
                        ", " + newValues.toString() );
               }
            }
         }
      } finally {
         rwLock.readLock().unlock();
      }
   }

   /**
    * Returns a new list built from the set, so callers can change it without touching shared
    * state; its order follows the set's iteration.
    */
   public List<String> getEsFqdnGlobalList() {
      rwLock.readLock().lock();
      try {
         return new LinkedList<String>(globalEsFqdns);
      } finally {
         rwLock.readLock().unlock();
      }
   }

   /**
    * Keeps only the connector's servers that are non-empty and in the global list. Example:
    * primary "es1" and secondary "es1", both known, give the set {es1}; a secondary missing from
    * the global list is dropped.
    */
   public Set<String> getKnownEsFqdns(ConnectorData connector) {
      rwLock.readLock().lock();
      try {
         Set<String> esFqdns = new HashSet<String>();
         String primary = connector.getPrimaryEsFqdn();
         if (isKnownEsFqdn(primary)) {
            esFqdns.add(primary);
         }
         String secondary = connector.getSecondaryEsFqdn();
         if (isKnownEsFqdn(secondary)) {
            if(!esFqdns.contains(secondary)) {
               esFqdns.add(secondary);
            }
         }
         return esFqdns;
      } finally {
         rwLock.readLock().unlock();
      }
   }
   
   /**
    * Collects the known primary and secondary servers of every connector into one set, so a server
    * shared by several connectors appears once.
    */
   public Set<String> getKnownESFqdnsOfConnectors() {
      rwLock.readLock().lock();
      try {
         Set<String> esFqdns = new HashSet<String>();
         for (ConnectorData connector : connectorsByDomain.values()) {
             String primary = connector.getPrimaryEsFqdn();
             if (isKnownEsFqdn(primary) && !esFqdns.contains(primary)) {
                 esFqdns.add(primary);
             }
             String secondary = connector.getSecondaryEsFqdn();
             if (isKnownEsFqdn(secondary) && !esFqdns.contains(secondary)) {
                 esFqdns.add(secondary);
             }

         }
         return esFqdns;
      } finally {
         rwLock.readLock().unlock();
      }
   }

   /**
    * Callers must hold the read lock, since this reads globalEsFqdns.
    */
   private boolean isKnownEsFqdn(String esFqdn) {
      return !StringUtils.isEmpty(esFqdn) && globalEsFqdns.contains(esFqdn);
   }

   /**
    * Does lookup and returns connector data for the given domain. This must be
    * called while holding the read lock.
    * @param domainFqdn
    * @return
    * @throws ConnectorDataException
    */
   private ConnectorData findConnector(String domainFqdn)
         throws ConnectorDataException {
      // Lookup is case-insensitive because the keys are lower-case domain names.
      ConnectorData connector = connectorsByDomain.get(domainFqdn.toLowerCase());
      if(connector == null) {
         throw new ConnectorDataException("Connector not found for domainFqdn: " + domainFqdn);
      }
      return connector;
   }

   public ConnectorData getConnector(String domainFqdn)
         throws ConnectorDataException {
      rwLock.readLock().lock();
      try {
         // Builds a new ConnectorData from the stored entry while the lock is held, so the caller
         // does not get the map's own instance.
         return new ConnectorData(findConnector(domainFqdn));
      } finally {
         rwLock.readLock().unlock();
      }
   }

   /**
    * Return a copy of the connector info, null if none is found.
    * @param domainFqdn
    * @param esFqdn
    * @return
    */
   public ConnectorData getConnector(String domainFqdn, String esFqdn) {
      rwLock.readLock().lock();
      try {
         try {
            ConnectorData conn = findConnector(domainFqdn);
            // A domain match is not enough: the connector must also reference the given enrollment
            // server, or null is returned.
            if(!conn.hasEsReference(esFqdn)) {
                  return null;
            }
            return new ConnectorData(conn);
         } catch(ConnectorDataException e) {
            // Unknown domain: report no connector instead of throwing.
            return null;
         }
      } finally {
         rwLock.readLock().unlock();
      }
   }

   /**
    * Called under the read lock. It works out which known servers this connector uses (primary
    * first, then a different secondary) and appends a new ConnectorData to each server's list.
    * Example: primary esA and secondary esB both known give esA -> [C] and esB -> [C]; if neither
    * is known, the connector appears nowhere and an error is logged for the primary.
    */
   private void addConnectorToEsMap(
       Map<String, List<ConnectorData>> esToConnectorsMap,
       ConnectorData connector) {
       List<String> allEsFqdns = new LinkedList<String>();
       if (isKnownEsFqdn(connector.getPrimaryEsFqdn())) {
           allEsFqdns.add(connector.getPrimaryEsFqdn());
       } else {
           logger.error("CertSso: PrimaryEnrollmentServerFqdn is " +
               (StringUtils.isEmpty(connector.getPrimaryEsFqdn())
                    ? "null"
                    : "not in globalEnrollmentServerList, fqdn: " +
                      connector.getPrimaryEsFqdn()));
       }

       if (isKnownEsFqdn(connector.getSecondaryEsFqdn())
           && !allEsFqdns.contains(connector.getSecondaryEsFqdn())) {
           allEsFqdns.add(connector.getSecondaryEsFqdn());
       } else {
           if (logger.isTraceEnabled()) {
               logger.trace("CertSso: SecondaryEnrollmentServerFqdn is " +
                   (StringUtils.isEmpty(connector.getSecondaryEsFqdn())
                        ? "null"
                        : "not in globalEnrollmentServerList, fqdn: " +
                          connector.getSecondaryEsFqdn()));
           }
       }

       // Add connector to all ES from connector to create
       // Map <Esfqdn, list[[connector1] [connector2]...]>
       for (String esFqdn : allEsFqdns) {
           if (!esToConnectorsMap.containsKey(esFqdn)) {
               esToConnectorsMap.put(esFqdn, new LinkedList<ConnectorData>());
           }
           // Each ES gets its own copy of the connector.
           esToConnectorsMap.get(esFqdn).add(new ConnectorData(connector));
       }
   }

   /**
    * Distribute the current config to all known active enrollment servers
    */
   public void sendConfigToAllEnrollmentServers() {
      // Built while holding the read lock, then handed over after releasing it, so
      // ESConnectionManager.setConfig runs without this lock held.
      Map<String, List<ConnectorData>> map = new HashMap<String, List<ConnectorData>>();

      rwLock.readLock().lock();
      try {
         for(ConnectorData connector : connectorsByDomain.values()) {
             addConnectorToEsMap(map, connector);
         }
      } finally {
         rwLock.readLock().unlock();
      }
      
      ESConnectionManager.instance().setConfig(map);
   }
   
   /**
    * Read config async from ldap and notify listeners on change
    */
   @Override
   public void run() {
         if (logger.isTraceEnabled()) {
            logger.trace("CertSso: Starting CertSsoConfig updater thread");
         }
         // Listeners are notified only when readConfigFromLdap reports a change; a read that only
         // rewrites numeric settings sends no notification.
         if (readConfigFromLdap()) {
            ESConnectionManager.instance().notifyConfigUpdate();
         }
         if (logger.isTraceEnabled()) {
            logger.trace("CertSso: Finished CertSsoConfig updater thread");
         }
   }
   
   public boolean hasActiveConnector(String domainFqdn) {
      rwLock.readLock().lock();
      try {
         // domainFqdn must not be null, since it is lowercased before the lookup. A domain counts
         // only if present and not disabled.
         String key = domainFqdn.toLowerCase();
         return connectorsByDomain.containsKey(key) &&
           !connectorsByDomain.get(key).isDisabled();
      } finally {
         rwLock.readLock().unlock();
      }
   }
   
   public boolean getViewOverrideSwitch() {
       return viewOverrideEnabled;
   }
   
   public long getEsReconnectIntervalMs() {
       return esReconnectIntervalMs;
   }
    
   public long getCertgenTimeoutMs() {
       return certgenTimeoutMs;
   }

   public int getCertgenFirstTryTimePercent() {
       return certgenFirstTryTimePercent;
   }

   public boolean isEsLoadBalancingOn() {
      return esLoadBalancingOn;
   }
   
   public int getCertgenServiceThreadCount() {
      return certgenThreadCount;
   }

   public int getCertgenServiceQueueSize() {
      return certgenQueueSize;
   }

   /**
    * Copies the stored template values into the caller's object and returns true; for an unknown
    * domain it returns false and leaves the object untouched.
    */
   public boolean getTemplateInfo(String domainFqdn, TemplateInfo templateInfo) {
      rwLock.readLock().lock();
      try {
         ConnectorData connector = connectorsByDomain.get(domainFqdn.toLowerCase());
         if (connector == null)
            return false;
         TemplateInfo.copy(connector.getTemplateInfo(), templateInfo);
         return true;
      } finally {
         rwLock.readLock().unlock();
      }
   }

   public void onReconfigure(String what, PropertyBag hints) {
      String category ="";
      String target = "";

      // Other notification types are ignored. Category and target are lowercased first, so both
      // checks match regardless of case, and the target test is a substring match.
      if (what.equalsIgnoreCase("ldap")) {
         category = hints.get("category", "").toLowerCase();
         target = hints.get("target", "").toLowerCase();

         if ((category.equals("certssoconnector") && target.contains("ou=certssoconnector,ou=properties,dc=vdi,dc=vmware,dc=int"))
             || // notify on a single connector
             (category.equals("properties") && target.contains(
                 "cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int"))) // notify on CN=COMMON node
         {
            if (logger.isTraceEnabled()) {
               logger.trace("CertSso: LDAP Notification received: category="
                     + category + ", target=" + target);
            }
            // Read config async from ldap so that we don't block the caller
            scheduleConfigRead();
         }
      }
   }

   private boolean readConfigFromLdap() {
      boolean isConfigChanged = false;

      // All LDAP reads happen before the write lock is taken, so readers are blocked only for the
      // short swap below.
      boolean newViewOverrideSwitch = LdapReader.getViewOveride(false);
      boolean newEsLoadBalancerSwitch = LdapReader.getESLoadbalancingOn(false);
      Map<String, ConnectorData> newConnectors = LdapReader.getDomainToConnectors();
      Set<String> newEsList = LdapReader.getAllEsNames();
      // The value returned is in seconds; it is multiplied by 1000 under the lock, so 30 becomes
      // 30000 ms.
      long esReconnectIntervalSec = LdapReader.getEsReconnectIntervalSec(30, 10, 3600);
      long certgenTimeoutSec = LdapReader.getCertgenTimeout(35, 10, 60);
      int certgenFirstTryTimePercent = LdapReader.getCertgenFirstTryTimePercent(80, 50, 100);
      int certgenThreadCount = LdapReader.getCertgenThreadCount(20, 1, 100);
      int certgenQueueSize = LdapReader.getCertgenQueueSize(40, 1, 200);

      rwLock.writeLock().lock();
      try {
         if (newViewOverrideSwitch != viewOverrideEnabled) {
            viewOverrideEnabled = newViewOverrideSwitch;
            isConfigChanged = true;
         }
         // A null connector map from LDAP empties the current map, and counts as a change only if
         // it held entries.
         if (newConnectors == null) {
            if (!connectorsByDomain.isEmpty()) {
               connectorsByDomain.clear();
               isConfigChanged = true;
            }
         } else {
            if (!connectorsByDomain.equals(newConnectors)) {
               // Swapped by reference, so readers under the read lock see either the whole old map
               // or the whole new one, never a mix.
               connectorsByDomain = newConnectors;
               isConfigChanged = true;
            }
         }
         if (newEsList == null) {
            if (!globalEsFqdns.isEmpty()) {
               globalEsFqdns.clear();
               isConfigChanged = true;
            }
         } else {
            if (!globalEsFqdns.equals(newEsList)) {
               globalEsFqdns = newEsList;
               isConfigChanged = true;
            }
         }
         // These numeric settings and the load-balancing switch are always overwritten but never
         // set isConfigChanged, so changing only them does not notify listeners.
         esReconnectIntervalMs = esReconnectIntervalSec * 1000;
         certgenTimeoutMs = certgenTimeoutSec * 1000;
         this.certgenFirstTryTimePercent = certgenFirstTryTimePercent;
         this.certgenThreadCount = certgenThreadCount;
         this.certgenQueueSize = certgenQueueSize;
         esLoadBalancingOn = newEsLoadBalancerSwitch;
      } finally {
         rwLock.writeLock().unlock();
      }

      if (isConfigChanged && logger.isDebugEnabled()) {
         // toString takes the read lock itself, which is safe here because the write lock was
         // released just above.
         logger.debug("CertSso: Config read from Ldap, " + toString());
      }
      return isConfigChanged;
   }

   /**
    * Resets every value to the same state as a fresh instance, under the write lock so no reader
    * sees a half-cleared state.
    */
   private void clearConfig() {
      rwLock.writeLock().lock();
      try {
         viewOverrideEnabled = false;
         connectorsByDomain.clear();
         globalEsFqdns.clear();
         esReconnectIntervalMs = 0;
         certgenTimeoutMs = 0;
         certgenFirstTryTimePercent = 0;
         certgenThreadCount = 0;
         certgenQueueSize = 0;
         esLoadBalancingOn = false;
      } finally {
         rwLock.writeLock().unlock();
      }
   }

   private void registerLdapNotifications() {
      if (!notificationsRegistered) {
         if (logger.isDebugEnabled()) {
            logger.debug("CertSso: Initializing CertSsoConfig for Ldap notifications");
         }
         // Registers this object as the receiver of onReconfigure callbacks.
         TomcatWorkItem.AddClient(this, 1020);
         notificationsRegistered = true;
      }
   }

   private void unregisterLdapNotifications() {
      if (notificationsRegistered) {
         if (logger.isDebugEnabled()) {
            logger.debug("CertSso: Removing Ldap notifiations for CertSsoConfig");
         }
         TomcatWorkItem.RemoveClient(this);
         notificationsRegistered = false;
      }
   }

   /**
    * The view-override flag is written only when true; connectors are numbered from 1 in map
    * iteration order.
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      rwLock.readLock().lock();
      try {
         sb.append("CertSsoConfig :[");
         sb.append("globalEnrollmentServerFqdnList:").append(StringUtils.join(globalEsFqdns, ','));
         if (viewOverrideEnabled) {
            sb.append(",viewOverideEnabled:").append(viewOverrideEnabled);
         }
         sb.append(",certGenTimeoutMs:").append(certgenTimeoutMs);
         sb.append(",certGenFirstTryTimePercent:").append(certgenFirstTryTimePercent);
         sb.append(",certGenServiceThreadCount:").append(certgenThreadCount);
         sb.append(",certGenServiceQueueSize:").append(certgenQueueSize);
         sb.append(",esReconnectIntervalMs:").append(esReconnectIntervalMs);
         sb.append(",esLoadBalancing:").append(esLoadBalancingOn);
         int conncount = 0;
         for (ConnectorData connector : connectorsByDomain.values()) {
            sb.append(",[" + ++conncount + "]").append(connector);
         }
         sb.append(']');
      } finally {
         rwLock.readLock().unlock();
      }

      return sb.toString();
   }

   private void addTextChild(Element parent, String elementName, String text) {
      Element child = new Element(elementName);
      child.setText(text);
      parent.addContent(child);
   }

   /**
    * Uses the same fields and the same omission of a false view-override flag as toString, with
    * each connector adding its own child element.
    */
   public Element getStateXml() {
      Element certSsoConfigElem = new Element("CertSsoConfig");
      rwLock.readLock().lock();
      try {
         addTextChild(certSsoConfigElem, "globalEnrollmentServerFqdnList", StringUtils.join(globalEsFqdns, ','));
         if (viewOverrideEnabled) {
            addTextChild(certSsoConfigElem, "viewOverideEnabled", Boolean.toString(viewOverrideEnabled));
         }
         addTextChild(certSsoConfigElem, "certGenTimeoutMs", Long.toString(certgenTimeoutMs));
         addTextChild(certSsoConfigElem, "certGenFirstTryTimePercent", Integer.toString(certgenFirstTryTimePercent));
         addTextChild(certSsoConfigElem, "certGenServiceThreadCount", Integer.toString(certgenThreadCount));
         addTextChild(certSsoConfigElem, "certGenServiceQueueSize", Integer.toString(certgenQueueSize));
         addTextChild(certSsoConfigElem, "esReconnectIntervalMs", Long.toString(esReconnectIntervalMs));
         addTextChild(certSsoConfigElem, "esLoadBalancingOn", Boolean.toString(esLoadBalancingOn));
         for (ConnectorData connector : connectorsByDomain.values()) {
            certSsoConfigElem.addContent(connector.getStateXml());
         }
      } finally {
         rwLock.readLock().unlock();
      }
      return certSsoConfigElem;
   }
}

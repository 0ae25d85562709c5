/*
 * Keeps the CertSSO settings in one CertSsoConfigData object and hands out copies or single values
 * of it to callers, with every access that takes the lock going through one
 * ReentrantReadWriteLock. There are two ways to fill it: init() loads from LDAP and subscribes to
 * LDAP change callbacks, while init(PropertyBag), postConfigUpdate and the add/del/set methods
 * take values passed in by the API. Each change, and each matching LDAP callback, queues this
 * object as a Runnable on a private thread pool. run() then reloads from LDAP on Windows and, if
 * the data reports updates, notifies the ESConnectionManager. An init method must run first so the
 * pool exists, and finish() tears it down.
 */
package com.vmware.vdi.certssoutil;

import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultBinaryUtils;
import com.vmware.vdi.sharedcredman.CertificateId;
import com.vmware.vdi.sharedcredman.SharedCredException;
import com.vmware.vdi.sharedcredman.SharedCredManager;

import java.util.Collection;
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

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Holds the CertSSO configuration. On Windows the configuration is read from
 * LDAP and re-read on LDAP change notifications; otherwise it is supplied
 * through the API. Re-reads run on a single-thread pool and all access to
 * the configuration data is guarded by a read/write lock.
 */
public class CertSsoConfig implements Runnable, IReconfigureNotification
{
   // ***** Final Variables *****
   private static final String osName = System.getProperty("os.name").toLowerCase();
   /**
    * os.name is lower-cased once, so a value such as "Windows Server" or "Linux" matches these
    * substring tests; on any other OS both flags are false.
    */
   private static final boolean isWindows = osName.contains("windows");
   private static final boolean isLinux = osName.contains("linux");
   private static final Logger log = Logger.getLogger(CertSsoConfig.class);

   // ***** Private Variables *****
   private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
   /**
    * Null until initExecutor runs and null again after shutdownExecutor, so calling init after
    * finish builds a fresh pool; scheduleConfigRead only logs an error while it is null.
    */
   private ThreadPoolExecutor executor = null;
   /**
    * Guards against adding or removing the LDAP notification client twice when init or finish is
    * repeated.
    */
   private boolean subscribed = false;
   /**
    * A private copy of the map given to the constructor. Only getCredentialParams reads it, on
    * Linux.
    */
   private Map<String, String> providedData = null;
   /**
    * Created once and never replaced; every load and API change mutates this same instance under
    * the write lock.
    */
   private CertSsoConfigData configData = new CertSsoConfigData();
   /**
    * Told about config changes at the end of run(); init and finish set it back to null, so it
    * must be set again after each init.
    */
   private ESConnectionManager connectionManager = null;

   /**
    * Empty Constructor
    */
   public CertSsoConfig()
   {
   }

   /**
    * Overloaded constructor
    * 
    * @param serverData Provide additional data passed from API for config.
    */
   public CertSsoConfig(Map<String, String> serverData)
   {
      this();
      // A null map leaves providedData null, which later makes getCredentialParams fail on Linux
      // with "no data provided".
      if (serverData != null)
      {
         // The copy keeps later edits to the caller's map from changing the credential values seen
         // here.
         providedData = new HashMap<>(serverData);
      }
   }

   /**
    * Initialize from Bag settings and initialize thread pool.
    * 
    * @param settings PropertyBag settings.
    */
   public void init(PropertyBag settings)
   {
      // This API path neither reads LDAP nor subscribes to notifications. A null bag leaves
      // configData at its current values, because applyBagSettings returns at once.
      connectionManager = null;
      initExecutor();
      applyBagSettings(settings);
   }

   /**
    * Initialize thread pool, load configuration from LDAP and register
    * for LDAP notifications.
    */
   public void init()
   {
      connectionManager = null;
      // The pool is created before registering, so an LDAP callback that arrives right after
      // registration can already queue a re-read.
      initExecutor();
      loadFromLdap();
      registerForNotifications();
   }

   /**
    * Setter for connectionManager
    * 
    * @param connectionManager the connectionManager to set
    */
   public void setConnectionManager(ESConnectionManager connectionManager)
   {
      this.connectionManager = connectionManager;
   }

   /**
    * Stop LDAP notifications (on Windows) and shut down the thread pool.
    */
   public void finish()
   {
      // Removing the LDAP client is done only on Windows, so the subscribed flag stays set on
      // other systems.
      if (isWindows)
      {
         unregisterFromNotifications();
      }

      shutdownExecutor();

      connectionManager = null;
   }

   private void initExecutor()
   {
      if (executor == null)
      {
         // Built only when no pool exists yet, so a second init keeps the running pool.
         executor = ThreadUtils.namedThreadPoolExecutor("certSsoconfig", 5L, 1, 1);
      }
   }

   private void shutdownExecutor()
   {
      if (executor != null)
      {
         try
         {
            // shutdown lets an already queued read finish. The wait is capped at five seconds, and
            // shutdownNow in the finally block then interrupts anything still running, even if the
            // wait itself was interrupted.
            executor.shutdown();
            executor.awaitTermination(5, TimeUnit.SECONDS);
         }
         catch (@SuppressWarnings("unused") InterruptedException e1)
         {
         }
         finally
         {
            executor.shutdownNow();
            executor = null;
         }
      }
   }

   /**
    * Fills ret with the TLS certificate parameters for the current OS and returns false with an
    * error set on the bag when they cannot be found. On Linux it copies the six ssl* keys that
    * exist in providedData; on Windows it describes the shared cluster certificate by store,
    * issuer and serial number.
    */
   public boolean getCredentialParams(PropertyBag ret)
   {
      if (isLinux)
      {
         String [] keys = {
               "sslCertificateFile",
               "sslPrivateKeyFile",
               "sslPrivateKeyContainerFormat",
               "sslCAChainFile",
               "sslPrivateKeyPasswordFile",
               "sslCertificateContainerFormat"
         };

         if (providedData == null)
         {
            ret.setError("Failed to get CertSSL values, Reason: no data provided");
            return false;
         }
         
         for(int i = 0; i < keys.length; i++)
         {
            String keyVal;
            // Keys missing from providedData are skipped, so a map holding only sslCertificateFile
            // still succeeds with one entry.
            if ((keyVal = providedData.get(keys[i])) != null)
            {
               ret.set(keys[i], keyVal);
            }
         }

         // size() counts every entry in ret, so entries already in the bag before this call also
         // stop this error.
         if (ret.size() == 0)
         {
            ret.setError("Failed to get CertSSL values, Reason: no valid data found");
            return false;
         }
      }
      else if (isWindows)
      {
         CertificateId certId;
         try
         {
            // A SharedCredException turns into a false return with the exception message in the
            // bag's error.
            certId = SharedCredManager.getCertificateId();
         }
         catch (SharedCredException e)
         {
            ret.setError("Failed to get Cluster Credential data, Reason: "+e.getMessage());
            return false;
         }

         String store = SharedCredManager.getCertificateStore();
         String issuer = certId.issuerAsString();
         byte sn[] = certId.getSerial().toByteArray();

         ret.set("storeName", store);
         ret.set("issuerName", issuer);

         // The serial's raw bytes are stored as a binary value in the form produced by
         // KeyVaultBinaryUtils.renderAsSerialNumber, not as a string like the two values above.
         ret.setBinary("serialNumber", KeyVaultBinaryUtils.renderAsSerialNumber(sn));
      }
      else
      {
         ret.setError("Failed to get Credentials, Reason: unknown OS: "+System.getProperty("os.name"));
         return false;
      }

      return true;
   }   

   private void scheduleConfigRead()
   {
      if (executor != null)
      {
         try
         {
            // Queues this object, so run() executes on the pool thread. A
            // RejectedExecutionException is taken to mean a read is already pending, and it is
            // only logged at debug level.
            executor.execute(this);
         }
         catch (RejectedExecutionException re)
         {
            if (log.isDebugEnabled())
            {
               log.debug("CertSso: CertSsoConfig read request is already queued");
            }
         }
      }
      else
      {
         log.error("CertSso: Threadpool for reading CertSsoConfig is not initialized");
      }
   }

   /**
    * Update TemplateInfo in each connector.
    * 
    * @param data New TemplateInfo
    */
   public void updateTemplateInfo(Map<String, TemplateInfo> data)
   {
      // An empty map returns at once, without taking the lock.
      if (data.isEmpty())
      {
         return;
      }

      lock.readLock().lock();
      try
      {
         // Each entry is compared with the stored TemplateInfo of the connector for the
         // lower-cased domain. Domains without a connector and values equal to the stored ones are
         // skipped. Only values that differ are passed to LdapWriter.update, and this method does
         // not itself change configData's maps.
         for (String domainFqdn : data.keySet())
         {
            String lowerFqdn = domainFqdn.toLowerCase();
            ConnectorData connector = configData.getDomainFqdnToconnectorMap().get(lowerFqdn);
            TemplateInfo templateInfo = data.get(domainFqdn);
            if (null == connector) // No connector for this domain.
            {
               if (log.isDebugEnabled())
               {
                  log.debug("CertSso: Failed to find connector for domainFqdn: " + domainFqdn +
                        ", templateInfo not updated, " + templateInfo.toString());
               }
               continue;
            }
            
            TemplateInfo existingTi = connector.getTemplateInfo();
            if (TemplateInfo.equals(existingTi, templateInfo))
            {
               continue;
            }
            else
            {
               if (log.isDebugEnabled())
               {
                  log.debug("CertSso: Updating templateInfo for domainFqdn: " + connector.getDomainFqdn() +
                        ", oldValues: [" + existingTi.toString() + "]" +
                        ", newValues: [" + templateInfo.toString() + "]");
               }
               LdapWriter.update(connector, templateInfo);
            }
         }
      }
      finally
      {
         lock.readLock().unlock();
      }
   }
   
   /**
    * @return a copy of the global ES fqdn list.
    */
   public List<String> getEsFqdnGlobalList()
   {
      lock.readLock().lock();
      try
      {
         if (configData.getEsFqdnGlobalList() != null)
         {
            // A new list is returned so the caller can iterate it after the read lock is released;
            // when no global list is set the result is an empty list, not null.
            return new LinkedList<>(configData.getEsFqdnGlobalList());
         }
         else
         {
            return new LinkedList<>();
         }
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

   public Set<String> getEsFqdnGlobalListAsSet()
   {
      lock.readLock().lock();
      try
      {
         if (configData.getEsFqdnGlobalList() != null)
         {
            return new HashSet<>(configData.getEsFqdnGlobalList());
         }
         else
         {
            return new HashSet<>();
         }
      }
      finally
      {
         lock.readLock().unlock();
      }
   }
   
   /**
    * Returns the connector's primary and secondary ES FQDNs, keeping only those found in the
    * global list. For example, with primary "es1" and secondary "es2" and a global list of just
    * "es1", the result is {"es1"}.
    */
   public Set<String> getKnownEsFqdns (ConnectorData connectorData)
   {
      lock.readLock().lock();
      try
      {
         Set<String> esFqdnList = new HashSet<>();

         String primaryEsFqdn = connectorData.getPrimaryEsFqdn();
         // isInGlobalEsList takes the read lock again while this method holds it. The lock is
         // reentrant, so this does not block.
         if (isInGlobalEsList(primaryEsFqdn))
         {
            esFqdnList.add(primaryEsFqdn);
         }

         String secondaryEsFqdn = connectorData.getSecondaryEsFqdn();
         if (isInGlobalEsList(secondaryEsFqdn) && !esFqdnList.contains(secondaryEsFqdn))
         {
            esFqdnList.add(secondaryEsFqdn);
         }

         return esFqdnList;
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

   /**
    * The union of the known primary and secondary ES FQDNs over every stored connector, each FQDN
    * appearing once.
    */
   public Set<String> getKnownESFqdnsOfConnectors()
   {
      lock.readLock().lock();
      try
      {
         Set<String> esFqdnList = new HashSet<>();
         Collection<ConnectorData> allConnectors = configData.getDomainFqdnToconnectorMap().values();
         for (ConnectorData connectorData : allConnectors)
         {
            String primaryEsFqdn = connectorData.getPrimaryEsFqdn();
            if (isInGlobalEsList(primaryEsFqdn) && !esFqdnList.contains(primaryEsFqdn))
            {
               esFqdnList.add(primaryEsFqdn);
            }

            String secondaryEsFqdn = connectorData.getSecondaryEsFqdn();
            if (isInGlobalEsList(secondaryEsFqdn) && !esFqdnList.contains(secondaryEsFqdn))
            {
               esFqdnList.add(secondaryEsFqdn);
            }
         }

         return esFqdnList;
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

   private boolean isInGlobalEsList(String esFqdn)
   {
      // A null or empty FQDN is false without any lookup.
      if (!StringUtils.isEmpty(esFqdn))
      {
         lock.readLock().lock();
         try
         {
            return configData.getEsFqdnGlobalList().contains(esFqdn);
         }
         finally
         {
            lock.readLock().unlock();
         }
      }

      return false;
   }

   private ConnectorData findConnector(String domainFqdn)
      throws ConnectorDataException 
   {
      lock.readLock().lock();
      try
      {
         // Stored keys are looked up lower-cased, so "Corp.Example" and "corp.example" find the
         // same connector; the live stored object is returned, and the public getConnector methods
         // wrap it in a new ConnectorData.
         ConnectorData connectorData = configData.getDomainFqdnToconnectorMap().get(domainFqdn.toLowerCase()); 
         if (connectorData == null)
         {
            throw new ConnectorDataException("Connector not found for domainFqdn: " + domainFqdn);
         }
         
         return connectorData;
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

   public List<ConnectorData> getAllConnectors()
   {
      lock.readLock().lock();
      try
      {
         return configData.getAllConnectors();
      }
      finally
      {
         lock.readLock().unlock();
      }
   }
   
   public ConnectorData getConnector(String domainFqdn)
         throws ConnectorDataException
   {
      lock.readLock().lock();
      try
      {
         // The caller gets a new ConnectorData built from the stored one, not the stored instance.
         // An unknown domain propagates ConnectorDataException.
         return new ConnectorData(findConnector(domainFqdn));
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

   public ConnectorData getConnector(String domainFqdn, String enrollmentServerFqdn)
         throws ConnectorDataException
   {
      lock.readLock().lock();
      try
      {
         ConnectorData connectorData = findConnector(domainFqdn);
         // A connector that exists but does not reference this enrollment server gives null, while
         // an unknown domain throws. Callers have to handle both outcomes.
         if (connectorData.hasEsReference(enrollmentServerFqdn))
         {
            return new ConnectorData(connectorData);
         }

         return null;
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

   /**
    * Adds a new ConnectorData, built from this connector, to the list of each ES it may use: its
    * primary and its secondary, but only those in the global list. A missing or unlisted primary
    * is logged as an error, and an unusable secondary only at trace level. If the secondary equals
    * the primary, the connector is listed once under that ES.
    */
   private void indexConnectorByEs(Map<String, List<ConnectorData>> esToConnectorMap, ConnectorData connector)
   {
      List<String> esFqdnList = new LinkedList<>();
      if (isInGlobalEsList(connector.getPrimaryEsFqdn()))
      {
         esFqdnList.add(connector.getPrimaryEsFqdn());
      }
      else
      {
         log.error("CertSso: PrimaryEnrollmentServerFqdn is " +
               (StringUtils.isEmpty(connector.getPrimaryEsFqdn()) ? "null" : "not in globalEnrollmentServerList, fqdn: " + connector.getPrimaryEsFqdn()));
      }

      if (isInGlobalEsList(connector.getSecondaryEsFqdn()) && !esFqdnList.contains(connector.getSecondaryEsFqdn()))
      {
         esFqdnList.add(connector.getSecondaryEsFqdn());
      }
      else
      {
         if (log.isTraceEnabled())
         {
            log.trace("CertSso: SecondaryEnrollmentServerFqdn is " +
                  (StringUtils.isEmpty(connector.getSecondaryEsFqdn()) ? "null" : "not in globalEnrollmentServerList, fqdn: " + connector.getSecondaryEsFqdn()));
         }
      }

      for (String esFqdn : esFqdnList)
      {
         if (!esToConnectorMap.containsKey(esFqdn))
         {
            esToConnectorMap.put(esFqdn, new LinkedList<ConnectorData>());
         }

         // Each ES list gets its own new ConnectorData, so a connector indexed under "es1" and
         // "es2" appears as two separate objects.
         esToConnectorMap.get(esFqdn).add(new ConnectorData(connector));
      }
   }

   /**
    * @return a Map<String,List<ConnectorData>> that maps endpoint to a list of dependent connectors of that endpoint.
    */
   public Map<String, List<ConnectorData>> getEsToConnectorsMap()
   {
      // The map is built under the read lock but belongs to the caller; its lists hold new
      // ConnectorData objects, not the stored ones.
      Map<String, List<ConnectorData>> esToConnectorMap = new HashMap<String, List<ConnectorData>>();
      lock.readLock().lock();
      try
      {
         if (configData != null && configData.getDomainFqdnToconnectorMap() != null)
         {
            Collection<ConnectorData> connectors = configData.getDomainFqdnToconnectorMap().values();
            for (ConnectorData connector : connectors)
            {
               indexConnectorByEs(esToConnectorMap, connector);
            }
         }
      }
      finally
      {
         lock.readLock().unlock();
      }

      return esToConnectorMap;
   }

   @Override
   public void run()
   {
      // Holding the write lock for the whole pass keeps readers from seeing a half-loaded config.
      // loadFromLdap and toString take the lock again on this same thread, which a
      // ReentrantReadWriteLock allows to the write holder.
      lock.writeLock().lock();
      try
      {
         String source = "Api";

         // On other systems nothing is reloaded; the pass only reports changes already made by the
         // API methods.
         if (isWindows)
         {
            loadFromLdap();
            source = "Ldap";
         }

         // hasUpdatesAndReset also clears the flag, so several changes queued before one pass lead
         // to a single notification.
         if (configData.hasUpdatesAndReset())
         {
            if (log.isDebugEnabled())
            {
               log.debug("CertSso: Config read from " + source + ", " + toString());
            }

            if (connectionManager != null)
            {
               // Runs while the write lock is still held, so any other thread calling a getter on
               // this config during the notification waits until run returns.
               connectionManager.notifyConfigUpdate();
            }
         }
      }
      finally
      {
         lock.writeLock().unlock();
      }
   }

   /**
    * @param domainFqdn
    * @return true if there is an active connector for the domain else
    *         false
    */
   public boolean hasActiveConnector(String domainFqdn)
   {
      lock.readLock().lock();
      try
      {
         // Domains are matched without regard to case. A connector that exists but is disabled
         // counts as not active.
         domainFqdn = domainFqdn.toLowerCase();
         ConnectorData connectorData = configData.getDomainFqdnToconnectorMap().get(domainFqdn);
         
         if (connectorData != null && !connectorData.isDisabled())
         {
            return true;
         }
         
         return false;
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

   public boolean isEnabledForGssApi()
   {
      // These five usage-flag getters read configData without taking the lock. They return
      // whatever setUsageFlags stored last, from LDAP or from the overrideSwitch bag value.
      return configData.getUsageFlags().gssapiOn;
   }

   public boolean isEnabledForSmartcard()
   {
      return configData.getUsageFlags().smartcardOn;
   }

   public boolean isEnabledForSmartcardNoPin()
   {
      return configData.getUsageFlags().smartcardNoPinOn;
   }

   public boolean isEnabledForUnauthenticatedAccess()
   {
      return configData.getUsageFlags().unauthAccessOn;
   }

   public boolean isEnabledForUserPassword()
   {
      return configData.getUsageFlags().userPassOn;
   }

   /**
    * @return the esReconnectIntervalMs
    */
   public long getEsReconnectIntervalMs()
   {
      lock.readLock().lock();
      try
      {
         // The value is kept in milliseconds: the seconds setting is multiplied by 1000 when
         // loaded, so the default of 30 becomes 30000.
         return configData.getEsReconnectIntervalMs();
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

   /**
    * @return the certgenTimeoutMs
    */
   public long getCertgenTimeoutMs()
   {
      lock.readLock().lock();
      try
      {
         // Stored in milliseconds; the setting is given in seconds between 10 and 60, so the
         // default of 35 is returned as 35000.
         return configData.getCertgenTimeoutMs();
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

   /**
    * @return the certgenFirstTryTimePercent
    */
   public int getCertgenFirstTryTimePercent()
   {
      lock.readLock().lock();
      try
      {
         // Clamped to 50 through 100 when loaded, with a default of 80.
         return configData.getCertgenFirstTryTimePercent();
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

   /**
    * @return the esLoadbalancing
    */
   public boolean isEsLoadBalancingOn()
   {
      lock.readLock().lock();
      try
      {
         return configData.isEsLoadBalancingOn();
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

   /**
    * @return the certgenServiceThreadCount
    */
   public int getCertgenServiceThreadCount()
   {
      lock.readLock().lock();
      try
      {
         return configData.getCertgenServiceThreadCount();
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

   public long getMfwChannelRequestTimeoutMs()
   {
      lock.readLock().lock();
      try
      {
         // Unlike the other timeouts, this setting is read already in milliseconds and is not
         // multiplied, clamped to 10000 through 60000.
         return configData.getMfwChannelRequestTimeoutMs();
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

   /**
    * @return the certgenServiceQueueSize
    */
   public int getCertgenServiceQueueSize()
   { 
      lock.readLock().lock();
      try
      {
         return configData.getCertgenServiceQueueSize();
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

     /**
     * Get the needed TemplateInfo of a connector.
     * 
     * @param domainFqdn
     * @param retTi receives a copy of the connector's TemplateInfo
     * @return false if no connector exists for the domainFqdn, otherwise true
     */
   public boolean getTemplateInfo(String domainFqdn, TemplateInfo retTi)
   {
      lock.readLock().lock();
      try
      {
         // Lower-cased to match the stored keys. When no connector is found retTi is left
         // unchanged and false is returned; otherwise the stored TemplateInfo is copied into the
         // caller's object.
         domainFqdn = domainFqdn.toLowerCase();
         ConnectorData connectorData = configData.getDomainFqdnToconnectorMap().get(domainFqdn);
         if (connectorData == null)
         {
            return false;
         }
         else
         {
            TemplateInfo.copy(connectorData.getTemplateInfo(), retTi);
            return true;
         }
      }
      finally
      {
         lock.readLock().unlock();
      }
   }

   /**
    * Callback from tomcat when Ldap Change Notification is received
    */
   public void onReconfigure(String id, PropertyBag PropertyBag)
   {
      // Only "ldap" callbacks are considered. A re-read is queued when the lower-cased category
      // and target name the CertSSO connector container or the common global properties entry;
      // missing values default to "" and match nothing.
      if (id.equalsIgnoreCase("ldap"))
      {
         String category = PropertyBag.get("category", "").toLowerCase();
         String target = PropertyBag.get("target", "").toLowerCase();

         if ((category.equals("certssoconnector") && target.contains("ou=certssoconnector,ou=properties,dc=vdi,dc=vmware,dc=int") ||
            (category.equals("properties") && target.contains("cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int"))))
         {
            if (log.isTraceEnabled())
            {
               log.trace("CertSso: LDAP Notification received: category=" + category + ", target=" + target);
            }

            scheduleConfigRead();
         }
      }
   }

   /**
    * Rebuilds everything from LDAP under the write lock. reset() runs first, so connectors and ES
    * names that were removed in LDAP do not survive the reload. The number triples passed to
    * LdapReader are the same default, minimum and maximum used in applyBagSettings.
    */
   private void loadFromLdap()
   {
      lock.writeLock().lock();
      try
      {
         // Clear old values and load new ones.
         configData.reset();
         configData.setUsageFlags(LdapReader.getUsageFlags(""));
         configData.setEsLoadBalancingOn(LdapReader.getESLoadbalancingOn(false));
         configData.setDomainFqdnToconnectorMap(LdapReader.getDomainToConnectors());
         configData.setEsFqdnGlobalList(LdapReader.getAllEsNames());
         // The interval is read in seconds and stored in milliseconds, for example 30 becomes
         // 30000.
         configData.setEsReconnectIntervalMs(LdapReader.getEsReconnectIntervalSec(30, 10, 3600) * 1000);
         configData.setCertgenTimeoutMs(LdapReader.getCertgenTimeout(35, 10, 60) * 1000);
         configData.setCertgenFirstTryTimePercent(LdapReader.getCertgenFirstTryTimePercent(80, 50, 100));;
         configData.setCertgenServiceThreadCount(LdapReader.getCertgenThreadCount(20, 1, 100));
         configData.setCertgenServiceQueueSize(LdapReader.getCertgenQueueSize(40, 1, 200));
         configData.setMfwChannelRequestTimeoutMs(LdapReader.getMfwChannelRequestTimeoutMs(30000, 10000, 60000));
      }
      finally
      {
         lock.writeLock().unlock();
      }
   }

   private void registerForNotifications()
   {
      if (!subscribed)
      {
         if (log.isDebugEnabled())
         {
            log.debug("CertSso: Initializing CertSsoConfig for Ldap notifications");
         }

         // Registers this object as an IReconfigureNotification, so LDAP changes arrive through
         // onReconfigure.
         TomcatWorkItem.AddClient(this, 1020);
         subscribed = true;
      }
   }

   private void unregisterFromNotifications()
   {
      if (subscribed)
      {
         if (log.isDebugEnabled())
         {
            log.debug("CertSso: Removing Ldap notifiations for CertSsoConfig");
         }

         TomcatWorkItem.RemoveClient(this);
         subscribed = false;
      }
   }

   @Override
   public String toString()
   {
      // Used by run's debug log while run holds the write lock; taking the read lock here is
      // allowed for the thread that holds the write lock.
      StringBuilder sb = new StringBuilder();
      sb.append("CertSsoConfig :[");
      lock.readLock().lock();
      try
      {
         if (configData != null)
         {
            sb.append(configData);
         }
      }
      finally
      {
         lock.readLock().unlock();
      }
      sb.append(']');
      return sb.toString();
   }

   /**
    * Provide a portion of the xml that shows debug details.
    * 
    * @return XML element representing some state for debugging
    */
   public Element getStateXml()
   {
      // configData's own state element is nested under a CertSsoConfig root for the debug XML.
      Element root = DocumentHelper.createElement("CertSsoConfig");
      lock.readLock().lock();
      try
      {
         if (configData != null)
         {
            root.add(configData.getStateXml());
         }
      }
      finally
      {
         lock.readLock().unlock();
      }

      return root;
   }

   /**
    * Post Configuration Update
    * @param connectorMap Updated connector map
    * @param esFqdnGlobalSet Updated set of global enrollment server fqdns. 
    * @param config Updated configuration.
    */
   public void postConfigUpdate(Map<String,ConnectorData> connectorMap,Set<String> esFqdnGlobalSet, PropertyBag config)
   {
      // When all three arguments are null nothing changes and no read is queued. A null argument
      // otherwise keeps the current value for that part.
      if(connectorMap == null && esFqdnGlobalSet == null && config == null)
         return;

      //Save it!
      lock.writeLock().lock();
      try
      {
         if(connectorMap != null)
            configData.setDomainFqdnToconnectorMap(connectorMap);
   
         if(esFqdnGlobalSet != null)
            configData.setEsFqdnGlobalList(esFqdnGlobalSet);
   
         // A null config is a no-op inside applyBagSettings; otherwise it takes the write lock
         // again on this thread, which the reentrant lock allows.
         applyBagSettings(config);
      }
      finally
      {
         lock.writeLock().unlock();
      }

      // Queued after the lock is released, so run() sees all three updates together.
      scheduleConfigRead();
   }

   /**
    * Apply Bag Settings.
    * 
    * @param settings Bag settings.
    */
   private void applyBagSettings(PropertyBag settings)
   {
      // Each setting falls back to its default when missing and is clamped to its range. For
      // example, esReconnectIntervalSec 5 becomes 10 and then 10000 ms, and 7200 becomes 3600 and
      // then 3600000 ms.
      if(settings == null)
         return;

      lock.writeLock().lock();
      try
      {
         // apply data
         configData.setUsageFlags(settings.get("overrideSwitch", ""));
         configData.setEsLoadBalancingOn(settings.getBool("loadbalanceEnabled", false));
         configData.setEsReconnectIntervalMs(getBoundedLong(settings, "esReconnectIntervalSec", 30, 10, 3600) * 1000);
         configData.setCertgenTimeoutMs(getBoundedLong(settings, "certGenTimeoutSec", 35, 10, 60) * 1000);
         configData.setCertgenFirstTryTimePercent(getBoundedInt(settings, "certGenFirstTryTimePercent", 80, 50, 100));
         configData.setCertgenServiceThreadCount(getBoundedInt(settings, "certGenThreadCount", 20, 1, 100));
         configData.setCertgenServiceQueueSize(getBoundedInt(settings, "certGenQueueSize", 40, 1, 200));
         configData.setMfwChannelRequestTimeoutMs(getBoundedLong(settings, "mfwChannelRequestTimeoutMs", 30000, 10000, 60000));
      }
      finally
      {
         lock.writeLock().unlock();
      }
   }

   /**
    * Read an integer in given bounds.
    * 
    * @param settings Source PropertyBag.
    * @param name Name of property.
    * @param defValue Default value of property.
    * @param minValue allowed Minimum value.
    * @param maxValue Allowed Maximum value.
    * @return The integer value such that minValue <= value <= maxValue.
    */
   private int getBoundedInt(PropertyBag settings, String name, int defValue, int minValue, int maxValue)
   {
      // Values outside the range are pulled to the nearest bound. For example, with bounds 1..200
      // a queue size of 500 becomes 200 and 0 becomes 1. The bounds are expected to satisfy
      // minValue <= maxValue.
      int val = settings.getInt(name, defValue);

      if (val < minValue)
      {
         val = minValue;
      }
      else if (val > maxValue)
      {
         val = maxValue;
      }

      return val;
   }

   /**
    * Read a long in given bounds. 
    * 
    * @param settings PropertyBag to read from.
    * @param name Name of property.
    * @param defValue Default value of property.
    * @param minValue allowed Minimum value.
    * @param maxValue Allowed Maximum value.
    * @return The long value such that minValue <= value <= maxValue.
    */
   private long getBoundedLong(PropertyBag settings, String name, long defValue, long minValue, long maxValue)
   {
      // Clamps the same way as getBoundedInt but with long values. For example,
      // mfwChannelRequestTimeoutMs 5000 becomes 10000.
      long val = settings.getLong(name, defValue);

      if (val < minValue)
      {
         val = minValue;
      }
      else if (val > maxValue)
      {
         val = maxValue;
      }

      return val;
   }
   
   /**
    * Get TemplateInfo for given domain FQDN.
    * 
    * @param domainFqdn Domain FQDN for which TemplateInfo is needed.
    * @return The TemplateInfo for domain.
    */
   public TemplateInfo getTemplateInfo(String domainFqdn)
   {
      lock.readLock().lock();
      try
      {
         // Unlike the other lookups, this overload does not lower-case domainFqdn itself and
         // passes it to configData as given.
         return configData.getTemplateInfo(domainFqdn);
      }
      finally
      {
         lock.readLock().unlock();
      }
   }
   
   /**
    * Add a new connector to the config.
    * 
    * @param data Data for new connector.
    * @return true: Successful; false: Failed.
    */
   public boolean addConnector(ConnectorData data)
   {
      lock.writeLock().lock();
      try
      {
         // A false result from configData means nothing changed, and no re-read is queued.
         if (!configData.addConnector(data))
         {
            return false;
         }
         
         // Queued while the write lock is held, so the pool thread's run() waits until this method
         // returns. On Windows that run reloads from LDAP, and the reset there replaces this
         // in-memory change with what LDAP holds.
         scheduleConfigRead();
         return true;
      }
      finally
      {
         lock.writeLock().unlock();
      }
   }
   
   /**
    * Remove an existing connector from the config.
    * 
    * @param domainFqdn Fqdn of the domain.
    * @return true: Successful; false: Failed.
    */
   public boolean delConnector(String domainFqdn)
   {
      lock.writeLock().lock();
      try
      {
         // As with addConnector, a failed removal queues nothing, and a successful one leads run()
         // to notify the connection manager.
         if (!configData.delConnector(domainFqdn))
         {
            return false;
         }
         
         scheduleConfigRead();
         return true;
      }
      finally
      {
         lock.writeLock().unlock();
      }
   }
   
   /**
    * Full replace for connectors in the config.
    * 
    * @param list Full map of new connectors.
    * @return true: Successful; false: Failed.
    */
   public boolean setConnectors(Map<String,ConnectorData> list)
   {
      lock.writeLock().lock();
      try
      {
         // Replaces the whole domain-to-connector map; a false result from configData leaves the
         // old map in place and queues no read.
         if (!configData.setDomainFqdnToconnectorMap(list))
         {
            return false;
         }

         scheduleConfigRead();
         return true;
      }
      finally
      {
         lock.writeLock().unlock();
      }
   }
   
   /**
    * Set global list of allowed enrollment servers.
    * 
    * @param fqdns Set of enrollment server fqdns.
    * @return true: Successful; false: Failed.
    */
   public boolean setGlobalEsFqdns(Set<String> fqdns)
   {
      lock.writeLock().lock();
      try
      {
         // Replaces the global ES list. Only connectors whose primary or secondary ES is in this
         // list are returned by the lookup methods above.
         if (!configData.setEsFqdnGlobalList(fqdns))
         {
            return false;
         }
         
         scheduleConfigRead();
         return true;
      }
      finally
      {
         lock.writeLock().unlock();
      }
   }
   
   /**
    * Add ES fqdn to the set of allowed ES machines.
    * 
    * @param esFqdn Fqdn of the Enrollment Server.
    * @return true: Successful; false: Failed.
    */
   public boolean addEsFqdnToGlobalList(String esFqdn)
   {
      lock.writeLock().lock();
      try
      {
         // A false result from configData means nothing changed, and no re-read is queued.
         if (!configData.addEsFqdnToGlobalList(esFqdn))
         {
            return false;
         }
         
         scheduleConfigRead();
         return true;
      }
      finally
      {
         lock.writeLock().unlock();
      }
   }
   
   /**
    * Remove ES fqdn from the set of allowed ES machines.
    * 
    * @param esFqdn fqdn of the Enrollment Server.
    * @return true: Successful; false: Failed.
    */
   public boolean delEsFqdnFromGlobalList(String esFqdn)
   {
      lock.writeLock().lock();
      try
      {
         // Removing an ES here drops it from the results of getKnownEsFqdns and
         // getEsToConnectorsMap for every connector that names it.
         if (!configData.delEsFqdnFromGlobalList(esFqdn))
         {
            return false;
         }
         
         scheduleConfigRead();
         return true;
      }
      finally
      {
         lock.writeLock().unlock();
      }
   }
}

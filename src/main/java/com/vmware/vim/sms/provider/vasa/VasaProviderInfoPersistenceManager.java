package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.binding.dataservice.fault.NotFoundFault;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.sms.fault.DBPersistenceException;
import com.vmware.vim.sms.kvstore.KvStorePersistenceManager;
import com.vmware.vim.sms.kvstore.data.KvVendorProviderInfo;
import com.vmware.vim.sms.provider.vasa.doc.DocumentHandler;
import com.vmware.vim.sms.provider.vasa.doc.DocumentItem;
import com.vmware.vim.sms.qs.QueryMapper;
import com.vmware.vim.sms.qs.provider.QsProviderManager;
import com.vmware.vim.sms.qs.provider.QsProviderManagerImpl;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.storage.common.fault.QsProviderConfigException;
import com.vmware.vim.storage.common.util.Features;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The Class responsible to save, update or delete the vendor provider info from
 * KV Store and vendor provider document from XDB. Since this class is mainly
 * responsible for persisting vendor provider derived from {@link VasaProviderInt}
 * objects, the locking contract is same:
 *
 *  Anyone using this class to modify the vendor provider info stored in DB
 *  MUST acquire a lock on the {@link VasaProviderInt} object passing it.
 *  Also this class will ASSERT that the caller holds the lock on the passed
 *  {@link VasaProviderInt} object.
 */
public class VasaProviderInfoPersistenceManager {

   private static final Log log = LogFactory.getLog(VasaProviderInfoPersistenceManager.class);

   private KvStorePersistenceManager kvStorePersistenceManager = null;
   private QsProviderManager qsProvider = null;
   private QueryMapper queryMapper = null;
   /**
    * Each instance owns its own retry timer and pending-task map. At most one retry task is
    * tracked per provider UID.
    */
   private XdbTaskManager xdbTaskManager = new XdbTaskManager();
   /**
    * Given in seconds. It is used both as the first delay and as the period of retry tasks: 30
    * gives a first retry at 30000 ms, then one every 30000 ms.
    */
   private Integer xdbTaskRetryInterval = null;

   /**
    * Constructor
    * @param kvStorePersistenceManager - KV store persistence manager handle
    */
   public VasaProviderInfoPersistenceManager(KvStorePersistenceManager kvStorePersistenceManager) {
      this.kvStorePersistenceManager = kvStorePersistenceManager;
      this.qsProvider = QsProviderManagerImpl.getInstance();
      this.queryMapper = QueryMapper.getInstance();

      // Read once here, so later changes to the service config do not affect this instance.
      this.xdbTaskRetryInterval = ServiceConfig.getVasaProviderInfoXdbUpdateRetryInterval();
   }


   /**
    * Constructor
    * @param kvStorePersistenceManager - KV store persistence manager handle
    * @param qsProvider - XDB Query handler
    * @param queryMapper - XDB query mapper
    * @param xdbTaskRetryInterval - retry interval of XDB tasks in seconds
    */
   public VasaProviderInfoPersistenceManager(KvStorePersistenceManager kvStorePersistenceManager,
         QsProviderManager qsProvider, QueryMapper queryMapper, int xdbTaskRetryInterval) {
      this.kvStorePersistenceManager = kvStorePersistenceManager;
      this.qsProvider = qsProvider;
      this.queryMapper = queryMapper;
      this.xdbTaskRetryInterval = xdbTaskRetryInterval;
   }


   /**
    * Save the vendor provider info in KV store and XDB. If the save doesn't
    * succeed on XDB the operation is scheduled as a task and will be retried
    * periodically.
    *
    * NOTE: Locking contract applies.
    *
    * @param provider - POJO of the vendor provider
    */
   public void saveProviderInfo(VasaProviderInt provider) throws DBPersistenceException {
      if (log.isDebugEnabled()) {
         log.debug("[saveProviderInfo] Saving the provider information of provider: " + provider.getProviderUid());
      }

      // Taking the lock here is reentrant when the caller already holds it, and it makes the
      // helpers' lock assertions pass. KV is written first, so if KV throws, XDB is not touched.
      synchronized (provider) {
         saveKvProviderInfo(provider);
         // XDB failures are not thrown to the caller. A retry task is scheduled instead.
         saveXdbProviderInfo(provider);
      }
   }


   private void saveKvProviderInfo(VasaProviderInt provider)
   throws DBPersistenceException {
      // This check runs only when assertions are enabled.
      assertLockOnProvider(provider);

      if (log.isDebugEnabled()) {
         log.debug("[saveKvProviderInfo] Saving the provider information to KV store...");
      }
      try {
         KvVendorProviderInfo kvVpInfo =
                              new KvVendorProviderInfo(provider.getProviderInfo(),
                                                       provider._getRef().getValue(),
                                                       provider.getProviderInfoEx());
         this.kvStorePersistenceManager.save(kvVpInfo);
      }
      catch (Exception e) {
         // Every failure, including runtime ones, reaches the caller as DBPersistenceException,
         // and the cause is only logged.
         log.error("Exception occured when saving the provider information to KV store", e);
         throw new DBPersistenceException();
      }
   }


   private void saveXdbProviderInfo(VasaProviderInt provider)
   throws DBPersistenceException {
      // With RISE enabled, nothing is written to XDB and no retry task is scheduled.
      if (Features.isEnabled("RISE")) {
         log.debug("[saveXdbProviderInfo] RISE is enabled, skipping the operation!!!");
         return;
      }

      assertLockOnProvider(provider);

      if (log.isDebugEnabled()) {
         log.debug("[saveXdbProviderInfo] Saving the provider information to XDB...");
      }
      try {
         _saveXdbProviderInfo(provider.getProviderInfo(), provider._getRef().getValue());
      }
      catch (Exception e) {
         // Once KV succeeded the caller sees success, and the XDB save is left to a periodic
         // retry.
         log.error("Exception occured when saving the provider information to XDB", e);

         // schedule a task to retry later
         xdbTaskManager.scheduleXdbTask(provider, OperationType.SAVE);
      }
   }


   /**
    * The direct save path, the retry task and the KV-to-XDB sync all use this method. The provider
    * and its index configuration are registered first, then the document is added under the same
    * UID.
    */
   private void _saveXdbProviderInfo(VasaProviderInfo vpInfo, String moId) throws Exception {
      String providerUid = vpInfo.getUid();

      // This runs on every save, not only on the first one.
      addIndexConfig(providerUid);

      DocumentItem moItem = DocumentHandler.createVendorProviderInfoDocument(moId,
            providerUid, "VendorProviderInfo", vpInfo);

      ArrayList<DocumentItem> moList = new ArrayList<DocumentItem>();
      moList.add(moItem);
      // addContent takes a list, so the single document is wrapped in one.
      this.qsProvider.addContent(moList, providerUid);
   }


   /**
    * Add the index configuration for vendor provider document (used for
    * initialization)
    *
    * @throws QsProviderConfigException
    */
   private void addIndexConfig(String providerUid)
   throws QsProviderConfigException {

      // Two element indexes in the VASA data namespace and one attribute index, all registered
      // together with the provider.
      ProviderConfiguration.ValueIndexConfiguration fileServerNameIndex =
            this.qsProvider.createElementValueIndexConfig(
                                               "fileServerName",
                                               "http://data.vasa.vim.vmware.com/xsd");

      ProviderConfiguration.ValueIndexConfiguration fileSystemPathIndex =
            this.qsProvider.createElementValueIndexConfig(
                                               "fileSystemPath",
                                               "http://data.vasa.vim.vmware.com/xsd");

      // The arrayId attribute index is created with a null namespace.
      ProviderConfiguration.ValueIndexConfiguration arrayIdIndex =
            this.qsProvider.createAttributeValueIndexConfig("arrayId", null);

      this.qsProvider.addProvider(providerUid,
            new ProviderConfiguration.IndexConfiguration[] { fileServerNameIndex, fileSystemPathIndex, arrayIdIndex });
   }


   /**
    * Update the vendor provider info in KV store and XDB. If the update doesn't
    * succeed on XDB the operation is scheduled as a task and will be retried
    * periodically.
    *
    * NOTE: Locking contract applies.
    *
    * @param provider - POJO of the vendor provider
    */
   public void updateProviderInfo(VasaProviderInt provider) throws DBPersistenceException {
      if (log.isDebugEnabled()) {
         log.debug("[updateProviderInfo] Updating the provider information of provider: " +
               provider.getProviderUid());
      }

      // Same ordering and locking as saveProviderInfo: KV first, and a KV failure skips XDB.
      synchronized(provider) {
         updateKvProviderInfo(provider);
         updateXdbProviderInfo(provider);
      }
   }


   private void updateKvProviderInfo(VasaProviderInt provider)
   throws DBPersistenceException {
      assertLockOnProvider(provider);

      if (log.isDebugEnabled()) {
         log.debug("[updateKvProviderInfo] Updating the provider information stored in KV store...");
      }
      try {
         KvVendorProviderInfo kvVpInfo =
            new KvVendorProviderInfo(provider.getProviderInfo(),
                                     provider._getRef().getValue(),
                                     provider.getProviderInfoEx());
         this.kvStorePersistenceManager.update(kvVpInfo);
      }
      catch (Exception e) {
         log.error("Exception occured when updating the provider information in KV store", e);
         throw new DBPersistenceException();
      }
   }


   private void updateXdbProviderInfo(VasaProviderInt provider) {
      if (Features.isEnabled("RISE")) {
         log.debug("[updateXdbProviderInfo] RISE is enabled, skipping the operation!!!");
         return;
      }

      assertLockOnProvider(provider);

      if (log.isDebugEnabled()) {
         log.debug("[updateXdbProviderInfo] Updating the provider information stored in XDB...");
      }

      // When a retry task is already pending for this provider, the update is folded into it and
      // not attempted now, so the task applies operations in order. This can throw
      // IllegalStateException when a delete is pending.
      if (this.xdbTaskManager.updateXdbTaskIfScheduled(provider, OperationType.UPDATE)) {
         // return if a task was associated with this update and it has been updated
         return;
      }

      try {
         _updateXdbProviderInfo(provider.getProviderInfo(), provider._getRef().getValue());
      }
      catch (Exception e) {
         log.error("Exception occured when updating the provider information in XDB", e);

         // schedule a task to retry later
         xdbTaskManager.scheduleXdbTask(provider, OperationType.UPDATE);
      }
   }


   /**
    * Unlike save, this does not register index configuration. It replaces content under the
    * provider UID at the path given by the QNames.
    */
   private void _updateXdbProviderInfo(VasaProviderInfo vpInfo, String moId)
   throws Exception {
      String providerUid = vpInfo.getUid();

      DocumentItem moItem =
         DocumentHandler.createVendorProviderInfoDocument(moId,
               providerUid, "VendorProviderInfo", vpInfo);

      // for updation, we need to supply the path from root where the update
      // needs to be applied
      QName[] qnames = {
            new QName("http://com.vmware.vim.vasa/3.0/xsd", "return"),
      };

      // The update path starts at the root element named return in the VASA 3.0 namespace.
      this.qsProvider.updateContent(moItem.getDoc(), moItem.getUri(), providerUid, qnames);
   }


   /**
    * Remove the vendor provider info from KV store and XDB. If the remove
    * doesn't succeed on XDB the operation is scheduled as a task and will be
    * retried periodically.
    *
    * NOTE: Locking contract applies.
    *
    * @param provider - POJO of the vendor provider
    */
   public void removeProvider(VasaProviderInt provider) throws DBPersistenceException {
      if (log.isDebugEnabled()) {
         log.debug("[removeProviderInfo] Removing the provider information of provider: " +
               provider.getProviderUid());
      }

      // Same ordering as save: a KV failure is thrown and XDB removal is skipped.
      synchronized(provider) {
         removeKvProviderInfo(provider);
         removeXdbProvider(provider);
      }
   }


   /**
    * Clean the provider associated information from KV store and XDB.
    */
   public void cleanProvider(VasaProviderInt provider) {
      if (log.isDebugEnabled()) {
         log.debug("[cleanProvider] Removing the provider information of provider: " +
               provider.getProviderUid());
      }

      // This is best effort. A KV failure is only logged, XDB removal still runs in the finally
      // block, and unlike removeProvider nothing is thrown.
      synchronized(provider) {
         try {
            removeKvProviderInfo(provider);
         }
         catch (DBPersistenceException e) {
            log.warn("[cleanProvider] Failed to remove provider from KV store!", e);
         }
         finally {
            removeXdbProvider(provider);
         }
      }
   }


   private void removeKvProviderInfo(VasaProviderInt provider) throws DBPersistenceException {
      assertLockOnProvider(provider);

      if (log.isDebugEnabled()) {
         log.debug("[removeKvProviderInfo] Removing the provider information stored in KV store...");
      }
      try {
         KvVendorProviderInfo kvVpInfo =
            new KvVendorProviderInfo(provider.getProviderInfo(),
                                     provider._getRef().getValue(),
                                     provider.getProviderInfoEx());
         // delete takes the same record type as save and update, built from the provider's current
         // state.
         this.kvStorePersistenceManager.delete(kvVpInfo);
      }
      catch (Exception e) {
         log.error("Exception occured when updating the provider information in KV store", e);
         throw new DBPersistenceException();
      }
   }


   private void removeXdbProvider(VasaProviderInt provider) {
      if (Features.isEnabled("RISE")) {
         log.debug("[removeXdbProvider] RISE is enabled, skipping the operation!!!");
         return;
      }

      assertLockOnProvider(provider);

      if (log.isDebugEnabled()) {
         log.debug("[removeXdbProvider] Removing the provider stored in XDB...");
      }

      // A pending SAVE or UPDATE task is switched to DELETE and not run now.
      if (this.xdbTaskManager.updateXdbTaskIfScheduled(provider, OperationType.DELETE)) {
         // return if a task was associated with this remove and it has been updated
         return;
      }

      try {
         _removeXdbProvider(provider.getProviderUid());
      }
      catch (Exception e) {
         log.error("Exception occured when deleting the provider information in XDB", e);

         // schedule a task to retry later
         xdbTaskManager.scheduleXdbTask(provider, OperationType.DELETE);
      }
   }


   /**
    * A null UID is skipped, and a provider missing from XDB is only logged, so a repeated delete
    * succeeds. Other faults propagate, which leaves a retry task scheduled.
    */
   private void _removeXdbProvider(String providerUid) throws QsProviderConfigException {
      try {
         if (providerUid != null) {
            this.qsProvider.removeProvider(providerUid);
         }
      }
      catch(NotFoundFault e) {
         log.warn("[removeXdbProvider] provider with id - " + providerUid + " is not found in IS!");
      }
   }


   /**
    * Synchronize the vendor provider info stored in the KV store to XDB.
    *
    * NOTE: Locking contract does not apply here.
    *
    * @throws DBPersistenceException
    */
   public void syncProvidersFromKvToXdb() throws DBPersistenceException {
      // Runs without provider locks. It neither creates nor cancels retry tasks.
      if (log.isDebugEnabled()) {
         log.debug("[syncProvidersFromKvToXdb] Sync provider information from KV store to XDB");
      }

      /*
       * Note that there are mainly three categories of providers which we have to deal with:
       * 1. providers which exist in both KV store and XDB (need to be updated)
       * 2. providers in KV which are not in XDB (need to be added)
       * 3. providers which are in XDB, but not in KV store (need to be removed)
       */

      Map<String, KvVendorProviderInfo> kvProviderUidToVpInfoMap =
                                          retrieveProviderInfosFromKvStore();

      // retrieving the providerUids from provider is sufficient since we are
      // only concerned with the providerUids
      //
      List<String> xdbProviderUids = null;
      try {
         xdbProviderUids = this.queryMapper.retrieveProviderUuids();
      }
      catch(Exception e) {
         log.error("Error while retrieving provider uids from XDB", e);
         throw new DBPersistenceException();
      }

      // Find the providers to be added to XDB
      Set<String> providersToBeAdded = new HashSet<String>();
      // Example: KV {a, b} and XDB {b, c} give the add set {a}.
      providersToBeAdded.addAll(kvProviderUidToVpInfoMap.keySet());
      providersToBeAdded.removeAll(xdbProviderUids);
      if (log.isDebugEnabled()) {
         log.debug("[syncProvidersFromKvToXdb] Providers to be added: " +
               providersToBeAdded);
      }

      // Find the providers to be updated in XDB
      Set<String> providersToBeUpdated = new HashSet<String>();
      // KV UIDs that are not being added, meaning those in both stores: {b} in the example.
      providersToBeUpdated.addAll(kvProviderUidToVpInfoMap.keySet());
      providersToBeUpdated.removeAll(providersToBeAdded);
      if (log.isDebugEnabled()) {
         log.debug("[syncProvidersFromKvToXdb] Providers to be updated: " +
               providersToBeUpdated);
      }

      // Find the providers to be removed from XDB
      Set<String> providersToBeRemoved = new HashSet<String>();
      // XDB UIDs missing from KV: {c} in the example.
      providersToBeRemoved.addAll(xdbProviderUids);
      providersToBeRemoved.removeAll(kvProviderUidToVpInfoMap.keySet());
      if (log.isDebugEnabled()) {
         log.debug("[syncProvidersFromKvToXdb] Providers to be removed: " +
               providersToBeRemoved);
      }

      // now perform the required actions
      try {
         // Add the providers to xdb
         for(String providerUid : providersToBeAdded) {
            // This never returns null, because the set was built from this map's keys.
            KvVendorProviderInfo kvVpInfo = kvProviderUidToVpInfoMap.get(providerUid);

            // Each added provider also gets its index configuration registered.
            _saveXdbProviderInfo(kvVpInfo.getVasaProviderInfo(), kvVpInfo.getMoId());
         }

         // Update the providers in XDB
         for(String providerUid : providersToBeUpdated) {
            KvVendorProviderInfo kvVpInfo = kvProviderUidToVpInfoMap.get(providerUid);

            _updateXdbProviderInfo(kvVpInfo.getVasaProviderInfo(), kvVpInfo.getMoId());
         }

         // Remove the providers from XDB
         for(String providerUid : providersToBeRemoved) {
            _removeXdbProvider(providerUid);
         }
      }
      catch(Exception e) {
         // The first failure stops the remaining adds, updates and removes. Operations already
         // done stay applied.
         log.error("Loading  providers from KV store to XDB failed", e);
         throw new DBPersistenceException();
      }
   }


   /** 
    * Load the vendor providers from XDB to KV store, populating KV store with
    * the providers stored in XDB which are not in KV store yet.
    * 
    * NOTE: Locking contract does not apply here.
    *
    * @throws DBPersistenceException
    */
   public void loadProvidersFromXdbToKv() throws DBPersistenceException {
      if (log.isDebugEnabled()) {
         log.debug("[loadProvidersFromXdbToKv] Loading previously registered providers from XDB to KV store");
      }

      Map<String, KvVendorProviderInfo> xdbProviderUidToVpInfoMap =
                                            retrieveProviderInfosFromXdb();
      // Removing from the key set view removes those entries from the map itself. Only providers
      // found in XDB but not in KV remain.
      xdbProviderUidToVpInfoMap.keySet().removeAll(
            retrieveProviderInfosFromKvStore().keySet());

      if (xdbProviderUidToVpInfoMap.isEmpty()) {
         if (log.isDebugEnabled()) {
            log.debug("No providers to be loaded from XDB to KV store");
         }
         return;
      }
      else {
         if (log.isDebugEnabled()) {
            log.debug("Loading " + xdbProviderUidToVpInfoMap.size() + " providers from XDB to KV store");
         }
      }

      try {
         // All missing records are saved in one call. Their ProviderInfoEx is null, as built in
         // retrieveProviderInfosFromXdb.
         this.kvStorePersistenceManager.save(xdbProviderUidToVpInfoMap.values());
      }
      catch(Exception e) {
         log.error("Error while saving provider informations in KV store", e);
         throw new DBPersistenceException();
      }
   }


   private Map<String, KvVendorProviderInfo> retrieveProviderInfosFromKvStore() {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveProviderInfosFromKvStore] Retrieve provider information from KV store");
      }

      // Callers only read the returned map and never modify it.
      return kvStorePersistenceManager.getAllVpInfos();
   }


   private Map<String, KvVendorProviderInfo> retrieveProviderInfosFromXdb()
   throws DBPersistenceException {
      if (log.isDebugEnabled()) {
         log.debug("[retrieveProviderInfosFromXdb] Retrieve provider information from XDB");
      }

      Map<String, KvVendorProviderInfo> providerUidToVpInfoMap =
                                            new HashMap<String, KvVendorProviderInfo>();

      try {
         Object[] objList = this.queryMapper.retrieveVendorProviderInfo();

         // A null result is treated as no providers and gives an empty map.
         if(objList == null) {
            if (log.isDebugEnabled()) {
               log.debug("[retrieveProviderInfosFromXdb] No providers found in XDB!");
            }
         } else {
            if (log.isDebugEnabled()) {
               log.debug("[retrieveProviderInfosFromXdb] found " + objList.length +
                     " provider(s) in XDB!");
            }

            for(Object obj : objList) {
               // An element of another type ends in ClassCastException, which is reported as
               // DBPersistenceException.
               VasaProviderInfo vpInfo = (VasaProviderInfo)obj;

               // The MO id needs a separate query per provider. This query gives no
               // ProviderInfoEx, so null is passed.
               KvVendorProviderInfo kvVpInfo =
                                 new KvVendorProviderInfo(vpInfo, getMoId(vpInfo), null);

               // If a UID repeats, the last record read wins.
               providerUidToVpInfoMap.put(vpInfo.getUid(), kvVpInfo);
            }
         }
      }
      catch (Exception e) {
         log.error("Error while retrieving provider informations from XDB", e);
         throw new DBPersistenceException();
      }

      return providerUidToVpInfoMap;
   }


   private String getMoId(VasaProviderInfo vpInfo) throws Exception {
      String providerMoId = (String)this.queryMapper.retrieveProviderMoId(vpInfo.getUid());

      // One provider without an MO id fails the whole retrieval. It is not skipped.
      if (null == providerMoId) {
         log.error("No providerMoId found for the provider with url " +
               vpInfo.getUrl() + " in XDB");
         throw new DBPersistenceException();
      }

      return providerMoId;
   }


   private void assertLockOnProvider(VasaProviderInt provider) {
      // Without assertions enabled this check does nothing.
      assert (Thread.holdsLock(provider)) : "Lock must be acquired on provider";
   }


   /**
    * Task manager to handle/update/cancel tasks to retry an operation on XDB.
    */
   private class XdbTaskManager {
      /**
       * All methods synchronize on the manager, which guards scheduledTasks. Callers already hold
       * the provider lock, so the order is always provider first, then manager.
       */
      private final Log log = LogFactory.getLog(XdbTaskManager.class);

      // Map of providerUid to XdbTask scheduled to do an operation
      private Map<String, XdbTask> scheduledTasks = new HashMap<String, XdbTask>();
      private Timer scheduler = new Timer();


      /**
       * Schedule a task to retry an operation on xdb
       * @param opType - operation which needs to be retried later
       */
      private synchronized void scheduleXdbTask(VasaProviderInt provider, OperationType opType) {
         // Expects that no task is pending for this UID. The update and remove paths call
         // updateXdbTaskIfScheduled first.
         assert !this.scheduledTasks.containsKey(provider.getProviderUid());

         if (this.log.isDebugEnabled()) {
            this.log.debug("[scheduleXdbTask] Scheduling a task to retry " +
                  opType.toString().toLowerCase() + " operation...");
         }

         // Timer takes milliseconds. With an interval of 30 the task runs at 30000 ms, 60000 ms
         // and so on until it is cancelled.
         XdbTask xdbTask = new XdbTask(provider, opType);

         // schedule the task so that it will be retried periodically
         this.scheduler.schedule(
               xdbTask, VasaProviderInfoPersistenceManager.this.xdbTaskRetryInterval * 1000,
               VasaProviderInfoPersistenceManager.this.xdbTaskRetryInterval * 1000);

         // The manager lock is held through both the schedule and this put. A successful first run
         // therefore cannot call cancelXdbTask before the entry exists.
         XdbTask previousTask = scheduledTasks.put(provider.getProviderUid(), xdbTask);
         if (previousTask != null) {
            previousTask.cancel();
         }
      }


      /**
       * Update an existing task to retry an operation on xdb
       * @param newOpType - operation which needs to be retried
       */
      private synchronized boolean updateXdbTaskIfScheduled(VasaProviderInt provider,
            OperationType newOpType) {
         XdbTask xdbTask = this.scheduledTasks.get(provider.getProviderUid());

         if (xdbTask == null) {
            // no pending task
            if (this.log.isDebugEnabled()) {
               this.log.debug("[updateXdbTaskIfScheduled] XDB update task is not scheduled for the provider");
            }
            return false;
         }

         if (this.log.isDebugEnabled()) {
            this.log.debug("[updateXdbTaskIfScheduled] Updating the update task to retry " +
                  newOpType.toString().toLowerCase() + " operation");
         }

         // Save or update on a pending delete, or save on a pending update, throws
         // IllegalStateException to the caller.
         xdbTask.updateTaskDetailsForNextRun(newOpType);
         return true;
      }


      /**
       * Cancel and remove the task scheduled for the provider, if any.
       */
      private synchronized void cancelXdbTask(VasaProviderInt provider) {
         // Called by the task after a successful run. Dropping the map entry lets a later failure
         // schedule a fresh task.
         XdbTask xdbTask = this.scheduledTasks.get(provider.getProviderUid());

         if (xdbTask == null) {
            if (this.log.isDebugEnabled()) {
               this.log.debug("[cancelXdbTask] No update task found to cancel");
            }
         }
         else {
            if (this.log.isDebugEnabled()) {
               this.log.debug("[cancelXdbTask] Cancelling update task scheduled for " +
                     xdbTask.opType.toString().toLowerCase() + " operation");
            }

            this.scheduledTasks.remove(provider.getProviderUid());
            // TimerTask.cancel stops future runs. A run already in progress still finishes.
            xdbTask.cancel();
         }
      }
   }


   /**
    * Task to retry an opertion on XDB
    */
   private class XdbTask extends TimerTask {

      /**
       * Changed under the provider lock, and read in run under the same lock.
       */
      private OperationType opType = null;
      private VasaProviderInt provider = null;


      /**
       * Constructor
       * @param opType - operation which needs to be retried
       */
      private XdbTask(VasaProviderInt provider, OperationType opType) {
         this.opType = opType;
         this.provider = provider;
      }


      /**
       * Update the task to retry a new operation
       * @param nextRunOpType -new operation which needs be firered next time
       */
      private void updateTaskDetailsForNextRun(OperationType nextRunOpType) {
         // Callers hold the provider lock, so this cannot interleave with run.
         assertLockOnProvider(this.provider);

         // Note that depending on the initial and new operation, we need to
         // figure out the new operation accordingly or throw an exception
         if (this.opType == OperationType.SAVE && nextRunOpType == OperationType.UPDATE) {
            // if a save is pending, ignore the update... the save itself will
            // handle the update too

            if (log.isDebugEnabled()) {
               log.debug("[updateTaskDetailsForNextRun] Ignoring provider update as save is pending on XDB");
            }

            return;
         }
         else if (this.opType == OperationType.UPDATE && nextRunOpType == OperationType.SAVE) {
            // a save request while an update is pending is an error scenario

            log.error("Invlid save provider request when update is already scheduled!");
            throw new IllegalStateException();
         }
         else if (this.opType == OperationType.DELETE &&
                  (nextRunOpType == OperationType.SAVE ||
                   nextRunOpType == OperationType.UPDATE)) {
            // a save or update request while a delete is pending is an error
            // scenario

            log.error("Invlid " + nextRunOpType.toString().toLowerCase() +
                  " provider request when delete is already scheduled!");
            throw new IllegalStateException();
         }

         // Every other pair takes the new operation: any to DELETE, SAVE to SAVE, UPDATE to
         // UPDATE.
         this.opType = nextRunOpType;
      }


      /**
       * Runs on the Timer thread. The provider lock keeps it from interleaving with save, update
       * or remove on the same provider.
       */
      @Override
      public void run() {
         // lock on the provider to avoid races with other operations on it
         synchronized(this.provider) {
            if (log.isDebugEnabled()) {
               log.debug("Triggering task to retry " + this.opType.toString().toLowerCase() + "...");
            }

            // Only a run that completes without an exception cancels the task. A failure leaves it
            // scheduled for the next period.
            try {
               switch (this.opType) {
                  case SAVE:
                     // Uses the provider's state at run time, not its state when the task was
                     // scheduled.
                     _saveXdbProviderInfo(this.provider.getProviderInfo(),
                                          this.provider._getRef().getValue());
                     break;
      
                  case UPDATE:
                     _updateXdbProviderInfo(this.provider.getProviderInfo(),
                                            this.provider._getRef().getValue());
                     break;
      
                  case DELETE:
                     _removeXdbProvider(this.provider.getProviderUid());
                     break;
      
                  default:
                     break;
               }
            }
            catch (Throwable e) {
               if (log.isDebugEnabled()) {
                  // Throwable is caught so nothing escapes to the Timer thread. An uncaught
                  // exception there would stop the timer and every task on it.
                  log.debug("Provider " + this.opType.toString().toLowerCase() + " retry in XDB failed for provider: " +
                        provider.getProviderUid(), e);
               }

               // return, if execution failed, we expect the task to retry again
               return;
            }

            // once done, cancel the task since we don't want to repeat the same task
            xdbTaskManager.cancelXdbTask(this.provider);
         }
      }
   }

   /**
    * The kind of XDB write a retry task performs.
    */
   enum OperationType {
      SAVE, UPDATE,
      DELETE,
   }
}

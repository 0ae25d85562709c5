/*
 * Gathers storage topology data for IS export into a caller-supplied map, storing each query
 * result under a fixed string key. retrieveData runs three stages in order. First come the VC
 * queries, whose exceptions propagate to the caller. Next are the VASA queries, which run only
 * when provider namespaces are found. Last is the custom capability query; it and the VASA queries
 * log and swallow their failures and leave out empty results. isVasaProviderConfigured saves the
 * namespaces in a field that the later VASA queries read, so it must run before them.
 */
package com.vmware.vim.sms.provider.vc;

import com.vmware.vim.binding.sms.storage.StorageLun;
import com.vmware.vim.sms.qs.QueryMapper;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Get all data needed for IS export.
 */
public class ISDataRetriever {

   private static final Log log = LogFactory.getLog(ISDataRetriever.class);
   /**
    * Lazily created by getInstance and shared by every caller, so the namespaces field below is
    * shared as well.
    */
   private static ISDataRetriever instance = null;
   /**
    * Overwritten on every VASA check, possibly with null, and passed as the namespace filter to
    * each VASA query in the same retrieveData call.
    */
   private String[] vasaProviderNamespaces = null;

   private ISDataRetriever() {

   }

   /**
    * Synchronized so that concurrent first calls create only one instance.
    */
   public static synchronized ISDataRetriever getInstance() {
      if (instance == null) {
         instance = new ISDataRetriever();
      }
      return instance;
   }

   /**
    * Callers should expect keys to be missing: if a VC query throws, the VASA and SPS stages never
    * run, and the VASA and SPS queries skip empty or failed results.
    */
   public void retrieveData(Map<String, Object> vcDataMap) throws Exception {
      // get all vc related stuff
      retrieveVcData(vcDataMap);
      // get all vasa stuff
      retrieveVasaData(vcDataMap);
      // get all sps stuff
      retrieveSpsData(vcDataMap);
   }

   private void retrieveVasaData(Map<String, Object> vcDataMap) {
      // The check must run first because it loads vasaProviderNamespaces, which every query below
      // uses as its filter.
      if (!isVasaProviderConfigured()) {
         if (log.isInfoEnabled()) {
            log.info("No vasa provider configured");
         }
         return;
      }

      queryStorageLun(vcDataMap);
      queryDatastoreSystemCapability(vcDataMap);
      queryScsiVolumeSystemCapability(vcDataMap);
      queryScsiVolumeStorageArray(vcDataMap);
      queryNasMountSystemCapability(vcDataMap);
   }

   /**
    * Runs whether or not a VASA provider is configured, since its query takes no namespace filter.
    */
   private void retrieveSpsData(Map<String, Object> vcDataMap) {
      queryDatastoreCustomCapability(vcDataMap);
   }

   /**
    * Each query stores its list under its own key even when the list is empty. Queries run one
    * after another, so an exception leaves the keys of all later queries unset.
    */
   private void retrieveVcData(Map<String, Object> vcDataMap) throws Exception {
      // Query and store VC data
      queryVpxScsiAdapter(vcDataMap);
      queryVpxScsiPath(vcDataMap);
      queryVpxScsiPathActivityState(vcDataMap);
      queryVpxScsiTarget(vcDataMap);
      queryVpxScsiVolume(vcDataMap);
      queryVpxHostScsiVolume(vcDataMap);
      queryVpxScsiVolumeStatus(vcDataMap);
      queryVpxScsiVolumeRuntimeName(vcDataMap);
   }

   private void queryVpxScsiAdapter(Map<String, Object> vcDataMap)
         throws Exception {
      // The timer is stopped in finally so the elapsed time is recorded even when the query
      // throws. The same pattern is used by every query method below.
      SimpleTimeCounter counter = new SimpleTimeCounter(
            "Query vpx scsi adapter from xDB");
      try {
         QueryMapper qm = QueryMapper.getInstance();

         List scsiAdapterList = qm.retrieveVpxScsiAdapter();

         // Stored under "scsiAdapterList". Consumers of the map look results up by these literal
         // key strings, so renaming a key breaks them.
         vcDataMap.put("scsiAdapterList", scsiAdapterList);

         if (log.isDebugEnabled()) {
            log.debug("Retrieved " + scsiAdapterList.size()
                  + " scsi adapters from xDB");
         }
      } finally {
         counter.stop();
      }
   }

   private void queryVpxScsiPath(Map<String, Object> vcDataMap) throws Exception {
      SimpleTimeCounter counter = new SimpleTimeCounter(
            "Query vpx scsi path from xDB");
      try {
         QueryMapper qm = QueryMapper.getInstance();

         List scsiPathList = qm.retrieveVpxScsiPath();

         vcDataMap.put("scsiPathList", scsiPathList);

         if (log.isDebugEnabled()) {
            log.debug("Retrieved " + scsiPathList.size()
                  + " scsi paths from xDB");
         }
      } finally {
         counter.stop();
      }
   }

   private void queryVpxScsiPathActivityState(Map<String, Object> vcDataMap)
         throws Exception {
      SimpleTimeCounter counter = new SimpleTimeCounter(
            "Query vpx scsi path activity state from xDB");
      try {
         QueryMapper qm = QueryMapper.getInstance();

         // The result is a path activity state list, but it is stored under the key
         // "hostScsiPathStateList".
         List hostScsiPathStateList = qm.retrieveVpxScsiPathActivityState();

         vcDataMap.put("hostScsiPathStateList", hostScsiPathStateList);

         if (log.isDebugEnabled()) {
            log.debug("Retrieved " + hostScsiPathStateList.size()
                  + " scsi path activity state from xDB");
         }
      } finally {
         counter.stop();
      }

   }

   private void queryVpxScsiTarget(Map<String, Object> vcDataMap)
         throws Exception {
      SimpleTimeCounter counter = new SimpleTimeCounter(
            "Query vpx scsi target from xDB");
      try {
         QueryMapper qm = QueryMapper.getInstance();

         List scsiTargetList = qm.retrieveVpxScsiTarget();

         vcDataMap.put("scsiTargetList", scsiTargetList);

         if (log.isDebugEnabled()) {
            log.debug("Retrieved " + scsiTargetList.size()
                  + " scsi targets from xDB");
         }
      } finally {
         counter.stop();
      }
   }

   private void queryVpxScsiVolume(Map<String, Object> vcDataMap)
         throws Exception {
      SimpleTimeCounter counter = new SimpleTimeCounter(
            "Query vpx scsi volume from xDB");
      try {
         QueryMapper qm = QueryMapper.getInstance();
         List scsiVolumeList = qm.retrieveVpxScsiVolume();
         vcDataMap.put("scsiVolumeList", scsiVolumeList);
         if (log.isDebugEnabled()) {
            log.debug("Retrieved " + scsiVolumeList.size()
                  + " scsi volumes from xDB");
         }
      } finally {
         counter.stop();
      }
   }

   private void queryVpxHostScsiVolume(Map<String, Object> vcDataMap)
         throws Exception {
      SimpleTimeCounter counter = new SimpleTimeCounter(
            "Query vpx host/scsiVolume pairs from xDB");
      try {
         QueryMapper qm = QueryMapper.getInstance();
         // Each entry pairs a host with a SCSI volume, as the log text describes.
         List hostScsiVolumeList = qm.retrieveVpxHostScsiVolume();
         vcDataMap.put("hostScsiVolumeList", hostScsiVolumeList);
         if (log.isDebugEnabled()) {
            log.debug("Retrieved " + hostScsiVolumeList.size()
                  + " host/scsiVolume pairs from xDB");
         }
      } finally {
         counter.stop();
      }
   }

   private void queryVpxScsiVolumeStatus(Map<String, Object> vcDataMap)
         throws Exception {

      SimpleTimeCounter counter = new SimpleTimeCounter(
            "Query vpx scsiVolume status from xDB");
      try {
         QueryMapper qm = QueryMapper.getInstance();
         List scsiVolumeStatusList = qm.retrieveVpxScsiVolumeStatus();
         vcDataMap.put("scsiVolumeStatusList", scsiVolumeStatusList);
         if (log.isDebugEnabled()) {
            log.debug("Retrieved " + scsiVolumeStatusList.size()
                  + " scsiVolume status from xDB");
         }
      } finally {
         counter.stop();
      }
   }

   private void queryVpxScsiVolumeRuntimeName(Map<String, Object> vcDataMap)
         throws Exception {
      SimpleTimeCounter counter = new SimpleTimeCounter(
            "Query vpx scsiVolume runtime names from xDB");
      try {
         QueryMapper qm = QueryMapper.getInstance();
         // Stored under "scsiVolumeRuntimeList", not under a key that contains "RuntimeName".
         List scsiVolumeRuntimeList = qm.retrieveVpxScsiVolumeRuntimeName();
         vcDataMap.put("scsiVolumeRuntimeList", scsiVolumeRuntimeList);
         if (log.isDebugEnabled()) {
            log.debug("Retrieved " + scsiVolumeRuntimeList.size()
                  + " scsiVolume runtime names from xDB");
         }
      } finally {
         counter.stop();
      }
   }

   /**
    * Returns true only when the namespace array is non-null and has at least one element. On any
    * exception it logs a warning and returns false, so the VASA stage is skipped rather than
    * failing the export.
    */
   private boolean isVasaProviderConfigured() {
      try {
         QueryMapper qm = QueryMapper.getInstance();
         vasaProviderNamespaces = qm.retrieveProviderNamespaces();
         if (vasaProviderNamespaces != null
               && vasaProviderNamespaces.length > 0) {
            return true;
         }
      } catch (Exception e) {
         log.warn("Error querying vasa provider info from xDB", e);
      }

      return false;
   }

   /**
    * Indexes the StorageLun entities by vSphere LUN identifier. For example, three returned LUNs
    * give a three-entry map. Two LUNs with the same identifier leave only the later one in the
    * map.
    */
   private void queryStorageLun(Map<String, Object> vcDataMap) {
      SimpleTimeCounter counter = new SimpleTimeCounter(
            "Query StorageLun from xDB");
      try {
         QueryMapper qm = QueryMapper.getInstance();
         Object[] objList = qm.retrieveAllEntitiesByType("StorageLun",
               vasaProviderNamespaces);

         // A null or empty result stores no "storageLunMap" key at all, rather than an empty map.
         if (null != objList && objList.length > 0) {
            Map storageLunMap = new HashMap(objList.length);
            for (Object obj : objList) {
               // An element that is not a StorageLun throws ClassCastException. The catch below
               // logs it, and no map is stored.
               StorageLun lun = (StorageLun) obj;
               storageLunMap.put(lun.getVSphereLunIdentifier(), lun);
            }
            vcDataMap.put("storageLunMap", storageLunMap);
         }
      } catch (Exception e) {
         log.warn("Error querying storage lun data from xDB", e);
      } finally {
         counter.stop();
      }
   }

   /**
    * Stores the map only when it is non-empty. Any failure is logged and swallowed, so the
    * remaining VASA queries still run.
    */
   private void queryDatastoreSystemCapability(Map<String, Object> vcDataMap) {
      SimpleTimeCounter counter = new SimpleTimeCounter(
            "Query system capability for datastore from xDB");
      try {
         QueryMapper qm = QueryMapper.getInstance();
         Map objMap = qm.retrieveDatastoreSystemCapability(vasaProviderNamespaces);
         if (!objMap.isEmpty()) {
            vcDataMap.put("datastoreSystemCapabilityMap", objMap);
         }
      } catch (Exception e) {
         log.warn("Error querying system capability for datastore from xDB", e);
      } finally {
         counter.stop();
      }
   }

   /**
    * Unlike the VASA queries, this one passes no namespace filter.
    */
   private void queryDatastoreCustomCapability(Map<String, Object> vcDataMap) {
      SimpleTimeCounter counter = new SimpleTimeCounter(
            "Query custom capability for datastore from xDB");
      try {
         QueryMapper qm = QueryMapper.getInstance();
         Map objMap = qm.retrieveDatastoreCustomCapability();
         if (!objMap.isEmpty()) {
            vcDataMap.put("datastoreCustomCapabilityMap", objMap);
         }
      } catch (Exception e) {
         log.warn("Error querying custom capability for datastore from xDB", e);
      } finally {
         counter.stop();
      }
   }

   /**
    * Follows the same rules as the datastore system capability query: the map is stored only when
    * non-empty, and failures are logged, not thrown.
    */
   private void queryScsiVolumeSystemCapability(Map<String, Object> vcDataMap) {
      SimpleTimeCounter counter = new SimpleTimeCounter(
            "Query system capabiity for scsi volume from xDB");
      try {
         QueryMapper qm = QueryMapper.getInstance();
         Map objMap = qm.retrieveScsiVolumeSystemCapability(vasaProviderNamespaces);
         if (!objMap.isEmpty()) {
            vcDataMap.put("scsiVolumeSystemCapabilityMap", objMap);
         }
      } catch (Exception e) {
         log.warn(
               "Error querying system capability for scsi volume from xDB",
               e);
      } finally {
         counter.stop();
      }
   }

   /**
    * The map is added under "scsiVolumeStorageArrayMap" only when non-empty. A failure is logged,
    * and the remaining queries continue.
    */
   private void queryScsiVolumeStorageArray(Map<String, Object> vcDataMap) {
      SimpleTimeCounter counter = new SimpleTimeCounter(
            "Query storage array for scsi volume from xDB");
      try {
         QueryMapper qm = QueryMapper.getInstance();
         Map objMap = qm.retrieveScsiVolumeStorageArray(vasaProviderNamespaces);
         if (!objMap.isEmpty()) {
            vcDataMap.put("scsiVolumeStorageArrayMap", objMap);
         }
      } catch (Exception e) {
         log.warn(
               "Error querying storage array for scsi volume from xDB", e);
      } finally {
         counter.stop();
      }
   }

   /**
    * This is the last VASA query. As with the others, an empty or failed result leaves its key
    * absent from the map.
    */
   private void queryNasMountSystemCapability(Map<String, Object> vcDataMap) {
      SimpleTimeCounter counter = new SimpleTimeCounter(
            "Query system capability for nas mount from xDB");
      try {
         QueryMapper qm = QueryMapper.getInstance();
         Map objMap = qm.retrieveNasMountSystemCapability(vasaProviderNamespaces);
         if (!objMap.isEmpty()) {
            vcDataMap.put("nasMountSystemCapabilityMap", objMap);
         }
      } catch (Exception e) {
         log.warn(
               "Error querying system capability for nas mount from xDB",
               e);
      } finally {
         counter.stop();
      }
   }

}

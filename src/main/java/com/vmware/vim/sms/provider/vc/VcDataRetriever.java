/*
 * Loads the VC database snapshot that the provider tasks work from. retrieveData runs a fixed
 * series of named queries through the given SqlMapClient and stores each result in a fresh map
 * under a fixed key. It then hands the same map to ISDataRetriever before returning it. Most
 * results are lists of row maps, while parentMap and currentDiskFiles are maps keyed by a row
 * property; one shared instance is created lazily by getInstance and keeps no state between calls.
 */
package com.vmware.vim.sms.provider.vc;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VcDataRetriever {
   private static final Log log =
      LogFactory.getLog(VcDataRetriever.class);
   private static VcDataRetriever instance = null;

   private VcDataRetriever() {

   }
   /**
    * synchronized so concurrent first calls cannot create two instances; the object has no
    * instance fields, so calls to retrieveData share no data.
    */
   public static synchronized VcDataRetriever getInstance() {
      if (instance == null) {
         instance = new VcDataRetriever();
      }
      return instance;
   }

   /**
    * Main method that goes and grabs all the needed data from VC DB
    * It stores all the data in a HashMap called vcDataMap for future use
    * VC data is currently stored as list of HashMaps.
    * @throws Exception
    */
   public HashMap<String, Object> retrieveData(SqlMapClient vcDbClient)
   throws Exception {
      // A new map per call; if a query throws, the exception propagates and the partly filled map
      // never reaches the caller.
      HashMap<String, Object> vcDataMap = new HashMap<String, Object>();
      // VC queries run first, so the map already holds their keys when ISDataRetriever receives
      // it.
      retrieveVcDataFromDB(vcDbClient, vcDataMap);
      ISDataRetriever.getInstance().retrieveData(vcDataMap);
      return vcDataMap;
   }

   /**
    * Retrieves VC specific information, timing each query.
    *
    * @throws SQLException
    */
   @SuppressWarnings({ "unchecked" })
   private void retrieveVcDataFromDB(SqlMapClient vcDbClient,
         HashMap<String, Object> vcDataMap) throws SQLException {
      // One counter covers the whole sequence; before each query it is reset with that query's
      // name.
      SimpleTimeCounter counter = new SimpleTimeCounter("Query get_vpx_datacenter");
      try {
         // Populating datacenter information
         List datacenterEntityList = vcDbClient.queryForList("get_vpx_datacenter");
         // These keys are the names that readers look up later, e.g. PopulateVmFilesTask reads
         // vmFileList, currentDiskFiles, vmDsUsageList and vmDsSpaceList; renaming one gives that
         // reader null.
         vcDataMap.put("datacenterEntityList", datacenterEntityList);
         log.debug("Retrieved " + datacenterEntityList.size() + " datacenters from VC Database");
         counter.reset("Query get_vpx_cluster");

         // Populating cluster information
         List clusterEntityList = vcDbClient.queryForList("get_vpx_cluster");
         vcDataMap.put("clusterEntityList", clusterEntityList);
         log.debug("Retrieved " + clusterEntityList.size() + " clusters from VC Database");
         counter.reset("Query get_vpx_parent");

         // Populating parent map
         Map parentMap = vcDbClient.queryForMap("get_vpx_parent", null, "entityId");
         // queryForMap keys the result by each row's entityId property, so the logged size is the
         // number of distinct entity ids.
         vcDataMap.put("parentMap", parentMap);
         log.debug("Retrieved " + parentMap.size() + " entities from VC Database");
         counter.reset("Query get_vpx_host");

         // Populate VC host attributes
         List hostList = vcDbClient.queryForList("get_vpx_host");
         vcDataMap.put("hostList", hostList);
         log.debug("Retrieved " + hostList.size() + " hosts from VC Database");
         counter.reset("Query get_vpx_datastore");

         // Populate VC datastore attributes
         List datastoreList = vcDbClient.queryForList("get_vpx_datastore");
         vcDataMap.put("datastoreList", datastoreList);
         log.debug("Retrieved " + datastoreList.size() + " datastores from VC Database");
         counter.reset("Query get_vpx_storagePod");

         // Populate VC storagePod(datastore cluster) attributes
         List storagePodList = vcDbClient.queryForList("get_vpx_storagePod");
         vcDataMap.put("storagePodList", storagePodList);
         log.debug("Retrieved " + storagePodList.size() + " storage pods from VC Database");
         counter.reset("Query get_vpx_storagePod_datastore");

         // Populate VC storagePodDs
         List storagePodDsList = vcDbClient.queryForList("get_vpx_storagePod_datastore");
         vcDataMap.put("storagePodDsList", storagePodDsList);
         log.debug("Retrieved " + storagePodDsList.size() + " storagePod->DS from VC Database");
         counter.reset("Query get_vpx_vm");

         // Populate VM attributes
         List vmList = vcDbClient.queryForList("get_vpx_vm");
         vcDataMap.put("vmList", vmList);
         log.debug("Retrieved " + vmList.size() + " VMs from VC Database");
         counter.reset("Query get_vpx_host_datastore");

         // Populate host->ds info
         List hostDsList = vcDbClient.queryForList("get_vpx_host_datastore");
         vcDataMap.put("hostDsList", hostDsList);
         log.debug("Retrieved " + hostDsList.size() + " host->DS from VC Database");
         counter.reset("Query get_vpx_lun_datastore");

         // Populate scsiVolumeDs list
         List scsiVolumeDsList = vcDbClient.queryForList("get_vpx_lun_datastore");
         vcDataMap.put("scsiVolumeDsList", scsiVolumeDsList);
         log.debug("Retrieved " + scsiVolumeDsList.size() + " scsiVolume->DS from VC Database");
         counter.reset("Query get_vpx_vmFile");

         // Populate vmFileList
         List vmFileList = vcDbClient.queryForList("get_vpx_vmFile");
         vcDataMap.put("vmFileList", vmFileList);
         log.debug("Retrieved " + vmFileList.size() + " VM Files from VC Database");
         counter.reset("Query get_vpx_current_disk_vmFile");

         // Populate current disk files
         Map currentDiskFiles = vcDbClient.queryForMap("get_vpx_current_disk_vmFile", null, "fileKey");
         // Keyed by each row's fileKey; PopulateVmFilesTask probes it with vmEntityId + ":" +
         // path, so fileKey values must take that form for a file to be flagged as a current disk.
         vcDataMap.put("currentDiskFiles", currentDiskFiles);
         log.debug("Retrieved " + currentDiskFiles.size() + " currentDiskFiles from VC Database");
         counter.reset("Query get_vpx_vm_ds_usage");

         // Populate vm->DS usage
         List vmDsUsageList = vcDbClient.queryForList("get_vpx_vm_ds_usage");
         vcDataMap.put("vmDsUsageList", vmDsUsageList);
         log.debug("Retrieved " + vmDsUsageList.size() + " vm->DS usage from VC Database");
         counter.reset("Query get_vpx_vm_ds_space");

         // Populate vm->DS space
         List vmDsSpaceList = vcDbClient.queryForList("get_vpx_vm_ds_space");
         vcDataMap.put("vmDsSpaceList", vmDsSpaceList);
         log.debug("Retrieved " + vmDsSpaceList.size() + " vm->DS space from VC Database");
         counter.reset("Query get_vpx_nasMount");

         // Populate nas mounts
         List nasMountList = vcDbClient.queryForList("get_vpx_nasMount");
         vcDataMap.put("nasMountList", nasMountList);
         log.debug("Retrieved " + nasMountList.size() + " nas mounts from VC Database");
         counter.reset("Query get_vpx_datastore_host_status");

         // Populating datastore status
         List datastoreHostStatusList = vcDbClient.queryForList("get_vpx_datastore_host_status");
         // Last query of the sequence; if any earlier query throws, this key and all later ones
         // are never set.
         vcDataMap.put("datastoreHostStatusList", datastoreHostStatusList);
         log.debug("Retrieved " + datastoreHostStatusList.size() + " datastore->host status from VC Database");
      } finally {
         // Runs on success and on failure, so the counter is stopped even when a query throws.
         counter.stop();
      }
   }
}

/*
 * Gathers periodic report data for one of four data object types and returns it as a read-only map
 * keyed by that type's name. collectData dispatches to builders that draw on several sources: the
 * first active cluster from the cluster manager, VC inventory through VcContext and
 * VcResourceUtils, JSON files under /tmp, the license helper and, for nsxv backends, the nsxv
 * manager's REST API. Rows are nested under keys of the form "id:<uuid>", and each child row
 * carries its parent's generated id (vio_info_id, openstack_usage_id, cluster_id) as a link. The
 * builders share only the injected collaborators, but getVioClusters must run before getVioHosts
 * because it fills the moid-to-uuid map the hosts read. Job collection empties its source file
 * after a successful read.
 */
package com.vmware.openstack.datacollector.service.collection.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.VcCluster;
import com.vmware.aurora.vc.VcDatastore;
import com.vmware.aurora.vc.VcHost;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.apitypes.LicenseStatusRead;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.datacollector.apitypes.DataObjectType;
import com.vmware.openstack.datacollector.service.collection.ICollectionInitializerService;
import com.vmware.openstack.datacollector.service.collection.IPeriodCollectionService;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.resmgmt.IResourceInitializerService;
import com.vmware.openstack.service.utils.VcResourceUtils;
import com.vmware.openstack.ssl.SSLUtil;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.KeystoneDomainConfigUtil;
import com.vmware.openstack.utils.NsxvUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Holds no collected state between calls; every collectData call rebuilds its maps and generates
 * fresh UUIDs, so ids from two runs never match.
 */
public class PeriodCollectionService implements
      IPeriodCollectionService {
   static final Logger logger = Logger
         .getLogger(PeriodCollectionService.class);
   
   private ICollectionInitializerService collectionInitializerService;
   @Autowired
   protected IResourceInitializerService resourceInitializerService;
   /**
    * Every builder reaches cluster entities through this manager's getClusterEntityMgr().
    */
   @Autowired
   protected ClusterManager clusterMgr;
   
   /**
    * Used only to read the edition for the product instance row.
    */
   @Autowired
   protected LicenseAssignmentHelper licenseManager;
   public LicenseAssignmentHelper getLicenseManager() {
      return licenseManager;
   }
   public void setLicenseManager(LicenseAssignmentHelper licenseManager) {
      this.licenseManager = licenseManager;
   }
   public ClusterManager getClusterMgr() {
      return clusterMgr;
   }
   
   public void setClusterMgr(ClusterManager clusterMgr) {
      this.clusterMgr = clusterMgr;
   }
   
   public ICollectionInitializerService getCollectionInitializerService() {
      return collectionInitializerService;
   }
   
   public void setCollectionInitializerService(
         ICollectionInitializerService collectionInitializerService) {
      this.collectionInitializerService = collectionInitializerService;
   }
   
   /**
    * Builds at most one entry, keyed by dataObjectType.getName(); its value is null when the
    * chosen builder gives up, and for an unmatched type the map stays empty.
    */
   @Override
   public Map<String, Map<String, ?>> collectData(DataObjectType dataObjectType, String timeStamp) {
      Map<String, Map<String, ?>> data =
         new HashMap<String, Map<String, ?>>();
      Map<String, Object> openstackUsageData;
      Map<String, Object> environmentalInfoData;
      Map<String, Object> commonReportsData;
      Map<String, Object> JobsData;
      switch (dataObjectType) {
      case OPENSTACK_USAGE:
         // For this type the timestamp argument is a compound "vioInfoId:timestamp" string that
         // getOpenstackUsageData splits; the other types take it as a plain value or ignore it.
         openstackUsageData = getOpenstackUsageData(timeStamp);
         data.put(dataObjectType.getName(), openstackUsageData);
         break;
      case ENVIRONMENTAL_INFORMATION:
         environmentalInfoData = getEnvironmentalInfo(timeStamp);
         data.put(dataObjectType.getName(), environmentalInfoData);
         break;
      case COMMONREPORTS:
         commonReportsData = getCommonReportsData();
         data.put(dataObjectType.getName(), commonReportsData);
         break;
      case JOBDATA:
         JobsData= getJobsData();
         data.put(dataObjectType.getName(), JobsData);
         break;
      default:
         logger.error("Unkown data object Type:" + dataObjectType);
         break;
      }
      // The whole result is serialized to JSON and logged on each call, including any rows read
      // from the usage and job files.
      logger.info("collect data"+ CommonUtil.dumpJsonStringForObject(data));
      // Collections.unmodifiableMap only wraps the top level, so the nested row maps can still be
      // changed by the caller.
      return Collections.unmodifiableMap(data);
   }
   
   /*
    * get and assamble vio open stack usage  inforamtions 
    */
   private Map<String, Object> getOpenstackUsageData(String vio_id_timeStamp) {
      // Precondition: the argument must contain a colon. For example "a1:1500" splits into
      // vio_info_id "a1" and timestamp "1500"; if there are more colons, only the first two pieces
      // are used.
      if (!vio_id_timeStamp.contains(":")) {
         logger.error("Invalid string to get vio_basic_info and timestamp: " + vio_id_timeStamp);
         return null;
      }
      String[] info = vio_id_timeStamp.split(":");
      String vio_info_id = info[0];
      String timeStamp = info[1];
      Map<String, Object> openstackUsageData = new HashMap<String, Object>();
      IClusterEntityManager clusterEntityMgr = clusterMgr.getClusterEntityMgr();
      List<ClusterEntity> clusters = clusterEntityMgr.findAllActiveClusters();
      // Returns null rather than an empty map when there is no active cluster, so collectData
      // stores a null value under the usage key.
      if (null == clusters || clusters.size() == 0) {
         logger.error("No vio cluster found.");
         return null;
      }
      //get openstack usage info from file /tmp/phone-home/ph_openstack_data.json
      String impala_file = "/tmp/phone-home/ph_openstack_data.json";
      // The file must hold a single flat JSON object; its entries are read as strings keyed by the
      // column names used below.
      HashMap<String, String> openstackData = getOpenstackDataMap(impala_file);
      if (null == openstackData || openstackData.isEmpty()) {
         logger.error("No openstack usage data found in file: " + impala_file);
         return null;
      }
      // Only the first active cluster is reported, even when several are returned.
      String clusterName = clusters.get(0).getName();
     // get vio_openstack_usage data
      HashMap<String, String> vio_openstack_usage = getVioOpenstackUsage(
            openstackData, vio_info_id, timeStamp);
      // This freshly generated id is the parent key that the four number tables and the nsx usage
      // row point back to through openstack_usage_id.
      String openstack_usage_id = vio_openstack_usage.get("id");
      openstackUsageData.put("vio_openstack_usage", vio_openstack_usage);
      //get value for vio_project_instance_number
      openstackUsageData.put(
            "vio_project_instance_number",
            getVioNumberItem(openstackData, "instance_number_size",
                  "vio_project_instance_number", openstack_usage_id,
                  timeStamp));
      //get value for vio_user_instance_number
      openstackUsageData.put(
            "vio_user_instance_number",
            getVioNumberItem(openstackData, "instance_number_size",
                  "vio_user_instance_number", openstack_usage_id,
                  timeStamp));
      //get value for vio_project_volume_number
      openstackUsageData.put(
            "vio_project_volume_number",
            getVioNumberItem(openstackData, "volume_number_size",
                  "vio_project_volume_number", openstack_usage_id,
                  timeStamp));
      //get value for vio_user_volume_number
      openstackUsageData.put(
            "vio_user_volume_number",
            getVioNumberItem(openstackData, "volume_number_size",
                  "vio_user_volume_number", openstack_usage_id,
                  timeStamp));
      // The cluster must have a Controller node group; its attributes decide whether nsx usage is
      // queried.
      NodeGroupEntity ctlNg = clusterEntityMgr.findByRole(clusterName,
            NodeGroupDeployment.NodeGroupRole.Controller);
      Map<String, String> ctlNgAttrs = ctlNg.getAttributes();
      //get the neutron backend is nsxv/nsxv3,get values for nsxv usage related data
      if ((getNetworkMode(ctlNgAttrs)).equals("nsxv")
            || (getNetworkMode(ctlNgAttrs)).equals("nsxv3")) {
         openstackUsageData.put("vio_nsx_usage", getVioNsxUsage(clusterName, timeStamp, openstack_usage_id));
      }
      return openstackUsageData;
   }
   /*
    * get ph open stack usage data from file /tmp/phone-home/ph_openstack_data.json
    */
   private HashMap<String, String> getOpenstackDataMap(String filePath) {
      // Returns null in three cases (missing file, empty content, read failure), and
      // getOpenstackUsageData treats all three the same way.
      File file = new File(filePath);
      if (!file.exists()) {
         logger.error(String.format("The target file %s not exist!",
               filePath));
         return null;
      }
      try (FileInputStream inputStream = new FileInputStream(filePath)) {
         String result = IOUtils.toString(inputStream);
         if (null == result || 0 == result.length()) {
            logger.error(String.format(
                  "There is no data existing in file %s", filePath));
            return null;
         }
         @SuppressWarnings("unchecked")
         HashMap<String, String> openstackData = CommonUtil
               .getObjectByJsonString(result, HashMap.class);
         return openstackData;
      } catch (IOException e) {
         logger.error(String.format("Failed to read file %s:",
               filePath), e);
         return null;
      }
   }
   
   /*
    * get and assamble vio_openstack_usage value.
    */
   private HashMap<String, String> getVioOpenstackUsage(
         HashMap<String, String> data, String vio_info_id, String timeStamp) {
      // Copies the seven counters under their own names; a key absent from the file is stored as a
      // null value rather than being skipped.
      HashMap<String, String> vioOpenstackUsage = new HashMap<String, String>();
      // A new random id on each call, returned to the caller so that the child tables can
      // reference it.
      vioOpenstackUsage.put("id", CommonUtil.getUUID());
      vioOpenstackUsage.put("project_number",
            data.get("project_number"));
      vioOpenstackUsage.put("user_number",
            data.get("user_number"));
      vioOpenstackUsage.put("instance_number",
            data.get("instance_number"));
      vioOpenstackUsage.put("admin_images_number",
            data.get("admin_images_number"));
      vioOpenstackUsage.put("user_images_number",
            data.get("user_images_number"));
      vioOpenstackUsage.put("volumes_number",
            data.get("volumes_number"));
      vioOpenstackUsage.put("volume_snapshot_number",
            data.get("volume_snapshot_number"));
      vioOpenstackUsage.put("vio_info_id", vio_info_id);
      vioOpenstackUsage.put("collect_date", timeStamp);
      return vioOpenstackUsage;
   }
   
   /*
    * get and assamble vio_numbers Data, used by vio_project_instance_number,vio_user_instance_number,
    * vio_project_volume_number,vio_user_volume_number
    */
   private HashMap<String, Object> getVioNumberItem(
         HashMap<String, String> data, String type, String item,
         String openstack_usage_id, String timeStamp) {
      // Expands one comma-separated list into one row per element, storing each element under the
      // column named by type. For example "3,5" for vio_user_instance_number becomes two rows
      // whose instance_number_size values are "3" and "5", each with the shared usage id.
      HashMap<String, Object> vioInstanceNumber = new HashMap<String, Object>();
      String value = data.get(item);
      if (null == value) {
         logger.error("No data found for item: " + item);
         // A missing item yields an empty map, not null, so the caller still stores the key.
         return vioInstanceNumber;
      }
      // Elements are not trimmed, and an empty value produces a single row holding an empty
      // string.
      String[] numbers = value.split(",");
      for (String number : numbers) {
         HashMap<String, String> item_map = new HashMap<String, String>();
         item_map.put(type, number);
         item_map.put("openstack_usage_id", openstack_usage_id);
         item_map.put("collect_date", timeStamp);
         vioInstanceNumber.put("id:" + CommonUtil.getUUID(), item_map);
      }
      return vioInstanceNumber;
   }
   /*
    * get and assamble Environmental Information data
    */
   private Map<String, Object> getEnvironmentalInfo(String timeStamp) {
      // Returns null when there is no active cluster; otherwise it reports on the first cluster
      // only, like the usage path.
      IClusterEntityManager clusterEntityMgr = clusterMgr.getClusterEntityMgr();
      List<ClusterEntity> clusters = clusterEntityMgr.findAllActiveClusters();
      if (null == clusters || clusters.size() == 0) {
         logger.error("Failed to find the active vio cluster.");
         return null;
      }
      String clusterName = clusters.get(0).getName();
      //assamble Environmental Information and general data.
      Map<String, Object> environmentalInfoData = new HashMap<String, Object>();
      //cluster moid to uuid, used for the cluster ids of the hosts.
      Map<String, String> clusterObjectData = new HashMap<String, String>();
      //assamble vio_basic_info suboject data.
      Map<String, Object> vioBasicInfo = getVioBasicInfo(clusterName);
      // The basic info id becomes the vio_info_id of the VC, cluster and datastore rows, which
      // ties them to this basic info row.
      String vio_basic_info_id = (String) vioBasicInfo.get("id");
      // This top-level id is separate from the basic info id and is not referenced by any child
      // row.
      environmentalInfoData.put("id", CommonUtil.getUUID());
      environmentalInfoData.put("vio_basic_info", vioBasicInfo);
      //assamble vio_vc suboject data.
      environmentalInfoData.put("vio_vc", getVioVc(vio_basic_info_id, timeStamp));
      //assamble vio_clusters suboject data and fill clusterObjectData with cluster moid and uuid, used by getVioHosts.
      environmentalInfoData.put("vio_clusters", getVioClusters(clusterName, timeStamp, vio_basic_info_id, clusterObjectData));
      // Must follow the vio_clusters line: clusterObjectData is empty until getVioClusters fills
      // it, and with an empty map no host rows would be produced.
      environmentalInfoData.put("vio_hosts", getVioHosts(clusterObjectData, timeStamp));
      environmentalInfoData.put("vio_datastores", getVioDatastore(clusterName, timeStamp, vio_basic_info_id));
      return environmentalInfoData;
   }
   
   /*
    * get and assamble vio_vc suboject data
    */
   private Map<String, Object> getVioVc(String vio_info_id, String timeStamp) {
      // A single VC row per collection with a random id; vc_uuid and version come from the current
      // VcContext.
      Map<String, Object> vioVc = new HashMap<>();
      vioVc.put("id", CommonUtil.getUUID());
      vioVc.put("vc_uuid", VcContext.getServerGuid());
      vioVc.put("vc_version", VcContext.getVcVersion());
      vioVc.put("vio_info_id", vio_info_id);
      vioVc.put("collect_date", timeStamp);
      return vioVc;
   }
   
   /*
    * get and assamble vio_basic_info data
    */
   private  Map<String, Object> getVioBasicInfo(String name) {
      // Requires both Controller and Compute node groups for the named cluster; the controller
      // attributes supply the glance, auth and network fields.
      IClusterEntityManager clusterEntityMgr = clusterMgr.getClusterEntityMgr();
      Map<String, Object> vioBasicInfo = new HashMap<>();
      //get controller node and compute node by name
      NodeGroupEntity ctlNg = clusterEntityMgr.findByRole(name, NodeGroupDeployment.NodeGroupRole.Controller);
      Map<String, String> ctlNgAttrs = ctlNg.getAttributes();
      NodeGroupEntity cmpNg = clusterEntityMgr.findByRole(name, NodeGroupDeployment.NodeGroupRole.Compute);
      vioBasicInfo.put("id", CommonUtil.getUUID());
      // Uses the same instance id that the product instance and job rows carry, which links the
      // three reports.
      vioBasicInfo.put("crd_instance_id", collectionInitializerService.getInstanceId());
      vioBasicInfo.put("build_number", Configuration.readString("vio.build"));
      // Reports the compute group's real instance count as the cluster number.
      vioBasicInfo.put("nova_cluster_number", cmpNg.getRealInstanceNum());
      vioBasicInfo.put("nova_datastore_number", getNovaDatastoreNumber(cmpNg));
      vioBasicInfo.put("glance_datastore_number", getGlanceDataStoreNumber(ctlNgAttrs));
     //get authen method,keystone or ldap.
      vioBasicInfo.put("auth_method", getAuthMethod(ctlNgAttrs));
    //get network mode,dvs or nsx.
      vioBasicInfo.put("network_mode", getNetworkMode(ctlNgAttrs));
      return vioBasicInfo;
   }
   
   /*
    * get vio_clusters data of the compute clusters. also fill in the
    * clusterObjectData values used by getVioHosts.
    */
   private Map<String, Object> getVioClusters(String name, String timeStamp,
         String vio_basic_info_id, Map<String, String> clusterObjectData) {
      // Each compute node attribute map names one VC cluster by cluster_moid. Clusters that cannot
      // be found, or whose host list throws, get no row and no clusterObjectData entry, so
      // getVioHosts skips them too.
      IClusterEntityManager clusterEntityMgr = clusterMgr.getClusterEntityMgr();
      Map<String, Object> vioClusters = new HashMap<>();
      NodeGroupEntity cmpNg = clusterEntityMgr.findByRole(name, NodeGroupDeployment.NodeGroupRole.Compute);
      List<Map<String, String>> ndAttrs = cmpNg.getNodeAttributes();
      for (Map<String, String> ndAttr : ndAttrs) {
         String cluster_moid = ndAttr.get("cluster_moid");
         VcCluster vcCluster = VcResourceUtils.findVcCluster(cluster_moid);
         if (null == vcCluster){
            logger.info("VC Cluster does not exist: "+ndAttr.get("cluster_name"));
            continue;
         }
         try {
            Map<String, Object> item = new HashMap<>();
            item.put("moref_id", cluster_moid);
            // getHosts is called before either put, so an exception here leaves neither a cluster
            // row nor a moid mapping behind.
            item.put("host_number", vcCluster.getHosts().size());
            item.put("vio_info_id", vio_basic_info_id);
            item.put("collect_date", timeStamp);
            // One uuid serves as both this row's key and the cluster_id that the host rows of this
            // cluster carry.
            String cluster_uuid = CommonUtil.getUUID();
            vioClusters.put("id:" + cluster_uuid, item );
            // save moid and uuid pair for getVioHosts
            clusterObjectData.put(cluster_moid, cluster_uuid);
         } catch (Exception e) {
            logger.error(e.getMessage());
         }
      }
      return vioClusters;
   }
   /*
    *get vio_hosts data of the clusters in clusterObjectData
    */
   private Map<String, Object> getVioHosts(
         Map<String, String> clusterObjectData, String timeStamp) {
      // Looks each cluster up again by moid; a cluster that has vanished since getVioClusters ran
      // is logged and skipped.
      Map<String, Object> vioHosts = new HashMap<>();
      for (Map.Entry<String, String> entry : clusterObjectData.entrySet()) {
         String cluster_moid = entry.getKey();
         String cluster_uuid = entry.getValue();
         // get hosts inside cluster by moid, set host 's cpu number and clusterid
         VcCluster vcCluster = VcResourceUtils.findVcCluster(cluster_moid);
         if (null == vcCluster){
            logger.info("VC Cluster with moid does not exist: "+cluster_moid);
            continue;
         }
         try {
            List<VcHost> vcHosts = vcCluster.getHosts();
            // If an exception occurs partway through the host list, hosts already added stay in
            // the result and the rest of that cluster is dropped.
            for (VcHost vcHost : vcHosts) {
               Map<String, Object> item = new HashMap<>();
              //set cpu number as the number of logical processors.
               item.put("cpu_number", vcHost.getNumLogicalProcessors());
               item.put("cluster_id", cluster_uuid);
               item.put("collect_date", timeStamp);
               vioHosts.put("id:" + CommonUtil.getUUID(), item);
            }
         } catch (Exception e) {
            logger.error(e.getMessage());
         }
      }
      return vioHosts;
   }
   /*
    * get datastore info of nova and glance
    */
   private Map<String, Object> getVioDatastore(String name, String timeStamp, String vio_basic_info_id) {
      // Nova and glance rows share one map and are told apart only by used_by; a datastore used by
      // both produces two rows with the same moref.
      IClusterEntityManager clusterEntityMgr = clusterMgr.getClusterEntityMgr();
      Map<String, Object> vioDatastore = new HashMap<>();
      NodeGroupEntity cmpNg = clusterEntityMgr.findByRole(name, NodeGroupDeployment.NodeGroupRole.Compute);
      NodeGroupEntity ctlNg_temp = clusterEntityMgr.findByRole(name, NodeGroupDeployment.NodeGroupRole.Controller);
      Map<String,String> ctlNgAttrs = ctlNg_temp.getAttributes();
      // Nova datastores come from the compute nodes' datastore_regex lists, and glance datastores
      // come from the controller's glance_datastores paths.
      Map<String, Long> novaDatastore = getNovaDatastore(cmpNg);
      Map<String, Long> glanceDatastore =  getGlanceDatastore(ctlNgAttrs);
      setDatastore(vioDatastore, novaDatastore, "nova",  timeStamp, vio_basic_info_id);
      setDatastore(vioDatastore, glanceDatastore, "glance",  timeStamp, vio_basic_info_id);
      return vioDatastore;
   }
   /**
    * Adds to the map it is given and returns that same map; getVioDatastore ignores the return
    * value.
    */
   private Map<String, Object>  setDatastore(Map<String, Object> vioDatastore, Map<String, Long> datastores,
         String datastoreUsedby,String timeStamp, String vio_basic_info_id){
      for (Map.Entry<String, Long> entry : datastores.entrySet()) {
         Map<String, Object> item = new HashMap<>();
         item.put("datastore_moref_id", entry.getKey());
         item.put("used_by", datastoreUsedby);
         item.put("datastore_capacity", entry.getValue());
         item.put("vio_info_id", vio_basic_info_id);
         item.put("collect_date", timeStamp);
         vioDatastore.put("id:"+CommonUtil.getUUID(), item);
      }
      return vioDatastore;
   }
   /*
    * get network mode: dvs, nsxv or nsxv3
    */
   private String getNetworkMode (Map<String,String> ctlNgAttrs){
      // The comparison is exact and case-sensitive, so a missing, blank or unrecognized
      // neutron_backend value falls through to "dvs".
      if (!CommonUtil.isBlank(ctlNgAttrs.get("neutron_backend")) && ctlNgAttrs.get("neutron_backend").equals("nsxv"))
         return "nsxv";
      else if (!CommonUtil.isBlank(ctlNgAttrs.get("neutron_backend")) && ctlNgAttrs.get("neutron_backend").equals("nsxv3"))
         return "nsxv3";
      return "dvs";
   }
   /*
    * get auth method : keystone or ldap
    */
   private String getAuthMethod (Map<String,String> ctlNgAttrs){
      // The ldap/keystone choice is delegated entirely to KeystoneDomainConfigUtil.isLDAPEnabled
      // on the controller attributes.
      if(KeystoneDomainConfigUtil.isLDAPEnabled(ctlNgAttrs)){
         return "ldap";
      }else
         return "keystone";
   }
   /*
    * get the number of comma separated glance datastores
    */
   private int getGlanceDataStoreNumber(Map<String, String> ctlNgAttrs) {
      // Counts the entries in the configured list, not the datastores found in VC. For example
      // "a:b:c, d:e:f" gives 2, and a value with no comma gives 1. The attribute must be present.
      String glance_datastores = ctlNgAttrs.get("glance_datastores");
      String[] glance_datastores_array = glance_datastores.split(",");
      return glance_datastores_array.length;
   }
   /*
    * get NovaDatastoreNumber
    */
   private int getNovaDatastoreNumber(NodeGroupEntity cmpNg) {
      // Sums the configured names across compute nodes. For example one node with "ds1,ds2" and
      // another with "ds3" give 3. Names that are not found are still counted, so this can exceed
      // the nova rows in vio_datastores.
      List<Map<String, String>> ndAttrs = cmpNg.getNodeAttributes();
      int hostDatastores = 0;
      for (Map<String, String> ndAttr : ndAttrs) {
         // Every compute node must carry datastore_regex; only the whole value is trimmed before
         // it is split.
         String[] dataStores = ndAttr.get("datastore_regex").trim().split(",");
         hostDatastores +=dataStores.length;
      }
      return hostDatastores;
   }
   /*
    * get novaDatastore by it's moid and exposed capacity.
    */
   private Map<String, Long> getNovaDatastore(NodeGroupEntity cmpNg) {
      // Looks up each configured name inside its own node's cluster; names that are not found are
      // logged and skipped.
      Map<String, Long> dataStores = new HashMap<>();
      List<Map<String, String>> ndAttrs = cmpNg.getNodeAttributes();
      for (Map<String, String> ndAttr : ndAttrs) {
         String cluster_moid = ndAttr.get("cluster_moid");
         String[] datastoreNames = ndAttr.get("datastore_regex").trim().split(",");
         for (String datastoreName :  datastoreNames){
            VcDatastore vcDatastore = VcResourceUtils.findDSInVcClusterByName(
                  cluster_moid, datastoreName);
            if (null == vcDatastore){
               logger.info("VC Datastore does not exist: "+datastoreName);
               continue;
            }
            // The map is keyed by moref value, so a datastore reached through two clusters is
            // stored once. Capacity is divided by 1024 three times with long division, for example
            // 5368709120 becomes 5, and remainders are dropped.
            dataStores.put(vcDatastore.getMoRef().getValue(),vcDatastore.getCapacity()/1024L/1024L/1024L);
         }
      }
      return dataStores;
   }
   /*
    * get getGlanceDatastore by it's moid and exposed capacity.
    */
   private Map<String, Long> getGlanceDatastore(Map<String, String> ctlNgAttrs) {
      // Turns each colon-separated glance entry into an inventory path for lookup. Each entry
      // needs at least two items, because with one item the array is empty after the drop and the
      // index below throws.
      Map<String, Long> dataStores = new HashMap<>();
      String glance_datastores = ctlNgAttrs.get("glance_datastores");
      String[] dataStoreStr = glance_datastores.split(",");
      for (String str : dataStoreStr){
         String[] pathItems = str.trim().split(":");
         //drop the last item of the path
         pathItems = Arrays.copyOfRange(pathItems, 0, pathItems.length-1);
         for(int i = 0; i < pathItems.length; i++){
            pathItems[i] = pathItems[i].trim();
         }
         // idx picks which remaining item gets the "datastore/" prefix: normally the last one.
         int idx = 1;
         //with four path items the datastore name is the second to last one
         if(pathItems.length == 4){
            idx++;
         }
         // Example: "dc:ds1:img" becomes [dc, ds1], and then "dc/datastore/ds1". With four items
         // left, such as [a, b, c, d], it becomes "a/b/datastore/c/d".
         pathItems[pathItems.length - idx] =  "datastore/"+ pathItems[pathItems.length - idx];
         String path = StringUtils.join(pathItems, "/");
         VcDatastore vcDatastore = VcResourceUtils. findDatastoreByInventoryPath(path);
         if (null == vcDatastore){
            logger.info("VC Datastore does not exist: "+path);
            continue;
         }
         // Same moref key and capacity scaling as the nova lookup, so duplicate paths that resolve
         // to one datastore collapse into one entry.
         dataStores.put(vcDatastore.getMoRef().getValue(),vcDatastore.getCapacity()/1024L/1024L/1024L);
      }
      return dataStores;
   }
   
   
   /**
    * Produces a single nsx usage row linked to the usage row. It makes two separate queries to the
    * nsxv manager, one for the version and one for the edge count.
    */
   private  Map<String, Object> getVioNsxUsage(String name, String timestamp, String openstack_usage_id){
      Map<String, Object> vioNsxUsage = new HashMap<>();
      Map<String, Object> item = new HashMap<>();
      IClusterEntityManager clusterEntityMgr = clusterMgr.getClusterEntityMgr();
      NodeGroupEntity ctlNg = clusterEntityMgr.findByRole(name, NodeGroupDeployment.NodeGroupRole.Controller);
      Map<String, String> ctlNgAttrs = ctlNg.getAttributes();
      String nsx_usage_uuid = CommonUtil.getUUID();
      // May be null when the query or parsing fails; the row is still stored.
      item.put("nsx_version", getNsxvVersion(ctlNgAttrs));
      item.put("edge_vm_number", getEdgeVmNumber(ctlNgAttrs));
      item.put("collect_date", timestamp);
      item.put("openstack_usage_id", openstack_usage_id);
      vioNsxUsage.put("id:"+nsx_usage_uuid,item);
      return vioNsxUsage;
   }
   
   /*
    * get vio nsx-v version
    */
   private String getNsxvVersion (Map<String, String> ctlNgAttrs){
      // Passes a URL template containing %s; getNsxvObject fills in the manager host and chooses
      // its parser by comparing this exact template.
      String nsxv_version = null;
      String url = "https://%s/api/1.0/appliance-management/global/info";
      nsxv_version = getNsxvObject(ctlNgAttrs, url);
      if(null == nsxv_version){
         logger.error("Failed to get nsxv version");
      }
      return nsxv_version;
   }
   
   /*
    * get vio edge total count.
    */
   private int getEdgeVmNumber (Map<String, String> ctlNgAttrs){
      // Falls back to 0 on any failure, so "no data" and "zero edges" cannot be told apart in the
      // report.
      String edgeVmNumber = null;
      String url = "https://%s/api/4.0/edges";
      edgeVmNumber = getNsxvObject(ctlNgAttrs, url);
      if(null == edgeVmNumber){
         logger.error("Failed to get nsxv edge vm number");
         return 0;
      }
      // The string always comes from String.valueOf(int) in parseNsxvEdgeNumber, so parsing it
      // back succeeds.
      return (int)Integer.valueOf(edgeVmNumber);
   }
   
   /**
    * Builds a Basic auth header from base64 of "username:password" taken from the controller
    * attributes and substitutes nsxv_manager into the template. The listed exceptions are logged
    * and yield null; a BddException thrown by either parser is not caught and propagates to the
    * caller.
    */
   private String getNsxvObject(Map<String, String> ctlNgAttrs, String nsxvUrl) {
      String nsxvManager = ctlNgAttrs.get("nsxv_manager");
      String nsxvUser = ctlNgAttrs.get("nsxv_username");
      String nsxvPwd = ctlNgAttrs.get("nsxv_password");
      String encoded =
            CommonUtil.encodeBase64(nsxvUser + ":" + nsxvPwd);
      String encodedAuthorization = "Basic " + encoded;
      String nsxvObjUrl = String.format(nsxvUrl, nsxvManager);
      String result = null;
      try {
         // The manager's certificate is added to the trust manager before the query so that the
         // HTTPS call can proceed.
         SSLUtil.addCertificateToTrustManager(new URI(nsxvObjUrl));
         String nsxvObjScope = NsxvUtils.query(nsxvManager,nsxvObjUrl,encodedAuthorization);
         // parse version from url:https://%s/api/1.0/appliance-management/global/info
         if (nsxvUrl.equals("https://%s/api/1.0/appliance-management/global/info")) {
            result = parseNsxvVersion(nsxvObjScope);
            if (null == result) {
               logger.error("Failed to get nsxv version from URL: "
                     + nsxvObjUrl);
            }
            // Returns immediately; the edge branch falls through to the shared return below.
            return result;
         }
         //get total count from url:https://%s/api/4.0/edges
         else if(nsxvUrl.equals("https://%s/api/4.0/edges")){
            result = parseNsxvEdgeNumber(nsxvObjScope);
            if (null == result) {
               logger.error("Failed to get nsxv edge objects from URL: "
                     + nsxvObjUrl);
         }
         }
      } catch (IllegalArgumentException e) {
         logger.error(
               String.format("IllegalArgumentException when query edge object on url: %s",
                     nsxvObjUrl), e);
      } catch (MalformedURLException e) {
         logger.error(
               String.format("MalformedURLException when query edge object on url: %s",
                     nsxvObjUrl), e);
      } catch (NoSuchAlgorithmException e) {
         logger.error(
               String.format("NoSuchAlgorithmException when query edge object on url: %s",
                     nsxvObjUrl), e);
      } catch (KeyManagementException e) {
         logger.error(
               String.format("KeyManagementException when query edge object on url: %s",
                     nsxvObjUrl), e);
      } catch (URISyntaxException e) {
         logger.error("Invalid URL format for URI", e);
      }
      // Null unless the edge branch parsed a count or an exception path was skipped without
      // setting it.
      return result;
   }
   /*
    * get version from nsxv json string.
    */
   private String parseNsxvVersion(String nsxvVersionScope) {
      // Joins three text fields with dots. For example majorVersion "6", minorVersion "4" and
      // patchVersion "1" give "6.4.1". A missing versionInfo returns null. A missing or non-text
      // subfield has a null textValue, which concatenates as the word "null".
      ObjectMapper mapper = new ObjectMapper();
      String version = null;
      try {
         JsonNode rootNode = mapper.readValue(nsxvVersionScope.getBytes(), JsonNode.class);
         JsonNode versionInfo = rootNode.get("versionInfo");
         if (null != versionInfo) {
            String majorVersion = versionInfo.path("majorVersion").textValue();
            String minorVersion = versionInfo.path("minorVersion").textValue();
            String patchVersion = versionInfo.path("patchVersion").textValue();
            version = majorVersion + "." + minorVersion + "." + patchVersion;
         }
      } catch (IOException ex) {
         // Unparseable JSON is not reduced to null here; it is rethrown as an internal
         // BddException with the raw text in its message.
         throw BddException.INTERNAL(ex,
               "Cannot parse JSON string \"" + nsxvVersionScope + "\".");
      }
      return version;
   }
   /*
    * get totalCount from edge json string.
    */
   private String parseNsxvEdgeNumber(String nsxvEdgeScope) {
      ObjectMapper mapper = new ObjectMapper();
      String edgeNumber = null;
      try {
         JsonNode rootNode = mapper.readValue(nsxvEdgeScope.getBytes(), JsonNode.class);
         // edgePage must be present, since the chained get is made on its result; only pagingInfo
         // is null-checked.
         JsonNode pagingInfo = rootNode.get("edgePage").get("pagingInfo");
         if (null != pagingInfo) {
            // A missing totalCount reads through path() as a missing node whose intValue is 0, so
            // the result is "0" rather than null.
            edgeNumber = String.valueOf(pagingInfo.path("totalCount").intValue());
         }
      } catch (IOException ex) {
         throw BddException.INTERNAL(ex, "Cannot parse JSON string \""
               + nsxvEdgeScope + "\".");
      }
      return edgeNumber;
   }
   /*
    * get and assamble common reports data.
    */
   private Map<String, Object> getCommonReportsData() {
      //assamble CommonReports and general data.
      Map<String, Object> commonReportsData = new HashMap<>();
      // The two product rows are keyed by their own ids (the instance id and the VC server guid),
      // not by random UUIDs; if the two ids were equal, the VC row would replace the other.
      Map<String, Object> crdData = new HashMap<>();
      Map<String, String> crdProductInstance = getCrdProductInstance();
      Map<String, String> vcInstacne = getVCCrdProductInstance();
      String crdProductInstanceID = crdProductInstance.get("id");
      crdData.put("id:"+ crdProductInstanceID , crdProductInstance);
      crdData.put("id:"+ vcInstacne.get("id") , vcInstacne);
      commonReportsData.put("crd_product_instance", crdData);
      // Feature rows reference the VIO product instance through its id, not the VC one.
      commonReportsData.put("crd_feature", getVioCrdFeature(crdProductInstanceID));
      return commonReportsData;
   }
   /*
    * get CrdProductInstance for table "crd_product_instance"
    */
   private Map<String, String> getCrdProductInstance() {
      Map<String, String> crdProductInstance = new HashMap<>();
      // The same instance id that tags basic info and job rows.
      crdProductInstance.put("id", collectionInitializerService.getInstanceId());
      crdProductInstance.put("name", "Vmware Integrated Openstack");
      crdProductInstance.put("version",Configuration.readString("vio.version"));
      // The edition comes from the license status looked up with the key "vio5"; a null status
      // here would fail on getEdition.
      LicenseStatusRead licRead = licenseManager.getLicenseStatus("vio5",false);
      crdProductInstance.put("edition",licRead.getEdition());
      return crdProductInstance;
   }
   /*
    * get CrdProductInstance of vc part for table "crd_product_instance"
    */
   private Map<String, String> getVCCrdProductInstance() {
      Map<String, String> vcInstacne = new HashMap<>();
      // All four values come from the current VcContext session.
      vcInstacne.put("id", VcContext.getServerGuid());
      vcInstacne.put("name", "vCenter Server");
      vcInstacne.put("version",VcContext.getVcVersion());
      vcInstacne.put("edition",VcContext.getVcEdition());
      return vcInstacne;
   }
   
   /*
    * get and assamble  vio feature data for table "crd_feature"
    */
   private  Map<String, Object>  getVioCrdFeature(String crdProductInstanceID) {
      // Wraps the single syslog feature row under a random "id:" key.
      Map<String, Object> vioCrdFeature = new HashMap<>();
      vioCrdFeature.put("id:"+CommonUtil.getUUID(), getCrdSysLog(crdProductInstanceID));
      return vioCrdFeature;
   }
   /*
    * get CrdSysLog data for table "crd_feature"
    */
   private Map<String, String> getCrdSysLog(String crdProductInstanceID) {
      // Used is the string "True" whenever a syslog server value is set, even an empty one, and
      // "False" only when it is null.
      Map<String, String> item = new HashMap<>();
      String usage = "False";
      IClusterEntityManager clusterEntityMgr = clusterMgr.getClusterEntityMgr();
      String sysLogServer = clusterEntityMgr.getServerInfo().getSyslogServer();
      if (null != sysLogServer)
         usage = "True";
      item.put("name", "Syslog Server");
      item.put("used", usage);
      item.put("crd_product_instance__fk", crdProductInstanceID);
      return item;
   }
   /*
    * get and assamble config change job data for table "vio_config_change"
    */
   private Map<String, Object> getJobsData() {
      // Reads one JSON object per line from /tmp/PhJobData and makes one row per line. It returns
      // null when the file is missing or has no lines, and an empty map when reading fails.
      Map<String, Object> jobsData = new HashMap<String, Object>();
      Map<String, Object> jobDataMapper = new HashMap<String, Object>();
      String filePath = "/tmp/PhJobData";
      File file = new File(filePath);
      if (!file.exists()) {
         logger.error(String.format("The target file %s not exist!",
               filePath));
         return null;
      }
      try (BufferedReader br = new BufferedReader(new FileReader(file))){
         String jobData;
         while( null!=(jobData = br.readLine())){
            // Each line gets its own random key, so identical lines become separate rows.
            jobDataMapper.put("id:"+CommonUtil.getUUID(), assambleJobDataMap(jobData));
         }
         if(jobDataMapper.isEmpty()){
            logger.error(String.format("There is no data existing in file %s",
                  filePath));
            return null;
         }
         jobsData.put("vio_config_change", jobDataMapper);
         // clear the file once its jobs are collected
         try(FileWriter fileWriter = new FileWriter(file)){
            fileWriter.write("");
            fileWriter.flush();
         } catch (IOException ex) {
            String message = "Failed to clean up file content: "+filePath;
            // If truncation fails, the collected data is still returned, and the same lines will
            // be read again on the next run.
            logger.error(message, ex);
         }
      } catch (FileNotFoundException ex) {
         String message = "Target file not exists: "+filePath;
         logger.error(message, ex);
      } catch (IOException ex) {
         String message = "Failed to save oms job data to file: "+filePath;
         logger.error(message, ex);
      }
      return jobsData;
   }
   /*
    * parse one json line of job data and add the crd instance id
    */
   private HashMap<String, String> assambleJobDataMap(String jobData) {
      // Each line must be a JSON object; values are read as strings.
      HashMap<String, String>jobDataItem = CommonUtil.getObjectByJsonString(jobData, HashMap.class);
      // Overwrites any crd_instance_id already present in the line with this service's instance
      // id.
      jobDataItem.put("crd_instance_id", collectionInitializerService.getInstanceId());
      return jobDataItem;
   }
}

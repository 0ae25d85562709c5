/*
 * Turns cluster creation requests into persisted cluster and node-group entities, rebuilds
 * creation specs and deployment profiles from those entities, and checks specs against vCenter
 * inventory. createClusterConfig resolves networks and converts each node group with convertGroup
 * and convertStorage before inserting. getClusterConfig reverses that path with
 * convertClusterConfig, convertNodeGroups and allocatNetworkIp, which may reserve static IP
 * blocks. convertToDeployProfile reads the stored cluster and adds vCenter credentials,
 * certificates and per-deployment-type node changes. The update methods merge new attributes or
 * nodes into stored entities inside transactions, and the validate methods throw on the first rule
 * a spec breaks.
 */
package com.vmware.openstack.manager;

import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.DiskSpec;
import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.VcDatastore;
import com.vmware.aurora.vc.VcDistributedVirtualSwitch;
import com.vmware.aurora.vc.VcHost;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.aop.annotation.RetryTransaction;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.ClusterRead;
import com.vmware.openstack.apitypes.Datastore;
import com.vmware.openstack.apitypes.IpBlock;
import com.vmware.openstack.apitypes.KeystoneDomainRead;
import com.vmware.openstack.apitypes.LicenseStatusRead;
import com.vmware.openstack.apitypes.NetConfigInfo;
import com.vmware.openstack.apitypes.NetworkAdd;
import com.vmware.openstack.apitypes.NodeDeployment;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.apitypes.NodeGroupRead;
import com.vmware.openstack.apitypes.NodeRead;
import com.vmware.openstack.apitypes.StorageRead;
import com.vmware.openstack.apitypes.SwiftOptions;
import com.vmware.openstack.apitypes.VcDatacenterRead;
import com.vmware.openstack.apitypes.VcDatastoreRead;
import com.vmware.openstack.apitypes.VcHostRead;
import com.vmware.openstack.apitypes.VcInfo;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.IpBlockEntity;
import com.vmware.openstack.entity.NetworkEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.entity.VcEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.ClusterConfigException;
import com.vmware.openstack.exception.ClusteringServiceException;
import com.vmware.openstack.exception.UniqueConstraintViolationException;
import com.vmware.openstack.exception.ValidationException;
import com.vmware.openstack.exception.VcProviderException;
import com.vmware.openstack.licensing.ILicenseAssignmentHelper;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.placement.Container;
import com.vmware.openstack.placement.entity.AbstractDatacenter;
import com.vmware.openstack.placement.exception.PlacementException;
import com.vmware.openstack.placement.util.PlacementUtil;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.service.resmgmt.IDatastoreService;
import com.vmware.openstack.service.resmgmt.INetworkService;
import com.vmware.openstack.service.resmgmt.IResourcePoolService;
import com.vmware.openstack.service.resmgmt.IResourceService;
import com.vmware.openstack.service.resmgmt.IVcInfoService;
import com.vmware.openstack.service.utils.VcResourceUtils;
import com.vmware.openstack.specpolicy.CommonClusterExpandPolicy;
import com.vmware.openstack.spectypes.VcCluster;
import com.vmware.openstack.ssl.CertificateStore;
import com.vmware.openstack.ssl.SSLUtil;
import com.vmware.openstack.utils.ClusterSpecUtil;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.IpAddressUtil;
import com.vmware.openstack.utils.KeystoneDomainConfigUtil;
import com.vmware.openstack.utils.VcVmUtil;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.net.util.SubnetUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * The only instance fields are the collaborators assigned through the setters below, and no method
 * keeps request data in a field between calls.
 */
public class ClusterConfigManager {

   private static final Logger logger = Logger.getLogger(ClusterConfigManager.class);

   private IResourcePoolService rpMgr;

   /**
    * Looks up network entities by name to get their port groups, and hands out or plans static IP
    * blocks in allocatNetworkIp.
    */
   private INetworkService networkMgr;

   /**
    * convertGroup uses it to turn datastore names into shared and local datastore sets before
    * expanding the group's instance type.
    */
   private IDatastoreService datastoreMgr;

   /**
    * Used for every vCenter other than the management one: datastore paths, hosts, datacenters,
    * datastores, credentials and network reachability.
    */
   private IVcInfoService vcInfoSvc;

   /**
    * Persistence gateway for clusters, node groups and VC entities; most public methods start by
    * loading the cluster through it by name.
    */
   private IClusterEntityManager clusterEntityMgr;

   /**
    * Supplies the template VM id and name that validateNodeGroupCpuAndMemorySettings checks CPU
    * and memory settings against.
    */
   private IClusteringService clusteringService;

   /**
    * Source of the root CA certificates that convertToDeployProfile puts into each node group's
    * attributes.
    */
   private CertificateStore certificateStore;

   /**
    * Number of colon-separated parts in a management-VC glance datastore entry: four is
    * datacenter, datastore cluster, datastore and weight, and three leaves out the datastore
    * cluster.
    */
   public static final int GLANCE_DATASTORE_SECTION_NUM_WITH_DSC = 4;
   public static final int GLANCE_DATASTORE_SECTION_NUM_WITHOUT_DSC = 3;

   /**
    * Host count required by validateVcClusterHostNumber when host anti-affinity is switched off or
    * the deployment is TINY.
    */
   private static final int HOST_NUM_WITHOUT_ANTI_AFFINITY = 1;

   /**
    * These serve as fallbacks when a per-role configuration key is missing, and as the starting
    * floor for the maximum taken across roles in expandNodeGroupComputeResourceConf.
    */
   private static final int DEFAULT_VCPU_NUM = 2;
   private static final int DEFAULT_MEMORY_MB = 4096;
   private static final int DEFAULT_INST_NUM = 1;

   private ILicenseAssignmentHelper licenseAssignmentHelper;

   public IDatastoreService getDatastoreMgr() {
      return datastoreMgr;
   }

   public void setDatastoreMgr(IDatastoreService datastoreMgr) {
      this.datastoreMgr = datastoreMgr;
   }

   public IResourcePoolService getRpMgr() {
      return rpMgr;
   }

   public void setRpMgr(IResourcePoolService rpMgr) {
      this.rpMgr = rpMgr;
   }

   public INetworkService getNetworkMgr() {
      return networkMgr;
   }

   public void setNetworkMgr(INetworkService networkMgr) {
      this.networkMgr = networkMgr;
   }

   public IVcInfoService getVcInfoSvc() {
      return vcInfoSvc;
   }

   @Autowired
   public void setVcInfoService(IVcInfoService vcInfoSvc) {
      this.vcInfoSvc = vcInfoSvc;
   }

   public IClusterEntityManager getClusterEntityMgr() {
      return clusterEntityMgr;
   }

   @Autowired
   public void setClusterEntityMgr(IClusterEntityManager clusterEntityMgr) {
      this.clusterEntityMgr = clusterEntityMgr;
   }

   public IClusteringService getClusteringService() {
      return clusteringService;
   }

   @Autowired
   public void setClusteringService(IClusteringService clusteringService) {
      this.clusteringService = clusteringService;
   }

   public ILicenseAssignmentHelper getLicenseAssignmentHelper() {
      return licenseAssignmentHelper;
   }

   public void setLicenseAssignmentHelper(ILicenseAssignmentHelper licenseHelper) {
      this.licenseAssignmentHelper = licenseHelper;
   }

   @Autowired
   public void setCertificateStore(CertificateStore certificateStore) {
      this.certificateStore = certificateStore;
   }

   /**
    * Runs in one transaction, so the blue-panel update below is committed together with the new
    * cluster's insert. The request needs a non-empty name, exactly one vCenter cluster, at least
    * one role per node group and at least 1024 MB memory per group; otherwise it fails before the
    * insert.
    */
   @Transactional
   public ClusterEntity createClusterConfig(ClusterCreate cluster) {
      String name = cluster.getName();
      if (name == null || name.isEmpty()) {
         throw ClusterConfigException.CLUSTER_NAME_MISSING();
      }

      // This early lookup gives a clear error before any conversion work, while the insert at the
      // end still catches a cluster of the same name that appears in between.
      ClusterEntity entity = clusterEntityMgr.findByName(name);
      if (entity != null) {
         logger.info("can not create cluster " + name + ", which is already existed.");
         throw BddException.ALREADY_EXISTS("Cluster", name);
      }
      logger.debug("begin to add cluster config for " + name);
      ClusterEntity clusterEntity = new ClusterEntity(name);
      // Every new cluster starts with start-after-deploy on and is stamped with the server version
      // and the build number read from configuration.
      clusterEntity.setStartAfterDeploy(true);
      clusterEntity.setVersion(clusterEntityMgr.getServerVersion());
      clusterEntity.setBuildNumber(Configuration.readString("vio.build"));
      clusterEntity.setAttributes(cluster.getAttributes());

      List<VcCluster> vcClusters = cluster.getVcClusters();
      // A null list, an empty list and two or more clusters are all rejected; the single cluster's
      // name becomes the only resource-pool name stored at cluster level.
      if (vcClusters == null || vcClusters.size() != 1) {
         logger.error("A vCenter cluster should be specified for provisioning.");
         throw ClusterConfigException.INVALID_VC_CLUSTERS();
      }

      List<String> rpNames = new ArrayList<String>();
      rpNames.add(vcClusters.get(0).getName());
      clusterEntity.setVcRpNames(rpNames);

      Map<NetConfigInfo.NetTrafficType, List<NetConfigInfo>> config = new HashMap<NetConfigInfo.NetTrafficType, List<NetConfigInfo>>();
      // With DVS or NSX-T, data networks skip the networkMgr lookup, and each data network name
      // also serves as its port group, so "data-a" becomes NetConfigInfo(DATA_NETWORK, "data-a",
      // "data-a"). In the other branch all four traffic types are resolved and checked for shared
      // port groups.
      if (cluster.checkDvsEnabled() || cluster.checkNSXTEnabled()) {
         //data networks are not validated
         List<String> dataNetworkNames = cluster.getNetworkConfig().get(NetConfigInfo.NetTrafficType.DATA_NETWORK);
         config.putAll(validateAndConvertNetNamesToNetConfigs(cluster.getNetworkConfig(), EnumSet.of(NetConfigInfo.NetTrafficType.EXTERNAL_NETWORK, NetConfigInfo.NetTrafficType.MGT_NETWORK, NetConfigInfo.NetTrafficType.REPL_NETWORK)));
         //data network names are used as their port groups
         for (String dataNetworkName: dataNetworkNames) {
             // The DATA_NETWORK list is created on the first data network name, so the cluster
             // gets a DATA_NETWORK entry only when there is at least one name.
             if (config.get(NetConfigInfo.NetTrafficType.DATA_NETWORK) == null) {
                 config.put(NetConfigInfo.NetTrafficType.DATA_NETWORK, new ArrayList<NetConfigInfo>());
             }
             config.get(NetConfigInfo.NetTrafficType.DATA_NETWORK).add(new NetConfigInfo(NetConfigInfo.NetTrafficType.DATA_NETWORK, dataNetworkName, dataNetworkName));
         }
      } else {
        config.putAll(validateAndConvertNetNamesToNetConfigs(cluster.getNetworkConfig(), EnumSet.of(NetConfigInfo.NetTrafficType.EXTERNAL_NETWORK, NetConfigInfo.NetTrafficType.MGT_NETWORK, NetConfigInfo.NetTrafficType.REPL_NETWORK, NetConfigInfo.NetTrafficType.DATA_NETWORK)));
      }
      clusterEntity.setNetworkConfig(config);

      // Collects validation messages; any message aborts creation before the green-panel handling
      // and the insert.
      List<String> failedMsgList = new ArrayList<String>();
      NodeGroupCreate[] groups = cluster.getNodeGroups();
      // A request without node groups is stored with none, and the memory check is skipped.
      if (groups != null && groups.length > 0) {
         clusterEntity.setNodeGroups(convertNodeGroupsToEntities(clusterEntity, groups));
         validateMemorySize(clusterEntity.getNodeGroups(), failedMsgList);
         if (!failedMsgList.isEmpty()) {
            throw ClusterConfigException.INVALID_SPEC(failedMsgList);
         }
      }

      // For a green panel, the blue panel named by the request's ref_panel attribute must already
      // exist. Its own ref_panel is pointed back at the new cluster, so each names the other, and
      // the new cluster is stored inactive.
      if (CommonUtil.isGreenPanel(cluster)) {
         String refPanelName = getRefPanelName(cluster);
         ClusterEntity refPanel = clusterEntityMgr.findByName(refPanelName);
         if (refPanel == null) {
            logger.error(String.format("The blue panel %s does not exist.", refPanelName));
            throw BddException.NOT_FOUND("Cluster", refPanelName);
         }
         Map<String, String> attributes = refPanel.getAttributes();
         // A blue panel without attributes gets a new map so the back-link can still be stored.
         if (attributes == null) {
            attributes = new HashMap<String, String>();
         }
         attributes.put("ref_panel", name);
         refPanel.setAttributes(attributes);
         clusterEntityMgr.update(refPanel);
         clusterEntity.setActive(false);
      }

      // UniqueConstraintViolationException means another transaction committed the same name after
      // the early lookup; it is reported as the same ALREADY_EXISTS error.
      try {
         //if clusterName exists already, the following insert will fail with an exception
         clusterEntityMgr.insert(clusterEntity);
         logger.debug("Finished to add cluster config for " + name);
         return clusterEntity;
      } catch (UniqueConstraintViolationException ex) {
         logger.error("can not create cluster " + name + ", which is already existed.");
         throw BddException.ALREADY_EXISTS(ex, "Cluster", name);
      }
   }

   /**
    * Returns the request's ref_panel attribute, or null when there are no attributes or the value
    * is blank per CommonUtil.isBlank, so callers never receive a blank name.
    */
   public String getRefPanelName(ClusterCreate clusterSpec) {
      if (clusterSpec.getAttributes() == null) {
         return null;
      } else {
         String refPanelName = clusterSpec.getAttributes().get("ref_panel");
         if (CommonUtil.isBlank(refPanelName)) {
            return null;
         } else {
            return refPanelName;
         }
      }
   }

   /**
    * Builds NetConfigInfo lists only for traffic types that are in updateTypes; other types in the
    * input are dropped. Each network name is resolved to its port group. The call fails if one
    * port group serves two different network names, but the same name under two traffic types
    * passes because names are kept in a set. For example, MGT ["mgmt"] and EXTERNAL ["mgmt"] on
    * pg1 pass, while MGT ["mgmt"] and EXTERNAL ["ext"] on pg1 throw.
    */
   private Map<NetConfigInfo.NetTrafficType, List<NetConfigInfo>> validateAndConvertNetNamesToNetConfigs(Map<NetConfigInfo.NetTrafficType, List<String>> netNamesInfo, Set<NetConfigInfo.NetTrafficType> updateTypes) {
      Map<NetConfigInfo.NetTrafficType, List<NetConfigInfo>> netConfigs = new HashMap<NetConfigInfo.NetTrafficType, List<NetConfigInfo>>();
      Map<String, Set<String>> port2names = new HashMap<String, Set<String>>();
      for (NetConfigInfo.NetTrafficType type: netNamesInfo.keySet()) {
         if (updateTypes.contains(type)) {
            netConfigs.put(type, new ArrayList<NetConfigInfo>());
            for (String name: netNamesInfo.get(type)) {
               String pg = networkMgr.getNetworkEntityByName(name).getPortGroup();
               NetConfigInfo netConfig = new NetConfigInfo(type, name, pg);
               netConfigs.get(type).add(netConfig);
               if (!port2names.containsKey(pg)) {
                  port2names.put(pg, new HashSet<String>());
               }
               port2names.get(pg).add(name);
            }
         }
      }
      // fail if a pg is referenced by multiple networks
      for (String pg: port2names.keySet()) {
         if (port2names.get(pg).size() > 1) {
            throw BddException.PG_REFERENCED_MULTI_TIMES();
         }
      }
      return netConfigs;
   }

   /**
    * Reverses the conversion above for a rebuilt ClusterCreate: it keeps only the network names
    * per traffic type, in stored order, and drops the port groups.
    */
   private Map<NetConfigInfo.NetTrafficType, List<String>> convertNetConfigsToNetNames(Map<NetConfigInfo.NetTrafficType, List<NetConfigInfo>> netConfigs) {
      Map<NetConfigInfo.NetTrafficType, List<String>> netNamesInfo = new HashMap<NetConfigInfo.NetTrafficType, List<String>>();
      for (NetConfigInfo.NetTrafficType type: netConfigs.keySet()) {
         netNamesInfo.put(type, new ArrayList<String>());
         for (NetConfigInfo config: netConfigs.get(type)) {
            netNamesInfo.get(type).add(config.getNetworkName());
         }
      }
      return netNamesInfo;
   }

   /**
    * Reports every group under 1024 MB in one message. convertGroup stores a missing memCapacityMB
    * as 0, so an unspecified size fails here too. For groups "db" at 512 and "ctl" at 4096, the
    * message names only "db".
    */
   private void validateMemorySize(Set<NodeGroupEntity> nodeGroups, List<String> failedMsgList) {
      boolean validated = true;
      StringBuilder invalidNodeGroupNames = new StringBuilder();
      for (NodeGroupEntity nodeGroup : nodeGroups) {
         if (nodeGroup.getMemorySize() < 1024) {
            validated = false;
            invalidNodeGroupNames.append(nodeGroup.getName()).append(",");
         }
      }

      if (!validated) {
         StringBuilder errorMsgBuff = new StringBuilder();
         // Removes the trailing comma; this block runs only after at least one name was appended,
         // so the buffer is never empty here.
         invalidNodeGroupNames.delete(invalidNodeGroupNames.length() - 1, invalidNodeGroupNames.length());
         failedMsgList.add(
               errorMsgBuff.append("\'memCapacityMB\' cannot be less than 1024 in group ").append(invalidNodeGroupNames.toString()).append(" in order for nodes to run normally").toString());
      }

   }


   /**
    * Converts the groups in request order into a set; a group without roles aborts the whole
    * conversion with NO_ROLE_SPECIFIED.
    */
   private Set<NodeGroupEntity> convertNodeGroupsToEntities(ClusterEntity clusterEntity, NodeGroupCreate[] groups) {
      Set<NodeGroupEntity> nodeGroups = new HashSet<NodeGroupEntity>();
      for (NodeGroupCreate group : groups) {
         NodeGroupEntity groupEntity = convertGroup(clusterEntity, group);
         if (groupEntity != null) {
            nodeGroups.add(groupEntity);
         }
      }
      return nodeGroups;
   }


   /**
    * Copies the sizing fields, converts storage, then expands the instance type from the datastore
    * sets. Datastore names come from the group's storage first, then from the cluster, and if both
    * are null every shared and local datastore is used.
    */
   private NodeGroupEntity convertGroup(ClusterEntity clusterEntity, NodeGroupCreate group) {
      NodeGroupEntity groupEntity = new NodeGroupEntity();
      if (group.getRoles() == null || group.getRoles().isEmpty()) {
         throw ClusterConfigException.NO_ROLE_SPECIFIED(group.getName());
      }

      groupEntity.setCluster(clusterEntity);
      // A missing CPU count or memory size is stored as 0; convertNodeGroups later leaves
      // non-positive values unset, so a round trip keeps them unspecified.
      int cpuNum = (group.getCpuNum() == null ? 0 : group.getCpuNum());
      groupEntity.setCpuNum(cpuNum);
      groupEntity.setDefineInstanceNum(group.getInstanceNum());
      groupEntity.setMemorySize(group.getMemCapacityMB() == null ? 0 : group.getMemCapacityMB());
      groupEntity.setSwapRatio(group.getSwapRatio());
      groupEntity.setName(group.getName());
      groupEntity.setNodeType(group.getInstanceType());

      // Group-level resource pools are set only when the request lists at least one; otherwise the
      // group keeps none of its own.
      if (group.getRpNames() != null && group.getRpNames().size() > 0) {
         groupEntity.setVcRpNames(group.getRpNames());
      }

      logger.info("Deployment Type :" + clusterEntity.fetchDeploymentType());
      // Storage must be converted before the datastore names are read below, because
      // convertStorage sets the group's vcDatastoreNames.
      convertStorage(group, groupEntity, clusterEntity.fetchDeploymentType());

      // Roles go into a new list in request order, so later changes to the request's list do not
      // reach the entity.
      List<String> sortedRolesByDependency = new ArrayList<String>();
      sortedRolesByDependency.addAll(group.getRoles());
      groupEntity.setRoles(sortedRolesByDependency);

      List<String> dsNames = groupEntity.getVcDatastoreNames();
      if (dsNames == null) {
         dsNames = clusterEntity.getVcDatastoreNames();
      }
      Set<String> sharedPattern, localPattern;
      if (dsNames != null) {
         sharedPattern = datastoreMgr.getSharedDatastoresByNames(dsNames);
         localPattern = datastoreMgr.getLocalDatastoresByNames(dsNames);
      } else {
         sharedPattern = datastoreMgr.getAllSharedDatastores();
         localPattern = datastoreMgr.getAllLocalDatastores();
      }
      CommonClusterExpandPolicy.expandGroupInstanceType(groupEntity, sharedPattern, localPattern);

      groupEntity.setHaFlag(group.getHaFlag());
      groupEntity.setVmFolderPath(clusterEntity);

      logger.debug("finished to convert node group config for " + group.getName());

      groupEntity.setAttributes(group.getAttributes());
      // A missing node-attribute list becomes an empty list, so code that walks a group's node
      // attributes later always gets a list.
      groupEntity.setNodeAttributes(group.getNodeAttributes() == null
            ? new ArrayList<Map<String, String>>() : group.getNodeAttributes());

      return groupEntity;
   }

   /**
    * With explicit storage, it copies the size, the type and three datastore lists: instances,
    * system disks and data disks. The type match is case-insensitive: "Local" becomes LOCAL, while
    * any other non-null value such as "ssd" becomes SHARED, and null leaves the type unset.
    * Without storage, only the listed roles and every group of a TINY deployment get the
    * oms.datadisk_size data disk size, which defaults to 60.
    */
   private void convertStorage(NodeGroupCreate group, NodeGroupEntity groupEntity, ClusterDeployment.DeploymentType type) {
      if (group.getStorage() != null) {
         groupEntity.setStorageSize(group.getStorage().getSizeGB());
         String storageType = group.getStorage().getType();
         if (storageType != null) {
            if (storageType.equalsIgnoreCase(Datastore.DatastoreType.LOCAL.name())) {
               groupEntity.setStorageType(Datastore.DatastoreType.LOCAL);
            } else {
               groupEntity.setStorageType(Datastore.DatastoreType.SHARED);
            }
         }

         // Set datastore names which are used for creating instances.
         groupEntity.setVcDatastoreNames(group.getStorage().getDsNames());
         groupEntity.setSdDatastoreNames(group.getStorage().getDsNames4System());
         groupEntity.setDdDatastoreNames(group.getStorage().getDsNames4Data());
      } else {
         // if storage is not specified, the control node group should set storage size as oms.datadisk_size
         // parameter.
         String role = group.readRole();
         if (NodeGroupDeployment.NodeGroupRole.Database.name().equalsIgnoreCase(role) ||
               NodeGroupDeployment.NodeGroupRole.Controller.name().equalsIgnoreCase(role) ||
               NodeGroupDeployment.NodeGroupRole.Ceilometer.name().equalsIgnoreCase(role) ||
               NodeGroupDeployment.NodeGroupRole.GnocchiStorage.name().equalsIgnoreCase(role) ||
               NodeGroupDeployment.NodeGroupRole.SwiftStorage.name().equalsIgnoreCase(role) ||
               type == ClusterDeployment.DeploymentType.TINY ||
               (type == ClusterDeployment.DeploymentType.SINGLEVM &&
               NodeGroupDeployment.NodeGroupRole.LoadBalancer.name().equalsIgnoreCase(role))) {
            int diskSize = Configuration.getInt("oms.datadisk_size", 60);
            groupEntity.setStorageSize(diskSize);
         }
      }

      // Only an explicit storage block can set LOCAL, and a LOCAL group whose haFlag is "ft" in
      // any letter case is rejected.
      if (groupEntity.getStorageType() == Datastore.DatastoreType.LOCAL) {
         if (group.getHaFlag() != null && "ft".equals(group.getHaFlag().toLowerCase())) {
            throw ClusterConfigException.LOCAL_STORAGE_USED_FOR_FT_GROUP(group.getName());
         }
      }
   }

   /**
    * Merges one VC's glance replication datastores into the JSON list of maps holding vcenter_ip,
    * datastores and datastores_moref. For a non-management VC with a non-blank value, each
    * comma-separated id is turned into a path through vcInfoSvc and the raw input is kept as the
    * moref. A management VC keeps the input as its path with an empty moref. For example, current
    * [{vcenter_ip: vc1}] with vcHostname vc2 returns two entries.
    */
   private String convertDatastoresToString(String currentGlanceDsAttr, String newGlanceDsAttr, String vcHostname,
            boolean isManagementVC) throws Exception {
      String glanceDatastoreStr = null;
      String datastoresMoref = "";
      String datastorePath = newGlanceDsAttr;

      if(!isManagementVC && (!CommonUtil.isBlank(newGlanceDsAttr))) {
         String[] datastores = newGlanceDsAttr.split(",");
         StringBuilder storePath = new StringBuilder();
         for (String datastore : datastores) {
            storePath.append(vcInfoSvc.getDatastorePath(vcHostname, datastore.trim()) + ",");
         }
         // Drops the trailing comma added after the last path.
         datastorePath = storePath.substring(0, storePath.length() - 1);
         datastoresMoref = newGlanceDsAttr;
      }

      logger.info("Currently attributes "+ currentGlanceDsAttr);
      //Append datastores to currently configured attribute
      if (!CommonUtil.isBlank(currentGlanceDsAttr)) {
         List<Map<String, String>> currentDatastores = CommonUtil.getDatastoreByString(currentGlanceDsAttr);

         boolean isVcExistInGlanceReplication = false;
         Iterator<Map<String, String>> it = currentDatastores.iterator();
         while(it.hasNext()) {
            Map<String, String> currentDatastore = it.next();
            //VC is already configured for glance datastores
            if(currentDatastore.get("vcenter_ip").equalsIgnoreCase(vcHostname)) {
               //remove vc, if all datastores removed
               if(!CommonUtil.isBlank(newGlanceDsAttr)) {
                  currentDatastore.put("datastores", datastorePath);
                  currentDatastore.put("datastores_moref", datastoresMoref);
               } else {
                  it.remove();
               }
               isVcExistInGlanceReplication = true;
            }
         }

         // A VC that was not yet listed is appended even when the new value is blank; in that case
         // the entry carries the blank value as its datastores.
         if(!isVcExistInGlanceReplication) {
            Map<String, String> newDatastore = new HashMap<>();
            newDatastore.put("vcenter_ip", vcHostname);
            newDatastore.put("datastores", datastorePath);
            newDatastore.put("datastores_moref", datastoresMoref);
            currentDatastores.add(newDatastore);
         }
         glanceDatastoreStr = CommonUtil.getJsonStringByObject(currentDatastores);
      } else {
         List<Map<String, String>> newDatastores = new ArrayList<>();
         Map<String, String> newDatastore = new HashMap<>();
         newDatastore.put("vcenter_ip", vcHostname);
         newDatastore.put("datastores", datastorePath);
         newDatastore.put("datastores_moref", datastoresMoref);
         newDatastores.add(newDatastore);
         glanceDatastoreStr = CommonUtil.getJsonStringByObject(newDatastores);
      }

      return glanceDatastoreStr;
   }


   /**
    * Returns an empty map when the vCenter version is unknown. A version string containing "5.5"
    * gets three fixed "false" flags, and any other version takes the license helper's NFV settings
    * map.
    */
   public Map<String, String> readNFVSetting() {
      Map<String, String> nfvSettings = new HashMap<String, String>();
      String vcVersion = VcContext.getVcVersion();
      logger.info("Determining nfv settings, vCenter version: " + vcVersion);
      if (vcVersion != null) {
         if (vcVersion.contains("5.5")) {
            nfvSettings.put("nova_tenant_vdc", "false");
            nfvSettings.put("nova_passthrough", "false");
            nfvSettings.put("nsxv3_ens_support", "false");
         } else {
            nfvSettings = licenseAssignmentHelper.getNFVSetting();
         }
      }

      return nfvSettings;
   }

   public void initializeLicenseAssignentHelper() {
      licenseAssignmentHelper.initialize();
   }

   /**
    * Asks the license helper for the status of the fixed product key shown, with the flag set to
    * true.
    */
   public LicenseStatusRead readLicense() {
      return licenseAssignmentHelper.getLicenseStatus("vio5", true);
   }

   /**
    * Convert cluster into deployment profile.
    *
    * @param clusterName
    * @return
    */
   @Transactional(readOnly = true)
   public ClusterDeployment convertToDeployProfile(String clusterName) {
      // Builds the profile in stages: per-group attribute cleanup and node lists, then
      // deployment-type changes to load-balancer IPs, the single-VM compute merge and ESXi
      // subnets, then vCenter credentials and certificates on compute nodes, then glance
      // replication credentials, and finally group ordering. The stored cluster needs at least one
      // controller group and one compute group.
      ClusterDeployment profile = new ClusterDeployment();
      ClusterRead read = clusterEntityMgr.toClusterRead(clusterName, false);

      logger.info("Cluster Read: " + CommonUtil.dumpJsonStringForObject(read));

      profile.setDeploymentName(clusterName);
      profile.setDeploymentType(read.fetchDeploymentType().getAnsibleName());

      List<NodeGroupDeployment> groups = new ArrayList<NodeGroupDeployment>();
      Map<String, String> clusterAttrs = new HashMap<String, String>();
      // Cluster attributes are copied without "plan"; deployment_version is added, and
      // multi_vc_enabled is added with a default of "true" when oms.enable_multi_vc is not set.
      if (MapUtils.isNotEmpty(read.getAttributes())) {
         clusterAttrs.putAll(read.getAttributes());
         clusterAttrs.remove("plan");
      }
      clusterAttrs.put("deployment_version", read.getVersion());
      //Check if multi vc is enabled or not.
      clusterAttrs.put("multi_vc_enabled", Configuration.getString("oms.enable_multi_vc", "true"));
      profile.setAttributes(clusterAttrs);

      // Both values are filled in while walking the groups and used afterwards. internalVIP comes
      // from the load-balancer group, and esxi_netmask starts as "/24" but is replaced by the
      // controller group's esxi_netmask attribute, which is null if that attribute is missing.
      String internalVIP = "";
      String esxi_netmask = "/24";

      for (NodeGroupRead groupRead : read.getNodeGroups()) {
         NodeGroupDeployment groupDeployment = new NodeGroupDeployment();

         List<String> roleNames = new ArrayList<String>();
         // Stored roles are enum constant names that are mapped to their ansible names; a name
         // that is not an enum constant makes valueOf throw IllegalArgumentException.
         for (String roleString : groupRead.getRoles()) {
            roleNames.add(NodeGroupDeployment.NodeGroupRole.valueOf(roleString).getAnsibleName());
         }
         groupDeployment.setRoleNames(roleNames);
         //Group attributes
         Map<String, String> ngAttrs = groupRead.getAttributes();
         // A group without attributes gets an empty map so the later puts and removes work.
         if (null == ngAttrs) {
            ngAttrs = new HashMap<String, String>();
         }

         if (groupRead.getRoles().contains(NodeGroupDeployment.NodeGroupRole.Controller.name())) {
            esxi_netmask = ngAttrs.get("esxi_netmask");
         }

         // When a controller group carries an NSX-V edge cluster name, the edge cluster moref, the
         // cluster moref and the glance datastore morefs are left out of the deployment
         // attributes.
         if (groupRead.getRoles().contains(NodeGroupDeployment.NodeGroupRole.Controller.name()) &&
               ngAttrs.containsKey("nsxv_edge_cluster_name")) {
            ngAttrs.remove("nsxv_edge_cluster_name");
            ngAttrs.remove("nsxv_edge_cluster_moref");
            ngAttrs.remove("nsxv_cluster_moref");

            if (ngAttrs.containsKey("glance_datastores_moref")) {
               ngAttrs.remove("glance_datastores_moref");
            }
         }

         //Remove NSX-T attributes from controller group
         if (groupRead.getRoles().contains(NodeGroupDeployment.NodeGroupRole.Controller.name()) &&
               ngAttrs.containsKey("nsxv3_default_overlay_tz_name")) {
            ngAttrs.remove("nsxv3_default_overlay_tz_name");
            ngAttrs.remove("nsxv3_default_tier0_router_name");
            ngAttrs.remove("nsxv3_default_vlan_tz_name");
            ngAttrs.remove("nsxv3_native_md_proxy_name");
            ngAttrs.remove("nsxv3_native_dhcp_profile_name");
         }

         /* Update keystone_domains for controller*/
         try {
            if (groupRead.getRoles().contains(NodeGroupDeployment.NodeGroupRole.Controller.name())) {
               List<KeystoneDomainRead> ldapDomains = KeystoneDomainConfigUtil.nodeAttributesToKeystoneDomainReadList(ngAttrs);

               //Append server, port and proto to keystone_domains
               KeystoneDomainConfigUtil.detectServerSetting(ldapDomains, ngAttrs);
            }
         } catch (Exception ex) {
            logger.warn("Cannot add server capabilities to deployment.", ex);
         }

         /* Remove keystone_domain related attributes */
         if (groupRead.getRoles().contains(NodeGroupDeployment.NodeGroupRole.Controller.name()) &&
               ngAttrs.containsKey("keystone_domains")) {
            ngAttrs = KeystoneDomainConfigUtil.removeDomainAttributes(ngAttrs);

            final String[] AD_ATTRIBUTES = new String[]{
                  "ad_domain_controllers",
                  "ad_domain_names",
                  "ad_site"
            };
            for (String attr : AD_ATTRIBUTES) {
               ngAttrs.remove(attr);
            }
         }

         //Internal VIP of the load balancer
         if (groupRead.getRoles().contains(NodeGroupDeployment.NodeGroupRole.LoadBalancer.name())) {
            internalVIP = ngAttrs.get("internal_vip");
         }

         /* Read certificates, if any */
         try {
            String rootCACerts = SSLUtil.getRootCACertsString(certificateStore);
            if (!rootCACerts.isEmpty()) {
               ngAttrs.put("root_ca_certificates", rootCACerts);
            }
         } catch (Exception ex) {
            logger.error("Cannot convert CA certificates to string.", ex);
            throw new RuntimeException("Cannot convert CA certificates to string.", ex);
         }

         groupDeployment.setAttributes(ngAttrs);
         List<NodeDeployment> nodes = new ArrayList<NodeDeployment>();

         List<NodeRead> nodeReads = groupRead.getInstances();

         for (int idx = 0; idx < nodeReads.size(); idx++) {
            NodeRead nodeRead = nodeReads.get(idx);
            NodeDeployment nodeDeployment = new NodeDeployment();
            // A node's deployment IP is its first address on the management network.
            String ip = nodeRead.getIpConfigs().get(NetConfigInfo.NetTrafficType.MGT_NETWORK).get(0)
                  .getIpAddress();
            nodeDeployment.setIp(ip);
            Map<String, String> nodeAttrs = nodeRead.getAttributes();
            // A hostname is derived only when the node has attributes but no hostname, from the
            // group's first role and the index parsed from the VM name, as
            // constructVmHostName(firstRole, index).
            if (nodeAttrs != null && !nodeAttrs.containsKey("hostname")) {
               String hostname = CommonUtil.constructVmHostName(groupRead.getRoles().get(0), (int) CommonUtil.getVmIndex(nodeRead.getName()));
               nodeAttrs.put("hostname", hostname);
               logger.info(String.format("Host name of VM name:%s is %s", nodeRead.getName(), nodeAttrs.get("hostname")));

            }
            /* Remove plan from node attributes */
            if (nodeAttrs != null && nodeAttrs.containsKey("plan")) {
               nodeAttrs.remove("plan");
            }

            /* Read node attributes */
            nodeDeployment.setAttributes(nodeAttrs);
            nodes.add(nodeDeployment);
         }
         groupDeployment.setNodes(nodes);
         groups.add(groupDeployment);
      }
      // Collects distinct ESXi host networks in CIDR form for SINGLEVM deployments.
      HashSet<String> exsiSubenet = new HashSet<String>();

      // In TINY and SINGLEVM deployments, every node of the first load-balancer group reports the
      // internal VIP instead of its management address.
      if (read.fetchDeploymentType() == ClusterDeployment.DeploymentType.TINY || read.fetchDeploymentType() == ClusterDeployment.DeploymentType.SINGLEVM) {
         List<NodeDeployment> nodes = null;
         for (NodeGroupDeployment group : groups) {
            if (group.getRoleNames().contains(NodeGroupDeployment.NodeGroupRole.LoadBalancer.getAnsibleName())) {
               nodes = group.getNodes();
               for (NodeDeployment node : nodes) {
                  node.setIp(internalVIP);
               }
               group.setNodes(nodes);
               break;
            }
         }
      }
      if (read.fetchDeploymentType() == ClusterDeployment.DeploymentType.SINGLEVM) {
         List<NodeDeployment> nodes = null;
         for (NodeGroupDeployment group : groups) {
            if (group.getRoleNames().contains(NodeGroupDeployment.NodeGroupRole.Compute.getAnsibleName())) {
               for (NodeDeployment node : group.getNodes()) {
                  Map<String, String> nodeAttrs = node.getAttributes();
                  if (nodeAttrs.containsKey("is_management_vc")) {
                     List<VcHost> hosts = VcResourceUtils.findAllHostsInVCCluster(nodeAttrs.get("cluster_moid"));
                     for (VcHost host : hosts) {
                        try {
                           InetAddress address = InetAddress.getByName(host.getName());
                           logger.info("addree" + address.getHostAddress());
                           String subenet = IpAddressUtil.getNetwork(address.getHostAddress(),"255.255.255.0");
                           if (!subenet.equals("0.0.0.0")) {
                              exsiSubenet.add(subenet + "/" + esxi_netmask);
                           }
                        } catch (UnknownHostException uhe) {
                           logger.info("Unknow host exceptoin", uhe);
                        }

                     }
                  } else {
                     try {
                        List<VcHostRead> hosts = vcInfoSvc.getVcHosts(nodeAttrs.get("vcenter_ip"), nodeAttrs.get("cluster_moid"));
                        for (VcHostRead host : hosts) {
                           InetAddress address = InetAddress.getByName(host.getName());
                           String subenet = IpAddressUtil.getNetwork(address.getHostAddress(),"255.255.255.0");
                           if(!subenet.equals("0.0.0.0"))
                              exsiSubenet.add(subenet + "/24");
                        }

                     } catch (Exception e) {
                           logger.warn("Failed to query hosts info for VC" + nodeAttrs.get("vcenter_ip"));
                     }
                  }
               }
            }
         }

         // A group with both compute and load-balancer roles is reduced to one node. That node is
         // a JSON deep copy of the first node, so the original map is not changed, and every
         // stored compute node map is merged into it except hostname. Later maps overwrite earlier
         // keys, so vcenter_ip vcA followed by vcB gives vcB.
         for (NodeGroupDeployment group : groups) {
            if (group.getRoleNames().contains(NodeGroupDeployment.NodeGroupRole.Compute.getAnsibleName()) &&
                  group.getRoleNames().contains(NodeGroupDeployment.NodeGroupRole.LoadBalancer.getAnsibleName())) {
               nodes = group.getNodes();
               if (nodes.size() > 0) {
                  NodeDeployment node = CommonUtil
                        .getObjectByJsonString(CommonUtil.getJsonStringByObject(nodes.get(0)), NodeDeployment.class);
                  Map<String, String> nodeAttributes = node.getAttributes();
                  List<Map<String, String>> attributesMapList = clusterEntityMgr.findByRole(clusterName, NodeGroupDeployment.NodeGroupRole.Compute).getNodeAttributes();
                  for (Map<String, String> attributesMap : attributesMapList) {
                     Iterator iterator = attributesMap.entrySet().iterator();
                     while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                        if (!entry.getKey().equals("hostname")) {
                           nodeAttributes.put(entry.getKey(), entry.getValue());
                        }
                     }
                  }
                  group.setNodes(Arrays.asList(node));
                  break;
               }
            }
         }

         // esxi_ips is written as a JSON array onto the first load-balancer group, and only when
         // at least one subnet was found.
         if (!exsiSubenet.isEmpty()) {
            for (NodeGroupDeployment group : groups) {
               if (group.getRoleNames().contains(NodeGroupDeployment.NodeGroupRole.LoadBalancer.getAnsibleName())) {
                  group.getAttributes().put("esxi_ips", CommonUtil.getJsonStringByObject(exsiSubenet));
                  break;
               }
            }
         }
      }


      //Get controller group attr and append it to all the VC
      NodeGroupDeployment ctlGroup = null;
      // When several groups match, the last one read is used, for the controller here and for
      // compute below.
      for (NodeGroupDeployment group : groups) {
         if (group.getRoleNames().contains(NodeGroupDeployment.NodeGroupRole.Controller.getAnsibleName())) {
            ctlGroup = group;
         }
      }

      //Get compute group to configure the default availability zone.
      NodeGroupDeployment computeGroup = null;
      for (NodeGroupDeployment group : groups) {
         if (group.getRoleNames().contains(NodeGroupDeployment.NodeGroupRole.Compute.getAnsibleName())) {
            computeGroup = group;
         }
      }
      // The management VC's host name is used for compute nodes that have no vcenter_ip of their
      // own.
      String mgmtVcIp = Configuration.getString("vim.host");

      Map<String, String> ctlAttributes = ctlGroup.getAttributes();
      // The controller's insecure flag and credentials stand for the management VC.
      String vcInsecure = ctlGroup.getAttributes().get("vcenter_insecure");
      String vcUser = ctlGroup.getAttributes().get("vcenter_user");
      String vcPassword = ctlGroup.getAttributes().get("vcenter_password");
      Map<String, X509Certificate> certMap = new HashMap<>();

      String defaultAvailabilityZone = null;
      List<NodeDeployment> computeGroupNodes = computeGroup.getNodes();
      // For each compute node, the insecure flag is copied and the availability zone defaults to
      // "nova". The first node's zone becomes the group's default_availability_zone, so nodes with
      // no zone and then "az2" give "nova". The is_management_vc marker is dropped, and the VC
      // credentials and uuid are filled in.
      for (int i = 0; i < computeGroupNodes.size(); i++) {
         NodeDeployment node = computeGroupNodes.get(i);
         Map<String, String> attrs = node.getAttributes();
         String vcIp = attrs.get("vcenter_ip");
         attrs.put("vcenter_insecure", vcInsecure);

         if (!attrs.containsKey("availability_zone_name")) {
            attrs.put("availability_zone_name", "nova");
         }

         if(null == defaultAvailabilityZone) {
            defaultAvailabilityZone = attrs.get("availability_zone_name");
         }

         if (attrs.containsKey("is_management_vc")) {
            attrs.remove("is_management_vc");
         }

         if (vcIp != null) {
            VcInfo vcInfo = vcInfoSvc.getVcInfo(vcIp);
            attrs.put("vcenter_user", vcInfo.getUsername());
            attrs.put("vcenter_password", vcInfo.getPassword());
            attrs.put("vcenter_uuid", vcInfo.getUuid());

            // Certificates are fetched only when the insecure flag equals "false" ignoring case;
            // null or any other value skips them.
            if ("false".equalsIgnoreCase(vcInsecure)) {
               //Populate certificates map
               try {
                  X509Certificate vcCert = SSLUtil.getVcRootCert(vcInfo);
                  if (null != vcCert) {
                     certMap.put(vcIp, vcCert);
                  }
               }
               catch (MalformedURLException mue) {
                  throw BddException.INTERNAL(mue, "Cannot fetch the vcenter certificate.");
               }
            }
         } else {
            //fall back to the management VC
            attrs.put("vcenter_ip", mgmtVcIp);
            attrs.put("vcenter_user", vcUser);
            attrs.put("vcenter_password", vcPassword);
            attrs.put("vcenter_uuid", Configuration.getString("vim.uuid"));
         }
      }
      computeGroup.getAttributes().put("default_availability_zone", defaultAvailabilityZone);

      //Add certificate to each node of compute role
      if ("false".equalsIgnoreCase(vcInsecure)) {
         try {
            VcInfo vcInfo = new VcInfo();
            vcInfo.setUsername(vcUser);
            vcInfo.setPassword(vcPassword);
            X509Certificate cert = SSLUtil.getVcRootCert(vcInfo);
            if (null != cert) {
               certMap.put(mgmtVcIp, cert);
            }
         }
         catch (MalformedURLException mue) {
            throw BddException.INTERNAL(mue, "Cannot fetch the vcenter certificate.");
         }

         for (int i = 0; i < computeGroupNodes.size(); i++) {
            NodeDeployment node = computeGroupNodes.get(i);
            Map<String, String> attrs = node.getAttributes();
            String vcIp = attrs.get("vcenter_ip");

            if (vcIp != null) {
               attrs.put("vcenter_certificate", SSLUtil.getCertificateString(certMap.get(vcIp)));
            } else {
               attrs.put("vcenter_certificate", SSLUtil.getCertificateString(certMap.get(mgmtVcIp)));
            }
         }

         //Add certificate to controller role
         ctlGroup.getAttributes().put("vcenter_certificate", SSLUtil.getCertificateString(certMap.values()));
      }


      //Convert Glance datastores attrs into string.
      if (ctlAttributes != null && ctlAttributes.containsKey("glance_replication_datastores")) {
         String repGlanceDatastoresStr = ctlAttributes.get("glance_replication_datastores");
         if (!CommonUtil.isBlank(repGlanceDatastoresStr)) {
            List<Map<String, String>> repDatastores = CommonUtil.getDatastoreByString(repGlanceDatastoresStr);
            for (Map<String, String> repDatastore : repDatastores) {
               String vcHostName = repDatastore.get("vcenter_ip");
               if (vcHostName != null) {
                  VcInfo vcInfo = vcInfoSvc.getVcInfo(vcHostName);
                  repDatastore.remove("datastores_moref");
                  repDatastore.put("vcenter_insecure", vcInsecure);
                  repDatastore.put("vcenter_user", vcInfo.getUsername());
               }
            }
            ctlAttributes.put("glance_replication_datastores", CommonUtil.getJsonStringByObject(repDatastores));
         }
      }

      //Remove vcenter_glance_ip
      if (ctlAttributes != null && ctlAttributes.containsKey("vcenter_glance_ip")) {
         ctlAttributes.remove("vcenter_glance_ip");
      }

      // Equal role lists compare as equal, and a group with the "dhcp" role goes after the others.
      // Otherwise the group with more roles sorts after the one with fewer, so ["controller"]
      // comes before ["compute","lb"].
      Collections.sort(groups, new Comparator<NodeGroupDeployment>() {
         /**
          * Groups with the dhcp role are sorted last.
          */
         @Override
         public int compare(NodeGroupDeployment o1, NodeGroupDeployment o2) {
            if (o1.getRoleNames().equals(o2.getRoleNames())) {
               return 0;
            } else {
               if (o1.getRoleNames().contains("dhcp")) {
                  return 1;
               } else if (o2.getRoleNames().contains("dhcp")) {
                  return -1;
               } else {
                  return (o1.getRoleNames().size() >= o2.getRoleNames().size()) ? 1 : -1;
               }
            }
         }
      });
      profile.setNodeGroups(groups);

      /* A tiny deployment is reported with the single VM deployment type. */
      if (read.fetchDeploymentType() == ClusterDeployment.DeploymentType.TINY) {
         profile.setDeploymentType(ClusterDeployment.DeploymentType.SINGLEVM.getAnsibleName());
      }

      return profile;
   }


   /**
    * Convert cluster node into ClusterCreate.
    *
    * @param clusterName
    * @return
    */
   @Transactional(readOnly = true)
   public ClusterCreate getClusterConfig(String clusterName) {
      // Uses needAllocIp true, so any static IP shortfall is reserved through networkMgr.alloc
      // rather than only planned.
      return getClusterConfig(clusterName, true, null, null);
   }

   /**
    * for resource conflict check, network elasticity with needAllocIp set false
    *
    * @param clusterName
    * @param needAllocIp
    * @param resizeNodeGroupName
    * @param resizeInstanceNum
    * @return
    */
   @Transactional(readOnly = true)
   public ClusterCreate getClusterConfig(String clusterName, boolean needAllocIp, String resizeNodeGroupName,
         Integer resizeInstanceNum) {
      // A missing cluster throws CLUSTER_CONFIG_NOT_FOUND; a resize override changes only the
      // returned spec and never the stored group.
      ClusterEntity clusterEntity = clusterEntityMgr.findByName(clusterName);
      if (clusterEntity == null) {
         throw ClusterConfigException.CLUSTER_CONFIG_NOT_FOUND(clusterName);
      }
      ClusterCreate clusterConfig = new ClusterCreate();
      clusterConfig.setName(clusterEntity.getName());
      convertClusterConfig(clusterEntity, clusterConfig, needAllocIp, resizeNodeGroupName, resizeInstanceNum);
      String manifest = CommonUtil.dumpJsonStringForObject(clusterConfig);
      logger.debug("final cluster manifest " + manifest);
      return clusterConfig;
   }

   /**
    * Cluster-level resource-pool names are resolved when present; when they are null, every
    * resource pool is used. Groups are then converted and sorted, instance counts are summed per
    * network, and an IP plan is built for each network that is used.
    */
   private void convertClusterConfig(ClusterEntity clusterEntity, ClusterCreate clusterConfig, boolean needAllocIp,
         String resizeNodeGroupName, Integer resizeInstanceNum) {
      logger.debug("begin to expand config for cluster " + clusterEntity.getName());
      if (clusterEntity.getVcRpNames() != null) {
         logger.debug("resource pool specified at cluster level.");
         String[] rpNames = clusterEntity.getVcRpNames().toArray(new String[0]);
         List<VcCluster> vcClusters = rpMgr.getVcResourcePoolByNameList(rpNames);
         clusterConfig.setVcClusters(vcClusters);
      } else {
         clusterConfig.setVcClusters(rpMgr.getAllVcResourcePool());
         logger.debug("no resource pool config at cluster level.");
      }

      clusterConfig.setAttributes(clusterEntity.getAttributes());

      List<NodeGroupCreate> nodeGroups = new ArrayList<NodeGroupCreate>();
      Set<NodeGroupEntity> nodeGroupEntities = clusterEntity.getNodeGroups();
      for (NodeGroupEntity ngEntity : nodeGroupEntities) {
         NodeGroupCreate group = convertNodeGroups(ngEntity, clusterEntity.getName());
         nodeGroups.add(group);
         // Only the group whose name matches gets the resize count; with a null name nothing
         // matches.
         if (group.getName().equals(resizeNodeGroupName)) {
            group.setInstanceNum(resizeInstanceNum);
         }
      }

      // Sorting by name gives a stable group order whatever the iteration order of the stored set.
      sortGroups(nodeGroups);

      clusterConfig.setNodeGroups(nodeGroups.toArray(new NodeGroupCreate[nodeGroups.size()]));

      // count instances on each network
      List<String> networkNames = clusterEntity.fetchNetworkNameList();
      int[] instanceNumsByNetworkNames = new int[networkNames.size()];
      for (NodeGroupCreate group : nodeGroups) {
         List<String> groupOfNetworkNames = clusterEntity
               .fetchNetworkNameListByTrafficTypes(group.getNetTrafficTypeByRoles());
         int index = 0;
         for (String networkName : networkNames) {
            if (groupOfNetworkNames.contains(networkName)) {
               instanceNumsByNetworkNames[index] += group.getInstanceNum();
            }
            index++;
         }
      }

      // compute IP resource allocate plan for each network
      List<NetworkAdd> networkingAdds = allocatNetworkIp(networkNames, clusterEntity, instanceNumsByNetworkNames,
            needAllocIp);
      clusterConfig.setNetworkings(networkingAdds);
      clusterConfig.setNetworkConfig(convertNetConfigsToNetNames(clusterEntity.getNetworkConfig()));
   }

   /**
    * Sorts by group name in ascending String.compareTo order, which is case-sensitive.
    */
   private void sortGroups(List<NodeGroupCreate> nodeGroups) {
      logger.debug("begin to sort node groups.");
      Collections.sort(nodeGroups, new Comparator<NodeGroupCreate>() {
         @Override
         public int compare(NodeGroupCreate arg0, NodeGroupCreate arg1) {
            return arg0.getName().compareTo(arg1.getName());
         }
      });
   }

   /**
    * Networks with a count of zero are left out. DHCP networks carry only name, port group and the
    * DHCP flag. For static networks, the addresses the cluster already holds are counted and only
    * the shortfall is requested. For example, 5 needed with 3 held requests 2 more, and 5 needed
    * with 6 held requests none and still lists all six.
    */
   private List<NetworkAdd> allocatNetworkIp(List<String> networkNames, ClusterEntity clusterEntity,
         int[] groupOfInstanceNums, boolean needAllocIp) {
      List<NetworkAdd> networkings = new ArrayList<NetworkAdd>();
      int index = 0;
      for (String networkName : networkNames) {
         NetworkEntity networkEntity = networkMgr.getNetworkEntityByName(networkName);
         if (groupOfInstanceNums[index] != 0) {
            NetworkAdd network = new NetworkAdd();
            network.setPortGroup(networkEntity.getPortGroup());
            network.setName(networkName);
            network.setDhcp(networkEntity.getAllocType() == NetworkEntity.AllocType.DHCP);
            if (!network.getIsDhcp()) {
               logger.debug("using static ip.");
               // calculate static ip if there is not enough static ips
               List<IpBlockEntity> ipBlockEntities = networkMgr.getAllocatedIpBlocks(networkEntity,
                     clusterEntity.getId());
               // The number held is the address count that IpBlockEntity.count reports over this
               // cluster's existing blocks on the network.
               long allocatedIpNum = IpBlockEntity.count(ipBlockEntities);

               if (allocatedIpNum < groupOfInstanceNums[index]) {
                  long newNum = groupOfInstanceNums[index] - allocatedIpNum;
                  List<IpBlockEntity> newIpBlockEntities;
                  // With needAllocIp false, the extra blocks come from getAllocPlan instead of
                  // alloc, which lets resource checks see a plan.
                  if (!needAllocIp) {
                     newIpBlockEntities = networkMgr.getAllocPlan(networkEntity, newNum);
                  } else {
                     newIpBlockEntities = networkMgr.alloc(networkEntity, clusterEntity.getId(), newNum);
                  }
                  ipBlockEntities.addAll(newIpBlockEntities);
               }

               network.setDns1(networkEntity.getDns1());
               network.setDns2(networkEntity.getDns2());
               network.setGateway(networkEntity.getGateway());
               network.setNetmask(networkEntity.getNetmask());
               List<IpBlock> ips = new ArrayList<IpBlock>();
               for (IpBlockEntity ipBlockEntity : ipBlockEntities) {
                  IpBlock ip = new IpBlock();
                  ip.setBeginIp(ipBlockEntity.getBeginAddress());
                  ip.setEndIp(ipBlockEntity.getEndAddress());
                  ips.add(ip);
               }
               network.setIpBlocks(ips);
            }
            networkings.add(network);
         }
         index++;
      }

      return networkings;
   }

   /**
    * Builds a group spec from a stored group. Non-positive CPU, memory and swap values are left
    * unset, the node type is copied only when present, and group resource pools are resolved into
    * VcCluster objects only when the group lists at least one.
    */
   private NodeGroupCreate convertNodeGroups(NodeGroupEntity ngEntity, String clusterName) {
      NodeGroupCreate group = new NodeGroupCreate();
      group.setName(ngEntity.getName());
      group.setRoles(ngEntity.getRoles());
      int cpu = ngEntity.getCpuNum();
      if (cpu > 0) {
         group.setCpuNum(cpu);
      }
      int memory = ngEntity.getMemorySize();
      if (memory > 0) {
         group.setMemCapacityMB(memory);
      }
      Float swapRatio = ngEntity.getSwapRatio();
      if (swapRatio != null && swapRatio > 0) {
         group.setSwapRatio(swapRatio);
      }
      if (ngEntity.getNodeType() != null) {
         group.setInstanceType(ngEntity.getNodeType());
      }
      group.setInstanceNum(ngEntity.getDefineInstanceNum());

      List<String> rps = ngEntity.getVcRpNames();

      if (rps != null && rps.size() > 0) {
         logger.debug("resource pool specified at node group " + ngEntity.getName());
         String[] rpNames = rps.toArray(new String[0]);
         List<VcCluster> vcClusters = rpMgr.getVcResourcePoolByNameList(rpNames);
         group.setVcClusters(vcClusters);
         group.setRpNames(rps);
      }

      // A storage block is always attached, even when the group defined no storage.
      expandGroupStorage(ngEntity, group);

      group.setHaFlag(ngEntity.getHaFlag());
      group.setVmFolderPath(ngEntity.getVmFolderPath());
      group.setAttributes(ngEntity.getAttributes());
      group.setNodeAttributes(ngEntity.getNodeAttributes());
      return group;
   }

   /**
    * Builds a storage block from the stored size, which may be 0, and the lower-cased type. The
    * controller type is always LSI. THICK allocation applies only when the group name exactly
    * equals the SwiftStorage role's enum name (case-sensitive); every other group gets THIN. The
    * "no storage" debug line does not skip the rest.
    */
   private void expandGroupStorage(NodeGroupEntity ngEntity, NodeGroupCreate group) {
      int storageSize = ngEntity.getStorageSize();
      Datastore.DatastoreType storageType = ngEntity.getStorageType();

      if (storageSize <= 0 && storageType == null) {
         logger.debug("no storage specified for node group " + ngEntity.getName());
      }
      StorageRead storage = new StorageRead();
      group.setStorage(storage);
      storage.setSizeGB(storageSize);
      if (storageType != null) {
         storage.setType(storageType.toString().toLowerCase());
      }
      storage.setControllerType(StorageRead.DiskScsiControllerType.LSI_CONTROLLER);

      if (ngEntity.getName().equals(NodeGroupDeployment.NodeGroupRole.SwiftStorage.name())) {
         storage.setAllocType(DiskSpec.AllocationType.THICK.name());
      } else {
         storage.setAllocType(DiskSpec.AllocationType.THIN.name());
      }
   }


   /**
    * For each role, reads oms.vmsize.cpu, oms.vmsize.memory and oms.nodes.number keyed by the
    * role's ansible name. CPU and memory take the maximum from the defaults upward, but a role
    * whose name starts with "Swift" replaces the running value outright, so order matters. With
    * Controller at 4 CPUs, [Controller, SwiftProxy 2] gives 2, while [SwiftProxy 2, Controller]
    * gives 4. The instance count always takes the maximum.
    */
   public void expandNodeGroupComputeResourceConf(NodeGroupCreate ng, ClusterDeployment.DeploymentType type) {
      int cpuNum = DEFAULT_VCPU_NUM;
      int memory = DEFAULT_MEMORY_MB;
      int instNum = DEFAULT_INST_NUM;

      for (String roleString : ng.getRoles()) {
         /** CPU **/
         int currentCpuNum = Configuration.getInt(
               String.format("oms.vmsize.cpu.%s", NodeGroupDeployment.NodeGroupRole.valueOf(roleString).getAnsibleName()), DEFAULT_VCPU_NUM);
         if (!roleString.startsWith("Swift")) {
            cpuNum = cpuNum > currentCpuNum ? cpuNum : currentCpuNum;
         } else {
            cpuNum = currentCpuNum;
         }
         /** Memory **/
         int currentMemory = Configuration.getInt(
               String.format("oms.vmsize.memory.%s", NodeGroupDeployment.NodeGroupRole.valueOf(roleString).getAnsibleName()), DEFAULT_MEMORY_MB);
         if (!roleString.startsWith("Swift")) {
            memory = memory > currentMemory ? memory : currentMemory;
         } else {
            memory = currentMemory;
         }

         /** Instance number **/
         int currentInstNum = Configuration.getInt(
               String.format("oms.nodes.number.%s", NodeGroupDeployment.NodeGroupRole.valueOf(roleString).getAnsibleName()),
               DEFAULT_INST_NUM);
         instNum = instNum > currentInstNum ? instNum : currentInstNum;
      }

      /* Default VM size */
      ng.setCpuNum(cpuNum);
      ng.setMemCapacityMB(memory);

      /** adjust instance num **/
      if (ng.hasRole(NodeGroupDeployment.NodeGroupRole.Compute)) {
         instNum = ng.getNodeAttributes().size();
      }

      if (!ng.hasRole(NodeGroupDeployment.NodeGroupRole.SwiftProxy) && !ng.hasRole(NodeGroupDeployment.NodeGroupRole.SwiftStorage)) {
         ng.setInstanceNum(instNum);
      }

      /** adjust resources by deployment type **/
      ClusterSpecUtil.adjustResourceByDeploymentType(type, ng);

      logger.debug(String.format("Group %s, instance: %d", ng.getName(), ng.getInstanceNum()));
   }

   /**
    * Applies the per-group expansion with the spec's own deployment type to every node group.
    */
   public void expandComputeResourceConf(ClusterCreate spec) {
      for (NodeGroupCreate ng : spec.getNodeGroups()) {
         expandNodeGroupComputeResourceConf(ng, spec.fetchDeploymentType());
      }
   }


   /**
    * Tuple that carries the changed roles and the node start and end index.
    */
   public class ReconfigureNodes {
      /**
       * Null roles with allRolesChanged false means nothing was narrowed; skipJarvis is set when
       * glance replication targets a VC that has no nova cluster in the spec.
       */
      private List<String> roles = null;
      /**
       * The node range is half-open, [startIdx, endIdx): one node gives [i, i+1) and a whole group
       * gives [0, defineInstanceNum). A value of -1 means no range was chosen.
       */
      private int startIdx = -1;
      private int endIdx = -1;
      private boolean allRolesChanged = false;
      private boolean skipJarvis = false;

      public List<String> getRoles() {
         return roles;
      }

      public void setRoles(List<String> roles) {
         this.roles = roles;
      }

      public int getStartIdx() {
         return startIdx;
      }

      public void setStartIdx(int startIdx) {
         this.startIdx = startIdx;
      }

      public int getEndIdx() {
         return endIdx;
      }

      public void setEndIdx(int endIdx) {
         this.endIdx = endIdx;
      }

      public boolean isAllRolesChanged() {
         return allRolesChanged;
      }

      public void setAllRolesChanged(boolean allRolesChanged) {
         this.allRolesChanged = allRolesChanged;
      }

      public boolean isSkipJarvis() {
         return skipJarvis;
      }

      public void setSkipJarvis(boolean skipJarvis) {
         this.skipJarvis = skipJarvis;
      }
   }

   /**
    * Update application configuration.
    *
    * @param clusterName
    * @param clusterAttributes
    * @throws Exception
    */
   @Transactional
   public ReconfigureNodes updateAppConfig(String clusterName, ClusterDeployment clusterAttributes) throws Exception {
      logger.debug("Update attributes for cluster " + clusterName);
      // New cluster attributes, or more than one request group, mark every role as changed. One
      // request group with no cluster attributes narrows the result to that group's roles, and
      // neither case returns early with no change. Attributes are then merged into each stored
      // group that shares a role with a request group.
      ReconfigureNodes ret = new ReconfigureNodes();
      ClusterEntity cluster = clusterEntityMgr.findByName(clusterName);

      if (cluster == null) {
         logger.error("cluster " + clusterName + " does not exist");
         throw BddException.NOT_FOUND("Cluster", clusterName);
      }

      Map<String, String> newAttributes = clusterAttributes.getAttributes();
      if (newAttributes != null && !newAttributes.isEmpty()) {
         Map<String, String> attributes = cluster.getAttributes();
         // New cluster attributes overwrite stored keys of the same name, and other stored keys
         // are kept.
         attributes.putAll(newAttributes);
         cluster.setAttributes(attributes);
         ret.setAllRolesChanged(true);
      }


      List<NodeGroupDeployment> nodeGroups = clusterAttributes.getNodeGroups();
      if (!ret.isAllRolesChanged()) {
         if (nodeGroups.size() == 1) {
            List<String> roleNames = nodeGroups.get(0).getRoleNames();
            ret.setRoles(roleNames);
         } else if (nodeGroups.size() > 1) {
            ret.setAllRolesChanged(true);
         } else {
            return ret;
         }
      }

      // A stored group and a request group pair up when their role lists share at least one role;
      // for example, [Controller] matches [Controller, Compute].
      for (NodeGroupEntity ngEntity : cluster.getNodeGroups()) {
         for (NodeGroupDeployment ngDeployment : clusterAttributes.getNodeGroups()) {
            List<String> ngRoles = ngEntity.getRoles();
            List<String> ngDeploymentRoleNames = ngDeployment.getRoleNames();
            List<String> compare = new ArrayList<String>(ngRoles);
            compare.retainAll(ngDeploymentRoleNames);
            if (compare.isEmpty()) {
               continue;
            }
            Map<String, String> ngAttrs = ngDeployment.getAttributes();
            if (ngAttrs != null && !ngAttrs.isEmpty()) {
               String vcHostname = null;
               boolean isGlanceReplication = false;
               // The glance VC is picked in order: vcenter_glance_ip, then the request's
               // vcenter_ip, then the stored vcenter_ip; only the first makes this a replication
               // update.
               if(!CommonUtil.isBlank(ngAttrs.get("vcenter_glance_ip"))) {
                  vcHostname = ngAttrs.get("vcenter_glance_ip");
                  isGlanceReplication = true;
               } else {
                  vcHostname = ngAttrs.get("vcenter_ip");
               }
               if (null == vcHostname) {
                  vcHostname = ngEntity.getAttributes().get("vcenter_ip");
               }
               logger.info("Configure glance in vc: " + vcHostname + " is glance replication" +
                     isGlanceReplication);
               if (vcHostname != null) {
                  VcEntity vc = clusterEntityMgr.findByHostName(vcHostname);
                  // For a known non-management VC, the comma-separated glance_datastores ids are
                  // replaced by their paths, and the original ids are saved as
                  // glance_datastores_moref; "a,b" becomes two comma-joined paths.
                  if (vc != null && !vc.isManagement()) {
                     String glanceDsAttr = ngAttrs.get("glance_datastores");

                     if (glanceDsAttr != null) {
                        String[] datastores = glanceDsAttr.split(",");
                        StringBuilder storePath = new StringBuilder();
                        for (String store : datastores) {
                           storePath.append(vcInfoSvc.getDatastorePath(vcHostname, store) + ",");
                        }
                        logger.info("Glance attributes: " + storePath.substring(0, storePath.length() - 1));
                        ngAttrs.put("glance_datastores", storePath.substring(0, storePath.length() -
                              1));
                        ngAttrs.put("glance_datastores_moref", glanceDsAttr);
                     }

                  }

                  // Rebuilding the spec here uses needAllocIp true and can reserve missing static
                  // IPs in this transaction. The replication list is merged per VC through
                  // convertDatastoresToString.
                  if(isGlanceReplication) {
                     String currentGlanceRepDsAttr = ngEntity.getAttributes().get("glance_replication_datastores");
                     String newGlanceRepDsAttr = ngAttrs.get("glance_replication_datastores");
                     boolean hasNova = getClusterConfig(clusterName).hasNovaClustersByVC(vcHostname);
                     //Skip Jarvis, if no nova cluster is configured for this VC.
                     ret.setSkipJarvis(!hasNova ? true : false);
                     String glanceDatastoreStr = convertDatastoresToString(currentGlanceRepDsAttr, newGlanceRepDsAttr,
                           vcHostname, vc.isManagement());
                     ngAttrs.put("glance_replication_datastores", glanceDatastoreStr);
                  }
               }
               // Request attributes overwrite stored group keys. For a single-role update, the
               // range covers the whole group, 0 up to defineInstanceNum.
               Map<String, String> existedNgAttrs = ngEntity.getAttributes();
               existedNgAttrs.putAll(ngAttrs);
               ngEntity.setAttributes(existedNgAttrs);
               if (ret.getRoles() != null && !ret.getRoles().isEmpty()) {
                  ret.setStartIdx(0);
                  ret.setEndIdx(ngEntity.getDefineInstanceNum());
               }
            }
            // Stored node maps are matched to request nodes by hostname and merged. A matched node
            // sets the range [idx, idx+1) only when roles are narrowed and no range exists yet;
            // for example, a match at index 2 gives 2 to 3.
            if (ngDeployment.getNodes() != null && !ngDeployment.getNodes().isEmpty()) {
               List<Map<String,String>> existedNodesAttrs = ngEntity.getNodeAttributes();
               for (int idx = 0; idx < existedNodesAttrs.size(); idx++) {
                  Map<String, String> existedNodeAttrs = existedNodesAttrs.get(idx);
                  for (NodeDeployment nodeDeployment : ngDeployment.getNodes()) {
                     Map<String, String> nodeAttrs = nodeDeployment.getAttributes();
                     if (!existedNodeAttrs.get("hostname").equals(nodeAttrs.get("hostname"))) {
                        continue;
                     }
                     existedNodeAttrs.putAll(nodeAttrs);
                     if (ret.getRoles() != null && ret.getEndIdx() == -1) {
                        ret.setStartIdx(idx);
                        ret.setEndIdx(idx + 1);
                     }
                  }
               }
               ngEntity.setNodeAttributes(existedNodesAttrs);

            }
         }
      }
      return ret;
   }

   /**
    * Each of the nodeGroup's instances gets a hostname built from the first role and its position,
    * 0 to n-1, before the group is inserted into the named cluster.
    */
   @Transactional
   @RetryTransaction
   public void addNewNodeGroup(String clusterName, NodeGroupCreate nodeGroup) {
      ClusterEntity cluster = clusterEntityMgr.findByName(clusterName);
      NodeGroupEntity groupEntity = convertGroup(cluster, nodeGroup);
      List<String> roles = nodeGroup.getRoles();
      int instNum = nodeGroup.getInstanceNum();
      List<Map<String, String>> nodeAttributes = new ArrayList<Map<String, String>>();
      for (int idx = 0; idx < instNum; idx++) {
         Map<String, String> nodeAttrs = new HashMap<String, String>();
         String hostName = CommonUtil.constructVmHostName(roles.get(0), idx);
         nodeAttrs.put("hostname", hostName);
         nodeAttributes.add(nodeAttrs);
      }
      groupEntity.setNodeAttributes(nodeAttributes);
      clusterEntityMgr.insert(groupEntity);
   }

    @Transactional
    @RetryTransaction
    public void addNodes(String clusterName, String nodeGroupName, List<Map<String, String>> nodeAttributes) {
        // Appends nodes to an existing group and gives each new node a hostname from the group's
        // first role. In a symmetric group, a new node's index is its position, so 3 existing
        // nodes plus 2 new ones get indices 3 and 4. In an asymmetric group, indices are taken in
        // queue order from the space PlacementUtil derives from existing VM names.
        ClusterEntity cluster = clusterEntityMgr.findByName(clusterName);
        NodeGroupEntity group = clusterEntityMgr.findByName(cluster, nodeGroupName);

        int existingInstNum = group.getDefineInstanceNum();

        int instNum = existingInstNum + nodeAttributes.size();
        List<Map<String, String>> existingNodeAttributes = group.getNodeAttributes();
        if (existingNodeAttributes == null) {
            throw BddException.INTERNAL(null, "Missed node attributes in group " + nodeGroupName + " of " + clusterName);
        }
        List<String> roles = group.getRoles();
        List<Map<String, String>> newNodeAttributes = new ArrayList<>();
        // Existing maps come first, so positions existingInstNum up to instNum - 1 hold the new
        // maps. These are the caller's own map objects, so the caller sees the hostnames too.
        newNodeAttributes.addAll(existingNodeAttributes);
        newNodeAttributes.addAll(nodeAttributes);

        // Allocate VM index for the new nodes.
        if (PlacementUtil.isAsymmetricGroup(roles)) {
            List<String> existingNodeNames = group.getNodes()
                    .stream()
                    .map(NodeEntity::getVmName)
                    .collect(Collectors.toList());
            logger.info("Existing nodes: " + CommonUtil.getJsonStringByObject(existingNodeNames));
            // oms.reuse_nova_compute_index, false by default, is passed on to PlacementUtil to
            // shape the index space.
            boolean reuseNovaComputeIndex = Configuration.getBoolean("oms.reuse_nova_compute_index", false);
            Queue<Integer> indexSpace = PlacementUtil.getIndexSpace(existingNodeNames, reuseNovaComputeIndex);

            /**
             * If all indices are exhausted, we don't know what range can be assigned to the newly added node.
             */
            if (indexSpace.size() < nodeAttributes.size()) {
                throw PlacementException.NODE_GROUP_INDEX_EXHAUSTED(nodeGroupName);
            }

            // Compute new index for each newly added node.
            for (int idx = existingInstNum; idx < instNum; idx++) {
                Map<String, String> nodeAttrs = newNodeAttributes.get(idx);

                // Fetch next index available from hole.
                Integer nextIndex = indexSpace.remove();
                logger.info("The next available index for group " + nodeGroupName + " is " + nextIndex);
                String hostName = CommonUtil.constructVmHostName(roles.get(0), nextIndex);
                nodeAttrs.put("hostname", hostName);
            }
        } else {
            for (int idx = existingInstNum; idx < instNum; idx++) {
                Map<String, String> nodeAttrs = newNodeAttributes.get(idx);
                String hostName = CommonUtil.constructVmHostName(roles.get(0), idx);
                nodeAttrs.put("hostname", hostName);
            }
        }

        group.setNodeAttributes(newNodeAttributes);
        logger.info("newNodeAttributes" + CommonUtil.dumpJsonStringForObject(newNodeAttributes));
        group.setDefineInstanceNum(instNum);
    }

   @Transactional
   @RetryTransaction
   public void updateSwiftGroupAttributes(SwiftOptions options, String clusterName) {
      // Merges the request's datastore-to-zone map into the SwiftStorage group's
      // data_disk_settings JSON. A datastore already mapped to a different zone throws before
      // anything is written. With existing {ds1:1}, the new map {ds1:1, ds2:2} gives {ds1:1,
      // ds2:2}, and {ds1:3} throws.
      NodeGroupEntity swiftStorageGroup = clusterEntityMgr.findByRole(clusterName,
            NodeGroupDeployment.NodeGroupRole.SwiftStorage);
      Map<String, Integer> newDzMap = options.buildDatastoreZoneMap();
      Map<String, String> groupAttrs = swiftStorageGroup.getAttributes();
      String dzStr = groupAttrs.get("data_disk_settings");
      Map<String, Integer> existingDzMap = (Map<String, Integer>) CommonUtil.getObjectByJsonString(dzStr, Map.class);
      newDzMap.entrySet().forEach(entry -> {
         if (existingDzMap.containsKey(entry.getKey())) {
            if (!existingDzMap.get(entry.getKey()).equals(entry.getValue())) {
               throw BddException.INVALID_PARAMETER("data_disk_settings",
                     "datastore-zone mapping conflicts with existing records");
            }
         } else {
            existingDzMap.put(entry.getKey(), entry.getValue());
         }
      });
      groupAttrs.put("data_disk_settings", CommonUtil.dumpJsonStringForObject(existingDzMap));
      swiftStorageGroup.setAttributes(groupAttrs);
      clusterEntityMgr.update(swiftStorageGroup);

      logger.debug("Checking data_disk_settings consistency");
      // Swift proxy attributes are merged only when the options carry attributes; a proxy group
      // with no attributes takes the options map itself.
      if (options.getAttributes() != null) {
         NodeGroupEntity swiftProxyGroup= clusterEntityMgr.findByRole(clusterName,
               NodeGroupDeployment.NodeGroupRole.SwiftProxy);
         Map<String, String> existingAttributes = swiftProxyGroup.getAttributes();
         if (existingAttributes != null && existingAttributes.size() > 0){
            existingAttributes.putAll(options.getAttributes());
         } else {
            existingAttributes = options.getAttributes();
         }
         swiftProxyGroup.setAttributes(existingAttributes);
         clusterEntityMgr.update(swiftProxyGroup);
         logger.info("Swift proxy node attributes: " + CommonUtil.dumpJsonStringForObject(options.getAttributes()));
      }
   }

   /**
    * Filter out invalid hosts, in the case that there is no connection to network, or has incapable capability.
    *
    * @param resourceSvc
    * @param container
    * @param clusterSpec
    */
   public void filterOutInvalidHost(IResourceService resourceSvc,
                              Container container,
                              ClusterCreate clusterSpec) {
      // Checks hosts in the spec's first VC cluster. With NSX-V, the metadata-only port group is
      // not required. Hosts that cannot reach a required network are removed, then hosts with
      // fewer logical processors than the largest group vCPU count; with a maximum of 8, a
      // 4-processor host is removed.
      String vcCLusterMobId = clusterSpec.getVcClusters().get(0).getMoid();

      /* Filter out invalid host */
      List<String> noNetworkHosts = new ArrayList<String>();
      List<NetworkAdd> allNetworks = clusterSpec.getNetworkings();
      List<NetworkAdd> networks = new ArrayList<NetworkAdd>();
      if (clusterSpec.checkNSXVEnabled()) {
         Set<String> nwPGNames = getNetworksExceptMetaDataNetwork(clusterSpec);
         for (NetworkAdd network : allNetworks) {
            if (nwPGNames.contains(network.getPortGroup())) {
               networks.add(network);
            }
         }
      } else {
         networks.addAll(allNetworks);
      }
      noNetworkHosts = resourceSvc.filterHostsByNetwork(networks, vcCLusterMobId);
      for (String host : noNetworkHosts) {
         logger.info(String.format("Host %s cannot access some of the networks which is required.", host));
         container.removeHost(host);
      }

      /* Filter out host with not enough logical processors */
      int maxCpuNum = clusterSpec.calcMaxCpuNum();
      for (AbstractDatacenter.AbstractHost host : container.getAllHosts()) {
         if (host.getNumLogicalProcessors() < maxCpuNum) {
            logger.info(
                  String.format("Host %s only has %d logical processors, which is not enough to power on the OpenStack" +
                              " node VMs with %d vCPUs.", host.getName(), host.getNumLogicalProcessors(),
                        maxCpuNum));
            container.removeHost(host.getName());
         }
      }
   }

   public void validateClusterSpec(IResourceService resourceSvc, ClusterCreate clusterSpec) throws Exception {
      // The checks run in a fixed order and the first failure throws: CPU and memory, the vCenter
      // cluster, network reachability, host count, nova clusters, DVS, NSX-V, glance datastores,
      // then the public VIP and the management server IP.
      validateNodeGroupCpuAndMemorySettings(clusterSpec);

      Map<String, NetworkAdd> networkDefMap;

      // validate cluster name
      VcCluster vcCluster = getVcCluster(clusterSpec);
      validateVcCluster(vcCluster, clusterSpec.fetchDeploymentType());

      // validate network is defined
      // validate port group
      Set<String> portGroupNames = getNetworksExceptMetaDataNetwork(clusterSpec);

      validateNetworkConnectivities(clusterSpec.getName(), vcCluster, portGroupNames);

      validateVcClusterHostNumber(resourceSvc, clusterSpec, vcCluster);

      // Validate the nova cluster and datastores of each compute node.
      NodeGroupCreate group = clusterSpec.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Compute.name());
      // Without a compute group, no nova cluster is checked.
      int instNum = group == null ? 0 : group.getInstanceNum();
      for (int idx = 0; idx < instNum; idx++) {
         validateNovaClusterAndDatastores(clusterSpec.getNovaVC(idx), clusterSpec.checkNovaIsManagementVC(idx),
               clusterSpec.getNovaCluster(idx), clusterSpec.getNovaDatastoreRegex(idx));
      }


      validateDvsConfiguration(clusterSpec);

      validateNsxv(clusterSpec);

      String fristNovaVc = clusterSpec.getNovaVC(0);
      // A blank first nova VC is treated as the management VC for the glance check.
      if (CommonUtil.isBlank(fristNovaVc)) {
         validateGlanceDatastore(fristNovaVc, true, clusterSpec.getGlanceDatastoreRegex());
      } else {
         VcInfo vcInfo = vcInfoSvc.getVcInfo(fristNovaVc);
         validateGlanceDatastore(fristNovaVc, vcInfo.isManagement(), clusterSpec.getGlanceDatastoreRegex());
      }

      networkDefMap = new HashMap<String, NetworkAdd>();
      // validate network is defined
      for (NetworkAdd networkDef : clusterSpec.getNetworkings()) {
         networkDefMap.put(networkDef.getName(), networkDef);
      }

      // Validate public ip is with in external network.
      String externalNetworkName = clusterSpec.getNetworkNameByTrafficType(NetConfigInfo.NetTrafficType.EXTERNAL_NETWORK);
      // The public VIP must lie in the subnet built from the external network's first IP block and
      // its netmask.
      validatePublicIpSubnet(clusterSpec.getPublicVIP(), networkDefMap.get(externalNetworkName));

      /* validate the ips of the management server is within the management network */
      List<String> ips = CommonUtil.getLocalHostIpAddresses().get("eth0");
      if (ips == null || ips.isEmpty()) {
         throw BddException.INTERNAL(null, "Cannot get the IP address for eth0.");
      }
      String mgmtNetworkName = clusterSpec.getNetworkNameByTrafficType(NetConfigInfo.NetTrafficType.MGT_NETWORK);
      NetworkAdd mgmtNetwork = networkDefMap.get(mgmtNetworkName);
      validateManagmentServerIpSubnet(ips.get(0), mgmtNetwork.getIpBlocks().get(0).getBeginIp(),
            mgmtNetwork.getNetmask());
   }

   public boolean validateVcClusterHostNumber(IResourceService resourceSvc, ClusterCreate clusterSpec, VcCluster vcCluster) {
      // Builds a container from the live cluster and filters out hosts that fail the checks. It
      // needs 1 host when anti-affinity is off or the deployment is TINY, and otherwise the
      // largest node count among non-compute groups. Controller 3, database 3 and load balancer 2
      // need 3 hosts. It returns true or throws.
      Container container = new Container();
      container.addResource(VcResourceUtils.findVcCluster(vcCluster.getMoid()));
      filterOutInvalidHost(resourceSvc, container, clusterSpec);

      /* Check the host number */
      boolean disableHostsAntiAffinity = Configuration.getBoolean("oms.disable_hosts_anti_affinity", false)
            || clusterSpec.fetchDeploymentType() == ClusterDeployment.DeploymentType.TINY;
      int minHostNumExceptCompute = disableHostsAntiAffinity ? HOST_NUM_WITHOUT_ANTI_AFFINITY
            : clusterSpec.calcMaxNodeNumByGroupExceptCompute();
      if (container.getAllHosts().size() < minHostNumExceptCompute) {
         throw ClusterConfigException.INSUFFICIENT_HOSTS_FOR_DEPLOYMENT(vcCluster.getName(), minHostNumExceptCompute,
               container.getAllHosts().size(), clusterSpec.calcMaxCpuNum());
      }
      return true;
   }

   /**
    * Validate CPU number and memory size against the template VM's maximum configuration, and CPU number
    * based on core-per-socket.
    *
    * @param clusterSpec
    * @return
    */
   private boolean validateNodeGroupCpuAndMemorySettings(ClusterCreate clusterSpec) {
      // Validate vCPU numbers and vMemory size
      for (NodeGroupCreate ng : clusterSpec.getNodeGroups()) {
         // The template's maximum CPU and memory are checked only when a template id exists, with
         // a missing CPU count or memory size passed as 0. The CPU count must then suit the
         // template's cores per socket.
         String templateVmId = clusteringService.getTemplateVmId();
         if (templateVmId != null) {
            VcResourceUtils.checkVmMaxConfiguration(templateVmId, ng.getCpuNum() == null ? 0 : ng.getCpuNum(),
                  ng.getMemCapacityMB() == null ? 0L : ng.getMemCapacityMB());
         }

         // Validate CPU number based on core-per-socket config
         int cpuNum = ng.getCpuNum();
         if (!VcVmUtil.validateCPU(clusteringService.getTemplateVmId(), cpuNum)) {
            throw VcProviderException.CPU_NUM_NOT_MULTIPLE_OF_CORES_PER_SOCKET(ng.getName(),
                  clusteringService.getTemplateVmName());
         }
      }

      return true;
   }

   /**
    * Return an VcCluster instance from cluster specs.
    *
    * @param clusterSpec
    * @return
    * @throws ClusterConfigException
    * @throws BddException
    */
   public VcCluster getVcCluster(ClusterCreate clusterSpec) {
      // Accepts exactly one cluster: null or empty throws NO_VC_CLUSTER_SPECIFIED, and two or more
      // throw INVALID_PARAMETER_MSG.
      List<VcCluster> vcClusters = clusterSpec.getVcClusters();
      if (vcClusters == null || vcClusters.isEmpty()) {
         throw ClusterConfigException.NO_VC_CLUSTER_SPECIFIED();
      }

      if (vcClusters.size() != 1) {
         logger.error("A vCenter cluster should be specified.");
         throw BddException
               .INVALID_PARAMETER_MSG("VcCluster", String.format("There should be only 1 VC cluster but found %d",
                     vcClusters.size()));
      }

      return vcClusters.get(0);
   }

   public void validateVcCluster(VcCluster apiVcCluster, ClusterDeployment.DeploymentType deploymentType) {
      // The inventory is refreshed before the lookup, and the cluster is looked up again after its
      // datastores are refreshed, so the later checks read current data.
      VcResourceUtils.refreshCluster();
      com.vmware.aurora.vc.VcCluster vcCluster = VcResourceUtils.findVcCluster(apiVcCluster.getMoid());
      if (vcCluster == null) {
         throw ClusteringServiceException.CANNOT_FIND_VC_CLUSTER(apiVcCluster.getName());
      }

      VcResourceUtils.refreshDatastore(vcCluster);
      vcCluster = VcResourceUtils.findVcCluster(apiVcCluster.getMoid());

      // oms.skip_cluster_conf_check skips both the DRS and the vMotion checks; the vMotion check
      // alone is skipped by its own flag or for TINY.
      boolean skipClusterConfCheck = Configuration.getBoolean("oms.skip_cluster_conf_check", false);
      if (!skipClusterConfCheck) {
         /* Fail the cluster creation if DRS is not enabled for the cluster */
         if (!vcCluster.getConfig().getDRSEnabled()) {
            throw ClusteringServiceException.VC_CLUSTER_DRS_NOT_ENABLED(vcCluster.getName());
         }

         boolean skipVmotionCheck = Configuration.getBoolean("oms.skip_cluster_vmotion_check", false)
               || deploymentType == ClusterDeployment.DeploymentType.TINY;
         if (!skipVmotionCheck) {
            /* Fail the cluster creation if vmotion is not enabled for the cluster */
            List<VcHost> hosts = null;
            try {
               hosts = vcCluster.getHosts();
            } catch (Exception e) {
               logger.error("Failed to query hosts in " + vcCluster.getName(), e);
               throw ClusteringServiceException.VC_CLUSTER_QUERY_HOST_FAILED(vcCluster.getName());
            }

            List<String> failedHosts = new ArrayList<String>();
            for (VcHost host : hosts) {
               if (!host.isVmotionEnabled()) {
                  failedHosts.add(host.getName());
               }
            }

            // Every host without vMotion is reported in a single error, joined with commas.
            if (failedHosts.size() > 0) {
               String failedHostNames = StringUtils.join(failedHosts, ",");
               logger.error("vMotion is not enabled for " + failedHostNames + " in cluster " + vcCluster.getName());
               throw ClusteringServiceException.VC_CLUSTER_VMOTION_NOT_ENABLED(failedHostNames, vcCluster.getName());
            }
         }
      }

      return;
   }

   /**
    * Return network names without meta data network.
    */
   public Set<String> getNetworksExceptMetaDataNetwork(ClusterCreate clusterSpec) {
      Set<String> networks = getNetworks(clusterSpec);

      // With NSX-V, the metadata port group is dropped unless it is also the management port
      // group, which must still be checked.
      if (clusterSpec.checkNSXVEnabled()) {
         String mgmtNetwork = clusterSpec.findMgmtNetworkPortGroup(clusterSpec.getNetworkings());
         String metaDataNetwork = clusterSpec
               .findMetaDataNetworkPortGroup(clusterSpec.getNetworkings());

         if (null != metaDataNetwork) {
            if (!metaDataNetwork.equals(mgmtNetwork)) {
               networks.remove(metaDataNetwork);
            }
         }
      }
      return networks;
   }

   /**
    * Return a network name list from cluster specs.
    *
    * @param clusterSpec
    * @return
    * @throws BddException
    */
   public Set<String> getNetworks(ClusterCreate clusterSpec) {
      // Maps each referenced network name to its definition and returns the port groups in use. A
      // name with no definition throws NOT_FOUND, and a port group shared by two names throws
      // INVALID_PARAMETER_MSG. The returned set is backed by a local map, so callers can remove
      // from it.
      List<NetworkAdd> networkDefs = clusterSpec.getNetworkings();
      Set<String> networkRefs = clusterSpec.getNetworkNames();
      Map<String, NetworkAdd> networkDefMap = new HashMap<String, NetworkAdd>();
      for (NetworkAdd networkDef : networkDefs) {
         networkDefMap.put(networkDef.getName(), networkDef);
      }

      Map<String, String> pgNetworkMap = new HashMap<String, String>();

      for (String networkName : networkRefs) {
         NetworkAdd networkDef = networkDefMap.get(networkName);
         if (networkDef == null) {
            throw BddException.NOT_FOUND("Network", networkName);
         }

         String portgroup = networkDef.getPortGroup();
         if (pgNetworkMap.containsKey(portgroup)) {
            throw BddException.INVALID_PARAMETER_MSG("clusterSpec", String.format(
                  "Portgroup %s is used in two different networks [%s, %s]", portgroup, pgNetworkMap.get(portgroup),
                  networkName));
         }

         pgNetworkMap.put(portgroup, networkName);
      }

      return pgNetworkMap.keySet();
   }

   /**
    * Checks reachability against the management VC's own inventory; the overload below asks
    * vcInfoSvc about another VC.
    */
   public void validateNetworkConnectivities(String clusterName, VcCluster vcCluster, Set<String> portGroupNames) {
      if (portGroupNames == null || portGroupNames.isEmpty()) {
         throw ClusterConfigException.NETWORK_IS_NOT_SPECIFIED(clusterName);
      }
      //check normal port group and dv port
      if (!VcResourceUtils.isNetworkAccessibleByCluster(portGroupNames, vcCluster.getMoid())) {
         throw ClusterConfigException.NETWORK_UNACCESSIBLE(portGroupNames, Arrays.asList(vcCluster.getName()));
      }
   }

   public void validateNetworkConnectivities(String clusterName, VcCluster vcCluster, String vcHostname,
         Set<String> portGroupNames) throws Exception {
      if (portGroupNames == null || portGroupNames.isEmpty()) {
         throw ClusterConfigException.NETWORK_IS_NOT_SPECIFIED(clusterName);
      }
      //check normal port group and dv port
      if (!vcInfoSvc.isNetworkAccessibleByCluster(portGroupNames, vcHostname, vcCluster.getMoid())) {
         throw ClusterConfigException.NETWORK_UNACCESSIBLE(portGroupNames, Arrays.asList(vcCluster.getName()));
      }

   }

   /**
    * validate ip.
    */
   public void validatePublicIpSubnet(String ip, NetworkAdd networkDef) {
      // The subnet comes from the network's first IP block start and its netmask.
      validatePublicIpSubnet(ip, networkDef.getIpBlocks().get(0).getBeginIp(), networkDef.getNetmask());
   }

   /**
    * validate ip.
    */
   public void validatePublicIpSubnet(String ip, String beginIp, String netmask) {
      SubnetUtils subnetUtils = new SubnetUtils(beginIp, netmask);
      if (!subnetUtils.getInfo().isInRange(ip)) {
         throw ValidationException.PUBLIC_VIP_WITHIN_EXTERNAL_NETWORK(ip, subnetUtils.getInfo().getNetworkAddress(),
               subnetUtils.getInfo().getNetmask());
      }
   }

   /**
    * validate the internal ip.
    */
   public void validateInternalIpSubnet(String ip, String beginIp, String netmask) {
      // Shares validateIpSubenet with the management-server check; only the label in the error
      // differs.
      validateIpSubenet("internal Virtual IP", ip, beginIp, netmask);
   }

   /**
    * validate the server ip.
    */
   public void validateManagmentServerIpSubnet(String ip, String beginIp, String netmask) {
      validateIpSubenet("management server IP", ip, beginIp, netmask);
   }

   /**
    * validate the ip is within the ip range.
    */
   private void validateIpSubenet(String label, String ip, String beginIp, String netmask) {
      // Same subnet rule as the public VIP check, but it raises IP_WITHIN_MANAGEMENT_NETWORK with
      // the caller's label.
      SubnetUtils subnetUtils = new SubnetUtils(beginIp, netmask);
      if (!subnetUtils.getInfo().isInRange(ip)) {
         throw ValidationException.IP_WITHIN_MANAGEMENT_NETWORK(label, ip, subnetUtils.getInfo().getNetworkAddress(),
               subnetUtils.getInfo().getNetmask());
      }
   }

   /**
    * Does nothing unless NSX-V is enabled. The edge cluster needs a name, must exist, and needs
    * DRS on the management VC. It needs at least one datastore, and on the management VC at least
    * one writable one. Unless oms.allow_shared_edge_cluster is set, it must not share a name with
    * any nova cluster. The controller's nsxv_external_network_moref must be reachable from it.
    */
   public void validateNsxv(ClusterCreate spec) throws Exception {
      if (!spec.checkNSXVEnabled()) {
         return;
      }

      Pair<String, String> edgeCluster = spec.fetchEdgeCluster();
      String edgeClusterName = edgeCluster.getLeft();
      String edgeClusterMobId = edgeCluster.getRight();

      if (null == edgeClusterName) {
         throw BddException.INVALID_PARAMETER_MSG(edgeClusterName, "Missing parameter edge cluster.");
      }

      String vcHostname = spec.getNovaVC(0);
      boolean isManagementComputeVc = spec.checkNovaIsManagementVC(0);
      if (isManagementComputeVc) {
         com.vmware.aurora.vc.VcCluster vcCluster = VcResourceUtils.findVcCluster(edgeClusterMobId);
         if (vcCluster == null) {
            throw ClusteringServiceException.CANNOT_FIND_VC_CLUSTER(edgeClusterName);
         }
         if (!vcCluster.getConfig().getDRSEnabled()) {
            throw ClusteringServiceException.VC_CLUSTER_DRS_NOT_ENABLED(vcCluster.getName());
         }
      } else {
         // For a non-management VC, the datacenter lookup uses the cluster GUID built by
         // updateVcClusterMoref.
         VcDatacenterRead dc = vcInfoSvc.getVcDatacenter(vcHostname, updateVcClusterMoref(edgeClusterMobId));
         if (dc == null) {
            throw ClusteringServiceException.CANNOT_FIND_VC_CLUSTER(edgeClusterName);
         }
      }

      /* Check the data store */
      List<VcDatastore> datastores = null;
      List<VcDatastoreRead> dsReads = null;
      if (isManagementComputeVc) {
         datastores = VcResourceUtils.findAllDSInVCCluster(edgeClusterMobId);
         if (datastores == null || datastores.size() == 0) {
            throw BddException.INVALID_PARAMETER_MSG(edgeClusterName,
                  "The edge cluster should have at least one data store.");
         }
      }
      else {
         dsReads = vcInfoSvc.getVcDatastores(vcHostname, updateVcClusterMoref(edgeClusterMobId));
         if (dsReads == null || dsReads.size() == 0) {
            throw BddException.INVALID_PARAMETER_MSG(edgeClusterName,
                  "The edge cluster should have at least one data store.");
         }
      }
      List<VcDatastore> writableDatastores = null;
      if (isManagementComputeVc) {
         writableDatastores = VcResourceUtils.findAllWritableDSInVCCluster(edgeClusterMobId);
         if (writableDatastores.size() == 0) {
            throw BddException.INVALID_PARAMETER_MSG(edgeClusterMobId, String.format(
                  "The edge cluster has %d datastores, but those datastores are not in writable state.",
                  datastores.size()));
         }
      }
      if (!Configuration.getBoolean("oms.allow_shared_edge_cluster", false)) {
         Set<Pair<String, String>> novaClusters = spec.fetchNovaClusters();
         for (Pair<String, String> novaCluster : novaClusters) {
            if (novaCluster.getLeft().equals(edgeClusterName)) {
               throw BddException.INVALID_PARAMETER_MSG(edgeClusterName,
                     "The edge cluster should be different from nova clusters.");
            }
         }
      }
      // Verify whether external network can access edge cluster.
      NodeGroupCreate controllerGroup = spec.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Controller.name());
      String externalNetworkName = controllerGroup.getAttributes().get("nsxv_external_network_moref");
      if (null == externalNetworkName) {
         throw BddException.INVALID_PARAMETER_MSG(externalNetworkName,
               "Missing parameter external network name.");
      }
      Set<String> externalNetwork = new HashSet<String>();
      externalNetwork.add(externalNetworkName);
      boolean accessible = isManagementComputeVc ? VcResourceUtils.isNetworkAccessibleByCluster(externalNetwork,
            edgeClusterMobId) : vcInfoSvc.isNetworkAccessibleByCluster(externalNetwork, vcHostname,
            updateVcClusterMoref(edgeClusterMobId));
      if (!accessible) {
         throw ClusterConfigException.NETWORK_UNACCESSIBLE(Arrays.asList(externalNetworkName),
               Arrays.asList(edgeClusterName));
      }
   }

   /**
    * Does nothing unless DVS is enabled. Every host of the first VC cluster, and of each nova
    * cluster unless NSX-T is enabled, must be a member of the named switch. Clusters that are not
    * found or have no hosts are skipped. If hosts h1 and h2 exist but only h1 is a member, the
    * error names h2.
    */
   public void validateDvsConfiguration(ClusterCreate spec) {
      if (!spec.checkDvsEnabled()) {
         return;
      }
      String dvsName = spec.getDvsName();

      if (StringUtils.isEmpty(dvsName)) {
         throw BddException.INVALID_PARAMETER_MSG("DVS", "The Distributed Virtual Switch name cannot be null");
      }

      VcDistributedVirtualSwitch dvs = VcResourceUtils.findDvsByName(dvsName);
      if (dvs == null) {
         throw BddException.NOT_FOUND("VcDistributedVirtualSwitch", dvsName);
      }

      Set<String> hostMembers = new HashSet<String>();
      List<VcHost> hosts = dvs.getHostMembers();
      if (hosts != null) {
         for (VcHost host : hosts) {
            hostMembers.add(host.getName());
         }
      }

      Set<String> vcClusters = new HashSet<String>();
      vcClusters.add(spec.getVcClusters().get(0).getMoid());

      if (!spec.checkNSXTEnabled()) {
         NodeGroupCreate group = spec.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Compute.name());
         int instNum = group == null ? 0 : group.getInstanceNum();
         for (int idx = 0; idx < instNum; idx++) {
            vcClusters.add(spec.getNovaCluster(idx));
         }
      }

      Set<String> missedHosts = new HashSet<String>();
      for (String vcClusterMobId : vcClusters) {
         List<VcHost> allHosts = VcResourceUtils.findAllHostsInVCCluster(vcClusterMobId);
         if (allHosts == null || allHosts.isEmpty()) {
            continue;
         }
         for (VcHost host : allHosts) {
            if (!hostMembers.contains(host.getName())) {
               missedHosts.add(host.getName());
            }
         }
      }

      if (!missedHosts.isEmpty()) {
         throw BddException.INVALID_PARAMETER_MSG("DVS",
               String.format("%s cannot be found in the Distributed Virtual Switch %s", missedHosts, dvsName));
      }
   }

   /**
    * On the management VC, each comma-separated entry is
    * datacenter[:datastoreCluster]:datastore:weight. The last "/" segment of the datastore must
    * exist by name, and the weight must be an integer from 1 to 100. "dc1:ds1:50" passes,
    * "dc1:dsc1:ds1:0" fails on its weight, and "dc1:ds1" fails its part count. On another VC, each
    * entry must resolve to a path.
    */
   public void validateGlanceDatastore(String vcHostname, boolean isManagementVc, String datastoresConf)
         throws Exception {
      if (StringUtils.isEmpty(datastoresConf)) {
         throw BddException.INVALID_PARAMETER_MSG("datastoresConf", "It cannot be empty string");
      }

      /* Check the existence of the datastores and the weights. */
      String[] glanceDatastoreDefs = datastoresConf.split(",");
      for (String glanceDatastoreDef : glanceDatastoreDefs) {
         if(isManagementVc) {
            String[] items = glanceDatastoreDef.split(":");
            if (items.length != GLANCE_DATASTORE_SECTION_NUM_WITH_DSC
                  && items.length != GLANCE_DATASTORE_SECTION_NUM_WITHOUT_DSC) {
               throw BddException.INVALID_PARAMETER_MSG("datastoresConf",
                     String.format("%s is invalid", datastoresConf));
            }
            int idx = 0;
            String datacenterName = items[idx++];
            String datastoresClusterName = items.length == GLANCE_DATASTORE_SECTION_NUM_WITH_DSC ? items[idx++] : null;
            String datastoresName = items[idx++];
            String[] splitString = datastoresName.split("/");
            String lastDatastoreName = splitString[splitString.length - 1];
            String weightString = items[idx++];

            if (StringUtils.isEmpty(datacenterName) ||
                  StringUtils.isEmpty(datastoresName) ||
                  StringUtils.isEmpty(weightString)) {
               throw BddException.INVALID_PARAMETER_MSG("datastoresConf", String.format("%s is invalid", datastoresConf));
            }

            String datastorePath = datastoresClusterName == null ?
                  datastoresName.trim() : String.format("%s/%s",  datastoresClusterName.trim(), datastoresName.trim());
            String fullDataStorePath = String.format("%s/datastore/%s", datacenterName.trim(),datastorePath.trim());

            Collection<VcDatastore> validDatastore = VcResourceUtils.findDSInVCByName(lastDatastoreName);

            if (validDatastore == null || validDatastore.isEmpty()) {
               throw BddException.NOT_FOUND("Datastore", glanceDatastoreDef);
            }
            try {
               // The range error is a BddException rather than a NumberFormatException, so it
               // passes through this catch unchanged.
               int value = Integer.valueOf(weightString);
               if (value <= 0 || value > 100) {
                  throw BddException.INVALID_PARAMETER_MSG("datastoresConf", String.format(
                        "Weight should be (0, 100], but got %d", value));
               }
            } catch (NumberFormatException ex) {
               throw BddException.INVALID_PARAMETER_MSG("datastoresConf", String.format(
                     "Weight should be number and in the range of (0, 100], but got %s", weightString));
            }
         } else {
            String validDatastore = vcInfoSvc.getDatastorePath(vcHostname,glanceDatastoreDef);
            if (validDatastore == null) {
               throw BddException.NOT_FOUND("Datastore", glanceDatastoreDef);
            }
         }
      }
   }

   //Build the managed object GUID of a VC cluster from its moref
   public String updateVcClusterMoref(String clusterMoId) throws Exception {
      String uuid = "null";
      String type = "ClusterComputeResource";
      // Used wherever a remote VC lookup here needs a cluster GUID instead of a bare moref:
      // datacenter, host, datastore and network queries.
      return MoUtil.makeGuid(uuid, type, clusterMoId);
   }

   /**
    * Needs a non-empty cluster moref and datastore list, at least one host that is not unavailable
    * for management, and every listed datastore present. The list is split on commas and each part
    * is matched as a literal name: exactly through getDatastore on the management VC, and ignoring
    * case on other VCs.
    */
   public void validateNovaClusterAndDatastores(String vcHostname, boolean isManagementVc, String vcClusterMoId,
         String datastoreRegEx) throws Exception {
      if (StringUtils.isEmpty(vcClusterMoId)) {
         throw BddException.INVALID_PARAMETER_MSG("vcClusterMoid", "It cannot be empty string");
      }

      if (StringUtils.isEmpty(datastoreRegEx)) {
         throw BddException.INVALID_PARAMETER_MSG("datastoreRegEx", "It cannot be empty string");
      }

      if (isManagementVc) {
         com.vmware.aurora.vc.VcCluster vcCluster = null;
         vcCluster = VcResourceUtils.findVcCluster(vcClusterMoId);
         if (vcCluster == null) {
            throw BddException.NOT_FOUND("Cluster", vcClusterMoId);
         }

         // Check if at least one host in this cluster is in available state.
         Set<String> hostNames = new HashSet<String>();
         List<VcHost> hosts = null;

         hosts = vcCluster.getHosts();
         for (VcHost host : hosts) {
            if (!host.isUnavailbleForManagement()) {
               hostNames.add(host.getName());
            }
         }
         if (hostNames.size() == 0) {
            throw ClusterConfigException.NO_VALID_HOST_FOUND_IN_VC_CLUSTER(vcCluster.getName());
         }

         String[] items = datastoreRegEx.split(",");
         for (String datastoreName : items) {
            if (vcCluster.getDatastore(datastoreName) == null) {
               throw BddException.NOT_FOUND("Datastore", datastoreName);
            }
         }
      } else {
         VcDatacenterRead dc = vcInfoSvc.getVcDatacenter(vcHostname, updateVcClusterMoref(vcClusterMoId));
         if (dc == null) {
            throw BddException.NOT_FOUND("Cluster", vcClusterMoId);
         }

         // Check if at least one host in this cluster is in available state.
         Set<String> hostNames = new HashSet<String>();
         List<VcHostRead> vcHosts = null;

         // Hosts are counted the same way as on the management VC; a cluster whose hosts are all
         // unavailable for management fails with NO_VALID_HOST_FOUND_IN_VC_CLUSTER.
         vcHosts = vcInfoSvc.getVcHosts(vcHostname, updateVcClusterMoref(vcClusterMoId));
         for (VcHostRead host : vcHosts) {
            if (!host.isUnavailbleForManagement()) {
               hostNames.add(host.getName());
            }
         }
         if (hostNames.size() == 0) {
            throw ClusterConfigException.NO_VALID_HOST_FOUND_IN_VC_CLUSTER(vcClusterMoId);
         }

         List<VcDatastoreRead> vcDsReads = vcInfoSvc.getVcDatastores(vcHostname,
               updateVcClusterMoref(vcClusterMoId));
         String[] items = datastoreRegEx.split(",");
         for (String dsName : items) {
            boolean found = false;
            for (VcDatastoreRead vcDsRead : vcDsReads) {
               if (vcDsRead.getName().equalsIgnoreCase(dsName)) {
                  found = true;
               }
            }
            if (!found) {
               throw BddException.NOT_FOUND("Datastore", dsName);
            }
         }
      }
   }
}

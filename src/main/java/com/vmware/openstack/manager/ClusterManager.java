package com.vmware.openstack.manager;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.apitypes.CertificateRead;
import com.vmware.openstack.apitypes.DeploymentValidatorResult;
import com.vmware.openstack.apitypes.DeploymentValidatorSpec;
import com.vmware.openstack.apitypes.DesignateValidatorSpec;
import com.vmware.openstack.apitypes.IdPValidatorSpec;
import com.vmware.openstack.apitypes.NsxValidatorSpec;
import com.vmware.openstack.apitypes.NsxtValidatorSpec;
import com.vmware.openstack.apitypes.NsxvValidatorSpec;
import com.vmware.openstack.apitypes.ValidatorResult;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.ClusterRead;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.KeystoneDomainRead;
import com.vmware.openstack.apitypes.KeystoneIdentityProviderMetadataRead;
import com.vmware.openstack.apitypes.KeystoneIdentityProviderRead;
import com.vmware.openstack.apitypes.KeystoneServiceProviderRead;
import com.vmware.openstack.apitypes.NodeGroupDeployment.NodeGroupRole;
import com.vmware.openstack.apitypes.NodeGroupRead;
import com.vmware.openstack.apitypes.NodeRead;
import com.vmware.openstack.apitypes.RecoverRequest;
import com.vmware.openstack.apitypes.ServerInfoRead;
import com.vmware.openstack.apitypes.VcInfo;
import com.vmware.openstack.dal.IVcDAO;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.ClusterProfileEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.entity.VcEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.keystone.FederationConfig;
import com.vmware.openstack.keystone.FederationConfigManager;
import com.vmware.openstack.keystone.IdentityProvider;
import com.vmware.openstack.keystone.IdentityProviderMetadata;
import com.vmware.openstack.keystone.ServiceProvider;
import com.vmware.openstack.licensing.ILicenseAssignmentHelper;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.resmgmt.IVcInfoService;
import com.vmware.openstack.ssl.SSLUtil;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.KeystoneDomainConfigUtil;
import com.vmware.openstack.utils.ProvisionUtil;
import com.vmware.openstack.validation.DesignateValidator;
import com.vmware.openstack.validation.IdentityProviderValidator;
import com.vmware.openstack.validation.NsxValidator;
import com.vmware.openstack.validation.NsxtValidator;
import com.vmware.openstack.validation.NsxvValidator;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.batch.core.JobParameter;
import org.springframework.batch.core.JobParameters;
import org.springframework.beans.factory.annotation.Autowired;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * The cluster operations of the REST API: the system's syslog settings; the clusters as stored,
 * their creation from a specification (stored by {@link ClusterConfigManager}, then the job
 * {@code createClusterJob}), stop, start, resumed or retried creation and deletion (jobs of those
 * names); the status reset and node recovery of a cluster. Work that runs long goes to a batch
 * job; the task id is returned.
 */
public class ClusterManager {
   private static final Logger logger = Logger.getLogger(ClusterManager.class);

   static final String SYSLOG_SERVER = "oms.syslog.server";
   static final String SYSLOG_SERVER_PORT = "oms.syslog.server_port";
   static final String SYSLOG_SERVER_PROTOCOL = "oms.syslog.server_protocol";
   static final String SYSLOG_SERVER_TAG = "oms.syslog.server_tag";

   @Autowired
   private JobManager jobManager;

   private IClusterEntityManager clusterEntityMgr;

   @Autowired(required = false)
   private ILicenseAssignmentHelper licenseHelper;

   private ClusterConfigManager clusterConfigMgr;

   /** The stored compute management servers: absent while the entity layer is not deployed. */
   @Autowired(required = false)
   private IVcDAO vcDao;

   @Autowired(required = false)
   private IVcInfoService vcInfoSvc;

   /** The NFV features of the licence at the last check. */
   private Map<String, String> checkedNFVSetting;

   public IClusterEntityManager getClusterEntityMgr() {
      return clusterEntityMgr;
   }

   /** The cluster store: it is absent while the entity layer is not deployed. */
   @Autowired(required = false)
   public void setClusterEntityMgr(IClusterEntityManager clusterEntityMgr) {
      this.clusterEntityMgr = clusterEntityMgr;
   }

   /** The cluster configuration: it is absent while the entity layer is not deployed. */
   @Autowired(required = false)
   public void setClusterConfigMgr(ClusterConfigManager clusterConfigMgr) {
      this.clusterConfigMgr = clusterConfigMgr;
   }

   /** All clusters as the REST API reports them. */
   public List<ClusterRead> getClusters(boolean details) {
      if (clusterEntityMgr == null) {
         throw BddException.INIT_VC_FAIL();
      }
      List<ClusterRead> reads = new ArrayList<ClusterRead>();
      for (ClusterEntity cluster : clusterEntityMgr.findAllClusters()) {
         reads.add(clusterEntityMgr.toClusterRead(cluster.getName(), details));
      }
      return reads;
   }

   /** The cluster as the REST API reports it; none of that name: NOT_FOUND. */
   public ClusterRead getClusterByName(String clusterName, boolean details) {
      findCluster(clusterName);
      return clusterEntityMgr.toClusterRead(clusterName, details);
   }

   /** Drops the attributes whose names hold "password" from the cluster, its groups and nodes. */
   public void filterOutPassword(ClusterRead cluster) {
      removePasswords(cluster.getAttributes());
      for (NodeGroupRead group : cluster.getNodeGroups() == null ? new ArrayList<NodeGroupRead>()
            : cluster.getNodeGroups()) {
         removePasswords(group.getAttributes());
         for (NodeRead node : group.getInstances() == null ? new ArrayList<NodeRead>() : group.getInstances()) {
            removePasswords(node.getAttributes());
         }
      }
   }

   private static void removePasswords(Map<String, String> attributes) {
      if (attributes != null) {
         attributes.keySet().removeIf(key -> key.toLowerCase().contains("password"));
      }
   }

   /**
    * Stores the cluster's configuration from the specification and starts the job that creates it;
    * the cluster is CONFIGURING meanwhile and the run is recorded as its task.
    *
    * @return the task id of the job
    */
   public Long createCluster(ClusterCreate createSpec) {
      if (clusterEntityMgr == null || clusterConfigMgr == null) {
         throw BddException.INIT_VC_FAIL();
      }
      createSpec.verifyClusterNameLength();
      createSpec.validateNodeGroupNames();
      String clusterName = createSpec.getName();
      String profile = CommonUtil.getJsonStringByObject(createSpec);
      clusterConfigMgr.createClusterConfig(createSpec);
      clusterEntityMgr.saveClusterProfile(
            new ClusterProfileEntity(clusterName, CommonUtil.getObjectByJsonString(profile, ClusterCreate.class)));
      clusterEntityMgr.updateClusterStatus(clusterName, ClusterStatus.CONFIGURING);
      return runClusterJob("createClusterJob", clusterName, new LinkedHashMap<String, JobParameter>());
   }

   /** Starts the job that stops the cluster's nodes. */
   public Long stopCluster(String clusterName) {
      findCluster(clusterName);
      return runClusterJob("stopClusterJob", clusterName, new LinkedHashMap<String, JobParameter>());
   }

   /** Starts the job that starts the cluster's nodes ({@code force}: whatever their state). */
   public Long startCluster(String clusterName, Boolean force) {
      findCluster(clusterName);
      Map<String, JobParameter> param = new LinkedHashMap<String, JobParameter>();
      param.put("force", new JobParameter(String.valueOf(Boolean.TRUE.equals(force))));
      return runClusterJob("startClusterJob", clusterName, param);
   }

   /** Starts the job that takes up the creation of the cluster where it stopped. */
   public Long resumeClusterCreation(String clusterName) {
      findCluster(clusterName);
      return runClusterJob("resumeClusterJob", clusterName, new LinkedHashMap<String, JobParameter>());
   }

   /** Starts the job that creates the cluster again with the edited specification (as JSON). */
   public Long retryClusterCreation(String clusterName, ClusterCreate createSpec) {
      findCluster(clusterName);
      Map<String, JobParameter> param = new LinkedHashMap<String, JobParameter>();
      param.put("clusterNewSpec", new JobParameter(CommonUtil.getJsonStringByObject(createSpec)));
      return runClusterJob("retryClusterJob", clusterName, param);
   }

   /** Starts the job that deletes the cluster's nodes and the cluster. */
   public Long deleteClusterByName(String clusterName) {
      findCluster(clusterName);
      return runClusterJob("deleteClusterJob", clusterName, new LinkedHashMap<String, JobParameter>());
   }

   /** Runs the job of the cluster and records the run as the cluster's task. */
   private Long runClusterJob(String jobName, String clusterName, Map<String, JobParameter> param) {
      param.put("clusterName", new JobParameter(clusterName));
      param.put("timeStamp", new JobParameter(new Date()));
      long taskId = jobManager.runJob(jobName, new JobParameters(param));
      clusterEntityMgr.updateClusterTaskId(clusterName, taskId);
      return taskId;
   }

   /** The syslog settings as stored. */
   public ServerInfoRead getSystemConf() {
      ServerInfoRead read = new ServerInfoRead();
      read.setSyslogServer(Configuration.getString(SYSLOG_SERVER));
      read.setSyslogServerPort(Configuration.getString(SYSLOG_SERVER_PORT));
      read.setSyslogServerProtocol(Configuration.getString(SYSLOG_SERVER_PROTOCOL));
      read.setSyslogServerTag(Configuration.getString(SYSLOG_SERVER_TAG));
      return read;
   }

   /**
    * Stores the syslog settings (null clears one) and starts the job that points the clusters'
    * logging at them.
    *
    * @return the task id of the job
    */
   public Long setSysLogServer(String server, String port, String protocol, String tag) {
      Configuration.setString(SYSLOG_SERVER, server);
      Configuration.setString(SYSLOG_SERVER_PORT, port);
      Configuration.setString(SYSLOG_SERVER_PROTOCOL, protocol);
      Configuration.setString(SYSLOG_SERVER_TAG, tag);
      Configuration.save();
      Map<String, JobParameter> param = new LinkedHashMap<String, JobParameter>();
      param.put("syslogServer", new JobParameter(CommonUtil.isBlank(server) ? "" : server));
      param.put("syslogServerPort", new JobParameter(port == null ? "" : port));
      param.put("syslogServerProtocol", new JobParameter(protocol == null ? "" : protocol));
      param.put("syslogServerTag", new JobParameter(tag == null ? "" : tag));
      param.put("timeStamp", new JobParameter(new Date()));
      return jobManager.runJob("configSyslogServerJob", new JobParameters(param));
   }

   /**
    * Starts the job that recovers the named nodes of the cluster.
    *
    * @return the task id of the job
    */
   public Long recoverClusterNodes(String clusterName, RecoverRequest recoverRequest) {
      findCluster(clusterName);
      if (recoverRequest == null || recoverRequest.getNodes() == null || recoverRequest.getNodes().isEmpty()) {
         throw BddException.INVALID_PARAMETER("nodes", null);
      }
      Map<String, JobParameter> param = new LinkedHashMap<String, JobParameter>();
      param.put("clusterName", new JobParameter(clusterName));
      param.put("clusterRecoverNodeNames", new JobParameter(String.join(",", recoverRequest.getNodes())));
      param.put("timeStamp", new JobParameter(new Date()));
      return jobManager.runJob("recoverClusterNodesJob", new JobParameters(param));
   }

   /**
    * Starts the job that applies the NFV settings (feature name to "true"/"false") to the active
    * cluster (the first one: a server runs one cluster).
    *
    * @return the task id of the job
    */
   public Long configureNFV(Map<String, String> nfvSetting) {
      if (clusterEntityMgr == null) {
         throw BddException.INIT_VC_FAIL();
      }
      List<ClusterEntity> clusters = clusterEntityMgr.findAllActiveClusters();
      if (clusters.isEmpty()) {
         throw BddException.NOT_FOUND("Cluster", "active");
      }
      String clusterName = clusters.get(0).getName();
      logger.info("Apply NFV settings " + nfvSetting + " to cluster " + clusterName);
      Map<String, JobParameter> param = new LinkedHashMap<String, JobParameter>();
      param.put("clusterName", new JobParameter(clusterName));
      for (Map.Entry<String, String> setting : nfvSetting.entrySet()) {
         param.put(setting.getKey(), new JobParameter(setting.getValue()));
      }
      param.put("timeStamp", new JobParameter(new Date()));
      return jobManager.runJob("configNFVJob", new JobParameters(param));
   }

   /**
    * Whether the NFV features that the licence allows differ from those of the last check (nothing
    * checked yet counts as a change); the features now allowed become the last checked.
    */
   public synchronized boolean isLicenseChanged() {
      Map<String, String> setting = licenseHelper.getNFVSetting();
      boolean changed = !setting.equals(checkedNFVSetting);
      checkedNFVSetting = setting;
      return changed;
   }

   /**
    * Starts the job that has the services of the cluster's nodes do the action ("start", "stop",
    * "restart"); the node information (e.g. "hostnames": comma-separated guest host names) goes to
    * the job as its parameters. The cluster is UPDATING until the job has ended, then back in its
    * status.
    *
    * @return the task id of the job
    */
   public Long manageClusterServices(String clusterName, Map<String, String> nodeInfo, String action) {
      Map<String, JobParameter> param = new LinkedHashMap<String, JobParameter>();
      for (Map.Entry<String, String> entry : nodeInfo.entrySet()) {
         param.put(entry.getKey(), new JobParameter(entry.getValue()));
      }
      param.put("service.operation", new JobParameter(action));
      return runUpdatingJob("manageClusterServicesJob", clusterName, param);
   }

   /**
    * Starts the job that has the cluster do the action ("start", "stop") on one of its services.
    *
    * @return the task id of the job
    */
   public Long manageOpenStackServices(String clusterName, String serviceName, String action) {
      Map<String, JobParameter> param = new LinkedHashMap<String, JobParameter>();
      param.put("serviceName", new JobParameter(serviceName));
      param.put("service.operation", new JobParameter(action));
      return runUpdatingJob("manageOpenStackServiceJob", clusterName, param);
   }

   /**
    * Runs the job on the cluster, which is UPDATING meanwhile and gets its status back after; the
    * run is recorded as the cluster's task. A cluster still UPDATING is refused (UPDATE_NOT_ALLOWED).
    */
   private Long runUpdatingJob(String jobName, String clusterName, Map<String, JobParameter> param) {
      ClusterStatus status = findCluster(clusterName).getStatus();
      if (status == ClusterStatus.UPDATING) {
         throw com.vmware.openstack.exception.ClusterManagerException.UPDATE_NOT_ALLOWED_ERROR(clusterName);
      }
      param.put("clusterName", new JobParameter(clusterName));
      param.put("clusterSuccessStatus", new JobParameter(status.name()));
      param.put("clusterFailureStatus", new JobParameter(status.name()));
      param.put("timeStamp", new JobParameter(new Date()));
      clusterEntityMgr.updateClusterStatus(clusterName, ClusterStatus.UPDATING);
      long taskId;
      try {
         taskId = jobManager.runJob(jobName, new JobParameters(param));
      } catch (RuntimeException e) {
         clusterEntityMgr.updateClusterStatus(clusterName, status);
         throw e;
      }
      clusterEntityMgr.updateClusterTaskId(clusterName, taskId);
      return taskId;
   }

   /** Sets the status of a cluster that a failed operation left behind back to RUNNING. */
   public void resetClusterStatus(String clusterName) {
      ClusterEntity cluster = findCluster(clusterName);
      logger.info("Reset status of cluster " + clusterName + " from " + cluster.getStatus());
      clusterEntityMgr.updateClusterStatus(clusterName, ClusterStatus.RUNNING);
   }

   private ClusterEntity findCluster(String clusterName) {
      if (clusterEntityMgr == null) {
         throw BddException.INIT_VC_FAIL();
      }
      ClusterEntity cluster = clusterEntityMgr.findByName(clusterName);
      if (cluster == null) {
         throw BddException.NOT_FOUND("Cluster", clusterName);
      }
      return cluster;
   }

   /** The certificate that the NSX manager at the host (port 443) shows, trusted or not. */
   public CertificateRead queryNsxCertificate(String host) {
      X509Certificate cert = SSLUtil.getServerCertificate(host, 443, true);
      if (cert == null) {
         throw BddException.NOT_FOUND("Certificate of NSX manager", host);
      }
      return SSLUtil.constructCertificateRead(cert);
   }

   /**
    * The certificates that the LDAP servers show (ldaps URLs, or any with {@code useStartTLS}),
    * trusted or not; a server that shows none is left out.
    *
    * @param force whether a StartTLS query may fall back to a certificate met before
    */
   public CertificateRead[] getLdapCertificates(String[] ldapUrls, boolean force, boolean useStartTLS) {
      List<CertificateRead> certs = new ArrayList<CertificateRead>();
      for (String url : ldapUrls) {
         Certificate cert = IdentityProviderValidator.queryLdapCertificate(url.trim(), force, useStartTLS);
         if (cert instanceof X509Certificate) {
            certs.add(SSLUtil.constructCertificateRead((X509Certificate) cert));
         }
      }
      return certs.toArray(new CertificateRead[0]);
   }

   /** Removes the stored compute management server of that address. */
   public void removeVc(String hostname) {
      if (vcDao == null) {
         throw BddException.INIT_VC_FAIL();
      }
      VcEntity vc = vcDao.findByHostname(hostname);
      if (vc == null) {
         throw BddException.NOT_FOUND("vCenter", hostname);
      }
      logger.info("Remove vCenter " + hostname);
      vcDao.delete(vc);
   }

   /**
    * Stores the cluster's management servers as given (address, login, thumbprint) and starts the
    * job that hands them to the cluster.
    *
    * @return the task id of the job
    */
   public Long updateVCInfo(String clusterName, List<VcInfo> vcInfos) {
      findCluster(clusterName);
      if (vcInfoSvc == null) {
         throw BddException.INIT_VC_FAIL();
      }
      vcInfoSvc.updateVcs(vcInfos);
      return runUpdatingJob("updateVCInfoJob", clusterName, new LinkedHashMap<String, JobParameter>());
   }

   static final String HORIZON_REGIONS = "horizon_regions";
   static final String AVAILABILITY_ZONES = "availability_zones";

   /** The controller group of the cluster, whose attributes hold the cluster's keystone settings. */
   private NodeGroupEntity controllerGroup(String clusterName) {
      findCluster(clusterName);
      NodeGroupEntity group = clusterEntityMgr.findByRole(clusterName, NodeGroupRole.Controller);
      if (group == null) {
         throw BddException.NOT_FOUND("node group of role", NodeGroupRole.Controller.name());
      }
      if (group.getAttributes() == null) {
         group.setAttributes(new HashMap<String, String>());
      }
      return group;
   }

   /** Starts the job that hands the controller's settings to one of its services. */
   private Long reconfigureControllerService(String clusterName, String serviceName) {
      Map<String, JobParameter> param = new LinkedHashMap<String, JobParameter>();
      param.put("roleName", new JobParameter(NodeGroupRole.Controller.name()));
      param.put("serviceName", new JobParameter(serviceName));
      return runUpdatingJob("reconfigureServiceJob", clusterName, param);
   }

   /**
    * Adds the dashboard's regions (title to the region's endpoint URL) to those the cluster's
    * dashboard offers, and starts the job that configures the dashboard.
    *
    * @return the task id of the job
    */
   public long addHorizonDeployment(String clusterName, Map<String, String> deploymentInfo) {
      Map<String, String> regions = getHorizonDeployment(clusterName);
      regions.putAll(deploymentInfo);
      saveControllerAttribute(clusterName, HORIZON_REGIONS, CommonUtil.getJsonStringByObject(regions));
      return reconfigureControllerService(clusterName, "horizon");
   }

   /** Removes the dashboard's region of that title and starts the job that configures the dashboard. */
   public long delHorizonDeployment(String clusterName, String title) {
      Map<String, String> regions = getHorizonDeployment(clusterName);
      if (regions.remove(title) == null) {
         throw BddException.NOT_FOUND("Horizon deployment", title);
      }
      saveControllerAttribute(clusterName, HORIZON_REGIONS, CommonUtil.getJsonStringByObject(regions));
      return reconfigureControllerService(clusterName, "horizon");
   }

   /** The regions the cluster's dashboard offers: title to endpoint URL. */
   public Map<String, String> getHorizonDeployment(String clusterName) {
      String regions = controllerGroup(clusterName).getAttributes().get(HORIZON_REGIONS);
      Map<String, String> result = new LinkedHashMap<String, String>();
      if (regions != null) {
         result.putAll((Map<String, String>) CommonUtil.getObjectByJsonString(regions,
               new TypeReference<LinkedHashMap<String, String>>() {
               }));
      }
      return result;
   }

   private void saveControllerAttribute(String clusterName, String key, String value) {
      NodeGroupEntity group = controllerGroup(clusterName);
      if (value == null) {
         group.getAttributes().remove(key);
      } else {
         group.getAttributes().put(key, value);
      }
      clusterEntityMgr.update(group);
   }

   /**
    * Stores the federation parameters among the controller's settings and starts the job that
    * configures the cluster's keystone federation.
    *
    * @return the task id of the job
    */
   public Long configClusterFederation(String clusterName, Map<String, String> fedParams) {
      NodeGroupEntity group = controllerGroup(clusterName);
      if (fedParams != null) {
         group.getAttributes().putAll(fedParams);
      }
      clusterEntityMgr.update(group);
      return runUpdatingJob("configFederationJob", clusterName, new LinkedHashMap<String, JobParameter>());
   }

   /** Starts the job that switches the cluster's keystone to the stored domains. */
   public Long configClusterKeystoneDomains(String clusterName) {
      controllerGroup(clusterName);
      return runUpdatingJob("configKeystoneDomainsJob", clusterName, new LinkedHashMap<String, JobParameter>());
   }

   /** The keystone domains stored for the cluster (ids from 0). */
   public List<KeystoneDomainRead> getClusterKeystoneDomains(String clusterName) {
      Map<String, String> attrs = controllerGroup(clusterName).getAttributes();
      List<KeystoneDomainRead> domains = new ArrayList<KeystoneDomainRead>();
      for (int id = 0; id < KeystoneDomainConfigUtil.getDomainCount(attrs); id++) {
         domains.add(KeystoneDomainConfigUtil.getDomainConfig(attrs, id));
      }
      return domains;
   }

   public KeystoneDomainRead getClusterKeystoneDomain(String clusterName, long id) {
      Map<String, String> attrs = controllerGroup(clusterName).getAttributes();
      if (id < 0 || id >= KeystoneDomainConfigUtil.getDomainCount(attrs)) {
         throw BddException.NOT_FOUND("Keystone domain", String.valueOf(id));
      }
      return KeystoneDomainConfigUtil.getDomainConfig(attrs, id);
   }

   /** Stores one more keystone domain (it takes the next id; at most {@value KeystoneDomainConfigUtil#MAX_DOMAINS}). */
   public void addClusterKeystoneDomain(String clusterName, KeystoneDomainRead domain) {
      NodeGroupEntity group = controllerGroup(clusterName);
      if (KeystoneDomainConfigUtil.getDomainCount(group.getAttributes()) >= KeystoneDomainConfigUtil.MAX_DOMAINS) {
         throw BddException.INVALID_PARAMETER_MSG("keystone domains",
               "at most " + KeystoneDomainConfigUtil.MAX_DOMAINS + " domains");
      }
      KeystoneDomainConfigUtil.addDomainConfig(group.getAttributes(), domain);
      clusterEntityMgr.update(group);
   }

   public void updateClusterKeystoneDomain(String clusterName, long id, KeystoneDomainRead domain) {
      getClusterKeystoneDomain(clusterName, id);
      NodeGroupEntity group = controllerGroup(clusterName);
      KeystoneDomainConfigUtil.updateDomainConfig(group.getAttributes(), id, domain);
      clusterEntityMgr.update(group);
   }

   public KeystoneDomainRead deleteClusterKeystoneDomain(String clusterName, long id) {
      NodeGroupEntity group = controllerGroup(clusterName);
      KeystoneDomainRead domain = deleteDomain(group.getAttributes(), id);
      if (domain == null) {
         throw BddException.NOT_FOUND("Keystone domain", String.valueOf(id));
      }
      clusterEntityMgr.update(group);
      return domain;
   }

   /** Deletes the domain of that id and moves the later ones down one place, so ids stay 0..count-1. */
   private static KeystoneDomainRead deleteDomain(Map<String, String> attrs, long id) {
      int count = KeystoneDomainConfigUtil.getDomainCount(attrs);
      KeystoneDomainRead domain = KeystoneDomainConfigUtil.deleteDomainConfig(attrs, id);
      for (long next = id + 1; domain != null && next < count; next++) {
         Map<String, String> to = new HashMap<String, String>();
         KeystoneDomainConfigUtil.getAttributeMapping(next - 1).forEach((key, field) -> to.put(field, key));
         for (Map.Entry<String, String> from : KeystoneDomainConfigUtil.getAttributeMapping(next).entrySet()) {
            String value = attrs.remove(from.getKey());
            if (value != null) {
               attrs.put(to.get(from.getValue()), value);
            }
         }
      }
      return domain;
   }

   /** Deletes the keystone domains of the comma-separated ids (the highest first, each once); unknown ids are left out. */
   public KeystoneDomainRead[] deleteClusterKeystoneDomainByIds(String clusterName, String ids) {
      java.util.Set<Long> idList = new java.util.TreeSet<Long>(Collections.reverseOrder());
      for (String id : ids.split(",")) {
         try {
            idList.add(Long.valueOf(id.trim()));
         } catch (NumberFormatException e) {
            throw BddException.INVALID_PARAMETER("keystone domain id", id);
         }
      }
      NodeGroupEntity group = controllerGroup(clusterName);
      List<KeystoneDomainRead> deleted = new ArrayList<KeystoneDomainRead>();
      for (Long id : idList) {
         KeystoneDomainRead domain = deleteDomain(group.getAttributes(), id);
         if (domain != null) {
            deleted.add(domain);
         }
      }
      clusterEntityMgr.update(group);
      return deleted.toArray(new KeystoneDomainRead[0]);
   }

   private FederationConfig federation(String clusterName) {
      controllerGroup(clusterName);
      return FederationConfigManager.fromCluster(clusterEntityMgr, clusterName);
   }

   /** Saves the federation after the change; a change the federation refuses is INVALID_PARAMETER. */
   private void changeFederation(String clusterName, java.util.function.Consumer<FederationConfig> change) {
      FederationConfig config = federation(clusterName);
      try {
         change.accept(config);
      } catch (IllegalArgumentException e) {
         throw BddException.INVALID_PARAMETER_MSG("keystone federation", e.getMessage());
      }
      config.save(clusterEntityMgr, clusterName);
   }

   public List<KeystoneIdentityProviderRead> getClusterKeystoneIdPs(String clusterName) {
      List<KeystoneIdentityProviderRead> idps = new ArrayList<KeystoneIdentityProviderRead>();
      for (IdentityProvider idp : federation(clusterName).getIdentityProviders()) {
         idps.add(idp.toKeystoneIdentityProviderRead());
      }
      return idps;
   }

   /** The identity provider of that id (its position, from 1). */
   public KeystoneIdentityProviderRead getClusterKeystoneIdP(String clusterName, int id) {
      IdentityProvider idp = id < 1 ? null : federation(clusterName).getIdentityProvider(id - 1);
      if (idp == null) {
         throw BddException.NOT_FOUND("Identity provider", String.valueOf(id));
      }
      return idp.toKeystoneIdentityProviderRead();
   }

   public void addClusterKeystoneIdP(String clusterName, KeystoneIdentityProviderRead idp) {
      IdentityProvider provider = toIdentityProvider(idp);
      changeFederation(clusterName, config -> config.createIdentityProvider(provider));
   }

   public void updateClusterKeystoneIdP(String clusterName, int id, KeystoneIdentityProviderRead idp) {
      getClusterKeystoneIdP(clusterName, id);
      IdentityProvider provider = toIdentityProvider(idp);
      changeFederation(clusterName, config -> config.updateIdentityProvider(id - 1, provider));
   }

   private static IdentityProvider toIdentityProvider(KeystoneIdentityProviderRead idp) {
      if (idp == null || idp.getProperties().get("name") == null) {
         throw BddException.INVALID_PARAMETER("identity provider name", null);
      }
      try {
         return IdentityProvider.from(idp, IdentityProvider.class);
      } catch (BddException e) {
         throw BddException.INVALID_PARAMETER("identity provider type", idp.getProperties().get("type"));
      }
   }

   /** Deletes the identity providers of the ids (the highest first); unknown ids are left out. */
   public List<KeystoneIdentityProviderRead> deleteClusterKeystoneIdPs(String clusterName, List<Integer> ids) {
      List<KeystoneIdentityProviderRead> deleted = new ArrayList<KeystoneIdentityProviderRead>();
      List<Integer> sorted = new ArrayList<Integer>(ids);
      sorted.sort(Collections.reverseOrder());
      changeFederation(clusterName, config -> {
         for (Integer id : sorted) {
            if (id >= 1 && config.getIdentityProvider(id - 1) != null) {
               deleted.add(config.deleteIdentityProvider(id - 1).toKeystoneIdentityProviderRead());
            }
         }
      });
      return deleted;
   }

   public List<KeystoneServiceProviderRead> getClusterKeystoneSPs(String clusterName) {
      List<KeystoneServiceProviderRead> sps = new ArrayList<KeystoneServiceProviderRead>();
      for (ServiceProvider sp : federation(clusterName).getServiceProviders()) {
         sps.add(sp.toKeystoneServiceProviderRead());
      }
      return sps;
   }

   /** The service provider of that id (its position, from 1). */
   public KeystoneServiceProviderRead getClusterKeystoneSP(String clusterName, int id) {
      ServiceProvider sp = id < 1 ? null : federation(clusterName).getServiceProvider(id - 1);
      if (sp == null) {
         throw BddException.NOT_FOUND("Service provider", String.valueOf(id));
      }
      return sp.toKeystoneServiceProviderRead();
   }

   public void addClusterKeystoneSP(String clusterName, KeystoneServiceProviderRead sp) {
      ServiceProvider provider = toServiceProvider(sp);
      changeFederation(clusterName, config -> config.createServiceProvider(provider));
   }

   public void updateClusterKeystoneSP(String clusterName, int id, KeystoneServiceProviderRead sp) {
      getClusterKeystoneSP(clusterName, id);
      ServiceProvider provider = toServiceProvider(sp);
      changeFederation(clusterName, config -> config.updateServiceProvider(id - 1, provider));
   }

   private static ServiceProvider toServiceProvider(KeystoneServiceProviderRead sp) {
      ServiceProvider provider = sp == null ? null : ServiceProvider.from(sp);
      if (provider == null || provider.getName() == null) {
         throw BddException.INVALID_PARAMETER("service provider name", null);
      }
      return provider;
   }

   /** Deletes the service providers of the ids (the highest first); unknown ids are left out. */
   public List<KeystoneServiceProviderRead> deleteClusterKeystoneSPs(String clusterName, List<Integer> ids) {
      List<KeystoneServiceProviderRead> deleted = new ArrayList<KeystoneServiceProviderRead>();
      List<Integer> sorted = new ArrayList<Integer>(ids);
      sorted.sort(Collections.reverseOrder());
      changeFederation(clusterName, config -> {
         for (Integer id : sorted) {
            if (id >= 1 && config.getServiceProvider(id - 1) != null) {
               deleted.add(config.deleteServiceProvider(id - 1).toKeystoneServiceProviderRead());
            }
         }
      });
      return deleted;
   }

   /** The identity-provider metadata of the cluster's keystone, or null when none is set. */
   public KeystoneIdentityProviderMetadataRead getClusterKeystoneIdPMetadata(String clusterName) {
      IdentityProviderMetadata metadata = federation(clusterName).getIdentityProviderMetadata();
      return metadata == null ? null : CommonUtil.getObjectByJsonString(CommonUtil.getJsonStringByObject(metadata),
            KeystoneIdentityProviderMetadataRead.class);
   }

   public void updateClusterKeystoneIdPMetadata(String clusterName, KeystoneIdentityProviderMetadataRead metadata) {
      IdentityProviderMetadata stored = metadata == null ? null : CommonUtil.getObjectByJsonString(
            CommonUtil.getJsonStringByObject(metadata), IdentityProviderMetadata.class);
      changeFederation(clusterName, config -> config.setIdentityProviderMetadata(stored));
   }

   /** Clears the identity-provider metadata; the one cleared, or null. */
   public KeystoneIdentityProviderMetadataRead clearClusterKeystoneIdPMetadata(String clusterName) {
      KeystoneIdentityProviderMetadataRead old = getClusterKeystoneIdPMetadata(clusterName);
      changeFederation(clusterName, config -> config.setIdentityProviderMetadata(null));
      return old;
   }

   /** The cluster's keystone federation as stored (JSON), or null. */
   public String getClusterKeystoneFederationConfig(String clusterName) {
      controllerGroup(clusterName);
      return FederationConfigManager.fromClusterAsString(clusterEntityMgr, clusterName);
   }

   /** Removes the cluster's keystone federation; the removed one (JSON), or null. */
   public String removeClusterKeystoneFederationConfig(String clusterName) {
      controllerGroup(clusterName);
      return FederationConfigManager.removeFromCluster(clusterEntityMgr, clusterName);
   }

   /**
    * Stores the availability zones (zone name to the compute clusters it holds, each as
    * {"moid", "name"}) and starts the job that hands them to the compute service.
    *
    * @return the task id of the job
    */
   public Long syncAvailabilityZoneNames(String clusterName, Map<String, List<Map<String, String>>> azClusterMap) {
      if (azClusterMap == null) {
         throw BddException.INVALID_PARAMETER("availability zones", null);
      }
      saveControllerAttribute(clusterName, AVAILABILITY_ZONES, CommonUtil.getJsonStringByObject(azClusterMap));
      return reconfigureControllerService(clusterName, "nova");
   }

   /** The zone of each compute cluster (by its moid, else its name) as stored. */
   public Map<String, String> queryAvailabilityZones(String clusterName) {
      String zones = controllerGroup(clusterName).getAttributes().get(AVAILABILITY_ZONES);
      Map<String, String> result = new LinkedHashMap<String, String>();
      if (zones != null) {
         Map<String, List<Map<String, String>>> azClusterMap = (Map<String, List<Map<String, String>>>) CommonUtil
               .getObjectByJsonString(zones, new TypeReference<LinkedHashMap<String, List<Map<String, String>>>>() {
               });
         for (Map.Entry<String, List<Map<String, String>>> zone : azClusterMap.entrySet()) {
            for (Map<String, String> cluster : zone.getValue()) {
               result.put(cluster.containsKey("moid") ? cluster.get("moid") : cluster.get("name"), zone.getKey());
            }
         }
      }
      return result;
   }

   /** Starts the job that adds the telemetry (ceilometer) services to the cluster. */
   public Long enableCeilometer(String clusterName) {
      return runUpdatingJob("enableCeilometerJob", clusterName, new LinkedHashMap<String, JobParameter>());
   }

   /** Starts the job that takes the telemetry (ceilometer) configuration off the cluster. */
   public Long unconfigCeilometer(String clusterName) {
      return runUpdatingJob("unconfigCeilometerJob", clusterName, new LinkedHashMap<String, JobParameter>());
   }

   /**
    * Enables the object storage of a running cluster that has SwiftProxy and SwiftStorage node
    * groups: the datastore zones and proxy attributes of the options are stored with the groups,
    * then enableSwiftJob has the runner configure it.
    */
   public Long enableSwift(String clusterName, com.vmware.openstack.apitypes.SwiftOptions options) {
      storeSwiftOptions(clusterName, options);
      Map<String, JobParameter> param = new LinkedHashMap<String, JobParameter>();
      param.put("swiftResourcePoolNames", new JobParameter(CommonUtil.getJsonStringByObject(
            swiftGroup(clusterName, NodeGroupRole.SwiftProxy).getVcRpNames())));
      param.put("roleNames", new JobParameter(CommonUtil.getJsonStringByObject(
            java.util.Arrays.asList(NodeGroupRole.SwiftProxy.name(), NodeGroupRole.SwiftStorage.name()))));
      return runUpdatingJob("enableSwiftJob", clusterName, param);
   }

   /** Takes the object storage off the cluster: the runner's disable, then its VMs and nodes go. */
   public Long disableSwift(String clusterName) {
      swiftGroup(clusterName, NodeGroupRole.SwiftProxy);
      return runUpdatingJob("disableSwiftJob", clusterName, new LinkedHashMap<String, JobParameter>());
   }

   /**
    * Adds datastores (with their zones) to the object storage: stored with the groups, then the
    * runner configures the storage again (enableSwiftJob).
    */
   public Long addSwiftNode(String clusterName, com.vmware.openstack.apitypes.SwiftOptions options) {
      return enableSwift(clusterName, options);
   }

   /** The names of the datastores of the management-server cluster of that id. */
   public List<String> getSwiftDatastores(String clusterName, String swiftClusterId) {
      findCluster(clusterName);
      List<String> names = new ArrayList<String>();
      for (com.vmware.aurora.vc.VcDatastore datastore
            : com.vmware.openstack.service.utils.VcResourceUtils.findAllDSInVCCluster(swiftClusterId)) {
         names.add(datastore.getName());
      }
      return names;
   }

   /** The zone of each datastore of the cluster's object storage. */
   @SuppressWarnings("unchecked")
   public Map<String, Integer> getZoneInfo(String clusterName) {
      String zones = swiftGroup(clusterName, NodeGroupRole.SwiftStorage).getAttributes()
            .get("data_disk_settings");
      return zones == null ? new LinkedHashMap<String, Integer>()
            : (Map<String, Integer>) CommonUtil.getObjectByJsonString(zones, LinkedHashMap.class);
   }

   private com.vmware.openstack.entity.NodeGroupEntity swiftGroup(String clusterName, NodeGroupRole role) {
      findCluster(clusterName);
      com.vmware.openstack.entity.NodeGroupEntity group = clusterEntityMgr.findByRole(clusterName, role);
      if (group == null) {
         throw BddException.NOT_FOUND("node group of role", role.name());
      }
      return group;
   }

   private void storeSwiftOptions(String clusterName, com.vmware.openstack.apitypes.SwiftOptions options) {
      if (findCluster(clusterName).getStatus() != ClusterStatus.RUNNING) {
         throw com.vmware.openstack.exception.ClusterManagerException.UPDATE_NOT_ALLOWED_ERROR(clusterName);
      }
      com.vmware.openstack.entity.NodeGroupEntity storage = swiftGroup(clusterName, NodeGroupRole.SwiftStorage);
      swiftGroup(clusterName, NodeGroupRole.SwiftProxy);
      if (storage.getAttributes().get("data_disk_settings") == null) {
         storage.getAttributes().put("data_disk_settings", "{}");
         clusterEntityMgr.update(storage);
      }
      clusterConfigMgr.updateSwiftGroupAttributes(options, clusterName);
   }

   public ValidatorResult validateIdp(IdPValidatorSpec spec) throws Exception {
      return IdentityProviderValidator.validate(spec);
   }

   /** The cluster the provisioning spec gives, once the spec and the cluster pass the checks. */
   public ValidatorResult validateDeployment(DeploymentValidatorSpec spec) throws Exception {
      ProvisionUtil.ValidateClusterSpec(spec);
      ClusterCreate cluster = ProvisionUtil.ToClusterCreate(spec);
      cluster.verifyClusterNameLength();
      cluster.validateNodeGroupNames();
      DeploymentValidatorResult result = new DeploymentValidatorResult();
      result.setCluster(cluster);
      return result;
   }

   /** The DNS-service settings checked by the runner against the named cluster's deployment. */
   public ValidatorResult validateDesignate(DesignateValidatorSpec spec) {
      findCluster(spec.getClusterName());
      return DesignateValidator.validate(spec, clusterConfigMgr.convertToDeployProfile(spec.getClusterName()));
   }

   public ValidatorResult validateNSX(NsxValidatorSpec spec) throws Exception {
      return NsxValidator.validate(spec);
   }

   public ValidatorResult validateNSXV(NsxvValidatorSpec spec) throws Exception {
      return NsxvValidator.validate(spec);
   }

   public ValidatorResult validateNSXT(NsxtValidatorSpec spec) throws Exception {
      return NsxtValidator.validate(spec);
   }

   /**
    * Points NsxtValidator's manager, base URL and authorization at the spec's first manager (of a
    * comma-separated list) and trusts its certificate.
    */
   public static void connectToNSXTManager(NsxtValidatorSpec spec) throws URISyntaxException {
      String manager = spec.getHost().split(",")[0];
      NsxtValidator.apiManager = manager;
      NsxtValidator.base_url = String.format(NsxtValidator.BASE_URL, manager);
      NsxtValidator.encodedAuthorization = "Basic " + CommonUtil.encodeBase64(spec.getUser() + ":" + spec.getPassword());
      SSLUtil.addCertificateToTrustManager(new URI(NsxtValidator.base_url), "TLSv1.2");
   }

   /** The specification the cluster was created from. */
   public ClusterCreate getClusterProfileByName(String clusterName) {
      findCluster(clusterName);
      ClusterProfileEntity profile = clusterEntityMgr.findClusterProfileByName(clusterName);
      if (profile == null) {
         throw BddException.NOT_FOUND("Cluster profile", clusterName);
      }
      return profile.getProfile();
   }

   /** The cluster's specification as its stored configuration now stands. */
   public ClusterCreate getClusterSpec(String clusterName) {
      findCluster(clusterName);
      return clusterConfigMgr.getClusterConfig(clusterName);
   }
}

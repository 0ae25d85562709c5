package com.vmware.openstack.manager;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.ClusterRead;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.NodeGroupRead;
import com.vmware.openstack.apitypes.NodeRead;
import com.vmware.openstack.apitypes.RecoverRequest;
import com.vmware.openstack.apitypes.ServerInfoRead;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.licensing.ILicenseAssignmentHelper;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.batch.core.JobParameter;
import org.springframework.batch.core.JobParameters;
import org.springframework.beans.factory.annotation.Autowired;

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
      clusterConfigMgr.createClusterConfig(createSpec);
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
      param.put("recoverNodes", new JobParameter(String.join(",", recoverRequest.getNodes())));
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
    * run is recorded as the cluster's task.
    */
   private Long runUpdatingJob(String jobName, String clusterName, Map<String, JobParameter> param) {
      ClusterStatus status = findCluster(clusterName).getStatus();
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
}

package com.vmware.openstack.service.job.software;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment.NodeGroupRole;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.TaskException;
import com.vmware.openstack.manager.intf.IExclusiveLockedClusterEntityManager;
import com.vmware.openstack.service.job.DefaultStatusUpdater;
import com.vmware.openstack.service.job.JobExecutionStatusHolder;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.TrackableTasklet;
import com.vmware.openstack.service.job.software.ansible.JarvisClusterServiceManagementTask;
import com.vmware.openstack.service.job.software.ansible.JarvisConfigNFVTask;
import com.vmware.openstack.service.job.software.ansible.JarvisConfigureClusterTask;
import com.vmware.openstack.service.job.software.ansible.JarvisConfigureSyslogTask;
import com.vmware.openstack.service.job.software.ansible.JarvisCreateClusterTask;
import com.vmware.openstack.service.job.software.ansible.JarvisDisableSwiftTask;
import com.vmware.openstack.service.job.software.ansible.JarvisEnableCeilometerTask;
import com.vmware.openstack.service.job.software.ansible.JarvisEnableSwiftTask;
import com.vmware.openstack.service.job.software.ansible.JarvisEnableFederationTask;
import com.vmware.openstack.service.job.software.ansible.JarvisOpenStackServiceManagementTask;
import com.vmware.openstack.service.job.software.ansible.JarvisPostDeploymentTask;
import com.vmware.openstack.service.job.software.ansible.JarvisRecoverNodesTask;
import com.vmware.openstack.service.job.software.ansible.JarvisSwitchKeystoneBackendTask;
import com.vmware.openstack.service.job.software.ansible.JarvisUnconfigCeilometerTask;
import com.vmware.openstack.service.job.software.ansible.JarvisUpdateCertificateTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.batch.core.JobParameter;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

/**
 * The step of a cluster job that has the ansible runner do the job's operation (the property
 * managementOperation: CREATE, POST_DEPLOYMENT; MANAGE_SERVICE with the job parameters
 * "hostnames" and "service.operation"; MANAGE_OPENSTACK_SERVICE with "serviceName" and
 * "service.operation"; CONFIG_NFV with the NFV settings as the other job parameters, which the
 * controller and compute groups of the deployment get as attributes; SYSLOG_SERVER_CONFIG with
 * "syslogServer", "syslogServerPort", "syslogServerProtocol", "syslogServerTag") on the cluster of
 * the job parameter "clusterName" (none: the active cluster; no cluster: nothing to do). The runner
 * gets the stored cluster as its deployment; the step follows the runner's task, and fails with
 * the runner's error when the task failed.
 */
public class SoftwareManagementStep extends TrackableTasklet {

   private ManagementOperation managementOperation;

   private IExclusiveLockedClusterEntityManager lockClusterEntityMgr;

   public ManagementOperation getManagementOperation() {
      return managementOperation;
   }

   public void setManagementOperation(ManagementOperation managementOperation) {
      this.managementOperation = managementOperation;
   }

   public IExclusiveLockedClusterEntityManager getLockClusterEntityMgr() {
      return lockClusterEntityMgr;
   }

   public void setLockClusterEntityMgr(IExclusiveLockedClusterEntityManager lockClusterEntityMgr) {
      this.lockClusterEntityMgr = lockClusterEntityMgr;
   }

   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder)
         throws Exception {
      JobParameters parameters = getJobParameters(chunkContext);
      String clusterName = parameters.getString("clusterName");
      ClusterEntity cluster;
      if (clusterName == null) {
         List<ClusterEntity> clusters = lockClusterEntityMgr.getClusterEntityMgr().findAllActiveClusters();
         if (clusters.isEmpty()) {
            logger.info("No cluster to " + managementOperation);
            return RepeatStatus.FINISHED;
         }
         cluster = clusters.get(0);
         clusterName = cluster.getName();
      } else {
         cluster = lockClusterEntityMgr.getClusterEntityMgr().findByName(clusterName);
         if (cluster == null) {
            throw BddException.NOT_FOUND("Cluster", clusterName);
         }
      }
      ClusterDeployment deployment = toDeployment(cluster);
      StatusUpdater statusUpdater = jobExecutionStatusHolder == null ? null
            : new DefaultStatusUpdater(jobExecutionStatusHolder, getJobExecutionId(chunkContext));

      ISoftwareManagementTask task;
      switch (managementOperation) {
      case CREATE:
         task = new JarvisCreateClusterTask(managementOperation, clusterName, statusUpdater, lockClusterEntityMgr,
               deployment);
         break;
      case POST_DEPLOYMENT:
         task = new JarvisPostDeploymentTask(managementOperation, clusterName, statusUpdater, lockClusterEntityMgr,
               deployment);
         break;
      case MANAGE_SERVICE:
         task = new JarvisClusterServiceManagementTask(managementOperation, clusterName, statusUpdater,
               lockClusterEntityMgr, deployment, parameters.getString("hostnames"),
               parameters.getString("service.operation"));
         break;
      case MANAGE_OPENSTACK_SERVICE:
         task = new JarvisOpenStackServiceManagementTask(managementOperation, clusterName, statusUpdater,
               lockClusterEntityMgr, deployment, parameters.getString("serviceName"),
               parameters.getString("service.operation"));
         break;
      case SYSLOG_SERVER_CONFIG:
         task = new JarvisConfigureSyslogTask(managementOperation, clusterName, statusUpdater, lockClusterEntityMgr,
               deployment, parameters.getString("syslogServer"), parameters.getString("syslogServerPort"),
               parameters.getString("syslogServerProtocol"), parameters.getString("syslogServerTag"));
         break;
      case CONFIGURE:
         task = new JarvisConfigureClusterTask(managementOperation, clusterName, statusUpdater, lockClusterEntityMgr,
               deployment, parameters.getString("roleName"), parameters.getString("serviceName"), 0L, 0L);
         break;
      case SWITCH_KEYSTONE_BACKEND:
         task = new JarvisSwitchKeystoneBackendTask(managementOperation, clusterName, statusUpdater,
               lockClusterEntityMgr, deployment);
         break;
      case ENABLE_ID_FEDERATION:
         task = new JarvisEnableFederationTask(managementOperation, clusterName, statusUpdater, lockClusterEntityMgr,
               deployment);
         break;
      case ENABLE_CEILOMETER:
         task = new JarvisEnableCeilometerTask(managementOperation, clusterName, statusUpdater, lockClusterEntityMgr,
               deployment);
         break;
      case ENABLE_SWIFT:
         task = new JarvisEnableSwiftTask(managementOperation, clusterName, statusUpdater, lockClusterEntityMgr,
               deployment);
         break;
      case DISABLE_SWIFT:
         task = new JarvisDisableSwiftTask(managementOperation, clusterName, statusUpdater, lockClusterEntityMgr,
               deployment);
         break;
      case UNCONFIG_CEILOMETER:
         task = new JarvisUnconfigCeilometerTask(managementOperation, clusterName, statusUpdater,
               lockClusterEntityMgr, deployment);
         break;
      case RECOVER:
         List<String> recoverIps = getFromJobExecutionContext(chunkContext, "guestHostnameList",
               new TypeReference<List<String>>() {
               });
         task = new JarvisRecoverNodesTask(managementOperation, clusterName, statusUpdater, lockClusterEntityMgr,
               deployment, recoverIps);
         break;
      case IMPORT_CERT:
         task = new JarvisUpdateCertificateTask(managementOperation, clusterName, statusUpdater, lockClusterEntityMgr,
               deployment);
         break;
      case CONFIG_NFV:
         for (NodeGroupDeployment group : deployment.getNodeGroups()) {
            if (group.getRoleNames().contains(NodeGroupRole.Controller.getAnsibleName())
                  || group.getRoleNames().contains(NodeGroupRole.Compute.getAnsibleName())) {
               Map<String, String> attributes = new HashMap<String, String>();
               if (group.getAttributes() != null) {
                  attributes.putAll(group.getAttributes());
               }
               Map<String, JobParameter> settings = parameters.getParameters();
               for (Map.Entry<String, JobParameter> setting : settings.entrySet()) {
                  if (!"clusterName".equals(setting.getKey()) && !"timeStamp".equals(setting.getKey())) {
                     attributes.put(setting.getKey(), String.valueOf(setting.getValue().getValue()));
                  }
               }
               group.setAttributes(attributes);
            }
         }
         task = new JarvisConfigNFVTask(managementOperation, clusterName, statusUpdater, lockClusterEntityMgr,
               deployment);
         break;
      default:
         throw BddException.INVALID_PARAMETER("management operation", managementOperation);
      }

      Map<String, Object> ret = task.call();
      if (!Boolean.TRUE.equals(ret.get("succeed"))) {
         String errorMessage = (String) ret.get("errorMessage");
         putIntoJobExecutionContext(chunkContext, "currentErrorMessage", errorMessage);
         logger.error(managementOperation + " of cluster " + clusterName + " failed: " + errorMessage);
         throw TaskException.EXECUTION_FAILED(errorMessage);
      }
      return RepeatStatus.FINISHED;
   }

   /**
    * The stored cluster as the runner's deployment: each node group with its roles' ansible names
    * and attributes, each node with its management address and its host and VM names.
    */
   static ClusterDeployment toDeployment(ClusterEntity cluster) {
      ClusterDeployment deployment = new ClusterDeployment();
      deployment.setDeploymentName(cluster.getName());
      for (NodeGroupEntity group : cluster.getNodeGroups()) {
         NodeGroupDeployment groupDeployment = new NodeGroupDeployment();
         List<String> roleNames = new ArrayList<String>();
         for (String role : group.getRoles()) {
            roleNames.add(NodeGroupRole.valueOf(role).getAnsibleName());
         }
         groupDeployment.setRoleNames(roleNames);
         groupDeployment.setAttributes(group.getAttributes());
         List<NodeDeployment> nodes = new ArrayList<NodeDeployment>();
         for (NodeEntity node : group.getNodes()) {
            NodeDeployment nodeDeployment = new NodeDeployment();
            nodeDeployment.setIp(node.getPrimaryMgtIpV4());
            Map<String, String> attributes = new HashMap<String, String>();
            attributes.put("hostname", node.getGuestHostName());
            attributes.put("vm_name", node.getVmName());
            nodeDeployment.setAttributes(attributes);
            nodes.add(nodeDeployment);
         }
         groupDeployment.setNodes(nodes);
         deployment.getNodeGroups().add(groupDeployment);
      }
      return deployment;
   }
}

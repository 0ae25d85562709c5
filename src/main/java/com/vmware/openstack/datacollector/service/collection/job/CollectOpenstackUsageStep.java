/*
 * Spring Batch step that gathers OpenStack usage for phone home and forwards it to the collection
 * driver. It takes the first active cluster, builds that cluster's deploy profile and runs a
 * JarvisPhoneHomeTask. On success it checks that the task's output file exists, then asks the
 * period collection service for OPENSTACK_USAGE data tagged with the basic-info id and the job
 * time stamp, and sends the result. Failures are logged or recorded in the job execution context
 * instead of failing the step.
 */
package com.vmware.openstack.datacollector.service.collection.job;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.datacollector.apitypes.DataObjectType;
import com.vmware.openstack.datacollector.manager.collection.CollectionDriverManager;
import com.vmware.openstack.datacollector.service.collection.IPeriodCollectionService;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.job.DefaultStatusUpdater;
import com.vmware.openstack.service.job.JobExecutionStatusHolder;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.TrackableTasklet;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.service.job.software.ansible.JarvisPhoneHomeTask;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.annotation.Autowired;

public class CollectOpenstackUsageStep extends TrackableTasklet {

   private static final Logger logger = Logger
         .getLogger(CollectOpenstackUsageStep.class);

   /**
    * Set through its setter rather than autowired; sendFootPrintData calls getDriver on it, so it
    * must be injected before the step runs.
    */
   private CollectionDriverManager collectionDriverManager;

   private IPeriodCollectionService periodCollectionService;

   private ClusterConfigManager clusterConfigMgr;

   @Autowired
   protected ClusterManager clusterMgr;

   /**
    * @return the clusterConfigMgr
    */
   public ClusterConfigManager getClusterConfigMgr() {
      return clusterConfigMgr;
   }

   /**
    * @param clusterConfigMgr
    *           the clusterConfigMgr to set
    */
   public void setClusterConfigMgr(ClusterConfigManager clusterConfigMgr) {
      this.clusterConfigMgr = clusterConfigMgr;
   }

   public ClusterManager getClusterMgr() {
      return clusterMgr;
   }

   public void setClusterMgr(ClusterManager clusterMgr) {
      this.clusterMgr = clusterMgr;
   }

   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext,
         JobExecutionStatusHolder jobExecutionStatusHolder) {
      String clusterName;
      ClusterDeployment deployment = null;

      IClusterEntityManager clusterEntityManager = clusterMgr
            .getClusterEntityMgr();
      List<ClusterEntity> clusters = clusterEntityManager
            .findAllActiveClusters();
      // With no active cluster, the method returns null here, before the status updater or the try
      // block, so no phone home runs.
      if (null == clusters || clusters.isEmpty()) {
         return null;
      } else {
         clusterName = clusters.get(0).getName();
         // An empty cluster name leaves deployment null, and the phone-home task is still created
         // with it.
         if (!(StringUtils.isEmpty(clusterName))) {
            deployment = clusterConfigMgr
                  .convertToDeployProfile(clusterName);
         }
      }

      // Binds status reporting to this job execution's id; the updater is passed into the
      // phone-home task.
      StatusUpdater statusUpdater = new DefaultStatusUpdater(
            jobExecutionStatusHolder, getJobExecutionId(chunkContext));

      try {
         try {
            Map<String, Object> ret = new JarvisPhoneHomeTask(
                  ManagementOperation.PHONE_HOME, clusterName, statusUpdater,
                  null, deployment).call();

            // Unboxes the "succeed" entry; if the key is missing, this throws and the exception
            // lands in the catch below.
            if (!(Boolean) ret.get("succeed")) {
               String errorMessage = (String) ret.get("errorMessage");
               // Stores the task's error text under "currentErrorMessage" in the job execution
               // context, so it stays with this job execution.
               putIntoJobExecutionContext(chunkContext, "currentErrorMessage",
                     errorMessage);
               logger.error("Failed to collect openstack usage data: "
                     + errorMessage);
            } else {
               // A reported success is also checked against this fixed output path. If the file is
               // absent, only an error is logged and nothing is sent.
               File res = new File(
                     "/tmp/phone-home/ph_openstack_data.json");
               if (!res.exists()) {
                  logger.error("Phone Home openstack usage data file lost on path: /tmp/phone-home/ph_openstack_data.json");
               } else {
                  // The instance tag joins the "vio_basic_info" value from the job execution
                  // context and the "timeStamp" job parameter; for example, "abc" and "100" give
                  // "abc:100".
                  String vio_info_id = getFromJobExecutionContext(
                        chunkContext, "vio_basic_info", String.class);
                  String timeStamp = getJobParameters(chunkContext).getString(
                        "timeStamp");
                  String info = vio_info_id + ":" + timeStamp;
                  // The collected data goes straight to the driver's send method.
                  sendFootPrintData(periodCollectionService.collectData(
                        DataObjectType.OPENSTACK_USAGE, info));
                  logger.info("Finish collect Openstack Usage data");
               }
            }

         } catch (Exception e) {
            logger.error("Exception when collect phone home openstack usage data: "
                  + e.getMessage());
         }
      } finally {
         return RepeatStatus.FINISHED;
      }
   }

   public CollectionDriverManager getCollectionDriverManager() {
      return collectionDriverManager;
   }

   public void setCollectionDriverManager(
         CollectionDriverManager collectionDriverManager) {
      this.collectionDriverManager = collectionDriverManager;
   }

   /**
    * getDriver is called on each send rather than being held in a field here.
    */
   private void sendFootPrintData(Map<String, Map<String, ?>> data) {
      this.collectionDriverManager.getDriver().send(data);
   }

   public IPeriodCollectionService getPeriodCollectionService() {
      return periodCollectionService;
   }

   public void setPeriodCollectionService(
         IPeriodCollectionService periodCollectionService) {
      this.periodCollectionService = periodCollectionService;
   }

}

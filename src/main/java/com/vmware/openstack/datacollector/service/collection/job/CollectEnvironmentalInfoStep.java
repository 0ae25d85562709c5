package com.vmware.openstack.datacollector.service.collection.job;

import com.vmware.openstack.datacollector.apitypes.DataObjectType;
import com.vmware.openstack.datacollector.manager.collection.CollectionDriverManager;
import com.vmware.openstack.datacollector.service.collection.IPeriodCollectionService;
import com.vmware.openstack.service.job.JobExecutionStatusHolder;
import com.vmware.openstack.service.job.TrackableTasklet;

import java.util.Map;

import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

/**
 * Batch step of collectDataJob before CollectOpenstackUsageStep: collects the environmental
 * information of the first active cluster, sends it through the current driver, and keeps the id
 * of its vio_basic_info under "vio_basic_info" for the usage step.
 */
public class CollectEnvironmentalInfoStep extends TrackableTasklet {

   private CollectionDriverManager collectionDriverManager;

   private IPeriodCollectionService periodCollectionService;

   public void setCollectionDriverManager(CollectionDriverManager collectionDriverManager) {
      this.collectionDriverManager = collectionDriverManager;
   }

   public void setPeriodCollectionService(IPeriodCollectionService periodCollectionService) {
      this.periodCollectionService = periodCollectionService;
   }

   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder) {
      String timeStamp = getJobParameters(chunkContext).getString("timeStamp");
      Map<String, Map<String, ?>> data =
            periodCollectionService.collectData(DataObjectType.ENVIRONMENTAL_INFORMATION, timeStamp);
      Map<String, ?> environment = data.get(DataObjectType.ENVIRONMENTAL_INFORMATION.getName());
      if (environment != null) {
         putIntoJobExecutionContext(chunkContext, "vio_basic_info",
               ((Map<?, ?>) environment.get("vio_basic_info")).get("id"));
         collectionDriverManager.getDriver().send(data);
      }
      return RepeatStatus.FINISHED;
   }
}

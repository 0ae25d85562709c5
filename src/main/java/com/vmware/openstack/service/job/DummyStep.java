/*
 * Placeholder job step that changes no state: it logs "Dummy step" and returns FINISHED at once.
 */
package com.vmware.openstack.service.job;

import org.apache.log4j.Logger;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class DummyStep extends TrackableTasklet {

   private static final Logger logger = Logger.getLogger(DummyStep.class);

   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder)
         throws Exception {
      logger.info("Dummy step");
      return RepeatStatus.FINISHED;
   }
}

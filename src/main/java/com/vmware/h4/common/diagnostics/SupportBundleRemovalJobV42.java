/*
 * Removes one support bundle as a job. It looks up the bundle by id and fails if none exists, then
 * lets a subclass delete dependent bundles, deletes the bundle through the service, and finally
 * deletes its record from the repository. It returns the record loaded at the start.
 */
package com.vmware.h4.common.diagnostics;

import com.vmware.h4.common.api.diagnostics.SupportBundleInfo;
import com.vmware.h4.exceptions.common.SupportBundleNotFoundException;
import com.vmware.h4.jobengine.Job;
import com.vmware.h4.jobengine.JobExecution;
import com.vmware.h4.jobengine.WorkflowInfo;

import java.util.Optional;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class SupportBundleRemovalJobV42 implements Job<SupportBundleInfo> {

   private static final Logger log =
         LoggerFactory.getLogger(SupportBundleRemovalJobV42.class);

   protected final UUID bundleId;
   @Autowired
   protected SupportBundleRepo supportBundleRepo;
   @Autowired
   protected SupportBundleService supportBundleService;

   public SupportBundleRemovalJobV42(UUID bundleId) {
      this.bundleId = bundleId;
   }

   @Override
   public SupportBundleInfo execute(JobExecution<SupportBundleInfo> jobExecution) {
      Optional<SupportBundleInfo> bundle = supportBundleRepo.findById(bundleId);

      // Throwing before any delete call means nothing is removed for an unknown id.
      if (!bundle.isPresent()) {
         throw new SupportBundleNotFoundException(bundleId.toString());
      }

      // Because the repository record is deleted last, it goes only after both earlier delete
      // calls return without throwing.
      deleteDependentBundles(bundleId, jobExecution);
      supportBundleService.deleteBundle(bundleId);
      supportBundleRepo.delete(bundleId);

      return bundle.get();
   }

   protected abstract void deleteDependentBundles(
      UUID bundleId, JobExecution<SupportBundleInfo> jobExecution);

   /**
    * Describes this job by the "remove" action on a "supportBundle" target, keyed by the bundle id
    * as text.
    */
   public WorkflowInfo getWorkflowInfo() {
      return new WorkflowInfo("remove", "supportBundle", bundleId.toString());
   }
}

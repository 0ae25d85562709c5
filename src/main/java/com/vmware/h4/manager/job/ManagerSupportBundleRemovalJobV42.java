/*
 * Deletes a support bundle's copies from the manager's replicators when the base removal job asks
 * for its dependent bundles to be removed. It walks every replicator in the repository and skips
 * any with a blank API URL. For each of the others it acquires a client and asks it to delete the
 * bundle by ID. A failure on one replicator is logged and reported as a warning on the job
 * execution, and the loop goes on to the rest.
 */
package com.vmware.h4.manager.job;

import com.vmware.h4.common.api.diagnostics.SupportBundleInfo;
import com.vmware.h4.common.diagnostics.SupportBundleRemovalJobV42;
import com.vmware.h4.jobengine.JobExecution;
import com.vmware.h4.manager.api.model.ReplicatorInfo;
import com.vmware.h4.manager.repo.ReplicatorRepo;
import com.vmware.h4.manager.services.ReplicatorConnector;
import com.vmware.h4.replicator.client.ReplicatorClient;

import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class ManagerSupportBundleRemovalJobV42 extends SupportBundleRemovalJobV42 {
    private static final Logger log = LoggerFactory.getLogger(ManagerSupportBundleRemovalJobV42.class);

    @Autowired
    protected ReplicatorConnector replicatorConnector;

    @Autowired
    protected ReplicatorRepo replicatorRepo;

    public ManagerSupportBundleRemovalJobV42(UUID bundleId) {
        super(bundleId);
    }

    @Override
    protected void deleteDependentBundles(UUID bundleId, JobExecution<SupportBundleInfo> jobExecution) {
        Iterable<ReplicatorInfo> replicators = replicatorRepo.all();
        for (ReplicatorInfo replicator : replicators) {
            if (StringUtils.isBlank(replicator.apiUrl) == true) {
                // skip not fully paired replicators
                log.info("Skipping not fully paired replicator: {}", replicator);
                continue;
            }

            // Try-with-resources closes the acquired client whether the delete succeeds or throws.
            try (ReplicatorClient client = replicatorConnector.acquire(replicator)) {
                client.deleteSupportBundle(bundleId);
            } catch (Exception e) {
                log.warn("Could not delete bundle from replicator: " + replicator.id, e);
                jobExecution.onWarning(e, e);
            }
        }
    }
}

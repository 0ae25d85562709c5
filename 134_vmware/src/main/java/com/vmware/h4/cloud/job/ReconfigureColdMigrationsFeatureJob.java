/*
 * Enables or disables the cold-migration feature as a job, with the request's configure flag
 * choosing which path `execute` takes. Enabling asks the manager to configure h4dm on one
 * candidate replicator at a time and moves to the next candidate when a task fails. The candidates
 * are the online replicators of the local site on first setup, or the single replicator named by
 * the stored h4dm SNI on reconfiguration. Disabling removes local and remote migrations and
 * templates, then asks h4dm to clean up its ISO. Both paths finish in `complete`, which stores the
 * new H4dm info (null when disabling) and returns the feature configuration read back from
 * `ConfigService`.
 */
package com.vmware.h4.cloud.job;

import com.vmware.h4.cloud.api.exceptions.FailedToEnableColdMigrationsFeatureException;
import com.vmware.h4.cloud.api.model.configuration.ColdMigrationsConfig;
import com.vmware.h4.cloud.api.model.configuration.ConfigureColdMigrationsRequest;
import com.vmware.h4.cloud.config.JobFactory;
import com.vmware.h4.cloud.config.RuntimeConfig;
import com.vmware.h4.cloud.replication.ColdMigrationTemplateService;
import com.vmware.h4.cloud.repo.ColdMigrationRepo;
import com.vmware.h4.cloud.repo.ColdMigrationTemplateRepo;
import com.vmware.h4.cloud.service.ConfigService;
import com.vmware.h4.cloud.service.H4dmConnector;
import com.vmware.h4.cloud.service.ManagerConnector;
import com.vmware.h4.cloud.service.ManagerSyncService;
import com.vmware.h4.jobengine.Job;
import com.vmware.h4.jobengine.JobExecution;
import com.vmware.h4.jobengine.WorkflowInfo;
import com.vmware.h4.manager.api.exceptions.FailedToDetermineReplicatorException;
import com.vmware.h4.manager.api.model.ReplicatorInfo;
import com.vmware.h4.manager.client.ManagerClient;
import com.vmware.h4.replicator.api.h4dm.ConfigureH4dmRequest;
import com.vmware.h4.replicator.api.h4dm.H4dmInfo;
import com.vmware.h4dm.client.H4dmClient;
import com.vmware.rest.client.util.CollectionUtil;
import com.vmware.task.rest.model.ApiTask;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

@Slf4j
public class ReconfigureColdMigrationsFeatureJob extends C4BaseJob
        implements Job<ColdMigrationsConfig> {

    @Autowired
    protected ManagerConnector managerConnector;

    @Autowired
    protected H4dmConnector h4dmConnector;

    @Autowired
    protected RuntimeConfig runtimeConfig;

    @Autowired
    protected ColdMigrationTemplateRepo templateRepo;

    @Autowired
    protected ColdMigrationTemplateService templateService;

    @Autowired
    protected ColdMigrationRepo migrationRepo;

    @Autowired
    protected JobFactory jobFactory;

    @Autowired
    protected ConfigService configService;

    /**
     * Runs the remote deletion of stale templates and migrations, so the job does not wait for
     * each individual delete or stop call.
     */
    @Autowired
    @Qualifier("coldMigrationScheduler")
    protected ScheduledExecutorService coldMigrationScheduler;

    /**
     * Its configure flag chooses both the branch in `execute` and the workflow name.
     */
    private final ConfigureColdMigrationsRequest request;

    public ReconfigureColdMigrationsFeatureJob(ConfigureColdMigrationsRequest request) {
        this.request = request;
    }

    @Override
    public ColdMigrationsConfig execute(JobExecution<ColdMigrationsConfig> jobExecution) {
        return request.configure
                ? configure(jobExecution)
                : unconfigure(jobExecution);
    }

    /**
     * A null stored H4dm info means the feature was never configured. That path tries every online
     * replicator of the local site and clears existing entities once one succeeds. Otherwise only
     * the replicator already hosting h4dm is tried, and existing entities are left in place.
     */
    protected ColdMigrationsConfig configure(JobExecution<ColdMigrationsConfig> jobExecution) {
        H4dmInfo h4dmInfo = runtimeConfig.getH4dmInfo();
        if (h4dmInfo == null) {
            log.info("Configuring the service for cold migrations..");
            List<UUID> onlineReplicators;
            try (ManagerClient client = managerConnector.acquireAdmin()) {
                List<ReplicatorInfo> replicators = client.listReplicators(Optional.of(List.of(
                    runtimeConfig.localSite())
                ));
                // A replicator counts as online only when both its incoming and outgoing
                // communication error fields are null.
                onlineReplicators = replicators.stream()
                        .filter(r -> r.state.incomingCommError == null && r.state.outgoingCommError == null)
                        .map(r -> r.id)
                        .collect(Collectors.toList());
            }
            // Fails before any configure call when no local replicator is online.
            if (onlineReplicators.isEmpty()) {
                throw new FailedToDetermineReplicatorException(runtimeConfig.localSite());
            }
            jobExecution.onProgress(40);
            var iter = onlineReplicators.iterator();
            return configureH4dmForReplicator(jobExecution, iter, mkConfigureH4dmRequest(), true);
        } else {
            log.info("Re-configuring the service for cold migrations..");
            // The replicator id is recovered from the stored SNI; a null result means the SNI
            // could not be parsed, and the job fails after logging it.
            UUID replicatorId = ManagerSyncService.getIdFromSni(h4dmInfo.sni);
            if (replicatorId == null) {
                log.error("Malformed h4dm sni {}", h4dmInfo.sni);
                throw new RuntimeException();
            }
            return configureH4dmForReplicator(
                    jobExecution,
                    List.of(replicatorId).iterator(),
                    mkConfigureH4dmRequest(),
                    false);
        }
    }

    /**
     * With no stored H4dm info there is nothing remote to clean, so only `complete(null)` runs. A
     * failed ISO cleanup request is recorded as a warning and does not fail the job.
     */
    protected ColdMigrationsConfig unconfigure(JobExecution<ColdMigrationsConfig> jobExecution) {
        log.info("Un-configuring the service for cold migrations..");

        H4dmInfo h4dmInfo = runtimeConfig.getH4dmInfo();
        if (h4dmInfo != null) {
            cleanUpExistingEntities(jobExecution, h4dmInfo);

            jobExecution.onProgress(80);
            try (H4dmClient h4dmClient = h4dmConnector.acquireNonCached(h4dmInfo)) {
                h4dmClient.cold_mig_cleanup_iso();
            } catch (Exception e) {
                log.warn("Failed to initiate clean-up for the cold migration ISO.");
                jobExecution.onWarning(e, null);
            }
        }

        return complete(null);
    }

    /**
     * Each call consumes one replicator id from the iterator. The failure callback captures that
     * same iterator, so the resumed call continues with the next unused id. With candidates [A,
     * B]: A fails, so B is tried; if B also fails, the iterator is empty and
     * `FailedToEnableColdMigrationsFeatureException` is thrown. The success callback receives the
     * H4dm info produced by the manager task.
     */
    protected ColdMigrationsConfig configureH4dmForReplicator(
            JobExecution<ColdMigrationsConfig> jobExecution,
            Iterator<UUID> onlineRtrIer,
            ConfigureH4dmRequest request,
            boolean cleanUpOwnedByUs)
    {
        if (onlineRtrIer.hasNext()) {
            UUID replicatorId = onlineRtrIer.next();
            ApiTask<H4dmInfo> mgrTask;
            try (ManagerClient client = managerConnector.acquireAdmin()) {
                mgrTask = client.configureH4dm(replicatorId, request);
            }

            return nextStep(
                    jobExecution,
                    mgrTask,
                    90,
                    given -> {
                        // True only on first-time configuration, where records left from earlier
                        // setups are cleared against the newly configured h4dm.
                        if (cleanUpOwnedByUs) {
                            cleanUpExistingEntities(jobExecution, given);
                        }
                        return complete(given);
                    },
                    e -> {
                        log.warn("Failed to configure h4dm for replicator {}", replicatorId);
                        // retry with the next online replicator
                        jobEngine.resume(jobExecution,
                                je -> configureH4dmForReplicator(jobExecution, onlineRtrIer, request, cleanUpOwnedByUs));
                    });
        } else {
            throw new FailedToEnableColdMigrationsFeatureException();
        }
    }

    /**
     * Carries the local site and a description naming this instance's UUID.
     */
    protected ConfigureH4dmRequest mkConfigureH4dmRequest() {
        return new ConfigureH4dmRequest(runtimeConfig.localSite(),
                "Configured by C4 instance " + runtimeConfig.instanceUuid());
    }

    /**
     * Deletes local templates, then stops a job for every locally known migration. It next lists
     * the remote templates and migrations requested with this instance's UUID and removes them
     * asynchronously. Failure to reach h4dm becomes a warning, so configure or unconfigure still
     * completes.
     */
    protected void cleanUpExistingEntities(
            JobExecution<ColdMigrationsConfig> jobExecution,
            H4dmInfo h4dmInfo) {

        templateRepo.deleteAll();

        // The flags passed to the stop call are kept as given; h4dm info is supplied so each stop
        // can reach the remote side.
        Set<UUID> allMigrationIds = migrationRepo.getAllIds();
        if (CollectionUtil.hasElements(allMigrationIds)) {
            allMigrationIds.forEach(migrationId -> {
                jobFactory.stopColdMigrationJob(migrationId,
                        true, false, h4dmInfo);
            });
        }

        // Marks activity on the execution between the slower steps, here after stopping jobs and
        // later after each remote listing.
        jobExecution.touch();

        try (H4dmClient client = h4dmConnector.acquireNonCached(h4dmInfo)) {
            Set<UUID> staleTemplates = client.cold_mig_templates(null,
                            runtimeConfig.instanceUuid().toString(), null, null).items.stream()
                    .map(t -> t.id).collect(Collectors.toSet());
            jobExecution.touch();

            // Remote migrations already stopped through `jobFactory` above are excluded. For
            // example, local {m1} and remote {m1, m2} leave only m2 to stop here.
            Set<UUID> staleMigrations = client.cold_mig_list(null,
                            runtimeConfig.instanceUuid().toString(), null, null).items.stream()
                    .map(m -> m.id)
                    .filter(id -> !allMigrationIds.contains(id))
                    .collect(Collectors.toSet());
            jobExecution.touch();

            // The task opens its own client because the outer client is closed when its
            // try-with-resources block ends, which may happen before the task runs.
            coldMigrationScheduler.execute(() -> {
              try (H4dmClient asyncClient = h4dmConnector.acquireNonCached(h4dmInfo)) {
                staleTemplates.forEach(t -> {
                    // A per-item try keeps one failed deletion from skipping the remaining
                    // templates and migrations.
                    try {
                        asyncClient.delete_mig_template(t);
                    } catch (Exception e) {
                        log.warn("Couldn't clean-up existing template {}", t, e);
                    }
                });
                staleMigrations.forEach(m -> {
                    try {
                        asyncClient.cold_mig_stop(m);
                    } catch (Exception e) {
                        log.warn("Couldn't initiate clean-up for existing migration {}", m, e);
                    }
                });
              } catch (Exception e) {
                  log.warn("Couldn't clean-up stale migrations and templates", e);
              }
            });
        } catch (Exception e) {
            log.warn("Couldn't clean-up stale migrations and templates", e);
            jobExecution.onWarning(e, null);
        }
    }

    /**
     * Storing null disables the feature; the returned config is re-read, so it reflects what
     * `ConfigService` now holds.
     */
    protected ColdMigrationsConfig complete(H4dmInfo h4dmInfo) {
        configService.updateH4dmConfig(h4dmInfo);
        return configService.getColdMigrationFeatureConfig();
    }

    @Override
    public WorkflowInfo getWorkflowInfo() {
        // The name is `coldMigrationEnable` or `coldMigrationDisable`, under type `config`, with
        // no resource id.
        return new WorkflowInfo("coldMigration" + (request.configure ? "Enable" : "Disable"),
                "config", null);
    }
}

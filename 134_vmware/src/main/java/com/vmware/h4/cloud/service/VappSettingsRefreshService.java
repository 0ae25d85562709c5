/*
 * Refreshes cached vApp and vApp template settings on a fixed delay, starting once the Spring
 * context is refreshed. Each run asks every source site for the settings of its vApps and
 * templates, lists the networks of each destination VDC at the local site, and hands the settings
 * to the template tracking service to detect overwritten templates. It then batch-updates the
 * stored VM replication settings against those networks. A failure at one site yields an empty set
 * for that site only, while any other exception ends the run until the next scheduled one.
 */
package com.vmware.h4.cloud.service;

import com.vmware.h4.api.versioning.ApiVersion;
import com.vmware.h4.cloud.api.model.C4ApiTask;
import com.vmware.h4.cloud.api.model.NetworkInfo;
import com.vmware.h4.cloud.api.model.peer.VappSettings;
import com.vmware.h4.cloud.api.model.peer.VappSettingsResponse;
import com.vmware.h4.cloud.api.spaf.NetworkQuery;
import com.vmware.h4.cloud.client.CloudTaskPoller;
import com.vmware.h4.cloud.config.RuntimeConfig;
import com.vmware.h4.cloud.peer.PeerConnector;
import com.vmware.h4.cloud.peer.client.PeerClient;
import com.vmware.h4.cloud.repo.VappReplicationRepo;
import com.vmware.h4.cloud.repo.VmReplicationRepo;
import com.vmware.h4.cloud.vcloud.inventory.LocalVcloudInventoryService;
import com.vmware.h4.common.security.SystemSession;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Service;

/**
 * Periodically refreshes cached vApp related settings.
 */
@Service
public class VappSettingsRefreshService {
   private static final Logger log = LoggerFactory.getLogger(VappSettingsRefreshService.class);

   @Autowired
   @Qualifier("c4Scheduler")
   protected ScheduledExecutorService scheduler;

   @Autowired
   protected VappReplicationRepo vappRepo;

   @Autowired
   protected VmReplicationRepo vmRepo;

   @Autowired
   protected PeerConnector peerConnector;

   @Autowired
   protected LocalVcloudInventoryService vcloudInventoryService;

   @Autowired
   protected RuntimeConfig runtimeConfig;

   @Autowired
   protected VappTemplateTrackingService vappTemplateTrackingService;

   /**
    * Delay in milliseconds between the end of one run and the start of the next; the default of
    * 300000 is five minutes.
    */
   @Value("${vcd.vapp.settings.interval:300000}")
   protected long vappSettingsRefreshInterval;

   /**
    * Used both as the peer client timeout and as the task wait timeout in getSettingsFromPeer.
    */
   @Value("${vcd.vapp.settings.timeout:300000}")
   protected int vappSettingsRefreshTimeout;

   private final CloudTaskPoller taskPoller = new CloudTaskPoller();

   /**
    * Refresh all vApp related settings for all vApp replications related to this site.
    */
   protected void refresh() {
      log.info("Refreshing vApp settings");
      // Catching everything keeps the periodic task alive, because scheduleWithFixedDelay cancels
      // later runs once a run throws.
      try {
         Set<VappSettings> sourceVAppSettings = collectSourceSettings();

         // Maps each destination VDC id at the local site to its networks, using one inventory
         // call per VDC; an exception from any call ends this run through the catch below.
         Map<UUID, List<NetworkInfo>> destOrgVdcNetworks =
               vappRepo.allDestinationVdcIdsBySite(runtimeConfig.localSite())
               .stream()
               .collect(Collectors.toMap(vdcId -> vdcId, this::listOrgVdcNetworks));

         // The overwrite check sees the same collected settings before they are written by
         // updateSettings.
         vappTemplateTrackingService.checkForSourceTemplateOverwrites(sourceVAppSettings);
         updateSettings(sourceVAppSettings, destOrgVdcNetworks);
      } catch (Exception e) {
         log.error("Unable to refresh vApp settings. Will try again later.", e);
      }
   }

   /**
    * Iterate source sites and retrieve associated vApp settings.
    * @return A Collection with the vApp settings for all vApps seen from this site.
    */
   protected Set<VappSettings> collectSourceSettings() {
      Map<String, Set<String>> vAppIdsBySite = vappRepo.allVappIdsPerSite();
      Map<String, Map<String, Optional<String>>> templateIdToCatalogItemIdsBySite =
            vappRepo.allSourceCatItemsAndTemplateIdsPerSite();

      // The set of sites is the union of both maps' keys, so a site that has only vApps or only
      // templates is still queried, with getOrDefault supplying the empty side.
      Set<String> sites = new HashSet<>(vAppIdsBySite.keySet());
      sites.addAll(templateIdToCatalogItemIdsBySite.keySet());

      // Results from all sites are flattened into one set, so equal VappSettings from different
      // sites collapse into one entry.
      return sites.stream()
            .map(site -> getSettingsFromPeer(site, vAppIdsBySite.getOrDefault(site, Collections.emptySet()),
                    templateIdToCatalogItemIdsBySite.getOrDefault(site, Map.of())))
            .flatMap(Collection::stream)
            .collect(Collectors.toSet());
   }

   /**
    * Collects information associated with the provided vAppIds/catalogItemIds set from the provided site.
    *
    * @param site Site to collect the information from.
    * @param vAppIds Set of vApp IDs to query for.
    * @param templateIdsToCatalogItemIds Templates to query for - templateId  - catalog item id
    * @return A Set of VappSettings populated with source vApp settings
    */
   public Set<VappSettings> getSettingsFromPeer(String site, Set<String> vAppIds,
                                                Map<String, Optional<String>> templateIdsToCatalogItemIds) {
      log.debug("Collecting settings from site {} for {} vApps and {} catalog items (holding the vApp templates).",
                site, vAppIds.size(), templateIdsToCatalogItemIds.size());
      // Without any ids to ask for, no peer connection is opened.
      if (vAppIds.isEmpty() && templateIdsToCatalogItemIds.isEmpty()) {
         return Collections.emptySet();
      }
      // Try-with-resources closes the peer client before the system session, in reverse order of
      // opening.
      try (SystemSession unused = new SystemSession();
           PeerClient peer = peerConnector.acquire(site, s -> s.withTimeout(vappSettingsRefreshTimeout))) {
         // Peers at API 4.6 or later run the query as a task and receive the template ids and the
         // catalog item ids separately; absent catalog item ids are dropped.
         if (ApiVersion.isValidSince("4.6", peer.apiVersion)) {
            C4ApiTask<VappSettingsResponse> task = peer.listVappSettings(vAppIds, templateIdsToCatalogItemIds.keySet(),
                  templateIdsToCatalogItemIds.values().stream().filter(Optional::isPresent)
                        .map(Optional::get).collect(Collectors.toSet()));
            // Waits for the task, bounded by the same timeout that was given to the peer client.
            task = taskPoller.waitForTask(
                  peer.task, site, task.id, null, null, VappSettingsResponse.class, 100, vappSettingsRefreshTimeout);
            if (task.isFailed()) {
               log.error("Failed to collect fresh settings for {} vApps and {} vApp templates from site {} due to {}",
                         vAppIds.size(), templateIdsToCatalogItemIds.size(), site, task.getError());
               return Collections.emptySet();
            }
            // A missing result or a missing sourceSettings list both give an empty set.
            return task.getResult() != null && task.getResult().sourceSettings != null
                  ? task.getResult().sourceSettings : Collections.emptySet();
         } else {
            // Older peers get one merged id set, for example vApps {a, b} plus templates {t}
            // become {a, b, t}, and receive no catalog item ids.
            Set<String> vappAndTemplateIds = new HashSet<>(vAppIds);
            vappAndTemplateIds.addAll(templateIdsToCatalogItemIds.keySet());
            return peer.listVappSettings(vappAndTemplateIds);
         }
      } catch (Exception e) {
         // Returning an empty set lets collectSourceSettings go on with the other sites.
         log.error("Failed to retrieve vApp settings from site {}", site, e);
         return Collections.emptySet();
      }
   }

   /**
    * Batch update vApp inventory settings from the provided collection.
    * @param sourceVAppSettings Settings to update.
    * @param destOrgVdcNetworks networks to verify before updating
    */
   protected void updateSettings(Set<VappSettings> sourceVAppSettings,
                                 Map<UUID, List<NetworkInfo>> destOrgVdcNetworks) {
      log.debug("Collected settings for {} vApps. Proceeding to update.", sourceVAppSettings.size());
      // The repository uses the destination networks while updating, and its return value is the
      // count of vApps changed.
      int updatedVapps = vmRepo.updateVappSettings(sourceVAppSettings, destOrgVdcNetworks);
      log.info("{} vapps have their settings (or those of their VMs) updated", updatedVapps);
   }

   /**
    * Lists all networks for a provided vdc.
    */
   protected List<NetworkInfo> listOrgVdcNetworks(UUID vdcId) {
      try (SystemSession unused = new SystemSession()) {
         // Uses a default NetworkQuery and returns only the items of its result.
         return vcloudInventoryService.listNetworks(vdcId, new NetworkQuery()).items;
      }
   }

   @EventListener(ContextRefreshedEvent.class)
   public void initialize() {
      // An initial delay of zero runs the first refresh as soon as the context refresh event
      // arrives.
      scheduler.scheduleWithFixedDelay(this::refresh, 0, vappSettingsRefreshInterval, TimeUnit.MILLISECONDS);
   }
}

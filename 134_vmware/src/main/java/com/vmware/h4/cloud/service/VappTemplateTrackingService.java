package com.vmware.h4.cloud.service;

import com.vmware.h4.api.spaf.SortingInfo;
import com.vmware.h4.cloud.api.model.peer.VappSettings;
import com.vmware.h4.cloud.api.model.replication.TemplateSettings;
import com.vmware.h4.cloud.api.model.replication.vapp.VappReplicationInfo;
import com.vmware.h4.cloud.api.spaf.VappReplicationQuery;
import com.vmware.h4.cloud.config.JobFactory;
import com.vmware.h4.cloud.replication.LocalVappReplicationService;
import com.vmware.h4.common.security.SystemSession;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Checks source vApp templates status and runs handling job for added/changed vApp templates
 * for all scheduled replication.
 */
@Service
public class VappTemplateTrackingService {

   private static final Logger log = LoggerFactory.getLogger(VappTemplateTrackingService.class);

   @Autowired
   protected LocalVappReplicationService localVappReplicationService;

   @Autowired
   protected JobFactory jobFactory;

   /**
    * Checks template replications whose source template was changed for all templates
    * (with tracking options enabled on the replication for overwriting detecting) and
    * schedules a job to handle them.
    */
   public void checkForSourceTemplateOverwrites(Set<VappSettings> sourceVappSettings) {
      // Null or empty input returns before any replication query.
      if (CollectionUtils.isEmpty(sourceVappSettings)) {
         return;
      }
      log.info("Starting template replications check for differences in source templates.");
      try (SystemSession unused = new SystemSession()) {
         Map<String, VappReplicationInfo> catalogItemToReplicationMap = getCatalogItemToReplicationMap();

         // Only settings that carry a source catalog item id are compared. Their vappId is taken
         // as the source template id.
         sourceVappSettings.stream()
               .filter(vappSettings -> vappSettings.descriptor.sourceCatalogItemId != null)
               .forEach(templateSettings -> {
                  String sourceTemplateId = templateSettings.vappId;
                  VappReplicationInfo activeTemplateReplication =
                        catalogItemToReplicationMap.get(templateSettings.descriptor.sourceCatalogItemId);
                  // A tracked replication whose source vApp id differs from the template id now
                  // reported for its catalog item is treated as overwritten and gets a handling
                  // job.
                  if (activeTemplateReplication != null &&
                      !sourceTemplateId.equals(activeTemplateReplication.source.vappId)) {
                     jobFactory.vAppTemplateOverwriteHandlingJob(sourceTemplateId, activeTemplateReplication);
                  }
               });
      } catch (Exception e) {
         // Failures are logged and swallowed, so the caller still goes on to update settings.
         log.error("Unable to check vApp template replications. Will try again later.", e);
      }
   }

   /**
    * Retrieves all local vApp templates replications scheduled for tracking.
    * @return map from source catalog item id to the most recently updated vApp template for that catalog item.
    */
   protected Map<String, VappReplicationInfo> getCatalogItemToReplicationMap() {
      // Sorting ascending by lastUpdated means the put() below leaves the latest replication per
      // catalog item. For example, two replications for one item updated at t1 < t2 leave the one
      // from t2.
      SortingInfo sortingInfo = new SortingInfo("lastUpdated", SortingInfo.Direction.ASC);
      VappReplicationQuery query = new VappReplicationQuery();
      query = query.withIsTemplate(true);
      query = query.withSorting(Collections.singletonList(sortingInfo));
      List<VappReplicationInfo> templateReplications = localVappReplicationService.replications(query).items.stream()
            .filter(replication -> isScheduledForSourceCheck(replication.vmReplications.get(0).settings.templateSettings))
            .collect(Collectors.toList());

      Map<String, VappReplicationInfo> catalogItemToReplicationMap = new HashMap<>();
      templateReplications.forEach(replication ->
            catalogItemToReplicationMap.put(replication.descriptor.sourceCatalogItemId, replication));
      return catalogItemToReplicationMap;
   }

   /**
    * Verifies if replication template settings is scheduled for source template given interval.
    * @param vmReplicationTemplateSettings - replication template settings,
    *                                      not vApp template settings.
    * @return true if scheduled or false otherwise.
    */
   protected boolean isScheduledForSourceCheck(TemplateSettings vmReplicationTemplateSettings) {
      if (vmReplicationTemplateSettings != null &&
          Boolean.TRUE.equals(vmReplicationTemplateSettings.sourceTemplateOverwriteTracking)) {
         Long templateSettingsStartTime = vmReplicationTemplateSettings.trackingStartTime;
         Long templateSettingsStopTime = vmReplicationTemplateSettings.trackingStopTime;
         if (templateSettingsStartTime == null && templateSettingsStopTime == null) {
            // always schedule if the options are enabled but there are no scheduling constraints
            return true;
         }
         // Only the UTC time of day of each epoch-millisecond value counts; the date is ignored.
         if (templateSettingsStartTime != null && templateSettingsStopTime != null) {
            LocalTime checkTimeIntervalStart = LocalTime.ofInstant(Instant.ofEpochMilli(templateSettingsStartTime),
                                                                   ZoneOffset.UTC);
            LocalTime checkTimeIntervalStop = LocalTime.ofInstant(Instant.ofEpochMilli(templateSettingsStopTime),
                                                                  ZoneOffset.UTC);
            LocalTime currentTime = LocalTime.now(ZoneOffset.UTC);
            // A start later than the stop means the window wraps midnight. For example, start
            // 22:00 and stop 02:00 admit 23:00 and 01:00 but not 12:00.
            if (checkTimeIntervalStart.isAfter(checkTimeIntervalStop)) {
               return currentTime.isAfter(checkTimeIntervalStart) || currentTime.isBefore(checkTimeIntervalStop);
            }
            // Both bounds are exclusive, so an equal start and stop never schedule a check.
            return currentTime.isAfter(checkTimeIntervalStart) && currentTime.isBefore(checkTimeIntervalStop);
         }
         // specified only one of time boundaries - shouldn't schedule a check
      }
      return false;
   }
}

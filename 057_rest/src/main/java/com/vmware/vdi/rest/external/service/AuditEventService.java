/*
 * Serves audit event summaries, per-event attributes and agent auto-upgrade history. Summaries
 * come from V1 or V2 read operations created fresh on each call from the lazily injected event DAO
 * and the DAL context. Attribute rows are fetched by event id and folded into one info object per
 * event. Upgrade history comes from the in-memory task tracker when both bounds are given and lie
 * within the last two weeks. Otherwise it comes from stored rows whose comma-separated stats text
 * is parsed with a regular expression.
 */
package com.vmware.vdi.rest.external.service;

import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeTaskTrackerEntity;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeTrackerHelper;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.common.eventdb.dao.EventDbDAO;
import com.vmware.vdi.rest.common.eventdb.entity.AgentUpgradeHistoryEntity;
import com.vmware.vdi.rest.common.eventdb.entity.EventDataEntity;
import com.vmware.vdi.rest.external.helper.AuditEventReadOperationV1;
import com.vmware.vdi.rest.external.helper.AuditEventReadOperationV2;
import com.vmware.vdi.rest.external.model.AgentUpgradeHistoryInfo;
import com.vmware.vdi.rest.external.model.AuditEventAttributeInfo;
import com.vmware.vdi.rest.external.model.AuditEventSummary;
import com.vmware.vdi.rest.external.model.AuditEventSummaryV2;
import com.vmware.vdi.rest.inventory.util.InventoryUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class AuditEventService {
   /**
    * Stats text is start,end,build,succeeded,failed,skipped,cancelled, with skipped before
    * cancelled. Build may be empty or hold digits, dots and hyphens. For example
    * "1700,1800,8.1.0-123,5,1,0,2" yields start 1700, end 1800, build 8.1.0-123, succeeded 5,
    * failed 1, skipped 0, cancelled 2.
    */
   private static final Pattern AAU_STATS_PATTERN =
         Pattern.compile("(?<start>\\w+),(?<end>\\w+),(?<build>[\\d.-]*),(?<succeeded>\\d+),(?<failed>\\d+),"
               + "(?<skipped>\\d+),(?<cancelled>\\d+)");

   @Lazy
   @Autowired
   private EventDbDAO eventDbDAO;

   @Autowired
   private DefaultDALContext defaultDALContext;

   public List<AuditEventSummary> getEventsSummary() {
      // A new read operation is built on every call, so nothing is cached between requests.
      return new AuditEventReadOperationV1<>(eventDbDAO, defaultDALContext).getAuditEventSummary();
   }

   public List<AuditEventSummaryV2> getEventsSummaryV2() {
      return new AuditEventReadOperationV2<>(eventDbDAO, defaultDALContext).getAuditEventSummary();
   }

   public List<AuditEventAttributeInfo> getEventAttributes(Set<Long> eventIds) {
      final List<EventDataEntity> eventAttributesList = eventDbDAO.getEventData(eventIds);
      return mapEventEntityToAuditEventSummaryView(eventAttributesList);
   }

   /**
    * Groups rows by event id and emits one info object per group, in no guaranteed order. Empty
    * input gives an empty list, and ids with no rows get no entry.
    */
   private List<AuditEventAttributeInfo> mapEventEntityToAuditEventSummaryView(List<EventDataEntity> eventDataEntityList) {
      final Map<Long, List<EventDataEntity>> idToEventDataEntityMap =
            eventDataEntityList.stream().collect(Collectors.groupingBy(EventDataEntity::getEventId));

      return idToEventDataEntityMap.entrySet().stream()
            .map(idToEventDataEntity -> mapEventDataToAuditEventAttributeInfo(idToEventDataEntity.getKey(), idToEventDataEntity.getValue()))
            .collect(Collectors.toList());
   }

   /**
    * The three-argument collect is used because Collectors.toMap would throw on a null value or a
    * repeated attribute name.
    */
   private AuditEventAttributeInfo mapEventDataToAuditEventAttributeInfo(long id, List<EventDataEntity> eventDataEntities) {
      // Null values are kept. If one event repeats an attribute name, the last value wins.
      final Map<String, Object> attributeMap = eventDataEntities.stream()
            .collect(HashMap::new, (map, entity) -> map.put(entity.getName(), entity.getValue()), HashMap::putAll);
      final AuditEventAttributeInfo auditEventAttributeInfo = new AuditEventAttributeInfo();
      auditEventAttributeInfo.setId(id);
      auditEventAttributeInfo.setEventData(attributeMap);

      return auditEventAttributeInfo;
   }

   /**
    * The feature check runs first, before either source is read. Any null bound skips the tracker
    * and sends the bounds, nulls included, straight to the database query.
    */
   public List<AgentUpgradeHistoryInfo> getAgentUpgradeHistory(Long fromTime, Long toTime) {
      InventoryUtil.enforceAAUFeatureEnabled();

      // With now = T, a window from T-3 days to T-1 day uses the tracker, while one starting at
      // T-20 days falls through to the database.
      if (fromTime != null && toTime != null && isWindowWithinLastTwoWeeks(fromTime, toTime)) {
         final Map<String, AgentAutoUpgradeTaskTrackerEntity> allTasks = AgentAutoUpgradeTrackerHelper.getInstance().getAllTasks();

         // Only COMPLETED tasks count, and their completion time must fall inside the window, with
         // both ends inclusive.
         return allTasks.values().stream()
               .filter(trackerEntity -> AgentAutoUpgradeEnums.AAUTaskState.COMPLETED == trackerEntity.getState())
               .filter(trackerEntity -> isCompletionTimeWithinWindow(trackerEntity.getCompletionTime(), fromTime, toTime))
               .map(this::mapTrackerEntityToHistoryInfo)
               .collect(Collectors.toList());
      }

      return eventDbDAO.getUpgradeHistoryEvents(fromTime, toTime).stream()
            .map(this::mapDbEntityToHistoryInfo)
            .collect(Collectors.toList());
   }

   private AgentUpgradeHistoryInfo mapTrackerEntityToHistoryInfo(AgentAutoUpgradeTaskTrackerEntity entity) {
      final AgentUpgradeHistoryInfo info = new AgentUpgradeHistoryInfo();
      info.setTaskId(entity.getId());
      info.setUpgradeWindowStartTime(entity.getStartTime());
      info.setUpgradeWindowEndTime(entity.getEndTime());
      info.setAgentBuild(entity.getAgentBuild());
      // Each count is the size of the DN collection the tracker holds for that outcome.
      info.setSucceededCount(entity.getSucceededMachineOrRdsServerDns().size());
      info.setFailedCount(entity.getFailedMachineOrRdsServerDns().size());
      info.setCancelledCount(entity.getCancelledMachineOrRdsServerDns().size());
      info.setSkippedCount(entity.getSkippedMachineOrRdsServerDns().size());

      return info;
   }

   private AgentUpgradeHistoryInfo mapDbEntityToHistoryInfo(AgentUpgradeHistoryEntity entity) {
      final AgentUpgradeHistoryInfo info = new AgentUpgradeHistoryInfo();
      info.setTaskId(entity.getTaskId());

      final String stats = entity.getStats();
      final Matcher matcher = AAU_STATS_PATTERN.matcher(stats);
      // find() accepts the pattern anywhere in the text. If nothing matches, only the task id is
      // set and the other fields keep their defaults.
      if (matcher.find()) {
         info.setUpgradeWindowStartTime(parseStringToLong(matcher.group("start")));
         info.setUpgradeWindowEndTime(parseStringToLong(matcher.group("end")));
         info.setAgentBuild(matcher.group("build"));
         info.setSucceededCount(parseStringToInteger(matcher.group("succeeded")));
         info.setFailedCount(parseStringToInteger(matcher.group("failed")));
         // Named groups keep the mapping right even though cancelled follows skipped in the text.
         info.setCancelledCount(parseStringToInteger(matcher.group("cancelled")));
         info.setSkippedCount(parseStringToInteger(matcher.group("skipped")));
      }

      return info;
   }

   private boolean isWindowWithinLastTwoWeeks(long fromTime, long toTime) {
      final long currentTime = System.currentTimeMillis();
      // Fourteen days in milliseconds is 1,209,600,000.
      final long timeTwoWeeksAgo = currentTime - (14 * 24 * 60 * 60 * 1000L);
      // Both bounds must lie in the inclusive range from two weeks ago to now.
      return fromTime <= currentTime && toTime <= currentTime
            && fromTime >= timeTwoWeeksAgo && toTime >= timeTwoWeeksAgo;
   }

   private boolean isCompletionTimeWithinWindow(Long completionTime, long fromTime, long toTime) {
      // A missing completion time becomes 0. The tracker path only runs when fromTime is at least
      // two weeks before now, so fromTime is far above 0 and such tasks are left out.
      final long time = Objects.requireNonNullElse(completionTime, 0L);
      return time >= fromTime && time <= toTime;
   }

   /**
    * The start and end groups match any word characters, so letters or an out-of-range number give
    * 0 instead of failing the whole history.
    */
   private static long parseStringToLong(String value) {
      try {
         return Long.parseLong(value);
      } catch (NumberFormatException e) {
         return 0;
      }
   }

   /**
    * The count groups are digits only, but a value beyond int range still gives 0 rather than an
    * exception.
    */
   private static int parseStringToInteger(String value) {
      try {
         return Integer.parseInt(value);
      } catch (NumberFormatException e) {
         return 0;
      }
   }
}

package com.vmware.vdi.rest.common.eventdb.dao;

import com.vmware.vdi.rest.common.eventdb.config.EventDatabase;
import com.vmware.vdi.rest.common.eventdb.entity.AgentUpgradeHistoryEntity;
import com.vmware.vdi.rest.common.eventdb.entity.EventDataEntity;
import com.vmware.vdi.rest.common.eventdb.entity.EventEntity;
import com.vmware.vdi.rest.common.exception.EventDbNotConfiguredException;
import com.vmware.vdi.rest.common.exception.EventDbNotConnectedException;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public interface EventDbDAO {

   /**
    * An empty Optional means no event database settings were found. EventDBInitializer calls this
    * with fresh settings after reconfiguration.
    */
   void setEventDatabase(Optional<EventDatabase> eventDatabase);

   // Returns the list of machine event data for the given machine ids
   List<EventDataEntity> getEventData(final Set<Long> machineIdSet) throws EventDbNotConfiguredException;

   // Returns the list of events
   List<EventEntity> getEvents() throws EventDbNotConfiguredException;

   // Returns the total number of historical events
   Integer getTotalNumberOfHistoricalEvents() throws EventDbNotConfiguredException;

   // Returns the counts of events by severity
   List<Map<String, Object>> findEventCountsBySeverityFromGivenDate(final Date timeSpan)
         throws EventDbNotConfiguredException;

   /**
    * The only method that also declares EventDbNotConnectedException.
    */
   String getLogonSegmentEventsByScaSessionId(String scaSessionId)
         throws EventDbNotConfiguredException, EventDbNotConnectedException;

   /**
    * Unlike the other queries, declares no checked exception.
    */
   List<AgentUpgradeHistoryEntity> getUpgradeHistoryEvents(Long from, Long to);
}

/*
 * Maps each event table row to an EventEntity. It reads the event id and the event's meta columns
 * by the names held in EventAttribute constants, and stores the time as epoch milliseconds.
 */
package com.vmware.vdi.rest.common.eventdb.rowmapper;

import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.rest.common.eventdb.entity.EventEntity;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Row mapper class to convert the sql ResultSet to domain objects.
 *
 */
public class EventRowMapper implements RowMapper<EventEntity> {

    @Override
    public EventEntity mapRow(ResultSet rs, int rowNum) throws SQLException {
        EventEntity eventEntity = new EventEntity();
        // EventID is read by a literal label rather than an EventAttribute name, matching the
        // EventID column that the select query names directly.
        eventEntity.setEventId(rs.getLong("EventID"));
        eventEntity.setEventType(rs.getString(EventAttribute.PROP_TYPE.name));
        eventEntity.setModule(rs.getString(EventAttribute.PROP_MODULE.name));
        eventEntity.setDesktopName(rs.getString(EventAttribute.PROP_DESKTOP_ID.name));
        eventEntity.setMachineName(rs.getString(EventAttribute.PROP_MACHINE_ID.name));
        eventEntity.setUserId(rs.getString(EventAttribute.PROP_USER_SID.name));
        eventEntity.setSeverity(rs.getString(EventAttribute.PROP_SEVERITY.name));
        eventEntity.setMessage(rs.getString(EventAttribute.PROP_EVENT_TEXT.name));
        // getTime() converts the SQL timestamp to milliseconds since the epoch, so every mapped
        // row needs a non-null time column.
        eventEntity.setTime(rs.getTimestamp(EventAttribute.PROP_TIME.name).getTime());
        eventEntity.setApplicationName(rs.getString(EventAttribute.PROP_APPLICATION_ID.name));
        eventEntity.setNode(rs.getString(EventAttribute.PROP_NODE.name));
        eventEntity.setPersistentDiskId(rs.getString(EventAttribute.PROP_USERDISKPATH_ID.name));

        return eventEntity;
    }

}

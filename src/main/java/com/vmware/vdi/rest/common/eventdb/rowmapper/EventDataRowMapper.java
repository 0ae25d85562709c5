/*
 * Maps one event_data row to an EventDataEntity. The row's type code is compared against
 * DataTypeRefs ordinals to pick which single value column is read, and the event id and attribute
 * name are always filled.
 */
package com.vmware.vdi.rest.common.eventdb.rowmapper;

import com.vmware.vdi.events.server.forwarders.database.DataTypeRefs;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.eventdb.entity.EventDataEntity;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class EventDataRowMapper implements RowMapper<EventDataEntity> {

	private static final Logger LOG = Logger.getLogger(EventDataRowMapper.class);

	@Override
	public EventDataEntity mapRow(ResultSet rs, int rowNum) throws SQLException {
		EventDataEntity eventDataEntity = new EventDataEntity();
		eventDataEntity.setEventId(rs.getLong("eventId"));
		int type = rs.getInt("type");
		// Stored codes are matched by enum ordinal, so reordering DataTypeRefs would change which
		// column each stored code selects. STRING and BINARY_BLOB both read strValue.
		if (type == DataTypeRefs.INT.ordinal())
		{
		   eventDataEntity.setValue(rs.getInt("IntValue"));
		}
		else if (type == DataTypeRefs.STRING.ordinal() 
		      ||  type == DataTypeRefs.BINARY_BLOB.ordinal())
		{
		   eventDataEntity.setValue(rs.getString("strValue"));
		}
		else if (type == DataTypeRefs.TIMESTAMP.ordinal())
		{
		   eventDataEntity.setValue(rs.getTimestamp("timeValue"));
		}
		else if (type == DataTypeRefs.BOOLEAN.ordinal())
		{
			eventDataEntity.setValue(rs.getBoolean("booleanValue"));
		}
		else if (type == DataTypeRefs.STRING_BLOB.ordinal())
		{
			eventDataEntity.setValue(rs.getString("strBlobValue"));
		}
		else 
		{
			// An unrecognised code leaves the value unset and is only logged at debug level; the
			// row is still returned with its id and name.
			LOG.debug("Unknown event data type: " + type);
		}
		eventDataEntity.setName(rs.getString("name"));
		return eventDataEntity;
	}
}

/*
 * Maps each result row to an AgentUpgradeHistoryEntity that holds the row's task id and upgrade
 * stats as strings.
 */
package com.vmware.vdi.rest.common.eventdb.rowmapper;

import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.rest.common.eventdb.entity.AgentUpgradeHistoryEntity;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class AgentUpgradeHistoryRowMapper implements RowMapper<AgentUpgradeHistoryEntity> {
  
   @Override
   public AgentUpgradeHistoryEntity mapRow(ResultSet rs, int rowNum) throws SQLException {
      AgentUpgradeHistoryEntity entity = new AgentUpgradeHistoryEntity();
      // Columns are read by the names held in EventAttribute, so the query's result must carry
      // columns with exactly those labels.
      entity.setTaskId(rs.getString(EventAttribute.PROP_AAU_TASK_ID.name));
      entity.setStats(rs.getString(EventAttribute.PROP_AAU_UPGRADE_STATS.name));
      return entity;
   }
   
}

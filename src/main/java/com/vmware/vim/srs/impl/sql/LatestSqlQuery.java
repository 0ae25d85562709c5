package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.common.util.StringUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * 
 * A special query that returns the latest stats of the provided {@link StatsRetrieverQueryMetadata query
 * metadata}.
 * <p>
 * Schematically, the algorithm used to extract the latest stats with this query is:
 * <ol>
 * <li>From every stats view, find the stats which belong to [StatsRetrieverQueryMetadata.counterIds, DeviceName] x
 * {@link StatsRetrieverQueryMetadata#getMoRefIds}, together with their latest sample time.</li>
 * <li>For the extracted entries, calculate the most recent sample time per counter, device and entity.</li>
 * <li>Join the first two query results on (counter, device, entity, sample time) and extract the recent stats.</li>
 * </ol>
 * 
 */

public class LatestSqlQuery extends SQLQuery {

   private final StatsSQL.ParameterExpression outerQueryExpression;

   public LatestSqlQuery(StatsRetrieverQueryMetadata metadata, Rdbms rdbms) {
      // Find (stat_id, device_name) expressions.
      OrExpression counterAndDeviceExpression = new OrExpression(getCounterAndDeviceExpressions(metadata,
                                                                                                rdbms));
      InExpression moRefExpression = new InExpression("entity", metadata.getMoRefIds());

      this.outerQueryExpression = new AndExpression(counterAndDeviceExpression, moRefExpression);
   }

   protected final List<StatsSQL.ParameterExpression> getCounterAndDeviceExpressions(StatsRetrieverQueryMetadata queryMetadata,
                                                                                     Rdbms rdbms) {
      Set<Integer> counterIds = queryMetadata.getCounterIds();
      List<StatsSQL.ParameterExpression> perCounterExpressions = new ArrayList<StatsSQL.ParameterExpression>(counterIds.size());
      for (Integer counterId : counterIds) {
         assert counterId != null;

         EqualsExpression<Integer> counterExpression = new EqualsExpression<Integer>("stat_id", counterId);

         // If there is a wildcard device included in devices, no device restriction is applied.
         // If there is no wildcard device, we use all the specified ones, but not more.
         Set<String> devices = queryMetadata.getDevices(counterId);

         if (devices.contains("*")) {
            devices = Collections.emptySet();
         }

         // Convert empty string to NULL for specific databases (Oracle).
         devices = rdbms.javaToDbString(devices);

         InExpression deviceExpression = new InExpression("device_name", devices);

         perCounterExpressions.add(new AndExpression(counterExpression, deviceExpression));
      }

      return perCounterExpressions;
   }

   @Override
   protected String createSQLQuery() {
      StringBuilder builder = new StringBuilder();
      // Common table expression over all stats views.
      builder.append("WITH stats AS (");

      // Materialize the (StatId, Device, Host, (Latest)SampleTime) that exist and belong to [MoReferences].
      String unionSQL = " UNION ALL ";
      for (String statView : AbstractResultSetParser.VIEWS) {
         builder.append("SELECT ");
         StringUtil.append(builder, ", ", new String[] { "stat_id", "device_name", "entity", "sample_interval",
            "MAX(sample_time) " });
         builder.append("AS ").append("sample_time").append(", ").append("stat_value").append(" ");
         builder.append("FROM ").append(statView).append(" ");
         builder.append("WHERE ").append(outerQueryExpression.getSQLExpression()).append(" ");
         builder.append("GROUP BY ");
         StringUtil.append(builder, ", ", new String[] { "stat_id", "device_name", "entity", "sample_interval",
            "stat_value" });
         builder.append(unionSQL);
      }
      assert AbstractResultSetParser.VIEWS.length > 0;
      // Remove the last unnecessary "UNION ALL".
      builder.delete(builder.length() - unionSQL.length(), builder.length());
      builder.append(") ");

      // Join 'stats' to the latest sample time of each counter, device and entity, keeping only the rows with that sample time.
      StringBuilder countersAndHostsLatestSampleTime = new StringBuilder();
      countersAndHostsLatestSampleTime.append("SELECT ");
      StringUtil.append(countersAndHostsLatestSampleTime, ", ", new String[] { "stat_id", "device_name", "entity",
         "MAX(sample_time) " });
      countersAndHostsLatestSampleTime.append("AS ").append("sample_time").append(" ");
      countersAndHostsLatestSampleTime.append("FROM stats ");
      countersAndHostsLatestSampleTime.append("GROUP BY ");
      countersAndHostsLatestSampleTime.append("stat_id, device_name, entity");

      builder.append("SELECT a.* ");
      builder.append("FROM stats a ");
      builder.append("JOIN (").append(countersAndHostsLatestSampleTime).append(") b ");
      builder.append("ON (");
      builder.append("(a.device_name = b.device_name OR (a.device_name IS NULL AND b.device_name IS NULL)) AND ");
      for (String gbcField : new String[] { "stat_id", "entity", "sample_time" }) {
         builder.append("a.").append(gbcField).append(" = ").append("b.").append(gbcField).append(" AND ");
      }
      // Remove the last unnecessary "AND".
      builder.delete(builder.length() - " AND ".length(), builder.length());
      builder.append(")");
      return builder.toString();
   }

   @Override
   protected void populatePreparedStatement(PreparedStatement statement) throws SQLException {
      // The outer query expression is assigned four times in a row.
      List<StatsSQL.ParameterExpression> assignments = new ArrayList<StatsSQL.ParameterExpression>();
      assignments.add(outerQueryExpression);
      assignments.add(outerQueryExpression);
      assignments.add(outerQueryExpression);
      assignments.add(outerQueryExpression);

      int parameterIndex = 1;
      for (StatsSQL.ParameterExpression expression : assignments) {
         parameterIndex += expression.assignParameters(statement, parameterIndex);
      }
   }
}

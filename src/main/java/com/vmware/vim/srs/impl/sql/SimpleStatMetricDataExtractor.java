package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.common.Pair;
import com.vmware.vim.srs.report.metric.StatMetric;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Extracts all matching stat data points from the database.
 * No aggregations are performed.
 *
 */
public abstract class SimpleStatMetricDataExtractor<T extends StatMetric>
         extends BaseStatMetricDataExtractor<T> {

   protected SimpleStatMetricDataExtractor(Connection connection, StatsRetrieverQueryMetadata queryMetadata) {
      super(connection, queryMetadata);
   }

   @Override
   protected Pair<SQLQuery, SQLQuery.ResultSetParser<T>> createSQLQueryAndParser() {
      StatsSQL statsSQL = new StatsSQL();
      statsSQL.setSelectColumns("stat_id", "device_name", "entity", "sample_interval",
                                "sample_time", "stat_value");
      statsSQL.setWhereClause(createParameterExpression());
      statsSQL.setUnion(AbstractResultSetParser.VIEWS);
      statsSQL.setOrderByClause(getOrderByClause());

      return new Pair<SQLQuery, SQLQuery.ResultSetParser<T>>(statsSQL, createResultSetParser());
   }

   /**
    * @return a list of composite expression each of them containing the AND-ed
    *         expressions for corresponding counter id and its devices.
    */
   protected final List<StatsSQL.ParameterExpression> getCounterAndDeviceExpressions() {

      Set<Integer> counterIds = queryMetadata.getCounterIds();
      List<StatsSQL.ParameterExpression> counterDeviceExpressions = new ArrayList<StatsSQL.ParameterExpression>(counterIds.size());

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

         counterDeviceExpressions.add(new AndExpression(counterExpression, deviceExpression));
      }

      return counterDeviceExpressions;
   }

   protected abstract StatsSQL.ParameterExpression createParameterExpression();

   /**
    * @return array of column names for ordering results by.
    */
   protected abstract String[] getOrderByClause();

   protected abstract SQLQuery.ResultSetParser<T> createResultSetParser();
}

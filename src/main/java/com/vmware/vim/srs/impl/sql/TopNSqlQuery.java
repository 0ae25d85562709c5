package com.vmware.vim.srs.impl.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Creates a query that will first identify N most consuming entities for the
 * specific metric and afterwards will return the metric history for these N entities.
 *
 */
class TopNSqlQuery extends SQLQuery {

   // TopN tables columns
   private static final String COLUMN_NAME_TOPN_SAMPLE_TIME = "sample_time";
   private static final String COLUMN_NAME_TOPN_COUNTERID = "counter_id";
   private static final String COLUMN_NAME_TOPN_INTEGRAL_VALUE = "integral_value";

   // Tables
   private static final String TABLE_NAME_TOPN_PD = "vpx_topn_past_day";
   private static final String TABLE_NAME_TOPN_PW = "vpx_topn_past_week";
   // The past-month table also holds the past-year rows, so no separate past-year table is read.
   private static final String TABLE_NAME_TOPN_PM = "vpx_topn_past_month";

   private final StatsSQL.ParameterExpression topNTablesTimeConstraint;
   private final StatsSQL.ParameterExpression topNTablesConstraints;
   private final StatsSQL.ParameterExpression sampleTablesConstraints;

   private final Rdbms rdbms;
   private final int topN;

   public TopNSqlQuery(
         StatsRetrieverQueryMetadata queryMetadata,
         Rdbms rdbms,
         Date startDate, Date endDate,
         int topN) {
      this.rdbms = rdbms;
      this.topN = topN;

      // Both constraint sets filter on this one counter id, so the query supports a single metric
      // only.
      assert queryMetadata.getCounterIds().size() == 1;
      Integer counterId = queryMetadata.getCounterIds().iterator().next();

      // topNTables constraints
      topNTablesTimeConstraint = new BetweenExpression(COLUMN_NAME_TOPN_SAMPLE_TIME, startDate, endDate);
      // An entity is ranked only from rows matching the counter, one of the requested moids and
      // one of the counter's devices. Other rows add nothing to its sum.
      topNTablesConstraints = new AndExpression(
            new EqualsExpression("STAT_COUNTER.STAT_ID", counterId),
            new InExpression("STAT_ID.moid", queryMetadata.getMoRefIds()),
            new InExpression("DEVICE.device_name", queryMetadata.getDevices(counterId)));

      // The entity restriction for samples comes from the join with TOPNMOS. This filter repeats
      // the counter, devices and time range for the sample rows.
      sampleTablesConstraints = new AndExpression(
            new EqualsExpression("STAT_ID", counterId),
            new InExpression("device_name", queryMetadata.getDevices(counterId)),
            new BetweenExpression("sample_time", startDate, endDate));
   }

   @Override
   protected String createSQLQuery() {
      // Columns for sample tables
      String sampleTableColumns = "stat_id, device_name, entity,    sample_interval, sample_time, stat_value";

      StringBuilder query = new StringBuilder();
      // All four sample views are read with the same column list, so the UNION ALL lines up. The
      // join with TOPNMOS keeps only rows of the ranked entities. The top-N subquery text comes
      // before the outer WHERE, so its placeholders are numbered first.
      query.append(" SELECT ").append(sampleTableColumns).append(" FROM ( ")
            .append("     SELECT ").append(sampleTableColumns).append(" FROM ").append(AbstractResultSetParser.VIEWS[0])
            .append("     UNION ALL ")
            .append("     SELECT ").append(sampleTableColumns).append(" FROM ").append(AbstractResultSetParser.VIEWS[1])
            .append("     UNION ALL ")
            .append("     SELECT ").append(sampleTableColumns).append(" FROM ").append(AbstractResultSetParser.VIEWS[2])
            .append("     UNION ALL ")
            .append("     SELECT ").append(sampleTableColumns).append(" FROM ").append(AbstractResultSetParser.VIEWS[3])
            .append("     ) SAMPLES ")
            .append("     INNER JOIN (").append(buildTopnSubQuery()).append(") TOPNMOS on TOPNMOS.moid = SAMPLES.entity ")
            .append("WHERE ").append(sampleTablesConstraints.getSQLExpression()).append(" ")
            .append("ORDER BY ").append("sample_time");

      return query.toString();
   }

   /**
    * Builds the ranking subquery. It sums integral_value per moid across the TopN tables in the
    * time range and orders the largest first. The select ends at ORDER BY without a row limit, so
    * cutting it to topN rows is left to rdbms.
    */
   private String buildTopnSubQuery() {
      String sqlTopNSelect =
            "STAT_ID.MOID, SUM(TOPN.INTEGRAL_VALUE) as integral_val " +
                  "    FROM ( " +
                  "          SELECT " +
                  "         " + COLUMN_NAME_TOPN_INTEGRAL_VALUE + ", " +
                  COLUMN_NAME_TOPN_COUNTERID + ", " +
                  COLUMN_NAME_TOPN_SAMPLE_TIME + "          from " +
                  "         " + TABLE_NAME_TOPN_PD + "          WHERE " +
                  "         " + topNTablesTimeConstraint.getSQLExpression() +
                  "          UNION ALL " +
                  "          SELECT " +
                  "         " + COLUMN_NAME_TOPN_INTEGRAL_VALUE + ", " +
                  COLUMN_NAME_TOPN_COUNTERID + ", " +
                  COLUMN_NAME_TOPN_SAMPLE_TIME + "          from " +
                  "         " + TABLE_NAME_TOPN_PW + "          WHERE " +
                  "         " + topNTablesTimeConstraint.getSQLExpression() +
                  "          UNION ALL " +
                  "          SELECT " +
                  "         " + COLUMN_NAME_TOPN_INTEGRAL_VALUE + ", " +
                  COLUMN_NAME_TOPN_COUNTERID + ", " +
                  COLUMN_NAME_TOPN_SAMPLE_TIME + "          from " +
                  "         " + TABLE_NAME_TOPN_PM + "          WHERE " +
                  "         " + topNTablesTimeConstraint.getSQLExpression() +
                  "    ) TOPN " +
                  "   INNER JOIN VPX_STAT_COUNTER STAT_COUNTER ON TOPN.counter_id = STAT_COUNTER.counter_id " +
                  "   INNER JOIN VPX_STAT_ID STAT_ID ON STAT_ID.id = STAT_COUNTER.entity_id " +
                  "   INNER JOIN VPX_DEVICE DEVICE ON DEVICE.device_id = STAT_COUNTER.device_id " +
                  " WHERE " + topNTablesConstraints.getSQLExpression() +
                  " GROUP BY " +
                  "    STAT_ID.moid " +
                  " ORDER BY " +
                  "    SUM(TOPN." + COLUMN_NAME_TOPN_INTEGRAL_VALUE + ") DESC ";

      return rdbms.makeTopNQuery(sqlTopNSelect, topN);
   }

   @Override
   protected void populatePreparedStatement(PreparedStatement statement) throws SQLException {
      // Binding order must match the placeholder order in createSQLQuery: the three union time
      // ranges, then the ranking WHERE, then the outer WHERE. Reordering these shifts every value
      // onto the wrong placeholder.
      List<StatsSQL.ParameterExpression> params = new ArrayList<StatsSQL.ParameterExpression>();
      params.add(topNTablesTimeConstraint); // Time range for PD
      params.add(topNTablesTimeConstraint); // Time range for PW
      params.add(topNTablesTimeConstraint); // Time range for PM
      params.add(topNTablesConstraints);
      params.add(sampleTablesConstraints);

      int idx = 1;
      for (StatsSQL.ParameterExpression paramExpr : params) {
         // assignParameters returns how many placeholders it filled, so idx moves past them. For
         // example, if each time range binds its two dates, the three ranges take idx from 1 to 7.
         idx += paramExpr.assignParameters(statement, idx);
      }
   }
}

/*
 * Builds the history query for the given entities and metrics over a date range. The condition is
 * the entity IN list, AND the OR of the counter-and-device expressions, AND sample_time BETWEEN
 * start and end. A MultiplePointsResultSetParser turns the rows into series metrics, while running
 * the query is left to the superclass.
 */
package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.sql.Connection;
import java.util.Date;
import java.util.List;

/**
 * Historical data retrieval mechanism, which extracts historical data from DB.
 */
class HistoricDataExtractor extends SimpleStatMetricDataExtractor<StatSeriesMetric> {

   private final Date startDate;
   private final Date endDate;

   HistoricDataExtractor(Connection connection, List<ManagedObjectReference> moRefs, 
            List<? extends VcMetricDescriptor> metricDescriptors, StatsDefinition statsDefinition,
            Date startDate, Date endDate) {
      super(connection, 
            new StatsRetrieverQueryMetadata(
                  moRefs, 
                  metricDescriptors, 
                  statsDefinition));
      // With assertions off, a null or reversed range surfaces later, when
      // createParameterExpression builds the BetweenExpression and it throws.
      assert startDate != null;
      assert endDate != null;
      this.startDate = startDate;
      this.endDate = endDate;
   }

   @Override
   protected StatsSQL.ParameterExpression createParameterExpression() {
      OrExpression deviceAndStatExpression = 
         new OrExpression(getCounterAndDeviceExpressions());

      // Entity ids are written inline as literals, so bound parameters start with the
      // counter-and-device terms.
      InExpression entityExpression = 
         new InExpression(AbstractResultSetParser.COLUMN_NAME_ENTITY, queryMetadata.getMoRefIds());
      
      AndExpression rootExpression = new AndExpression(entityExpression, 
            deviceAndStatExpression);

      // BETWEEN includes both ends, so a sample stamped exactly at startDate or endDate matches;
      // the dates are bound as UTC timestamps.
      BetweenExpression<Date> sampleTimeExpression = new BetweenExpression<Date>(
            AbstractResultSetParser.COLUMN_NAME_SAMPLE_TIME, 
            startDate, endDate);
      
      rootExpression = new AndExpression(rootExpression, sampleTimeExpression);  
      
      return rootExpression;
   }

   @Override
   protected SQLQuery.ResultSetParser<StatSeriesMetric> createResultSetParser() {
      SQLQuery.ResultSetParser<StatSeriesMetric> rs = new MultiplePointsResultSetParser(rdbms, queryMetadata);
      return rs;
   }

   @Override
   protected String[] getOrderByClause() {
      // Rows arrive grouped by entity, ordered by sample time within each entity, and then by
      // interval.
      return new String[] {AbstractResultSetParser.COLUMN_NAME_ENTITY, 
            AbstractResultSetParser.COLUMN_NAME_SAMPLE_TIME, 
            AbstractResultSetParser.COLUMN_NAME_SAMPLE_INTERVAL };
   }

}

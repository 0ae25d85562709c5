/*
 * Extracts the sample history of one metric for the N entities that rank highest on it within a
 * date range. The constructor builds query metadata from the entities and the single descriptor
 * and keeps the range and N. createSQLQueryAndParser passes these to a TopNSqlQuery and pairs it
 * with a MultiplePointsResultSetParser over the same metadata.
 */
package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.sql.Connection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class TopNMetricExtractor extends BaseStatMetricDataExtractor<StatSeriesMetric> {

   private final Date startDate;
   private final Date endDate;
   private final int topN;

   public TopNMetricExtractor(Connection connection,
                              List<ManagedObjectReference> moReferences,
                              VcMetricDescriptor metricDescriptor,
                              StatsDefinition statsDefinition,
                              Date startDate, Date endDate, int topN) {
      // The descriptor is wrapped in a one-element list because TopNSqlQuery asserts that the
      // metadata holds exactly one counter id.
      super(connection, new StatsRetrieverQueryMetadata(
            moReferences, Collections.singletonList(metricDescriptor), statsDefinition));
      this.startDate = startDate;
      this.endDate = endDate;
      this.topN = topN;
   }

   @Override
   protected Pair<SQLQuery, SQLQuery.ResultSetParser<StatSeriesMetric>> createSQLQueryAndParser() {
      return new Pair<SQLQuery, SQLQuery.ResultSetParser<StatSeriesMetric>>(
         new TopNSqlQuery(queryMetadata, rdbms, startDate, endDate, topN),
         new MultiplePointsResultSetParser(rdbms, queryMetadata));
   }

}

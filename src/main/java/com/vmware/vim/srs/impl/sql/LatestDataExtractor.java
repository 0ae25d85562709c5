/*
 * Sets up retrieval of the most recent stat sample for each requested metric. The constructor
 * turns the entities, metric descriptors and stats definition into query metadata. The query and
 * parser pair then combines a LatestSqlQuery with a SinglePointResultSetParser, and both read that
 * same metadata.
 */
package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSampleMetric;

import java.sql.Connection;
import java.util.List;

/**
 * Extracts the latest stat sample points from the database. See
 * {@link LatestSqlQuery} for a more thorough discussion on implementation details.
 *
 */
class LatestDataExtractor extends BaseStatMetricDataExtractor<StatSampleMetric> {

   protected LatestDataExtractor(Connection connection,
                                 List<ManagedObjectReference> moRefs,
                                 List<? extends VcMetricDescriptor> metricDescriptors,
                                 StatsDefinition statsDefinition) {
      // Counter ids are resolved from the stats definition once, here, so the query and the parser
      // work with the same ids.
      super(connection, new StatsRetrieverQueryMetadata(moRefs, metricDescriptors, statsDefinition));
   }

   @Override
   protected Pair<SQLQuery, SQLQuery.ResultSetParser<StatSampleMetric>> createSQLQueryAndParser() {
      return new Pair<SQLQuery, SQLQuery.ResultSetParser<StatSampleMetric>>(new LatestSqlQuery(queryMetadata, rdbms),
                                                                            new SinglePointResultSetParser(rdbms, queryMetadata));
   }
}

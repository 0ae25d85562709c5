/*
 * Reads sample rows for a set of entities and counters over a date range, then keeps only the top
 * N series in memory. The constructor turns entity properties into query metadata for the
 * superclass and stores the filter and dates. `createSQLQueryAndParser` assembles one SQL query
 * from the filter expression, a view chosen by date and a fixed ordering, and pairs it with a
 * multi-point parser. `getTopnConsumers` builds the metrics through the inherited
 * `createStatMetrics` and passes them all to the filter.
 */
package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.impl.TopNFilter;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Loads stat series from the database and applies the top-N filter in memory.
 */
public class InMemoryTopNDataExtractor extends SimpleStatMetricDataExtractor<StatSeriesMetric> {

   private final TopNFilter<StatSeriesMetric> _seriesTopNFilter;
   private final Date                         _startDate;
   private final Date                         _endDate;
   /**
    * Used only with the start date to pick the view name; the end date only bounds `SAMPLE_TIME`.
    */
   private final Date                         _referentialDate;

   InMemoryTopNDataExtractor(final Connection connection, final List<ManagedEntityProperties> moProperties,
                       final List<? extends VcMetricDescriptor> vcMetricDescriptors,
                       final StatsDefinition statsDefinition, final TopNFilter<StatSeriesMetric> seriesTopNFilter,
                       final Date startDate, final Date endDate, final Date referentialDate) {
      super(connection, new StatsRetrieverQueryMetadata(toReferences(moProperties), vcMetricDescriptors, statsDefinition));
      // These checks run only when assertions are enabled; otherwise nulls are stored unchecked.
      assert seriesTopNFilter != null;
      assert startDate != null;
      assert endDate != null;
      assert referentialDate != null;
      _seriesTopNFilter = seriesTopNFilter;
      _startDate = startDate;
      _endDate = endDate;
      _referentialDate = referentialDate;
   }

   /**
    * Keeps input order and size, so an empty list yields an empty list; each reference is new,
    * with value and type copied from the entity.
    */
   private static List<ManagedObjectReference> toReferences(final List<ManagedEntityProperties> moProperties) {
      final List<ManagedObjectReference> references = new ArrayList<ManagedObjectReference>(moProperties.size());
      for (final ManagedEntityProperties properties : moProperties) {
         final ManagedObjectReference reference =
               new ManagedObjectReference(properties.getManagedObjectReference().getValue());
         reference.setType(properties.getManagedObjectReference().getType());
         references.add(reference);
      }
      return references;
   }

   public List<StatSeriesMetric> getTopnConsumers(final int topN) throws ReportException, SQLException {
      // The database returns every matching series; cutting to `topN` happens afterwards, in the
      // filter.
      return _seriesTopNFilter.filter(createStatMetrics(), topN);
   }

   @Override
   protected Pair<SQLQuery, SQLQuery.ResultSetParser<StatSeriesMetric>> createSQLQueryAndParser() {
      final StatsSQL statsSQL = new StatsSQL();
      statsSQL.setSelectColumns("STAT_ID", "DEVICE_NAME",
            "ENTITY", "SAMPLE_INTERVAL",
            "SAMPLE_TIME", "STAT_VALUE");
      statsSQL.setWhereClause(createParameterExpression());
      final String viewName = AbstractResultSetParser.getTopNViewName(_startDate, _referentialDate);
      statsSQL.setUnion(viewName);
      statsSQL.setOrderByClause(getOrderByClause());
      return new Pair<SQLQuery, SQLQuery.ResultSetParser<StatSeriesMetric>>(statsSQL, createResultSetParser());
   }

   @Override
   protected StatsSQL.ParameterExpression createParameterExpression() {
      // Counter/device pairs are joined with OR, so a row matching any one of them qualifies.
      final StatsSQL.ParameterExpression countersExp = new OrExpression(getCounterAndDeviceExpressions());

      final StatsSQL.ParameterExpression entityInExp = new InExpression("ENTITY",
            queryMetadata.getMoRefIds());

      final StatsSQL.ParameterExpression entityAndCounterExp = new AndExpression(entityInExp, countersExp);

      final StatsSQL.ParameterExpression timePeriodExp = new BetweenExpression<Date>(
            "SAMPLE_TIME", _startDate, _endDate);

      // The final condition is (`ENTITY` IN ids AND any counter) AND `SAMPLE_TIME` BETWEEN start
      // and end.
      return new AndExpression(entityAndCounterExp, timePeriodExp);
   }

   @Override
   protected SQLQuery.ResultSetParser<StatSeriesMetric> createResultSetParser() {
      return new MultiplePointsResultSetParser(rdbms, queryMetadata);
   }

   @Override
   protected String[] getOrderByClause() {
      // Rows for one entity come together, in time order, with interval breaking ties.
      return new String[] {"ENTITY", "SAMPLE_TIME",
                           "SAMPLE_INTERVAL"};
   }
}

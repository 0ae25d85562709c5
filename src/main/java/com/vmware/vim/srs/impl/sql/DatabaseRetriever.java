/*
 * Answers historical, latest and top-N stat requests. Each public call opens a connection from the
 * data source, hands it to an extractor that builds and runs one SQL query, and closes the
 * connection in a finally block whether or not the call succeeds. An SQLException is wrapped in a
 * ReportException. Top-N over a date range is computed in the database first; when the database
 * returns nothing, the whole history is loaded and ranked by the series filter instead. Top-N for
 * latest values is ranked in memory by the sample filter.
 */
package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.DataSourceTimeOutException;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.impl.HistoricDataRetriever;
import com.vmware.vim.srs.impl.LatestDataRetriever;
import com.vmware.vim.srs.impl.TopNFilter;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.srs.util.SQLUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Stat metric data retriever implementation relying on 
 * SQL database queries to provide stat data, within the limits 
 * of what VirtualCenter has collected.
 * <p>
 * A connection is taken from the given {@link DataSource} for each
 * query and closed afterwards.
 */
public class DatabaseRetriever implements HistoricDataRetriever, LatestDataRetriever { 

   private static final Logger logger = Logger.getLogger(DatabaseRetriever.class);

   private final DataSource dataSource; 
   private final StatsDefinition statsDefinition; 
   /**
    * Ranks complete series when the database top-N query returns an empty list.
    */
   private final TopNFilter<StatSeriesMetric> topNFilterForSeries;
   /**
    * Ranks latest samples for the top-N variant that takes no dates.
    */
   private final TopNFilter<StatSampleMetric> topnFilterForSamples;

   public DatabaseRetriever(
         DataSource dataSource, 
         StatsDefinition statsDefinition,
         TopNFilter<StatSeriesMetric> topNFilterForSeries, 
         TopNFilter<StatSampleMetric> topnFilterForSamples) {
      super();
      this.dataSource = dataSource;
      this.statsDefinition = statsDefinition;
      this.topNFilterForSeries = topNFilterForSeries;
      this.topnFilterForSamples = topnFilterForSamples;
   }
   
   @Override
   public List<StatSeriesMetric> getHistorical(
         List<ManagedObjectReference> moRefs, 
         List<? extends VcMetricDescriptor> metricDescriptors, 
         Date startDate, 
         Date endDate) throws ReportException {
      
      // Declared before the try so that finally can reach it; it stays null if getConnection
      // throws.
      Connection connection = null;
      try {
         connection = SQLUtil.getConnection(dataSource);
         HistoricDataExtractor extractor = new HistoricDataExtractor(connection, moRefs, 
               metricDescriptors, statsDefinition, startDate, endDate);
         // This returns from inside the try, and the finally block closes the connection after the
         // extractor has built its list.
         return extractor.createStatMetrics();
      } catch (SQLException e) {
         throw new ReportException("Error while extracting stats data from DB.", e);
      } finally {
         SQLUtil.close(connection);
      }
   }
   
   @Override
   public List<StatSampleMetric> getLatest(
         List<ManagedObjectReference> moRefs, 
         List<? extends VcMetricDescriptor> metricDescriptors) throws ReportException {
      
      Connection connection = null;
      try {
         connection = SQLUtil.getConnection(dataSource);
         LatestDataExtractor extractor = new LatestDataExtractor(connection, moRefs, 
               metricDescriptors, statsDefinition);
         return extractor.createStatMetrics();
      } catch (SQLException e) {
         throw new ReportException("Error while extracting stats data from DB.", e);
      } finally {
         SQLUtil.close(connection);
      }
   }

   @Override
   public List<StatSeriesMetric> getTopnConsumers(List<ManagedObjectReference> moRefs,
         VcMetricDescriptor metricDescriptor, Date startDate, Date endDate, int count)
         throws DataSourceTimeOutException, ReportException {
      Connection connection = null;

      try {
         connection = SQLUtil.getConnection(dataSource);
         TopNMetricExtractor topNExtractor = 
               new TopNMetricExtractor(connection, 
                     moRefs, 
                     metricDescriptor, 
                     statsDefinition,
                     startDate,
                     endDate,
                     count);

         List<StatSeriesMetric> topNMetricsList = topNExtractor.createStatMetrics();
         // The fallback runs while this connection is still open, and it opens a second connection
         // of its own through getHistorical.
         if (topNMetricsList.isEmpty()) {
            return getTopnConsumersInMemory(moRefs, metricDescriptor, startDate, endDate, count);
         }
         return topNMetricsList;
      } catch (SQLException e) {
         ReportException ex = new ReportException("Could not extract topN data from the DB", e);
         // Only SQLException is caught here, so a ReportException thrown by the in-memory fallback
         // propagates without this warning.
         logger.warn("Could not extract topN data from the DB", e);
         throw ex;
      } finally {
         SQLUtil.close(connection);
      }
   }
   
   private List<StatSeriesMetric> getTopnConsumersInMemory(
         List<ManagedObjectReference> targets,
         VcMetricDescriptor metricDescriptor, 
         Date startDate, 
         Date endDate, 
         int count) throws ReportException {
      logger.info("Switching to in memory top N calculation");
      
      List<StatSeriesMetric> rawData = null;
      // Loads the full series for this one descriptor over the same range; the series filter then
      // picks count of them.
      rawData = getHistorical(targets, 
            Collections.singletonList(metricDescriptor), 
            startDate, 
            endDate);
      
      return topNFilterForSeries.filter(rawData, count);
   }

   @Override
   public List<StatSampleMetric> getTopnConsumers(List<ManagedObjectReference> targets,
         VcMetricDescriptor metricDescriptor, int count) throws DataSourceTimeOutException,
         ReportException {
      List<StatSampleMetric> rawData = null;
      // No database top-N query is used here: all latest samples for the targets are fetched, and
      // the sample filter picks count of them.
      rawData = getLatest(targets, Collections.singletonList(metricDescriptor));
      return topnFilterForSamples.filter(rawData, count);
   }
   
}

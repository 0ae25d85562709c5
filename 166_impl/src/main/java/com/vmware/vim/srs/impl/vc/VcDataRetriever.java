/*
 * Fetches performance statistics from a vCenter performance manager for historical and real-time
 * report queries, and trims single-metric results to the top N consumers. Each public query
 * funnels into getData, which builds query specs with a VimToReportApiBridge, runs them through
 * queryPerfManager, and converts the raw results back with the same bridge. Before the query runs,
 * specs without an end time get the provider refresh rate of their entity as the interval id.
 * Remote errors surface as DataSourceTimeOutException, while runtime faults are logged and yield
 * an empty result.
 */
package com.vmware.vim.srs.impl.vc;

import com.vmware.core.RuntimeFault;
import com.vmware.core.UnknownRemoteException;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.PerfEntityMetric;
import com.vmware.vim.PerfEntityMetricBase;
import com.vmware.vim.PerfQuerySpec;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.managedobject.PerformanceManager;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.DataSourceTimeOutException;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.impl.HistoricDataRetriever;
import com.vmware.vim.srs.impl.RealtimeDataRetriever;
import com.vmware.vim.srs.impl.TopNFilter;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class VcDataRetriever implements HistoricDataRetriever, RealtimeDataRetriever {

   private final static Logger logger = Logger.getLogger(VcDataRetriever.class);

   private final ServiceConnection vcConnection;
   private final StatsDefinition statsDefnition;

   private final PerformanceManager perfManager;

   private final TopNFilter<StatSeriesMetric> topNFilter;

   public VcDataRetriever(ServiceConnection connection, TopNFilter<StatSeriesMetric> filter, StatsDefinition statsDefnition) {
      this.perfManager = (PerformanceManager) (Object) connection.getServiceContent().getPerfManager();
      this.vcConnection = connection;
      this.topNFilter = filter;
      this.statsDefnition = statsDefnition;
   }

   @Override
   public List<StatSeriesMetric> getHistorical(List<ManagedObjectReference> managedObjectRefs,
         List<? extends VcMetricDescriptor> metricDescriptors, Date startTime, Date endTime) throws DataSourceTimeOutException, ReportException {
      assert metricDescriptors != null;
      assert managedObjectRefs != null;
      assert startTime != null;
      assert endTime != null;

      return getData(managedObjectRefs, metricDescriptors, startTime, endTime);
   }

   @Override
   public List<StatSeriesMetric> getTopnConsumers(List<ManagedObjectReference> managedObjectRefs,
         VcMetricDescriptor metric, Date startTime, Date endTime, int topNEntities) throws DataSourceTimeOutException, ReportException {
      assert metric != null;
      assert managedObjectRefs != null;
      assert startTime != null;
      assert endTime != null;
      assert topNEntities != 0;

      // The one descriptor is wrapped in a list so the historical path is reused as is; the filter
      // then cuts that list down to topNEntities metrics.
      final List<StatSeriesMetric> metricData = getHistorical(managedObjectRefs, Collections.singletonList(metric),
            startTime, endTime);

      return topNFilter.filter(metricData, topNEntities);
   }

   @Override
   public List<StatSeriesMetric> getRealtime(List<ManagedObjectReference> managedObjectRefs,
         List<? extends VcMetricDescriptor> metricDescriptors, Date startTime) throws ReportException {
      assert metricDescriptors != null;
      assert managedObjectRefs != null;
      assert startTime != null;

      // A null end time is how getData and the bridge tell a real-time query from a historical
      // one.
      return getData(managedObjectRefs, metricDescriptors, startTime, null);
   }

   @Override
   public List<StatSeriesMetric> getTopnConsumers(List<ManagedObjectReference> managedObjectRefs,
         VcMetricDescriptor metric, Date startTime,
         int topNEntities) throws DataSourceTimeOutException, ReportException {
      assert metric != null;
      assert managedObjectRefs != null;
      assert startTime != null;
      assert topNEntities != 0;

      // Same pattern as the historical top-N query, but over the real-time path with no end time.
      final List<StatSeriesMetric> stats = getRealtime(managedObjectRefs, Collections.singletonList(metric), startTime);
      return topNFilter.filter(stats, topNEntities);
   }

   // endTime is null for real-time queries
   private List<StatSeriesMetric> getData(List<ManagedObjectReference> managedObjectRefs,
         List<? extends VcMetricDescriptor> metricDescriptors,
         Date startTime, Date endTime) throws DataSourceTimeOutException, ReportException {

      // No descriptors means nothing to query, so no remote call is made and an immutable empty
      // list comes back.
      if (EmptyUtil.isEmpty(metricDescriptors)) {
         return Collections.emptyList();
      }

      // The bridge keeps the entity references and descriptors, so the same instance must be used
      // both to build the specs and to convert the raw data back.
      final VimToReportApiBridge converter = new VimToReportApiBridge(managedObjectRefs, metricDescriptors, statsDefnition);
      final PerfQuerySpec[] querySpecs = converter.reportQueryToPerfQuerySpec(startTime, endTime);

      final PerfEntityMetricBase[] rawStatsData = queryPerfManager(querySpecs);

      return converter.rawStatsDataToStatMetrics(rawStatsData);
   }

   private PerfEntityMetricBase[] queryPerfManager(PerfQuerySpec[] querySpecs) throws DataSourceTimeOutException, ReportException {
      assert querySpecs != null;

      PerfEntityMetricBase[] rawStatsData = null;
      try {
         // Sits inside the try so a RuntimeFault from the provider summary query is handled like
         // one from queryPerf: logged, with an empty result.
         fixIntervalIds(querySpecs);
         rawStatsData = perfManager.queryPerf(querySpecs);
      } catch (RuntimeFault ex) {
         logger.error("Error while extracting stats data from VC Performance Manager "
               + "(details: " + ex.getMessage() + "). So default to empty result. It might happen "
               + "that underlying ESX does not support any of the specified metrics.", ex);
      } catch (UnknownRemoteException ex) {
         // Both branches throw the same exception type; the cause check only picks the message.
         if (ex.getCause() instanceof SocketTimeoutException) {
            throw new DataSourceTimeOutException("The VC did not respond in the expected time frame", ex);
         }
         throw new DataSourceTimeOutException("Unexpected remote error", ex);
      }

      // Null here after a caught RuntimeFault or a null reply, and it becomes an empty array so
      // the converter always gets an array.
      if (rawStatsData == null) {
         rawStatsData = new PerfEntityMetric[0];
      }
      return rawStatsData;
   }

   /**
    * Rewrites each real-time spec's interval id in place before the performance query is sent.
    */
   private void fixIntervalIds(PerfQuerySpec[] querySpecs) throws RuntimeFault {
      for (final PerfQuerySpec querySpec : querySpecs) {
         // Historical specs carry an end time and keep their own interval id.
         if (querySpec.getEndTime() != null) {
            continue;
         }
         // The spec's entity reference is turned into a managed object through the connection
         // before asking for its provider summary.
         final Integer refreshRate = perfManager.queryPerfProviderSummary(
               vcConnection.getManagedObject(querySpec.getEntity())).getRefreshRate();

         // The spec keeps its own interval id unless the provider reports a positive refresh rate.
         // One summary query is made per real-time spec.
         if (refreshRate != null && refreshRate > 0) {
            // For example, a reported refresh rate of 20 makes the interval id 20; a null or zero
            // rate leaves the spec's own id in place.
            querySpec.setIntervalId(refreshRate);
         }
      }
   }
}

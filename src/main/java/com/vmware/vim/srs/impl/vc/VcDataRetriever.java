package com.vmware.vim.srs.impl.vc;

import com.vmware.core.RuntimeFault;
import com.vmware.core.UnknownRemoteException;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.PerfEntityMetric;
import com.vmware.vim.PerfEntityMetricBase;
import com.vmware.vim.PerfQuerySpec;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.managedobject.PerformanceManager;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.DataSourceTimeOutException;
import com.vmware.vim.srs.QuerySizeException;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.impl.HistoricDataRetriever;
import com.vmware.vim.srs.impl.LatestDataRetriever;
import com.vmware.vim.srs.impl.RealtimeDataRetriever;
import com.vmware.vim.srs.impl.TopNFilter;
import com.vmware.vim.srs.impl.TopNFilterByMo;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Retrieves stats data from VC.
 */
public class VcDataRetriever implements HistoricDataRetriever, RealtimeDataRetriever, LatestDataRetriever {

   /**
    * Turns a report query into the binding API's performance queries, and their results into
    * report metrics of type T.
    */
   public interface ApiBridge<T extends StatMetric> {

      /** The format of the results asked for: {@code normal} or {@code csv}. */
      void setFormat(String format);

      com.vmware.vim.binding.vim.PerformanceManager.QuerySpec[] reportQueryToPerfQuerySpec();

      List<T> rawStatsDataToStatMetrics(com.vmware.vim.binding.vim.PerformanceManager.EntityMetricBase[] baseMetrics)
            throws ReportException;
   }

   private static final Logger logger = Logger.getLogger(VcDataRetriever.class);
   private final   PerformanceManager            perfManager;
   private final   ServiceConnection vcConnection;
   private final   StatsDefinition               statsDefnition;
   private final   TopNFilter<StatSeriesMetric>  topNFilter;

   public VcDataRetriever(ServiceConnection connection,
                          TopNFilter<StatSeriesMetric> topNFilter,
                          StatsDefinition statsDefnition) {
      // The PerformanceManager is looked up once here and reused for every query.
      this.perfManager = ((PerformanceManager)connection.getServiceContent().getPerfManager());
      this.vcConnection = connection;
      this.topNFilter = topNFilter;
      this.statsDefnition = statsDefnition;
      this.vimClient = null;
   }

   /** The binding API's connection of the newer constructor (null for the older one). */
   private final VimClient vimClient;

   /**
    * Retrieves through the binding API's performance manager; this one also answers the latest
    * samples.
    */
   public VcDataRetriever(VimClient vimClient,
                          TopNFilter<StatSeriesMetric> topNFilter,
                          StatsDefinition statsDefnition) {
      this.perfManager = null;
      this.vcConnection = null;
      this.vimClient = vimClient;
      this.topNFilter = topNFilter;
      this.statsDefnition = statsDefnition;
   }

   @Override
   public List<StatSeriesMetric> getHistorical(List<ManagedObjectReference> moReferences,
                                               List<? extends VcMetricDescriptor> metricDescriptors,
                                               Date startDate, Date endDate)
                                                  throws DataSourceTimeOutException,
                                                         ReportException {
      assert(metricDescriptors != null);
      assert(moReferences != null);
      assert(startDate != null);
      assert(endDate != null);
      return getData(moReferences, metricDescriptors, startDate, endDate);
   }

   @Override
   public List<StatSeriesMetric> getTopnConsumers(List<ManagedObjectReference> moReferences,
                                                  VcMetricDescriptor metricDescriptor,
                                                  Date startDate, Date endDate, int topN)
                                                     throws DataSourceTimeOutException,
                                                            ReportException {
      assert(metricDescriptor != null);
      assert(moReferences != null);
      assert(startDate != null);
      assert(endDate != null);
      // Unlike the SQL path, ranking happens in memory. The full history of every given entity is
      // fetched first, then topNFilter keeps topN of them.
      assert(topN != 0);
      List<StatSeriesMetric> statMetrics =
         getHistorical(
                  moReferences, Collections.singletonList(metricDescriptor), startDate, endDate);
      return topNFilter.filter(statMetrics, topN);
   }

   @Override
   public List<StatSeriesMetric> getRealtime(List<ManagedObjectReference> moReferences,
                                             List<? extends VcMetricDescriptor> metricDescriptors,
                                             Date creationDate)
                                                throws ReportException {
      assert(metricDescriptors != null);
      assert(moReferences != null);
      assert(creationDate != null);
      // Realtime queries pass a null end date, so the bridge leaves each spec's end time null.
      return getData(moReferences, metricDescriptors, creationDate, null);
   }

   @Override
   public List<StatSeriesMetric> getTopnConsumers(List<ManagedObjectReference> mos,
                                                  VcMetricDescriptor metricDescriptor,
                                                  Date creationDate, int topN)
                                                     throws DataSourceTimeOutException,
                                                            ReportException {
      assert(metricDescriptor != null);
      assert(mos != null);
      assert(creationDate != null);
      assert(topN != 0);
      List<StatSeriesMetric> statMetrics =
         getRealtime(mos, Collections.singletonList(metricDescriptor), creationDate);
      return topNFilter.filter(statMetrics, topN);
   }

   private List<StatSeriesMetric> getData(List<ManagedObjectReference> moReferences,
                                          List<? extends VcMetricDescriptor> metricDescriptors,
                                          Date startDate,
                                          Date endDate)
                                             throws DataSourceTimeOutException,
                                                    ReportException {
      // This check is needed because VimToReportApiBridge asserts a non-empty descriptor list.
      if (EmptyUtil.isEmpty(metricDescriptors)) {
         // Nothing to query, so return an empty result.
         return Collections.emptyList();
      } else if (vimClient != null) {
         return query(new VimToHistoricReportApiBridge(toProperties(moReferences), metricDescriptors,
                                                       statsDefnition, startDate, endDate));
      } else {
         VimToReportApiBridge meta = new VimToReportApiBridge(
               moReferences, metricDescriptors, statsDefnition);
         PerfQuerySpec[] querySpecs = meta.reportQueryToPerfQuerySpec(startDate, endDate);
         PerfEntityMetricBase[] perfStatsData = queryPerfManager(querySpecs);
         return meta.rawStatsDataToStatMetrics(perfStatsData);
      }
   }

   private PerfEntityMetricBase[] queryPerfManager(PerfQuerySpec[] querySpecs)
                                                      throws DataSourceTimeOutException,
                                                             ReportException {
      assert(querySpecs != null);
      PerfEntityMetricBase[] result = null;
      try {
         // Interval ids are rewritten before every query. A RuntimeFault thrown while reading
         // provider summaries is handled below like a query fault.
         fixIntervalIds(querySpecs);
         result = perfManager.queryPerf(querySpecs);
      } catch (RuntimeFault fault) {
         String errorMessage = fault.getMessage();
         // An oversized query is recognised only by the fault message containing "querySpec.size".
         // Any other RuntimeFault is logged and yields an empty result instead of failing the
         // report.
         if (errorMessage != null && errorMessage.contains("querySpec.size")) {
            logger.error("Query was stopped from the vCenter Server, " +
                  "because the query size was too large.");
            throw new QuerySizeException(fault);
         } else {
            logger.error("Error while extracting stats data from VC Performance Manager" +
                         " (details: " + fault.getMessage() + "). So default to empty result." +
                         " It might happen that underlying ESX does not support any of the " +
                         "specified metrics.", fault);
         }
      } catch (UnknownRemoteException e) {
         // Both branches throw DataSourceTimeOutException. Only the message separates a socket
         // timeout from other remote errors.
         if (e.getCause() instanceof SocketTimeoutException) {
             throw new DataSourceTimeOutException("The VC did not respond in the expected time frame", e);
         } else {
             throw new DataSourceTimeOutException("Unexpected remote error", e);
         }
      }
      // result is also null after a logged fault, which is why this covers more than a null return
      // from queryPerf.
      if (result == null) {
         // Return an empty array so callers need not test for null
         result = new PerfEntityMetric[0];
      }

      return result;
   }

   /**
    * Sets each real-time spec's interval id to its entity's provider refresh rate. A null or
    * non-positive rate leaves the interval id unchanged. This costs one summary call per real-time
    * entity before queryPerf runs: 10 entities mean 10 extra calls.
    */
   private void fixIntervalIds(PerfQuerySpec[] querySpecs) throws RuntimeFault {
      for (PerfQuerySpec querySpec : querySpecs) {
         // Historical specs carry an end time and keep their own interval id.
         if (querySpec.getEndTime() != null) {
            continue;
         }
         Integer refreshRate = perfManager.queryPerfProviderSummary(
               vcConnection.getManagedObject(querySpec.getEntity())).getRefreshRate();
         if (refreshRate != null && refreshRate.intValue() > 0) {
            querySpec.setIntervalId(refreshRate);
         }
      }
   }


   @Override
   public List<StatSampleMetric> getLatest(List<ManagedObjectReference> moReferences,
                                           List<? extends VcMetricDescriptor> metricDescriptors)
                                              throws DataSourceTimeOutException, ReportException {
      if (EmptyUtil.isEmpty(metricDescriptors) || EmptyUtil.isEmpty(moReferences)) {
         return Collections.emptyList();
      }
      if (vimClient == null) {
         throw new ReportException("The latest samples are read through the binding API's connection only");
      }
      return query(new VimToLatestReportApiBridge(toProperties(moReferences), metricDescriptors, statsDefnition, 0));
   }

   @Override
   public List<StatSampleMetric> getTopnConsumers(List<ManagedObjectReference> moReferences,
                                                  VcMetricDescriptor metricDescriptor,
                                                  int topN)
                                                     throws DataSourceTimeOutException, ReportException {
      assert(topN != 0);
      List<StatSampleMetric> statMetrics = getLatest(moReferences, Collections.singletonList(metricDescriptor));
      return new TopNFilterByMo<StatSampleMetric>().filter(statMetrics, topN);
   }

   private static List<ManagedEntityProperties> toProperties(List<ManagedObjectReference> moReferences) {
      List<ManagedEntityProperties> result = new ArrayList<ManagedEntityProperties>(moReferences.size());
      for (ManagedObjectReference moRef : moReferences) {
         result.add(new ManagedEntityProperties(
               new com.vmware.vim.binding.evdatix.ManagedObjectReference(moRef.getType(), moRef.get_value())));
      }
      return result;
   }

   /**
    * Runs the bridge's queries on the binding API's performance manager, with the same handling of
    * faults as the older path.
    */
   private <T extends StatMetric> List<T> query(ApiBridge<T> bridge) throws DataSourceTimeOutException, ReportException {
      com.vmware.vim.binding.vim.PerformanceManager manager = vimClient.getPerformanceManager();
      com.vmware.vim.binding.vim.PerformanceManager.QuerySpec[] querySpecs = bridge.reportQueryToPerfQuerySpec();
      com.vmware.vim.binding.vim.PerformanceManager.EntityMetricBase[] result = null;
      try {
         for (com.vmware.vim.binding.vim.PerformanceManager.QuerySpec querySpec : querySpecs) {
            // A real-time spec (a start and no end) asks at the entity's refresh rate.
            if (querySpec.getStartTime() != null && querySpec.getEndTime() == null) {
               Integer refreshRate = manager.queryProviderSummary(querySpec.getEntity()).getRefreshRate();
               if (refreshRate != null && refreshRate.intValue() > 0) {
                  querySpec.setIntervalId(refreshRate);
               }
            }
         }
         result = manager.queryStats(querySpecs);
      } catch (com.vmware.vim.binding.evdatix.RuntimeFault fault) {
         String errorMessage = fault.getMessage();
         if (errorMessage != null && errorMessage.contains("querySpec.size")) {
            logger.error("Query was stopped from the vCenter Server, because the query size was too large.");
            throw new QuerySizeException(fault);
         }
         logger.error("Error while extracting stats data from VC Performance Manager (details: " + errorMessage
                      + "). So default to empty result.", fault);
      } catch (com.vmware.vim.vmomi.client.exception.ConnectionException e) {
         if (e.getCause() instanceof SocketTimeoutException) {
            throw new DataSourceTimeOutException("The VC did not respond in the expected time frame", e);
         }
         throw new DataSourceTimeOutException("Unexpected remote error", e);
      }
      if (result == null) {
         result = new com.vmware.vim.binding.vim.PerformanceManager.EntityMetricBase[0];
      }
      return bridge.rawStatsDataToStatMetrics(result);
   }
}

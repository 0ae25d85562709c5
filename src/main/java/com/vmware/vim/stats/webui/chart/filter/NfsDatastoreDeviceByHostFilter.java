package com.vmware.vim.stats.webui.chart.filter;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.srs.impl.TopNFilter;
import com.vmware.vim.srs.impl.TopNFilterByMo;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.StatsReportVisitor;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.stats.webui.chart.DefaultChartContext;
import com.vmware.vim.stats.webui.chart.ReportTransformer;
import com.vmware.vim.stats.webui.util.JspHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *
 * This is a {@link ReportTransformer} implementation. It transforms statistics report when
 * there is a NFS datastore with multiple volumes. Only the metrics without a device and the
 * metrics of the volume of the datastore are kept, so only the performance of the NFS datastore
 * is shown on the chart.
 */
public class NfsDatastoreDeviceByHostFilter extends DefaultChartContext implements
   ReportTransformer<StatsReport<?>>, StatsReportVisitor {

   /**
    * Holds the output of the last visit. transform returns it right after accept, so every visit
    * method must assign it.
    */
   private StatsReport<?> transformedStatsReport;
   private static final Logger LOGGER = Logger.getLogger(NfsDatastoreDeviceByHostFilter.class);

   /**
    *
    * @param statsReport
    * @return {@link StatsReport}
    *
    * This method transforms the report by letting this visitor filter its metrics
    */
   @Override
   public StatsReport<?> transform(StatsReport<?> statsReport) {
      // A null report or one with no data is returned unchanged, without visiting.
      if (statsReport == null || EmptyUtil.isEmpty(statsReport.getData())) {
         return statsReport;
      }
      statsReport.accept(this);
      return transformedStatsReport;
   }

   /**
    * For single point reports, we need to return the top N devices sorted by the highest value.
    */
   @Override
   public void visit(SinglePointReport statsReport) {
      // Assigned first so the input report is the result until the filtered report replaces it.
      transformedStatsReport = statsReport;

      List<StatSampleMetric> statSampleMetrics = statsReport.getData();

      // Filter per VM and return the top N VM devices with the highest value
      TopNFilterByMo topNFilter = new TopNFilterByMo();
      List<StatSampleMetric> resultList = topNFilter.filter(statSampleMetrics, JspHelper.getTopN());
      transformedStatsReport = new SinglePointReport(statsReport.getQuery(), resultList);
   }

   /**
    * For multiple points reports, we do this:
    * <ol>
    * <li>Iterate over the returned metric series.</li>
    * <li>Keep the metric series without a device.</li>
    * <li>Keep the metric series whose device is the volume uuid of the Datastore entity.</li>
    * <li>Filter the report to get the top N series with the highest value.</li>
    * </ol>
    */
   @Override
   public void visit(MultiplePointsReport statsReport) {
      // Assigned first so the input report is the result until the filtered report replaces it.
      transformedStatsReport = statsReport;

      // If the url lookup fails, the url is null and the uuid is "". Then only device-less metrics
      // are kept, because empty devices are handled before the comparison.
      String entityDatastoreUuid = getDatastoreVolumeUuid(getDatastoreUrl(statsReport.getQuery().getManagedEntityProperties().getManagedObjectReference()));

      List<StatSeriesMetric> datastoreUuidMetrics = new ArrayList<StatSeriesMetric>();
      for (StatSeriesMetric statMetric : statsReport.getData())
      {
         String device = statMetric.getDevice();
         // Metrics without a device are always kept.
         if (device == null || (device != null && device.length() == 0)) {
           datastoreUuidMetrics.add(statMetric);
           continue;
         }

         /*
          * The device is either a host or a datastore volume uuid; only the volume of this
          * datastore is kept.
          */

         if (entityDatastoreUuid.equalsIgnoreCase(device)) {
            datastoreUuidMetrics.add(statMetric);
         }
      }
      // filter per VM and return the top N VM devices with the highest value
      TopNFilterByMo topNFilter = new TopNFilterByMo();
      // Keeps at most JspHelper.getTopN() series.
      List<StatSeriesMetric> datastoreUuidMetricsSorted = topNFilter.filter(datastoreUuidMetrics, JspHelper.getTopN());
      transformedStatsReport = new MultiplePointsReport(statsReport.getQuery(), datastoreUuidMetricsSorted);
   }

   /** Get the uuid of the volume from the datastore url
    *
    * @param datastoreUrl  datastore url from host
    * @return uuid of the datastore volume
    */
   private String getDatastoreVolumeUuid(String datastoreUrl) {
      // Takes the last path segment. For "/vmfs/volumes/uuid1/", split drops the trailing empty
      // string, giving "uuid1". A null url or "/" yields "".
      String datastoreName = "";
      if (datastoreUrl != null) {
         String[] tokens = datastoreUrl.split("/");
         if (tokens.length > 0) {
            datastoreName = tokens[tokens.length - 1];
         }
      }
      return datastoreName;
   }

   /**
    * Get the datastore url of the Datastore entity.
    *
    * @param managedObjectReference  the {@link ManagedObjectReference} for the Datastore entity
    * @return  url of the datastore
    */
   private String getDatastoreUrl(ManagedObjectReference managedObjectReference) {
      ResourceModelClient resourceModelClient = getResourceModelClient();
      String datastoreUrl = null;
      try {
         // A null property value makes toString throw. That exception is caught with any other
         // one, and null is returned.
         datastoreUrl = resourceModelClient.retrieveSinglePropertyOfEntity(managedObjectReference, "Datastore/info/url").toString();
      } catch (Exception e) {
         LOGGER.error(e);
      }
      return datastoreUrl;
   }
}

package com.vmware.vim.stats.webui.chart;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.srs.impl.DeviceTopNFilterByMo;
import com.vmware.vim.srs.impl.TopNFilter;
import com.vmware.vim.srs.impl.TopNFilterByMo;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.StatsReportVisitor;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.stats.webui.util.JspHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This is a {@link ReportTransformer} implementation. It manipulates the statistics report. Its
 * input will be all statistics of datastore devices in a Storage POD and its output will be the
 * contributing datastore statistic with the highest value for each datastore.
 * 
 */
public class StatsReportStoragePodDeviceFilter extends DefaultChartContext implements
      ReportTransformer<StatsReport<?>>, StatsReportVisitor {
   /**
    * Holds the output of the last visit. transform returns it right after accept, so every visit
    * method must assign it.
    */
   private StatsReport<?> transformedStatsReport;
   private static final Logger logger =
         Logger.getLogger(StatsReportStoragePodDeviceFilter.class);

   /**
    * @param statsReport
    * @return {@link StatsReport}
    * 
    *         This method transforms the report to return the datastore devices in their respective
    *         datastore with the max value aggregation
    */
   @Override
   public StatsReport<?> transform(StatsReport<?> statsReport) {
      // A null report or one with no data is returned unchanged, without visiting.
      if (statsReport == null || EmptyUtil.isEmpty(statsReport.getData())) {
         return statsReport;
      }
      statsReport.accept(this);
      return (StatsReport<?>) transformedStatsReport;
   }

   @Override
   public void visit(SinglePointReport r) {
      // Assigned first so the input report is the result until the filtered report replaces it.
      transformedStatsReport = r;

      List<StatSampleMetric> statSampleMetrics = r.getData();

      // filter per VM and return the top N VM devices with the highest value
      TopNFilterByMo topNFilter = new TopNFilterByMo();
      // Keeps at most JspHelper.getTopN() metrics, grouped per managed object.
      List<StatSampleMetric> resultList =
            topNFilter.filter(statSampleMetrics, JspHelper.getTopN());
      transformedStatsReport = new SinglePointReport(r.getQuery(), resultList);
   }

   @Override
   public void visit(MultiplePointsReport r) {
      // Assigned first so that the early return below leaves the unfiltered input report as the
      // result.
      transformedStatsReport = r;
      DeviceTopNFilterByMo deviceFilter = new DeviceTopNFilterByMo();

      // Filter the report to get all the devices sorted by value
      List<StatSeriesMetric> statMetrics =
            deviceFilter.filter(r.getData(), JspHelper.getTopN());

      ManagedEntityProperties mo = r.getQuery().getManagedEntityProperties();
      assert (mo != null);
      // getChildDatastoreInfos logs and swallows query failures, so an empty list means either no
      // child datastores or a failed query.
      List<StructValue> datastoreInfos = getChildDatastoreInfos(mo);
      if (datastoreInfos.size() == 0) {
         logger.error("Some error occurred while retrieving child datastore infos from Data Service.");
         return;
      }

      List<StatSeriesMetric> filteredSortedList = new ArrayList<StatSeriesMetric>();
      // For each datastore, every metric that belongs to it is relabelled with the datastore name,
      // and only its highest series is kept.
      for (StructValue dsInfo : datastoreInfos) {
         DataValue nameField = dsInfo.getField("name");
         String name = null;
         if (nameField != null) {
            name = nameField.toString();
         } else {
            logger.error("Couldn't extract datastore name from datastore info.");
            // A datastore without a name contributes no entry to the result.
            continue;
         }
         String datastoreVolumeUuid = StatsReportDatastoreDeviceFilter.getDatastoreVolumeUuid(
               dsInfo);
         ListValue extents = null;
         // For non-VMFS datastores, extents stays null and is passed as null to
         // isHostDeviceOnDatastore.
         if (("VmfsDatastoreInfo").equals(dsInfo.getName())) {
            StructValue vmfsValue = (StructValue) dsInfo.getField("vmfs");
            extents = (ListValue) vmfsValue.getField("extent");
         }

         // Modify the report to have name instead of uuid for the device so it can be filter by
         // StatSeries
         List<StatSeriesMetric> series = new ArrayList<StatSeriesMetric>();
         for (StatSeriesMetric statMetric : statMetrics) {
            ManagedEntityProperties dsMoInfo = statMetric.getManagedEntityProperties();
            // In case of device is null or is empty i.e. aggregation, then simply use name
            String device = statMetric.getDevice();
            // A null or empty device is an aggregate. It is kept under the datastore name without
            // the device checks below.
            if (device == null || (device != null && device.length() == 0)) {
               StatSeriesMetric newMetric =
                     new StatSeriesMetric(statMetric.getMetricDescriptor(), dsMoInfo, name,
                           statMetric.getSeries());
               series.add(newMetric);
               continue;
            }
            // Metrics whose device is not on this datastore are skipped for this datastore only.
            // Other datastores still see them.
            if (!StatsReportDatastoreDeviceFilter.isHostDeviceOnDatastore(device, extents,
                  datastoreVolumeUuid)) {
               continue;
            }
            if (StatsReportDatastoreDeviceFilter.isDatastoreUuidReference(device,
                  datastoreVolumeUuid)) {
               // If it is a datastore (i.e. there is no device reference for this datastore), then
               // check if it is done with uuid and replace it with the datastore name
               StatSeriesMetric newMetric =
                     new StatSeriesMetric(statMetric.getMetricDescriptor(), dsMoInfo, name,
                           statMetric.getSeries());
               series.add(newMetric);
               continue;
            }
            // Lets create a new metric with name instead of uuid
            StatSeriesMetric newMetric =
                  new StatSeriesMetric(statMetric.getMetricDescriptor(), dsMoInfo, name,
                        statMetric.getSeries());
            series.add(newMetric);
         }

         // Filter the report to get the max by datastore
         // We pass 1 as we want to just filter the datastore devices with the highest series
         TopNFilter topN = new TopNFilterByMo();
         // N = 1 keeps only the highest series, so each datastore adds at most one entry.
         List<StatSeriesMetric> topByMo = topN.filter(series, 1);
         if (topByMo.size() > 0) {
            // Add the datastore device with the max series
            filteredSortedList.add(topByMo.get(0));
         }
      }

      // Return the top N entries with the highest value
      TopNFilter topN = new TopNFilterByMo();
      // The final cut across datastores. With 5 datastores and a top N of 3, only the 3 highest
      // per-datastore series remain.
      filteredSortedList =
            topN.filter(filteredSortedList, JspHelper.getTopN());
      transformedStatsReport = new MultiplePointsReport(r.getQuery(), filteredSortedList);
   }

   /**
    * Returns the info struct of every datastore whose parent is the given storage pod. On any
    * query failure it logs and returns what was collected so far, possibly empty.
    */
   private List<StructValue> getChildDatastoreInfos(ManagedEntityProperties storagePodRef) {
      ResourceModelClient resourceModelClient = getResourceModelClient();
      List<StructValue> datastoreInfos = new ArrayList<StructValue>();
      ResourceModelTypes.QuerySpec querySpec =
            FilterHelper.getQueryFromFilter(FilterHelper.propEqualIdFilter("Datastore/parent",
                  FilterHelper.getTypedIDFromMeProps(storagePodRef)), new String[] {
                  "Datastore/info" });
      try {
         ResourceModelTypes.ResultSet resultSet =
               resourceModelClient.query(querySpec);
         for (ResourceModelTypes.ResourceItem ri : resultSet.getItems()) {
            List<ResourceModelTypes.PropertyValue> propertyValueList = ri.getPropertyValues();
            // Only "Datastore/info" is requested, so the first property value is that info. Items
            // without values are skipped.
            if (propertyValueList.size() > 0) {
               datastoreInfos.add((StructValue) (Object) propertyValueList.get(0).getValue());
            }
         }
      } catch (Exception e) {
         logger.error(e);
      }
      return datastoreInfos;
   }
}

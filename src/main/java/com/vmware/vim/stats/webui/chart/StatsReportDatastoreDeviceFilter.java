/*
 * Transforms a stats report by visiting it. A single-point report only goes through TopNFilterByMo
 * with JspHelper.getTopN(), while a multiple-point report is first filtered to the devices that
 * belong to the queried datastore. For that, it fetches the datastore info through the resource
 * model client inherited from DefaultChartContext, takes the volume UUID from the url and, for
 * VMFS, the extent disk names. It then keeps series with no device, series whose device matches an
 * extent disk, and series whose device equals the UUID, relabelled with the datastore name. Each
 * visit method leaves its result in an instance field, which transform returns right after accept.
 */
package com.vmware.vim.stats.webui.chart;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.util.EmptyUtil;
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
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *
 * It will map from uuid to datastore name and will filter only host devices
 * that are part of selected datastore.
 *
 */
public class StatsReportDatastoreDeviceFilter
extends DefaultChartContext
implements ReportTransformer<StatsReport<?>>, StatsReportVisitor {

   private static final Logger LOGGER = Logger.getLogger(StatsReportDatastoreDeviceFilter.class);

   private StatsReport<?> transformedStatsReport;

   /**
    * Takes the text after the last slash in the url field's string form. For example,
    * ".../volumes/abc/" gives "abc", because split drops trailing empty strings. It returns an
    * empty string when the info is null, the url is null or the url holds only slashes.
    */
   public static String getDatastoreVolumeUuid(StructValue datastoreInfo) {
      String datastoreVolumeUuid = "";
      if (datastoreInfo != null) {
         final DataValue dsUuid = datastoreInfo.getField("url");
         if (dsUuid == null) return datastoreVolumeUuid;

         String[] splitResult = dsUuid.toString().split("/");

         if (splitResult.length > 0) {
            datastoreVolumeUuid = splitResult[splitResult.length-1];
         }
      }
      return datastoreVolumeUuid;
   }

   /**
    * The comparison ignores case. datastoreUuid must not be null, while a null device simply gives
    * false.
    */
   public static boolean isDatastoreUuidReference(String datastoreDeviceUuid, String datastoreUuid) {
      return datastoreUuid.equalsIgnoreCase(datastoreDeviceUuid);
   }

   /**
    * True when the device is the datastore UUID itself or equals, ignoring case, the diskName of
    * any extent. With a null extent list only the UUID check applies, and each list element is
    * cast to StructValue.
    */
   public static boolean isHostDeviceOnDatastore(String datastoreDiskName, ListValue diskList, String datastoreUuid) {
      if (isDatastoreUuidReference(datastoreDiskName, datastoreUuid)) {
         return true;
      }

      if (diskList != null) {
         // match the device against the disk name of each extent
         for (Iterator<DataValue> iterator = diskList.iterator(); iterator.hasNext();) {
            final DataValue vmfsDataValue = iterator.next();
            StructValue vmfsDataStructValue = (StructValue)vmfsDataValue;

            final DataValue extentDiskName = vmfsDataStructValue.getField("diskName");

            if(extentDiskName != null &&
               extentDiskName.toString().
                  equalsIgnoreCase(
                     datastoreDiskName)) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public StatsReport<?> transform(StatsReport<?> statsReport) {
      // A null report, or one with empty data, is returned unchanged without being visited.
      if (statsReport != null && !EmptyUtil.isEmpty(statsReport.getData())) {
         statsReport.accept(this);
         return transformedStatsReport;
      }
      return statsReport;
   }

   public void visit(SinglePointReport singlePointReport) {
      transformedStatsReport = singlePointReport;

      List<StatSampleMetric> unfilteredMetrics = singlePointReport.getData();

      // Single-point data is not matched against the datastore; only the top-N filter is applied.
      TopNFilter singlePointReportFilter = new TopNFilterByMo();
      List<StatSampleMetric> filteredMetrics = singlePointReportFilter
         .filter(unfilteredMetrics, JspHelper.getTopN());

      transformedStatsReport = new SinglePointReport(singlePointReport.getQuery(), filteredMetrics);
   }

   public void visit(MultiplePointsReport multiplePointsReport) {
      // Set first, so an early return below yields the incoming report instead of a result left
      // over from an earlier call.
      transformedStatsReport = multiplePointsReport;

      ManagedEntityProperties datastoreProperties = multiplePointsReport.getQuery().getManagedEntityProperties();

      StructValue datastoreInfo = getDatastoreInfo(datastoreProperties);
      if (datastoreInfo == null) {
         LOGGER.error(
               "Data Service couldn't return datastore info.\n" +
               "Leaving report untransformed.");
         return;
      }

      final DataValue fetchedName = datastoreInfo.getField("name");
      // Prefers the name in the fetched info and falls back to the name in the query's entity
      // properties.
      final String datastoreName =
         (fetchedName != null) ?
            fetchedName.toString() : datastoreProperties.getName();

      final String datastoreUuid = getDatastoreVolumeUuid(datastoreInfo);
      final ListValue extents;
      // Only info named VmfsDatastoreInfo is read for extents. For any other kind, extents stays
      // null and matching relies on the UUID alone.
      if ("VmfsDatastoreInfo".equals(datastoreInfo.getName())) { // instanceof
         StructValue vmfsSv = (StructValue) datastoreInfo.getField("vmfs");
         extents = (ListValue) vmfsSv.getField("extent");
      } else {
         extents = null;
      }

      List<StatSeriesMetric> filteredMetrics = new ArrayList<StatSeriesMetric>();

      @SuppressWarnings("unchecked")
      List<StatSeriesMetric> unfilteredMetrics =
         multiplePointsReport.getData();

      for (StatSeriesMetric unfilteredMetric : unfilteredMetrics) {
         final String statDevice = unfilteredMetric.getDevice();
         // Series with a null or empty device are kept unchanged, since they cannot be matched to
         // a datastore device.
         if (statDevice == null ||
               ((statDevice != null) && (statDevice.length() == 0))) {
            filteredMetrics.add(unfilteredMetric);
            continue;
         }

         if (!isHostDeviceOnDatastore(statDevice, extents, datastoreUuid)) {
            continue;
         }

         // A device equal to the UUID is rebuilt with the datastore name as its device. For
         // example, device "ABC" with UUID "abc" gets the datastore's name, while extent-disk
         // matches are kept as they are.
         if (isDatastoreUuidReference(statDevice, datastoreUuid)) {
            filteredMetrics.add(new StatSeriesMetric(
               unfilteredMetric.getMetricDescriptor(),
               unfilteredMetric.getManagedEntityProperties(),
               datastoreName,
               unfilteredMetric.getSeries()));
         } else {
            filteredMetrics.add(unfilteredMetric);
            continue;
         }
      }

      // The top-N filter runs on the datastore-filtered list, so devices excluded above never take
      // a top-N slot.
      TopNFilter multiPointsReportFilter = new TopNFilterByMo();
      List<StatSeriesMetric> filteredMetrics2 = multiPointsReportFilter
         .filter(filteredMetrics, JspHelper.getTopN());

      transformedStatsReport = new MultiplePointsReport(
         multiplePointsReport.getQuery(), filteredMetrics2);
   }

   private StructValue getDatastoreInfo(ManagedEntityProperties datastoreProperties) {
      StructValue datastoreInfo = null;
      try {
         // Any failure here is caught and logged, and null is returned. That includes the
         // NullPointerException from an unset resource model client, a failed retrieval, and a
         // ClassCastException when the value is not a StructValue.
         DataValue di = getResourceModelClient().retrieveSinglePropertyOfEntity(
            datastoreProperties.getManagedObjectReference(), "Datastore/info");
         datastoreInfo = (StructValue)di;
      } catch (Exception e) {
         LOGGER.error(e);
      }
      return datastoreInfo;
   }
}

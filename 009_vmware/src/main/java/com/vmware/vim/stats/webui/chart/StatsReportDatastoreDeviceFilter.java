/*
 * Transforms a datastore's stats report by replacing each metric's managed object reference with
 * one fetched through ManagedObjectEnhancer, then keeping the top N by managed object. transform
 * dispatches through the report's accept to one of two visit methods, and each leaves its result
 * in transformedStatsReport. For multi-point reports it also loads the datastore itself and drops
 * per-device series whose device is neither the datastore's volume UUID nor one of its VMFS extent
 * disks. When the volume UUID matches, the device is shown as the datastore name. If fetching
 * objects fails, the report is returned unchanged.
 */
package com.vmware.vim.stats.webui.chart;

import com.vmware.vim.DatastoreInfo;
import com.vmware.vim.HostScsiDiskPartition;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.NasDatastoreInfo;
import com.vmware.vim.VmfsDatastoreInfo;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.ManagedObjectHelper;
import com.vmware.vim.managedobject.Datastore;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.impl.TopNFilter;
import com.vmware.vim.srs.impl.TopNFilterByMo;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.StatsReportVisitor;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.ManagedObjectEnhancer;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Filters an stats report for a datastore object to show only the disk partitions where the VM files are stored.
 * It also changes the vm, host and datacenter referenced from the datastore.
 */
public class StatsReportDatastoreDeviceFilter extends DefaultChartContext implements ReportTransformer<StatsReport<?>>, StatsReportVisitor {
   private static final Logger logger = Logger.getLogger(StatsReportDatastoreDeviceFilter.class);

   /**
    * Result of the last visit, read by transform right after accept; because it is instance state,
    * one instance must not run overlapping transform calls.
    */
   private StatsReport<?> transformedStatsReport;

   public StatsReportDatastoreDeviceFilter() {
   }

   /*
    * At the moment we don't care about passing parameters.
    */
   @Override
   public StatsReport<?> transform(StatsReport<?> report) {
      // A null report, or one with no data, is returned as it is, and no visitor runs.
      if (report == null || EmptyUtil.isEmpty(report.getData())) {
         return report;
      } else {
         report.accept(this);
         return transformedStatsReport;
      }
   }

   @SuppressWarnings("unchecked")
   public void visit(SinglePointReport report) {
      // Preset to the input, so any early return leaves transform with the unchanged report.
      transformedStatsReport = (StatsReport<StatSampleMetric>) report;
      ManagedObjectEnhancer managedObjectEnhancer = null;
      try {
         managedObjectEnhancer = enhanceMOs(report);
      } catch (Exception ex) {
         transformedStatsReport = (StatsReport<StatSampleMetric>) report;
         logger.error("Unable to enhance passed MOs. Return stats report untouched.", ex);
         return;
      }
      List<StatSampleMetric> transformedMetrics = new ArrayList<StatSampleMetric>(report.getData().size());
      for (StatSampleMetric statMetric : (List<StatSampleMetric>)report.getData()) {
         // Each sample is rebuilt with the fetched reference; device and sample stay unchanged,
         // and single-point reports get no device filtering.
         ManagedObjectReference transformedMoRef = managedObjectEnhancer.getEnhancedMO(statMetric.getManagedObjectReference());
         transformedMetrics.add(new StatSampleMetric(statMetric.getMetricDescriptor(), transformedMoRef, statMetric.getDevice(), statMetric.getSample()));
      }
      // The rebuilt metrics are cut to the count from JspHelper.getTopN(), as TopNFilterByMo
      // applies it.
      TopNFilter<StatSampleMetric> filter = new TopNFilterByMo();
      List<StatSampleMetric> filteredMetrics = filter.filter(transformedMetrics, JspHelper.getTopN());
      transformedStatsReport = (SinglePointReport)new SinglePointReport(report.getQuery(), filteredMetrics);
   }

   /*
    * If the metric device is a disk partition on the datastore, keep that metric,
    * else remove it from the report series list.
    */
   @SuppressWarnings("unchecked")
   public void visit(MultiplePointsReport report) {
      transformedStatsReport = (StatsReport<StatSeriesMetric>) report;
      ManagedObjectEnhancer managedObjectEnhancer = null;
      try {
         managedObjectEnhancer = enhanceMOs(report);
      } catch (Exception ex) {
         transformedStatsReport = (StatsReport<StatSeriesMetric>) report;
         logger.error("Unable to enhance passed MOs. Return stats report untouched.", ex);
         return;
      }

      // This is going to be a datastore, get the disk partitions
      ManagedObjectReference datastoreManagedObjectReference = report.getQuery().getManagedObjectReference();
      assert datastoreManagedObjectReference != null;

      Datastore datastore;
      try {
         // A separate enhancer fetches the datastore object itself, needed for its name and
         // DatastoreInfo.
         ManagedObjectEnhancer clusterEnhancer = new ManagedObjectEnhancer(getServiceConnection(), new ManagedObjectReference[] {datastoreManagedObjectReference});
         datastore = (Datastore) clusterEnhancer.getEnhancedMO(datastoreManagedObjectReference);
      } catch (Exception e) {
         logger.error("Unable to enhance datastore. "+e);
         // On failure, transformedStatsReport still holds the original report, so it is returned
         // unfiltered.
         return;
      }
      String datastoreName = ManagedObjectHelper.getManagedObjectName(datastore);
      DatastoreInfo dsInfo = datastore.getInfo();
      assert (dsInfo instanceof VmfsDatastoreInfo) || (dsInfo instanceof NasDatastoreInfo);
      String vmdkDatastoreVolumeUUID = getDatastoreVolumeUuid(dsInfo);

      HostScsiDiskPartition[] diskPartitions = null;
      // Only VMFS datastores have extents; for NAS, diskPartitions stays null, and only the volume
      // UUID can match.
      if (dsInfo instanceof VmfsDatastoreInfo) {
          diskPartitions = ((VmfsDatastoreInfo) dsInfo).getVmfs().getExtent();
      }

      // Keep the passed data series if it is on a disk partition otherwise remove it
      List<StatSeriesMetric> transformedMetrics = new ArrayList<StatSeriesMetric>(report.getData().size());
      for (StatSeriesMetric statMetric : (List<StatSeriesMetric>)report.getData()) {
         ManagedObjectReference transformedHostRef = managedObjectEnhancer.getEnhancedMO(statMetric.getManagedObjectReference());
         String metricDevice = statMetric.getDevice();
         // Taken together, this holds only for a non-null, non-empty device; metrics without a
         // device go to the else branch and are always kept.
         if (metricDevice != null && (metricDevice == null || metricDevice.length() != 0)) {
            // A per-device series that matches neither the UUID nor an extent disk is dropped from
            // the report.
            if (isHostDeviceOnDatastore(metricDevice, diskPartitions, vmdkDatastoreVolumeUUID)) {
               // The metric in the series is presented as the datastore volume UUID, since we now filtering by datastore
               // replace it with the datastore name in the metric object.
               if (isDatastoreUuidReference(metricDevice, vmdkDatastoreVolumeUUID)) {
                  transformedMetrics.add(new StatSeriesMetric(statMetric.getMetricDescriptor(), transformedHostRef, datastoreName, statMetric.getSeries()));
               } else {
                  transformedMetrics.add(new StatSeriesMetric(statMetric.getMetricDescriptor(), transformedHostRef, statMetric.getDevice(), statMetric.getSeries()));
               }
            }
         } else {
            transformedMetrics.add(new StatSeriesMetric(statMetric.getMetricDescriptor(), transformedHostRef, statMetric.getDevice(), statMetric.getSeries()));
         }
      }
      TopNFilter<StatSeriesMetric> filter = new TopNFilterByMo();
      List<StatSeriesMetric> filteredMetrics = filter.filter(transformedMetrics, JspHelper.getTopN());
      transformedStatsReport = (StatsReport<StatSeriesMetric>)new MultiplePointsReport(report.getQuery(), filteredMetrics);
   }

   private String getDatastoreVolumeUuid (DatastoreInfo dsInfo) {
       assert (dsInfo != null);
       // Stays "" when dsInfo is null, which no non-empty device equals.
       String vmdkDatastoreVolumeUUID = "";
       if (dsInfo != null) {
          String nasUrl = dsInfo.getUrl();
          String[] urlHandle = nasUrl.split("/");
          if (urlHandle.length > 0) {
             vmdkDatastoreVolumeUUID = urlHandle[urlHandle.length-1];
          }
       }
       return vmdkDatastoreVolumeUUID;
   }

   private boolean isDatastoreUuidReference (String metricDevice, String vmdkDatastoreVolumeUUID) {
       // Case-insensitive, and a null metricDevice yields false rather than an exception.
       return vmdkDatastoreVolumeUUID.equalsIgnoreCase(metricDevice);
   }

   private boolean isHostDeviceOnDatastore(String metricDevice, HostScsiDiskPartition[] diskPartitions, String vmdkDatastoreVolumeUUID) {
      if (isDatastoreUuidReference(metricDevice, vmdkDatastoreVolumeUUID))
          return true;

      if (diskPartitions != null) {
         for (int i=0; i < diskPartitions.length; i++) {
            HostScsiDiskPartition diskPartition = diskPartitions[i];
            // Disk names are compared case-insensitively, so "VMHBA1:0:0" matches an extent named
            // "vmhba1:0:0".
            if (diskPartition.getDiskName().equalsIgnoreCase(metricDevice))
               return true;
         }
      }
      return false;

   }

   @SuppressWarnings("unchecked")
   private ManagedObjectEnhancer enhanceMOs(StatsReport<?> report) throws Exception {
      // Collects one reference per metric, duplicates included, in report order; the enhancer
      // later maps each back to its fetched object.
      List<ManagedObjectReference> moRefs = new ArrayList<ManagedObjectReference>(report.getData().size());
      for (StatMetric statMetric : (List<StatMetric>)report.getData()) {
         moRefs.add(statMetric.getManagedObjectReference());
      }
      ServiceConnection serviceConnection = getServiceConnection();
      ManagedObjectEnhancer enhancer = new ManagedObjectEnhancer(serviceConnection, moRefs);
      return enhancer;
   }
}

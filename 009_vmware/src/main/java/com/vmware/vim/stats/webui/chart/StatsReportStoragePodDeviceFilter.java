package com.vmware.vim.stats.webui.chart;

import com.vmware.core.ManagedObject;
import com.vmware.vim.DatastoreInfo;
import com.vmware.vim.HostScsiDiskPartition;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.NasDatastoreInfo;
import com.vmware.vim.VmfsDatastoreInfo;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.ManagedObjectHelper;
import com.vmware.vim.managedobject.Datastore;
import com.vmware.vim.managedobject.ManagedEntity;
import com.vmware.vim.managedobject.StoragePod;
import com.vmware.vim.srs.impl.TopNFilter;
import com.vmware.vim.srs.impl.TopNFilterByDevice;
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
 * <code>StatsReportStoragePodDeviceFilter</code> enhance
 * and filter <code>StatsReport</code> for StoragePod chart.
 * 
 */
public class StatsReportStoragePodDeviceFilter extends DefaultChartContext implements ReportTransformer<StatsReport<?>>, StatsReportVisitor {
   private static final Logger logger = Logger.getLogger(StatsReportStoragePodDeviceFilter.class);

   private StatsReport<?> transformedStatsReport;
   
   public StatsReport<?> transform(StatsReport<?> statsReport) {
      if (statsReport == null || EmptyUtil.isEmpty(statsReport.getData())) {
         return statsReport;
      }
      
      statsReport.accept(this);
      return transformedStatsReport;
   }

   public void visit(SinglePointReport statsReport) {
      transformedStatsReport = statsReport;
      ManagedObjectEnhancer moEnhancer;
      try {
         moEnhancer = enhanceMOs(statsReport);
      } catch (Exception e) {
         transformedStatsReport = statsReport;
         logger.error("Unable to enhance passed MOs. Return stats report untouched.", e);
         return;
      }

      List<StatSampleMetric> statSampleMetrics = new ArrayList<StatSampleMetric>(statsReport.getData().size());
      for (StatSampleMetric statMetric : statsReport.getData()) {
         ManagedObjectReference enhancedMor = moEnhancer.getEnhancedMO(statMetric.getManagedObjectReference());
         StatSampleMetric enhancedStatSampleMetric = new StatSampleMetric(statMetric.getMetricDescriptor(), enhancedMor, statMetric.getDevice(), statMetric.getSample());
         statSampleMetrics.add(enhancedStatSampleMetric);
      }

      TopNFilter<StatSampleMetric> filter = new TopNFilterByMo<StatSampleMetric>();
      List<StatSampleMetric> topNSampleMetrics = filter.filter(statSampleMetrics, JspHelper.getTopN());

      SinglePointReport singlePointReport = new SinglePointReport(statsReport.getQuery(), topNSampleMetrics);
      transformedStatsReport = singlePointReport;
   }

   /**
    * For each datastore in the pod, keeps the single top series related to it, then applies top-N
    * across datastores by device.
    */
   public void visit(MultiplePointsReport statsReport) {
      // Set first so every early return below leaves the input report as the result.
      transformedStatsReport = statsReport;
      ManagedObjectEnhancer moEnhancer;
      try {
          moEnhancer = enhanceMOs(statsReport);
      } catch (Exception e) {
          transformedStatsReport = statsReport;
          logger.error("Unable to enhance passed MOs. Return stats report untouched.", e);
          return;
      }
      
      
      ManagedObjectReference pod = statsReport.getQuery().getManagedObjectReference();
      assert pod != null;
      
      // Failure here, including a cast error when the query does not name a StoragePod, returns
      // the input report.
      StoragePod enhancedStoragePod;
      try {
          ManagedObjectEnhancer podEnhancer = new ManagedObjectEnhancer(getServiceConnection(),
                                                                        new ManagedObjectReference[] {pod});
          enhancedStoragePod = (StoragePod) podEnhancer.getEnhancedMO(pod);
      } catch (Exception e) {
          logger.error("Unable to enhance storage pod. Attempting failover: " + e);
          return;
      }
      
      // Enhance all inner datastores in a single call
      ManagedEntity[] inners = enhancedStoragePod.getChildEntity();
      ManagedObject[] enhancedInners;
      
      try {
         ManagedObjectEnhancer innerEnhancer = new ManagedObjectEnhancer(getServiceConnection(), inners);
         enhancedInners = innerEnhancer.getEnhancedMOs();
      } catch (Exception e) {
         logger.error("Unable to enhance ther inner arrays. " + e);
         return;
      }
      
      // Receives at most one series per datastore.
      List<StatSeriesMetric> results = new ArrayList<StatSeriesMetric>(1);
      
      /*
       * For each inner datastore, we need to pick up the records from the main report object that is related to it in any way
       * and then filter that recordset for the top of the current datastore only
       */
      for (ManagedObject inner: enhancedInners) {
         Datastore datastoreInner = (Datastore) inner;
         DatastoreInfo datastoreInfo = datastoreInner.getInfo();
         
         String datastoreName = ManagedObjectHelper.getManagedObjectName(datastoreInner);
         
         // Only VMFS and NAS datastores are expected here
         assert datastoreInfo instanceof VmfsDatastoreInfo || datastoreInfo instanceof NasDatastoreInfo;
         
         // UUid is needed for disk matching
         String datastoreUUID = getDatastoreVolumUuid(datastoreInfo);
         
         // Extents are needed for disk matching
         HostScsiDiskPartition[] extents = null;
         
         // Only VMFS has extents. For NAS, extents stay null and only the volume UUID can match.
         if (datastoreInfo instanceof VmfsDatastoreInfo) {
            extents = ((VmfsDatastoreInfo) datastoreInfo).getVmfs().getExtent();
         }
         
         // Non-top-N-ned datastore records will be stored here
         List<StatSeriesMetric> nodeResult = new ArrayList<StatSeriesMetric>(statsReport.getData().size());
         
         // Each datastore scans the whole report, so one series may appear under several
         // datastores, each time with that datastore's name as device.
         for (StatSeriesMetric metric: statsReport.getData()) {
            ManagedObjectReference enhancedMor = moEnhancer.getEnhancedMO(metric.getManagedObjectReference());
            String deviceUUID = metric.getDevice();
            
            /**
             * An empty deviceUUID is a VM-level impact and is kept as is
             */
            if ((deviceUUID == null) || (deviceUUID != null && deviceUUID.length() == 0)) {
               // VM-level series are added for every datastore, relabelled with its name.
               nodeResult.add(new StatSeriesMetric(metric.getMetricDescriptor(), enhancedMor, datastoreName, metric.getSeries()));
               continue;
            }
            
            /**
             * For each non-empty deviceUUID, we need to try and find the device on this pod's member's extents
             */
            if (!isHostDeviceOnDatastore(deviceUUID, extents, datastoreUUID)) {
               // Device is not on this datastore ... skip
               continue;
            }
            
            /**
             * It IS the datastore's volume UUID: add it and keep scanning the series
             */
            if (isDatastoreUuidReference(deviceUUID, datastoreUUID)) {
               nodeResult.add(new StatSeriesMetric(metric.getMetricDescriptor(), enhancedMor, datastoreName, metric.getSeries()));
               // A series naming the volume UUID does not end the scan for this datastore, and
               // later series are still considered for it.
               continue;
            } else {
               /**
                * It IS a disk on this datastore... add it
                */
               nodeResult.add(new StatSeriesMetric(metric.getMetricDescriptor(), enhancedMor, datastoreName, metric.getSeries()));
            }
         }
         
         /**
          * Keep only the top entry for this datastore
          */
         TopNFilter<StatSeriesMetric> filter = new TopNFilterByMo<StatSeriesMetric>();
         // Top one per datastore, by managed object.
         nodeResult = filter.filter(nodeResult, 1);
         
         // Pick up the top option
         if (nodeResult.size() > 0) {
            results.add(nodeResult.get(0));
         }
      }
      
      /**
       * Run the results through the filter one last time!
       */
      TopNFilter<StatSeriesMetric> filter = new TopNFilterByDevice<StatSeriesMetric>();
      // Device now holds the datastore name, so this ranks across datastores.
      List<StatSeriesMetric> topNSeries = filter.filter(results, JspHelper.getTopN());

      MultiplePointsReport multipleReport = new MultiplePointsReport(statsReport.getQuery(), topNSeries);
      transformedStatsReport = multipleReport;
   }

   private String getDatastoreVolumUuid(DatastoreInfo datastoreInfo) {
      assert datastoreInfo != null;
      String uuid = "";

      if (datastoreInfo != null) {
         String url = datastoreInfo.getUrl();
         String[] parts = url.split("/");
         
         if (parts.length > 0) {
            uuid = parts[parts.length - 1];
         }
      }
      
      return uuid;
   }

   private boolean isDatastoreUuidReference(String statsDeviceReference, String datastoreUUID) {
      // Case-insensitive. An empty UUID matches only an empty device string.
      return datastoreUUID.equalsIgnoreCase(statsDeviceReference);
   }

   /**
    * True for the datastore's own volume UUID, or for a disk name equal (ignoring case) to one of
    * the VMFS extents.
    */
   private boolean isHostDeviceOnDatastore(String statsDeviceReference, HostScsiDiskPartition[] extents, String datastoreUUID) {
      /**
       * A direct volume UUID reference is always on the datastore we are analyzing.
       */
      if (isDatastoreUuidReference(statsDeviceReference, datastoreUUID)) {
         return true;
      }
      
      /**
       * Otherwise the reference is a disk name, which is matched against the VMFS extents.
       */
      if (extents == null) {
         return false;
      }
      
      for (int i = 0; i < extents.length; i++) {
         HostScsiDiskPartition extent = extents[i];
         
         if (extent.getDiskName().equalsIgnoreCase(statsDeviceReference)) {
            return true;
         }
      }
      
      return false;
   }
   
   private ManagedObjectEnhancer enhanceMOs(StatsReport<?> statsReport) throws Exception {
      List<ManagedObjectReference> mors = new ArrayList<ManagedObjectReference>(statsReport.getData().size());
      for (StatMetric metric : statsReport.getData()) {
         mors.add(metric.getManagedObjectReference());
      }

      return new ManagedObjectEnhancer(getServiceConnection(), mors); 
   }
}

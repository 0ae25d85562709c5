/*
 * Prepares a stats report for a per-VM disk chart of a storage pod. The report's metric references
 * are enhanced, and the report is then cut to the top-N limit from JspHelper.getTopN(). Series
 * reports also keep only disk series that lie on the pod's member datastores. For those, the query
 * object is fetched as a StoragePod and its children become the datastore list. buildLookupMap
 * then walks each VM's device tree, filling two instance maps keyed by VM and "scsi<bus>:<unit>".
 * Each device-level series is kept only if its key is found, and its device is renamed to the disk
 * label. Sample reports are only enhanced and trimmed.
 */
package com.vmware.vim.stats.webui.chart;

import com.vmware.core.ManagedObject;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VirtualController;
import com.vmware.vim.VirtualDevice;
import com.vmware.vim.VirtualDeviceBackingInfo;
import com.vmware.vim.VirtualDeviceFileBackingInfo;
import com.vmware.vim.VirtualDiskFlatVer1BackingInfo;
import com.vmware.vim.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim.VirtualDiskRawDiskMappingVer1BackingInfo;
import com.vmware.vim.VirtualDiskRawDiskVer2BackingInfo;
import com.vmware.vim.VirtualDiskSparseVer1BackingInfo;
import com.vmware.vim.VirtualDiskSparseVer2BackingInfo;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.managedobject.ManagedEntity;
import com.vmware.vim.managedobject.StoragePod;
import com.vmware.vim.managedobject.VirtualMachine;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.jfree.util.HashNMap;

/**
 * <code>StatsReportPodVMDiskDeviceFilter</code> enhance
 * and filter <code>StatsReport</code> for VMDisk Pod Impact chart.
 */
public class StatsReportPodVMDiskDeviceFilter extends DefaultChartContext implements ReportTransformer<StatsReport<?>>, StatsReportVisitor {
   private static final Logger logger = Logger.getLogger(StatsReportPodVMDiskDeviceFilter.class);
   /**
    * Holds, for each VM, the scsi keys of disks that sit on a pod member datastore; HashNMap
    * allows several values per key. It is filled by buildLookupMap and never cleared, so entries
    * from earlier reports on this instance remain.
    */
   private final HashNMap lookupMap = new HashNMap();
   /**
    * Maps the VM's string form joined to the scsi key onto the disk's label, which visit uses to
    * rename the device.
    */
   private final HashMap<String, String> deviceNameLookupMap = new HashMap<String, String>();
   
   /**
    * Takes the bus number, then the unit number: bus 0, unit 1 gives "scsi0:1", which is the form
    * a series device must have to find a match.
    */
   private static final String SCSI_DEV_STRING = "scsi%s:%s";

   private StatsReport<?> transformedStatsReport;
   
   public StatsReport<?> transform(StatsReport<?> statsReport) {
      if (statsReport == null || EmptyUtil.isEmpty(statsReport.getData())) {
         return statsReport;
      }
      
      statsReport.accept(this);
      return transformedStatsReport;
   }

   public void visit(SinglePointReport statsReport) {
      // Set before anything else, so the early return on failure yields the input report.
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

      // Samples get no disk filtering here; they are only trimmed by TopNFilterByMo to the limit
      // from JspHelper.getTopN().
      TopNFilter<StatSampleMetric> filter = new TopNFilterByMo<StatSampleMetric>();
      List<StatSampleMetric> topNSampleMetrics = filter.filter(statSampleMetrics, JspHelper.getTopN());

      SinglePointReport singlePointReport = new SinglePointReport(statsReport.getQuery(), topNSampleMetrics);
      transformedStatsReport = singlePointReport;
   }
   
   /**
    * Fills lookupMap and deviceNameLookupMap for the given VMs. Only disks whose backing file sits
    * on a datastore in datastoreList are recorded.
    */
   private void buildLookupMap(List<ManagedObjectReference> vmList, List<ManagedObjectReference> datastoreList) {
      ManagedObject[] enhancedVMs = null;
      try {
         // Requests only the config, hardware and device properties, which are all that the walk
         // below reads. If this fails, the maps get no new entries, and visit then drops every
         // device-level series whose key is missing.
         ManagedObjectEnhancer moEnhancer = new ManagedObjectEnhancer(getServiceConnection(),
                                                                      vmList,
                                                                      "config",
                                                                      "config/hardware",
                                                                      "config/hardware/device");
         enhancedVMs = moEnhancer.getEnhancedMOs();
      } catch (Exception e) {
         logger.error("Unable to enhance VMList. " + e);
         return;
      }
      
      for (int i = 0; i < enhancedVMs.length; i++) {
         // The cast requires every object in vmList to be a VirtualMachine; otherwise it throws
         // outside the try block above.
         assert enhancedVMs[i] instanceof VirtualMachine;
         VirtualMachine vm = (VirtualMachine) enhancedVMs[i];
         VirtualDevice[] devices = vm.getConfig().getHardware().getDevice();
         ArrayList<VirtualDevice> disks = new ArrayList<VirtualDevice>(1);
         HashMap<Integer, VirtualController> controllers = new HashMap<Integer, VirtualController>(1);
         
         // Controllers and disks can appear in any order in the device array, so disks are only
         // collected in this pass and are resolved against the controller map afterwards.
         for (int j = 0; j < devices.length; j++) {
            VirtualDevice device = devices[j];
            VirtualDeviceBackingInfo backing = device.getBacking();
            VirtualController ctl;

            if (device != null && device instanceof VirtualController) {
               ctl = (VirtualController)device;
               assert ctl instanceof VirtualController;
               controllers.put(ctl.getKey(), ctl);
            } else if (backing != null && (backing instanceof VirtualDiskFlatVer1BackingInfo ||
                                           backing instanceof VirtualDiskFlatVer2BackingInfo ||
                                           backing instanceof VirtualDiskRawDiskMappingVer1BackingInfo ||
                                           backing instanceof VirtualDiskRawDiskVer2BackingInfo ||
                                           backing instanceof VirtualDiskSparseVer1BackingInfo ||
                                           backing instanceof VirtualDiskSparseVer2BackingInfo)) {
               // Each accepted disk backing type is read through the common file backing to get
               // the datastore that holds the disk file.
               VirtualDeviceFileBackingInfo fileBacking = (VirtualDeviceFileBackingInfo) backing;
               ManagedObjectReference datastore = fileBacking.getDatastore();
               
               if (datastore != null) {
                  /* VMs may span across StoragePods, but we need to consider only the ones on pod level. */
                  if (datastoreList.contains(datastore)) {
                     // A VM can have disks outside the pod; those are never added, so their series
                     // later find no key.
                     disks.add(device);
                  }
               }
            }
         }
         
         // Create a lookup map from the information using the Map and the list
         Iterator<VirtualDevice> it = disks.iterator();
         while (it.hasNext()) {
            VirtualDevice disk = it.next();
            int unitNumber = disk.getUnitNumber();
            // A disk's controller key points to its controller's device key, which supplies the
            // bus number for the scsi key.
            VirtualController controller = controllers.get(disk.getControllerKey());
            int busNumber = controller.getBusNumber();
            String deviceLookupName = String.format(SCSI_DEV_STRING, new Object[] {busNumber, unitNumber});
            
            // Both maps are written with the same VM and key, so visit can first check membership
            // and then fetch the label.
            lookupMap.add(vm, deviceLookupName);
            String deviceName = disk.getDeviceInfo().getLabel();
            deviceNameLookupMap.put(vm + deviceLookupName, deviceName);
         }
      }
   }

   public void visit(MultiplePointsReport statsReport) {
      // Set first, so every early return below, including the pod failure path, hands back the
      // original report.
      transformedStatsReport = statsReport;
      ManagedObjectEnhancer moEnhancer;
      try {
          moEnhancer = enhanceMOs(statsReport);
      } catch (Exception e) {
          transformedStatsReport = statsReport;
          logger.error("Unable to enhance passed MOs. Return stats report untouched.", e);
          return;
      }
      
      
      // The query's managed object is treated as the storage pod; pod and datastoreMor hold the
      // same reference.
      ManagedObjectReference pod = statsReport.getQuery().getManagedObjectReference();
      assert pod != null;
      
      ManagedObjectReference datastoreMor = statsReport.getQuery().getManagedObjectReference();
      assert datastoreMor != null;
      
      StoragePod enhancedDatastore;
      try {
         ManagedObjectEnhancer datastoreEnhancer = new ManagedObjectEnhancer(getServiceConnection(),
                                                                             new ManagedObjectReference[] {datastoreMor});
         // If the query object is not a StoragePod, the cast throws ClassCastException, which this
         // catch handles like any other failure, leaving the report unchanged.
         enhancedDatastore = (StoragePod) datastoreEnhancer.getEnhancedMO(datastoreMor);
      } catch (Exception e) {
         logger.error("Unable to enhance datastore. Attempting failover: " + e);
         return;
      }
      
      ManagedEntity[] inners = enhancedDatastore.getChildEntity();
      List<ManagedObjectReference> datastores = new ArrayList<ManagedObjectReference>(inners.length);
      for (int i = 0; i < inners.length; i++) {
         datastores.add(inners[i]);
      }
      
      // Build the lookup Map
      buildLookupMap(getInnerMorefs(statsReport), datastores);

      List<StatSeriesMetric> statSeriesMetrics = new ArrayList<StatSeriesMetric>(statsReport.getData().size());
      for (StatSeriesMetric metric: statsReport.getData()) {
         ManagedObjectReference enhancedMor = moEnhancer.getEnhancedMO(metric.getManagedObjectReference());
         StatSeriesMetric enhancedStatSeriesMetric;
         // The condition reduces to "device is non-empty". Such a series survives only if its VM
         // has that scsi key, and its device is replaced by the disk label; for example, "scsi0:1"
         // becomes the label of the disk on bus 0, unit 1.
         if ((metric.getDevice() != null) && (metric.getDevice() == null || metric.getDevice().length() != 0)) {
            if (lookupMap.containsValue(enhancedMor, metric.getDevice())) {
               String devName = deviceNameLookupMap.get(enhancedMor + metric.getDevice());
               enhancedStatSeriesMetric = new StatSeriesMetric(metric.getMetricDescriptor(),
                                                               enhancedMor,
                                                               devName,
                                                               metric.getSeries());
               statSeriesMetrics.add(enhancedStatSeriesMetric);
            }
         } else {
            // Series with a null or empty device are VM-level and pass through with the device
            // unchanged.
            enhancedStatSeriesMetric = new StatSeriesMetric(metric.getMetricDescriptor(),
                                                            enhancedMor,
                                                            metric.getDevice(),
                                                            metric.getSeries());
            statSeriesMetrics.add(enhancedStatSeriesMetric);
         }
      }

      // Trimming runs after the disk filter, so dropped disks never take a top-N slot.
      TopNFilter<StatSeriesMetric> filter = new TopNFilterByMo<StatSeriesMetric>();
      List<StatSeriesMetric> topNSeries = filter.filter(statSeriesMetrics, JspHelper.getTopN());

      MultiplePointsReport multipleReport = new MultiplePointsReport(statsReport.getQuery(), topNSeries);
      transformedStatsReport = multipleReport;
   }

   /**
    * Collects one reference per metric in data order and enhances them all in a single
    * ManagedObjectEnhancer call; the visit methods catch any exception.
    */
   private ManagedObjectEnhancer enhanceMOs(StatsReport<?> statsReport) throws Exception {
      List<ManagedObjectReference> mors = new ArrayList<ManagedObjectReference>(statsReport.getData().size());
      for (StatMetric metric : statsReport.getData()) {
         mors.add(metric.getManagedObjectReference());
      }

      return new ManagedObjectEnhancer(getServiceConnection(), mors); 
   }

   /**
    * Collects the same references as enhanceMOs but returns them unenhanced, because
    * buildLookupMap runs its own enhancement with the hardware properties.
    */
   private List<ManagedObjectReference> getInnerMorefs(StatsReport<?> statsReport) {
      List<ManagedObjectReference> mors = new ArrayList<ManagedObjectReference>(statsReport.getData().size());
      for (StatMetric metric : statsReport.getData()) {
         mors.add(metric.getManagedObjectReference());
      }

      return mors;
   }
}

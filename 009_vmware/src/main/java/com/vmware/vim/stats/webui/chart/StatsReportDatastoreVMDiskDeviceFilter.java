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
import com.vmware.vim.managedobject.VirtualMachine;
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
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.jfree.util.HashNMap;

/**
 * Filters an stats report for a datastore object to show only the VMDKs that are both on the datastore and attached to a VM.
 * It also changes the vm, host and datacenter referenced from the datastore.
 */
public class StatsReportDatastoreVMDiskDeviceFilter extends DefaultChartContext implements ReportTransformer<StatsReport<?>>, StatsReportVisitor {
   private static final Logger logger = Logger.getLogger(StatsReportDatastoreVMDiskDeviceFilter.class);

   /**
    * Maps each VirtualMachine to the stats device names (scsiB:U) of its disks on the report's
    * datastore; one key can hold many values.
    */
   private final HashNMap lookupMap = new HashNMap();
   /**
    * Keyed by the VM's string form followed by the device name, e.g. "<vm>scsi0:1". Lookups must
    * build the key the same way, from an object with the same string form.
    */
   private final HashMap<String, String> deviceNameLookupMap = new HashMap<String, String>();

   /**
    * Bus number, then unit number: bus 0, unit 2 gives "scsi0:2".
    */
   private static final String SCSI_DEV_STRING = "scsi%s:%s";

   private StatsReport<?> transformedStatsReport;

   public StatsReportDatastoreVMDiskDeviceFilter() {
   }

   /*
    * At the moment we don't care about passing parameters.
    */
   @Override
   public StatsReport<?> transform(StatsReport<?> report) {
      if (report == null || EmptyUtil.isEmpty(report.getData())) {
         return report;
      } else {
         report.accept(this);
         return transformedStatsReport;
      }
   }

   @SuppressWarnings("unchecked")
   public void visit(SinglePointReport report) {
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
         ManagedObjectReference transformedMoRef = managedObjectEnhancer.getEnhancedMO(statMetric.getManagedObjectReference());
         transformedMetrics.add(new StatSampleMetric(statMetric.getMetricDescriptor(), transformedMoRef, statMetric.getDevice(), statMetric.getSample()));
      }
      TopNFilter<StatSampleMetric> filter = new TopNFilterByMo();
      List<StatSampleMetric> filteredMetrics = filter.filter(transformedMetrics, JspHelper.getTopN());
      transformedStatsReport = (SinglePointReport)new SinglePointReport(report.getQuery(), filteredMetrics);
   }

   private void buildLookupMap(List<ManagedObjectReference> vmRefs, ManagedObjectReference datastoreRef) {
       ManagedObject[] vmObjs = null;
       try {
          ServiceConnection serviceConnection = getServiceConnection();
          // Only the config, hardware and device properties are requested, which is all the loop
          // below reads.
          ManagedObjectEnhancer vmEnhancer = new ManagedObjectEnhancer(serviceConnection, vmRefs, "config", "config/hardware", "config/hardware/device");
          vmObjs = vmEnhancer.getEnhancedMOs();
       } catch (Exception e) {
          logger.error("Unable to enhance VMList. "+e);
          // On failure both maps stay as they are. Every per-device series without an entry is
          // then dropped, while device-less series are still kept.
          return;
       }

       for (int i=0; i < vmObjs.length; i++) {
          assert vmObjs[i] instanceof VirtualMachine;
          VirtualMachine curVirtualMachine = (VirtualMachine)vmObjs[i];
          VirtualDevice[] vds = curVirtualMachine.getConfig().getHardware().getDevice();
          ArrayList<VirtualDevice> vdsList = new ArrayList<VirtualDevice>(1);

          HashMap<Integer, VirtualController> controllerMap = new HashMap<Integer, VirtualController>(1);

          for (int j = 0; j < vds.length; j++) {
             VirtualDevice curVd = vds[j];
             // Null entries in the device array are skipped by both branches.
             VirtualDeviceBackingInfo vdbi = curVd != null ? curVd.getBacking() : null;
             if (curVd != null && curVd instanceof VirtualController) {
                 VirtualController vc = (VirtualController) curVd;
                 assert vc instanceof VirtualController;
                 // Controllers are gathered in the same pass. Disks are resolved only after the
                 // loop, so a controller listed after its disk is still found.
                 controllerMap.put(vc.getKey(), vc);
             } else if (vdbi != null && ((vdbi instanceof VirtualDiskFlatVer1BackingInfo) || (vdbi instanceof VirtualDiskFlatVer2BackingInfo) ||
                 (vdbi instanceof VirtualDiskRawDiskMappingVer1BackingInfo) || (vdbi instanceof VirtualDiskRawDiskVer2BackingInfo) ||
                 (vdbi instanceof VirtualDiskSparseVer1BackingInfo) || (vdbi instanceof VirtualDiskSparseVer2BackingInfo))) {
                // Only accepted disk backing types that are file backings carry a datastore. A disk counts
                // only if its datastore equals the report's datastore.
                VirtualDeviceFileBackingInfo vdfbi = vdbi instanceof VirtualDeviceFileBackingInfo ? (VirtualDeviceFileBackingInfo)vdbi : null;
                ManagedObjectReference vmdkDatastore = vdfbi != null ? vdfbi.getDatastore() : null;
                if (vmdkDatastore != null && vmdkDatastore.equals(datastoreRef)) {
                    vdsList.add(curVd);
                }
             }
          }
          // Now we have a list of vmdk devices in the datastore that are attached to the VM.
          for (VirtualDevice vmDk : vdsList) {
             int vmdkUnitNumber = vmDk.getUnitNumber();
             Integer controllerKey = vmDk.getControllerKey();
             // The bus number comes from the controller the disk is attached to, looked up by its
             // controller key.
             VirtualController vmC = controllerMap.get(controllerKey);
             int vmbusNumber = vmC.getBusNumber();
             // We should filter the data series out is the metric device cannot be translated to a valid device name (diskN:N)
             String statsDeviceName = String.format(SCSI_DEV_STRING, vmbusNumber, vmdkUnitNumber);
             // The lookup in visit tests containment with the metric's enhanced MO. That MO must
             // compare equal to this VirtualMachine for the series to be kept.
             lookupMap.add(curVirtualMachine, statsDeviceName);
             String deviceLabel = vmDk.getDeviceInfo().getLabel();
             // This label replaces the raw scsiB:U device name in the chart.
             deviceNameLookupMap.put(curVirtualMachine + statsDeviceName, deviceLabel);
          }
       }
       // Now we have a map between statsDeviceName (scsiB:U) to a device label (the VMX represented label).
   }

   /*
    * If the metric device can matches a vmdk file that is attached to the VM (thanks to a map table generated from the VM config file)
    * make sure to update the device label to make it a valid device label.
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

      // This is going to be a datastore
      ManagedObjectReference datastoreManagedObjectReference = report.getQuery().getManagedObjectReference();
      assert datastoreManagedObjectReference != null;

      // VM refs come from the query's MO list, not from the metrics; only those VMs' disks can
      // match.
      buildLookupMap(report.getQuery().getManagedObjectReferences(), datastoreManagedObjectReference);

      // Keep the passed data series if it matches a vmdk on the datastore attached to the VM otherwise remove it
      List<StatSeriesMetric> transformedMetrics = new ArrayList<StatSeriesMetric>(report.getData().size());
      for (StatSeriesMetric statMetric : (List<StatSeriesMetric>)report.getData()) {
         ManagedObjectReference transformedHostRef = managedObjectEnhancer.getEnhancedMO(statMetric.getManagedObjectReference());
         String statMetricDevice = statMetric.getDevice();
         // A series with no device is not a per-device stat and is always kept.
         if (statMetricDevice == null || (statMetricDevice != null && statMetricDevice.length() == 0)) {
             // A metric with no device is one that is not per device stat.. Keep it.
            transformedMetrics.add(new StatSeriesMetric(statMetric.getMetricDescriptor(), transformedHostRef, statMetric.getDevice(), statMetric.getSeries()));
         } else {
            // A per-device series is kept only if its device is a disk on this datastore attached
            // to that VM; otherwise it is dropped.
            if (lookupMap.containsValue(transformedHostRef, statMetric.getDevice())) {
                String vmDiskLabel = deviceNameLookupMap.get(transformedHostRef+statMetric.getDevice());
                transformedMetrics.add(new StatSeriesMetric(statMetric.getMetricDescriptor(), transformedHostRef, vmDiskLabel, statMetric.getSeries()));
            }
         }
      }
      TopNFilter<StatSeriesMetric> filter = new TopNFilterByMo();
      // Top-N runs after filtering, so dropped series do not take a top-N slot.
      List<StatSeriesMetric> filteredMetrics = filter.filter(transformedMetrics, JspHelper.getTopN());
      transformedStatsReport = (StatsReport<StatSeriesMetric>)new MultiplePointsReport(report.getQuery(), filteredMetrics);
   }

   @SuppressWarnings("unchecked")
   private ManagedObjectEnhancer enhanceMOs(StatsReport<?> report) throws Exception {
      List<ManagedObjectReference> moRefs = new ArrayList<ManagedObjectReference>(report.getData().size());
      for (StatMetric statMetric : (List<StatMetric>)report.getData()) {
         moRefs.add(statMetric.getManagedObjectReference());
      }
      ServiceConnection serviceConnection = getServiceConnection();
      ManagedObjectEnhancer enhancer = new ManagedObjectEnhancer(serviceConnection, moRefs);
      return enhancer;
   }
}

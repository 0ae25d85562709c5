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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.jfree.util.HashNMap;

/**
 * Replaces the VM disks MMoRef refs with their disk labels on the stats report.
 * The stats report is usually intended for a StoragePod.
 */
public class StatsReportPodVMDiskDeviceFilter extends DefaultChartContext implements ReportTransformer<StatsReport<?>>, StatsReportVisitor {

   private static final Logger LOGGER = Logger.getLogger(StatsReportDatastoreVMDiskDeviceFilter.class);

   /**
    * Maps a VM moref value to the device strings of its disks on any child datastore of the pod.
    */
   private final HashNMap              lookupMap;
   /**
    * The key is the VM moref value joined to the device string, as built by buildLookupMap. The
    * value is the disk label.
    */
   private final HashMap<String, String> deviceNameLookupMap;

   /**
    * Set by the visit methods and returned by transform.
    */
   private StatsReport<?>              transformedStatsReport;

   public StatsReportPodVMDiskDeviceFilter() {
      lookupMap = new HashNMap();
      deviceNameLookupMap = new HashMap<String, String>();
   }

   @Override
   public StatsReport<?> transform(final StatsReport<?> report) {
      if (report == null || EmptyUtil.isEmpty(report.getData())) {
         return report;
      }

      report.accept(this);
      return transformedStatsReport;
   }

   @Override
   public void visit(final SinglePointReport report) {
      /**
       * Only have regular stats in a SinglePointReport. NOT per-device stats.
       */
      transformedStatsReport = report;
      List<StatSampleMetric> data = report.getData();
      TopNFilter<StatSampleMetric> topNFilter = new TopNFilterByMo();
      // Single-point data is only trimmed to the top N per managed object.
      data = topNFilter.filter(data, JspHelper.getTopN());
      transformedStatsReport = new SinglePointReport(report.getQuery(), data);
   }

   @Override
   public void visit(final MultiplePointsReport report) {

      transformedStatsReport = report; // In case we exit early

      // We have Device stats in a MultiplePointsReport
      // Filter out device stats here for certain charts.
      // 1st trim the report to the top N per device
      List<StatSeriesMetric> reportData = (List<StatSeriesMetric>) (List) report.getData();
      DeviceTopNFilterByMo topNFilter = new DeviceTopNFilterByMo();
      // Trimming first limits the VMs queried in buildLookupMap to those in the remaining series.
      reportData = topNFilter.filter(reportData, JspHelper.getTopN());

      ManagedEntityProperties initialMEProps = report.getQuery().getManagedEntityProperties();
      assert initialMEProps != null;

      // First we need to find the children datastore MOIDs of the initial entity -- pod.
      // We want to keep only those. After this we need to cross check the disks per vm, if their datastore backing
      // belongs to the children datastore list set.

      // Entity: pod
      // --- has children datastores
      Set<String> childDatastoreMoids = getChildDatastoreValues(initialMEProps);

      // The set holds each VM once, even when it has several series.
      Set<ManagedEntityProperties> vms = new HashSet<ManagedEntityProperties>();
      // VMs to fetch populated with their disks
      for (StatSeriesMetric metric: reportData) {
         vms.add(metric.getManagedEntityProperties());
      }

      // Shared builder. A disk is kept if its backing datastore is any one of the pod's children.
      // An empty child set keeps no disks.
      StatsReportDatastoreVMDiskDeviceFilter.buildLookupMap(vms.toArray(new ManagedEntityProperties[0]),
            childDatastoreMoids,
            lookupMap,
            deviceNameLookupMap,
            getResourceModelClient());

      List<StatSeriesMetric> output = new ArrayList<StatSeriesMetric>();
      for (StatSeriesMetric statMetric: reportData) {
         ManagedEntityProperties vmManagedEntityProperties = statMetric.getManagedEntityProperties();
         String managedObjectString = vmManagedEntityProperties.getManagedObjectReference().getValue();
         // A null or empty device marks a VM-level stat, which passes through unchanged.
         if ((statMetric.getDevice() == null) || (statMetric.getDevice() != null && statMetric.getDevice().length() == 0)) {
            // No device info -- regular stat
            output.add(statMetric);
            continue;
         }
         // Throw away the device stats that don't belong to the children datastore
         if (!lookupMap.containsValue(managedObjectString, statMetric.getDevice())) {
            continue;
         }
         // Find the label from the retrieved vm's disks, instead of the MORef
         String label = deviceNameLookupMap.get(managedObjectString + statMetric.getDevice());
         // The label may be null when the disk had no label. The series is still kept.
         output.add(new StatSeriesMetric(statMetric.getMetricDescriptor(),
               vmManagedEntityProperties, // keep the current VM (with a disk on a particular datastore of the filter)
               label,
               statMetric.getSeries()));
      }

      // 3rd and last step trim as standard per VM
      TopNFilter<StatSeriesMetric> vmNameFilter = new TopNFilterByMo();
      // Applied after device filtering, so the limit counts only the series that remain.
      output = vmNameFilter.filter(output, JspHelper.getTopN());

      transformedStatsReport = new MultiplePointsReport(report.getQuery(), output);
   }


   /**
    * Returns the moref values of the pod's childEntity datastores. The set is empty when there is
    * no result or no property value. On any exception it holds whatever was gathered before the
    * failure.
    */
   private Set<String> getChildDatastoreValues(final ManagedEntityProperties initialMEProps) {

      ResourceModelClient rmClient = getResourceModelClient();

      // Set of datastore moids
      Set<String> datastoreValues = new HashSet<String>();

      // The entity is a pod; we must get its children datastores
      ResourceModelTypes.QuerySpec query = FilterHelper.getQueryFromFilter(FilterHelper.getResourceFromMEProps(initialMEProps),
            new String[] { "StoragePod/childEntity" });

      try {
         ResourceModelTypes.ResultSet rs = rmClient.query(query);
         long count = rs.getTotalItemCount();
         // No pod found for the query, so no datastores are kept.
         if (count < 1) {
            // Return invalid data, i.e. empty set
            return datastoreValues;
         }
         // A pod resource item has all child Datastore references as array property -- childEntity
         ResourceModelTypes.ResourceItem ri = rs.getItems().get(0);
         List<ResourceModelTypes.PropertyValue> lpvs = ri.getPropertyValues();

         if (lpvs.size() < 1) {
            // Return invalid data, i.e. empty set
            return datastoreValues;
         }

         // Only the first property is read, since the query asks for childEntity alone.
         DataValue dv = lpvs.get(0).getValue();
         ListValue options = (ListValue) dv;
         for (DataValue option: options) {
            StructValue sv = (StructValue) option;
            // Each child is a moref struct. Entries without a "value" field are skipped.
            DataValue value = sv.getField("value");
            if (value != null) {
               datastoreValues.add(value.toString());
            }
         }
      } catch (Exception e) {
         // The exception is logged, and the values collected before it are still returned.
         LOGGER.error(e);
      }

      return datastoreValues;
   }
}

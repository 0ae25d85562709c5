package com.vmware.vim.stats.webui.chart;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vim.common.exception.ResourceModelQueryException;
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
import com.vmware.vim.vmomi.cis.CisIdConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.jfree.util.HashNMap;

/**
 * Replaces the VM disks MMoRef refs with their disk labels on the stats report.
 * The stats report is usually intended for a Datastore entity.
 */
public class StatsReportDatastoreVMDiskDeviceFilter extends DefaultChartContext implements ReportTransformer<StatsReport<?>>, StatsReportVisitor {

   /**
    * Logger for this class. buildLookupMap logs resource-model query failures here, including when
    * it is called from other classes.
    */
   private static final Logger LOGGER = Logger.getLogger(StatsReportDatastoreVMDiskDeviceFilter.class);

   /**
    * A device whose struct name ends with this suffix is treated as a controller. Every other
    * device is checked as a possible disk.
    */
   public static final String  CONTROLLER_SUFFIX = "Controller";

   public static final String  DEVICE_KEY_FIELD = "key";
   public static final String  DEVICE_CONTROLLER_KEY_FIELD = "controllerKey";
   public static final String  DEVICE_UNIT_NUMBER_FIELD = "unitNumber";
   public static final String  DEVICE_BUS_NUMBER_FIELD = "busNumber";
   public static final String  DEVICE_BACKING_DATASTORE_FIELD = "datastore";
   public static final String  DEVICE_INFO_FIELD = "deviceInfo";
   public static final String  DEVICE_LABEL_FIELD = "label";

   /**
    * Names of disk backing structs that are accepted. A disk with any other backing never gets a
    * lookupMap entry, so its device stats are dropped.
    */
   private static final Set<String> APPROPRIATE_DEVICE_BACKINGS;
   static {
      APPROPRIATE_DEVICE_BACKINGS = new HashSet<String>();
      APPROPRIATE_DEVICE_BACKINGS.add("FlatVer1BackingInfo");
      APPROPRIATE_DEVICE_BACKINGS.add("FlatVer2BackingInfo");
      APPROPRIATE_DEVICE_BACKINGS.add("RawDiskMappingVer1BackingInfo");
      APPROPRIATE_DEVICE_BACKINGS.add("RawDiskVer2BackingInfo");
      APPROPRIATE_DEVICE_BACKINGS.add("SparseVer1BackingInfo");
      APPROPRIATE_DEVICE_BACKINGS.add("SparseVer2BackingInfo");
   }

   /**
    * Maps a VM moref value to every device string of its kept disks, e.g. "scsi0:1". HashNMap
    * allows several values per key.
    */
   private final HashNMap              lookupMap;
   /**
    * The key is the VM moref value joined directly to the device string: "vm-12" and "scsi0:1"
    * give "vm-12scsi0:1". The value is the disk label.
    */
   private final HashMap<String, String> deviceNameLookupMap;

   /**
    * Set by whichever visit method accept dispatches to, and returned by transform.
    */
   private StatsReport<?>              transformedStatsReport;


   public StatsReportDatastoreVMDiskDeviceFilter() {
      lookupMap = new HashNMap();
      deviceNameLookupMap = new HashMap<String, String>();
   }


   /**
    * Adds to both maps the disks of the given VMs whose backing datastore value is in
    * childDatastoreValues. The maps are appended to and never cleared. If the query fails, nothing
    * is added, so callers drop every device stat.
    */
   public static void buildLookupMap(final ManagedEntityProperties[] resourceFromFilter,
                                     final Set<String> childDatastoreValues,
                                     final HashNMap lookupMap,
                                     final HashMap<String, String> deviceNameLookupMap,
                                     final ResourceModelClient rmClient) {

      List<ResourceModelTypes.ResourceItem> populatedListOfVMs;
      try {
         populatedListOfVMs = getPopulatedVMs(resourceFromFilter, rmClient);
      } catch (ResourceModelQueryException e) {
         // cannot do anything more, log and give up
         LOGGER.error(e);
         return;
      }

      for (ResourceModelTypes.ResourceItem populatedVM: populatedListOfVMs) {

         ListValue virtualDevices = getVirtualDeviceListFromPopulatedVM(populatedVM);
         if (virtualDevices == null) {
            continue; // skip this vm
         }

         // Only keep the disks that have datastores among the filtered ones
         List<StructValue> listOfDisks = new ArrayList<StructValue>();
         // Controllers are collected in the same pass as disks, and disks are resolved only
         // afterwards. A disk can then find its controller wherever it sits in the device list.
         HashMap<Long, StructValue> controllerKey_controller_map = new HashMap<Long, StructValue>();
         for (DataValue device: virtualDevices) {
            StructValue deviceStruct = (StructValue) device;

            if (deviceStruct.getName().endsWith(CONTROLLER_SUFFIX)) {
               Long controllerKey = FilterHelper.getLongField(DEVICE_KEY_FIELD, deviceStruct);
               if (controllerKey != null) {
                  controllerKey_controller_map.put(controllerKey, deviceStruct);
               } else {
                  // A controller without a key cannot be matched by any disk's controllerKey.
                  continue; // skip this device
               }
            } else {
               addDeviceIfMatchWithDatastore(childDatastoreValues, deviceStruct, listOfDisks);
            }
         }

         // Retrieve the disk label
         for (StructValue disk: listOfDisks) {
            String device = getDeviceString(disk, controllerKey_controller_map);
            if (device == null) {
               continue; // skip this device
            }
            String managedObjectValue = getManagedObjectValueFromResourceId(populatedVM);
            if (managedObjectValue == null) {
               continue; // skip this device
            }
            // The entry is added even when the label below is missing. The stat is then kept with
            // a null label.
            lookupMap.add(managedObjectValue, device);
            String label = getDiskLabel(disk);
            if (label == null) {
               continue;
            }
            // Must build the key the same way visit does: VM moref value followed by the device
            // string, with no separator.
            deviceNameLookupMap.put(managedObjectValue + device, label);
         }
      }
   }


   public static boolean isAppropriateDeviceBacking(final StructValue deviceBacking) {
      return APPROPRIATE_DEVICE_BACKINGS.contains(deviceBacking.getName());
   }


   /**
    * The first word of the label is lowercased, then bus and unit are added. Label "SCSI
    * controller 0", bus 0, unit 1 gives "scsi0:1". A label that starts with whitespace contributes
    * nothing, giving "0:1".
    */
   public static String formatDeviceString(final String label, final Long busNumber, final Long unitNumber) {
      // First 'word' (up until whitespace) of the label in lower case, busNumber ":" unitNumber, i.e: "scsi0:1"
      StringBuilder sb = new StringBuilder();
      for (Character c: label.toCharArray()) {
         if (Character.isWhitespace(c)) {
            break;
         }
         sb.append(Character.toLowerCase(c));
      }
      sb.append(busNumber).append(':').append(unitNumber);

      return sb.toString();
   }


   public static List<ResourceModelTypes.ResourceItem> getPopulatedVMs(final ManagedEntityProperties[] resourceFromFilter, final ResourceModelClient rmClient) throws ResourceModelQueryException {
      // Execute a query
      ResourceModelTypes.QuerySpec populatedListOfVMsQuery = FilterHelper.getQueryFromFilter(FilterHelper.getResourceFilterFromArray(resourceFromFilter),
                                             new String[] { "VirtualMachine/config/hardware/device" });
      // Only the device property is requested. getVirtualDeviceListFromPopulatedVM relies on it
      // being the first property value.
      ResourceModelTypes.ResultSet populatedVMs = rmClient.query(populatedListOfVMsQuery);
      return populatedVMs.getItems();
   }


   /**
    * Returns null when the VM has no property values, or when the first one is not the device
    * list. The caller then skips the VM.
    */
   private static ListValue getVirtualDeviceListFromPopulatedVM(final ResourceModelTypes.ResourceItem populatedVM) {
      ListValue devices = null;

      List<ResourceModelTypes.PropertyValue> pvs = populatedVM.getPropertyValues();
      if (pvs != null && pvs.size() != 0) {
         ResourceModelTypes.PropertyValue pv = pvs.get(0);
         if (pv.getProperty().equals("VirtualMachine/config/hardware/device")) {
            // the device property holds the list of virtual devices
            devices = (ListValue) pv.getValue();
         } else { // should not happen
            LOGGER.error("Unexpected property value : " + pv.getProperty());
            return null;
         }
      }

      return devices;
   }


   private static String getDiskLabel(final StructValue disk) {
      String label = null;
      DataValue deviceInfo = disk.getField(DEVICE_INFO_FIELD);
      if (deviceInfo == null) {
         return label;
      }
      DataValue labelValue = ((StructValue) deviceInfo).getField(DEVICE_LABEL_FIELD);
      if (labelValue == null) {
         return label;
      }
      label = labelValue.toString();

      return label;
   }


   /**
    * Returns null when the disk has no unitNumber or controllerKey, or the controller has no
    * label. Otherwise it returns the formatDeviceString form, e.g. "scsi0:1".
    */
   private static String getDeviceString(final StructValue disk, final HashMap<Long, StructValue> controllerKey_controller_map) {
      String device = null;

      // Get the unitNumber, on the disk
      Long unitNumber = FilterHelper.getLongField(DEVICE_UNIT_NUMBER_FIELD, disk);
      if (unitNumber == null) {
         return device;
      }
      // Get the controller, on the disk. For its bus number and type
      Long controllerKey = FilterHelper.getLongField(DEVICE_CONTROLLER_KEY_FIELD, disk);
      if (controllerKey == null) {
         return device;
      }
      StructValue controller = controllerKey_controller_map.get(controllerKey);
      Long busNumber = FilterHelper.getLongField(DEVICE_BUS_NUMBER_FIELD, controller);

      // Get the controller label, i.e scsi0, ide1, etc
      DataValue deviceInfo = controller.getField(DEVICE_INFO_FIELD);
      if (deviceInfo == null) {
         return device;
      }
      DataValue labelValue = ((StructValue) deviceInfo).getField(DEVICE_LABEL_FIELD);
      if (labelValue == null) {
         return device;
      }

      device = formatDeviceString(labelValue.toString(), busNumber, unitNumber);
      return device;
   }


   private static String getManagedObjectValueFromResourceId(final ResourceModelTypes.ResourceItem populatedVM) {
      String value = null;

      ResourceModelTypes.TypedID resourceId = populatedVM.getResourceId();
      if (resourceId == null) {
         return value;
      }

      // Converts the global CIS id back to a moref value. visit compares this value with the moref
      // value of each stat's managed entity.
      value = CisIdConverter.fromGlobalCisId(resourceId.getId(), resourceId.getType()).getValue();

      return value;
   }


   /**
    * Appends the device to listOfDisks only if its backing is an accepted type and its datastore
    * moref value is in childDatastoreValues.
    */
   private static void addDeviceIfMatchWithDatastore(final Set<String> childDatastoreValues, final StructValue device, final List<StructValue> listOfDisks) {
      // Which disks are backed by one of the filtered datastores
      DataValue backingDv = device.getField("backing");
      if (backingDv == null) { // No backing??
         return;
      }
      StructValue backingValue = null;
      if (backingDv instanceof OptionalValue) { // The backing may come back as an OptionalValue
         OptionalValue optionalBacking = (OptionalValue) backingDv;
         if (optionalBacking.isSet()) {
            backingValue = optionalBacking.getStruct();
         } else {
            return;
         }
      } else {
         backingValue = (StructValue) backingDv;
      }

      if (!isAppropriateDeviceBacking(backingValue)) {
         return;
      }
      DataValue datastore = backingValue.getField(DEVICE_BACKING_DATASTORE_FIELD);
      if (datastore == null) { // No datastore backing??
         return;
      }
      // datastore type is a managed object reference, get its value
      DataValue datastoreMoValue = ((StructValue) datastore).getField("value");
      if (datastoreMoValue == null) {
         return;
      }
      // finally found the Datastore id -- keep the disk if it is one of the filtered datastores
      if (childDatastoreValues.contains(datastoreMoValue.toString())) {
         listOfDisks.add(device);
      }
   }


   @Override
   public StatsReport<?> transform(final StatsReport<?> report) {
      // A null or empty report is returned as is, and no visit method runs.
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
      // Single-point data is only trimmed to the top N per managed object. No device lookup is
      // done.
      List<StatSampleMetric> data = report.getData();
      TopNFilter<StatSampleMetric> topNFilter = new TopNFilterByMo();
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

      // The query entity is the datastore itself, and its moref value is the only datastore kept.
      ManagedEntityProperties initialMEProps = report.getQuery().getManagedEntityProperties();
      assert initialMEProps != null;

      // The initial entity is itself the datastore to keep. After this we need to cross check the disks per vm,
      // if their datastore backing is that datastore.
      Set<String> childDatastoreMoids = Collections.singleton(initialMEProps.getManagedObjectReference().getValue());

      // VMs to fetch populated with their disks additionally to device stats
      Set<ManagedEntityProperties> vms = new HashSet<ManagedEntityProperties>();
      // The set holds each VM once, even when it has several series.
      for (StatSeriesMetric metric: reportData) {
         vms.add(metric.getManagedEntityProperties());
      }

      buildLookupMap(vms.toArray(new ManagedEntityProperties[0]),
            childDatastoreMoids,
            lookupMap,
            deviceNameLookupMap,
            getResourceModelClient());

      List<StatSeriesMetric> output = new ArrayList<StatSeriesMetric>(reportData.size());
      for (StatSeriesMetric statMetric: reportData) {
         ManagedEntityProperties vmManagedEntityProperties = statMetric.getManagedEntityProperties();
         // A null or empty device marks a VM-level stat, which passes through unchanged.
         if ((statMetric.getDevice() == null) || (statMetric.getDevice() != null && statMetric.getDevice().length() == 0)) {
            // No device info -- regular stat
            output.add(statMetric);
            continue;
         }
         // Throw away the device stats that don't belong to the datastore
         if (!lookupMap.containsValue(vmManagedEntityProperties.getManagedObjectReference().getValue(), statMetric.getDevice())) {
            continue;
         }
         // Find the disk label from the retrieved vm's disks, instead of the MORef
         String label = deviceNameLookupMap.get(vmManagedEntityProperties.getManagedObjectReference().getValue() + statMetric.getDevice());
         // The label may be null when the disk had no label. The series is still kept.
         output.add(new StatSeriesMetric(statMetric.getMetricDescriptor(),
               vmManagedEntityProperties,
               label,
               statMetric.getSeries()));
      }

      // 3rd and last step trim as standard per VM
      TopNFilter<StatSeriesMetric> vmNameFilter = new TopNFilterByMo();
      // Applied after device filtering, so the limit counts only the series that remain.
      output = vmNameFilter.filter(output, JspHelper.getTopN());

      transformedStatsReport = new MultiplePointsReport(report.getQuery(), output);
   }
}

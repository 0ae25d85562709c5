/*
 * Builds the chart forms for a virtual machine's statistics page. getModes lists the modes the
 * page offers, and executeMode sends the chosen mode to its prepare method. Each prepare method
 * builds a new VmForm from the request's managed object reference and stat level, and stores it as
 * a request attribute (vmChartsForm, storageForm or faultToleranceForm). Host details, running-VM
 * counts, fault tolerance state and CPU counts come from resource model queries, made through the
 * client that WebHelper takes from the current request.
 */
package com.vmware.vim.stats.webui.action.entity;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.exception.ResourceModelQueryException;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.props.HostSystemProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.vim.ManagedObjectHelper;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.srs.query.template.VcMetricDescriptorTemplate;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.form.VmForm;
import com.vmware.vim.stats.webui.util.FaultToleranceHelper;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.subentities.HostSubentitiesRetriever;
import com.vmware.vim.stats.webui.util.subentities.VirtualMachineSubentitiesRetriever;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/** Action class for VirtualMachine
 */
public class VirtualMachineAction extends ManagedEntityAction {
   private static final long serialVersionUID = 1L;

   /**
    * Each *_KEY string is a map key in getModes. The plain strings are the mode names that
    * executeMode and getRealTimeRangeSupported compare against.
    */
   private static final String HOME_KEY = "mode.vm.home";

   private static final String STORAGE_KEY = "mode.vm.storage";

   private static final String FAULT_TOLERANCE_KEY = "mode.vm.faultTolerance";

   private static final String HOME = "home";

   private static final String STORAGE = "storage";

   private static final String FAULT_TOLERANCE = "faultTolerance";

   public VirtualMachineAction() {
      super();
   }

   @Override
   protected LinkedHashMap<String, String> getModes(ManagedObjectReference entityMor) throws Exception {
      // A LinkedHashMap keeps insertion order, so modes come out as home, then storage, then fault
      // tolerance when present.
      LinkedHashMap<String, String> modes = new LinkedHashMap<String, String>();

      modes.put(HOME_KEY, HOME);
      modes.put(STORAGE_KEY, STORAGE);

      // The fault tolerance mode is offered only when this VM has fault tolerance on. The check
      // runs a resource model query each time the modes are built.
      if (FaultToleranceHelper.isFTOn(entityMor, WebHelper.getResourceModelClient(_request))) {
         modes.put(FAULT_TOLERANCE_KEY, FAULT_TOLERANCE);
      }

      return modes;
   }

   @Override
   protected String executeMode(String mode) throws Exception {
      if (mode.equals(HOME)) {
         prepareHomeMode();
      } else if (mode.equals(STORAGE)) {
         prepareStorageMode();
      } else if (mode.equals(FAULT_TOLERANCE)) {
         prepareFaultToleranceMode();
      }

      // An unrecognised mode prepares no form and is still returned unchanged.
      return mode;
   }

   /**
    * Home and fault tolerance support the real-time range. Storage and any unrecognised mode do
    * not.
    */
   @Override
   protected boolean getRealTimeRangeSupported(String mode) {
      if (mode.equals(HOME)) {
         return true;
      } else if (mode.equals(STORAGE)) {
         return false;
      } else if (mode.equals(FAULT_TOLERANCE)) {
         return true;
      }

      return false;
   }

   private void prepareHomeMode() throws Exception {
      ResourceModelClient rmClient = WebHelper.getResourceModelClient(_request);

      ManagedObjectReference vmMo = _clientRequestForm.getManagedObjectReference();

      VmForm vmForm = new VmForm();
      vmForm.setVmMoRef(ManagedObjectHelper.getMoRef(vmMo));
      // The host lookup can come back null. In that case the form gets neither host properties nor
      // a running-VM count, and only a warning is logged.
      HostSystemProperties host = VirtualMachineSubentitiesRetriever.getHostProperties(vmMo, rmClient);
      if (host != null) {
         vmForm.setHost(host);
         int numberOfRunningVms = getRunningVMsOnHost(host.getManagedObjectReference(), rmClient);
         vmForm.setHostRunningVms(numberOfRunningVms);
      } else {
         _logger.warn("Dataservice didn't return host for vm.");
      }

      _request.setAttribute("vmChartsForm", vmForm);

      // Set the showThumbnailsCharts parameter
      boolean showThumbnailsCharts = checkShowThumbnailsChartsParameter();
      vmForm.setShowThumbnailsChartsFlag(showThumbnailsCharts);

   }

   /*
    * Prepares the form with the storage charts of the VM
    */
   private void prepareStorageMode() throws Exception {
      VmForm vmForm = new VmForm();

      // Report descriptors are looked up by report name for the stat level of the current request.
      // Pie charts use two reports and space charts use one.
      vmForm.setVmMoRef(ManagedObjectHelper.getMoRef(_clientRequestForm.getManagedObjectReference()));
      int statsLevel = _clientRequestForm.getStatLevel();
      vmForm.setPieCharts(JspHelper.getReportDescriptors(_request, statsLevel, "vmDiskSpaceByFileTypeReport",
            "vmDiskSpaceByDatastoreReport"));
      vmForm.setSpaceCharts(JspHelper.getReportDescriptors(_request, statsLevel, "vmDiskSpaceGbReport"));

      _request.setAttribute("storageForm", vmForm);
   }

   private void prepareFaultToleranceMode() throws Exception {
      VmForm vmForm = new VmForm();

      ManagedObjectReference vmMor = _clientRequestForm.getManagedObjectReference();
      vmForm.setVmMoRef(ManagedObjectHelper.getMoRef(vmMor));
      // The fault tolerance flag is queried again here rather than reused from getModes.
      vmForm.setFaultToleranceOn(FaultToleranceHelper.isFTOn(vmMor, WebHelper.getResourceModelClient(_request)));

      int statLevel = _clientRequestForm.getStatLevel();
      vmForm.setFaultToleranceCharts(createVmFaultToleranceCharts(_request, statLevel, vmMor));

      _request.setAttribute("faultToleranceForm", vmForm);
   }

   /**
    * Picks charts by stat level. Level 1 gives CPU MHz only. Level 2 adds active memory and
    * swap-out. Levels 3 and 4 give used and system CPU percent for each virtual CPU, followed by
    * the two memory reports. Any other level returns the empty list. For example, at level 3 a VM
    * with 2 CPUs gets one used/system pair tagged with device "0", then one with device "1", then
    * the memory charts.
    */
   private List<Pair<String, ReportDescriptorTemplate>> createVmFaultToleranceCharts(
         HttpServletRequest request, int statLevel, ManagedObjectReference vmMor) throws StatsReportException,
         ResourceModelQueryException {
      List<Pair<String, ReportDescriptorTemplate>> vmFaultToleranceCharts = new LinkedList<Pair<String, ReportDescriptorTemplate>>();
      if (statLevel == 1) {
         vmFaultToleranceCharts = JspHelper.getReportDescriptors(request, statLevel, "vmCpuUsageMegahertzReport");
      } else if (statLevel == 2) {

         vmFaultToleranceCharts = JspHelper.getReportDescriptors(request, statLevel, "vmCpuUsageMegahertzReport",
               "vmMemActiveMbReport",
               "vmMemSwapOutMbReport");
      } else if ((statLevel == 3) || (statLevel == 4)) {
         // At levels 3 and 4 the list keeps the initial LinkedList, so the addAll calls below
         // append to it. At levels 1 and 2 the list is replaced by JspHelper's result.
         int numCpus = getVmNumCpu(vmMor, WebHelper.getResourceModelClient(request));
         // Add cpu charts for each vm cpu
         for (int cpuIdx = 0; cpuIdx < numCpus; ++cpuIdx) {
            // Descriptors are requested inside the loop. Each metric's device is set to the CPU
            // index, so each pair charts one virtual CPU.
            List<Pair<String, ReportDescriptorTemplate>> reportDescriptors = JspHelper.getReportDescriptors(request,
                  statLevel, "vmCpuUsedPercentReport", "vmCpuSystemPercentReport");
            for (Pair<String, ReportDescriptorTemplate> vcReport : reportDescriptors) {
               for (VcMetricDescriptorTemplate metric : vcReport.getSecond().getVcMetricDescriptors()) {
                  metric.setDevice(String.valueOf(cpuIdx));
               }
            }
            vmFaultToleranceCharts.addAll(reportDescriptors);
         }
         vmFaultToleranceCharts.addAll(JspHelper.getReportDescriptors(request, statLevel, "vmMemActiveMbReport",
               "vmMemSwapOutMbReport"));
      }

      return vmFaultToleranceCharts;
   }

   /**
    * The count is the number of items in the returned result set for the host's running-VM query.
    */
   private int getRunningVMsOnHost(ManagedObjectReference hostRef, ResourceModelClient rmClient) throws Exception {
      ResourceModelTypes.QuerySpec running_vms_on_host = HostSubentitiesRetriever.getRunningVMsOnHostQuery(hostRef);
      ResourceModelTypes.ResultSet vmsResult = rmClient.query(running_vms_on_host);
      return vmsResult.getItems().size();
   }

   /*
    * Provides the number of CPUs of a VM
    */
   private int getVmNumCpu(ManagedObjectReference vmRef, ResourceModelClient client) throws StatsReportException,
         ResourceModelQueryException {
      ResourceModelTypes.ResourceFilter vmResourceRef = FilterHelper.getResourceFromRef(vmRef);

      // Get a query: query for number of CPUs for a VM.
      String vmNumCpusPath = "VirtualMachine/summary/config/numCpu";
      // Only the numCpu property path is requested, so a single property value is expected per
      // item.
      ResourceModelTypes.QuerySpec queryByID = FilterHelper.getQueryFromFilter(vmResourceRef, vmNumCpusPath);

      ResourceModelTypes.ResultSet result = client.query(queryByID);

      // The query must return exactly one item. No result, a null item list, or more than one item
      // raises StatsReportException.
      if (result == null || result.getItems() == null || result.getItems().size() != 1) {
         throw new StatsReportException("DataService cannot find the specific VM");
      }

      List<ResourceModelTypes.PropertyValue> propertyValues = result.getItems().get(0).getPropertyValues();
      if (propertyValues == null || propertyValues.size() != 1) {
         throw new StatsReportException("DataService cannot find NumCPU property of the VM.");
      }
      // The property value is read through toString and parsed. A value that is not an integer
      // string makes parseInt throw NumberFormatException.
      String numCpusStr = propertyValues.get(0).getValue().toString();
      Integer numCpus = Integer.parseInt(numCpusStr);
      return numCpus;
   }
}

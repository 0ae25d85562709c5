/*
 * Serves the virtual machine pages. home fills a form with the VM reference, its host and the
 * number of VMs on that host that are powered on. storage fills pie chart and disk space chart
 * descriptors, and faultTolerance fills the fault tolerance state plus charts chosen by the
 * request's statistics level. Each handler stores a fresh VmForm under its own request attribute
 * before returning the matching forward. getModes adds the fault tolerance mode only when
 * FaultToleranceHelper reports it on, and populateObjectView lists the properties these handlers
 * read, such as the host's VM power states and the CPU count.
 */
package com.vmware.vim.stats.webui.action;

import com.vmware.sdk.toolkit.view.ObjectView;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.vim.ManagedObjectHelper;
import com.vmware.vim.managedobject.HostSystem;
import com.vmware.vim.managedobject.ManagedObject;
import com.vmware.vim.managedobject.VirtualMachine;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.srs.query.template.VcMetricDescriptorTemplate;
import com.vmware.vim.stats.webui.form.VIClientRequestForm;
import com.vmware.vim.stats.webui.form.VmForm;
import com.vmware.vim.stats.webui.util.FaultToleranceHelper;
import com.vmware.vim.stats.webui.util.JspHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

public class VmAction extends AbstractMEAction
{

   /**
    * Message keys for the mode labels; getModes pairs them with the mode values below.
    */
   private static final String HOME_KEY = "mode.vm.home";
   private static final String STORAGE_KEY = "mode.vm.storage";
   private static final String FAULT_TOLERANCE_KEY = "mode.vm.faultTolerance";

   /**
    * Mode values; getSupportRealtimeTimeRange allows the realtime range for home and
    * faultTolerance but not for storage.
    */
   private static final String HOME = "home";
   private static final String STORAGE = "storage";
   private static final String FAULT_TOLERANCE = "faultTolerance";

   public ActionForward home(
      ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response
   )
      throws Exception
   {

      VirtualMachine vm = getManagedObject((VIClientRequestForm)form);

      VmForm form1 = new VmForm();
      request.setAttribute("vmChartsForm", form1);
      form1.setVmMoRef(ManagedObjectHelper.getMoRef(vm));

      // The VM's runtime host must already be loaded as a HostSystem; the runtime/host paths in
      // populateObjectView supply it.
      HostSystem host = (HostSystem)vm.getRuntime().getHost();
      form1.setHost(host);
      // The power map is computed for this one host and looked up by the host's moref string. The
      // value found is parsed as the count of powered-on VMs.
      Map<String, String> powerStateMap = RunningVMsCounter.calculatePowerMap(new HostSystem[] {host});
      int poweredOnVmsCount =
         Integer.parseInt(powerStateMap.get(ManagedObjectHelper.getMoRef(host)));
      form1.setHostRunningVms(poweredOnVmsCount);
      return mapping.findForward("vmHomeMode");
   }

   public ActionForward storage(
      ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response
   )
      throws Exception
   {
      VIClientRequestForm viForm = (VIClientRequestForm)form;
      VirtualMachine vm = getManagedObject(viForm);
      // The stat level from the form decides which report descriptors JspHelper returns.
      int statLevel = viForm.getStatLevel();

      VmForm form1 = new VmForm();
      request.setAttribute("storageForm", form1);
      form1.setVmMoRef(ManagedObjectHelper.getMoRef(vm));
      form1.setPieCharts(createVmStoragePieCharts(request, statLevel));
      form1.setSpaceCharts(createVmStorageSpaceCharts(request, statLevel));

      return mapping.findForward("vmStorageMode");
   }

   public ActionForward faultTolerance(
      ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response
   )
      throws Exception
   {
      VIClientRequestForm viForm = (VIClientRequestForm)form;
      VirtualMachine vm = getManagedObject(viForm);
      int statLevel = viForm.getStatLevel();

      VmForm form1 = new VmForm();
      request.setAttribute("faultToleranceForm", form1);
      form1.setVmMoRef(ManagedObjectHelper.getMoRef(vm));
      form1.setFaultToleranceOn(FaultToleranceHelper.isFTOn(vm));
      form1.setFaultToleranceCharts(createVmFaultToleranceCharts(request, statLevel, vm));

      return mapping.findForward("vmFaultToleranceMode");
   }

   /**
    * The disk space charts use one report name, while the pie charts below use two, one by file
    * type and one by datastore.
    */
   private List<Pair<String, ReportDescriptorTemplate>> createVmStorageSpaceCharts(
      HttpServletRequest request, int statLevel)
   {
      return JspHelper.getReportDescriptors(
         request, statLevel, "vmDiskSpaceGbReport");

   }

   private List<Pair<String, ReportDescriptorTemplate>> createVmStoragePieCharts(
      HttpServletRequest request, int statLevel)
   {

      return JspHelper.getReportDescriptors(
         request, statLevel, "vmDiskSpaceByFileTypeReport",
         "vmDiskSpaceByDatastoreReport");
   }

   private List<Pair<String, ReportDescriptorTemplate>> createVmFaultToleranceCharts(
      HttpServletRequest request, int statLevel, VirtualMachine vm)
   {
      List<Pair<String, ReportDescriptorTemplate>> charts =
         new LinkedList<Pair<String, ReportDescriptorTemplate>>();
      // Level 1 gives one CPU megahertz chart, and level 2 adds the active memory and swap-out
      // charts. Levels 3 and 4 give per-CPU charts plus the memory charts, and any other level
      // leaves the list empty.
      if ((statLevel == 1)) {
         charts =
            JspHelper.getReportDescriptors(
               request, statLevel, "vmCpuUsageMegahertzReport");
      } else if (statLevel == 2) {
         charts =
            JspHelper.getReportDescriptors(
               request, statLevel, "vmCpuUsageMegahertzReport",
               "vmMemActiveMbReport",
               "vmMemSwapOutMbReport");
      } else if ((statLevel == 3) || (statLevel == 4)) {
         // The CPU count comes from summary/config/numCpu, which populateObjectView loads.
         int cpuCount = vm.getSummary().getConfig().getNumCpu();

         // Create a chart for each cpu
         for (int i = 0; i < cpuCount; ++i) {
            // Create template
            List<Pair<String, ReportDescriptorTemplate>> chart =
               JspHelper.getReportDescriptors(
                  request, statLevel, "vmCpuUsedPercentReport",
                  "vmCpuSystemPercentReport");

            // Set Device for each queries
            for (Pair<String, ReportDescriptorTemplate> ds : chart) {
               // Each query in the descriptors fetched during this iteration gets the current CPU
               // index as its device. For a VM with two CPUs, the used and system percent reports
               // appear once with device "0" and once with device "1".
               ReportDescriptorTemplate descriptor = ds.getSecond();
               for (VcMetricDescriptorTemplate qt
                  : (List<VcMetricDescriptorTemplate>)(List)descriptor.getVcMetricDescriptors()) {
                  qt.setDevice(String.valueOf(i));
               }
            }

            // Appending in loop order keeps the charts grouped per CPU, starting with CPU 0.
            charts.addAll(chart);
         }

         // The memory charts come after all the per-CPU charts and are added once, not once per
         // CPU.
         charts.addAll(JspHelper.getReportDescriptors(
            request, statLevel, "vmMemActiveMbReport",
            "vmMemSwapOutMbReport"));
      }
      return charts;
   }

   /** {@inheritDoc} */
   @Override
   protected List<LabelValueBean> getModes(ManagedObject object, ServiceConnection connection)
   {
      VirtualMachine vm = (VirtualMachine)object;
      // Home and storage are always offered; fault tolerance is offered only when it is on for
      // this VM.
      List<LabelValueBean> list = new ArrayList<LabelValueBean>();
      list.add(new LabelValueBean(HOME_KEY, HOME));
      list.add(new LabelValueBean(STORAGE_KEY, STORAGE));
      if (FaultToleranceHelper.isFTOn(vm)) {
         list.add(new LabelValueBean(FAULT_TOLERANCE_KEY, FAULT_TOLERANCE));
      }
      return list;
   }

   /** {@inheritDoc} */
   @Override
   protected boolean getSupportRealtimeTimeRange(String mode)
   {
      if (HOME.equals(mode)) {
         return true;
      } else if (STORAGE.equals(mode)) {
         return false;
      } else if (FAULT_TOLERANCE.equals(mode)) {
         return true;
      } else {
         // default return false
         return false;
      }
   }

   @Override
   protected VirtualMachine getManagedObject(VIClientRequestForm viForm)
   {
      // Narrows the type, so the requested object must be a virtual machine.
      return (VirtualMachine)super.getManagedObject(viForm);
   }

   @Override
   protected void populateObjectView(ObjectView view)
   {
      // The runtime/host/vm paths with powerState feed the running VM count in home, and numCpu
      // feeds the per-CPU fault tolerance charts.
      view.addQueryPath("name");
      view.addQueryPath("runtime/host/name");
      view.addQueryPath("runtime/host/vm");
      view.addQueryPath("runtime/host/vm/runtime/powerState");
      view.addQueryPath("summary/config/numCpu");
      view.addQueryPath("config/ftInfo");
      view.addQueryPath("runtime/faultToleranceState");
   }
}

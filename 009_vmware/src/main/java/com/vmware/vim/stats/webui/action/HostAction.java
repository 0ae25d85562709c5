/*
 * Serves the performance pages of a single host. getModes offers a home mode and, when the host
 * has virtual machines, a virtualMachines mode, and each mode value matches a method name here.
 * virtualMachines builds a HostForm with the host charts and one page of the host's non-template
 * VMs. It publishes that form and a paging model as request attributes and pre-caches properties
 * of those VMs. populateObjectView loads the VM properties that the template filter and the
 * pre-cache path read.
 */
package com.vmware.vim.stats.webui.action;

import com.vmware.sdk.toolkit.view.ObjectView;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.managedobject.HostSystem;
import com.vmware.vim.managedobject.ManagedObject;
import com.vmware.vim.managedobject.VirtualMachine;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.stats.webui.form.HostForm;
import com.vmware.vim.stats.webui.form.VIClientRequestForm;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.PageDataModel;
import com.vmware.vim.stats.webui.util.PageDataModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

public class HostAction extends AbstractMEAction {

   /**
    * Message keys for the mode captions; the mode values below match the method names home and
    * virtualMachines.
    */
   private static final String VMS_KEY = "mode.host.vms";
   private static final String HOME_KEY = "mode.host.home";

   private static final String HOME = "home";

   private static final String VMS = "virtualMachines";

   private static final String HOST_FORM_ATTRIBUTE = "hostForm";
   
   /**
    * These are the properties of the host's VMs that are pre-cached before
    * the data for the charts is fetched.
    */
   public static final String XPATHS_SUBENTITIES_HOST_VMS =
         "vm[summary/config/template=0]{runtime/powerState;config/ftInfo;runtime/faultToleranceState}";
   
   /**
    * Forwards straight to the host home page without reading the form.
    */
   public ActionForward home(@SuppressWarnings("unused") ActionMapping mapping,
                             @SuppressWarnings("unused") ActionForm form,
                             @SuppressWarnings("unused") HttpServletRequest request,
                             @SuppressWarnings("unused") HttpServletResponse response)
         throws Exception {
      return mapping.findForward("hostHomeMode");
   }

   public ActionForward virtualMachines(ActionMapping mapping,
                                        ActionForm form,
                                        HttpServletRequest request,
                                        @SuppressWarnings("unused") HttpServletResponse response)
         throws Exception {
      VIClientRequestForm clientForm = (VIClientRequestForm) form;
      HostSystem host = getManagedObject(clientForm);
      // Templates are dropped here, so paging, the VM list and the pre-cache all work on
      // non-template VMs only. A host without VMs gives an empty collection.
      Collection<VirtualMachine> vmColl = filterVmsOnly(host.getVm());
      
      // This is need to place the chart arrays
      HostForm hostForm = new HostForm();
      // Stored before it is filled, because the request keeps a reference to this same object, so
      // the setters below still reach the page.
      request.setAttribute(HOST_FORM_ATTRIBUTE, hostForm);
      
      // Paging covers all non-template VMs, and the form's page index and size choose the slice
      // that becomes the form's VM list.
      PageDataModel pageModel =
                                PageDataModelFactory.createPageDataModel(
                                      vmColl,
                                      clientForm.getPageIndex(),
                                      clientForm.getPageSize(),
                                      ManagedEntityType.VirtualMachine);
      request.setAttribute("pageModel", pageModel);
      
      int statsLevel = clientForm.getStatLevel();

      // The four hosted reports give CPU, memory, network and disk charts for the host. The size
      // of this list is also passed to cacheSubentities.
      List<Pair<String, ReportDescriptorTemplate>> descriptors =
                                                                 JspHelper.getReportDescriptors(
                                                                       request,
                                                                       statsLevel,
                                                                       "hostCpuUsageHostedReport",
                                                                       "hostMemUsageHostedReport",
                                                                       "hostNetUsageHostedReport",
                                                                       "hostDiskUsageHostedReport");
      hostForm.setHostCharts(descriptors);
      hostForm.setVms(pageModel.getPageData());
      hostForm.setVmCharts(JspHelper.getVmReportDescriptors(request,
                                                            statsLevel));
      
      // Pre-cache the VM properties before the chart data is fetched.
      ManagedObjectReference vmMors[] = new ManagedObjectReference[vmColl.size()];
      // The array holds every non-template VM of the host, not only those on the current page.
      vmColl.toArray(vmMors);
      cacheSubentities(request, host, XPATHS_SUBENTITIES_HOST_VMS, vmMors, descriptors.size());
      return mapping.findForward("hostVirtualMachinesMode");
   }

   /**
    * Keeps the VMs whose summary config is not marked as template, in array order, and a null
    * array gives an empty list. For example, three VMs of which one is a template give two.
    */
   private Collection<VirtualMachine> filterVmsOnly(VirtualMachine[] vms) {
      // Exclude VM templates
      Collection<VirtualMachine> vmColl = new ArrayList<VirtualMachine>();
      if (vms != null) {
         for (VirtualMachine vm : vms) {
            if (!vm.getSummary().getConfig().isTemplate()) {
               vmColl.add(vm);
            }
         }
      }
      return vmColl;
   }

   /**
    * Home is always offered, and virtualMachines is added only when the host's VM array is
    * non-empty.
    */
   @Override
   protected List<LabelValueBean> getModes(ManagedObject mo,
                                           @SuppressWarnings("unused") ServiceConnection conn) {
      HostSystem hostSystem = (HostSystem) mo;
      List<LabelValueBean> modes = new ArrayList<LabelValueBean>();

      modes.add(new LabelValueBean(HOME_KEY, HOME));

      if (!EmptyUtil.isEmpty(hostSystem.getVm())) {
         modes.add(new LabelValueBean(VMS_KEY, VMS));
      }

      return modes;
   }

   /**
    * Real time is allowed for every host mode.
    */
   @Override
   protected boolean getSupportRealtimeTimeRange(@SuppressWarnings("unused") String mode) {
      return true;
   }

   @Override
   protected HostSystem getManagedObject(VIClientRequestForm form) {
      return (HostSystem) super.getManagedObject(form);
   }

   /**
    * vm/summary/config/template feeds filterVmsOnly, and the power state and fault tolerance paths
    * match the properties named in XPATHS_SUBENTITIES_HOST_VMS.
    */
   @Override
   protected void populateObjectView(ObjectView objView) {
      objView.addQueryPath("name");
      
      objView.addQueryPath("vm");
      objView.addQueryPath("vm/name");
      objView.addQueryPath("vm/summary/config/template");
      objView.addQueryPath("vm/runtime/powerState");
      objView.addQueryPath("vm/config/ftInfo");
      objView.addQueryPath("vm/runtime/faultToleranceState");
   }

}

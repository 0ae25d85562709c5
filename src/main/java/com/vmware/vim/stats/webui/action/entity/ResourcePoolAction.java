/*
 * Serves the resource pool page. The base execute flow calls getModes to build the tab map, then
 * executeMode with the chosen mode. Home mode only attaches chart descriptors. The rpvms mode
 * retrieves the pool's child entities and pages them. It then loads properties for the current
 * page, counts running VMs for pools and vApps, and caches the full child list in the session.
 * Both modes publish a fresh ResourcePoolForm under the same request attribute.
 */
package com.vmware.vim.stats.webui.action.entity;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.props.ResourcePoolProperties;
import com.vmware.vim.common.props.VirtualAppProperties;
import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.action.entity.helper.RunningVMsCounter;
import com.vmware.vim.stats.webui.form.ResourcePoolForm;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.PageDataModel;
import com.vmware.vim.stats.webui.util.PageDataModelFactory;
import com.vmware.vim.stats.webui.util.subentities.ResourcePoolSubnetitiesRetriever;
import com.vmware.vim.stats.webui.util.subentities.SubentitiesRetrieverFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Struts2 action for resource pool page.
 * 
 */
public class ResourcePoolAction extends ManagedEntityAction {

   private static final long serialVersionUID = 1L;
   private static final String RPVMS_KEY = "mode.rp.rpvms";
   private static final String HOME_KEY = "mode.rp.home";

   private static final String HOME = "home";
   private static final String RPVMS = "rpvms";

   private static final String RESOURCE_POOL_FORM_ATTRIBUTE = "resourcePoolForm";

   @Override
   protected LinkedHashMap<String, String> getModes(
      ManagedObjectReference mode) throws Exception {
      ResourceModelClient resourceModelClient = WebHelper.getResourceModelClient(_request);

      ResourcePoolSubnetitiesRetriever subentitiesRetriever = (ResourcePoolSubnetitiesRetriever) SubentitiesRetrieverFactory.createSubentitiesRetriever(
         "SUBENTITIES_RESPOOL_RPVMS", mode,
         WebHelper.getVcUserConnection(_request), resourceModelClient, false);

      // Only whether this collection is empty matters here: it decides if the rpvms tab is
      // offered.
      Collection<ManagedEntityProperties> subentities = subentitiesRetriever.getSubentities();

      // Insertion order matters. The base getDefaultMode takes the first value, so home becomes
      // the fallback when the requested mode is missing or not in this map.
      LinkedHashMap<String, String> result = new LinkedHashMap<String, String>();

      // Home is always available!
      result.put(HOME_KEY, HOME);

      if (!EmptyUtil.isEmpty(subentities)) {
         // Add rpsvms tab
         result.put(RPVMS_KEY, RPVMS);
      }
      return result;
   }

   @Override
   protected String executeMode(String mode) throws Exception {
      // By now configureMode has checked the mode against the map from getModes, so it is home or
      // rpvms. The mode string itself is returned as the Struts2 result code.
      if (mode.equals(HOME)) {
         prepareHomeMode();
      } else if (mode.equals(RPVMS)) {
         prepareResourcePoolsAndVirtualMachinesMode();
      }
      return mode;
   }

   /**
    * Returning false makes the base configureRealTimeRangeSupport replace a requested realtime
    * range with the daily default.
    */
   @Override
   protected boolean getRealTimeRangeSupported(String mode) {
      // Real time range is not supported in any mode
      return false;
   }

   private void prepareHomeMode() throws Exception {
      // Reset the resource pool summary
      ResourcePoolForm resourcePoolForm = new ResourcePoolForm();
      // The base configureStatLevel sets the stat level from the resolved time range before
      // executeMode runs.
      int statLevel = _clientRequestForm.getStatLevel();

      // Populate the report descriptor description for the selected timeframe
      resourcePoolForm.setResourcePoolCharts(JspHelper.getResourcePoolReportDescriptors(
         _request, statLevel));

      _request.setAttribute(RESOURCE_POOL_FORM_ATTRIBUTE, resourcePoolForm);
   }

   private void prepareResourcePoolsAndVirtualMachinesMode() throws Exception {

      ResourceModelClient resourceModelClient = WebHelper.getResourceModelClient(_request);
      VimClient vimClient = WebHelper.getVcUserConnection(_request);
      ManagedObjectReference managedObjectReference = _clientRequestForm.getManagedObjectReference();

      // This fetches the whole child list. Paging happens afterwards, so only the current page's
      // entities are queried for properties below.
      Collection<ManagedEntityProperties> subentities = SubentitiesRetrieverFactory.createSubentitiesRetriever(
         "SUBENTITIES_RESPOOL_RPVMS",
         managedObjectReference, vimClient, resourceModelClient, true).getSubentities();

      // create PageModel object - it conains the page data according
      // to the requested page size and page number.
      PageDataModel pageDataModel = PageDataModelFactory.createPageDataModel(
         subentities, _clientRequestForm.getPageIndex(),
         _clientRequestForm.getPageSize(), ManagedEntityType.ResourcePool,
         ManagedEntityType.VirtualApp, ManagedEntityType.VirtualMachine);

      // The page model is stored as a request attribute separate from the form.
      _request.setAttribute("pageModel", pageDataModel);

      // Reset the resource pool summary
      ResourcePoolForm resourcePoolForm = new ResourcePoolForm();
      // The form is stored in the request before it is filled. Later setters change the same
      // object, so the view still sees the final values.
      _request.setAttribute(RESOURCE_POOL_FORM_ATTRIBUTE, resourcePoolForm);

      // Set the flag indicating if the thumbnails charts have to be displayed
      boolean showThumbnailsCharts = checkShowThumbnailsChartsParameter();
      resourcePoolForm.setShowThumbnailsChartsFlag(showThumbnailsCharts);

      List<ResourcePoolProperties> resourcePools = new LinkedList<ResourcePoolProperties>();
      List<VirtualAppProperties> virtualApps = new LinkedList<VirtualAppProperties>();
      List<VirtualMachineProperties> virtualMachines = new LinkedList<VirtualMachineProperties>();

      // The base helper fills the three lists by entity type. It throws if a page entry is not a
      // VM, resource pool or vApp, or if the data service returns no matching item.
      prepareResourcePoolsAndVirtualMachinesForForm(
         vimClient, resourceModelClient, pageDataModel.getPageData(),
         resourcePools, virtualApps, virtualMachines);

      // Resource pools and vApps are merged here so running VM counts cover both container types
      // but not individual VMs.
      Collection<ManagedEntityProperties> resourcesList = new ArrayList<ManagedEntityProperties>(
         resourcePools);

      for (ManagedEntityProperties meProps : virtualApps) {
         resourcesList.add(meProps);
      }

      int statLevel = _clientRequestForm.getStatLevel();

      // Populate the report descriptors
      resourcePoolForm.setResourcePoolCharts(JspHelper.getResourcePoolReportDescriptors(
         _request, statLevel));
      resourcePoolForm.setRunningVms(RunningVMsCounter.calculateResourcePoolPowerMap(
         resourcesList, resourceModelClient));
      resourcePoolForm.setResourcePools(resourcePools);
      resourcePoolForm.setVirtualAppliances(virtualApps);
      resourcePoolForm.setVmCharts(JspHelper.getVmReportDescriptors(_request,
         statLevel));
      resourcePoolForm.setVms(virtualMachines);

      List<Pair<String, ReportDescriptorTemplate>> allReportDescriptors = JspHelper.getReportDescriptors(
         _request, statLevel,
         "resourcePoolCpuUsagemhzHostedReport",
         "resourcePoolMemUsageHostedReport");
      resourcePoolForm.setResourcePoolChildrenCharts(allReportDescriptors);

      // The full child list is cached, not just the current page. It uses the base class's
      // 60-second time to live under the retriever key used above.
      cacheSubentities(new ManagedEntityProperties(managedObjectReference),
         "SUBENTITIES_RESPOOL_RPVMS", subentities.toArray(new ManagedEntityProperties[0]),
         allReportDescriptors.size());
   }
}

/*
 * Builds the host page in two steps: getModes asks the VM subentity retriever whether the host has
 * VMs and returns the mode map, then executeMode gets a mode value and runs the matching
 * preparation method. Both preparation methods fetch all of the host's VMs, page them, and set a
 * HostForm and a "pageModel" on the request. They then attach the four host report descriptors and
 * the VM report descriptors, query display properties for the current page's VMs, and cache the
 * full VM list under the host. A mode value that matches neither branch gets no preparation and is
 * returned as is.
 */
package com.vmware.vim.stats.webui.action.entity;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.exception.ResourceModelQueryException;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.props.PropertyPopulateException;
import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.form.HostForm;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.PageDataModel;
import com.vmware.vim.stats.webui.util.PageDataModelFactory;
import com.vmware.vim.stats.webui.util.subentities.HostSubentitiesRetriever;
import com.vmware.vim.stats.webui.util.subentities.SubentitiesRetrieverFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Action for host pages. The home mode is always offered. The virtual machines mode is offered
 * only when the host has at least one VM.
 */
public class HostSystemAction extends ManagedEntityAction {

   private static final long serialVersionUID = 1L;

   /**
    * Map key for the VMs mode; executeMode never sees it, because it compares against the value
    * VMS.
    */
   private static final String VMS_KEY = "mode.host.vms";
   private static final String HOME_KEY = "mode.host.home";

   /**
    * Mode values that getModes puts in the map and executeMode matches on; executeMode also
    * returns them as the result string.
    */
   private static final String HOME = "home";
   private static final String VMS = "virtualMachines";

   /**
    * Request attribute name shared by both preparation methods, so the same view can read the form
    * in either mode.
    */
   private static final String HOST_FORM_ATTRIBUTE = "hostForm";

   @Override
   protected LinkedHashMap<String, String> getModes(ManagedObjectReference moref) throws Exception {

      final HttpServletRequest request = this.getServletRequest();
      ResourceModelClient resClient = WebHelper.getResourceModelClient(request);

      // The cast holds only if the factory returns a HostSubentitiesRetriever for
      // "SUBENTITIES_HOST_VMS"; any other retriever type fails here with a ClassCastException.
      HostSubentitiesRetriever subentitiesRetriever =
            (HostSubentitiesRetriever) SubentitiesRetrieverFactory.createSubentitiesRetriever(
                  "SUBENTITIES_HOST_VMS",
                  moref, WebHelper.getVcUserConnection(request), resClient, false);
      Collection<?> children = subentitiesRetriever.getSubentities();

      // Sized for the two possible entries; insertion order keeps home ahead of the VMs mode for
      // callers that iterate.
      LinkedHashMap<String, String> modes = new LinkedHashMap<String, String>(2);
      modes.put(HOME_KEY, HOME);
      // A host with no VMs gets a map holding just the home entry, so the VMs mode cannot be
      // chosen from it.
      if (!EmptyUtil.isEmpty(children)) {
         modes.put(VMS_KEY, VMS);
      }
      return modes;
   }

   @Override
   public String executeMode(String modeKey) throws Exception {
      // Matching is exact and case sensitive on the mode value, so "Home" or a key such as
      // "mode.host.home" falls through with no preparation.
      if (modeKey.equals(HOME)) {
         prepareHomeMode();
      } else if (modeKey.equals(VMS)) {
         prepareVirtualMachinesMode();
      }
      // The mode value itself is the result, for a prepared mode and an unmatched one alike.
      return modeKey;
   }

   /**
    * Returns true for every mode value, including ones executeMode does not recognise.
    */
   @Override
   protected boolean getRealTimeRangeSupported(String modeKey) {
      // hostsystem supports RealTime mode charts for both modes
      return true;
   }

   /**
    * Same data as the virtual machines mode, except that no thumbnail chart flag is set on the
    * form.
    */
   private void prepareHomeMode() throws Exception {
      final HttpServletRequest request = _request;
      final ResourceModelClient resClient = WebHelper.getResourceModelClient(request);
      final VimClient vimClient = WebHelper.getVcUserConnection(request);

      final ManagedObjectReference hostsystemManagedObjectReference =
            _clientRequestForm.getManagedObjectReference();

      // Every VM of the host is fetched here, not just one page; paging happens afterwards in the
      // page model.
      final Collection hostSystemVirtualMachines =
            SubentitiesRetrieverFactory.createSubentitiesRetriever(
                  "SUBENTITIES_HOST_VMS",
                  hostsystemManagedObjectReference, vimClient, resClient, true).getSubentities();

      final HostForm hostForm = new HostForm();
      // The attribute holds the form object itself, so values set on it after this line still
      // reach the view.
      request.setAttribute(HOST_FORM_ATTRIBUTE, hostForm);

      // Page index and size come from the request form, and the model is typed for VirtualMachine
      // entities.
      final PageDataModel model =
            PageDataModelFactory.createPageDataModel(hostSystemVirtualMachines,
                  _clientRequestForm.getPageIndex(),
                  _clientRequestForm.getPageSize(),
                  new ManagedEntityType[]{ManagedEntityType.VirtualMachine});

      request.setAttribute("pageModel", model);

      int statLevel = _clientRequestForm.getStatLevel();
      // Four fixed report names at the form's stat level; the size of the returned list, not a
      // constant, is later passed to the cache call.
      final List hostReportDescriptors =
            JspHelper.getReportDescriptors(request, statLevel,
                  "hostCpuUsageHostedReport",
                  "hostMemUsageHostedReport",
                  "hostNetUsageHostedReport",
                  "hostDiskUsageHostedReport");
      hostForm.setHostCharts(hostReportDescriptors);
      // Properties are fetched only for the VMs on the current page, in a single query, not for
      // the whole host.
      final List<VirtualMachineProperties> virtualMachineProperties =
            populateVirtualMachineProperties(model.getPageData(), resClient);
      hostForm.setVms(virtualMachineProperties);
      // VM chart descriptors use the same stat level as the host charts, so both chart sets match
      // for the page.
      hostForm.setVmCharts(JspHelper.getVmReportDescriptors(request, statLevel));

      // cache
      cacheSubentities(new ManagedEntityProperties(hostsystemManagedObjectReference),
            "SUBENTITIES_HOST_VMS",
            (ManagedEntityProperties[]) hostSystemVirtualMachines.toArray(new ManagedEntityProperties[0]),
            hostReportDescriptors.size());
   }

   /**
    * Prepares the workspace for the Virtual Machines Mode.
    */
   private void prepareVirtualMachinesMode() throws Exception {
      final HttpServletRequest request = _request;
      final ResourceModelClient resClient = WebHelper.getResourceModelClient(request);
      final VimClient vimClient = WebHelper.getVcUserConnection(request);

      final ManagedObjectReference hostsystemManagedObjectReference =
            _clientRequestForm.getManagedObjectReference();

      // Same fetch as the home mode; nothing is shared between the two methods, so each request
      // repeats the retrieval.
      final Collection hostSystemVirtualMachines =
            SubentitiesRetrieverFactory.createSubentitiesRetriever(
                  "SUBENTITIES_HOST_VMS",
                  hostsystemManagedObjectReference, vimClient, resClient, true).getSubentities();

      final HostForm hostForm = new HostForm();
      request.setAttribute(HOST_FORM_ATTRIBUTE, hostForm);
      // Only this mode reads the thumbnail chart parameter; the home form keeps its default.
      hostForm.setShowThumbnailsChartsFlag(checkShowThumbnailsChartsParameter());

      // Built exactly as in the home mode, so page index and size behave the same when switching
      // modes.
      final PageDataModel model =
            PageDataModelFactory.createPageDataModel(hostSystemVirtualMachines,
                  _clientRequestForm.getPageIndex(),
                  _clientRequestForm.getPageSize(),
                  new ManagedEntityType[]{ManagedEntityType.VirtualMachine});

      request.setAttribute("pageModel", model);

      int statLevel = _clientRequestForm.getStatLevel();
      final List hostReportDescriptors =
            JspHelper.getReportDescriptors(request, statLevel,
                  "hostCpuUsageHostedReport",
                  "hostMemUsageHostedReport",
                  "hostNetUsageHostedReport",
                  "hostDiskUsageHostedReport");
      // Host charts are set even in this mode, so the form carries host and VM charts together.
      hostForm.setHostCharts(hostReportDescriptors);
      final List<VirtualMachineProperties> virtualMachineProperties =
            populateVirtualMachineProperties(model.getPageData(), resClient);
      hostForm.setVms(virtualMachineProperties);
      hostForm.setVmCharts(JspHelper.getVmReportDescriptors(request, statLevel));

      // cache
      cacheSubentities(new ManagedEntityProperties(hostsystemManagedObjectReference),
            "SUBENTITIES_HOST_VMS",
            (ManagedEntityProperties[]) hostSystemVirtualMachines.toArray(new ManagedEntityProperties[0]),
            hostReportDescriptors.size());
   }

   /**
    * Builds one union filter over the given VMs and fetches fault tolerance role, fault tolerance
    * state, name and power state in a single query. The result follows the item order of the query
    * result, one VirtualMachineProperties per returned item.
    */
   private List<VirtualMachineProperties> populateVirtualMachineProperties(
         final List<ManagedEntityProperties> vmsProperties,
         final ResourceModelClient resClient) throws PropertyPopulateException,
         ResourceModelQueryException {
      final List<VirtualMachineProperties> virtualMachineProperties = new ArrayList<VirtualMachineProperties>();

      // Holds one resource per VM for the union filter; it is built from vmsProperties in the same
      // order.
      final List vmResources = new ArrayList();

      for (ManagedEntityProperties vm : vmsProperties) {
         vmResources.add(FilterHelper.getResourceFromMEProps(vm));
      }

      // The four property paths are passed together to one query; VirtualMachineProperties reads
      // its values from each returned item.
      final String[] properties =
            { "VirtualMachine/config/ftInfo/role",
                  "VirtualMachine/runtime/faultToleranceState",
                  "VirtualMachine/name", "VirtualMachine/runtime/powerState" };

      // A single query covers the whole page; for example, a page of 20 VMs costs one call rather
      // than 20.
      for (ResourceModelTypes.ResourceItem item : resClient.query(
            FilterHelper.getQueryFromFilter(FilterHelper.unionFilter(vmResources), properties)).getItems()) {
         // Each result item becomes one VirtualMachineProperties; items are appended as returned
         // and are not matched back to the input entries.
         virtualMachineProperties.add(new VirtualMachineProperties(item));
      }

      return virtualMachineProperties;
   }
}

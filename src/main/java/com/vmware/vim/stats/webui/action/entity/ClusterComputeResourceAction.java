/*
 * Builds the cluster statistics pages. getModes offers a tab only when the cluster has matching
 * subentities, and executeMode sends the chosen mode to a preparer that fills a form for the view.
 * The hosts preparer and the resource-pool/VM preparer follow the same path. Each fetches the full
 * subentity list, pages it, and works only on the current page: it queries details, counts running
 * VMs and attaches chart descriptors. It then caches the full list through cacheSubentities.
 * Results pass to the view through the "pageModel" and "clusterChartsForm" request attributes,
 * with input taken from the inherited _clientRequestForm.
 */
package com.vmware.vim.stats.webui.action.entity;

import com.vmware.cis.data.legacy.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.props.ResourcePoolProperties;
import com.vmware.vim.common.props.VirtualAppProperties;
import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.action.entity.helper.RunningVMsCounter;
import com.vmware.vim.stats.webui.form.ClusterHostsForm;
import com.vmware.vim.stats.webui.form.ClusterRpvmForm;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.PageDataModel;
import com.vmware.vim.stats.webui.util.PageDataModelFactory;
import com.vmware.vim.stats.webui.util.subentities.ClusterSubentitiesRetriever;
import com.vmware.vim.stats.webui.util.subentities.SubentitiesRetrieverFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Cluster, its hosts, resource pools and virtual machines.
 */
public class ClusterComputeResourceAction extends ManagedEntityAction {

   private static final long serialVersionUID = 1L;

   /**
    * Message keys used as labels in the mode map; the matching values below are the mode names
    * passed to executeMode and returned from it.
    */
   private static final String HOSTS_KEY = "mode.cluster.hosts";
   private static final String RPVMS_KEY = "mode.cluster.rpvms";
   private static final String CLUSTER_HOME_KEY = "mode.cluster.home";

   private static final String HOME = "home";
   private static final String HOSTS = "hosts";
   private static final String RPVMS = "rpvms";

   /**
    * Every mode stores its form under this one request attribute, so only the form of the mode
    * being run is present for the view.
    */
   private static final String CLUSTER_FORM_ATTRIBUTE = "clusterChartsForm";


   /**
    * Home is always added first, and LinkedHashMap keeps insertion order, so a cluster with both
    * kinds of subentities yields home, rpvms, hosts in that order.
    */
   @Override
   protected LinkedHashMap<String, String> getModes(ManagedObjectReference moRef) throws Exception {
      ResourceModelClient resourceModel = WebHelper.getResourceModelClient(_request);
      VimClient vimClient = WebHelper.getVcUserConnection(_request);

      LinkedHashMap<String, String> modes = new LinkedHashMap<String, String>();

      modes.put(CLUSTER_HOME_KEY, HOME);

      ClusterSubentitiesRetriever rpvmsRetriever =
         (ClusterSubentitiesRetriever) SubentitiesRetrieverFactory.createSubentitiesRetriever(
               "SUBENTITIES_CLUSTER_RPVMS", moRef, vimClient, resourceModel, false);

      // An empty result hides the tab; for example, a cluster with hosts but no pools or VMs
      // yields only home and hosts.
      if (!EmptyUtil.isEmpty(rpvmsRetriever.getSubentities())) {
         modes.put(RPVMS_KEY, RPVMS);
      }

      // The same retriever is reused: switching its criteria before the second getSubentities call
      // makes that call return the cluster's hosts instead of pools and VMs.
      rpvmsRetriever.setSubentitiesCriteria("HOSTS");

      if (!EmptyUtil.isEmpty(rpvmsRetriever.getSubentities())) {
         modes.put(HOSTS_KEY, HOSTS);
      }

      return modes;
   }


   /**
    * Execute the specified cluster mode.
    *
    * @param mode the cluster mode to execute
    *
    * @return the executed cluster mode
    *
    * @throws Exception if the cluster mode fails to be executed
    */
   @Override
   public String executeMode(String mode) throws Exception {
      // A null mode throws NullPointerException here; an unknown mode matches no branch, prepares
      // nothing and is returned unchanged.
      if (mode.equals(HOME)) {
         prepareHomeMode();
      } else if (mode.equals(HOSTS)) {
         prepareHostsMode();
      } else if (mode.equals(RPVMS)) {
         prepareResourcePoolsAndVirtualMachinesMode();
      }

      return mode;
   }


   /**
    * Real-time range is turned off for every cluster mode, whatever mode is given.
    */
   @Override
   protected boolean getRealTimeRangeSupported(String mode) {
      return false;
   }


   /**
    * Home mode sets no page model; it only attaches the cluster chart descriptors allowed at the
    * requested stats level.
    */
   private void prepareHomeMode() throws Exception {
      ClusterRpvmForm homeForm = new ClusterRpvmForm();

      int statsLevel = _clientRequestForm.getStatLevel();

      homeForm.setClusterCharts(JspHelper.getClusterReportDescriptors(_request, statsLevel));

      _request.setAttribute(CLUSTER_FORM_ATTRIBUTE, homeForm);
   }


   /**
    * Pages the cluster's hosts, loads names only for the hosts on the current page, and caches the
    * full host list.
    */
   private void prepareHostsMode() throws Exception {
      ResourceModelClient resourceModel = WebHelper.getResourceModelClient(_request);
      VimClient vimClient = WebHelper.getVcUserConnection(_request);

      ManagedObjectReference clusterMoRef = _clientRequestForm.getManagedObjectReference();
      Collection<ManagedEntityProperties> hostsProps =
         SubentitiesRetrieverFactory.createSubentitiesRetriever("SUBENTITIES_CLUSTER_HOSTS",
               clusterMoRef, vimClient, resourceModel, true).getSubentities();

      int pageSize = _clientRequestForm.getPageSize();
      // The page model holds the slice of hostsProps chosen by the requested page index and page
      // size, typed as HostSystem.
      PageDataModel hostsPageModel =
         PageDataModelFactory.createPageDataModel(hostsProps, _clientRequestForm.getPageIndex(), pageSize,
               ManagedEntityType.HostSystem);
      _request.setAttribute("pageModel", hostsPageModel);

      ClusterHostsForm clusterHostsForm = new ClusterHostsForm();
      _request.setAttribute(CLUSTER_FORM_ATTRIBUTE, clusterHostsForm);
      clusterHostsForm.setShowThumbnailsChartsFlag(checkShowThumbnailsChartsParameter());

      int statsLevel = _clientRequestForm.getStatLevel();
      clusterHostsForm.setHostCharts(JspHelper.getHostReportDescriptors(_request, statsLevel));

      List<ManagedEntityProperties> hostsPropsList = new ArrayList<ManagedEntityProperties>();

      // The resources are queried only for the hosts from the current page
      Collection<ResourceFilter> filters = new ArrayList<ResourceFilter>();
      // Builds one resource filter per host on the current page, so the later query never touches
      // hosts on other pages.
      for (ManagedEntityProperties hostProps : (List<ManagedEntityProperties>) hostsPageModel.getPageData()) {
         filters.add(FilterHelper.getResourceFromRef(hostProps.getManagedObjectReference()));
      }

      // The per-host filters are combined into one union query that asks only for HostSystem/name,
      // so a page of 10 hosts costs one query, not 10.
      QuerySpec qSpec = FilterHelper.getQueryFromFilter(FilterHelper.unionFilter(
            filters.toArray(new ResourceFilter[0])), new String[] { "HostSystem/name" });

      // hostsPropsList is rebuilt from the query results, so the form gets the current page's
      // hosts in the order the query returns them.
      List<ResourceItem> hostsResQueryRes = resourceModel.query(qSpec).getItems();
      for (ResourceItem hostRes : hostsResQueryRes) {
         hostsPropsList.add(new ManagedEntityProperties(hostRes));
      }

      // Get power state for vms for the current page
      clusterHostsForm.setRunningVms(RunningVMsCounter.calculateHostsPowerMap(hostsPropsList, resourceModel));
      clusterHostsForm.setHosts(hostsPropsList);

      // Children charts are the four stacked cluster reports, filtered by the stats level, so the
      // list can be shorter than four.
      List hostChildrenCharts =
         JspHelper.getReportDescriptors(_request, statsLevel, "clusterStackedCpuReport",
               "clusterStackedMemReport", "clusterStackedDiskReport",
               "clusterStackedNetReport");
      clusterHostsForm.setClusterChildrenCharts(hostChildrenCharts);

      // Cache the whole hosts list of managed object properties
      int schedulerType = hostChildrenCharts.size();
      // The full hostsProps list is cached, not just the page. The last argument is the number of
      // children chart descriptors, for example 4 when all stacked reports are available at the
      // stats level.
      cacheSubentities(new ManagedEntityProperties(clusterMoRef),
            "SUBENTITIES_CLUSTER_HOSTS",
            hostsProps.toArray(new ManagedEntityProperties[0]), schedulerType);
   }


   /**
    * Pages the cluster's resource pools, vApps and VMs, fills the form with the current page split
    * by type, and caches the full list.
    */
   private void prepareResourcePoolsAndVirtualMachinesMode() throws Exception {
      ResourceModelClient resourceModel = WebHelper.getResourceModelClient(_request);
      VimClient vimClient = WebHelper.getVcUserConnection(_request);

      ManagedObjectReference clusterMoRef = _clientRequestForm.getManagedObjectReference();
      Collection<ManagedEntityProperties> rpvmsProps =
            SubentitiesRetrieverFactory.createSubentitiesRetriever(
                  "SUBENTITIES_CLUSTER_RPVMS", clusterMoRef, vimClient, resourceModel, true).getSubentities();

      int pageSize = _clientRequestForm.getPageSize();
      // The page model accepts resource pools, vApps and VMs, all in one list.
      PageDataModel rpvmsPageModel =
            PageDataModelFactory.createPageDataModel(rpvmsProps, _clientRequestForm.getPageIndex(), pageSize,
                  ManagedEntityType.ResourcePool, ManagedEntityType.VirtualApp, ManagedEntityType.VirtualMachine);
      _request.setAttribute("pageModel", rpvmsPageModel);


      ClusterRpvmForm rpvmForm = new ClusterRpvmForm();
      _request.setAttribute(CLUSTER_FORM_ATTRIBUTE, rpvmForm);
      rpvmForm.setShowThumbnailsChartsFlag(checkShowThumbnailsChartsParameter());

      List<ResourcePoolProperties> rpProps = new LinkedList<ResourcePoolProperties>();
      List<VirtualAppProperties> vaProps = new LinkedList<VirtualAppProperties>();
      List<VirtualMachineProperties> vmProps = new LinkedList<VirtualMachineProperties>();

      int statsLevel = _clientRequestForm.getStatLevel();

      // The three empty lists are passed in with the current page's data, and afterwards are read
      // as the form's pools, vApps and VMs.
      prepareResourcePoolsAndVirtualMachinesForForm(vimClient, resourceModel, rpvmsPageModel.getPageData(), rpProps,
            vaProps, vmProps);

      // combine the resource pools and virtual appliances
      Collection<ManagedEntityProperties> rpvaProps = new ArrayList<ManagedEntityProperties>(rpProps);
      // vApps are appended after the resource pools, so the running-VM map covers both kinds of
      // container; plain VMs are left out of it.
      for (VirtualAppProperties vaProp : vaProps) {
         rpvaProps.add(vaProp);
      }

      rpvmForm.setResourcePoolCharts(JspHelper.getResourcePoolReportDescriptors(_request, statsLevel));

      // Get power state for vms for the current page
      rpvmForm.setRunningVms(RunningVMsCounter.calculateResourcePoolPowerMap(rpvaProps, resourceModel));
      rpvmForm.setResPools(rpProps);
      rpvmForm.setVirtualAppliances(vaProps);
      rpvmForm.setVmCharts(JspHelper.getVmReportDescriptors(_request, statsLevel));
      rpvmForm.setVms(vmProps);

      // Only the CPU and memory stacked reports are used here, so the count passed to the cache is
      // 0 to 2, not up to 4 as in hosts mode.
      List rpvmsChildrenCharts =
            JspHelper.getReportDescriptors(_request, statsLevel, "clusterStackedCpuReport",
                  "clusterStackedMemReport");
      rpvmForm.setClusterChildrenCharts(rpvmsChildrenCharts);

      // Cache the whole RPVMS list of managed object properties
      int schedulerType = rpvmsChildrenCharts.size();
      // Caches the whole pool/vApp/VM list under the cluster, with the chart count worked out
      // above.
      cacheSubentities(new ManagedEntityProperties(clusterMoRef),
            "SUBENTITIES_CLUSTER_RPVMS",
            rpvmsProps.toArray(new ManagedEntityProperties[0]), schedulerType);
   }
}

/*
 * Prepares datacenter statistics pages in two modes, clusters and storage. getModes probes the
 * datacenter with one retriever, switching it from clusters to datastores, and offers only modes
 * that have content. executeMode then runs the matching preparer. Each preparer pages the full
 * subentity list and stores the page model and a form under "pageModel" and "datacenterForm". It
 * then caches the whole list under the datacenter through cacheSubentities.
 */
package com.vmware.vim.stats.webui.action.entity;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.props.DatastoreProperties;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.action.entity.helper.RunningVMsCounter;
import com.vmware.vim.stats.webui.form.DatacenterClustersForm;
import com.vmware.vim.stats.webui.form.DatacenterStorageForm;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.PageDataModel;
import com.vmware.vim.stats.webui.util.PageDataModelFactory;
import com.vmware.vim.stats.webui.util.subentities.DatacenterSubentitiesRetriever;
import com.vmware.vim.stats.webui.util.subentities.SubentitiesRetrieverFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Action for showing Datacenter charts page.
 */
public class DatacenterAction extends ManagedEntityAction {

   private static final long serialVersionUID = 1L;

   /**
    * Message keys shown as tab labels; the values below are the mode names that executeMode
    * handles.
    */
   private static final String STORAGE_KEY = "mode.datacenter.storage";
   private static final String CLUSTERS_KEY = "mode.datacenter.clusters";

   private static final String STORAGE = "storage";
   private static final String CLUSTERS = "clusters";

   @Override
   protected LinkedHashMap<String, String> getModes(ManagedObjectReference moRef) throws Exception {
      // There is no home mode, so a datacenter with neither clusters nor datastores gets an empty
      // map.
      LinkedHashMap<String, String> modes = new LinkedHashMap<String, String>();

      ResourceModelClient resModelClient = WebHelper.getResourceModelClient(_request);
      VimClient vimClient = WebHelper.getVcUserConnection(_request);
      DatacenterSubentitiesRetriever dcSubentitiesRetr =
         (DatacenterSubentitiesRetriever) SubentitiesRetrieverFactory.createSubentitiesRetriever(
               "SUBENTITIES_DATACENTER_CLUSTERS", moRef, vimClient, resModelClient, false);

      if (!EmptyUtil.isEmpty(dcSubentitiesRetr.getSubentities())) {
         modes.put(CLUSTERS_KEY, CLUSTERS);
      }

      // The criteria must change before the second getSubentities call; the same retriever then
      // returns datastores instead of clusters.
      dcSubentitiesRetr.setSubentitiesCriteria("DATASTORES");
      if (!EmptyUtil.isEmpty(dcSubentitiesRetr.getSubentities())) {
         modes.put(STORAGE_KEY, STORAGE);
      }

      return modes;
   }


   @Override
   protected String executeMode(String mode) throws Exception {
      // Only clusters and storage are handled; any other mode prepares nothing and is returned as
      // is.
      if (mode.equals(CLUSTERS)) {
         prepareClusters();
      } else if (mode.equals(STORAGE)) {
         prepareStorage();
      }

      return mode;
   }


   /**
    * Real-time range is turned off for both datacenter modes.
    */
   @Override
   protected boolean getRealTimeRangeSupported(String mode) {
      return false;
   }


   /**
    * Fetches the full cluster list and hands it to preparePage, which does the paging, form
    * filling and caching.
    */
   private void prepareClusters() throws Exception {
      ResourceModelClient resourceModel = WebHelper.getResourceModelClient(_request);
      VimClient vimClient = WebHelper.getVcUserConnection(_request);

      ManagedObjectReference dcMoRef = _clientRequestForm.getManagedObjectReference();
      preparePage(dcMoRef, resourceModel,
         SubentitiesRetrieverFactory.createSubentitiesRetriever(
               "SUBENTITIES_DATACENTER_CLUSTERS", dcMoRef, vimClient, resourceModel, true).getSubentities());
   }


   /**
    * Unlike the clusters mode, storage caches the full list before paging and takes its page size
    * from a datastore-specific setting.
    */
   private void prepareStorage() throws Exception {
      ResourceModelClient resourceModel = WebHelper.getResourceModelClient(_request);
      VimClient vimClient = WebHelper.getVcUserConnection(_request);

      ManagedObjectReference dcMoRef = _clientRequestForm.getManagedObjectReference();
      // The later toArray into DatastoreProperties[] throws ArrayStoreException if any element is
      // not DatastoreProperties. The cache count there is the literal 2, not a descriptor count.
      Collection<ManagedEntityProperties> datastoreProps =
         SubentitiesRetrieverFactory.createSubentitiesRetriever(
               "SUBENTITIES_DATACENTER_DATASTORES", dcMoRef, vimClient, resourceModel, true).getSubentities();

      // Cache the whole datastore list of managed object properties
      cacheSubentities(new ManagedEntityProperties(dcMoRef),
            "SUBENTITIES_DATACENTER_DATASTORES",
            datastoreProps.toArray(new DatastoreProperties[0]), 2);

      // The page size comes from getDatastorePageSize(_request) rather than the form, and no
      // entity types are passed, unlike the cluster page.
      PageDataModel pageModel =
         PageDataModelFactory.createPageDataModel(datastoreProps, _clientRequestForm.getPageIndex(),
               PageDataModelFactory.getDatastorePageSize(_request));

      _request.setAttribute("pageModel", pageModel);

      DatacenterStorageForm storageForm = new DatacenterStorageForm();
      _request.setAttribute("datacenterForm", storageForm);

      storageForm.setShowThumbnailsChartsFlag(checkShowThumbnailsChartsParameter());

      int statsLevel = _clientRequestForm.getStatLevel();

      // Each of the three chart groups is built from a single named report, filtered by the stats
      // level.
      storageForm.setStorageChartsByFileType(JspHelper.getReportDescriptors(_request, statsLevel,
            "datacenterDiskSpaceByFileTypeReport"));

      storageForm.setStorageChartsSummary(JspHelper.getReportDescriptors(_request, statsLevel,
            "datastoreDiskUsageReport"));

      storageForm.setStorageCharts(JspHelper.getReportDescriptors(_request, statsLevel,
            "datacenterDiskIOReport"));

      List<DatastoreProperties> propsList = new ArrayList<DatastoreProperties>();

      // Each page item is cast to DatastoreProperties; an item of another type throws
      // ClassCastException.
      for (ManagedEntityProperties dsProps : (List<ManagedEntityProperties>) pageModel.getPageData()) {
         propsList.add((DatastoreProperties) dsProps);
      }

      storageForm.setDatastores(propsList);
   }


   /**
    * Builds the clusters page: it pages the given clusters and stores the page model and form. It
    * counts running VMs for the page only, then caches the full list with the count of cluster
    * chart descriptors.
    */
   private void preparePage(ManagedObjectReference dcMoRef, ResourceModelClient resourceModel,
         Collection<ManagedEntityProperties> clustersMoProps) throws Exception {
      PageDataModel clustersPageModel =
         PageDataModelFactory.createPageDataModel(clustersMoProps, _clientRequestForm.getPageIndex(),
               _clientRequestForm.getPageSize(), ManagedEntityType.ClusterComputeResource);
      _request.setAttribute("pageModel", clustersPageModel);

      DatacenterClustersForm clustersForm = new DatacenterClustersForm();
      _request.setAttribute("datacenterForm", clustersForm);
      clustersForm.setShowThumbnailsChartsFlag(checkShowThumbnailsChartsParameter());

      int statsLevel = _clientRequestForm.getStatLevel();

      List dcClusterCharts = JspHelper.getClusterReportDescriptors(_request, statsLevel);
      clustersForm.setClusterCharts(dcClusterCharts);

      clustersForm.setDcCharts(JspHelper.getReportDescriptors(_request, statsLevel,
            "datacenterCpuUsageReport", "datacenterMemReport"));

      // Running-VM counts are worked out only for the clusters on the current page, the same list
      // the form shows.
      clustersForm.setRunningVms(
         RunningVMsCounter.calculateClustersPowerMap(clustersPageModel.getPageData(), resourceModel));
      clustersForm.setClusters(clustersPageModel.getPageData());

      // Cache the whole cluster list of managed object properties
      cacheSubentities(new ManagedEntityProperties(dcMoRef),
         "SUBENTITIES_DATACENTER_CLUSTERS",
         clustersMoProps.toArray(new ManagedEntityProperties[0]), dcClusterCharts.size());
   }
}

/*
 * Backs the web UI page for a datastore cluster (storage pod). It decides which modes to offer,
 * runs the chosen mode, and for the performance mode forwards to a view that matches the datastore
 * type. Storage DRS state, chart availability and datastore type all come from resource-model
 * queries and JSP helper lookups that read the request and form fields inherited from
 * ManagedEntityAction. The home mode loads the cluster's datastores, caches them, and puts the
 * current page of them into request attributes.
 */
package com.vmware.vim.stats.webui.action.entity;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.props.DatastoreProperties;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.form.DatastoreClusterForm;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.PageDataModel;
import com.vmware.vim.stats.webui.util.PageDataModelFactory;
import com.vmware.vim.stats.webui.util.SessionContextManager;
import com.vmware.vim.stats.webui.util.subentities.StoragePodSubentitiesRetriever;
import com.vmware.vim.stats.webui.util.subentities.SubentitiesRetrieverFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class DatastoreClusterAction extends ManagedEntityAction {

   private static final long serialVersionUID = 1L;

   private static final Logger LOGGER = Logger.getLogger(DatastoreClusterAction.class);
   private static final String HOME = "home";
   private static final String PERF = "perf";
   private static final String NFSPERF = "nfsperf";
   /**
    * Maps message keys to mode names; LinkedHashMap keeps insertion order, so home stays ahead of
    * perf.
    */
   private static final LinkedHashMap<String, String> MODES;

   static {
      MODES = new LinkedHashMap<String, String>();
      MODES.put("mode.storagepod.home", HOME);
      MODES.put("mode.storagepod.perf", PERF);
   }

   /**
    * Fallback set, offering only home, used whenever storage DRS is off or its state cannot be
    * read.
    */
   private static final LinkedHashMap<String, String> MODES_NO_PERF;

   static {
      MODES_NO_PERF = new LinkedHashMap<String, String>();
      MODES_NO_PERF.put("mode.storagepod.home", HOME);
   }


   /**
    * Offers perf only when the first property value of the first result item parses as true. A
    * null result, no items, no values, a null value, or any string other than a case-insensitive
    * "true" (e.g. "yes") yields MODES_NO_PERF.
    */
   @Override
   protected LinkedHashMap<String, String> getModes(ManagedObjectReference moref) throws Exception {

      ResourceModelClient resourceModelClient = WebHelper.getResourceModelClient(_request);

      String STORAGE_DRS_ENABLED_PROP = "StoragePod/podStorageDrsEntry/storageDrsConfig/podConfig/enabled";

      ResourceModelTypes.ResultSet rs =
         resourceModelClient.query(FilterHelper.getQueryFromFilter(
            FilterHelper.getResourceFromRef(moref), new String[]{STORAGE_DRS_ENABLED_PROP}));

      // Missing data is logged rather than thrown, so the page still opens with the home mode.
      if (rs == null || rs.getItems() == null) {
         LOGGER.error("DataService didn't return result items.");
         return MODES_NO_PERF;
      }

      List<ResourceModelTypes.ResourceItem> resourceItems = rs.getItems();
      if (resourceItems.size() >= 1) {
         if (resourceItems.get(0).getPropertyValues() != null
                  && resourceItems.get(0).getPropertyValues().size() >= 1) {
            ResourceModelTypes.PropertyValue prop =
                     resourceItems.get(0).getPropertyValues().get(0);

            if (prop != null && prop.getValue() != null) {
               return Boolean.parseBoolean(prop.getValue().toString()) ? MODES : MODES_NO_PERF;
            } else {
               return MODES_NO_PERF;
            }

         } else {
            return MODES_NO_PERF;
         }
      } else {
         return MODES_NO_PERF;
      }
   }


   /**
    * Returns the forward name. PERF becomes PERF, NFSPERF, "noPerformanceData" or
    * "noPerformanceDataForStatsLevel"; HOME loads datastore data and returns "home"; any other key
    * is returned unchanged without preparation.
    */
   @Override
   protected String executeMode(String modeKey) throws Exception {
      if (modeKey.equals(PERF)) {
         // forward to the datastore type specific performance mode only if charts are available
         int statLevel = _clientRequestForm.getStatLevel();
         if (areChartsAvailableForPerfMode(statLevel)) {
            return findForwardMode();
         }
         return "noPerformanceDataForStatsLevel";

      } else if (modeKey.equals(HOME)) {
         prepareSpace();
      }

      return modeKey;
   }

   /**
    * NFSPERF is absent from MODES but can be returned by findForwardMode, so it must also be
    * accepted here.
    */
   @Override
   protected boolean getRealTimeRangeSupported(String modeKey) {
      // for Datastore Cluster only the performance modes support real time.
      return modeKey.equals(PERF) || modeKey.equals(NFSPERF);
   }

   /**
    * The type of the first child datastore decides the mode for the whole cluster. Throws
    * StatsReportException when the type query returns nothing usable.
    */
   private String findForwardMode() throws Exception {
      ResourceModelClient resClient = WebHelper.getResourceModelClient(_request);
      VimClient vimClient = WebHelper.getVcUserConnection(_request);

      StoragePodSubentitiesRetriever subentitiesRetriever =
               (StoragePodSubentitiesRetriever) SubentitiesRetrieverFactory.createSubentitiesRetriever(
                        "SUBENTITIES_STORAGEPOD_DATASTORES",
                        _clientRequestForm.getManagedObjectReference(),
                        vimClient,
                        resClient,
                        false);

      List<ManagedEntityProperties> children =
               (List<ManagedEntityProperties>) subentitiesRetriever.getSubentities();
      // A cluster without datastores has nothing to chart.
      if (EmptyUtil.isEmpty(children)) {
         return "noPerformanceData";
      }

      final ResourceModelTypes.ResultSet rs =
               resClient.query(FilterHelper.getQueryFromFilter(
                        FilterHelper.getResourceFromMEProps(children.get(0)),
                        new String[]{"Datastore/summary/type"}));

      String dsType;

      if (rs != null && rs.getItems() != null) {
         final List<ResourceModelTypes.ResourceItem> rItems = rs.getItems();
         if (rItems.size() >= 1 && rItems.get(0).getPropertyValues() != null
                  && rItems.get(0).getPropertyValues().size() >= 1) {
            // getValue() is not null-checked on this path, unlike in getModes.
            dsType = rItems.get(0).getPropertyValues().get(0)
                     .getValue().toString();
         } else {
            final String errMsg = "Data Service couldn't get type for datastore.";
            throw new StatsReportException(errMsg);
         }
      } else {
         final String errMsg = "Data Service returned null.";
         throw new StatsReportException(errMsg);
      }

      // "VMFS" maps to PERF and "NFS" to NFSPERF; matching is case-sensitive.
      if ("VMFS".equals(dsType)) {
         return PERF;
      } else if (dsType.equals("NFS")) {
         return NFSPERF;
      }

      // Any other type string is logged as a warning and routed to the no-data view instead of
      // failing.
      final String msg = String.format("Unsupported datastore type %s.", dsType);
      _logger.warn(msg);
      return "noPerformanceData";
   }

   /**
    * Combines the pod-wide descriptors and the per-VMDK descriptors for this stat level, then
    * checks them together against the session context.
    */
   private boolean areChartsAvailableForPerfMode(int statLevel) {
      final List datastorePerformanceReportDescriptors = new ArrayList();
      datastorePerformanceReportDescriptors.addAll(JspHelper
               .getStoragePodOverallPerformanceReportDescriptors(_request, statLevel));
      datastorePerformanceReportDescriptors.addAll(JspHelper
               .getDatastorePerformanceReportDescriptorsForVmdks(_request, statLevel));

      return checkChartAvailablitiy(datastorePerformanceReportDescriptors, statLevel,
               SessionContextManager.getInstance().getOrCreateSessionContext(_request));
   }

   /**
    * Fills the "pageModel" and "datastoreForm" request attributes that the home view reads.
    */
   private void prepareSpace() throws Exception {
      final HttpServletRequest request = _request;
      final ResourceModelClient resClient = WebHelper.getResourceModelClient(request);
      final VimClient vimClient = WebHelper.getVcUserConnection(request);

      final ManagedObjectReference clusterManagedObjectReference =
               _clientRequestForm.getManagedObjectReference();

      final Collection datastores =
               SubentitiesRetrieverFactory.createSubentitiesRetriever(
                        "SUBENTITIES_STORAGEPOD_DATASTORES",
                        clusterManagedObjectReference,
                        vimClient,
                        resClient,
                        true).getSubentities();

      // toArray into DatastoreProperties[0] requires every retrieved element to be a
      // DatastoreProperties; any other type raises ArrayStoreException.
      cacheSubentities(new ManagedEntityProperties(clusterManagedObjectReference),
               "SUBENTITIES_STORAGEPOD_DATASTORES",
               (ManagedEntityProperties[]) datastores.toArray(new DatastoreProperties[0]), 1);

      // Only the slice for the requested page index, sized by the datastore page size, is kept in
      // the model.
      final PageDataModel model =
               PageDataModelFactory.createPageDataModel(datastores, _clientRequestForm
                        .getPageIndex(), PageDataModelFactory.getDatastorePageSize(request));
      request.setAttribute("pageModel", model);

      final DatastoreClusterForm datastoreClusterForm = new DatastoreClusterForm();
      request.setAttribute("datastoreForm", datastoreClusterForm);
      final List<DatastoreProperties> clusterDatastores = new ArrayList<DatastoreProperties>();

      // The form receives just this page's datastores, not the full list that was cached above.
      for (ManagedEntityProperties props : (List<ManagedEntityProperties>) model.getPageData()) {
         clusterDatastores.add((DatastoreProperties) props);
      }
      datastoreClusterForm.setDatastores(clusterDatastores);
   }

}

/*
 * Picks and prepares datastore statistics modes from the datastore's type, its hosts' versions and
 * its SIOC statistics setting. getModes queries the type, stores a DatastoreForm holding it on the
 * request, and returns one of three fixed mode maps. executeMode reuses that form, adds the SIOC
 * flag, and for queue modes returns "noPerformanceDataForStatsLevel" when no chart is available at
 * the stats level. Real-time range is offered only in the two queue modes.
 */
package com.vmware.vim.stats.webui.action.entity;

import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyValue;
import com.vmware.cis.data.legacy.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.exception.ResourceModelQueryException;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.version.Version;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.form.DatastoreForm;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.SessionContextManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Action for showing Datastore charts page.
 */
public class DatastoreAction extends ManagedEntityAction {

   private static final long serialVersionUID = 1L;

   private static final String HOME = "home";
   private static final String QUEUE = "queue";
   private static final String NFSQUEUE = "nfsqueue";

   private static final String NFS_CAPITAL_LETTERS = "NFS";
   private static final String NFS_LOWER_CASE_LETTERS = "nfs";
   private static final String DATASTORE_FORM_ATTRIBURE = "datastoreForm";

   /**
    * The mode maps are shared static instances returned as they are, so callers must not change
    * them or every request would see the change.
    */
   private static final LinkedHashMap<String, String> MODES_DEFAULT = new LinkedHashMap<String, String>();

   static {
      MODES_DEFAULT.put("mode.datastore.home", HOME);
      MODES_DEFAULT.put("mode.datastore.queue", QUEUE);
   }

   /**
    * For NFS the same queue label key maps to the nfsqueue mode, so the tab reads the same but
    * runs the NFS chart checks.
    */
   private static final LinkedHashMap<String, String> MODES_NFS_PERF = new LinkedHashMap<String, String>();

   static {
      MODES_NFS_PERF.put("mode.datastore.home", HOME);
      MODES_NFS_PERF.put("mode.datastore.queue", NFSQUEUE);
   }

   private static final LinkedHashMap<String, String> MODES_NO_PERF = new LinkedHashMap<String, String>();

   static {
      MODES_NO_PERF.put("mode.datastore.home", HOME);
   }

   /**
    * Host versions are compared against this value to decide whether queue mode is offered for a
    * VMFS datastore.
    */
   private static final Version VERSION_4_1 = new Version(4, 1, 0);


   @Override
   protected LinkedHashMap<String, String> getModes(ManagedObjectReference moRef) throws Exception {

      // extract type of Datastore to determine which charts to show
      ResourceFilter datastoreResourceFilter = FilterHelper.getResourceFromRef(moRef);
      // Only the summary type is requested, so the one result item should carry exactly one
      // property value, as checked below.
      String[] props = new String[] { "Datastore/summary/type" };
      QuerySpec qSpec = FilterHelper.getQueryFromFilter(datastoreResourceFilter, props);

      ResourceModelClient resourceModel = WebHelper.getResourceModelClient(_request);

      List<ResourceItem> datastores = resourceModel.query(qSpec).getItems();
      int datastoreCount = datastores.size();
      // Zero or several matching items both fail with StatsReportException rather than picking
      // one.
      if (1 != datastoreCount) {
         String msg = String.format("Expected exactly 1 datastore but got %s.", datastoreCount);
         throw new StatsReportException(msg);
      }

      List<PropertyValue> propertyValues = datastores.get(0).getPropertyValues();
      if (propertyValues == null) {
         throw new StatsReportException("Datastore properties are missing.");
      }
      int propertyCount = propertyValues.size();
      if (1 != propertyCount) {
         String msg = String.format("Expected exactly 1 property but got %s.", propertyCount);
         throw new StatsReportException(msg);
      }
      String type = propertyValues.get(0).getValue().toString();

      // set the type of the datastore so that it is available in the charts pages
      DatastoreForm datastoreForm = new DatastoreForm();
      // The form is stored now so that executeMode in the same request can reuse it and keep the
      // type.
      datastoreForm.setDatastoreType(type);
      _request.setAttribute(DATASTORE_FORM_ATTRIBURE, datastoreForm);

      // Case by case: "vmfs" in any case depends on host versions; a type starting with "NFS" or
      // "nfs" (for example "NFS41") gets NFS modes, but "Nfs" does not; anything else gets home
      // only.
      LinkedHashMap<String, String> modes;
      // queue mode should be displayed only if the ESXi hosts are version 4.1 and above
      if ("VMFS".equalsIgnoreCase(type)) {
         modes = isQueueModeAvailable(moRef, resourceModel) ? MODES_DEFAULT : MODES_NO_PERF;
      } else if (type.startsWith(NFS_CAPITAL_LETTERS) || type.startsWith(NFS_LOWER_CASE_LETTERS)) {
         modes = MODES_NFS_PERF;
      } else {
         modes = MODES_NO_PERF;
      }
      return modes;
   }


   /**
    * Reads Datastore/iormConfiguration. A null or non-struct value yields false; otherwise the
    * struct's statsCollectionEnabled field is returned.
    */
   private boolean extractSiocStatsCollectionEnabledForDatastore() throws Exception {
      ResourceModelClient resourceModel = WebHelper.getResourceModelClient(_request);
      DataValue iormConfig =
         resourceModel.retrieveSinglePropertyOfEntity(_clientRequestForm.getManagedObjectReference(),
               "Datastore/iormConfiguration");

      boolean isSiocStatsCollectionEnabledForDstore;
      if (null == iormConfig || !(iormConfig instanceof StructValue)) {
         isSiocStatsCollectionEnabledForDstore = false;
      } else {
         isSiocStatsCollectionEnabledForDstore =
            ((StructValue) iormConfig).getBoolean("statsCollectionEnabled");
      }

      return isSiocStatsCollectionEnabledForDstore;
   }


   /**
    * Runs for every mode, home included, so the SIOC property is queried on each request.
    */
   @Override
   protected String executeMode(String mode) throws Exception {

      int statLevel = _clientRequestForm.getStatLevel();
      boolean isSiocStatsCollectionEnabledForDstore = extractSiocStatsCollectionEnabledForDatastore();

      // Takes the form that getModes stored earlier in this request. If there is none, a new form
      // is created, and it has no datastore type.
      DatastoreForm datastoreForm = (DatastoreForm) _request.getAttribute(DATASTORE_FORM_ATTRIBURE);
      if (datastoreForm == null) {
         datastoreForm = new DatastoreForm();
      }

      datastoreForm.setSiocStatsCollectionEnabled(isSiocStatsCollectionEnabledForDstore);
      _request.setAttribute(DATASTORE_FORM_ATTRIBURE, datastoreForm);

      // queue modes fall back to the no-data page when no charts are available at the stat level
      if (mode.equals(QUEUE)) {
         // Queue mode falls back to the no-data page when none of its overall, datastore or VMDK
         // charts can be shown at the stat level.
         if (!areChartsAvailableForQueueMode(statLevel, isSiocStatsCollectionEnabledForDstore)) {
            return "noPerformanceDataForStatsLevel";
         }
      }

      else if (mode.equals(NFSQUEUE)) {
         if (!areChartsAvailableForNfsQueueMode(statLevel, isSiocStatsCollectionEnabledForDstore)) {
            return "noPerformanceDataForStatsLevel";
         }
      }

      // Home mode, and queue modes with charts available, return the mode name unchanged.
      return mode;
   }


   /**
    * Only the queue modes support real-time range; home does not.
    */
   @Override
   protected boolean getRealTimeRangeSupported(String mode) {
      return mode.equals(QUEUE) || mode.equals(NFSQUEUE);
   }


   /**
    * Queries the version of every host that has this datastore. One host with no version, or one
    * below 4.1, denies queue mode. If no host matches, the loop is skipped and true is returned.
    */
   private boolean isQueueModeAvailable(ManagedObjectReference dsMor, ResourceModelClient resModel)
         throws ResourceModelQueryException {
      ResourceFilter hostsFilter =
         FilterHelper.propEqualIdFilter("HostSystem/datastore",
            FilterHelper.getTypedIDFromRef(dsMor));
      String[] props = new String[] { "HostSystem/summary/config/product/version" };
      QuerySpec qSpec = FilterHelper.getQueryFromFilter(hostsFilter, props);

      List<ResourceItem> versions = resModel.query(qSpec).getItems();
      for (ResourceItem version : versions) {
         List<PropertyValue> propertyValues = version.getPropertyValues();
         String hostId = version.getResourceId().toString();
         // A host with no version property ends the check at once with false, after a warning.
         if (EmptyUtil.isEmpty(propertyValues)) {
            String msg = String.format("Unable to get host version for %s.", hostId);
            _logger.warn(msg);
            // deny queue mode when a host version is unknown
            return false;
         }

         String hostVersionStr = propertyValues.get(0).getValue().toString();
         Version hostVersion = new Version(hostVersionStr);
         // For example, hosts at 5.0 and 4.0: 5.0 passes, and 4.0 compares below 4.1, so false is
         // returned.
         if (hostVersion.compareTo(VERSION_4_1) < 0) {
            String msg =
               String.format("Host %s version %s is older than the required %s.", hostId, hostVersion, VERSION_4_1);
            _logger.debug(msg);
            return false;
         }
      }

      return true;
   }


   /**
    * Gathers the overall, VMFS performance and VMDK descriptors for the stat level, then passes
    * them to checkChartAvailablitiy with the session context.
    */
   private boolean areChartsAvailableForQueueMode(int statLevel, boolean isSiocStatsCollectionEnabledForDstore) {
      List chosenRds = new ArrayList();

      List overallPerformanceReportDescriptors =
         JspHelper
            .getDatastoreOverallPerformanceReportDescriptors(_request, statLevel,
               isSiocStatsCollectionEnabledForDstore);

      List datastorePerformanceReportDescriptors =
         JspHelper.getDatastorePerformanceReportDescriptors(_request, statLevel);

      List datastorePerformanceReportDescriptorsForVmdks =
         JspHelper.getDatastorePerformanceReportDescriptorsForVmdks(_request, statLevel);

      chosenRds.addAll(overallPerformanceReportDescriptors);
      chosenRds.addAll(datastorePerformanceReportDescriptors);
      chosenRds.addAll(datastorePerformanceReportDescriptorsForVmdks);

      return checkChartAvailablitiy(chosenRds, statLevel,
         SessionContextManager.getInstance().getOrCreateSessionContext(_request));
   }


   /**
    * Same as the queue check, except that NFS datastore performance descriptors replace the VMFS
    * ones.
    */
   private boolean areChartsAvailableForNfsQueueMode(int statLevel, boolean isSiocStatsCollectionEnabledForDstore) {
      List chosenRds = new ArrayList();

      List overallPerformanceReportDescriptors =
         JspHelper
            .getDatastoreOverallPerformanceReportDescriptors(_request, statLevel,
               isSiocStatsCollectionEnabledForDstore);

      List datastorePerformanceReportDescriptors =
         JspHelper.getNfsDatastorePerformanceReportDescriptors(_request, statLevel);

      List datastorePerformanceReportDescriptorsForVmdks =
         JspHelper.getDatastorePerformanceReportDescriptorsForVmdks(_request, statLevel);

      chosenRds.addAll(overallPerformanceReportDescriptors);
      chosenRds.addAll(datastorePerformanceReportDescriptors);
      chosenRds.addAll(datastorePerformanceReportDescriptorsForVmdks);

      return checkChartAvailablitiy(chosenRds, statLevel,
         SessionContextManager.getInstance().getOrCreateSessionContext(_request));
   }
}

/*
 * Serves three computed cluster properties: DRS recommendations, DRS faults and DRS action
 * history, each turned from a raw array property into an array of list items for display. Each
 * public provider queries the requested clusters by model key and passes each returned row's array
 * to a private builder. The builder gathers the VMs and hosts the entries refer to, fetches typed
 * models for them in batches through the binding service, and hands the resulting lookup maps to a
 * utility class that builds the rows. The only state shared between calls is the three service
 * references set in the constructor.
 */
package com.vmware.vsphere.client.clusterui.impl;

import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.binding.QueryBindingService;
import com.vmware.cis.data.model.PropertyProvider;
import com.vmware.cis.data.query.util.QueryBindingServiceFactory;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.cluster.ActionHistory;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vsphere.client.clusterui.model.monitor.DrsFaultListItem;
import com.vmware.vsphere.client.clusterui.model.monitor.FaultVmTargetData;
import com.vmware.vsphere.client.clusterui.model.monitor.HostMonitorTargetData;
import com.vmware.vsphere.client.clusterui.model.monitor.HostNameData;
import com.vmware.vsphere.client.clusterui.model.monitor.IdentifiableModel;
import com.vmware.vsphere.client.clusterui.model.monitor.MonitorTargetData;
import com.vmware.vsphere.client.clusterui.model.monitor.RecommendationListItemData;
import com.vmware.vsphere.client.clusterui.model.monitor.VmMonitorTargetData;
import com.vmware.vsphere.client.clusterui.model.monitor.history.DrsActionHistoryListItem;
import com.vmware.vsphere.client.clusterui.util.DrsActionHistoryUtil;
import com.vmware.vsphere.client.clusterui.util.DrsFaultsUtil;
import com.vmware.vsphere.client.clusterui.util.DrsRecommendationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Property provider class that provides properties and computed properties that
 * are related to the cluster DRS summary.
 */
public final class DrsMonitorPropertyProvider {

   // The cluster compute resource's standard recommendation property
   public static final String PROPERTY_RECOMMENDATION = "recommendation";

   // The cluster compute resource's standard DRS fault property
   public static final String PROPERTY_FAULT = "drsFault";

   // The cluster compute resource's standard DRS "actionHistory" property
   public static final String PROPERTY_ACTION_HISTORY = "actionHistory";

   // Name of the fault field that holds the host
   public static final String FAULT_FIELD_HOST = "host";

   // Name of the fault getter that returns the host
   public static final String FAULT_METHOD_HOST = "getHost";

   /**
    * Runs the cluster-level property queries in the three public providers.
    */
   private QueryService _queryService;
   /**
    * Fetches typed models (VM, host, fault VM and host name data) for lists of object references;
    * each builder uses it to resolve what the DRS entries point at.
    */
   private QueryBindingService _queryBindingService;
   /**
    * Turns a model's provider object into the UID string used as a map key, and is also passed to
    * the recommendation and fault utilities.
    */
   private ObjectReferenceService _objectReferenceService;

   /**
    * Both services are obtained once here from their factories and reused by every later call.
    */
   public DrsMonitorPropertyProvider(
         QueryServiceFactory queryServiceFactory,
         QueryBindingServiceFactory queryBindingServiceFactory,
         ObjectReferenceService objectReferenceService) {
      _queryService = queryServiceFactory.getQueryService();
      _queryBindingService = queryBindingServiceFactory.getQueryBindingService();
      _objectReferenceService = objectReferenceService;
   }

   /**
    * Provides the 'DRS Recommendations' list for a ClusterComputeResource.
    * DRS Recommendations display the recommended actions from DRS load
    * balancing by the algorithm.
    */
   @PropertyProvider("ClusterComputeResource/computedDrsRecommendations")
   public List<RecommendationListItemData[]> getComputedDrsRecommendations(
         Collection<ManagedObjectReference> objects) throws Exception {
      // Presized to the number of requested clusters, though one entry is added per row the query
      // returns.
      List<RecommendationListItemData[]> result =
         new ArrayList<RecommendationListItemData[]>(objects.size());

      // A single query covers every requested cluster; the select string matches
      // PROPERTY_RECOMMENDATION, which is the key read back from each row.
      ResultSet resultSet =
         _queryService
            .select(
               new String[]{"recommendation"})
            .from(new String[]{"ClusterComputeResource"})
            .where(LogicalOperator.AND, buildIdentityFilter(objects))
            .fetch();

      // Entries are appended in the order the result set yields them, so the result is aligned
      // with the rows, not with the input collection.
      for (ResourceItem resultItem : resultSet.getItems()) {
         Recommendation[] recommendations = (Recommendation[]) resultItem
               .get(PROPERTY_RECOMMENDATION);
         // Every returned row adds exactly one array, empty when the cluster has no
         // recommendations.
         result.add(getRecommendationListData(recommendations));
      }
      return result;
   }

   /**
    * Provides the 'DRS Monitor Faults' list for a ClusterComputeResource.
    * DRS Faults display the faulty conditions observed by the DRS algorithm.
    */
   @PropertyProvider("ClusterComputeResource/computedDrsFaults")
   public List<DrsFaultListItem[]> getComputedDrsFaults(
         Collection<ManagedObjectReference> objects)
               throws Exception {
      // Same query and assembly pattern as the recommendations provider, applied to the drsFault
      // property.
      List<DrsFaultListItem[]> result =
         new ArrayList<DrsFaultListItem[]>(objects.size());

      ResultSet resultSet =
         _queryService
            .select(
               new String[]{"drsFault"})
            .from(new String[]{"ClusterComputeResource"})
            .where(LogicalOperator.AND, buildIdentityFilter(objects))
            .fetch();

      for (ResourceItem resultItem : resultSet.getItems()) {
         // The cast assumes the drsFault value is a DrsFaults array or null.
         DrsFaults[] faults = (DrsFaults[]) resultItem.get(PROPERTY_FAULT);
         result.add(getFaultListData(faults));
      }
      return result;
   }

   /**
    * Provides the DRS action history list for a ClusterComputeResource.
    */
   @PropertyProvider("ClusterComputeResource/computedActionHistory")
   public List<DrsActionHistoryListItem[]> getComputedActionHistory(
         Collection<ManagedObjectReference> objects) {
      // Unlike the other two providers this one declares no checked exception, since its builder
      // throws none.
      List<DrsActionHistoryListItem[]> result =
         new ArrayList<DrsActionHistoryListItem[]>(objects.size());

      // The select string matches PROPERTY_ACTION_HISTORY, the key used to read each row.
      ResultSet resultSet = _queryService
         .select(
            new String[]{"actionHistory"})
         .from(new String[]{"ClusterComputeResource"})
         .where(LogicalOperator.AND, buildIdentityFilter(objects))
         .fetch();

      for (ResourceItem resultItem : resultSet.getItems()) {
         ActionHistory[] actionHistory = (ActionHistory[]) resultItem
               .get(PROPERTY_ACTION_HISTORY);
         // One array per returned row, empty when the history is null or empty.
         result.add(getActionHistoryListData(actionHistory));
      }
      return result;
   }

   private List<PropertyPredicate> buildIdentityFilter(
         Collection<? extends Object> objects) {
      List<PropertyPredicate> filter = new ArrayList<PropertyPredicate>();
      filter.add(new PropertyPredicate("@modelKey",
            PropertyPredicate.ComparisonOperator.IN, objects));
      return filter;
   }


   /**
    * Resolves every VM and host a recommendation targets, groups chained recommendations through
    * their dependencies, and lets the utility build the grid rows; with no targets an empty array
    * is returned.
    */
   private RecommendationListItemData[] getRecommendationListData(
         Recommendation[] recommendations) throws Exception {
      List<RecommendationListItemData> result =
         new ArrayList<RecommendationListItemData>();

      // A target array that is null or empty skips all fetching, so an empty or null
      // recommendation array yields an empty result.
      ManagedObjectReference[] objRefs =
            DrsRecommendationUtil.extractTargetsFromRecommendations(recommendations);

      if (!ArrayUtil.isNullOrEmpty(objRefs)) {

         // for these explicit object refs, we will get all of the properties
         // needed to display
         Map<String, VmMonitorTargetData> vmPropsByRef =
            getObjectProperties(objRefs, "VirtualMachine", VmMonitorTargetData.class);
         // Both calls receive the same mixed array; the type filter keeps only VirtualMachine refs
         // in the first call and only HostSystem refs in the second.
         Map<String, HostMonitorTargetData> hostPropsByRef =
            getObjectProperties(objRefs, "HostSystem", HostMonitorTargetData.class);

         // consolidate the two maps into a unified maps
         Map<String, MonitorTargetData> objPropsByRef =
            new HashMap<String, MonitorTargetData>();
         objPropsByRef.putAll(vmPropsByRef);
         // If a UID key appeared in both maps the host entry would win, because it is added
         // second.
         objPropsByRef.putAll(hostPropsByRef);

         // build a map of the recommendations by their key, so they can be
         // referenced as needed
         Map<String, Recommendation> recDict =
            DrsRecommendationUtil.buildRecommendationsIndex(recommendations);

         // get a map of referenced dependencies, so all of the instances can be
         // shown as part of a chained recommendation.
         Map<String, Set<String>> nodeParents =
            DrsRecommendationUtil.getRecommendationsDependencies(recommendations);

         // based on the dependencies, build a hierarchy map so that all items
         // that are dependent on one another are linked in a hierarchy.
         List<List<String>> graphGroups =
            DrsRecommendationUtil.buildRecommendationsGroups(recDict, nodeParents);

         // The utility receives the groups, the recommendation index, the dependency map and the
         // UID-keyed target data, and produces the final item list.
         result = DrsRecommendationUtil.makeDataGridData(graphGroups, recDict,
               nodeParents, objPropsByRef, _objectReferenceService);
      }

      // Sized from the list so toArray fills the given array rather than allocating a new one.
      return result.toArray(new RecommendationListItemData[result.size()]);
   }

   /**
    * Collects the objects each history entry touches, fetches VM and host data for their union
    * once, then builds one grid from the per-entry lists and that shared data.
    */
   private DrsActionHistoryListItem[] getActionHistoryListData(
         ActionHistory[] actionHistory) {

      List<DrsActionHistoryListItem> result =
         new ArrayList<DrsActionHistoryListItem>();

      // Null or empty history skips all fetching and returns an empty array.
      if (!ArrayUtil.isNullOrEmpty(actionHistory)) {

         // find all of the objects that will be needed for the history table
         Map<ActionHistory, List<ManagedObjectReference>> objectsPerHistoryItem =
            new HashMap<ActionHistory, List<ManagedObjectReference>>();
         Set<ManagedObjectReference> allRelatedObjects =
            new HashSet<ManagedObjectReference>();
         // Each entry's targets are kept both per entry, for building its row, and in one set, so
         // an object shared by several entries is fetched only once.
         for (ActionHistory actionHistoryItem : actionHistory) {
           List<ManagedObjectReference> actionObjects =
              DrsActionHistoryUtil.collectTargetsFromActionHistory(
                 actionHistoryItem);
           // Keys are the ActionHistory objects themselves, so lookups depend on ActionHistory's
           // equals and hashCode.
           objectsPerHistoryItem.put(actionHistoryItem, actionObjects);
           allRelatedObjects.addAll(actionObjects);
         }

         // pull data for the VMs and hosts referenced by the history table
         Map<Object, MonitorTargetData> vmsData = getDrsTargetDataForObjects(
               allRelatedObjects, "VirtualMachine",
               VmMonitorTargetData.class);
         Map<Object, MonitorTargetData> hostsData = getDrsTargetDataForObjects(
               allRelatedObjects, "HostSystem",
               HostMonitorTargetData.class);

         Map<Object, MonitorTargetData> objectDataByRef =
            new HashMap<Object, MonitorTargetData>();
         objectDataByRef.putAll(vmsData);
         // Unlike the recommendation map, this one is keyed by provider object rather than by UID
         // string, matching what getDrsTargetDataForObjects returns.
         objectDataByRef.putAll(hostsData);

         result = DrsActionHistoryUtil.makeGridData(actionHistory,
               objectsPerHistoryItem, objectDataByRef);
      }

      return result.toArray(new DrsActionHistoryListItem[result.size()]);
   }

   /**
    * Filters the references to one managed type and fetches a model of the given class for each;
    * the result is keyed by each model's provider object, and an empty map means no reference had
    * that type.
    */
   private <T extends MonitorTargetData> Map<Object, MonitorTargetData>
            getDrsTargetDataForObjects(final Collection<ManagedObjectReference> objects,
                  final String objectType, Class<T> modelClass) {
      Map<Object, MonitorTargetData> result =
         new HashMap<Object, MonitorTargetData>();

      // The collection is copied to an array only to reuse the array-based filter.
      List<ManagedObjectReference> homogeneousObjects = filterObjectsByType(
            objectType,
            objects.toArray(new ManagedObjectReference[objects.size()]));

      // An empty list skips the fetch call entirely.
      if (homogeneousObjects.size() > 0) {
         Collection<T> objectModels = _queryBindingService
               .prepare(modelClass).fetch(homogeneousObjects);

         for (T model : objectModels) {
            // A later model with an equal provider overwrites an earlier one.
            result.put(model.getProvider(), model);
         }
      }
      return result;
   }

   /**
    * Same filtering and fetch as getDrsTargetDataForObjects, but keys the models by the UID string
    * from the object reference service; for example [vm-1 of type VirtualMachine, host-2 of type
    * HostSystem] with objectType VirtualMachine fetches only vm-1.
    */
   private <T extends MonitorTargetData> Map<String, T>
            getObjectProperties(ManagedObjectReference[] objRefs,
                  String objectType, Class<T> modelClass) {
      // now, call fetch with the properties

      List<ManagedObjectReference> homogeneousObjects =
            filterObjectsByType(objectType, objRefs);

      Map<String, T> objPropsByRef;

      // With no references of the requested type an empty map is returned without querying.
      if (homogeneousObjects.size() > 0) {
         Collection<T> resultSet = _queryBindingService
               .prepare(modelClass).fetch(homogeneousObjects);

         objPropsByRef = getTargetMapByResultSet(resultSet);
      } else {
         objPropsByRef = new HashMap<String, T>();
      }

      return objPropsByRef;
   }

   /**
    * Exact, case-sensitive match on getType(); every element and its type must be non-null, since
    * getType().equals is called on them. Order of the input is kept.
    */
   private List<ManagedObjectReference> filterObjectsByType(
         String resourceType, ManagedObjectReference[] objects) {
      List<ManagedObjectReference> filteredObjects =
         new ArrayList<ManagedObjectReference>();

      for (ManagedObjectReference object : objects) {
         if (object.getType().equals(resourceType)) {
            filteredObjects.add(object);
         }
      }

      return filteredObjects;
   }

   /**
    * Keys each fetched model by the UID of its provider object, the key form the recommendation
    * and fault utilities receive.
    */
   private <T extends IdentifiableModel> Map<String, T>
      getTargetMapByResultSet(Collection<T> resultSet) {
      Map<String, T> propertiesByObject = new HashMap<String, T>();

      for (T resultItem : resultSet) {
         Object objRef = resultItem.getProvider();
         // If two models yield the same UID, the last one fetched is kept.
         String objUid = _objectReferenceService.getUid(objRef);
         propertiesByObject.put(objUid, resultItem);
      }

      return propertiesByObject;
   }

   /**
    * Fetches data for every VM the faults mention, derives each VM's host, adds the hosts the
    * faults name directly, resolves host names in one fetch, then lets the utility build the rows.
    */
   private DrsFaultListItem[] getFaultListData(DrsFaults[] drsFaultsArray)
         throws Exception {
      List<DrsFaultListItem> drsFaultItems = new ArrayList<DrsFaultListItem>();
      // Filled only from the fetched VM data, so a VM that the fetch returns nothing for has no
      // host entry.
      Map<String, ManagedObjectReference> hostsByVmRef =
         new HashMap<String, ManagedObjectReference>();

      // A null or empty fault array leaves both collections empty and returns an empty array.
      if (!ArrayUtil.isNullOrEmpty(drsFaultsArray)) {
         Set<ManagedObjectReference> vmRefs =
               DrsFaultsUtil.getVmReferences(drsFaultsArray);
         // Keyed by VM UID; getVmProperties skips the fetch when the set is empty.
         Map<String, FaultVmTargetData> vmData = getVmProperties(vmRefs);

         // re-map each to the host, so the fault highlights can be updated
         // with the host
         Set<ManagedObjectReference> hostRefs =
               new HashSet<ManagedObjectReference>();
         for (Map.Entry<String, FaultVmTargetData> vmEntry : vmData.entrySet()) {
            // The map stores the VM's host reference under the VM's UID, while the set
            // deduplicates hosts shared by several VMs.
            hostsByVmRef.put(vmEntry.getKey(), vmEntry.getValue().host);
            hostRefs.add(vmEntry.getValue().host);
         }

         // we need to collect all of the hosts from each faults item
         DrsFaultsUtil.collectDrsFaultHosts(drsFaultsArray, hostRefs);

         Map<String, HostNameData> hostNamesByRef;

         // and then, retrieve the host names for display
         if (hostRefs.size() > 0) {
            // Runs only when at least one host was collected from the VMs or from the faults
            // themselves.
            Collection<HostNameData> resultSet = _queryBindingService
                  .prepare(HostNameData.class)
                  .fetch(hostRefs);

            // Host names are keyed by host UID, the same key style used for the VM data.
            hostNamesByRef = getTargetMapByResultSet(resultSet);
         } else {
            hostNamesByRef = new HashMap<String, HostNameData>();
         }

         // The utility receives both the VM-to-host map and the host names, so it can attach a
         // host to a fault through either path.
         drsFaultItems = DrsFaultsUtil.makeGridData(drsFaultsArray,
               hostsByVmRef, hostNamesByRef, _objectReferenceService, vmData);
      }

      // Sized from the list so toArray fills the given array directly.
      return drsFaultItems.toArray(new DrsFaultListItem[drsFaultItems.size()]);
   }

   /**
    * Returns fault-view VM data keyed by UID, or an empty map without querying when no VM
    * references were collected.
    */
   private Map<String, FaultVmTargetData> getVmProperties(
         Set<ManagedObjectReference> vmRefs) {
      Map<String, FaultVmTargetData> vmProperties;

      // Guards the fetch so an empty reference set never reaches the binding service.
      if (vmRefs.size() > 0) {
         Collection<FaultVmTargetData> resultSet = _queryBindingService
               .prepare(FaultVmTargetData.class).fetch(vmRefs);

         vmProperties = getTargetMapByResultSet(resultSet);
      } else {
         vmProperties = new HashMap<String, FaultVmTargetData>();
      }

      return vmProperties;
   }

}

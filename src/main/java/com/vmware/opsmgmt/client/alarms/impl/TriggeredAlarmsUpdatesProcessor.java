/*
 * Turns property collector changes to the root folder's triggeredAlarmState into
 * PartialUpdate<AlarmState> messages for "/topic/alarms", only when alarm live updates and
 * property-collector based updates are both enabled. createFilterSpec registers the watch for
 * servers older than 6.5, and process converts each FilterUpdate. A whole-array assign becomes an
 * absolute replacement, while indexed add, assign and remove changes become single items. Items
 * not flagged isDelta are then enriched with AlarmInfo, entity names, issue info and service info,
 * gathered through two QueryExecutor queries and the ServiceAlarmInfoRetriever. If either query
 * fails, those items are dropped and only delta items are returned. The retriever must be set
 * through its setter before process meets such items.
 */
package com.vmware.opsmgmt.client.alarms.impl;

import com.vmware.opsmgmt.client.alarms.ServiceAlarmInfo;
import com.vmware.opsmgmt.client.alarms.util.AlarmUtil;
import com.vmware.opsmgmt.client.alarms.util.ServiceAlarmInfoRetriever;
import com.vmware.opsmgmt.client.alarms.util.Util;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.Change;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.Change.Op;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterUpdate;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectUpdate;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.PropertySpec;
import com.vmware.vise.core.model.monitor.IssueInfo;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.data.uri.DefaultUriSchemeUtil;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.liveupdates.LiveUpdatesUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.PartialUpdateItem;
import com.vmware.vise.vim.commons.messaging.UpdatesProcessor;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class used for processing the changes recieved from property collector on triggered alarms page.
 * 
**/
public class TriggeredAlarmsUpdatesProcessor implements UpdatesProcessor<AlarmState> {
   private static final Log _logger = LogFactory.getLog(TriggeredAlarmsUpdatesProcessor.class);

   // Name of the filterspec from model
   private static final String TRIGGERED_ALARM_STATE = "triggeredAlarmState";

   // Query names for retrieving information
   private static final String ALARM_INFOS_QUERY_NAME = TriggeredAlarmsUpdatesProcessor.class
      .getSimpleName() + ".alarmInfos";
   /**
    * The two query names are set as QuerySpec.name on the alarm "info" query and the entity "name"
    * query.
    */
   private static final String ENTITY_NAMES_QUERY_NAME = TriggeredAlarmsUpdatesProcessor.class
      .getSimpleName() + ".entityNames";
   /**
    * Passed to the ServiceAlarmInfoRetriever as its logging prefix, not used as a query name.
    */
   private static final String SERVICE_INFOS_LOGGING_PREFIX = TriggeredAlarmsUpdatesProcessor.class
      .getSimpleName() + ".serviceInfos";

   /**
    * Named group of ALARM_STATE_KEY. With matches(), a change name of triggeredAlarmState["k1"]
    * yields k1, while a name with extra text before or after yields no match.
    */
   private static final String REGEX_ALARMSTATE_KEY = "key";
   // Used to parse out the key from triggeredAlarmState["<key>"]
   private static final Pattern ALARM_STATE_KEY = Pattern
      .compile(TRIGGERED_ALARM_STATE + "\\[\"(?<" + REGEX_ALARMSTATE_KEY + ">.*?)\"\\]");

   private final ConfigurationService _configurationService;
   private final QueryExecutor _queryExecutor;
   private final QuerySpecBuilder _querySpecBuilder;
   /**
    * Not final and set only by its setter; addMetadataToNewAlarms calls it whenever there are
    * items to enrich.
    */
   private ServiceAlarmInfoRetriever _serviceAlarmInfoRetriever;

   /**
    * Constructor
    * @param configurationService the {@link ConfigurationService}.
    * @param queryExecutor the {@link QueryExecutor}.
    * @param querySpecBuilder the {@link QuerySpecBuilder}.
    */
   public TriggeredAlarmsUpdatesProcessor(
         ConfigurationService configurationService,
         QueryExecutor queryExecutor, QuerySpecBuilder querySpecBuilder) {
      _configurationService = configurationService;
      _queryExecutor        = queryExecutor;
      _querySpecBuilder     = querySpecBuilder;
   }

   public void setServiceAlarmInfoRetriever (ServiceAlarmInfoRetriever ac) {
      _serviceAlarmInfoRetriever = ac;
   }

   /**
    * @inheritDoc
    */
   @Override
   public PartialUpdate<AlarmState> process(String destination, FilterUpdate filterUpdate) {
      // Both live-update flags must be on; returning null means this processor contributes nothing
      // for the update.
      if(!enableProcessing()){
         return null;
      }

      // registered for a explicit subscription
      if(!"/topic/alarms".equals(destination)){
         return null;
      }

      PartialUpdate<AlarmState> partialUpdate = PartialUpdate.empty();

      // A filter update without objects still gets an empty PartialUpdate back rather than null.
      ObjectUpdate[] objectUpdates = filterUpdate.getObjectSet();
      if(objectUpdates == null) {
         return partialUpdate;
      }

      for (ObjectUpdate ou : objectUpdates) {
         // A missing set is only logged; objects listed there produce no items.
         if(ou.missingSet != null) {
            _logger.warn("missing object set");
         }

         for (Change change : ou.getChangeSet()) {
            String changeName = change.getName();
            // startsWith accepts both the whole property name and indexed element names such as
            // triggeredAlarmState["k1"].
            if(changeName.startsWith(TRIGGERED_ALARM_STATE)) {
               if(isNewAbsoluteValueReceived(change)) {
                  if(!change.val.getClass().isArray()){
                     _logger.error("'" + TRIGGERED_ALARM_STATE + "' property value MUST be an array");
                     // Leaves the remaining changes of this object unprocessed.
                     break;
                  }
                  for (AlarmState alarmState : (AlarmState[])change.val) {
                     partialUpdate.getUpdates().add(
                           PartialUpdateItem.of(alarmState, alarmState.alarm));
                  }
                  // Sets isDelta to false on the whole PartialUpdate, including items already
                  // added from earlier objects, and records the source object in deleted.
                  partialUpdate.isDelta = false;
                  partialUpdate.deleted.add(ou.obj);
                  // An absolute value is expected to be the only change. Any other changes in the
                  // same set are skipped by the break below and only logged.
                  if (ou.getChangeSet().length != 1) {
                     _logger.error("Unable to handle a delta together with an absolute value");
                  }
                  break;
               } else {
                  // Returns null for an assign whose value is not an AlarmState and for any other
                  // operation, and such a change is dropped.
                  PartialUpdateItem<AlarmState> update = createAlarmUpdate(change);
                  if (update != null) {
                     AlarmUtil.assignMetadata(update, "objUpdateGuid",
                           ou.obj.getServerGuid());
                     partialUpdate.updates.add(update);
                  }
               }
            } else {
               _logger.warn("Unexpected change with name: " + changeName);
            }
         }
      }
      // If a metadata query fails, only delta items are kept. Example: a full assign of three
      // states followed by a failed info query leaves no items, but isDelta stays false and
      // deleted still holds the root folder.
      if(!addMetadataToNewAlarms(partialUpdate, partialUpdate.updates)) {
         filterNewAlarms(partialUpdate);
      }
      return partialUpdate;
   }

   @Override
   public FilterSpec createFilterSpec(String destination, VcService vcService) {
      if(!enableProcessing()){
         return null;
      }

      // registered for a explicit subscription
      if(!"/topic/alarms".equals(destination)){
         return null;
      }

      // Returning null for 6.5 or later means no filter is created, so no updates reach process
      // from such a server.
      if(VcServiceUtil.is65VcOrLaterByVersion(vcService.getServiceVersion())) {
         // No filter for vCenter 6.5 or later
         return null;
      }

      // The root folder with skip false and no traversal specs, so only the root folder's own
      // property is watched.
      ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(vcService.getServiceContent().getRootFolder());
      objectSpec.setSkip(false);

      PropertySpec propertySpec = new PropertySpec();
      propertySpec.setType(new TypeNameImpl("Folder"));
      propertySpec.setPathSet(new String[]{TRIGGERED_ALARM_STATE});

      FilterSpec filterSpec = new FilterSpec();
      filterSpec.objectSet = new ObjectSpec[]{ objectSpec };
      filterSpec.propSet = new PropertySpec[]{ propertySpec };
      return filterSpec;
   }

   /**
    * Replaces the update list with a new list holding only the items flagged isDelta, dropping the
    * items that could not be enriched.
    */
   private void filterNewAlarms(PartialUpdate<AlarmState> partialUpdate) {
      List<PartialUpdateItem<AlarmState>> filteredUpdateItems = new ArrayList<PartialUpdateItem<AlarmState>>();
      for (PartialUpdateItem<AlarmState> item : partialUpdate.updates) {
         if (item.isDelta) {
            filteredUpdateItems.add(item);
         }
      }
      partialUpdate.updates = filteredUpdateItems;
   }

   /**
    * Only the exact property name with an assign counts; an assign on an indexed name goes to
    * createAlarmUpdate instead.
    */
   private boolean isNewAbsoluteValueReceived(Change change) {
      return TRIGGERED_ALARM_STATE.equals(change.getName()) && change.getOp() == Op.assign;
   }

   /**
    * Remove builds a delta that deletes by the key parsed from the change name, for example
    * triggeredAlarmState["k1"] becomes deltaOf(null, "k1"); the AlarmState at 411 only carries
    * that key. Add wraps the new state keyed by its alarm ref. Assign builds a delta only when the
    * value is an AlarmState.
    */
   private PartialUpdateItem<AlarmState> createAlarmUpdate(Change change) {
      PartialUpdateItem<AlarmState> alarmUpdate = null;
      Op operation = change.getOp();
      if (operation == Op.remove) {
         // Remove the state
         String alarmStateKey = extractAlarmStateKey(change.getName());
         AlarmState alarmState = new AlarmState();
         alarmState.key = alarmStateKey;
         alarmUpdate = PartialUpdateItem.deltaOf(null, alarmState.key);
      } else if (operation == Op.add) {
         AlarmState alarmState = (AlarmState) change.getVal();
         alarmUpdate = PartialUpdateItem.of(alarmState, alarmState.alarm);
      } else if (operation == Op.assign) {
         Object val = change.getVal();
         // If not set it may be undefined which means not present
         if(val instanceof AlarmState) {
            AlarmState alarmState = (AlarmState) val;
            alarmUpdate = PartialUpdateItem.deltaOf(alarmState, alarmState.alarm);
         }
      }
      return alarmUpdate;
   }

   /**
    * Returns true without querying when the list is empty. Otherwise it collects alarm and entity
    * refs, queries alarm infos, then entity names, fetches service infos, and writes the metadata.
    * It returns false if either query throws, and in that case no item receives metadata.
    */
   private boolean addMetadataToNewAlarms(
         PartialUpdate<AlarmState> partialUpdate,
         List<PartialUpdateItem<AlarmState>> updateItems) {
      if (updateItems.isEmpty()) {
         return true;
      }
      List<AlarmState> newAlarmStates = new ArrayList<AlarmState>();
      HashMap<ManagedObjectReference, AlarmInfo> executedAlarmInfoQueriesForAlarms = new HashMap<ManagedObjectReference, AlarmInfo>();

      Set<ManagedObjectReference> managedObjectRefsForObjectQuery = new HashSet<ManagedObjectReference>();
      Set<ManagedObjectReference> managedObjectRefsForRootfolderQuery = new HashSet<ManagedObjectReference>();
      Map<ManagedObjectReference, String> executedEntityNameQueriesForEntities = new HashMap<ManagedObjectReference, String>();

      extractAlarmInfosAndEntities(updateItems, newAlarmStates,
            executedAlarmInfoQueriesForAlarms, managedObjectRefsForObjectQuery,
            managedObjectRefsForRootfolderQuery);

      Map<String, ServiceAlarmInfo> serviceInfos = null;

      // The key set passed in is the alarm map itself, seeded with null values by
      // extractAlarmInfosAndEntities. populateAlarmInfos replaces those values and also adds each
      // alarm definition's entity to the two name sets.
      if(!populateAlarmInfos(executedAlarmInfoQueriesForAlarms,
            managedObjectRefsForObjectQuery, managedObjectRefsForRootfolderQuery,
            executedAlarmInfoQueriesForAlarms.keySet())) {
         return false;
      }

      // Runs after the info query because that query adds the alarm definitions' entities, whose
      // names become alarmInfoName.
      if(!populateEntityNames(managedObjectRefsForObjectQuery,
            managedObjectRefsForRootfolderQuery, executedEntityNameQueriesForEntities)) {
         return false;
      }

      // Returns service info keyed by Util.buildAlarmKey of each state, matching the lookup in
      // assignIssueInfoMetadata.
      serviceInfos = _serviceAlarmInfoRetriever.retrieve(newAlarmStates, SERVICE_INFOS_LOGGING_PREFIX);
      populateMetadataForAlarms(partialUpdate, executedAlarmInfoQueriesForAlarms,
            executedEntityNameQueriesForEntities, serviceInfos);
      return true;
   }

   /**
    * For each item not flagged isDelta, it looks up the AlarmInfo of the item's alarm. It then
    * stores that info under the state key and adds alarmInfoName, showVAMILink, an issueUri built
    * from the state key, and issueInfo. An item whose alarm has no info is logged and left without
    * metadata.
    */
   private void populateMetadataForAlarms(
         PartialUpdate<AlarmState> partialUpdate,
         HashMap<ManagedObjectReference, AlarmInfo> executedAlarmInfoQueriesForAlarms,
         Map<ManagedObjectReference, String> executedEntityNameQueriesForEntities,
         Map<String, ServiceAlarmInfo> serviceInfos) {
      for (PartialUpdateItem<AlarmState> item : partialUpdate.updates) {
         if (item.isDelta) {
            continue;
         }
         AlarmState alarmState = item.data;
         String alarmStateKey = alarmState.key;
         ManagedObjectReference entity = alarmState.entity;
         AlarmInfo alarmInfo = executedAlarmInfoQueriesForAlarms
            .get(alarmState.alarm);
         if (alarmInfo != null) {
            AlarmUtil.assignMetadata(item, alarmStateKey,
                  alarmInfo);
            assignAlarmInfoNameMetadata(executedEntityNameQueriesForEntities,
                  item, alarmInfo.entity);
            AlarmUtil.assignMetadata(item,
                  "showVAMILink",
                  AlarmUtil.isVamiLinkVisisble(alarmInfo, entity));
            AlarmUtil.assignMetadata(item, "issueUri",
                  DefaultUriSchemeUtil.createUri("AlarmIssue", alarmStateKey));
            assignIssueInfoMetadata(executedEntityNameQueriesForEntities,
                  serviceInfos, item, alarmState, entity, alarmInfo);
         } else {
            _logger.error("AlarmInfo is null!");
         }
      }
   }

   /**
    * The entity and its name are filled only when known, and a missing one is logged. The
    * description comes from the alarm info, and the service is the serviceInfos entry for the
    * state's key, which is null if absent.
    */
   private void assignIssueInfoMetadata(Map<ManagedObjectReference, String> executedEntityNameQueriesForEntities,
         Map<String, ServiceAlarmInfo> serviceInfos, PartialUpdateItem<AlarmState> item,
         AlarmState alarmState, ManagedObjectReference entity,
         AlarmInfo alarmInfo) {
      // Create the IssueInfo object and assign it as metadata
      IssueInfo issueInfo = new IssueInfo();
      if (entity != null) {
         issueInfo.entity = entity;

         String issueName = executedEntityNameQueriesForEntities.get(entity);
         if (issueName != null) {
            issueInfo.entityName = issueName;
         } else {
            _logger.error("AlarmState entity name is null");
         }
      } else {
         _logger.error("AlarmState entity is null");
      }
      issueInfo.description = alarmInfo.description;
      issueInfo.service = serviceInfos.get(Util.buildAlarmKey(alarmState));
      AlarmUtil.assignMetadata(item, "issueInfo", issueInfo);
   }

   /**
    * Names the entity the alarm is defined on, which can differ from the entity the alarm
    * triggered on.
    */
   private void assignAlarmInfoNameMetadata(
         Map<ManagedObjectReference, String> executedEntityNameQueriesForEntities,
         PartialUpdateItem<AlarmState> item, ManagedObjectReference entityRef) {
      if (entityRef != null) {
         String entityName = executedEntityNameQueriesForEntities.get(entityRef);
         if (entityName != null) {
            AlarmUtil.assignMetadata(item, "alarmInfoName", entityName);
         } else {
            _logger.error("AlarmInfo entity name is null.");
         }
      } else {
         _logger.error("AlarmInfo entity is null.");
      }
   }

   /**
    * Returns true without a query when there are no alarms. Each returned AlarmInfo with an alarm
    * ref is stored by that ref, and its defining entity is routed to the root-folder set or the
    * object set for naming. A query exception is logged and returns false.
    */
   private boolean populateAlarmInfos(
         HashMap<ManagedObjectReference, AlarmInfo> executedAlarmInfoQueriesForAlarms,
         Set<ManagedObjectReference> managedObjectRefsForObjectQuery,
         Set<ManagedObjectReference> managedObjectRefsForRootfolderQuery,
         Set<ManagedObjectReference> managedObjectRefsForAlarmInfoQuery) {
      if (managedObjectRefsForAlarmInfoQuery.isEmpty()) {
         return true;
      }
      PropertyValue[] alarmInfoPropertyValues = null;
      try {
         alarmInfoPropertyValues = queryProperties(
               managedObjectRefsForAlarmInfoQuery, "info",
               ALARM_INFOS_QUERY_NAME);
      } catch (Exception e) {
         _logger.error("[LiveRefresh] Couldnt retrieve infos: " + e.getMessage(), e);
         return false;
      }
      for (PropertyValue propertyValue : alarmInfoPropertyValues) {
         AlarmInfo alarmInfo = (AlarmInfo) propertyValue.value;
         if (alarmInfo != null && alarmInfo.alarm != null) {
            executedAlarmInfoQueriesForAlarms.put(alarmInfo.alarm, alarmInfo);
            if(alarmInfo.entity != null) {
               // If the entity is the root folder we can get its name from the vcService
               if (ManagedObjectUtil.isRootFolder(alarmInfo.entity)) {
                  managedObjectRefsForRootfolderQuery.add(alarmInfo.entity);
               } else {
                  managedObjectRefsForObjectQuery.add(alarmInfo.entity);
               }
            }
         }
      }
      return true;
   }

   /**
    * Root folder names come from VcServiceUtil.getServiceName per server GUID without a query, and
    * a null name is skipped. Other entities are named through one "name" query, keyed by the
    * resourceObject that queryProperties attached. A query exception returns false.
    */
   private boolean populateEntityNames(Set<ManagedObjectReference> managedObjectRefsForObjectQuery,
         Set<ManagedObjectReference> managedObjectRefsForRootfolderQuery,
         Map<ManagedObjectReference, String> executedEntityNameQueriesForEntities) {

      // For the rootFolder we can get the name from the service for a session
      for (ManagedObjectReference rf : managedObjectRefsForRootfolderQuery) {
         String serviceName = VcServiceUtil.getServiceName(rf.getServerGuid());
         if (serviceName != null) {
            executedEntityNameQueriesForEntities.put(rf, serviceName);
         }
      }

      // In case there are other objects beside the rootfolder do the PC call
      if(managedObjectRefsForObjectQuery.isEmpty()){
         return true;
      }

      PropertyValue[] entityNamePropertyValues;
      try {
         entityNamePropertyValues = queryProperties(
               managedObjectRefsForObjectQuery, "name", ENTITY_NAMES_QUERY_NAME);
      } catch (Exception e) {
         _logger.error("Cannot extract entity names", e);
         return false;
      }
      for (PropertyValue propertyValue : entityNamePropertyValues) {
         ManagedObjectReference entity = (ManagedObjectReference) propertyValue.resourceObject;
         executedEntityNameQueriesForEntities.put(entity, (String) propertyValue.value);
      }
      return true;
   }

   /**
    * Builds a spec for all refs and the single property, names it, and flattens every result
    * item's properties into one array, setting each value's resourceObject to its item's object.
    * Results are read only when the first item is non-null. The result set's error is thrown only
    * when nothing was gathered.
    */
   private PropertyValue[] queryProperties(
         Set<ManagedObjectReference> managedObjectRefsForPropertyQuery,
         String property, String name) throws Exception {
      ManagedObjectReference[] objRefsArrayForPropQuery = ArrayUtil.toArray(
            managedObjectRefsForPropertyQuery, ManagedObjectReference.class);
      QuerySpec spec = _querySpecBuilder.buildQuerySpec(objRefsArrayForPropQuery,
            new String[] { property });
      spec.name = name;

      ResultSet execute = _queryExecutor.getData(spec);

      ArrayList<PropertyValue> propertyValueList = new ArrayList<PropertyValue>();

      if (execute != null && execute.items != null && execute.items.length > 0
            && execute.items[0] != null) {
         for (ResultItem resultItem : execute.items) {
            for(PropertyValue pv : resultItem.properties){
               pv.resourceObject = resultItem.resourceObject;
               propertyValueList.add(pv);
            }
         }
      }

      if(propertyValueList.isEmpty() && execute != null && execute.error != null){
         throw execute.error;
      }
      return propertyValueList.toArray(new PropertyValue[0]);
   }

   /**
    * For each item not flagged isDelta, it records the state, routes its entity by root-folder
    * check, and seeds its alarm with a null info. The sets and map remove repeats. Example: two
    * states of one alarm on two hosts give one alarm key and two object refs.
    */
   private void extractAlarmInfosAndEntities(List<PartialUpdateItem<AlarmState>> updateItems,
         List<AlarmState> newAlarmStates,
         HashMap<ManagedObjectReference, AlarmInfo> executedAlarmInfoQueriesForAlarms,
         Set<ManagedObjectReference> managedObjectRefsForObjectQuery,
         Set<ManagedObjectReference> managedObjectRefsForRootfolderQuery) {
      for (PartialUpdateItem<AlarmState> item : updateItems) {
         // Only absolute (non-delta) items are collected
         if (item.isDelta) {
            continue;
         }
         AlarmState alarmState = item.data;
         newAlarmStates.add(alarmState);
         if (ManagedObjectUtil.isRootFolder(alarmState.entity)) {
            managedObjectRefsForRootfolderQuery.add(alarmState.entity);
         } else {
            managedObjectRefsForObjectQuery.add(alarmState.entity);
         }
         executedAlarmInfoQueriesForAlarms.put(alarmState.alarm, null);
      }
   }

   /**
    * Returns an empty string when the name does not match the pattern, after logging it.
    */
   private static String extractAlarmStateKey(String changeName) {
      final Matcher matcher = ALARM_STATE_KEY.matcher(changeName);
      if (!matcher.matches())
      {
         _logger.error("Couldnt find a regex match for: " + changeName);
         return "";
      }
      return matcher.group(REGEX_ALARMSTATE_KEY);
   }

   /**
    * Both flags must be on, the opposite of the settings under which AlarmMutationProvider
    * publishes its own updates.
    */
   private boolean enableProcessing() {
      return LiveUpdatesUtil.alarmsEnabled(_configurationService) &&
            LiveUpdatesUtil.alarmsPcBasedUpdateEnabled(_configurationService);
   }
}

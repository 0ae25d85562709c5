/*
 * Converts a batch of vCenter alarm changes into one PartialUpdate of AlarmState items sent to
 * /topic/alarms. Each change becomes a full item for TRIGGER, a delta for RETRIGGER, ACKNOWLEDGE
 * and CLEAR, or nothing for a null or unrecognised kind. Full items then get metadata: alarm infos
 * are queried first, their entities are added to the name lookup, and service alarm info comes
 * from the retriever keyed by Util.buildAlarmKey. If either query fails, every full item is
 * dropped and only deltas are sent. setServiceAlarmInfoRetriever must be called before process
 * meets a TRIGGER change whose lookups succeed.
 */
package com.vmware.opsmgmt.client.alarms.impl;

import com.vmware.cdc.vcenter.AlarmChange;
import com.vmware.opsmgmt.client.alarms.ServiceAlarmInfo;
import com.vmware.opsmgmt.client.alarms.util.AlarmUtil;
import com.vmware.opsmgmt.client.alarms.util.ServiceAlarmInfoRetriever;
import com.vmware.opsmgmt.client.alarms.util.Util;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.monitor.IssueInfo;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.data.uri.DefaultUriSchemeUtil;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.messaging.AlarmChangeProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.PartialUpdateItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Implements {@link AlarmChangeProcessor} and iterates over alarm changes to
 * generate {@link PartialUpdate}.
 * </p>
 */
public class AlarmChangeProcessorImpl
      implements AlarmChangeProcessor<AlarmState> {

   private static final Log _logger = LogFactory
         .getLog(AlarmChangeProcessorImpl.class);

   /**
    * Names assigned to the QuerySpec of each of the two lookups so the queries can be told apart.
    */
   private static final String ALARM_INFOS_QUERY_NAME = "AlarmChangeProcessorImpl.alarmInfos"; //$NON-NLS-1$
   private static final String ENTITY_NAMES_QUERY_NAME = "AlarmChangeProcessorImpl.entityNames"; //$NON-NLS-1$

   private final QueryExecutor queryExecutor;
   private final QuerySpecBuilder querySpecBuilder;
   /**
    * Set through the setter, not the constructor; it is only dereferenced when the batch holds
    * full items and both lookups succeed.
    */
   private ServiceAlarmInfoRetriever _serviceAlarmInfoRetriever;

   public AlarmChangeProcessorImpl(QueryExecutor queryExecutor,
         QuerySpecBuilder querySpecBuilder) {
      this.queryExecutor = queryExecutor;
      this.querySpecBuilder = querySpecBuilder;
   }

   public void setServiceAlarmInfoRetriever(
         ServiceAlarmInfoRetriever retriever) {
      _serviceAlarmInfoRetriever = retriever;
   }

   @Override
   public PartialUpdate<AlarmState> process(
         Collection<AlarmChange> alarmChanges, String actionOnDuplicatedAlarm) {
      // An empty change collection still returns an update with no items, addressed to the alarm
      // topic.
      final PartialUpdate<AlarmState> partialUpdate = PartialUpdate.empty();
      for (AlarmChange change : alarmChanges) {
         final PartialUpdateItem<AlarmState> updateItem = createAlarmUpdate(
               change);
         if (updateItem != null) {
            partialUpdate.getUpdates().add(updateItem);
         }
      }

      // Returns false only when the alarm info or entity name query failed; the full items are
      // then removed so no item is sent without its metadata.
      if (!addMetadataToNewAlarms(partialUpdate, actionOnDuplicatedAlarm)) {
         filterOutNewAlarms(partialUpdate);
      }
      partialUpdate.setDestination("/topic/alarms");
      return partialUpdate;
   }

   /**
    * Replaces the update's list with a new list holding only the delta items, keeping their order.
    */
   private static void filterOutNewAlarms(PartialUpdate<AlarmState> update) {
      final List<PartialUpdateItem<AlarmState>> deltaItems = new ArrayList<PartialUpdateItem<AlarmState>>();
      for (final PartialUpdateItem<AlarmState> item : update.getUpdates()) {
         if (item.isDelta) {
            deltaItems.add(item);
         }
      }
      update.updates = deltaItems;
   }

   /**
    * True as soon as one non-delta item is found, since only those need the metadata lookups.
    */
   private static boolean hasNewAlarms(PartialUpdate<AlarmState> update) {
      for (final PartialUpdateItem<AlarmState> item : update.getUpdates()) {
         if (!item.isDelta) {
            return true;
         }
      }
      return false;
   }

   /**
    * Returns null for a null kind and for any kind outside the four handled, and process skips
    * those.
    */
   private PartialUpdateItem<AlarmState> createAlarmUpdate(AlarmChange change) {
      PartialUpdateItem<AlarmState> updateItem = null;
      final AlarmChange.Kind updateKind = change.getKind();
      if (updateKind == null) {
         _logger.debug("Invalid alarm update kind."); //$NON-NLS-1$
         return updateItem;
      }

      // The state is built before the switch, so even CLEAR gets its key from the alarm and
      // resource references.
      final AlarmState value = toAlarmState(change);
      switch (updateKind) {
      case TRIGGER:
         // A TRIGGER change needs a ManagedObjectReference resource, because the server GUID is
         // read from value.entity.
         updateItem = PartialUpdateItem.of(value, change.getAlarm());
         AlarmUtil.assignMetadata(updateItem,
               "objUpdateGuid",
               value.entity.getServerGuid());
         break;
      case RETRIGGER:
      case ACKNOWLEDGE:
         // Retriggered and acknowledged alarms go out as deltas keyed by the alarm reference, so
         // the receiver updates a state it already holds.
         updateItem = PartialUpdateItem.deltaOf(value, value.alarm);
         AlarmUtil.assignMetadata(updateItem,
               "objUpdateGuid",
               value.entity.getServerGuid());
         break;
      case CLEAR:
         // a cleared alarm is sent with its key only
         updateItem = PartialUpdateItem.deltaOf(null, value.key);
         if (value.alarm != null) {
            AlarmUtil.assignMetadata(updateItem,
                  "objUpdateGuid",
                  value.alarm.getServerGuid());
         }
         break;
      default:
         _logger.warn(String.format("Unknown alarm update kind %s.",
               updateKind));
         break;
      }
      return updateItem;
   }

   private boolean addMetadataToNewAlarms(PartialUpdate<AlarmState> update,
         String actionOnDuplicatedAlarm) {
      // With no full items nothing needs looking up, so true is returned without running any
      // query.
      if (!hasNewAlarms(update)) {
         return true;
      }

      final List<AlarmState> alarms = new ArrayList<AlarmState>();
      final HashMap<ManagedObjectReference, AlarmInfo> alarmInfos = new HashMap<ManagedObjectReference, AlarmInfo>();
      final Set<ManagedObjectReference> entities = new HashSet<ManagedObjectReference>();
      final Set<ManagedObjectReference> rootFolders = new HashSet<ManagedObjectReference>();
      // alarmInfos is seeded with a null value per alarm reference, so its key set serves as the
      // list of alarms to query.
      extractAlarmInfosAndEntities(update.getUpdates(), alarms, alarmInfos,
            entities, rootFolders);

      // The alarm info query runs first because it adds the entities alarms are defined on to
      // entities and rootFolders; the short-circuit also skips the name query once the info query
      // fails.
      final Map<ManagedObjectReference, String> entityNames = new HashMap<ManagedObjectReference, String>();
      // order is important
      if (!populateAlarmInfos(alarmInfos, entities, rootFolders,
            alarmInfos.keySet()) || !populateEntityNames(entities, rootFolders,
            entityNames)) {
         return false;
      }

      // The retriever gets every new alarm state and the duplicate handling action, and returns
      // service info keyed by Util.buildAlarmKey.
      final Map<String, ServiceAlarmInfo> serviceAlarmInfoMap = _serviceAlarmInfoRetriever
            .retrieve(alarms, actionOnDuplicatedAlarm);

      populateMetadataForServiceAlarms(update, alarmInfos, entityNames,
            serviceAlarmInfoMap);
      return true;
   }

   private void populateMetadataForServiceAlarms(
         PartialUpdate<AlarmState> update,
         HashMap<ManagedObjectReference, AlarmInfo> alarmInfos,
         Map<ManagedObjectReference, String> entityNames,
         Map<String, ServiceAlarmInfo> serviceAlarmInfoMap) {
      for (PartialUpdateItem<AlarmState> item : update.updates) {
         if (item.isDelta) {
            // only new alarms get metadata
            continue;
         }
         final AlarmState value = item.data;
         final String key = value.key;
         final ManagedObjectReference resource = value.entity;
         // Null when the info query returned nothing for this alarm, because the null seed then
         // remains.
         final AlarmInfo alarmInfo = alarmInfos.get(value.alarm);
         if (alarmInfo != null) {
            // The whole AlarmInfo is stored under the alarm state key.
            AlarmUtil.assignMetadata(item, key, alarmInfo);

            assignAlarmInfoNameMetadata(entityNames, item, alarmInfo.entity);

            AlarmUtil.assignMetadata(item, "showVAMILink",
                  AlarmUtil.isVamiLinkVisisble(alarmInfo, resource));

            // Builds a URI of the AlarmIssue type from the same state key.
            AlarmUtil.assignMetadata(item, "issueUri",
                  DefaultUriSchemeUtil.createUri("AlarmIssue", key));

            assignIssueInfoMetadata(entityNames, serviceAlarmInfoMap, item,
                  value, resource, alarmInfo);
         } else {
            _logger.error("AlarmInfo is null!"); //$NON-NLS-1$
         }
      }
   }

   /**
    * A missing entity or entity name is logged, but the IssueInfo is still attached with those
    * fields unset.
    */
   private void assignIssueInfoMetadata(
         Map<ManagedObjectReference, String> entityNames,
         Map<String, ServiceAlarmInfo> serviceAlarmInfoMap,
         PartialUpdateItem<AlarmState> item, final AlarmState value,
         final ManagedObjectReference resource, final AlarmInfo alarmInfo) {
      final IssueInfo issueInfo = new IssueInfo();
      if (resource != null) {
         issueInfo.entity = resource;
         final String resourceName = entityNames.get(resource);
         if (resourceName != null) {
            issueInfo.entityName = resourceName;
         } else {
            _logger.error("AlarmState entity name is null"); //$NON-NLS-1$
         }
      } else {
         _logger.error("AlarmState entity is null"); //$NON-NLS-1$
      }
      issueInfo.description = alarmInfo.description;
      // Null when the retriever returned no entry for this alarm.
      issueInfo.service = serviceAlarmInfoMap.get(Util.buildAlarmKey(value));
      AlarmUtil.assignMetadata(item, "issueInfo", issueInfo);
   }

   /**
    * Names the entity the alarm is defined on; a root folder carries its vCenter service name
    * rather than a queried name.
    */
   private void assignAlarmInfoNameMetadata(
         Map<ManagedObjectReference, String> entityNames,
         PartialUpdateItem<AlarmState> item,
         ManagedObjectReference alarmInfoEntity) {
      if (alarmInfoEntity != null) {
         final String alarmInfoEntityName = entityNames.get(alarmInfoEntity);
         if (alarmInfoEntityName != null) {
            AlarmUtil.assignMetadata(item, "alarmInfoName",
                  alarmInfoEntityName);
         } else {
            _logger.error("AlarmInfo entity name is null."); //$NON-NLS-1$
         }
      } else {
         _logger.error("AlarmInfo entity is null."); //$NON-NLS-1$
      }
   }

   /**
    * The alarms argument is the key set of alarmInfos itself; queryProperties copies it to an
    * array before the loop calls put, so the set is not changed while it is being iterated.
    */
   private boolean populateAlarmInfos(
         HashMap<ManagedObjectReference, AlarmInfo> alarmInfos,
         Set<ManagedObjectReference> entities,
         Set<ManagedObjectReference> rootFolders,
         Set<ManagedObjectReference> alarms) {
      if (alarms.isEmpty()) {
         return true;
      }

      final PropertyValue[] infosProperties;
      try {
         infosProperties = queryProperties(alarms, "info", //$NON-NLS-1$
               ALARM_INFOS_QUERY_NAME);
      } catch (Exception e) {
         _logger.error("[LiveRefresh] Couldnt retrieve infos: "
               + e.getMessage(), e); //$NON-NLS-1$
         return false;
      }

      for (PropertyValue infoProperty : infosProperties) {
         final AlarmInfo alarmInfo = (AlarmInfo) infoProperty.value;
         // Infos without an alarm reference are skipped because the map is keyed by that
         // reference.
         if (alarmInfo != null && alarmInfo.alarm != null) {
            alarmInfos.put(alarmInfo.alarm, alarmInfo);
            if (alarmInfo.entity != null) {
               // Root folders are kept apart because populateEntityNames names them from the
               // service registry instead of querying them.
               if (ManagedObjectUtil.isRootFolder(alarmInfo.entity)) {
                  rootFolders.add(alarmInfo.entity);
               } else {
                  entities.add(alarmInfo.entity);
               }
            }
         }
      }

      return true;
   }

   private boolean populateEntityNames(Set<ManagedObjectReference> entities,
         Set<ManagedObjectReference> rootFolders,
         Map<ManagedObjectReference, String> entityNames) {
      // Root folder names come from VcServiceUtil by server GUID with no query; an unknown GUID
      // simply leaves no entry.
      for (ManagedObjectReference rootFolder : rootFolders) {
         final String serviceName = VcServiceUtil.getServiceName(rootFolder
               .getServerGuid());
         if (serviceName != null) {
            entityNames.put(rootFolder, serviceName);
         }
      }

      // When every entity is a root folder, no name query is issued.
      if (entities.isEmpty()) {
         return true;
      }

      final PropertyValue[] entityNamesProperties;
      try {
         entityNamesProperties = queryProperties(entities, "name", //$NON-NLS-1$
               ENTITY_NAMES_QUERY_NAME);
      } catch (Exception e) {
         _logger.error("Cannot extract entity names", e); //$NON-NLS-1$
         return false;
      }

      for (PropertyValue namesProperty : entityNamesProperties) {
         // resourceObject was copied onto each property in queryProperties, which is what ties
         // each name to its entity.
         entityNames.put((ManagedObjectReference) namesProperty.resourceObject,
               (String) namesProperty.value);
      }
      return true;
   }

   private PropertyValue[] queryProperties(
         Set<ManagedObjectReference> objects, String propertyName,
         String queryName) throws Exception {
      // One spec covers all objects and the single property, so each call makes one round trip.
      final QuerySpec qs = querySpecBuilder.buildQuerySpec(
            ArrayUtil.toArray(objects, ManagedObjectReference.class),
            new String[] { propertyName });
      qs.name = queryName;
      final ResultSet entityResult = queryExecutor.getData(qs);

      final List<PropertyValue> properties = new ArrayList<PropertyValue>();
      // extract the properties
      if (entityResult != null && entityResult.items != null
            && entityResult.items.length > 0 && entityResult.items[0] != null) {
         for (ResultItem item : entityResult.items) {
            for (PropertyValue prop : item.properties) {
               // need resourceObject to correctly map the name to this
               // entity
               prop.resourceObject = item.resourceObject;
               properties.add(prop);
            }
         }
      }
      // An error is thrown only when no property came back at all. For example, with three objects
      // queried, two properties returned and an error set, the two properties are returned and the
      // error is ignored.
      if (properties.isEmpty() && entityResult != null
            && entityResult.error != null) {
         // no properties and an error is reported -> throw the error msg
         throw entityResult.error;
      }
      return properties.toArray(new PropertyValue[0]);
   }

   private void extractAlarmInfosAndEntities(
         List<PartialUpdateItem<AlarmState>> updateItems,
         List<AlarmState> alarms,
         HashMap<ManagedObjectReference, AlarmInfo> alarmInfos,
         Set<ManagedObjectReference> entities,
         Set<ManagedObjectReference> rootFolders) {
      for (final PartialUpdateItem<AlarmState> item : updateItems) {
         // Deltas need no metadata, so they are not looked up.
         if (item.isDelta) {
            // only new alarms are looked up
            continue;
         }

         final AlarmState value = item.data;
         alarms.add(value);

         if (ManagedObjectUtil.isRootFolder(value.entity)) {
            rootFolders.add(value.entity);
         } else {
            entities.add(value.entity);
         }

         // The null value only reserves the key for the alarm info query.
         alarmInfos.put(value.alarm, null);
      }
   }

   private static AlarmState toAlarmState(AlarmChange change) {
      final AlarmState value = new AlarmState();
      value.key = getAlarmStateKey(change);
      // entity is null when the resource is not a ManagedObjectReference.
      value.entity = (change.getResource() instanceof ManagedObjectReference)
            ? (ManagedObjectReference) change.getResource() : null;
      value.alarm = (ManagedObjectReference) change.getAlarm();
      // A null or empty status gives null; any other string must be an exact ManagedEntity.Status
      // constant name, or valueOf throws IllegalArgumentException.
      value.overallStatus = StringUtil.isNullOrEmpty(change.getOverallStatus())
            ? null : ManagedEntity.Status.valueOf(change.getOverallStatus());
      value.time = change.getTime();
      value.eventKey = change.getEventKey();
      // True only for ACKNOWLEDGE changes, so a RETRIGGER delta carries acknowledged as false.
      value.acknowledged = AlarmChange.Kind.ACKNOWLEDGE.equals(change.getKind());
      value.acknowledgedByUser = change.getAcknowledgedByUser();
      value.acknowledgedTime = change.getAcknowledgedTime();

      return value;
   }

   /**
    * Joins the two reference values with a dot, so alarm "alarm-12" on resource "vm-34" gives
    * "alarm-12.vm-34"; it is null if either reference is not a ManagedObjectReference.
    */
   private static String getAlarmStateKey(AlarmChange change) {
      if (!(change.getAlarm() instanceof ManagedObjectReference)) {
         return null;
      }

      if (!(change.getResource() instanceof ManagedObjectReference)) {
         return null;
      }

      ManagedObjectReference alarm = (ManagedObjectReference) change.getAlarm();
      ManagedObjectReference resource = (ManagedObjectReference) change
            .getResource();

      return alarm.getValue() + "." + resource.getValue();
   }
}

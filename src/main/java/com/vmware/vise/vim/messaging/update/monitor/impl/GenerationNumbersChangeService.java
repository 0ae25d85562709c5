/*
 * Detects changes to monitored objects by querying each one's @generation property and comparing
 * it with the last generation seen for its uid. getChanges gathers the entities into one query,
 * runs it and passes the result to computeChangesAndUpdateCache. That method keeps a per-instance
 * uid-to-generation cache across calls. A newer generation updates the cache and yields a CHANGE
 * record when the entity was registered for CHANGE. Any monitored object the query did not return
 * yields a DELETE record.
 */
package com.vmware.vise.vim.messaging.update.monitor.impl;

import com.vmware.vise.core.model.ObjectChangeInfo;
import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.messaging.update.monitor.MonitoredEntity;
import com.vmware.vise.vim.messaging.update.monitor.ObjectChangeService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenerationNumbersChangeService implements ObjectChangeService {
   private static final Log _logger = LogFactory.getLog(
         GenerationNumbersChangeService.class);

   private final QueryExecutor _queryExecutor;
   private final QuerySpecBuilder _queryBuilder;
   private final ObjectReferenceService _objRefService;

   /**
    * Shared across calls and guarded by synchronizing on itself. Entries are only added or
    * replaced here, never removed.
    */
   private final Map<String, ObjectGeneration> _generationCache
         = new HashMap<String, ObjectGeneration>();

   public GenerationNumbersChangeService(QueryExecutor queryExecutor,
         QuerySpecBuilder queryBuilder,
         ObjectReferenceService objRefService) {

      ValidationUtil.paramsNotNull(
            queryExecutor, queryBuilder, objRefService);

      _queryExecutor = queryExecutor;
      _queryBuilder = queryBuilder;
      _objRefService = objRefService;
   }

   @Override
   public List<ObjectChangeInfo> getChanges(List<MonitoredEntity> monitoredEntities) throws Exception {
      ValidationUtil.paramsNotNull(monitoredEntities);
      // An empty list returns before any query is built or run.
      if (monitoredEntities.isEmpty()) {
         return Collections.emptyList();
      }

      Object[] objects = new Object[monitoredEntities.size()];
      for (int i = 0; i < monitoredEntities.size(); i++) {
         objects[i] = monitoredEntities.get(i).entity;
      }

      // build and execute query
      QuerySpec qSpec = _queryBuilder.buildQuerySpec(objects, new String[]
            {
                  "@generation"
            });
      // Any exception from the query propagates to the caller, and the cache is left untouched.
      ResultSet result = _queryExecutor.getData(qSpec);

      // process the result set
      List<ObjectChangeInfo> changes = computeChangesAndUpdateCache(monitoredEntities, result);

      return changes;
   }

   private List<ObjectChangeInfo> computeChangesAndUpdateCache(
         List<MonitoredEntity> monitoredEntities,
         ResultSet result) {

      // cache all objects before query processing
      Map<String, Object> stillExistingObjects = new HashMap<String, Object>();
      // Every monitored entity starts out presumed deleted and is crossed off as the query returns
      // it; whatever remains becomes DELETE. Entities sharing a uid collapse into one entry, and
      // getUid throws IllegalStateException here for an entity without a uid.
      for (MonitoredEntity monitoredEntity : monitoredEntities) {
         Object obj = monitoredEntity.entity;
         stillExistingObjects.put(getUid(obj), obj);
      }

      List<ObjectChangeInfo> changes = new ArrayList<ObjectChangeInfo>();

      synchronized (_generationCache) {
         // traverse the result items and detect changes
         for (ResultItem item : result.items) {
            String uid = getUid(item.resourceObject);
            // A uid never cached is compared against ObjectGeneration.UNKNOWN, so isNewer alone
            // decides whether a first sighting counts as new.
            ObjectGeneration previousGeneration = _generationCache.containsKey
                  (uid) ? _generationCache.get(uid) : ObjectGeneration.UNKNOWN;
            ObjectGeneration newGeneration = ObjectGeneration.fromResultItem(item);

            // if the object is new or updated add to fire change events list
            if (newGeneration.isNewer(previousGeneration)) {
               // re-add generation as the item may have not been in the cache
               _generationCache.put(uid, newGeneration);

               // check the operation type for the item
               MonitoredEntity monitoredEntity = null;
               // Matching is by entity equality, not uid. Note that the uid is removed from
               // stillExistingObjects before the continue below.
               for (MonitoredEntity me : monitoredEntities) {
                  // Matching uses equals and the first match wins, so an entity listed under two
                  // operation types is judged by its first entry only.
                  if (me.entity.equals(item.resourceObject)) {
                     monitoredEntity = me;
                     break;
                  }
               }

               if (monitoredEntity == null) {
                  _logger.warn("Could not find object id: " + item.resourceObject);
                  stillExistingObjects.remove(uid);
                  continue;
               }

               // Only CHANGE registrations produce a record here. An entity registered as ADD
               // still updates the cache on a newer generation but emits nothing from this loop.
               if (monitoredEntity.operationType == OperationType.CHANGE) {
                  changes.add(createObjectChangeInfo(item.resourceObject,
                        OperationType.CHANGE));
               }
            }

            // update objects/remove on finish processing
            if (stillExistingObjects.containsKey(uid)) {
               // This runs whether or not the generation changed, so an unchanged object still
               // counts as existing and gets no DELETE.
               stillExistingObjects.remove(uid);
            }
         }
      }

      // fire deleted events for the monitored objects that were not returned
      // by the query
      if (!stillExistingObjects.isEmpty()) {
         // Objects missing from the result are reported as DELETE whatever operation type they
         // were registered with.
         changes.addAll(createObjectChangeInfo(stillExistingObjects.values(),
               OperationType.DELETE));
      }

      return changes;
   }

   private List<ObjectChangeInfo> createObjectChangeInfo(
         Collection<Object> objectChangeList,
         OperationType operationType) {
      List<ObjectChangeInfo> changes = new ArrayList<ObjectChangeInfo>();
      for (Object objectChange : objectChangeList) {
         changes.add(createObjectChangeInfo(objectChange, operationType));
      }
      return changes;
   }

   private ObjectChangeInfo createObjectChangeInfo(
         Object objectChange, OperationType operationType) {
      ObjectChangeInfo objectChangeInfo = new ObjectChangeInfo();
      objectChangeInfo.operationType = operationType;
      objectChangeInfo.object = objectChange;
      objectChangeInfo.objectId = getUid(objectChange);
      return objectChangeInfo;
   }

   private String getUid(Object obj) {
      // The flag is passed through unchanged. A null uid throws rather than producing a change
      // record with no id.
      String uid = _objRefService.getUid(obj, true);
      if (uid == null) {
         throw new IllegalStateException("null reference uid for: " + obj);
      }
      return uid;
   }
}

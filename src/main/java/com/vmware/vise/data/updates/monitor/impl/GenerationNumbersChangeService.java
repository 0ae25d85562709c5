/*
 * Reports which of the given objects have changed since they were last seen, judged by their
 * generation numbers. getChanges builds one query for the whole list, runs it, and hands the
 * result set to computeChangesAndUpdateCache. That method compares each item's current generations
 * with the cached ones under a lock on the cache. It reports an item, and stores its generation,
 * when any generation key is new or larger.
 */
package com.vmware.vise.data.updates.monitor.impl;

import com.vmware.vise.core.model.ObjectChangeInfo;
import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.data.updates.monitor.ObjectChangeService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class finds the object modifications based on
 * the generation Numbers of the Managed Objects and keeps the last
 * known generation numbers in a cache.
 *
 */
public class GenerationNumbersChangeService implements ObjectChangeService {

   private final QueryExecutor _queryExecutor;
   private final QuerySpecBuilder _queryBuilder;
   private final ObjectReferenceService _objRefService;

   /**
    * Keyed by the uid from the reference service; the value is the last generation reported for
    * that uid. Access is guarded by synchronizing on this map.
    */
   private final Map<String, ObjectGeneration> _generationCache = new HashMap<>();

   public GenerationNumbersChangeService(QueryExecutor queryExecutor,
         QuerySpecBuilder querySpecBuilder, ObjectReferenceService objRefService) {
      super();
      _queryExecutor = queryExecutor;
      _queryBuilder = querySpecBuilder;
      _objRefService = objRefService;
   }

   @Override
   public List<ObjectChangeInfo> getChanges(List<Object> changesObjectList)
         throws Exception {
      Object[] objArray = changesObjectList.toArray(new Object[changesObjectList.size()]);
      QuerySpec qs = _queryBuilder.buildQuerySpec(objArray);
      // call query
      ResultSet qr = this._queryExecutor.getData(qs);
      // form the objReference list and return
      return computeChangesAndUpdateCache(qr);
   }

   private List<ObjectChangeInfo> computeChangesAndUpdateCache(ResultSet qr) {
      List<ObjectChangeInfo> changedObjectList = new ArrayList<>();
      synchronized (_generationCache) {
         for (ResultItem resultItem : qr.items) {
            String uid = getUid(resultItem.resourceObject);
            // A uid not yet cached yields UKNOWN, whose map is empty, so any item with at least
            // one generation key is reported the first time it is seen. An item with no
            // generations is never reported.
            ObjectGeneration cachedGeneration = getGenerationFromCache(uid);
            ObjectGeneration currentGeneration = ObjectGeneration.fromResultItem(resultItem);

            // Example: cached {a:3} and current {a:4} gives a change, and the cache becomes {a:4}.
            // Current {a:3} or {a:2} is not reported, and the cache keeps {a:3}.
            if (currentGeneration.isNewer(cachedGeneration)) {
               updateGenerationInCache(uid, currentGeneration);
               changedObjectList.add(createObjectChangeInfo(resultItem.resourceObject));
            }
         }
      }
      return changedObjectList;
   }

   private void updateGenerationInCache(String uid,
         ObjectGeneration currentGeneration) {
      _generationCache.put(uid, currentGeneration);
   }

   /**
    * Get the latest generation numbers from cache
    */
   private ObjectGeneration getGenerationFromCache(String uid) {
      ObjectGeneration ret;
      if (_generationCache.containsKey(uid)) {
         ret = _generationCache.get(uid);
      } else {
         // first time, no generation is known yet
         ret = ObjectGeneration.UKNOWN;
      }
      return ret;
   }

   private ObjectChangeInfo createObjectChangeInfo(Object objectReference) {
      ObjectChangeInfo ret = new ObjectChangeInfo();
      // Every reported object is marked as CHANGE, because this service only compares generations
      // of objects the query returned.
      ret.operationType = OperationType.CHANGE;
      ret.object = objectReference;
      ret.objectId = getUid(objectReference);
      return ret;
   }

   private String getUid(Object object) {
      return _objRefService.getUid(object, true);
   }
}

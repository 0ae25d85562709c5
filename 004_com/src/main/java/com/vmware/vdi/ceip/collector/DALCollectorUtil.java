/*
 * Builds telemetry records from DAL object store queries. A factory method fixes the mode, the
 * entity type and how record ids are made. Callers then register the attributes to report with
 * addAttrDefn, each with its scrubber, before calling sample. sample opens a DAL context and
 * queries only those attributes plus the id attribute. It turns each returned object into one
 * record whose body maps attribute names to scrubbed values. In FILTER mode each object returned
 * by the filter query becomes a record; in the two singleton modes the single object fetched by id
 * becomes one record.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.DefaultDALContext;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DALCollectorUtil {
   /**
    * SINGLETON_ID gives the record a fixed id, SINGLETON_ATTR derives it from the fetched object,
    * and FILTER queries many objects; both singleton modes fetch by singletonId.
    */
   private enum Mode { SINGLETON_ID, SINGLETON_ATTR, FILTER }

   private static final RecordFactory recordFactory = RecordFactory.getInstance();

   private final DALObjectStoreFactory storeFactory;
   private final Mode mode;

   private final AttrFilter filter;
   private final String singletonId;
   private final IRecord.EntityType entityType;
   private final AttrDefn<String> idAttr;
   private final ScrubUtil.IScrubber idScrubber;
   private final String fixedRecordId;
   private final String recordKey;

   /**
    * Attributes reported in every record body; adding the same AttrDefn twice replaces its
    * scrubber, and HashMap iteration means body entries are filled in no fixed order.
    */
   private final Map<AttrDefn<?>, ScrubUtil.IScrubber> scrubbersByAttr = new HashMap<>();

   private DALCollectorUtil(DALObjectStoreFactory storeFactory, Mode mode
                           ,AttrFilter filter, String singletonId, IRecord.EntityType entityType
                           ,AttrDefn<String> idAttr, ScrubUtil.IScrubber idScrubber
                           ,String fixedRecordId, String recordKey) {
      this.storeFactory = storeFactory;
      this.mode = mode;
      this.filter = filter;
      this.singletonId = singletonId;
      this.entityType = entityType;
      this.idAttr = idAttr;
      this.idScrubber = idScrubber;
      this.fixedRecordId = fixedRecordId;
      this.recordKey = recordKey;
   }

   /**
    * In SINGLETON_ID mode the id is fixedRecordId, used without scrubbing. Otherwise it is the
    * idAttr value, or the object id when idAttr is null, passed through idScrubber, which must
    * therefore be non-null in those modes.
    */
   private IRecord buildRecord(final DALObjectStore.DALPartialObject obj) {
      final String recordId;
      if (mode == Mode.SINGLETON_ID) {
         recordId = fixedRecordId;
      } else {
         final String idValue = (idAttr == null)
            ? obj.getObjectId()
            : (String) obj.get(idAttr);
         recordId = (String) idScrubber.scrub(idValue);
      }

      IRecord rec = recordFactory.getRecord(entityType, recordId, recordKey);
      Map<String, Object> body = rec.getBody();

      for (Map.Entry<AttrDefn<?>, ScrubUtil.IScrubber> scrub : scrubbersByAttr.entrySet()) {
         // Each body key is the attribute name and its value is the scrubbed attribute value read
         // from the object.
         body.put(scrub.getKey().getName(), scrub.getValue().scrub(obj.get(scrub.getKey())));
      }

      return rec;
   }

   public void sample(IRecordList list) {
      try (DefaultDALContext dc = DefaultDALContext.get()) {
         // Copied so that adding idAttr leaves scrubbersByAttr untouched, since a map's keySet
         // view does not support add.
         final Set<AttrDefn<?>> queryAttributes = new HashSet<>(scrubbersByAttr.keySet());
         if (idAttr != null) {
            queryAttributes.add(idAttr);
         }
         // A new store is created on each sample call inside this context, and the context is
         // closed when the try block ends.
         final DALObjectStore store = storeFactory.createObjectStore(dc, queryAttributes);

         switch (mode) {
            case FILTER:
               // The paged result is closed after iteration, even if building a record throws.
               try (DALObjectStore.DALPagedResult result = store.filter(filter)) {
                  for (DALObjectStore.DALPartialObject obj : result) {
                    list.add(buildRecord(obj));
                  }
               }
               break;
            case SINGLETON_ATTR:
            case SINGLETON_ID:
               // Both singleton modes fetch exactly one object by singletonId and add exactly one
               // record.
               final DALObjectStore.DALPartialObject obj = store.get(singletonId);
               list.add(buildRecord(obj));
               break;
         }
      }
   }

   public void addAttrDefn(AttrDefn<?> attrDefn) {
      // Registers the attribute with the null scrubber.
      addAttrDefn(attrDefn, ScrubUtil.getNullScrubber());
   }

   public void addAttrDefn(AttrDefn<?> attrDefn, ScrubUtil.IScrubber scrubber) {
      scrubbersByAttr.put(attrDefn, scrubber);
   }

   public static DALCollectorUtil createListCollector(DALObjectStoreFactory storeFactory
                                                     ,IRecord.EntityType et
                                                     ,AttrDefn<String> idAttr
                                                     ,ScrubUtil.IScrubber idScrubber
                                                     ,String key) {
      // Same as createFilterCollector except that no filter is stored, so store.filter receives
      // null.
      return new DALCollectorUtil(storeFactory, Mode.FILTER, null, null, et, idAttr, idScrubber, null, key);
   }

   public static DALCollectorUtil createFilterCollector(DALObjectStoreFactory storeFactory
                                                      ,AttrFilter filter
                                                      ,IRecord.EntityType et
                                                      ,AttrDefn<String> idAttr
                                                      ,ScrubUtil.IScrubber idScrubber
                                                      ,String key) {
      return new DALCollectorUtil(storeFactory, Mode.FILTER, filter, null, et, idAttr, idScrubber, null, key);
   }

   public static DALCollectorUtil createSingletonCollector(DALObjectStoreFactory storeFactory
                                                          ,String id
                                                          ,IRecord.EntityType et
                                                          ,AttrDefn<String> idAttr
                                                          ,ScrubUtil.IScrubber idScrubber
                                                          ,String key) {
      // The record id is taken from idAttr, or from the object id, then scrubbed.
      return new DALCollectorUtil(storeFactory, Mode.SINGLETON_ATTR, null, id, et, idAttr, idScrubber, null, key);
   }

   public static DALCollectorUtil createSingletonCollector(DALObjectStoreFactory storeFactory
                                                          ,String id
                                                          ,IRecord.EntityType et
                                                          ,String recordId
                                                          ,String key) {
      // The record id is the given recordId as is; no id attribute or id scrubber is set.
      return new DALCollectorUtil(storeFactory, Mode.SINGLETON_ID, null, id, et, null, null, recordId, key);
   }
}

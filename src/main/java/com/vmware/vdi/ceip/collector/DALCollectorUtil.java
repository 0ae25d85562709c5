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

/**
 * Reads objects from a DAL store and turns each into a record. The record holds the configured
 * attributes, each passed through its scrubber.
 */
public class DALCollectorUtil {
   /**
    * SINGLETON_ID uses a fixed record key. SINGLETON_ATTR reads one object and derives its key.
    * FILTER derives a key for every object matched.
    */
   private enum CollectMode { SINGLETON_ID, SINGLETON_ATTR, FILTER };
   private static final RecordFactory recordFactory = RecordFactory.getInstance();

   private final DALObjectStoreFactory storeFactory;
   private final CollectMode mode;
   private final AttrFilter filter;
   private final String objectId;
   private final IRecord.EntityType entityType;
   private final AttrDefn<String> keyDefn;
   private final ScrubUtil.IScrubber keyScrubber;
   private final String recordId;
   private final String dataType;
   /**
    * Each attribute definition appears once. Adding the same definition again replaces its
    * scrubber.
    */
   private final Map<AttrDefn<?>, ScrubUtil.IScrubber> scrubbers = new HashMap<AttrDefn<?>, ScrubUtil.IScrubber>();

   /**
    * Create a DAL collector util object.
    *
    * @param storeFactory The DALObjectStoreFactory for the objects being
    *                     collected
    * @param mode The collection mode to use
    * @param filter If mode == FILTER, the filter to use
    * @param objectId If mode != FILTER, the objectId
    * @param entityType The CEIP entity type
    * @param keyDefn If mode != SINGLETON_ID, the attribute definition, if any,
    *                to use as the record key. If absent, the objectId is used.
    * @param keyScrubber If mode != SINGLETON_ID, the scrubber to use for the key
    * @param fixedRecordKey If mode == SINGLETON_ID, the fixed key for the record
    * @param dataType The CEIP dataType for the record
    */
   private DALCollectorUtil(
         DALObjectStoreFactory storeFactory,
         CollectMode mode,
         AttrFilter filter,
         String objectId,
         IRecord.EntityType entityType,
         AttrDefn<String> keyDefn,
         ScrubUtil.IScrubber keyScrubber,
         String fixedRecordKey,
         String dataType) {
      this.storeFactory = storeFactory;
      this.mode = mode;
      this.filter = filter;
      this.objectId = objectId;
      this.entityType = entityType;
      this.keyDefn = keyDefn;
      this.keyScrubber = keyScrubber;
      this.recordId = fixedRecordKey;
      this.dataType = dataType;
   }

   /**
    * Convenience method to convert a DALPartialObject into an IRecord,
    * using the configured fields.
    *
    * @param object The object to convert
    * @return The converted record
    */
   private IRecord toRecord(DALObjectStore.DALPartialObject object) {
      String id;

      // In SINGLETON_ID mode keyDefn and keyScrubber are null and never touched. In the other
      // modes keyScrubber must be non-null.
      if(mode == CollectMode.SINGLETON_ID) {
         // Fixed record key
         id = recordId;
      } else {
         // With no keyDefn, the store's object id is scrubbed and used as the record id.
         String key = keyDefn == null
            ? object.getObjectId()
            : object.get(keyDefn);
         id = (String) keyScrubber.scrub(key);
      }

      IRecord rec = recordFactory.getRecord(
         entityType,
         id,
         dataType);

      Map<String, Object> recordBody = rec.getBody();
      for (Map.Entry<AttrDefn<?>, ScrubUtil.IScrubber> entry : scrubbers.entrySet()) {
         AttrDefn<?> attrDefn = entry.getKey();
         ScrubUtil.IScrubber scrubber = entry.getValue();

         Object val = object.get(attrDefn);
         // Every configured attribute gets a body entry, even when the value is null. The key is
         // the definition's name, for example "AppVersion" for
         // ApplicationEntityDefinition.VERSION.
         recordBody.put(attrDefn.getName(), scrubber.scrub(val));
      }

      return rec;
   }

   /**
    * Collect the object(s) and add them to the record list.
    *
    * @param recordList The record list to add all collected objects
    */
   public void sample(IRecordList recordList) {
      // The context is closed when sample returns, after any paged result opened inside it.
      try (DefaultDALContext context = DefaultDALContext.get()) {
         // This is a copy, so adding keyDefn fetches the key attribute without writing it into the
         // body. To get it into the body, add it with addAttrDefn.
         Set<AttrDefn<?>> attributes = new HashSet<AttrDefn<?>>(scrubbers.keySet());
         if(keyDefn != null) {
            attributes.add(keyDefn);
         }

         DALObjectStore store = storeFactory.createObjectStore(context, attributes);

         switch(mode) {
         // Both singleton modes fetch the object the same way. They differ only in how toRecord
         // picks the record id.
         case SINGLETON_ID:
            // Fall through, combine singleton options
         case SINGLETON_ATTR: {
            DALObjectStore.DALPartialObject obj = store.get(objectId);
            recordList.add(toRecord(obj));
            break;
         }
         case FILTER:
            // The paged result is closed before the context, because try-with-resources closes in
            // reverse order.
            try(DALObjectStore.DALPagedResult res = store.filter(filter)) {
               for(DALObjectStore.DALPartialObject obj : res) {
                  recordList.add(toRecord(obj));
               }
            }

            break;
         }
      }
   }

   /**
    * Configure the collector that the attribute should be collected.
    *
    * @param attrDefn The AttrDefn to add
    */
   public void addAttrDefn(AttrDefn<?> attrDefn) {
      // The attribute is recorded through the null scrubber.
      addAttrDefn(attrDefn, ScrubUtil.getNullScrubber());
   }

   /**
    * Configure the collector that the attribute should be collected, and with
    * what scrubbing method.
    *
    * @param attrDefn The AttrDefn to add
    * @param scrubber The scrubber to use with the attribute
    */
   public void addAttrDefn(AttrDefn<?> attrDefn, ScrubUtil.IScrubber scrubber) {
      scrubbers.put(attrDefn, scrubber);
   }

   /**
    * Create a collector that will have a FILTER mode.
    *
    * @param storeFactory The DALObjectStoreFactory to use
    * @param filter The filter to apply
    * @param entityType The CEIP entity type
    * @param keyDefn The AttrDefn from which the keys will be generated, if any
    * @param keyScrubber The scrubber to apply for the keys
    * @param dataType The DataType for all records this collector creates
    * @return The created collector
    */
   public static DALCollectorUtil createFilterCollector(
         DALObjectStoreFactory storeFactory,
         AttrFilter filter,
         IRecord.EntityType entityType,
         AttrDefn<String> keyDefn,
         ScrubUtil.IScrubber keyScrubber,
         String dataType) {
      return new DALCollectorUtil(
         storeFactory,
         CollectMode.FILTER,
         filter,
         null,
         entityType,
         keyDefn,
         keyScrubber,
         null,
         dataType);
   }

   /**
    * Create a collector that will have a FILTER mode without a filter.
    *
    * @param storeFactory The DALObjectStoreFactory to use
    * @param entityType The CEIP entity type
    * @param keyDefn The AttrDefn from which the keys will be generated, if any
    * @param keyScrubber The scrubber to apply for the keys
    * @param dataType The DataType for all records this collector creates
    * @return The created collector
    */
   public static DALCollectorUtil createListCollector(
         DALObjectStoreFactory storeFactory,
         IRecord.EntityType entityType,
         AttrDefn<String> keyDefn,
         ScrubUtil.IScrubber keyScrubber,
         String dataType) {
      // This passes a null filter straight to store.filter.
      return new DALCollectorUtil(
         storeFactory,
         CollectMode.FILTER,
         null,
         null,
         entityType,
         keyDefn,
         keyScrubber,
         null,
         dataType);
   }

   /**
    * Create a collector that will have a SINGLETON_ATTR mode.
    *
    * @param storeFactory The DALObjectStoreFactory to use
    * @param objectId The id of the object to collect
    * @param entityType The CEIP entity type
    * @param keyDefn The AttrDefn from which the keys will be generated, if any
    * @param keyScrubber The scrubber to apply for the keys
    * @param dataType The DataType for all records this collector creates
    * @return The created collector
    */
   public static DALCollectorUtil createSingletonCollector(
         DALObjectStoreFactory storeFactory,
         String objectId,
         IRecord.EntityType entityType,
         AttrDefn<String> keyDefn,
         ScrubUtil.IScrubber keyScrubber,
         String dataType) {
      // toRecord calls keyScrubber on every record in this mode, so it must not be null.
      return new DALCollectorUtil(
         storeFactory,
         CollectMode.SINGLETON_ATTR,
         null,
         objectId,
         entityType,
         keyDefn,
         keyScrubber,
         null,
         dataType);
   }

   /**
    * Create a collector that will have a SINGLETON_ID mode.
    *
    * @param storeFactory The DALObjectStoreFactory to use
    * @param objectId The id of the object to collect
    * @param entityType The CEIP entity type
    * @param fixedRecordKey The ID of the CEIP record
    * @param dataType The DataType for all records this collector creates
    * @return The created collector
    */
   public static DALCollectorUtil createSingletonCollector(
         DALObjectStoreFactory storeFactory,
         String objectId,
         IRecord.EntityType entityType,
         String fixedRecordKey,
         String dataType) {
      // keyDefn and keyScrubber are null. sample skips a null keyDefn, and toRecord uses
      // fixedRecordKey instead.
      return new DALCollectorUtil(
         storeFactory,
         CollectMode.SINGLETON_ID,
         null,
         objectId,
         entityType,
         null,
         null,
         fixedRecordKey,
         dataType);
   }
}

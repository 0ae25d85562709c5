package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;

import java.util.Map;

/**
 * Base for collectors whose results are flat maps. enqueue turns one map into one record.
 */
abstract public class CollectorBase implements ICollector {

   /**
    * Copies all entries of the source map into the body of the record.
    *
    * @param source the entries to copy
    * @param dest the record receiving the entries
    */
   private void copyIntoBody(Map<String, Object> source, IRecord dest) {
      Map<String, Object> body = dest.getBody();
      for (Map.Entry<String, Object> entry : source.entrySet()) {
         // A key that is already in the record body is overwritten by the source value.
         body.put(entry.getKey(), entry.getValue());
      }
   }

   /**
    * Creates a record from the map and adds it to the list; an empty or
    * null map adds nothing.
    *
    * @param map the record body
    * @param type the entity type
    * @param id the entity id
    * @param recordList the list to add the record to
    */
   protected void enqueue(Map<String, Object> map, IRecord.EntityType type,
                          String id, IRecordList recordList) {
      // This check runs before the record is created, so a null or empty map never creates an
      // empty record.
      if(map == null || map.size() == 0) {
         return;
      }
      IRecord rec = RecordFactory.getInstance().getRecord(type, id);
      copyIntoBody(map, rec);
      recordList.add(rec);
   }
}

/*
 * Helps collectors wrap a property map in a new record of a given entity type and id, then append
 * that record to a list.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;

import java.util.Map;

/**
 * Base collector. 
 * */
public abstract class CollectorBase implements ICollector {

   private void copyToBody(Map<String, Object> properties, IRecord record) {
      Map<String, Object> body = record.getBody();
      
      for (Map.Entry<String,Object> entry: properties.entrySet())
         body.put(entry.getKey(), entry.getValue());
   }
    
   protected void enqueue(Map<String,Object> properties, IRecord.EntityType entityType, String entityId,
                          IRecordList recList) {

      // A null or empty map adds no record at all, so no empty records appear.
      if (properties == null || properties.size() == 0)
         return;
      
      IRecord record = RecordFactory.getInstance().getRecord(entityType, entityId);
      copyToBody(properties, record);
      recList.add(record);
   }
}

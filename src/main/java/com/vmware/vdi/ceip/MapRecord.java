/*
 * Builds a record whose body is a HashMap filled through put, with header fields fixed at
 * construction. The shorter constructors stamp the current time and the cluster guid from CEIP,
 * and all of them chain to the last one. toString and serialize render the record through
 * JsonUtil.
 */
package com.vmware.vdi.ceip;

import java.util.HashMap;
import java.util.Map;

public class MapRecord implements IRecord {

   private IRecord.Header header;
   private Map<String, Object> body;
   
   public MapRecord(EntityType entityType, String entityId)
   {
      // Uses the core component and configuration data type; the enum entity type is stored as its
      // name string.
      this(System.currentTimeMillis(), CEIP.getClusterGuid(), CORE_COMPONENT, entityType, entityId, CONFIGURATION_DATA_TYPE);
   }   
   
   public MapRecord(EntityType entityType, String entityId, String dataType)
   {
      this(System.currentTimeMillis(), CEIP.getClusterGuid(), CORE_COMPONENT, entityType, entityId, dataType);
   }   
   
   public MapRecord(String component, String entityType, String entityId, String dataType)
   {
      this(System.currentTimeMillis(), CEIP.getClusterGuid(), component, entityType, entityId, dataType);
   }

   /**
    * @deprecated
    */
   @Deprecated
   public MapRecord(long timestamp, String clusterGuid, String component, EntityType entityType, String entityId, String dataType)
   {
      this(timestamp, clusterGuid, component, entityType.toString(), entityId, dataType);
   }

   /**
    * @deprecated
    */
   @Deprecated
   public MapRecord(long timestamp, String clusterGuid, String component, String entityType, String entityId, String dataType)
   {
      this.header = new IRecord.Header(timestamp, clusterGuid, component, entityType, entityId, dataType);
      // Starts empty; put replaces the value of an existing key, and get returns null for an
      // absent key.
      this.body = new HashMap<String,Object>();
   }
   
   @Override
   public Map<String, Object> getBody()
   {
      return body;
   }

   @Override
   public IRecord.Header getHeader()
   {
      return this.header;
   }

   public void put(String key, Object value)
   {
      this.body.put(key, value);
   }

   public Object get(String key)
   {
      return this.body.get(key);
   }
   
   @Override
   public String toString() {
      // JsonUtil's registered serializer writes a header object and a body object for this record.
      return JsonUtil.toJson(this);
   }
   
   @Override
   public void serialize(StringBuilder sb) {
      sb.append(toString());
   }

}

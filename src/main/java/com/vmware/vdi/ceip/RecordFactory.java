package com.vmware.vdi.ceip;

import com.google.gson.JsonElement;
import com.vmware.vdi.ceip.IRecord.EntityType;
import com.vmware.vdi.logger.Logger;

import java.util.UUID;

/**
 * Singleton factory. Records come out as MapRecord or VACRecord, except from the overload that
 * takes a JsonElement body, which builds a JsonRecord.
 */
public class RecordFactory {
   private static final Logger logger =
         Logger.getLogger(RecordFactory.class);

   private static final RecordFactory instance = new RecordFactory();
   
   private RecordFactory() {
   }
   
   public static RecordFactory getInstance() {   
      return instance;
   }
   
   /**
    * Gets a default Record instance suitable for sending configuration data.
    * @param entityType The IRecord.EntityType associated with the record to be sent.
    * @param entityId The entityId looks like an identifier associated with the entity.
    * @return
    */
   public IRecord getRecord(IRecord.EntityType entityType, String entityId) {
      return new MapRecord(entityType, entityId);
   }

   /**
    * Gets a default Record instance suitable for sending configuration data or VAC data.
    * @param entityType The IRecord.EntityType associated with the record to be sent.
    * @param entityId The entityId looks like an identifier associated with the entity.
    * @return
    */
   public IRecord getRecord(IRecord.EntityType entityType, String entityId, String dataType) {
      return new MapRecord(entityType, entityId, dataType);
   }
   
   /**
    * Gets a 'vac' record for the given entity.
    * @param entityType
    * @param entityId
    * @return
    */
   public IRecord getVacRecord(String entityType, String entityId) {
      return new VACRecord(entityType, entityId, IRecord.VAC_DATA_TYPE);
   }

   /**
    * Gets a 'vac/operational' record for the given entity.
    * @param entityType
    * @param entityId
    * @return
    */
   public IRecord getVacOperationalRecord(String entityType, String entityId) {
      return new VACRecord(entityType, entityId, IRecord.VAC_OPERATIONAL_DATA_TYPE);
   }
   
   /**
    * Gets a Record whose component and entity type are given as strings.
    */
   public IRecord getRecord(String component, String entityType, String entityId, String dataType) {
      return new MapRecord(component, entityType, entityId, dataType);
   }
   
   /**
    * @deprecated Use {@link #getRecord(IRecord.EntityType, String)} instead.
    */
   @Deprecated
   public IRecord getRecord(long timestamp, String clusterGuid, String component, IRecord.EntityType entityType, String entityId, String dataType) {
      return new MapRecord(timestamp, clusterGuid, component, entityType, entityId, dataType);
   }


   /**
    * Creates the record given a timestamp, string for cluster guid, component, and a type as string, an entity id and
    * a datatype.
    * 
    * @param timestamp
    *           ms since epoch (1970) date
    * @param clusterGuid
    *           the guid of the cluster the record belongs to
    * @param component
    *           the component that produced the record
    * @param entityType
    *           the type of the entity the record describes
    * @param entityId
    *           the identifier of the entity
    * @param dataType
    *           the type of data held in this record
    * @param body
    *           the JSON object for the body
    * @return a new IRecord
    */
   public IRecord getRecord(long timestamp, String clusterGuid, String component, String entityType, String entityId,
         String dataType, JsonElement body) {
      return new JsonRecord(timestamp, clusterGuid, component, entityType, entityId, dataType, body);
   }

   /**
    * Gets a connection broker configuration Record instance with
    * the broker owing the records populated.
    */
   public IRecord getBrokerRecord() {
      return getRecord(EntityType.CONNECTION_BROKER, CEIP.getScrubbedNodeID());
   }

   /**
    * Gets a connection broker usage Record instance with
    * the broker owing the records populated.
    */
   public IRecord getBrokerUsageRecord(String component) {
   	// For example, component "x" gives entityType "CONNECTION_BROKER-x" and entityId "x-" followed
   	// by a fresh UUID, so every call produces a distinct entity.
   	String datasource = String.format("%s-%s",component, UUID.randomUUID());
      IRecord record = getRecord(IRecord.CORE_COMPONENT, String.format("%s-%s", EntityType.CONNECTION_BROKER,
            component), datasource, IRecord.USAGE_DATA_TYPE);
      // This works because the four-string getRecord returns a MapRecord whose body map is live.
      record.getBody().put("broker", CEIP.getScrubbedNodeID());
      return record;
   }

   public IRecordList getRecordList() {
      return new VectorRecordList();
   }
   
   public IRecord getRecordFromJSON(String record) {
      if (record == null) {
         return null;
      }
      
      IRecord result = null;
      
      // Wrapping the input in brackets reuses the list parser. Any result other than exactly one
      // record gives null; for example, input holding two comma-separated records parses to a list
      // of two.
      IRecordList list = getRecordsFromJSON("[" + record + "]");
      if (list != null && list.size()==1) {
         result = list.get(0);
      }
      
      return result;
   }

   public IRecordList getRecordsFromJSON(String records) {
      if (records == null) {
         return null;
      }
      
      IRecordList result = null;
            
      // A parse failure, input that is not an array, or a single bad record all give null for the
      // whole list.
      result = JsonUtil.fromJson(records, IRecordList.class);
      if (null == result) {
         logger.error("Failed to parse JSON record list.");
      }
      
      return result;
   }
}

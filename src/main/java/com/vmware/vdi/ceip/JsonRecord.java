/*
 * Holds a record whose body stays as the JSON element it was parsed from, as built by JsonUtil's
 * record deserializer through RecordFactory. The body becomes a Java map only when getBody is
 * first called, and serialization writes the stored element back unchanged.
 */
package com.vmware.vdi.ceip;

import com.google.gson.JsonElement;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

public class JsonRecord implements IRecord {
   
   private static final Logger logger = 
         Logger.getLogger(JsonRecord.class);

   private final IRecord.Header header;
   private final JsonElement serializedBody;
   /**
    * Cache for getBody: null until first use, and still null after a failed conversion, so that
    * conversion is retried on the next call.
    */
   private Map<String, Object> body;

   /**
    * @param body A collection of Json elements representing the body of the record.
    */
   public JsonRecord(long timestamp,
                     String clusterGuid,
                     String component,
                     String entityType,
                     String entityId,
                     String dataType,
                     JsonElement body ) {
      this.header = new IRecord.Header(timestamp, clusterGuid, component, entityType, entityId, dataType);
      this.serializedBody = body;
   }

   @Override
   public Header getHeader() {
      return header;
   }

   /**
    * Deserializes the body of the record and returns it as a
    * map of elements.
    */
   @Override
   public Map<String, Object> getBody() {
      if (body == null) {
         body = JsonUtil.getMapFromJson(serializedBody);
      }
      return body;
   }
   
   /**
    * Read by JsonRecordSerializer so the body is emitted without a map round trip.
    */
   public JsonElement getSerializedBody() {
      return serializedBody;
   }

   @Override
   public String toString() {
      return JsonUtil.toJson(this);
   }

   @Override
   public void serialize(StringBuilder sb) {
      sb.append(toString());
   }
}

package com.vmware.vdi.ceip;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.vmware.vdi.logger.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JsonUtil {
   private static final Logger logger = 
         Logger.getLogger(JsonUtil.class);

   /**
    * Gson matches these registrations by exact type. VACRecord therefore needs its own entry even
    * though it extends MapRecord.
    */
   private static Gson gson = new GsonBuilder().
         registerTypeAdapter(Map.class, new MapSerializer()).
         registerTypeAdapter(IRecordList.class, new RecordListDeserializer()).
         registerTypeAdapter(IRecord.class,  new RecordDeserializer()).
         registerTypeAdapter(IRecord.Header.class, new RecordHeaderSerializer()).
         registerTypeAdapter(MapRecord.class, new MapRecordSerializer()).
         registerTypeAdapter(VACRecord.class, new VACRecordSerializer()).
         registerTypeAdapter(JsonRecord.class, new JsonRecordSerializer()).
         create();
   
   /**
    * Helper method for serializing a map of objects into JSON.
    * Note: this shouldn't be used if the map has an arbitrary
    * collection of objects.  It should be used where the values
    * are of a known valid set of types.
    */
   private static class MapSerializer implements JsonSerializer<Map<String, Object>>
   {
      /**
       * Serialize the provided object into a Json map.
       */
      public JsonElement serializeMap(Map<String, Object> src, Type typeOfSrc, JsonSerializationContext context)
      {
         JsonObject json = new JsonObject();
         // Each value goes through Gson again, so nested maps and lists are handled by their own
         // adapters.
         for (Map.Entry<String, Object> i : src.entrySet()) {
            JsonElement elem = context.serialize(i.getValue());
            json.add(i.getKey(), elem);
         }
         return json;
      }

      /* (non-Javadoc)
       * @see com.google.gson.JsonSerializer#serialize(java.lang.Object, java.lang.reflect.Type, com.google.gson.JsonSerializationContext)
       */
      @Override
      public JsonElement serialize(Map<String, Object> src, Type typeOfSrc, JsonSerializationContext context)
      {
         return serializeMap(src, typeOfSrc, context);
      }
   };

    /**
    * Convert the provided JsonElement into an 
    * instance of the proper JSON value type.
    * 
    * @param elem A JsonElement
    * @return the JsonElement converted to the most suitable type.
    */
   private static Object convertElement(JsonElement elem) {
      // Arrays become ArrayLists and objects become HashMaps, recursing to any depth. A JSON null
      // inside an array is stored as a Java null.
      Object result = null;
      
      // Infer the correct java type for each JSON element.
      if (elem.isJsonArray()) {
         // Note: Recursion
         JsonArray array = elem.getAsJsonArray();
         List<Object> list = new ArrayList<Object>(array.size());
         for (JsonElement i : array) {
            list.add(convertElement(i));
         }
         result = list;
      } else if (elem.isJsonObject()){
         // Note: Recursion
         result = convertObject(elem.getAsJsonObject());
      } else if (elem.isJsonPrimitive()) {         
         // Map the JSON type to a Java type.
         JsonPrimitive prim = elem.getAsJsonPrimitive();
         if (prim.isBoolean()) {
            result = prim.getAsBoolean();
         } else if (prim.isNumber()) {
            // Numbers stay as Gson's Number and are not narrowed to Integer or Long. Callers must
            // convert them, for example with intValue().
            result = prim.getAsNumber();
         } else if (prim.isString()) {
            result = prim.getAsString();
         } else {
            warnUnsupported(elem);
            result = prim.toString();
         }
      } else if (elem.isJsonNull()) {
         result = null;
      } else {
         warnUnsupported(elem);
         result = elem.toString();
      }
      
      return result;
   }
   
   /**
    * Deserialize the provided JSON object into a java map that
    * can be retrieved from the record. Null values are skipped.
    */
   private static Map<String, Object> convertObject(JsonObject obj) {
      // Keys whose value is JSON null are left out, so they are absent from the map rather than
      // mapped to null.
      Map<String, Object> result = new HashMap<String, Object>();
         
      for (Map.Entry<String, JsonElement> entries : obj.entrySet()) {
         Object value = null;
         JsonElement elem = entries.getValue();
         if ( elem != null && !elem.isJsonNull() ) {
            value = convertElement(elem);
            result.put(entries.getKey(), value);
         }
      }
      
      return result;
   }
   
   /**
    * This message is logged only at trace level. The caller still falls back to toString().
    */
   private static void warnUnsupported(JsonElement elem) {
      if (logger.isTraceEnabled()) {
         logger.trace("Warning: failed to deserialize '" + elem.toString() + "' because we couldn't infer it's type.  Using toString().");
      }
   }
   /**
    * Helper class for support deserialization of Records
    * by the JsonUtil class.
    */
   private static class RecordDeserializer implements JsonDeserializer<IRecord>
   {
      /**
       * Every record this produces is a JsonRecord. Its body is the raw element, whatever JSON
       * type it has, and it is not converted here.
       */
      public IRecord deserializeRecord(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
      {
         if (!json.isJsonObject()) {
            throw new JsonParseException("JSON '" + json.toString() + "' does not represent an object.");
         }
         JsonObject object = json.getAsJsonObject();
         JsonElement headerElement = object.get("header");
         JsonElement bodyElement = object.get("body");

         // A key that is present with a JSON null value passes this check. A null header then
         // fails inside the try below; a null body is kept as is.
         if (headerElement == null || bodyElement == null) {
            throw new JsonParseException("Object is missing header and/or body");
         }
         
         // timestamp is required as well. A missing key causes a NullPointerException and a wrong
         // type causes an exception from getAs*. Both are rethrown as JsonParseException, which
         // fromJson turns into null.
         try {
            JsonObject header = headerElement.getAsJsonObject();
            // clusterGuid, entityId and entityType are required.
            // component and dataType get defaults if they are unspecified.
            String clusterGuid = header.get("clusterGuid").getAsString();
            String entityId = header.get("entityId").getAsString();
            String entityType = header.get("entityType").getAsString();
            long timestamp = header.get("timestamp").getAsLong();
            String component;
            JsonElement componentElem = header.get("component");
            // The default applies only when the key is absent. A key present with JSON null makes
            // getAsString throw, and the record fails.
            component = (componentElem != null ? componentElem.getAsString() : IRecord.CORE_COMPONENT);
            String dataType;
            JsonElement dataTypeElem = header.get("dataType");
            dataType = (dataTypeElem != null ? dataTypeElem.getAsString() : IRecord.CONFIGURATION_DATA_TYPE);
            return RecordFactory.getInstance().getRecord(timestamp, clusterGuid, component, entityType, entityId, dataType, bodyElement);
         } catch (Exception e) {
            logger.error("Failed to deserialize record: " + e);
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to deserialize record.", e);
            }
            throw new JsonParseException("Failed to deserialize record", e);
         }
      }

      @Override
      public IRecord deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
      {
         return deserializeRecord(json, typeOfT, context);
      }
   };
   
   /**
    * Helper class used for serializing a header object.
    */
   public static class RecordHeaderSerializer implements JsonSerializer<IRecord.Header> {
      @Override
      public JsonElement serialize(IRecord.Header header, Type typeOfSrc, JsonSerializationContext context) {

         // These field names must stay the ones RecordDeserializer reads, or serialized records
         // will not parse back.
         JsonObject json = new JsonObject();
         
         json.addProperty("timestamp", header.getTimestamp());
         json.addProperty("clusterGuid", header.getClusterGuid());
         json.addProperty("component", header.getComponent());
         json.addProperty("entityType", header.getEntityType());
         json.addProperty("entityId", header.getEntityId());
         json.addProperty("dataType", header.getDataType());

         return json;
      }      
   }
   
   /**
    * Helper class used for serializing a {@link MapRecord}
    */
   public static class MapRecordSerializer implements JsonSerializer<MapRecord> {
      @Override
      public JsonElement serialize(MapRecord record, Type typeOfSrc, JsonSerializationContext context) {
         JsonObject json = new JsonObject();

         JsonElement header = context.serialize(record.getHeader());
         JsonElement body = context.serialize(record.getBody());
         
         json.add("header", header);
         json.add("body", body);
         
         return json;
      }
   }

   /**
    * Helper class used for serializing a {@link VACRecord}.
    */
   public static class VACRecordSerializer implements JsonSerializer<VACRecord> {
      @Override
      public JsonElement serialize(VACRecord record, Type typeOfSrc, JsonSerializationContext context) {
         JsonObject json = new JsonObject();

         JsonElement header = context.serialize(record.getHeader());
         JsonElement body = context.serialize(record.getBody());
         
         json.add("header", header);
         json.add("body", body);
         
         return json;
      }
   }

   /**
    * Helper class used for serializing a {@link JsonRecord}
    */
   public static class JsonRecordSerializer implements JsonSerializer<JsonRecord> {
      @Override
      public JsonElement serialize(JsonRecord record, Type typeOfSrc, JsonSerializationContext context) {
         JsonObject json = new JsonObject();

         JsonElement header = context.serialize(record.getHeader());
         // The stored element is written as is, so the output body matches the input exactly.
         JsonElement body = record.getSerializedBody();
         
         json.add("header", header);
         json.add("body", body);
         
         return json;
      }
   }

   /**
    * Helper class for support deserialization of RecordLists
    * by the JsonUtil class.
    */
   private static class RecordListDeserializer implements JsonDeserializer<IRecordList>
   {
      public IRecordList deserializeRecordList(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
      {
         // Input that is not an array yields null instead of this list. The order of the array is
         // kept.
         IRecordList list = RecordFactory.getInstance().getRecordList();
         
         if (!json.isJsonArray()) {
            return null;
         }
         
         JsonArray array = json.getAsJsonArray();
         Iterator<JsonElement> iter = array.iterator();
         while (iter.hasNext()) {
            JsonElement element = iter.next();
            // This delegates to RecordDeserializer, whose JsonParseException propagates, so one
            // bad record fails the whole list.
            IRecord record = context.deserialize(element, IRecord.class);
            
            list.add(record);
         }
         
         return list;
      }

      @Override
      public IRecordList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
      {
         return deserializeRecordList(json, typeOfT, context);
      }
   };


   /**
    * Serializes the object into a JSON string.
    * Note: we allow Gson to use reflection for serialization with the
    * exception of:
    *    {@link Map} classes -- in this case we serialize the values individually.
    * 
    * @param o An object
    * @return The serialized form
    */
   public static String toJson(Object o) {
      return gson.toJson(o);
   }

   /**
    * Deserialize an object from a JSON string
    * 
    * @param json The serialized form
    * @param c the type of the desired object
    * @return the instance, or null on failure
    */
   public static <T> T fromJson(String json, Class<T> c) {
      // Any exception, including those from the adapters above, is logged and turned into null.
      // The JSON text "null" also gives null, so callers cannot tell the two apart.
      T retValue = null;
      try {
         retValue = gson.fromJson(json, c);
      } catch (Exception e) {
         logger.error("Failed to parse JSON: " + e);
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to parse JSON '" + json + "' into a " + c.getCanonicalName() + ".", e);
         }
         retValue = null;
      }
      return retValue;
   }
   
   /**
    * Deserialize an object from a JSON element
    * 
    * @param json The serialized form
    * @param c the type of the desired object
    * @return the instance, or null on failure
    */
   public static <T> T fromJson(JsonElement json, Class<T> c) {
      // This behaves the same as the String overload: any failure is logged and returns null.
      T retValue = null;
      try {
         retValue = gson.fromJson(json,  c);
      } catch (Exception e) {
         logger.error("Failed to parse JSON: " + e);
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to parse JSON '" + json + "' into a " + c.getCanonicalName() + ".", e);
         }
         retValue = null;
      }
      return retValue;
   }
   
   /**
    * Converts a JSON object element into a map of java values.
    *  
    * @param json A JsonElement that should be a JsonObject
    * @return The map, or null if the element is not an object or conversion failed.
    */
   public static Map<String, Object> getMapFromJson(JsonElement json) {
      // A null element throws inside the try, so it is caught and also returns null.
      Map<String, Object> map = null;
      
      try {
         if( json.isJsonObject() ) {
            map = convertObject(json.getAsJsonObject());
         } else {
            logger.error("Can't retrieve map: JsonElement is not of type JsonObject.");
         }
      } catch (Exception e) {
         logger.error("Failed to parse JSON: " + e);
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to parse JSON element.", e);
         }
         map = null;
      }
      
      return map;
   }
}

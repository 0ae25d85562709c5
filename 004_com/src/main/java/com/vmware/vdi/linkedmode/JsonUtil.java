package com.vmware.vdi.linkedmode;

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

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Gson wrapper whose parse methods return null instead of throwing.
 */
public class JsonUtil {
   private static final Logger LOG = Logger.getLogger(JsonUtil.class);
   
   /**
    * Maps are rebuilt from the JSON tree by hand so values come out as plain String, Boolean,
    * Number, List and Map objects.
    */
   private static class MapTypeAdapter implements JsonDeserializer<Map<String, Object>>,
                                                  JsonSerializer<Map<String, Object>> {
      /*
       * Works through the json tree itself instead of relying on GSON's default Map handling:
       *
       *  - deserialize to Map<String, Object> where the values are: String/Boolean/Number, List<Object> or Map<String, Object> objects
       *  - serialize that structure back to Json so it can be consumed by GSON
       */
      public JsonElement serializeMap(Map<String, Object> map, Type type, JsonSerializationContext jsc) {
         JsonObject jsonObject = new JsonObject();
         for (Map.Entry<String, Object> entry : map.entrySet()) {
            JsonElement element = jsc.serialize(entry.getValue());
            jsonObject.add(entry.getKey(), element);
         }
         return jsonObject;
      }
      public Map<String, Object> deserializeMap(
         JsonElement json, Type t, JsonDeserializationContext jdc) throws JsonParseException {


         // Throws IllegalStateException when the element is not a JSON object, for example an
         // array. fromJson turns that into a null result.
         JsonObject jsonObject = json.getAsJsonObject();

         return toMap(jsonObject);

      }

      @Override
      public JsonElement serialize(Map<String, Object> value, Type type, JsonSerializationContext jsc) {
         return serializeMap(value, type, jsc);
      }

      @Override
      public Map<String, Object> deserialize(JsonElement json, Type type, JsonDeserializationContext jdc) throws JsonParseException {
         return deserializeMap(json, type, jdc);
      }
   }

   // The gson instance used in this class, with the map adapter registered.
   private static Gson gson = new GsonBuilder().registerTypeAdapter(Map.class, new MapTypeAdapter()).create();

   private static Object toJavaObject(JsonElement element) {
      Object obj = null;
      if (element.isJsonArray()) {
         JsonArray jsonArray = element.getAsJsonArray();
         // Pre-sized to the array length. Nested arrays and objects are handled by recursion, so
         // depth follows the input's nesting.
         List< Object > list = new ArrayList< Object >(jsonArray.size());
         for (JsonElement jsonElement : jsonArray) {
            Object arrayElement = toJavaObject(jsonElement);
            list.add(arrayElement);
         }
         obj = list;
      } else if (element.isJsonObject()) {
         obj = toMap(element.getAsJsonObject());
      } else if (element.isJsonPrimitive()) {
         JsonPrimitive primitive = element.getAsJsonPrimitive();
         if (primitive.isBoolean()) {
            obj = primitive.getAsBoolean();
         } else if (primitive.isNumber()) {
            // Kept as the Number Gson holds, so callers should use Number methods rather than cast
            // to a concrete wrapper such as Integer.
            obj = primitive.getAsNumber();
         } else if (primitive.isString()) {
            obj = primitive.getAsString();
         } else {
            logUnknownType(element);
            obj = primitive.toString();
         }
      } else {
         // A JSON null inside an array lands here and becomes the string "null". Nulls in objects
         // are dropped earlier by toMap.
         logUnknownType(element);
         obj = element.toString();
      }
      return obj;
   }

   private static Map<String, Object> toMap(JsonObject jsonObject) {
      // HashMap, so the key order of the JSON object is not kept.
      Map<String, Object> values = new HashMap<String, Object>();
      Set< Map.Entry< String, JsonElement >> objSet = jsonObject.entrySet();
      for (Map.Entry<String, JsonElement> field : objSet) {
         Object value = null;
         JsonElement element = field.getValue();
         // Fields with a JSON null value are left out, so {"a":null,"b":1} yields a map holding
         // only b and containsKey("a") is false.
         if (null != element && !element.isJsonNull()) {
            value = toJavaObject(element);
            values.put(field.getKey(), value);
         }
      }
      return values;
   }

   private static void logUnknownType(JsonElement element) {
      if (LOG.isTraceEnabled()) {
         LOG.trace("Warning: failed to deserialize '" + element.toString() + "' because we couldn't infer it's type.  Using toString().");
      }
   }
   /**
    * Produces JSON representation of Java object.
    *
    * @param obj Any normal object.
    * @return String containing JSON representation of Java object.
    */
   public static String toJson(Object obj) {
      return gson.toJson(obj);
   }
   /**
    * Parses JSON String representation of a Java object.
    *
    * @param jsonString String containing a JSON representation of a Java object.
    * @param typeOfT The actual class to be deserialized.
    * @param <T> Simple generic arg.
    * @return Java object with the content from the JSON String representation, or null if parsing fails.
    */
   public static <T> T fromJson(String jsonString, Class<T> typeOfT) {
      try {
         return gson.fromJson(jsonString, typeOfT);
      } catch (Exception e) {
         // The error log carries only the exception; the input text goes only to the debug log.
         LOG.error("Failed to parse JSON: " + e);
         if (LOG.isDebugEnabled()) {
            LOG.debug("Failed to parse JSON '" + jsonString + "' into a " + typeOfT.getCanonicalName() + ".", e);
         }
      }
      return null;
   }
   /**
    * Parses JSON Reader representation of a Java object.
    *
    * @param jsonReader Reader containing a JSON representation of a Java object.
    * @param typeOfT The actual class to be deserialized.
    * @param <T> Generic type.
    * @return Java object with the content from the JSON representation, or null if parsing fails.
    */
   public static <T> T fromJson(Reader jsonReader, Class<T> typeOfT) {
      try {
         // The reader is left open; closing it is up to the caller.
         return gson.fromJson(jsonReader, typeOfT);
      } catch (Exception e) {
         LOG.error("Failed to parse JSON: " + e);
         if (LOG.isDebugEnabled()) {
            LOG.debug("Failed to parse JSON into a " + typeOfT.getCanonicalName() + ".", e);
         }
      }
      return null;
   }
}

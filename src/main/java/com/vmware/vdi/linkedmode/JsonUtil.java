/*
 * Converts between JSON text and Java objects through one shared Gson instance. When Gson handles
 * the Map type, it uses the nested adapter, which turns JSON objects into HashMaps of plain Java
 * values by recursing through toJavaMap and toJavaValue. The two fromJson methods never throw a
 * parse error to the caller. They log the error and return null, so callers must check for null.
 */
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
import com.vmware.vdi.logger.Logger;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON utilities
 */

public class JsonUtil {

   private static final Logger logger = Logger.getLogger(JsonUtil.class);

   /**
    * Registered for Map, so converting to or from a Map goes through MapJsonAdapter. Other types
    * use the builder's normal handling.
    */
   private static Gson gson = (new GsonBuilder()).registerTypeAdapter(Map.class, 
            new MapJsonAdapter()).create();

   /**
    * The interface methods serialize and deserialize only forward to serializeMap and
    * deserializeMap.
    */
   private static class MapJsonAdapter implements JsonDeserializer<Map<String, Object>>, JsonSerializer<Map<String, Object>> {
      public JsonElement serializeMap(Map<String, Object> map, Type typeOfSource,
               JsonSerializationContext context) {
         JsonObject jsonObj = new JsonObject();
         for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Each value goes back through the context, so nested maps and lists use the same
            // registered adapters. Keys are written as they are.
            JsonElement serializedObject = context.serialize(entry.getValue());
            jsonObj.add(entry.getKey(), serializedObject);
         }
         return jsonObj;
      }

      public Map<String, Object>
               deserializeMap(JsonElement json, Type typeOfT,
                              JsonDeserializationContext context) throws JsonParseException {
         // getAsJsonObject fails if the top-level JSON is not an object, for example an array.
         // fromJson then catches that failure and returns null.
         return toJavaMap(json.getAsJsonObject());
      }

      @Override
      public JsonElement serialize(Map<String, Object> src, Type typeOfSrc, JsonSerializationContext context) {
         return serializeMap(src, typeOfSrc, context);
      }

      @Override
      public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
               throws JsonParseException {
         return deserializeMap(json, typeOfT, context);
      }
   }

   /**
    * Recurses into arrays and objects. Arrays become ArrayLists in the same order, and objects
    * become maps, so {"a":[1,{"b":true}]} yields {a=[1, {b=true}]}.
    */
   private static Object toJavaValue(JsonElement elem) {
      Object retval = null;
      if (elem.isJsonArray()) {
         JsonArray jsonArray = elem.getAsJsonArray();
         List<Object> list = new ArrayList<Object>(jsonArray.size());
         for (JsonElement arrayElem : jsonArray) {
            Object obj = toJavaValue(arrayElem);
            list.add(obj);
         }
         retval = list;
      } else if (elem.isJsonObject()) {
         retval = toJavaMap(elem.getAsJsonObject());
      } else if (elem.isJsonPrimitive()) {
         JsonPrimitive primitive = elem.getAsJsonPrimitive();

         if (primitive.isBoolean()) {
            retval = primitive.getAsBoolean();
         } else if (primitive.isNumber()) {
            // Callers get a generic Number rather than a fixed Integer or Double, so they should
            // convert it with methods such as intValue() or doubleValue().
            retval = primitive.getAsNumber();
         } else if (primitive.isString()) {
            retval = primitive.getAsString();
         } else {
            logUnknownElement(elem);
            retval = primitive.toString();
         }
      } else {
         logUnknownElement(elem);
         retval = elem.toString();
      }
      return retval;
   }

   private static Map<String, Object> toJavaMap(JsonObject root) {
      // A HashMap does not keep the key order of the JSON text.
      Map<String, Object> objectMap = new HashMap<String, Object>();

      for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
         Object obj = null;
         JsonElement elem = entry.getValue();

         // JSON nulls are left out of the map
         if (elem != null && !elem.isJsonNull()) {
            obj = toJavaValue(elem);
            objectMap.put(entry.getKey(), obj);
         }
      }
      return objectMap;
   }

   private static void logUnknownElement(JsonElement elem) {
      // Checking the level first avoids building the message string when trace logging is off.
      if (logger.isTraceEnabled()) {
         logger.trace("Warning: failed to deserialize '" + elem.toString()
                  + "' because we couldn't infer it's type.  Using toString().");
      }
   }

   public static String toJson(Object data) {
      return gson.toJson(data);
   }

   /**
    * Any exception from Gson yields null. Only the exception goes to the error log, and the raw
    * input text appears only at debug level.
    */
   public static <T> T fromJson(String data, Class<T> classOfT) {
      T retval = null;
      try {
         retval = gson.fromJson(data, classOfT);
      } catch (Exception e) {
         logger.error("Failed to parse JSON: " + e);
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to parse JSON '" + data + "' into a " + classOfT.getCanonicalName() + ".", e);
         }
      }
      return retval;
   }

   /**
    * Same handling as the String overload. The reader is not closed here, so the caller remains
    * responsible for it.
    */
   public static <T> T fromJson(Reader reader, Class<T> classOfT) {
      T retval = null;
      try {
         retval = gson.fromJson(reader, classOfT);
      } catch (Exception e) {
         logger.error("Failed to parse JSON: " + e);
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to parse JSON into a " + classOfT.getCanonicalName() + ".", e);
         }
      }
      return retval;
   }
}

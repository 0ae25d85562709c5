/*
 * Converts telemetry records between Java objects and JSON through one shared, preconfigured Gson
 * instance. On output, MapRecord, VACRecord and JsonRecord each become an object of the form
 * {"header": ..., "body": ...}, and the header is written field by field by
 * RecordHeaderSerializer. On input, a JSON array becomes an IRecordList: each element goes through
 * RecordDeserializer, which reads the header and hands the raw body to RecordFactory. The public
 * entry points catch failures, log them and return null instead of throwing. A separate recursive
 * pair turns a JsonObject into nested Java maps, lists and primitives.
 */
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
import java.util.List;
import java.util.Map;

public class JsonUtil {

    private static final Logger log = Logger.getLogger(JsonUtil.class);

    private static class MapSerializer implements JsonSerializer<Map<String, Object>> {
        /**
         * Each entry becomes one property, and the value is serialized through the context, so
         * nested values are written by whatever adapter matches their runtime type.
         */
        public JsonElement serializeMap(Map<String, Object> src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject result = new JsonObject();
            for (Map.Entry<String, Object> entry : src.entrySet()) {
                JsonElement tempJObject = context.serialize(entry.getValue());
                result.add(entry.getKey(), tempJObject);
            }
            return result;
        }

        @Override
        public JsonElement serialize(Map<String, Object> src, Type typeOfSrc, JsonSerializationContext context) {
            return serializeMap(src, typeOfSrc, context);
        }
    }

    /**
     * Recursive mapping from a JSON tree to plain Java: an array becomes an ArrayList, an object
     * becomes a HashMap via toJavaMap, and a primitive becomes a Boolean, Number or String. JSON
     * null becomes a Java null. Example: [1,"a",{"b":true}] gives a list holding a Number, "a" and
     * a map {b=true}.
     */
    private static Object toJavaObject(JsonElement element) {
        Object result = null;

        if (element.isJsonArray()) {
            JsonArray jsonArray = element.getAsJsonArray();
            List<Object> list = new ArrayList<>(jsonArray.size());

            for (JsonElement item : jsonArray) {
                // A JSON null inside an array is stored as a Java null.
                list.add(toJavaObject(item));
            }
            result = list;
        } else if (element.isJsonObject()) {
            result = toJavaMap(element.getAsJsonObject());
        } else if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();

            if (primitive.isBoolean()) {
                result = primitive.getAsBoolean();
            } else if (primitive.isNumber()) {
                // Gson's getAsNumber may return a lazily parsed number rather than Integer or
                // Double, so callers must handle Number in general.
                result = primitive.getAsNumber();
            } else if (primitive.isString()) {
                result = primitive.getAsString();
            } else {
                // A primitive that is neither boolean, number nor string is kept as its JSON text.
                logUnsupportedElement(element);
                result = primitive.toString();
            }
        } else if (element.isJsonNull()) {
            result = null;
        } else {
            // An element of none of the four JSON kinds is also kept as its JSON text.
            logUnsupportedElement(element);
            result = element.toString();
        }

        return result;
    }

    /**
     * Keys whose value is JSON null are dropped, unlike null array items, which are kept. Example:
     * {"a":null,"b":1} gives {b=1}. Key order is not preserved because the result is a HashMap.
     */
    private static Map<String, Object> toJavaMap(JsonObject jsonObject) {
        Map<String, Object> map = new HashMap<>();

        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            Object value = null;
            JsonElement element = entry.getValue();

            if (element == null || element.isJsonNull()) {
                continue;
            }

            value = toJavaObject(element);
            map.put(entry.getKey(), value);
        }

        return map;
    }


    /**
     * The message is logged only at trace level, so the toString fallback is silent otherwise.
     */
    private static void logUnsupportedElement(JsonElement element) {
        if (log.isTraceEnabled()) {
            log.trace("Warning: failed to deserialize '" + element.toString()
                      + "' because we couldn't infer it's type.  Using toString().");
        }
    }

    private static class RecordDeserializer implements JsonDeserializer<IRecord> {
        /**
         * Needs an object with both "header" and "body". The header must hold clusterGuid,
         * entityId, entityType and timestamp, while component and dataType are optional. The body
         * is not converted but passed as a JsonElement to RecordFactory, which wraps it in a
         * JsonRecord.
         */
        public IRecord deserializeRecord(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (!json.isJsonObject()) {
                throw new JsonParseException("JSON '" + json.toString() + "' does not represent an object.");
            }

            JsonObject jsonObject = json.getAsJsonObject();
            JsonElement jsonHeader = jsonObject.get("header");
            JsonElement jsonBody = jsonObject.get("body");

            // A missing key reads as null here. A key present with JSON null passes this check and
            // fails later inside the try block.
            if (jsonHeader == null || jsonBody == null) {
                throw new JsonParseException("Object is missing header and/or body");
            }

            // If the header is not an object, a required key is missing (null, then a
            // NullPointerException) or a value has the wrong shape, the error is caught below.
            try {
                JsonObject header = jsonHeader.getAsJsonObject();

                String clusterGuid = header.get("clusterGuid").getAsString();
                String entityId = header.get("entityId").getAsString();
                String entityType = header.get("entityType").getAsString();
                long timestamp = header.get("timestamp").getAsLong();

                JsonElement componentElement = header.get("component");
                // An absent component defaults to "view/core".
                String component = (null != componentElement) ? (componentElement.getAsString())
                        : "view/core";

                JsonElement dataTypeElement = header.get("dataType");
                // An absent dataType defaults to "configuration".
                String dataType = (null != dataTypeElement) ? (dataTypeElement.getAsString())
                        : "configuration";

                return RecordFactory.getInstance().getRecord(timestamp, clusterGuid, component, entityType, entityId, dataType, jsonBody);
            } catch (Exception e) {
                // The error line holds only the exception text; the stack trace is logged only
                // when debug is enabled.
                log.error("Failed to deserialize record: " + e);
                if (log.isDebugEnabled()) {
                    log.debug("Failed to deserialize record.", e);
                }
                // Rethrowing aborts the enclosing list parse, and the public fromJson turns that
                // into a null result.
                throw new JsonParseException("Failed to deserialize record", e);
            }
        }

        @Override
        public IRecord deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return deserializeRecord(json, typeOfT, context);
        }
    }

    public static class RecordHeaderSerializer implements JsonSerializer<IRecord.Header> {

        @Override
        public JsonElement serialize(IRecord.Header src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonHeader = new JsonObject();

            jsonHeader.addProperty("timestamp", src.getTimestamp());
            jsonHeader.addProperty("clusterGuid", src.getClusterGuid());
            jsonHeader.addProperty("component", src.getComponent());
            jsonHeader.addProperty("entityType", src.getEntityType());
            jsonHeader.addProperty("entityId", src.getEntityId());
            jsonHeader.addProperty("dataType", src.getDataType());

            return jsonHeader;
        }
    }

    public static class MapRecordSerializer implements JsonSerializer<MapRecord> {

        @SuppressWarnings("rawtypes")
        @Override
        public JsonElement serialize(MapRecord src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonRecord = new JsonObject();
            // The header goes through the context so that RecordHeaderSerializer produces it.
            JsonElement jsonHeader = context.serialize(src.getHeader());
            JsonElement jsonBody = context.serialize(src.getBody());

            // generate json structure: {"header": <jsonHeader>, "body": <jsonBody>}
            jsonRecord.add("header", jsonHeader);
            jsonRecord.add("body", jsonBody);

            return jsonRecord;
        }
    }

    /**
     * Needed even though VACRecord extends MapRecord, because registerTypeAdapter matches the
     * exact class, so the MapRecord adapter is not used for VACRecord instances.
     */
    public static class VACRecordSerializer implements JsonSerializer<VACRecord> {

        @SuppressWarnings("rawtypes")
        @Override
        public JsonElement serialize(VACRecord src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonRecord = new JsonObject();
            JsonElement jsonHeader = context.serialize(src.getHeader());
            JsonElement jsonBody = context.serialize(src.getBody());

            // generate json structure: {"header": <jsonHeader>, "body": <jsonBody>}
            jsonRecord.add("header", jsonHeader);
            jsonRecord.add("body", jsonBody);

            return jsonRecord;
        }
    }

    public static class JsonRecordSerializer implements JsonSerializer<JsonRecord> {

        @Override
        public JsonElement serialize(JsonRecord src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonRecord = new JsonObject();

            jsonRecord.add("header", context.serialize(src.getHeader()));
            // The body is already a JsonElement and is inserted unchanged, so a record read from
            // JSON writes its body back as it was received.
            jsonRecord.add("body", src.getSerializedBody());

            return jsonRecord;
        }
    }

    private static class RecordListDeserializer implements JsonDeserializer<IRecordList> {
        /**
         * Anything other than an array yields null. Each element is parsed via the context as
         * IRecord, so RecordDeserializer handles it, and one bad element throws and discards the
         * whole list. An empty array yields an empty list.
         */
        public IRecordList deserializeRecordList(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            IRecordList recordList = RecordFactory.getInstance().getRecordList();

            if (!json.isJsonArray()) {
                return null;
            }

            JsonArray jsonArrayRecords = json.getAsJsonArray();

            for (JsonElement jsonRecord : jsonArrayRecords) {
                IRecord record = (IRecord) context.deserialize(jsonRecord, IRecord.class);
                recordList.add(record);
            }

            return recordList;
        }

        @Override
        public IRecordList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return deserializeRecordList(json, typeOfT, context);
        }
    }

    /**
     * A single static Gson serves all calls, and its adapter set fixes how every record type is
     * written and read.
     */
    private static Gson gson = new GsonBuilder()
            .registerTypeAdapter(Map.class, new JsonUtil.MapSerializer())
            .registerTypeAdapter(IRecordList.class, new JsonUtil.RecordListDeserializer())
            .registerTypeAdapter(IRecord.class, new JsonUtil.RecordDeserializer())
            .registerTypeAdapter(IRecord.Header.class, new JsonUtil.RecordHeaderSerializer())
            .registerTypeAdapter(MapRecord.class, new JsonUtil.MapRecordSerializer())
            .registerTypeAdapter(VACRecord.class, new JsonUtil.VACRecordSerializer())
            .registerTypeAdapter(JsonRecord.class, new JsonUtil.JsonRecordSerializer())
            .create();

    public static String toJson(Object obj) {
        // Gson picks the adapter from the runtime class of obj, so a VACRecord passed as Object
        // still uses VACRecordSerializer.
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String jsonString, Class<T> clazz) {
        // Any parse or adapter exception, including one rethrown by RecordDeserializer, is logged
        // and turned into a null return.
        try {
            // parse the JSON into a provider-defined type
            return gson.fromJson(jsonString, clazz);
        } catch (Exception e) {
            log.error("Failed to parse JSON: " + e);
            if (log.isDebugEnabled()) {
                // The full JSON text and stack trace are logged only at debug level.
                log.debug("Failed to parse JSON '" + jsonString + "' into a " + clazz.getCanonicalName() + ".", e);
            }
            return null;
        }
    }

    public static <T> T fromJson(JsonElement jsonElement, Class<T> clazz) {
        // Same contract as the String overload, but it starts from an already parsed tree.
        try {
            // parse the JSON into a provider-defined type
            return gson.fromJson(jsonElement, clazz);
        } catch (Exception e) {
            log.error("Failed to parse JSON: " + e);
            if (log.isDebugEnabled()) {
                log.debug("Failed to parse JSON '" + jsonElement + "' into a " + clazz.getCanonicalName() + ".", e);
            }
            return null;
        }
    }

    public static Map<String, Object> getMapFromJson(JsonElement jsonElement) {
        // Returns null for a non-object element. A null argument makes the type check throw inside
        // the try block, so that case also logs and returns null.
        try {
            if (!jsonElement.isJsonObject()) {
                log.error("Can't retrieve map: JsonElement is not of type JsonObject.");
                return null;
            }
            return toJavaMap(jsonElement.getAsJsonObject());
        } catch (Exception e) {
            log.error("Failed to parse JSON: " + e);
            if (log.isDebugEnabled()) {
                log.debug("Failed to parse JSON element.", e);
            }
            return null;
        }
    }


}

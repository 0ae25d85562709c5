package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <b> MapEntryAdapter.java</b><br>
 * This is used to
 * 1. deserialize "{"abc":"abc","abcde":"abcde"}" or {"serverdefinition.id":"value", "serverdefinition.description":"description string"} to MapEntry[]
 * 2. deserialize [{"key":"sm-sshd","value":"value"},{"key":"port","value":123456}] to MapEntry[]
 * 3. serialize MapEntry[] to "{"abc":"abc","abcde":"abcde"}"
 *
 * MapEntry contains:key - parameter name, value - parameter value<br>
 */
public class MapEntryAdapter extends TypeAdapter<MapEntry[]> {

    /**
     * When set, each dotted key is resolved against this class's public fields to pick the value's
     * Java type. When null, values are read as Object.
     */
    private Class<?> mapEntryValueBelongsClass = null;
    private Gson gson;

    public MapEntryAdapter() {
        this(null);
    }

    public MapEntryAdapter (Class<?> mapEntryValueBelongsClass) {
        this.mapEntryValueBelongsClass = mapEntryValueBelongsClass;
        // Values are read with the shared common adapters, for example for Calendar or EntityId
        // values.
        GsonBuilder builder = GsonBuilderFactory.getCommonGsonBuilder();
        this.gson = builder.create();
    }

    @Override public MapEntry[] read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL){
            in.nextNull();
            return null;
        }

        // An array means the [{"key":...,"value":...}] form; anything else is read as a plain
        // object whose property names are the keys.
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
            return readArrayFormatJson(in);
        } else {
            return readTidyFormatJson(in);
        }
    }


    @Override public void write(JsonWriter out, MapEntry[] mapEntries) throws IOException {
        if (mapEntries == null) {
            out.nullValue();
            return;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (MapEntry entry : mapEntries) {
            // A repeated key keeps its first position, but the later value wins.
            map.put(entry.key, entry.value);
        }
        gson.toJson(map, map.getClass(), out);
    }

    /**
     * parse from array format json
     * @param in
     * @return MapEntry[]
     * @throws IOException
     */
    private MapEntry[] readArrayFormatJson(JsonReader in) throws IOException {
        ArrayList<MapEntry> mapEntries = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            mapEntries.add(readArrayJsonElement(in));
        }
        in.endArray();
        return mapEntries.toArray(new MapEntry[mapEntries.size()]);
    }

    /**
     * parse one JsonElement
     * format : {"key":"key-string","value":"value-data"}
     * eg. {"key":"sm-sshd","value":"value"}
     * @param in
     * @return MapEntry
     * @throws IOException
     */
    private MapEntry readArrayJsonElement(JsonReader in) throws IOException {
        MapEntry mapEntry = new MapEntry();
        in.beginObject();
        // Property names are skipped without being checked, so each element must hold exactly
        // "key" first and then "value".
        in.skipValue();
        String dataName = in.nextString();
        Class<?> dataType = parseDataClass(dataName);
        if (dataType == null) {
            throw new JsonSyntaxException("Unknown key: " + dataName);
        }
        in.skipValue();
        // The value's type depends on the key just read, which is why the key has to come before
        // the value.
        Object obj = gson.fromJson(in, dataType);
        mapEntry.setKey(dataName);
        mapEntry.setValue(obj);
        in.endObject();
        return mapEntry;
    }

    /**
     * parse tidy format json
     *  {"abc":"abc","abcde":{"key":"value"}...}
     * @param in
     * @return MapEntry[]
     * @throws IOException
     */
    private MapEntry[] readTidyFormatJson(JsonReader in) throws IOException {
        ArrayList<MapEntry> mapEntries = new ArrayList<>();
        in.beginObject();
        while (in.hasNext()) {
            mapEntries.add(readTidyJsonElement(in));
        }
        in.endObject();
        return mapEntries.toArray(new MapEntry[mapEntries.size()]);
    }

    /**
     * parse tidy json element
     * {"abc":"abc"}
     * @param in
     * @return  MapEntry
     * @throws IOException
     */
    private MapEntry readTidyJsonElement(JsonReader in) throws IOException {
        MapEntry mapEntry = new MapEntry();
        String dataName = in.nextName();
        Class<?> dataType = parseDataClass(dataName);
        if (dataType == null) {
            throw new JsonSyntaxException("Unknown key: " + dataName);
        }
        Object obj = gson.fromJson(in, dataType);
        mapEntry.setKey(dataName);
        mapEntry.setValue(obj);
        return mapEntry;
    }
    /**
     * parse data class
     * eg: serverdefinition.id as String,
     *      serverdefinition.description as String, serverdefinition.propertyUpdate.memSize as Long
     *      if no value class is set, data type is Object; if a field does not exist, null
     * @param dataName
     * @return
     */
    private Class<?> parseDataClass (String dataName) {
        if (this.mapEntryValueBelongsClass == null) {
            return Object.class;
        } else {
            // For example, "serverdefinition.propertyUpdate.memSize" splits into three names. Each
            // name is looked up as a public field on the type of the previous field, and the type
            // of the last field is returned.
            String[] tockens = dataName.split("\\.");
            return parseHelper(0, tockens, this.mapEntryValueBelongsClass);
        }
    }

    private Class<?> parseHelper(int pos, String[] tockens, Class<?> baseClass) {
        // This is only reached when the key splits into no names, as with "." alone.
        if (pos >= tockens.length) {
            return null;
        } else {
            try {
                Field f = baseClass.getField(tockens[pos]);
                Class<?> type = f.getType();
                if (pos == tockens.length - 1) {
                    return type;
                } else {
                    return parseHelper(pos + 1, tockens, type);
                }
            } catch (Exception e) {
                // A missing or non-public field anywhere along the path gives null.
                return null;
            }
        }
    }
}

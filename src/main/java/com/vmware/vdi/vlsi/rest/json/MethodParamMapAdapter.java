/*
 * Reads a JSON request body into named method arguments. The constructor resolves a Gson adapter
 * for each declared parameter and seeds a MethodParamMap with zero or null defaults. read then
 * fills it either from a bare value, when there is one parameter, or from an object whose members
 * name the parameters, falling back to position for unknown names. Update methods get a
 * MapEntryAdapter that types MapEntry values by dotted field paths of the service's update class,
 * and writing is not supported.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryDefinition;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.rest.service.ParameterWrapper;
import com.vmware.vdi.vlsi.updateutil.UpdateObjectInfo;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <b> MethodParamMapAdapter.java</b><br>
 * This is used to deserialize WebService method parameter json to {@link MethodParamMap}
 * MethodParamMap is {@link java.util.LinkedHashMap}<String,Object>
 * */
public class MethodParamMapAdapter extends TypeAdapter<Map<String, Object>> {
    /**
     * String adapter that reads each member name after the name is promoted to a value token.
     */
    private final TypeAdapter<String> keyTypeAdapter;
    private List<ParameterWrapper> parameterTypes;

    /**
     * Both maps are keyed by parameter name, so duplicate names keep the adapter and type of the
     * last declaration.
     */
    private  Map<String, TypeAdapter<?>> parameterAdapterMap = new HashMap<String, TypeAdapter<?>>();
    private  Map<String, Class<?>> parameterTypeMap = new HashMap<String, Class<?>>();

    /**
     * Filled and returned by read; every read on the same adapter returns this one object, so
     * names absent from a later input keep values from earlier reads.
     */
    Map<String, Object> parameterObjMap = new MethodParamMap();

    /**
     * Update method names. Use lower cases.
     **/
    private final static List<String> updateMethods = Collections.unmodifiableList(Arrays.asList("update", "updatebyserverdefinition"));

    public MethodParamMapAdapter(List<ParameterWrapper> paramTypes) {
        this(paramTypes, null, null);
    }

    public MethodParamMapAdapter(List<ParameterWrapper> paramTypes, String serviceName, String methodName) {
        this.parameterTypes = paramTypes;

        // Null for non-update methods, in which case MapEntryAdapter reads every MapEntry value as
        // a plain Object.
        Class<?> mapEntryValueType = getMapEntryValueType(serviceName, methodName);
        GsonBuilder builder = GsonBuilderFactory.getCommonGsonBuilder();
        // Add dedicated adapters.
        builder
            .registerTypeAdapter(MapEntry[].class, new MapEntryAdapter(mapEntryValueType))
            .registerTypeAdapter(QueryDefinition.class, new QueryDefinitionAdapter());

        Gson gson = builder.create();
        keyTypeAdapter = gson.getAdapter(TypeToken.get(String.class));
        for(int i = 0; i < parameterTypes.size(); i++) {
            ParameterWrapper parameter = parameterTypes.get(i);
            String name = parameter.getName();
            Class<?> type = parameter.getType();
            // Adapters come from the builder above, so parameters of type MapEntry[] or
            // QueryDefinition use the dedicated adapters.
            parameterAdapterMap.put(name, gson.getAdapter(TypeToken.get(paramTypes.get(i).getType())));
            parameterTypeMap.put(name, type);
            parameterObjMap.put(name, getDefaultValueOrNull(type));
        }
    }

    /**
     * Get value type for MapEntry[] parameter. Only null is returned when no need to do type refine for MapEntry value.
     * @param serviceName
     * @param methodName
     * @return
     */
    private Class<?> getMapEntryValueType(String serviceName, String methodName) {
        // The single-argument constructor passes null names, so it never refines the value type.
        if (methodName == null || serviceName == null) {
            return null;
        }

        // Check if the current method is an "update" variant.
        if (updateMethods.stream().anyMatch(s -> s.equalsIgnoreCase(methodName))) {
            // The match ignores case, so "UpdateByServerDefinition" counts; the lookup key is the
            // lowercased service name.
            return UpdateObjectInfo.updateObjectClassMap.get(serviceName.toLowerCase());
        }

        return null;
    }

    @Override
    public Map<String, Object> read(JsonReader in) throws IOException {

        // A top-level JSON null returns the defaults: zero or false for primitive and boxed types,
        // and null for everything else.
        if (isJsonNull(in, null)) {
            return parameterObjMap;
        }

        // Example: with one parameter "id" of type String and the body "abc" in quotes, the result
        // is {id="abc"}; an object here is handed to the parameter's adapter as the value itself.
        if (parameterTypes.size() == 1) {
            // A single parameter is read directly, without a wrapping object.
            if(isJsonNull(in, parameterTypes.get(0).getType())) {
                return parameterObjMap;
            }

            Object value = parameterAdapterMap.get(parameterTypes.get(0).getName()).read(in);
            parameterObjMap.put(parameterTypes.get(0).getName(), value);
            return parameterObjMap;
        }

        // Read all the input parameters that are present in the json, other remain null.
        in.beginObject();
        // Reads at most one member per declared parameter; processed counts members, including
        // nulls skipped by continue.
        for(int processed = 0; in.hasNext() && processed < parameterTypes.size(); processed++) {
            // Turns the pending member name into a string value token so that keyTypeAdapter can
            // read it.
            JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
            String name = keyTypeAdapter.read(in);
            TypeAdapter<?> adapter = parameterAdapterMap.get(name);
            // An unknown name maps to the parameter at the same position: with parameters (id,
            // spec), the body {"x":"a","spec":{}} gives "a" to id.
            if(adapter == null) {
                ParameterWrapper typeWraper = parameterTypes.get(processed);
                name = typeWraper.getName();
                adapter = parameterAdapterMap.get(name);
            }
            Class<?> type = parameterTypeMap.get(name);
            // The null is consumed and the parameter keeps its default.
            if(isJsonNull(in, type)) {
                continue;
            }

            Object value = adapter.read(in);
            parameterObjMap.put(name, value);
        }
        in.endObject();
        return parameterObjMap;
    }

    @Override
    public void write(JsonWriter out, Map<String, Object> map) throws IOException {
        // Only deserialization is supported; write always throws.
        throw new UnsupportedOperationException("ParamMapAdapter.write");
    }

    /**
     * isJsonNull uses this to treat {} as null for these types.
     */
    public static boolean isPrimitiveOrString(Class<?> type) {
       return type != null && (type.isPrimitive() || type.equals(String.class));
    }

    /**
     * Defaults for the eight primitives and their wrappers: false, zero or the zero character. For
     * example, both long and Long give 0L.
     */
    private static HashMap<Class<?>, Object> primitiveWrapperMap = new HashMap<>();
    static {
        primitiveWrapperMap.put(boolean.class, Boolean.valueOf(false));
        primitiveWrapperMap.put(byte.class,    new Byte((byte) 0));
        primitiveWrapperMap.put(char.class,    new Character((char) 0));
        primitiveWrapperMap.put(short.class,   new Short((short) 0));
        primitiveWrapperMap.put(int.class,     new Integer(0));
        primitiveWrapperMap.put(long.class,    new Long(0l));
        primitiveWrapperMap.put(double.class,  new Double(0.0));
        primitiveWrapperMap.put(float.class,   new Float(0.0f));

        primitiveWrapperMap.put(Boolean.class, Boolean.valueOf(false));
        primitiveWrapperMap.put(Byte.class,    new Byte((byte) 0));
        primitiveWrapperMap.put(Character.class, new Character((char) 0));
        primitiveWrapperMap.put(Short.class,   new Short((short) 0));
        primitiveWrapperMap.put(Integer.class,     new Integer(0));
        primitiveWrapperMap.put(Long.class,    new Long(0l));
        primitiveWrapperMap.put(Double.class,  new Double(0.0));
        primitiveWrapperMap.put(Float.class,   new Float(0.0f));
    }

    /**
     * Any other type, String included, is absent from the table and gives null.
     */
    public static Object getDefaultValueOrNull(Class<?> type) {
        return primitiveWrapperMap.get(type);
    }

    /**
     * Consumes the token when it reports null: a JSON null, or an empty object {} for primitive or
     * String types, while a non-empty object there throws JsonSyntaxException. Otherwise nothing
     * is consumed, and with a null type only the JSON null check applies.
     */
    private boolean isJsonNull(JsonReader in, Class<?> type) throws IOException {
        if(in.peek() == JsonToken.NULL) {
            in.nextNull();
            return true;
        }
        // special logic for primitive types and string
        if (isPrimitiveOrString(type) && in.peek() == JsonToken.BEGIN_OBJECT) {
            in.beginObject();
            if(in.hasNext()) {
                throw new JsonSyntaxException("Invalid format for type " + type.getName());
            }
            in.endObject();
            return true;
        }
        return false;
    }
}

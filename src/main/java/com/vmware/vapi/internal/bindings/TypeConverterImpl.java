package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BinaryType;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.BlobValue;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.DoubleValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URISyntaxException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The type converter of the bindings. Date-times travel as ISO 8601 UTC strings with
 * milliseconds, URIs and enumeration constants as strings, maps as lists of map-entry structures.
 */
public class TypeConverterImpl implements TypeConverter {

    static final String MAP_ENTRY = "map-entry";
    private static final DateTimeFormatter DATE_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    @Override
    public DataValue convertToVapi(Object value, Type type) {
        return convertToVapi(value, type, null);
    }

    @Override
    public DataValue convertToVapi(Object value, Type type, ConversionContext context) {
        type = resolve(type);
        if (type instanceof OptionalType) {
            return value == null ? new OptionalValue()
                    : new OptionalValue(convertToVapi(value, ((OptionalType) type).getElementType(), context));
        }
        if (type instanceof VoidType) {
            return VoidValue.getInstance();
        }
        if (value == null) {
            return null;
        }
        if (type instanceof StructType) {
            StructValue sv = value instanceof Structure ? ((Structure) value)._getDataValue() : (StructValue) value;
            runValidators(((StructType) type).getValidators(), sv);
            return sv;
        }
        if (type instanceof DynamicStructType) {
            StructValue sv = value instanceof Structure ? ((Structure) value)._getDataValue() : (StructValue) value;
            runValidators(((DynamicStructType) type).getValidators(), sv);
            return sv;
        }
        if (type instanceof ListType || type instanceof SetType) {
            Type element = type instanceof ListType ? ((ListType) type).getElementType() : ((SetType) type).getElementType();
            ListValue list = new ListValue();
            for (Object o : (Collection<?>) value) {
                list.add(convertToVapi(o, element, context));
            }
            return list;
        }
        if (type instanceof MapType) {
            MapType mt = (MapType) type;
            ListValue list = new ListValue();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                StructValue entry = new StructValue(MAP_ENTRY);
                entry.setField("key", convertToVapi(e.getKey(), mt.getKeyType(), context));
                entry.setField("value", convertToVapi(e.getValue(), mt.getValueType(), context));
                list.add(entry);
            }
            return list;
        }
        if (type instanceof StringType || type instanceof IdType) {
            return new StringValue(value.toString());
        }
        if (type instanceof UriType) {
            return new StringValue(value.toString());
        }
        if (type instanceof EnumType) {
            String name = value instanceof ApiEnumeration ? ((ApiEnumeration<?>) value).name()
                    : value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
            return new StringValue(name);
        }
        if (type instanceof IntegerType) {
            return new IntegerValue(((Number) value).longValue());
        }
        if (type instanceof DoubleType) {
            return new DoubleValue(((Number) value).doubleValue());
        }
        if (type instanceof BooleanType) {
            return new BooleanValue((Boolean) value);
        }
        if (type instanceof DateTimeType) {
            return new StringValue(DATE_TIME.format(((Calendar) value).toInstant()));
        }
        if (type instanceof SecretType) {
            return new SecretValue(value instanceof char[] ? (char[]) value : value.toString().toCharArray());
        }
        if (type instanceof BinaryType) {
            return new BlobValue((byte[]) value);
        }
        if (type instanceof OpaqueType) {
            return (DataValue) value;
        }
        throw new BindingsException("Unsupported type " + type);
    }

    @Override
    public <T> T convertToJava(DataValue value, Type type) {
        return convertToJava(value, type, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T convertToJava(DataValue value, Type type, ConversionContext context) {
        return (T) toJava(value, resolve(type), context);
    }

    private Object toJava(DataValue value, Type type, ConversionContext context) {
        if (type instanceof OptionalType) {
            if (value == null || (value instanceof OptionalValue && !((OptionalValue) value).isSet())) {
                return null;
            }
            if (value instanceof OptionalValue) {
                value = ((OptionalValue) value).getValue();
            }
            return convertToJava(value, ((OptionalType) type).getElementType(), context);
        }
        if (value instanceof OptionalValue) {
            value = ((OptionalValue) value).getValue();
        }
        if (type instanceof VoidType || value == null) {
            return null;
        }
        try {
            if (type instanceof StructType) {
                return toStructure((StructValue) value, (StructType) type, context);
            }
            if (type instanceof DynamicStructType) {
                runValidators(((DynamicStructType) type).getValidators(), value);
                return value;
            }
            if (type instanceof ListType || type instanceof SetType) {
                Type element = type instanceof ListType ? ((ListType) type).getElementType() : ((SetType) type).getElementType();
                Collection<Object> result = type instanceof ListType ? new ArrayList<>() : new LinkedHashSet<>();
                for (DataValue v : (ListValue) value) {
                    result.add(convertToJava(v, element, context));
                }
                return result;
            }
            if (type instanceof MapType) {
                MapType mt = (MapType) type;
                Map<Object, Object> result = new LinkedHashMap<>();
                for (DataValue v : (ListValue) value) {
                    StructValue entry = (StructValue) v;
                    result.put(convertToJava(entry.getField("key"), mt.getKeyType(), context),
                            convertToJava(entry.getField("value"), mt.getValueType(), context));
                }
                return result;
            }
            if (type instanceof StringType || type instanceof IdType) {
                return ((StringValue) value).getValue();
            }
            if (type instanceof UriType) {
                return new URI(((StringValue) value).getValue());
            }
            if (type instanceof EnumType) {
                return toEnum(((StringValue) value).getValue(), ((EnumType) type).getBindingClass());
            }
            if (type instanceof IntegerType) {
                return ((IntegerValue) value).getValue();
            }
            if (type instanceof DoubleType) {
                return value instanceof IntegerValue ? (double) ((IntegerValue) value).getValue()
                        : ((DoubleValue) value).getValue();
            }
            if (type instanceof BooleanType) {
                return ((BooleanValue) value).getValue();
            }
            if (type instanceof DateTimeType) {
                return toCalendar(((StringValue) value).getValue());
            }
            if (type instanceof SecretType) {
                return value instanceof SecretValue ? ((SecretValue) value).getValue()
                        : ((StringValue) value).getValue().toCharArray();
            }
            if (type instanceof BinaryType) {
                return ((BlobValue) value).getValue();
            }
            if (type instanceof OpaqueType) {
                return value;
            }
        } catch (ClassCastException | URISyntaxException | DateTimeParseException e) {
            throw new BindingsException("Value " + value + " does not match type " + type, e);
        }
        throw new BindingsException("Unsupported type " + type);
    }

    private Object toStructure(StructValue value, StructType type, ConversionContext context) {
        runValidators(type.getValidators(), value);
        Class<?> bindingClass = type.getBindingClass();
        if (bindingClass == null || !Structure.class.isAssignableFrom(bindingClass)) {
            return value;
        }
        StructValue dynamic = value instanceof ErrorValue ? new ErrorValue(value.getName())
                : new StructValue(value.getName());
        for (String field : value.getFieldNames()) {
            if (type.getField(field) == null) {
                dynamic.setField(field, value.getField(field));
            }
        }
        Object result = newStructure(bindingClass, dynamic);
        for (String field : type.getFieldNames()) {
            DataValue fieldValue = value.hasField(field) ? value.getField(field) : null;
            Object javaValue = convertToJava(fieldValue, type.getField(field), context);
            String setterName = type.getFieldNameDetails(field).getSetterName();
            Method setter = findSetter(bindingClass, setterName);
            if (setter == null) {
                if (fieldValue != null) {
                    dynamic.setField(field, fieldValue);
                }
                continue;
            }
            if (javaValue == null && setter.getParameterTypes()[0].isPrimitive()) {
                continue;
            }
            try {
                setter.invoke(result, adapt(javaValue, setter.getParameterTypes()[0]));
            } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
                throw new BindingsException("Cannot set field " + field + " of " + bindingClass.getName(), e);
            }
        }
        return result;
    }

    private static Object newStructure(Class<?> bindingClass, StructValue dynamic) {
        try {
            try {
                Method factory = bindingClass.getMethod("_newInstance", StructValue.class);
                if (Modifier.isStatic(factory.getModifiers())
                        && bindingClass.isAssignableFrom(factory.getReturnType())) {
                    return factory.invoke(null, dynamic);
                }
            } catch (NoSuchMethodException e) {
                // no factory: fall through to the constructors
            }
            try {
                java.lang.reflect.Constructor<?> ctor = bindingClass.getDeclaredConstructor(StructValue.class);
                ctor.setAccessible(true);
                return ctor.newInstance(dynamic);
            } catch (NoSuchMethodException e) {
                java.lang.reflect.Constructor<?> ctor = bindingClass.getDeclaredConstructor();
                ctor.setAccessible(true);
                return ctor.newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new BindingsException("Cannot create an instance of " + bindingClass.getName(), e);
        }
    }

    private static Method findSetter(Class<?> c, String name) {
        for (Method m : c.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1) {
                return m;
            }
        }
        return null;
    }

    private static Object adapt(Object value, Class<?> target) {
        if (value instanceof Long) {
            long l = (Long) value;
            if (target == int.class || target == Integer.class) {
                return (int) l;
            }
            if (target == short.class || target == Short.class) {
                return (short) l;
            }
            if (target == byte.class || target == Byte.class) {
                return (byte) l;
            }
        }
        if (value instanceof Double && (target == float.class || target == Float.class)) {
            return ((Double) value).floatValue();
        }
        if (value instanceof Collection && target.isArray()) {
            Collection<?> c = (Collection<?>) value;
            Object array = java.lang.reflect.Array.newInstance(target.getComponentType(), c.size());
            int i = 0;
            for (Object o : c) {
                java.lang.reflect.Array.set(array, i++, o);
            }
            return array;
        }
        if (value instanceof List && Set.class.isAssignableFrom(target)) {
            return new LinkedHashSet<>((List<?>) value);
        }
        return value;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object toEnum(String name, Class<?> bindingClass) {
        if (bindingClass == null) {
            return name;
        }
        if (bindingClass.isEnum()) {
            return Enum.valueOf((Class<? extends Enum>) bindingClass, name);
        }
        try {
            return bindingClass.getMethod("valueOf", String.class).invoke(null, name);
        } catch (ReflectiveOperationException e) {
            throw new BindingsException("Cannot convert " + name + " to " + bindingClass.getName(), e);
        }
    }

    static Calendar toCalendar(String text) {
        Instant instant;
        try {
            instant = Instant.parse(text);
        } catch (DateTimeParseException e) {
            instant = OffsetDateTime.parse(text).toInstant();
        }
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        cal.setTimeInMillis(instant.toEpochMilli());
        return cal;
    }

    private static void runValidators(List<ConstraintValidator> validators, DataValue value) {
        for (ConstraintValidator validator : validators) {
            validator.validate(value);
        }
    }

    static Type resolve(Type type) {
        while (type instanceof TypeReference) {
            type = ((TypeReference<?>) type).resolve();
        }
        return type;
    }
}

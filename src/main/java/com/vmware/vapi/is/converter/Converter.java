/*
 * Turns Java values, including vmomi binding objects, into vAPI DataValue trees. convert picks a
 * converter by checking, in order, for null, DataObject, Exception, array and Calendar. It then
 * looks up the exact class in CONVERTER_MAP and falls back to toString. The struct and error
 * converters read properties through public reflective getters and pass each value back through
 * convert, so nested objects, arrays and exceptions become nested StructValue, ListValue and
 * ErrorValue values. CONVERTER_MAP is filled once in the static initializer and is only read
 * afterwards.
 */
package com.vmware.vapi.is.converter;

import com.vmware.vapi.data.BlobValue;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.DoubleValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.is.converter.exception.ConverterException;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.PropertyPath;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.soap.impl.CalendarHelper;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility methods for data conversions
 */
public class Converter {

    /**
     * The name comes from the runtime class's simple name with a trailing "Impl" removed, so a
     * class FooImpl yields "Foo" and a class Foo stays "Foo".
     */
    private static String generateStructureName(Object dataObject){
        String result = dataObject.getClass().getSimpleName();
        if (result.endsWith("Impl")) {
            result = result.substring(0, result.length() - 4);
        }
        return result;
    }

    /**
     * Strips a get or is prefix and lowercases the first remaining character, so getServerGuid
     * becomes serverGuid and isConnected becomes connected. A name with no prefix keeps all its
     * characters. The stripped name must be non-empty, or charAt(0) throws.
     */
    private static String generateFieldName(String getterName) {
        String result = null;
        if (getterName.startsWith("get")) {
            result = getterName.substring(3);
        } else if (getterName.startsWith("is")) {
            result = getterName.substring(2);
        } else {
            result = getterName;
        }
        return Character.toLowerCase(result.charAt(0)) + (result.length() > 1 ? result.substring(1) : "");
    }

    /**
     * This is the fallback for String, PropertyPath, URI and every class with no more specific
     * converter; it stores the value's toString.
     */
    private static final ObjectConverter DEFAULT_CONVERTER = new ObjectConverter() {
        @Override
        public DataValue convert(Object object) {
            return new StringValue(object.toString());
        }
    };

    /**
     * java.lang.reflect.Array handles primitive arrays as well as object arrays, because Array.get
     * boxes each element. For example, int[]{1, 2} becomes a ListValue of two IntegerValue
     * elements. An empty array gives an empty ListValue, and null elements become OptionalValue
     * entries.
     */
    private static final ObjectConverter LIST_CONVERTER = new ObjectConverter() {
        @Override
        public DataValue convert(Object object) {
            ListValue listValue = new ListValue();
            for (int i = 0; i < Array.getLength(object); ++i) {
                Object element = Array.get(object, i);
                listValue.add(Converter.convert(element));
            }
            return listValue;
        }
    };

    /**
     * Walks every public method, inherited ones included, and keeps the getter-like ones. A getter
     * that returns null still produces a field, holding an empty OptionalValue. Field insertion
     * order follows getMethods, which Java does not specify.
     */
    private static final ObjectConverter DATA_OBJECT_CONVERTER = new ObjectConverter() {
        @Override
        public DataValue convert(Object object) {
            StructValue structure = new StructValue(generateStructureName(object));
            for (Method method : object.getClass().getMethods()) {
                if (isEvdatixPropertyGetMethod(method)) {
                    Object value = null;
                    try {
                        value = method.invoke(object);
                    } catch (IllegalArgumentException e) {
                        // All three reflective failures are reported the same way, with a message
                        // that names only the getter.
                        throw new ConverterException("Error invoking getter " + method.getName());
                    } catch (IllegalAccessException e) {
                        throw new ConverterException("Error invoking getter " + method.getName());
                    } catch (InvocationTargetException e) {
                        throw new ConverterException("Error invoking getter " + method.getName());
                    }
                    String fieldName = generateFieldName(method.getName());
                    DataValue dataValue = Converter.convert(value);
                    structure.setField(fieldName, dataValue);
                }
            }
            return structure;
        }
    };

    /**
     * A method counts as a property getter if it returns a value, starts with get or is, and
     * shares no name with a public Object method.
     */
    private static boolean isEvdatixPropertyGetMethod(Method method) {
        if (method.getReturnType() == void.class) {
            return false;
        }
        if (!method.getName().startsWith("get") &&
            !method.getName().startsWith("is")) {
            return false;
        }

        // Matching is by name alone, so this rejects getClass and would also reject any overload
        // that reuses an Object method name. Without this check every struct would gain a "class"
        // field.
        for (Method objMethod : Object.class.getMethods()) {
            if (objMethod.getName().equals(method.getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike data objects, every non-void public method without parameters is read here, with or
     * without a get/is prefix, unless Exception also declares that name.
     */
    private static final ObjectConverter EXCEPTION_CONVERTER = new ObjectConverter() {
        @Override
        public DataValue convert(Object object) {
            // The result is an ErrorValue rather than a StructValue, named the same way as
            // data-object structures.
            ErrorValue error = new ErrorValue(generateStructureName(object));
            for (Method method : object.getClass().getMethods()) {
                if (method.getReturnType() != void.class &&
                        method.getParameterTypes().length == 0 &&
                        !isExceptionMethod(method)) {
                    Object value = null;
                    try {
                        value = method.invoke(object);
                    } catch (IllegalArgumentException e) {
                        throw new ConverterException("Error invoking getter " + method.getName());
                    } catch (IllegalAccessException e) {
                        throw new ConverterException("Error invoking getter " + method.getName());
                    } catch (InvocationTargetException e) {
                        throw new ConverterException("Error invoking getter " + method.getName());
                    }
                    String fieldName = generateFieldName(method.getName());
                    DataValue dataValue = Converter.convert(value);
                    error.setField(fieldName, dataValue);
                }
            }
            return error;
        }

        // getMessage is deliberately kept, so each error carries a "message" field. Every other
        // name that Exception exposes publicly is skipped, such as getCause, getStackTrace,
        // getLocalizedMessage, toString and getClass. As a result, only getMessage and no-argument
        // methods added by subclasses become fields.
        private boolean isExceptionMethod(Method method) {
            if ("getMessage".equals(method.getName())) {
                return false;
            }
            for (Method exceptionMethod : Exception.class.getMethods()) {
                if (exceptionMethod.getName().equals(method.getName())) {
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Only the non-null parts among type, value and serverGuid become fields. Missing parts are
     * left out rather than stored as OptionalValue, unlike null getter results in the data-object
     * path.
     */
    private static final ObjectConverter MO_REF_CONVERTER = new ObjectConverter() {
        @Override
        public DataValue convert(Object object) {
            ManagedObjectReference moRef = (ManagedObjectReference) object;
            StructValue result = new StructValue(generateStructureName(object));
            if (moRef.getType() != null) {
                result.setField("type", Converter.convert(moRef.getType()));
            }
            if (moRef.getValue() != null) {
                result.setField("value", Converter.convert(moRef.getValue()));
            }
            if (moRef.getServerGuid() != null) {
                result.setField("serverGuid", Converter.convert(moRef.getServerGuid()));
            }

            return result;
        }
    };

    /**
     * Matched through instanceof, so any Calendar subclass is formatted as an XSD dateTime string.
     */
    public static final ObjectConverter CALENDAR_CONVERTER = new ObjectConverter() {
            @Override
            public DataValue convert(Object object) {
         return new StringValue(CalendarHelper.formatXsdDateTime((Calendar)object));
         }
    };

    /**
     * Keys are exact classes, because convert looks up object.getClass() without walking
     * superclasses or interfaces.
     */
    private static Map<Class<?>, ObjectConverter> CONVERTER_MAP = new HashMap<Class<?>, ObjectConverter>();

    static {
        // The integral wrappers all widen to long, so Short 7, Byte 7, Integer 7 and Long 7 each
        // become IntegerValue 7.
        CONVERTER_MAP.put(Short.class, new ObjectConverter() {
            @Override
            public DataValue convert(Object object) {
                return new IntegerValue(((Short) object).longValue());
            }
        });
        CONVERTER_MAP.put(Byte.class, new ObjectConverter() {
            @Override
            public DataValue convert(Object object) {
                return new IntegerValue(((Byte) object).longValue());
            }
        });
        CONVERTER_MAP.put(Integer.class, new ObjectConverter() {
            @Override
            public DataValue convert(Object object) {
                return new IntegerValue(((Integer) object).longValue());
            }
        });
        CONVERTER_MAP.put(Long.class, new ObjectConverter() {
            @Override
            public DataValue convert(Object object) {
                return new IntegerValue((Long) object);
            }
        });
        // Float is widened to double, which keeps its binary value. For example, 0.1f becomes
        // 0.10000000149011612 rather than 0.1.
        CONVERTER_MAP.put(Float.class, new ObjectConverter() {
            @Override
            public DataValue convert(Object object) {
                return new DoubleValue(((Float) object).doubleValue());
            }
        });
        CONVERTER_MAP.put(Double.class, new ObjectConverter() {
            @Override
            public DataValue convert(Object object) {
                return new DoubleValue((Double) object);
            }
        });
        // Returns the shared BooleanValue constants instead of allocating a new value per call.
        CONVERTER_MAP.put(Boolean.class, new ObjectConverter() {
            @Override
            public DataValue convert(Object object) {
                if (Boolean.TRUE.equals(object)) {
                    return BooleanValue.TRUE;
                } else {
                    return BooleanValue.FALSE;
                }
            }
        });
        CONVERTER_MAP.put(String.class, DEFAULT_CONVERTER);
        // TypeName and MethodName contribute their getName text rather than their toString.
        CONVERTER_MAP.put(TypeName.class, new ObjectConverter() {
            @Override
            public DataValue convert(Object object) {
                return new StringValue(((TypeName) object).getName());
            }
        });
        CONVERTER_MAP.put(MethodName.class, new ObjectConverter() {
            @Override
            public DataValue convert(Object object) {
                return new StringValue(((MethodName) object).getName());
            }
        });
        CONVERTER_MAP.put(PropertyPath.class, DEFAULT_CONVERTER);
        CONVERTER_MAP.put(URI.class, DEFAULT_CONVERTER);
        CONVERTER_MAP.put(Enum.class, DEFAULT_CONVERTER);
        // Binary contributes the bytes from asArray as a BlobValue.
        CONVERTER_MAP.put(Binary.class, new ObjectConverter() {
            @Override
            public DataValue convert(Object object) {
                return new BlobValue(((Binary) object).asArray());
            }
        });
        CONVERTER_MAP.put(ManagedObjectReference.class, MO_REF_CONVERTER);
    }

    /**
     * Convert an object in Java to an instance of DataValue
     *
     * @param object
     *           The Java type object
     * @return an instance of a DataValue
     * @throws ConverterException
     *           thrown if fail to convert
     *
     */
    public static DataValue convert(Object object) {
        // A null top-level value, null getter result or null array element becomes an empty
        // OptionalValue.
        if (null == object) {
            return new OptionalValue();
        }
         ObjectConverter converter = null;
         // The instanceof checks run before the map lookup because they cover whole type families
         // that exact-class keys cannot match. The order also decides overlaps: a DataObject that
         // is also an Exception is converted as a struct.
         if (object instanceof DataObject) {
            converter = DATA_OBJECT_CONVERTER;
         } else if (object instanceof Exception) {
            converter = EXCEPTION_CONVERTER;
         } else if (object.getClass().isArray()) {
            converter = LIST_CONVERTER;
         } else if (object instanceof Calendar) {
            converter = CALENDAR_CONVERTER;
         } else {
            // Classes with no exact key, such as Character or BigDecimal, get null here and are
            // handled by the toString fallback below.
            converter = CONVERTER_MAP.get(object.getClass());
         }

         if (converter == null) {
            converter = DEFAULT_CONVERTER;
         }

         return converter.convert(object);
    }

    /**
     * Each implementation handles one type family and calls Converter.convert for nested values,
     * so the dispatch rules apply at every depth.
     */
    private interface ObjectConverter {
        DataValue convert(Object object);
    }
}

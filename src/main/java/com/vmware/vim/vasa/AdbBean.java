package com.vmware.vim.vasa;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axis2.databinding.ADBException;
import org.apache.axis2.databinding.utils.ConverterUtil;

/**
 * The one reader and writer that the Axis2 data-binding beans of every service version share. A
 * bean holds its schema properties as fields, in schema order (inherited ones first); each field
 * travels as a child element of the same name (a leading underscore dropped), qualified with the
 * namespace of the class that declares it (a JAXB class serving as bean too may rename it with
 * @XmlElement). Arrays and lists repeat the element, absent values
 * are left out, and a nested bean whose class differs from the declared one carries xsi:type,
 * which the version's ExtensionMapper resolves when reading.
 */
@XmlTransient
public abstract class AdbBean {

    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /**
     * The namespace of a bean type: com.vmware.vim.vasa[._V_W].xsd is http://com.vmware.vim.vasa/V.W/xsd
     * (1.5 when unversioned), com.vmware.vim.vasa[._V_W].a.b.xsd is http://b.a.vasa.vim.vmware.com/xsd.
     * A class may name its own with a static TYPE_NAMESPACE field.
     */
    public static String namespaceOf(Class<?> type) {
        try {
            Field own = type.getDeclaredField("TYPE_NAMESPACE");
            return (String) own.get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // derived from the package below
        }
        List<String> parts = new ArrayList<>(Arrays.asList(type.getPackage().getName().split("\\.")));
        parts = parts.subList(4, parts.size() - 1);
        String version = null;
        if (!parts.isEmpty() && parts.get(0).matches("_\\d+_\\d+")) {
            version = parts.get(0).substring(1).replace('_', '.');
            parts = parts.subList(1, parts.size());
        }
        if (parts.isEmpty()) {
            return "http://com.vmware.vim.vasa/" + (version == null ? "1.5" : version) + "/xsd";
        }
        List<String> reversed = new ArrayList<>(parts);
        Collections.reverse(reversed);
        return "http://" + String.join(".", reversed) + ".vasa.vim.vmware.com/xsd";
    }

    /** Writes this bean as an element of the given name. */
    public OMElement getOMElement(QName name, OMFactory factory) throws ADBException {
        OMElement element = factory.createOMElement(name);
        writeFields(this, element, factory);
        return element;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> result = new ArrayList<>();
        if (type.getSuperclass() != null && AdbBean.class.isAssignableFrom(type.getSuperclass())) {
            result.addAll(fields(type.getSuperclass()));
        }
        for (Field f : type.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                f.setAccessible(true);
                result.add(f);
            }
        }
        return result;
    }

    private static QName elementName(Field f) {
        XmlElement declared = f.getAnnotation(XmlElement.class);
        String name = declared != null && !"##default".equals(declared.name()) ? declared.name()
                : f.getName().startsWith("_") ? f.getName().substring(1) : f.getName();
        return new QName(namespaceOf(f.getDeclaringClass()), name);
    }

    private static void writeFields(Object bean, OMElement parent, OMFactory factory) throws ADBException {
        try {
            for (Field f : fields(bean.getClass())) {
                Object value = f.get(bean);
                if (value == null) {
                    continue;
                }
                if (value.getClass().isArray()) {
                    for (int i = 0; i < Array.getLength(value); i++) {
                        writeValue(parent, elementName(f), Array.get(value, i), f.getType().getComponentType(), factory);
                    }
                } else if (value instanceof List) {
                    for (Object item : (List<?>) value) {
                        writeValue(parent, elementName(f), item, listItemType(f), factory);
                    }
                } else {
                    writeValue(parent, elementName(f), value, f.getType(), factory);
                }
            }
        } catch (IllegalAccessException e) {
            throw new ADBException(e.getMessage(), e);
        }
    }

    private static void writeValue(OMElement parent, QName name, Object value, Class<?> declared, OMFactory factory)
            throws ADBException {
        if (value == null) {
            return;
        }
        OMNamespace ns = factory.createOMNamespace(name.getNamespaceURI(), "");
        OMElement child = factory.createOMElement(name.getLocalPart(), ns, parent);
        if (value instanceof AdbBean) {
            if (value.getClass() != declared) {
                OMNamespace xsi = child.declareNamespace(XSI, "xsi");
                OMNamespace typeNs = child.declareNamespace(namespaceOf(value.getClass()), "t");
                child.addAttribute("type", typeNs.getPrefix() + ":" + value.getClass().getSimpleName(), xsi);
            }
            writeFields(value, child, factory);
        } else if (value instanceof Calendar) {
            child.setText(ConverterUtil.convertToString((Calendar) value));
        } else if (value instanceof XMLGregorianCalendar) {
            child.setText(((XMLGregorianCalendar) value).toXMLFormat());
        } else if (value instanceof Enum) {
            child.setText(enumText(value));
        } else {
            child.setText(String.valueOf(value));
        }
    }

    /** An enumeration constant's schema value: what its value() method gives, else its name. */
    private static String enumText(Object constant) {
        try {
            return String.valueOf(constant.getClass().getMethod("value").invoke(constant));
        } catch (ReflectiveOperationException e) {
            return ((Enum<?>) constant).name();
        }
    }

    /**
     * Reads a bean of the given type from the element at (or after) the reader's position and
     * leaves the reader on that element's end. An xsi:type naming another type goes to the
     * ExtensionMapper of the type's version.
     */
    public static <T> T parse(XMLStreamReader reader, Class<T> type) throws Exception {
        while (!reader.isStartElement()) {
            reader.next();
        }
        if (isNil(reader)) {
            skip(reader);
            return null;
        }
        String xsiType = reader.getAttributeValue(XSI, "type");
        if (xsiType != null) {
            int colon = xsiType.indexOf(':');
            String local = xsiType.substring(colon + 1);
            String uri = reader.getNamespaceContext().getNamespaceURI(colon < 0 ? "" : xsiType.substring(0, colon));
            if (!local.equalsIgnoreCase(type.getSimpleName()) || !namespaceOf(type).equals(uri)) {
                return type.cast(mapperFor(type).getMethod("getTypeObject", String.class, String.class, XMLStreamReader.class)
                        .invoke(null, uri, local, reader));
            }
        }
        T bean = type.getDeclaredConstructor().newInstance();
        Map<String, Field> byName = new LinkedHashMap<>();
        for (Field f : fields(type)) {
            byName.put(elementName(f).getLocalPart(), f);
        }
        Map<Field, List<Object>> repeated = new LinkedHashMap<>();
        reader.next();
        while (!reader.isEndElement()) {
            if (reader.isStartElement()) {
                Field f = byName.get(reader.getLocalName());
                if (f == null) {
                    throw new ADBException("Unexpected subelement " + reader.getName());
                }
                if (f.getType().isArray()) {
                    repeated.computeIfAbsent(f, k -> new ArrayList<>()).add(readValue(reader, f.getType().getComponentType()));
                } else if (List.class.isAssignableFrom(f.getType())) {
                    repeated.computeIfAbsent(f, k -> new ArrayList<>()).add(readValue(reader, listItemType(f)));
                } else {
                    f.set(bean, readValue(reader, f.getType()));
                }
            }
            reader.next();
        }
        for (Map.Entry<Field, List<Object>> e : repeated.entrySet()) {
            Field f = e.getKey();
            if (f.getType().isArray()) {
                Object array = Array.newInstance(f.getType().getComponentType(), e.getValue().size());
                for (int i = 0; i < e.getValue().size(); i++) {
                    Array.set(array, i, e.getValue().get(i));
                }
                f.set(bean, array);
            } else {
                f.set(bean, e.getValue());
            }
        }
        return bean;
    }

    private static Object readValue(XMLStreamReader reader, Class<?> type) throws Exception {
        if (AdbBean.class.isAssignableFrom(type)) {
            return parse(reader, type);
        }
        if (isNil(reader)) {
            skip(reader);
            return null;
        }
        String text = reader.getElementText();
        if (type == String.class || type == Object.class) {
            return text;
        } else if (type == boolean.class || type == Boolean.class) {
            return ConverterUtil.convertToBoolean(text);
        } else if (type == int.class || type == Integer.class) {
            return ConverterUtil.convertToInt(text);
        } else if (type == long.class || type == Long.class) {
            return ConverterUtil.convertToLong(text);
        } else if (type == short.class || type == Short.class) {
            return ConverterUtil.convertToShort(text);
        } else if (type == double.class || type == Double.class) {
            return ConverterUtil.convertToDouble(text);
        } else if (type == float.class || type == Float.class) {
            return ConverterUtil.convertToFloat(text);
        } else if (Calendar.class.isAssignableFrom(type)) {
            return ConverterUtil.convertToDateTime(text);
        } else if (type == XMLGregorianCalendar.class) {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(text.trim());
        } else if (type.isEnum()) {
            for (Object constant : type.getEnumConstants()) {
                if (text.equals(enumText(constant))) {
                    return constant;
                }
            }
            throw new ADBException("Unknown value " + text + " of " + type.getName());
        }
        throw new ADBException("Unsupported property type " + type.getName());
    }

    private static Class<?> listItemType(Field f) {
        if (f.getGenericType() instanceof ParameterizedType) {
            Type item = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            if (item instanceof Class) {
                return (Class<?>) item;
            }
        }
        return Object.class;
    }

    private static boolean isNil(XMLStreamReader reader) {
        String nil = reader.getAttributeValue(XSI, "nil");
        return "true".equals(nil) || "1".equals(nil);
    }

    private static void skip(XMLStreamReader reader) throws Exception {
        int depth = 1;
        while (depth > 0) {
            int event = reader.next();
            if (event == XMLStreamReader.START_ELEMENT) {
                depth++;
            } else if (event == XMLStreamReader.END_ELEMENT) {
                depth--;
            }
        }
    }

    private static Class<?> mapperFor(Class<?> type) throws ClassNotFoundException {
        String pkg = type.getPackage().getName();
        String[] parts = pkg.split("\\.");
        String root = parts.length > 4 && parts[4].matches("_\\d+_\\d+") ? "com.vmware.vim.vasa." + parts[4] : "com.vmware.vim.vasa";
        for (String place : new String[] {".xsd", ".fault.xsd"}) {
            try {
                return Class.forName(root + place + ".ExtensionMapper", true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                // the mapper of this version stands in another of its packages
            }
        }
        return Class.forName(root + ".data.statistics.xsd.ExtensionMapper", true, type.getClassLoader());
    }
}

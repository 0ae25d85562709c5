package com.vmware.eam.util;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.RuntimeFault;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * Pretty-printer for logs. EVDATIX objects are walked through their get methods, arrays element by
 * element, and everything else goes through formatPrimitiveValue.
 */
public class Format {

    private static final Logger _log = Logger.getLogger(Format.class.getName());

    /**
     * isEvdatixObject() - check if class object is a EVDATIX object
     *
     * @param object
     *            - a class object to be formatted
     *
     * @return true if class object is EVDATIX object
     */
    private static boolean isEvdatixObject(Object object) {
        // An Exception[] is decided by its elements: it counts only if one element is EVDATIX, so an
        // empty one is printed as a plain array.
        if (object instanceof Exception[]) {
            for (Exception e :(Exception[]) object) {
                if (isEvdatixObject(e)) {
                    return true;
                }
            }
            return false;
        }
        
        return ((object instanceof DynamicData)
                || (object instanceof DynamicData[])
                || (object instanceof MethodFault)
                || (object instanceof MethodFault[])
                || (object instanceof RuntimeFault)
                || (object instanceof RuntimeFault[]));
    }

    /**
     * format() - print the content of a list of objects out in a "structured'
     *            way.
     *            See format(Object obj) API.
     *
     * @param list Collection of elements to be printed
     *
     * @return a string containing the leaf fields of the class.
     */
    public static String format(Collection<?> list) {
        // Null and empty both give "[]".
        if ((list == null) || list.isEmpty()) {
            return "[]";
        }

        StringBuilder sb = new StringBuilder();

        sb.append("[\n");
        boolean first = true;
        for(Object obj : list) {
            if (first) {
                first = false;
            } else {
                sb.append(",\n");
            }
            if (obj instanceof DynamicData) {
                Class<?> clazz = obj.getClass();
                format(obj, clazz, 0, sb, true, false, false);
            } else {
                sb.append(format(obj));
            }
        }

        sb.append("\n]");

        return sb.toString();
    }

    /**
     * format() - print the content of a class out in a "structured' way.
     *            The "get" function of the class/objects will be searched
     *            recursively and leaf fields(POJO) printed out accordingly.
     *
     * @param object
     *            - a class object to be formatted
     *
     * @result a string containing the leaf fields of the class.
     */
    public static String format(Object object) {
        StringBuilder sb = new StringBuilder();

        // Null in gives null out, unlike format(Calendar), which returns "<not set>".
        if (object == null) {
            return null;
        }

        if (isEvdatixObject(object)) {
            Class<?> clazz = object.getClass();
            format(object, clazz, 0, sb, true, false, false);
        } else if (object.getClass().isArray()) {
            // Each element is printed flat at one level; elements are not expanded by getters.
            int length = Array.getLength(object);
            sb.append(formatClassName(object.getClass())).append(" [\n");
            
            boolean first = true;
            for (int i = 0; i < length; i++) {
                Object element = Array.get(object, i);
                if (first) {
                    first = false;
                } else {
                    sb.append(",\n");
                }
                pad(sb, 1);
                formatPrimitiveValue(sb, element);
            }
            sb.append("\n]");
        } else {
            formatPrimitiveValue(sb, object);
        }

        return sb.toString();
    }

    /**
     * format() - helper function to format a class object. See format(Object
     * obj) API.
     *
     * @param object
     *            - a class object to be formatted
     * @clazz The class of the @object
     * @indentation indentation to be used for pretty print
     * @param sb StringBuilder used as a buffer
     * @param showName true to indicate if the class name of the @object is
     *             needed
     * @param isValue True if the @object (@clazz) is the type of a EVDATIX object
     *              field. It will be used to print out the type of the @object
     *              correctly.
     * @isArrayEntry set to true if the object is an array specified in an
     *             array declared as it's parent's variable
     *
     * @result A string containing the leaf fields of the class.
     */
    static void format(Object object, Class<?> clazz, int indentation, StringBuilder sb,
                       boolean showName, boolean isValue, boolean isArrayEntry) {
        // Ends the climb up the superclass chain at the EVDATIX base types. Every formatted class
        // must reach one of them, since a chain ending at Object would hand a null class to the
        // next call.
        if (clazz.isInterface() ||
                clazz.equals(DynamicDataImpl.class) ||
                clazz.equals(MethodFault.class) ||
                clazz.equals(RuntimeFault.class)) {
            return;
        }
        
        // Example at indentation 0: a non-array element arrives with 1, is raised to 2 here and
        // gets six spaces of padding.
        if (isArrayEntry) {
            indentation += 1;
            pad(sb, indentation);
        }
        
        // Append class name.
        if (showName) {
            String className = formatClassName(clazz);

            if (isValue) {
                sb.append("(");
            }

            sb.append(className);

            if (isValue) {
                sb.append(")");
            }

            if (clazz.isArray()) {
                sb.append(" [");
            } else {
                sb.append(" {");
            }

            sb.append("\n");
        }

        if (clazz.isArray()) {
            int length = Array.getLength(object);
            
            // getClass is called on every element, so the array must hold no null entries.
            for (int i = 0; i < length; i ++) {
                Object element = Array.get(object, i);
                Class<?> elementClazz = element.getClass();
                int ind = indentation;
                
                if (!elementClazz.isArray()) {
                    ind++;
                }
                format(element, elementClazz, ind, sb, true, true,
                       true);
                sb.append(",\n");
            }

            pad(sb, indentation + 1);
            sb.append("]");
            return;
        }

        // Display the super class in-line
        format(object, clazz.getSuperclass(), indentation, sb, false, isValue, false);
        
        // Looking for "get" functions
        Method methods[] = clazz.getDeclaredMethods();
        // The superclass call above already printed inherited fields inline, with no braces or
        // name. getDeclaredMethods gives only this class's own methods, in no fixed order.
        if (methods != null) {
            for (Method method : methods) {
                Object value;
                
                // Any method whose name starts with "get" qualifies. One that needs arguments
                // fails in invoke and is logged and skipped.
                if (method.getName().startsWith("get")) {
                    // Get one-level down field name.
                    String fieldName = method.getName().substring(3);

                    // Example: getDownloadUrl becomes downloadUrl.
                    fieldName = fieldName.substring(0, 1).toLowerCase() +
                                fieldName.substring(1);

                    try {
                        value = method.invoke(object);
                    } catch (Throwable t) {
                        _log.error("Failed to get value: " + t.getMessage());
                        continue;
                    }

                    // Append one level down field name.
                    pad(sb, indentation + 1);
                    sb.append(fieldName).append(" = ");

                    if (value == null) {
                        sb.append("<unset>");
                        sb.append(",\n");
                        continue;
                    } else if (isEvdatixObject(value)) {
                        Class<?> valueClazz = value.getClass();
                        int ind = indentation;
                        
                        if (!valueClazz.isArray()) {
                            ind++;
                        }
                        format(value, valueClazz, ind, sb, true, true, false);
                        sb.append(",\n");
                        continue;
                    } else if (value.getClass().isArray()) {
                        // Reached only by arrays that isEvdatixObject rejected. Their elements are
                        // printed flat, two levels in.
                        Class<?> componentClazz = value.getClass().getComponentType();

                        sb.append(formatClassName(componentClazz)).append(" [\n");

                        int length = Array.getLength(value);
                        
                        for (int i = 0; i < length; i++) {
                            pad(sb, indentation + 2);
                            Object element = Array.get(value, i);
                            formatPrimitiveValue(sb, element);
                            sb.append(",\n");
                        }

                        pad(sb, indentation + 1);
                        sb.append("]");
                        sb.append(",\n");
                        continue;
                    }

                    formatPrimitiveValue(sb, value);
                    sb.append(",\n");
                }
            }
        }

        if (showName) {
            pad(sb, indentation);
            
            if (clazz.isArray()) {
                sb.append("]");
            } else {
                sb.append("}");
            }
        }
    }

    /**
     * format() - helper function to format a POJO(Plain Old Java Object),
     *            which is a java object that are not derived from a special
     *            EVDATIX bind class and is not an array. See format(Object obj)
     *            API.
     *
     * @param sb StringBuilder used as a buffer
     * @param value POJO to be formatted
     */
    static void formatPrimitiveValue(StringBuilder sb, Object value) {
        // Strings are quoted, a reference prints as 'type:value', and a Calendar uses
        // format(Calendar). Anything else uses toString, and null prints as "null".
        if (value instanceof String) {
            sb.append("'").append(value).append("'");
        } else if (value instanceof ManagedObjectReference) {
            ManagedObjectReference moRef = (ManagedObjectReference) value;
            sb.append("'").append(moRef.getType()).append(":").
                    append(moRef.getValue()).append("'");
        } else if (value instanceof Calendar) {
            sb.append(format((Calendar)value));
        } else {
            sb.append(value);
        }
    }

    /**
     * formatClassName() - helper function to generate the class name. See
     * format(Object obj) API.
     *
     * @param clazz The class whose class name to be formatted
     *
     * @return a string containing the formatted name
     */
    static String formatClassName(Class<?> clazz) {
        String name = clazz.getName();

        /* Remove any additional characters before the package name. */
        if (name.startsWith("[L")) {
            // Object-array names look like "[Lpkg.Class;". The trailing ";" is only stripped in
            // the binding branch below.
            name = name.substring(2);
        }

        // 23 is the length of "com.vmware.vim.binding.". Every "Impl" in the name is removed, not
        // just a suffix.
        if (name.startsWith("com.vmware.vim.binding.")) {
            // Example: convert the class "com.vmware.vim.binding.vim.Task$State_$Array"
            // to "vim.Task.State.Array".
            name = name.substring(23).
                    replaceAll("Impl", "").
                    replaceAll("_\\$", ".").
                    replaceAll("\\$", ".").
                    replaceAll(";", "");
            // Classes from the binding impl package lose that prefix as well.
            if (name.startsWith("impl.")) {
                name = name.substring(5);
            }
            return name;
        }
        // Non-binding names use getSimpleName, so arrays show as "Name[]".
        return clazz.getSimpleName().replaceAll("Impl", "");
    }

    /**
     * pad() - print padding for a given level
     *
     * @param sb - StringBuilder used as a buffer.
     * @param padSize The size of indentation expected for the pretty print.
     */
    static void pad(StringBuilder sb, int padSize) {
        // Only checked with -ea; otherwise a negative size just appends nothing.
        assert (padSize >= 0) : "padSize >= 0";
        
        for (int i = 0; i < padSize; i++) {
            // Three spaces per level, so padSize 2 gives six spaces.
            sb.append("   ");
        }
    }

    public static String format(Calendar cal) {
        if (cal == null) {
            return "<not set>";
        }
        // A new SimpleDateFormat is created per call because that class is not thread-safe. It
        // uses the JVM default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");
        return simpleDateFormat.format(cal.getTime());
     }    
}

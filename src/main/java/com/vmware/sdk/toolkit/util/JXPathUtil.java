/*
 * Bridges JXPath pointers and compiled expressions to the toolkit's path model. processPointer
 * walks a pointer from the selected property up through its parents and turns each property step
 * into a PathDetail, choosing MOR, key or index identity for array elements. getLocationPath
 * extracts the parsed location path from a compiled expression by reflection. isType and matches
 * are exposed as JXPath extension functions under the "fn" prefix by newContext, which also makes
 * contexts lenient; compiled regex patterns are cached in a shared concurrent map.
 */
package com.vmware.sdk.toolkit.util;

import com.vmware.core.ManagedObjectReference;
import com.vmware.sdk.toolkit.CustomPropertyHandler;
import com.vmware.sdk.toolkit.CustomPropertyManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.jxpath.ClassFunctions;
import org.apache.commons.jxpath.CompiledExpression;
import org.apache.commons.jxpath.ExpressionContext;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.NodeSet;
import org.apache.commons.jxpath.Pointer;
import org.apache.commons.jxpath.ri.compiler.LocationPath;
import org.apache.commons.jxpath.ri.model.NodePointer;
import org.apache.commons.jxpath.ri.model.beans.NullPointer;
import org.apache.commons.jxpath.ri.model.beans.PropertyOwnerPointer;
import org.apache.commons.jxpath.ri.model.beans.PropertyPointer;
import org.apache.commons.jxpath.ri.model.dynamic.DynamicPropertyPointer;

public class JXPathUtil {

    /**
     * Shared across threads; two threads may compile the same pattern at once, and the last put
     * wins.
     */
    private static ConcurrentHashMap<String, Pattern> patternCache = new ConcurrentHashMap<String, Pattern>();

    private static volatile Field expField;

    /**
     * Returns a cached Pattern, compiling and storing it on first use of the pattern text.
     */
    @SuppressWarnings("static-access")
    public static Pattern getPattern(String pattern) {
        Pattern compiledPattern = patternCache.get(pattern);
        if (compiledPattern == null) {
            compiledPattern = compiledPattern.compile(pattern);
            patternCache.put(pattern, compiledPattern);
        }
        return compiledPattern;
    }

    public static List<PathDetail> asPathDetail(Pointer pointer) {
        ArrayList<PathDetail> paths = new ArrayList<PathDetail>();
        processPointer(pointer, paths);
        return paths;
    }

    /**
     * Reads the private "expression" field of the compiled expression by reflection and returns it
     * only when it is a LocationPath; other expression kinds, such as function calls, yield null.
     */
    public static LocationPath getLocationPath(CompiledExpression ex) {
        try {

            // The Field is looked up once from the first expression's class and then reused for
            // all later calls.
            if (expField == null) {
                Field field = ex.getClass().getDeclaredField("expression");
                field.setAccessible(true);
                expField = field;
            }
            Object loc = expField.get(ex);
            if (!(loc instanceof LocationPath)) {
                return null;
            }
            return (LocationPath) loc;

        } catch (SecurityException e) {
            // Reflection failures are rethrown unchecked, so callers do not handle checked
            // exceptions.
            throw new RuntimeException(e);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Climbs from property owner pointers through their immediate parents until a PropertyPointer
     * is found; any other pointer kind gives null.
     */
    public static PropertyPointer resolvePropertyPointer(Pointer pointer) {
        if (pointer instanceof PropertyOwnerPointer) {
            PropertyOwnerPointer pop = (PropertyOwnerPointer) pointer;
            return resolvePropertyPointer(pop.getImmediateParentPointer());
        } else if (pointer instanceof PropertyPointer) {
            return (PropertyPointer) pointer;
        }
        return null;
    }

    /**
     * Appends one PathDetail per property step, starting at the given pointer and moving to its
     * parent each time, so the list runs from innermost step to outermost.
     */
    public static void processPointer(Pointer pointer, ArrayList<PathDetail> paths) {

        while (pointer != null) {
            PropertyPointer pp = resolvePropertyPointer(pointer);
            // Stops at the first pointer that is not a property, or at the root, where
            // processPropertyPointer returns null.
            if (pp == null) {
                break; // not a valid pointer
            }
            PathDetail pd = processPropertyPointer(pp);
            if (pd == null) {
                break;
            } else {
                paths.add(pd);
            }
            pointer = pp.getParent();
        }

    }

    /**
     * Single-step form: returns the detail of only the innermost property, or null for a
     * NullPointer or a non-property pointer.
     */
    public static PathDetail processPointer(Pointer pointer) {
        if (pointer instanceof NullPointer) {
            return null;
        }
        PropertyPointer pp = resolvePropertyPointer(pointer);
        if (pp == null) {
            return null;
        }
        return processPropertyPointer(pp);

    }

    /**
     * Describes one property step. A pointer without a parent is the root bean and yields null.
     */
    public static PathDetail processPropertyPointer(PropertyPointer propPointer) {
        PathDetail pd = null;

        NodePointer parent = propPointer.getParent();
        if (parent == null) {
            return pd;
        }

        String name = propPointer.getName().getName();
        int index = propPointer.getIndex();

        Class<?> type = null;
        // Dynamic properties first ask a registered custom handler for their type, falling back to
        // bean introspection.
        if (propPointer instanceof DynamicPropertyPointer) {
            CustomPropertyHandler handler = CustomPropertyManager
                    .getCustomPropertyHandler(propPointer.getBean().getClass(),
                            name);
            if (handler != null) {
                type = handler.getPropertyType();
            } else {
                try {
                    type = PropertyUtils.getPropertyType(propPointer.getBean()
                            .getClass(), name);
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException(e);
                }
            }
        } else {
            try {
                type = PropertyUtils.getPropertyType(propPointer.getBean()
                        .getClass(), name);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
        }
        // For arrays the element type is kept and the index is meaningful; for other types the
        // index is forced to -1 so the detail is not treated as an array.
        if (type.isArray()) {
            type = type.getComponentType();
        } else {
            index = -1;
        }
        Object value = propPointer.getValue();
        // A managed object reference value is its own identity, even inside an array.
        if ((value != null) && (value instanceof ManagedObjectReference)) {
            pd = new PathDetail(name, type, value, PathDetail.IdType.MOR, index);
        } else if (index > -1) {
            try {
                Object key = PropertyUtils.getSimpleProperty(value, "key");
                if (key != null) {
                    pd = new PathDetail(name, type, key, PathDetail.IdType.KEY, index);
                } else {
                    pd = new PathDetail(name, type, Integer.valueOf(index),
                            PathDetail.IdType.INDEX, index);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (NoSuchMethodException e) {
                pd = new PathDetail(name, type, Integer.valueOf(index),
                        PathDetail.IdType.INDEX, index);
            }
        } else {
            pd = new PathDetail(name, type);
        }

        return pd;
    }

    /**
     * Used in expressions as fn:isType('Name'); JXPath passes the expression context as the first
     * argument.
     */
    public static boolean isType(ExpressionContext context, String type) {
        Pointer pointer = context.getContextNodePointer();
        if (pointer == null) {
            return false;
        }
        Object nodeValue = pointer.getValue();
        if (nodeValue == null) {
            return false;
        }
        Class<?> nodeType = nodeValue.getClass();
        String packageName = nodeType.getPackage().getName();
        Class<?> matchType = null;
        try {

            // The type name is resolved in the package of the context node's own class, so only
            // simple names from that package can match.
            matchType = Class.forName(packageName + '.' + type);

        } catch (ClassNotFoundException e) {
            return false;
        }

        if ((matchType == nodeType) || matchType.isAssignableFrom(nodeType)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when the node set is non-empty and the string form of every non-null value fully
     * matches the regex; an empty set gives false.
     */
    public static boolean matches(NodeSet nodeSet, String pattern) {
        Pattern compiledPattern = getPattern(pattern);
        Iterator<?> it = nodeSet.getPointers().iterator();
        boolean ret = false;
        while (it.hasNext()) {
            ret = true;
            NodePointer pointer = (NodePointer) it.next();
            Object val = pointer.getValue();
            // Null values are skipped, so a set holding only nulls still gives true.
            if (val == null) {
                continue;
            }
            Matcher matcher = compiledPattern.matcher(val.toString());
            if (!matcher.matches()) {
                return false;
            }
        }
        return ret;

    }

    public static JXPathContext newContext(Object contextBean) {
        JXPathContext context = JXPathContext.newContext(contextBean);
        // Registers this class's public static methods as JXPath functions under the "fn" prefix.
        context.setFunctions(new ClassFunctions(JXPathUtil.class, "fn"));
        // Lenient mode makes paths that do not resolve give null instead of throwing.
        context.setLenient(true);
        return context;

    }

    /**
     * Unlike the one-argument form, it sets neither the "fn" functions nor lenient mode on the new
     * context.
     */
    public static JXPathContext newContext(JXPathContext parentContext,
            Object contextBean) {
        JXPathContext context = JXPathContext.newContext(parentContext,
                contextBean);
        return context;

    }

}

/*
 * Backs a dynamic proxy of a view interface by answering its calls from an ObjectChangeView. The
 * constructor scans the interface for methods annotated with PropertyPath. It records each path
 * with its return shape and registers the path as a query on the view. invoke serves annotated
 * methods from the view content and forwards any other call, by name, to the view's public method
 * of that name.
 */
package com.vmware.sdk.toolkit.view;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CustomViewDelegator implements InvocationHandler {

    private static class PropertyDef {
        String propertyPath;
        boolean isReturnTypeArray;
        @SuppressWarnings("rawtypes")
        Class componentType;
    }

    private final static Log log = LogFactory.getLog(CustomViewDelegator.class);

    private final ObjectChangeView view;
    private final HashMap<String, PropertyDef> propertyPathMap = new HashMap<String, PropertyDef>();
    /**
     * Keyed by name only, so of overloaded methods just one entry survives; filled once for the
     * class.
     */
    private static final HashMap<String, Method> xqueryViewMethods = new HashMap<String, Method>();

    static {
        Method[] methods = ObjectChangeView.class.getMethods();
        for (Method method : methods) {
            xqueryViewMethods.put(method.getName(), method);
        }
    }

    public CustomViewDelegator(Class<? extends ViewBase> viewInterface, ObjectChangeView view) {
        this.view = view;
        addQueryPathsFromAnnotation(viewInterface, propertyPathMap, view);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        String methodName = method.getName();
        PropertyPath path = method.getAnnotation(PropertyPath.class);
        String propPath = null;
        if (path != null) {
            propPath = path.value();
        }

        PropertyDef def = null;
        Method genericMethod = null;
        // A method without the annotation has a null path, which finds no entry and falls through
        // to forwarding by name.
        if ((def = propertyPathMap.get(propPath)) != null) {
            if (def.isReturnTypeArray) {
                Object[] res = ((Object[]) view.getViewContent().getValues(def.propertyPath));
                if (res == null) {
                    return null;
                }
                int length = res.length;
                // Copies the Object[] from the content into a new array of the declared component
                // type so the proxy can return, say, a String[]; a null result is passed through.
                Object[] objs = (Object[]) Array.newInstance(def.componentType, length);
                System.arraycopy(res, 0, objs, 0, length);
                return objs;
            }
            return view.getViewContent().getValue(def.propertyPath);
        }
        else if ((genericMethod = xqueryViewMethods.get(methodName)) != null) {
            try {
                return genericMethod.invoke(view, args);
            } catch (InvocationTargetException e) {
                // Rethrows the exception the view method itself raised rather than the reflection
                // wrapper.
                throw e.getCause();
            }
        }
        else {
            throw new RuntimeException("No such method : " + methodName);
        }

    }

    public static void addQueryPathsFromAnnotation(Class<? extends ViewBase> viewInterface,
        HashMap<String, PropertyDef> propertyPathMap, ObjectChangeView view) {

        Method[] methods = viewInterface.getMethods();
        for (Method method : methods) {
            PropertyPath path = method.getAnnotation(PropertyPath.class);
            if (path != null) {
                PropertyDef def = new PropertyDef();
                def.propertyPath = path.value();
                def.isReturnTypeArray = method.getReturnType().isArray();
                if (def.isReturnTypeArray) {
                    def.componentType = method.getReturnType().getComponentType();
                }
                // Methods sharing a path overwrite each other's definition, while addQueryPath is
                // still called once per method.
                propertyPathMap.put(def.propertyPath, def);
                view.addQueryPath(def.propertyPath);
            }
        }
    }
}

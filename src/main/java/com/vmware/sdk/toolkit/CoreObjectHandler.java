package com.vmware.sdk.toolkit;

import com.vmware.core.CoreObject;
import com.vmware.core.ManagedObjectReference;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This class provides an InvocationHandler object on which method calls can be
 * performed.
 */
class CoreObjectHandler implements InvocationHandler {

    /**
     * baseObject receives every forwarded call. packageName is where processArgs looks up the
     * base-side classes for parameter types.
     */
    private final Object baseObject;
    private final String packageName;
    private static Method getBaseObjectMethod;

    static {
        try {
            // Looked up once per class load. If the lookup fails the field stays null, and
            // getBaseObject calls are then forwarded like any other method.
            getBaseObjectMethod = CoreObject.class.getMethod("getBaseObject");
        } catch (SecurityException e) {

        } catch (NoSuchMethodException e) {
        }
    }

    /**
     * constructor a new CoreObjectHandler within this handler is attached to
     * baseObject. The package of the baseObject is stored to be used by the
     * processArgs method to construct the corresponding type argument in method
     * call.
     *
     * @param baseObject the base object that this handler is attached to.
     */
    CoreObjectHandler(Object baseObject) {
        this.baseObject = baseObject;
        // baseObject must be non-null.
        packageName = baseObject.getClass().getPackage().getName();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object,
     * java.lang.reflect.Method, java.lang.Object[])
     *
     * Implementation of an InvocationHandler to provide method calls against
     * baseObject where arguments and return values might differ in type. It
     * will use the corresponding method in the type of baseObject, pre
     * process args if needed and post process the return value if needed
     */
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        // getBaseObject is answered here with the unwrapped object instead of being forwarded.
        if (method.equals(getBaseObjectMethod))
            return baseObject;
        // Process the params, return value and object with
        // corresponding object or method in base object

        // process arguments. If it is CoreObject, use the base object
        // For the array of CoreObject, construct a new array of base objects.
        Object newArgs[] = new Object[2];
        // processArgs fills newArgs[0] with values and newArgs[1] with parameter types. For a call
        // with no arguments both stay null, which getMethod and invoke accept as an empty list.
        processArgs(args, method.getParameterTypes(), newArgs);
        Object retVal = null;
        try {
            // The method is matched by name and translated parameter types among the base class's
            // public methods. When none matches, the call returns null, just as a null result
            // would.
            Method baseMethod = baseObject.getClass().getMethod(method.getName(),
                    (Class[]) newArgs[1]);
            retVal = baseMethod.invoke(baseObject, (Object[]) newArgs[0]);
        } catch (NoSuchMethodException e) {
            // this method is not available in the base object.
            // return null
            return null;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // now process the return value. Use the proxy instance of
        // CoreObject if desired.
        if (retVal == null)
            return null;
        // Conversion follows the proxy method's declared return type, not the runtime type of
        // retVal. For example, a declared HostSystem[] gives componentType HostSystem.
        Class<?> returnType = method.getReturnType();
        boolean isArray = returnType.isArray();
        Class<?> componentType = returnType;
        if (isArray)
            componentType = returnType.getComponentType();
        // if method in baseObject returns a value that needs to be converted to
        // a CoreObject instance
        if (CoreObject.class.isAssignableFrom(componentType)) {
            // If the declared type is an array but the base returned a single value, that value is
            // wrapped as one CoreObject of the component type.
            if (isArray && retVal.getClass().isArray()) {
                // return value is an array
                Object[] retValArray = (Object[]) retVal;
                // Each element may become a subtype interface chosen by its own class name. An
                // empty result array comes back as null.
                CoreObject[] toArray = CoreObjectMapper.service2core(retValArray,
                        (Class<? extends CoreObject>) componentType);
                retVal = toArray;
            } else
                retVal = CoreObjectMapper.newCoreInstance(retVal, componentType);
        }

        return retVal;
    }

    /**
     * process arguments passed in the original call so at to prepare for the
     * actual call on the baseObject. processArgs uses the base object
     * corresponding to arguments that represent CoreObjects and their arrays.
     *
     * @param args       arguments passed in the original call.
     * @param paramTypes types of parameters for target method.
     * @param newArgs    newArgs[0] gets the array of arguments to pass in the
     *                   actual call to baseObject. newArgs[1] gets the array of
     *                   parameter types to pass in to getMethod.
     */
    private void processArgs(Object[] args, Class<?>[] paramTypes, Object[] newArgs) {
        if (args == null)
            return;
        // first process the arguments so that you have the base object in place

        int length = args.length;
        Object[] newArgVals = new Object[length];
        Class[] newArgTypes = new Class[length];
        for (int i = 0; i < length; i++) {
            // paramTypes comes from the proxy method, so it has the same length as args.
            Class paramType = paramTypes[i];
            Object arg = args[i];
            Class componentType = paramType;
            boolean isArray = paramType.isArray();
            if (isArray) {
                componentType = paramType.getComponentType();
            }
            // find the corresponding class to pass to getMethod call
            try {
                // ManagedObjectReference values are passed unchanged. Only the class used for
                // lookup is swapped for the class of the same simple name in the base object's
                // package.
                if (componentType.equals(ManagedObjectReference.class)) {
                    if (isArray) {
                        // JVM array class name. For example, package p and component Foo give
                        // "[Lp.Foo;".
                        String newName = "[L" + packageName + '.' + componentType.getSimpleName()
                                           + ";";
                        Class newClass = Class.forName(newName);
                        newArgTypes[i] = newClass;
                    } else {
                        String newName = packageName + '.' + componentType.getSimpleName();
                        Class newClass = Class.forName(newName);
                        newArgTypes[i] = newClass;
                    }
                } else if (CoreObject.class.isAssignableFrom(componentType)) {
                    if (isArray) {
                        String newName = "[L" + packageName + '.' + componentType.getSimpleName()
                                           + ";";
                        // The component type of newClass is the base-side element type the
                        // converted array is built from.
                        Class newClass = Class.forName(newName);
                        newArgTypes[i] = newClass;
                        // argument of coreObject, pass the corresponding
                        // baseObject
                        Object objArray[] = CoreObjectMapper.core2service(
                                (CoreObject[]) arg, (Class<CoreObject>) newClass.getComponentType());
                        // A null or empty CoreObject array is passed on as null.
                        arg = objArray;
                    } else {
                        // A single CoreObject argument must be non-null, since its base object is
                        // taken here.
                        CoreObject co = (CoreObject) arg;
                        arg = co.getBaseObject();
                        String newName = packageName + '.' + componentType.getSimpleName();
                        Class newClass = Class.forName(newName);
                        newArgTypes[i] = newClass;
                    }
                } else
                    newArgTypes[i] = paramType;
            } catch (ClassNotFoundException e) {
                // A parameter type with no counterpart in the base package fails the whole call
                // with an unchecked exception.
                throw new RuntimeException(e);
            }
            newArgVals[i] = arg;
        }
        newArgs[0] = newArgVals;
        newArgs[1] = newArgTypes;
    }
}

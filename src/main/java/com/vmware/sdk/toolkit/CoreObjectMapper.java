package com.vmware.sdk.toolkit;

import com.vmware.core.CoreObject;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

/**
 * CoreObjectMapper is used to get CoreObject instances that represent vim service
 * objects with a different type at the server side. For example, if the
 * serviceObject passed to newCoreInstance is of type ManagedEntity, but the
 * ManagedEntity requires the object to behave like a HostSystem, then the returned
 * proxy object will enable CoreObject to behave as a HostSystem, with methods and
 * return values as the HostSystem. If a value has to be obtained from the base
 * object which is not of the same type as the one defined in the specific
 * method, then it will be converted to a corresponding CoreObject and returned.
 */

public class CoreObjectMapper {

    /**
     * Instantiates a new core instance. This creates a proxy that implements
     * the given CoreObject interface and forwards all method calls to the
     * underlying service object.
     *
     * @param baseObject       Defines the object into which the corresponding
     *                         CoreObject will handle the method calls.
     * @param coreFeatureClass Defines the CoreObject interface the returned
     *                         proxy implements, e.g. a ManagedEntity or
     *                         HostSystem interface. For arrays of CoreObject,
     *                         pass the component class.
     */
    public static <T> T newCoreInstance(Object baseObject, Class<T> coreFeatureClass) {

        // Every call creates a new handler and proxy, so wrapping one base object twice gives two
        // distinct proxies.
        CoreObjectHandler handler = new CoreObjectHandler(baseObject);
        // The proxy is defined in this class's loader, so coreFeatureClass must be visible from
        // it.
        Object newInstance = Proxy.newProxyInstance(CoreObjectMapper.class.getClassLoader(),
                new Class[] { coreFeatureClass }, handler);
        return coreFeatureClass.cast(newInstance);
    }

    /**
     * converts CoreObject[] to vim service class objects by using getBaseObject.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] core2service(CoreObject[] array, Class<T> vimType) {
        // Null and empty input both give null, never an empty array.
        if (array == null || array.length == 0)
            return null;
        int length = array.length;
        // Array.newInstance builds a real vimType[], so the result matches the array parameter
        // type found through getMethod.
        T[] toArray = (T[]) Array.newInstance(vimType, length);
        for (int i = 0; i < length; i++)
            toArray[i] = (T) array[i].getBaseObject();
        return toArray;
    }

    /**
     * converts an array of vim service class objects into an array of
     * CoreObjects.
     *
     * @param array     the array of service objects.
     * @param coretType the component type of CoreObject.
     */
    @SuppressWarnings("unchecked")
    public static <T extends CoreObject> T[] service2core(Object[] array, Class<T> coretType) {
        if (array == null || array.length == 0)
            return null;
        int length = array.length;
        T[] toArray = (T[]) Array.newInstance(coretType, length);
        for (int i = 0; i < length; i++) {
            // An element whose simple class name differs from coretType gets the interface of that
            // name in coretType's package. For example, ManagedEntity in p with a HostSystem
            // element gives p.HostSystem.
            String className = array[i].getClass().getSimpleName();
            if (!className.equals(coretType.getSimpleName())) {
                String eltTypeStr = coretType.getPackage().getName() + '.' + className;
                try {
                    // That interface must extend coretType, or storing the proxy into toArray
                    // throws ArrayStoreException.
                    Class<T> eltType = (Class<T>) Class.forName(eltTypeStr);
                    toArray[i] = newCoreInstance(array[i], eltType);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            } else
                toArray[i] = newCoreInstance(array[i], coretType);
        }
        return toArray;
    }

}

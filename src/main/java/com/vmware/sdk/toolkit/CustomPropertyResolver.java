package com.vmware.sdk.toolkit;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectFactory;
import com.vmware.core.ServiceProvider;
import com.vmware.sdk.toolkit.util.PropertyUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * CustomPropertyResolver implements a handler dispatcher class for dynamic
 * object properties. The CustomPropertyResolver is a dispatcher to provide dynamic
 * properties that may or may not be dependent on other properties.
 */
class CustomPropertyResolver {
	
    /** The logger used for this class. */
    private static final Log log = LogFactory.getLog(CustomPropertyResolver.class);

    /**
     * Instantiates a new custom property resolver.
     *
     * @param service the ServiceProvider to use for the resolver
     */
    CustomPropertyResolver(ServiceProvider service) {
        this.service = service;
        String packageName = service.getPackageName();
        try {
            // The service package must contain DynamicData, or construction fails with an
            // unchecked exception.
            dynamicDataClass = Class.forName(packageName + '.' + "DynamicData");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gets all CustomPropertyHandler objects in this object.
     *
     * @return all custom property handlers
     */
    public Collection<CustomPropertyHandler> getAllCustomPropertyHandler() {
        Collection<HashMap<String, CustomPropertyHandler>> hanlderList = map.values();
        // A new set is returned, so changing it leaves the registrations alone. Handlers are
        // compared by identity, so one handler registered for several classes appears once.
        HashSet<CustomPropertyHandler> handlers = new HashSet<CustomPropertyHandler>();
        if (hanlderList != null) {
            for (HashMap<String, CustomPropertyHandler> handlermap : hanlderList)
                handlers.addAll(handlermap.values());
        }
        return handlers;
    }

    /**
     * Register a custom property handler for the given bean class. A handler
     * registered earlier under the same property name is replaced.
     *
     * @param beanClass the class of the bean that has the custom property 
     * @param handler the object of CustomPropertyHandler
     */
    public final void registerCustomProperty(Class<?> beanClass, CustomPropertyHandler handler) {
        HashMap<String, CustomPropertyHandler> handlers = map.get(beanClass);
        if (handlers == null) {
            handlers = new HashMap<String, CustomPropertyHandler>();
            map.put(beanClass, handlers);
        }
        // Keyed by property name, so a later handler with the same name for the same class
        // replaces the earlier one.
        handlers.put(handler.getPropertyName(), handler);
    }

    /**
     * Gets the bean classes that have an associated custom property.
     *
     * @return the bean classes
     */
    public final Collection<Class<?>> getBeanClasses() {
        // Returns the live key set of map, not a copy.
        return map.keySet();
    }

    /**
     * Gets the custom handler corresponding to the property defined by the given
     * beanClass and propertyName.
     *
     * @param beanClass the class of the bean whose property has to be retrieved
     * @param propertyName the name of the property to retrieved
     * @return the a matching custom property handler or null if not custom property
     */
    final CustomPropertyHandler getCustomPropertyHandler(Class<?> beanClass,
            String propertyName) {
        if (beanClass == null)
            return null;
        // Recursion ends when getSuperclass returns null, which happens past Object.
        HashMap<String, CustomPropertyHandler> handlers = map.get(beanClass);
        CustomPropertyHandler handler = null;
        if (handlers != null)
            handler = handlers.get(propertyName);

        // Try super class of this bean
        if (handler == null) {
            // A handler on a subclass hides one of the same name on a superclass.
            handler = getCustomPropertyHandler(beanClass.getSuperclass(),
                    propertyName);
        }
        return handler;
    }

    /**
     * Gets the value of a given property in a given object.
     *
     * @param object the object to return the property value of
     * @param propertyName the name of the property
     *
     * @return the property value
     * 
     */
    public final Object getProperty(Object object, String propertyName) {
        if (object == null)
            return null;
        Object value;
        CustomPropertyHandler handler;
        // A custom handler takes precedence over a bean getter of the same name.
        handler = getCustomPropertyHandler(object.getClass(), propertyName);
        if (handler == null) {
            try {
                // Plain bean properties are read directly and are not cached. A property with no
                // getter gives null.
                return PropertyUtils.getSimpleProperty(object, propertyName);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (NoSuchMethodException e) {
                // ignore. Not a simple property
                return null;
            }
        }
        try {
            // Custom values are cached per thread by bean identity and name, so getValue runs once
            // per pair until the cache is cleared. Failed calls are not cached and are retried on
            // the next request.
            return CustomPropertyManager.getCachedProperty(object, propertyName);
        } catch (CustomPropertyManager.NotFoundInCacheException e1) {
            value = null;
            try {
                value = handler.getValue(object);
            } catch (Exception e) {
                log.error("Error from CustomPropertyHandler for " + object.getClass()
                        + "and property " + propertyName, e);
                return null;
            }
            // A null value is cached like any other.
            CustomPropertyManager.setCachedProperty(object, propertyName, value);
            return value;
        }
    }

    /**
     * Set the ManagedObjectFactory of the supplied dest object. This is used
     * when loading custom properties, particularly for dest objects
     * corresponding to DynamicData.
     *
     * @param dest    The dest to set ManagedObjectFactory
     * @param factory The ManagedObjectFactory
     */
    private void setManagedObjectFactory(Object dest, ManagedObjectFactory factory) {
        if (dest == null)
            return;
        Class<?> type = dest.getClass();
        if (type.isArray()) {
            Object[] array = (Object[]) dest;
            for (Object obj : array) {
                setManagedObjectFactory(obj, factory);
            }
        } else if (dynamicDataClass.isAssignableFrom(dest.getClass())) {
            // The DynamicData class is only known at runtime, so the _factory
            // field is set through reflection.
		    try {
		        Field field = type.getField("_factory");
		        field.setAccessible(true);
		        field.set(dest, factory);
		    } catch (SecurityException e) {
		    } catch (NoSuchFieldException e) {
		    } catch (IllegalArgumentException e) {
		    } catch (IllegalAccessException e) {
		    }
        }
    }

    /**
     * Gets the property names corresponding to bean properties and custom
     * properties.
     *
     * @param object the bean object whose property names are to be returned
     *
     * @return the property names
     */
    public final String[] getPropertyNames(Object object) {
        if (object == null)
            return null;
        Class<?> beanClass = object.getClass();
        // propertNamesMap is static and shared by every resolver. A class's names are built once,
        // and every later caller receives that same array.
        String[] propNames;
        synchronized (propertNamesMap) {
            propNames = propertNamesMap.get(beanClass);
        }
        if (propNames == null) {
            Set<String> descs = PropertyUtils.getPropertyNames(beanClass);
            int propSize = descs.size();

            int customSize = 0;
            ArrayList<CustomPropertyHandler> allHandlers = new ArrayList<CustomPropertyHandler>();
            // collect the custom handlers of the bean class and all its super classes
            for (Class<?> parentClass = beanClass; parentClass != null; parentClass = parentClass.getSuperclass()) {
                HashMap<String, CustomPropertyHandler> handlers = map.get(parentClass);
                if (handlers != null)
                    allHandlers.addAll(handlers.values());
            }
            customSize = allHandlers.size();
            // Bean names come first, then custom names, and a name defined in both places is
            // listed twice. For example, 3 bean properties and 2 handlers give 5 entries.
            propNames = new String[propSize + customSize];
            int i = 0;
            for (String prop : descs) {
                propNames[i] = prop;
                i++;
            }
            if (allHandlers != null) {
                for (CustomPropertyHandler handler : allHandlers) {
                    propNames[i] = handler.getPropertyName();
                    i++;
                }
            }
            synchronized (propertNamesMap) {
                propertNamesMap.put(beanClass, propNames);
            }
        }
        return propNames;
    }

    /**
     * Returns <code>true</code> if this resolver 
     * is the custom property resolver corresponding to the given bean.
     *
     * @param target the object whose property is requested
     * 
     * @return true, if has handler for the given property
     */
    protected boolean hasHandlerForObject(Object target) {
        // target must be non-null unless it is a ManagedObject.
        ManagedObjectFactory factory = null;
        if (target instanceof ManagedObject) {
            factory = ((ManagedObject) target).getFactory();
        } else if (dynamicDataClass.isAssignableFrom(target.getClass())) {
            // The DynamicData class is only known at runtime, so the _factory
            // field is read through reflection.
            Class<?> type = target.getClass();
            // A _factory field that does not hold a ManagedObjectFactory moves the search to the
            // superclass. Any reflective failure ends the search with no factory.
            while (type != Object.class) {
                try {
                    Field field = type.getField("_factory");
                    field.setAccessible(true);
                    Object obj = field.get(target);
                    if (obj instanceof ManagedObjectFactory) {
                        factory = (ManagedObjectFactory)obj;
                        break;
                    }
                    type = type.getSuperclass();
                } catch (SecurityException e) {
                    break;
                } catch (NoSuchFieldException e) {
                    break;
                } catch (IllegalArgumentException e) {
                    break;
                } catch (IllegalAccessException e) {
                    break;
                }
            }
        } else {
            // Objects that are neither ManagedObject nor DynamicData are claimed by every
            // resolver.
            return true;
        }
        // Only factories derived from BasicManagedObjectFactory expose a ServiceProvider. Any
        // other factory makes this resolver decline.
        if (factory != null && factory instanceof BasicManagedObjectFactory) {
            ServiceProvider targetService = 
                ((BasicManagedObjectFactory)factory).getServiceProvider();
            // ServiceProviders are compared by identity.
            if (service == targetService) {
                return true;
            }
        }
        return false;
    }

    /** The DynamicData class */
    private final Class<?> dynamicDataClass;

    /** The ServiceProvider for which this CustomPropertyResolver is built */
    private final ServiceProvider service;

    // This is a map of bean class to a map of property name and property handler.
    private HashMap<Class<?>, HashMap<String, CustomPropertyHandler>> map =
        new HashMap<Class<?>, HashMap<String, CustomPropertyHandler>>();

    // This is to save the property names
    private static HashMap<Class<?>, String[]> propertNamesMap = new HashMap<Class<?>, String[]>();

}

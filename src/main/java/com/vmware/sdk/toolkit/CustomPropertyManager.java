package com.vmware.sdk.toolkit;

import com.vmware.core.ServiceProvider;

import java.util.Collection;
import java.util.HashMap;

import org.apache.commons.jxpath.DynamicPropertyHandler;
import org.apache.commons.jxpath.JXPathIntrospector;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * CustomPropertyManager implements features for custom properties for
 * mixin classes.
 * Mixins are a collection of custom properties that appear as members of some
 * existing classes. In order to provide CustomPropertyHandler objects for
 * properties of a given class, they need to be registered using the static
 * method registerCustomProperty. The CustomPropertyHandler objects are
 * registered under a given ServiceProvider and the class for which the handler
 * is registered.
 */
public class CustomPropertyManager implements DynamicPropertyHandler {
    private static final Log log = LogFactory.getLog(CustomPropertyManager.class);

    /**
     * The Class NotFoundInCacheException represents an exception 
     * to be thrown by the getCachedProperty method when a cached value is not
     * found.
     */
    static class NotFoundInCacheException extends Exception { }

    /**
     * ObjectPropertyKey implements a class to represent a key for a given
     * property in a given Object. Usually represents a Bean and a property that
     * a JXPath container wants to look up.
     */
    private static class ObjectPropertyKey {
        /**
         * Keys match on bean identity and on property equality, so property must be non-null.
         */
        private final Object bean;

        private final String property;

        /**
         * The value 1 marks the hash as not yet computed. A hash that really is 1 is just
         * recomputed each time, with the same result.
         */
        private transient int _hashcode = 1;

        public ObjectPropertyKey(Object bean, String property) {
            this.bean = bean;
            this.property = property;
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ObjectPropertyKey))
                return false;
            if (obj == null)
                return false;
            if (this == obj)
                return true;
            ObjectPropertyKey other = (ObjectPropertyKey) obj;
            // Two distinct beans that compare equal still get separate cache entries.
            if (other.bean == bean && other.property.equals(property))
                return true;
            return false;
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            // Calculate the value on the first call to hashCode()
            if (_hashcode == 1) {
                _hashcode = bean.hashCode();
                // For example, a bean hash of 7 and a property hash of 3 give 7 * 31 + 3 = 220.
                _hashcode = _hashcode * 31 + property.hashCode();
            }
            return _hashcode;
        }
    }

    /**
     * CustomPropertyManager uses a per-thread cache to store Bean
     * properties obtained through the current resolver.
     * The cache stores the property retrieved for a given bean and property
     * name key.
     */
    private static ThreadLocal<HashMap<ObjectPropertyKey, Object>> propertyCache 
        = new ThreadLocal<HashMap<ObjectPropertyKey, Object>>() {
        @Override
        protected HashMap<ObjectPropertyKey, Object> initialValue() {
            // Each thread gets its own empty map on its first get, so cached values are never
            // shared between threads.
            return new HashMap<ObjectPropertyKey, Object>();
        }
    };
    
    /**
     * currentResolver is a per-thread CustomPropertyResolver used to retrieve the
     * value of each Bean property obtained during the getProperty method call.
     */
    private static ThreadLocal<CustomPropertyResolver> currentResolver = new ThreadLocal<CustomPropertyResolver>();

    /**
     * resolverSet saves the handler set for each ServiceProvider.
     */
    private static HashMap<ServiceProvider, CustomPropertyResolver> resolverSet = new HashMap<ServiceProvider, CustomPropertyResolver>();

    /**
     * Form a new property cache for custom properties so that repeated
     * access within the path traversal doesnt refetch..
     *
     * @param root the object to use as the basis for the currentResolver
     * 
     * @return true, if successful
     */
    public static boolean resetPropertyCache(Object root) {
        // If a resolver is already bound, it is kept along with its cache and false is returned.
        // Only a call made with no resolver bound starts a fresh cache.
        if (currentResolver.get() != null)
            return false;
        // Runs before the search, so a root that no resolver accepts leaves the thread with no
        // resolver and an empty cache.
        clearPropertyCache();
        // HashMap order is unspecified, so when several resolvers accept root, which one binds is
        // not fixed. Roots that are neither ManagedObject nor DynamicData are accepted by every
        // resolver.
        for (CustomPropertyResolver resolver : resolverSet.values()) {
            if (resolver.hasHandlerForObject(root)) {
                currentResolver.set(resolver);
                return true;
            }
        }
        log.info("currentResolver not found for : " + root);
        return false;
    }

    /**
     * Clear the property cache.
     * removes bindings in currentResolver and propertyCache thread local.
     */
    public static void clearPropertyCache() {
        // remove drops this thread's bindings, and the next propertyCache.get creates a new empty
        // map. Pair each successful reset with this so pooled threads keep nothing.
        propertyCache.remove();
        currentResolver.remove();
    }

    /**
     * Return value corresponding to obj, property if its stored in the 
     * per-thread cache.
     *
     * @param obj the obj to look up the cache with
     * @param property the property to look up the cache with
     * 
     * @return the cached property.
     * 
     * @throws NotFoundInCacheException if not in the property cache
     */
    static final Object getCachedProperty(Object obj, String property)
    throws NotFoundInCacheException {
        HashMap<ObjectPropertyKey, Object> map = propertyCache.get();
        ObjectPropertyKey key = new ObjectPropertyKey(obj, property);
        // containsKey separates a cached null from a miss, so null results stay cached too.
        if (!map.containsKey(key))
            throw new NotFoundInCacheException();
        return map.get(key);
    }

    /**
     * Store a (object, property) with value in the per-thread cache.
     *
     * @param obj the obj
     * @param property the property
     * @param value the value
     */
    static void setCachedProperty(Object obj, String property, Object value) {
        HashMap<ObjectPropertyKey, Object> map = propertyCache.get();
        map.put(new ObjectPropertyKey(obj, property), value);
    }

    /**
     * Register a CustomPropertyHandler object under a given ServiceProvider for a
     * given bean class. Repeated registrations of the same property under a given
     * class will override previous registrations. This method registers 
     * the property handler in the ServiceProvider resolverSet.
     *
     * @param service the ServiceProvider under which to register the property
     * @param beanClass the class for which the property is to be registered
     * @param handler the CustomPropertyHandler implementation
     */
    public static void registerCustomProperty(ServiceProvider service,
                            Class<?> beanClass, CustomPropertyHandler handler) {

        // Exactly one resolver exists per ServiceProvider key, created on its first registration.
        CustomPropertyResolver resolver = resolverSet.get(service);
        if (resolver == null) {
            // Throws if the service package has no DynamicData class, and then nothing is stored.
            resolver = new CustomPropertyResolver(service);
            resolverSet.put(service, resolver);
        }
        // Routes JXPath property access for beanClass instances through this class.
        // unregisterAllCustomProperties does not undo this.
        JXPathIntrospector.registerDynamicClass(beanClass, CustomPropertyManager.class);
        resolver.registerCustomProperty(beanClass, handler);
    }

    /**
     * Unregister all custom properties for a given ServiceProvider.
     *
     * @param service the ServiceProvider for which to unregister all the
     *            custom properties.
     */
    public static void unregisterAllCustomProperties(ServiceProvider service) {
        // Only the resolver is dropped; the JXPath class registrations stay.
        resolverSet.remove(service);
    }

    /**
     * Gets all CustomPropertyHandler registered with a ServiceProvider.
     *
     * @param service the service
     *
     * @return all CustomPropertyHandler registered with a ServiceProvider
     */
    public static Collection<CustomPropertyHandler> getAllCustomPropertyHandler(ServiceProvider service) {
        CustomPropertyResolver resolver = resolverSet.get(service);
        if (resolver != null)
            return resolver.getAllCustomPropertyHandler();
        else
            return null;
    }

    /* (non-Javadoc)
     * @see org.apache.commons.jxpath.DynamicPropertyHandler#getProperty(java.lang.Object, java.lang.String)
     */
    public Object getProperty(Object object, String propertyName) {
        if (object == null)
            return null;

        CustomPropertyResolver curResolver = currentResolver.get();
        if (curResolver != null) {
            try {
                // Any exception from the resolver is logged and reported to JXPath as a null
                // value.
                return curResolver.getProperty(object, propertyName);
            } catch (Exception e) {
                log.error("getProperty", e);
                return null;
            }
        } else {
            // Reached when resetPropertyCache was not called on this thread or found no resolver.
            // The exception is created only to log a stack trace.
            log.error("No currentResolver - object=" + object + ", prop=" + propertyName, new RuntimeException("getProperty"));
            return null;
        }
    }


    /* (non-Javadoc)
     * @see org.apache.commons.jxpath.DynamicPropertyHandler#getPropertyNames(java.lang.Object)
     */
    public String[] getPropertyNames(Object object) {
        if (object == null)
            return null;

        CustomPropertyResolver curResolver = currentResolver.get();
        if (curResolver != null) {
            try {
                return curResolver.getPropertyNames(object);
            } catch (Exception e) {
                log.error("getProperty", e);
            }
        } else
            log.error("No currentResolver - object=" + object, new RuntimeException("getPropertyNames"));

        // Failures give an empty array; only a null object gives null.
        return new String[0];
    }

    /* (non-Javadoc)
     * @see org.apache.commons.jxpath.DynamicPropertyHandler#setProperty(java.lang.Object, java.lang.String, java.lang.Object)
     */
    public void setProperty(Object object, String propertyName, Object value) {
    }

    /**
     * Gets the a custom property handler corresponding to a given beanClass and
     * a property.
     *
     * @param beanClass the class of the bean
     * @param propertyName the property to get the handler for
     * 
     * @return the matching handler, or null if none is registered
     */
    public static final CustomPropertyHandler getCustomPropertyHandler(
            Class<?> beanClass, String propertyName) {
        if (beanClass == null)
            return null;
        CustomPropertyHandler handler = null;
        // The first resolver with a match wins, and the order across ServiceProviders is
        // unspecified.
        for (CustomPropertyResolver resolver : resolverSet.values()) {
            handler = resolver.getCustomPropertyHandler(beanClass,
                    propertyName);
            if (handler != null)
                break;
        }
        return handler;
    }
}

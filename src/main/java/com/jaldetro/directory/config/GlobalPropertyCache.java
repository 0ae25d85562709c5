package com.jaldetro.directory.config;

import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.service.AdServiceFactory;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Caching layer for global configuration properties, refreshed periodically.
 */
public class GlobalPropertyCache {

    private static final Logger             logger           = LogManager.getLogger();

    /**
     * Resolved once when the singleton is built; the field is final, so a later change in the
     * factory is not picked up.
     */
    private final AdService                 adService        = AdServiceFactory.getInstance().getAdService();
    /**
     * Each cached value lives 5 minutes (300,000 ms), counted from when its entry is stored.
     */
    private static final long               refreshInterval  = TimeUnit.MINUTES.toMillis(5);

    /**
     * One entry per key; entries are replaced by put and never removed.
     */
    private final Map<String, GlobalProperty<?>> propertyMap      = new ConcurrentHashMap<String, GlobalProperty<?>>();

    /**
     * Thread safe cache singleton
     */
    private static final GlobalPropertyCache INSTANCE         = new GlobalPropertyCache();

    public static GlobalPropertyCache getInstance() {
        return INSTANCE;
    }

    /**
     * Package-private, so code in this package can create further instances, each with its own
     * empty map and no link to INSTANCE.
     */
    GlobalPropertyCache() {
      /* no-op */
    }

    /**
     * Method to fetch the value of property from the cache
     * 
     * @param key the key against which the value needs to be fetched
     * @param defaultValueToReturn the default value that must be returned if the
     *            value cannot be fetched
     * @return the value associated with the key in the cache
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(final String key,
            final T defaultValueToReturn) {
        boolean isRefreshRequired = false;
        GlobalProperty<?> entry = propertyMap.get(key);
        if(entry != null) {
            Date now = new Date();
            // Date.after is strict, so an entry is still served at exactly its expiry instant.
            isRefreshRequired = now.after(entry.getValidUntil());
            if(!isRefreshRequired) {
                // Unchecked cast. If a key is read with a different default type than the one that
                // filled the entry, the ClassCastException surfaces at the caller, not here.
                return (T)entry.getValue();
            }
        }

        // Reached on a miss or an expired entry. Two threads can get here for the same key at
        // once; both fetch and the later put wins.
        AdGlobalConfigCallback cb = adService.getAdGlobalConfigCallback();
        try {
            // The default is sent as text; a null default is sent as null, so a missing key gives null.
            String value = cb.getValue(key, defaultValueToReturn == null ? null : String.valueOf(defaultValueToReturn));
            if(null == value) {
                propertyMap.put(key, new GlobalProperty<T>().setKey(key).setValue(defaultValueToReturn));
            } else {
                // The default's runtime class decides the parse. For example, default Integer 10
                // with value "25" gives Integer.valueOf("25") = 25.
                Class<T> clazz = defaultValueToReturn == null ? null : (Class<T>) defaultValueToReturn.getClass();
                if(clazz == null || clazz.equals(String.class)) {
                    propertyMap.put(key, new GlobalProperty<String>().setKey(key).setValue(value));
                } else {
                    try {
                        // getDeclaredMethod sees only methods declared on the class itself. Boxed
                        // types such as Integer, Long and Boolean declare valueOf(String).
                        Method valueOfMethod = clazz.getDeclaredMethod("valueOf", Class.forName("java.lang.String"));
                        // valueOf is static, so the receiver argument is ignored. A parse failure
                        // such as "abc" for Integer arrives wrapped in InvocationTargetException
                        // and lands in the outer catch.
                        Object returnVal = valueOfMethod.invoke(clazz, value);
                        propertyMap.put(key, new GlobalProperty<T>().setKey(key).setValue((T)returnVal));
                    } catch(NoSuchMethodException e) {
                        //valueOf method does not exist, return default value
                        logger.error("valueOf method does not exist for class {}", clazz.getCanonicalName());
                        propertyMap.put(key, new GlobalProperty<T>().setKey(key).setValue(defaultValueToReturn));
                    }
                }
            }
        } catch(Exception e) {
            // Every failure still caches the default, so this key's callback is not tried again
            // until its 5-minute window ends.
            logger.error("Unable to use reflection to fetch the value for {}", key);
            logger.debug("Exception details:", e);
            //default to returning default value
            propertyMap.put(key, new GlobalProperty<T>().setKey(key).setValue(defaultValueToReturn));
        }

        // Read back from the map, so the caller gets whatever entry is current, including one
        // stored by a concurrent caller.
        try {
            @SuppressWarnings("unchecked")
            GlobalProperty<T> newEntry = (GlobalProperty<T>) propertyMap.get(key);
            if(newEntry == null) {
                return defaultValueToReturn;
            }
            // Logs only on first load or when a refresh changes the value, not on every refetch.
            if(entry == null || !Objects.equals(entry.getValue(), newEntry.getValue())) {
                logger.info("Updating {} from {} -> {}", key, entry != null ? entry.getValue() : "null", newEntry.getValue());
            }
            return newEntry.getValue();
        } catch(Exception e) {
            logger.error("Exception while attempting to get value for {}", key);
            logger.debug("Exception details:", e);
            return defaultValueToReturn;
        }
    }

    /**
     * Non-static inner class. Expiry is fixed when an instance is created, so every put starts a
     * fresh window.
     */
    private class GlobalProperty<T extends Object> {
        private String key;
        private T value;
        private Date validUntil;

        {
            // For example, an entry created at 12:00:00 has validUntil 12:05:00.
            validUntil = new Date(new Date().getTime() + GlobalPropertyCache.refreshInterval);
        }

        /**
         * @param key the key to set
         */
        public GlobalProperty<T> setKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * @return the value
         */
        public T getValue() {
            return value;
        }

        /**
         * @param value the value to set
         */
        public GlobalProperty<T> setValue(T value) {
            this.value = value;
            return this;
        }

        /**
         * @return the validUntil
         */
        public Date getValidUntil() {
            return validUntil;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("GlobalProperty [key=");
            builder.append(key);
            builder.append(", value=");
            builder.append(value);
            builder.append(", validUntil=");
            builder.append(validUntil);
            builder.append("]");
            return builder.toString();
        }
    }

}

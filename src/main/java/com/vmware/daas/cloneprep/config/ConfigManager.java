package com.vmware.daas.cloneprep.config;

import com.vmware.daas.cloneprep.common.CPInvalidConfigPropertyException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * The settings in force: what initialize was given by key name, else each key's default.
 */
public final class ConfigManager {
   private static final Logger logger = Logger.getLogger(ConfigManager.class);

   private static final Map<String, Object> values = new ConcurrentHashMap<String, Object>();

   private ConfigManager() {
   }

   /** Reads the given settings (key name to text; null for none); a value its key refuses fails it. */
   public static synchronized void initialize(Map<String, String> initMap) throws CPInvalidConfigPropertyException {
      Map<String, Object> parsed = new HashMap<String, Object>();
      if (initMap != null) {
         for (Map.Entry<String, String> e : initMap.entrySet()) {
            ConfigProperty<?> property = find(e.getKey());
            if (property == null) {
               logger.warn("Ignoring unknown configuration key " + e.getKey());
               continue;
            }
            parsed.put(property.getName(), property.parse(e.getValue()));
         }
      }
      values.clear();
      values.putAll(parsed);
   }

   public static void clear() {
      values.clear();
   }

   public static Object getProperty(NamedConfigKey key) {
      return get(key.getProperty());
   }

   public static Object getProperty(PublicConfigKey key) {
      return get(key.getProperty());
   }

   private static Object get(ConfigProperty<?> property) {
      Object value = values.get(property.getName());
      return value != null ? value : property.getDefaultValue();
   }

   private static ConfigProperty<?> find(String name) {
      for (NamedConfigKey key : NamedConfigKey.values()) {
         if (key.name().equals(name)) {
            return key.getProperty();
         }
      }
      for (PublicConfigKey key : PublicConfigKey.values()) {
         if (key.name().equals(name)) {
            return key.getProperty();
         }
      }
      return null;
   }
}

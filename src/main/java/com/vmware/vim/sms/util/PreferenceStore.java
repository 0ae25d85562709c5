/*
 * Reads and writes single settings in the Java Preferences user node tied to this class's package,
 * so all keys share one node. The getters return the supplied default when a key is absent. The
 * setters flush at once and log a flush failure instead of passing it on.
 */
package com.vmware.vim.sms.util;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class to help in updating the preference store
 */
public class PreferenceStore {

   private static Log log = LogFactory.getLog(PreferenceStore.class);

   final public static String PREF_KEY_SYNC_INTERVAL = "service.syncInterval";

   // Keys for preference store for VC DB url
   final public static String PREF_KEY_VCDB_URL = "vcDb.url";
   final public static String PREF_KEY_VCDB_USERNAME = "vcDb.username";
   final public static String PREF_KEY_VCDB_PASSWORD = "vcDb.password";

   /**
    * Preferences.getInt also returns def when the stored value cannot be read as an int, for
    * example "abc".
    */
   public static int getInt(String key, int def) {
      Preferences prefs = Preferences.userNodeForPackage(PreferenceStore.class);
      return prefs.getInt(key, def);
   }

   public static String get(String key, String def) {
      Preferences prefs = Preferences.userNodeForPackage(PreferenceStore.class);
      return prefs.get(key, def);
   }

   public static void putInt(String key, int value) {
      Preferences prefs = Preferences.userNodeForPackage(PreferenceStore.class);
      prefs.putInt(key, value);
      try {
         // Flushing writes the change to the persistent backing store now rather than at some
         // later sync. If it fails, the new value may stay only in memory.
         prefs.flush();
         log.debug("Updated preference store with key: " + key + " and value: " + value );
      } catch(BackingStoreException e) {
         log.error("Failed to update preference store", e);
      }
   }

   public static void put(String key, String value) {
      Preferences prefs = Preferences.userNodeForPackage(PreferenceStore.class);
      prefs.put(key, value);
      try {
         prefs.flush();
         // The value is not logged since it may be a password
         log.debug("Updated preference store with key: " + key);
      } catch(BackingStoreException e) {
         log.error("Failed to update preference store", e);
      }
   }
}

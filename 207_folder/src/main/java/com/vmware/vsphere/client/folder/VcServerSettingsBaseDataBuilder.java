package com.vmware.vsphere.client.folder;

import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.names.Feature;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Builds server specific data that is going to be used during
 * the execution of a vCenter server configuration tasks
 * Supports retrieving data only by sections - no filtering by single settings
 * is supported at the moment
 */
public abstract class VcServerSettingsBaseDataBuilder<T> {

   protected FeatureStateService _featureStateService;

   public VcServerSettingsBaseDataBuilder(FeatureStateService featureStateService) {
      _featureStateService = featureStateService;
   }

   /**
    * Case-insensitive comparator for setting keys
    */
   protected final static Comparator<String> vcSettingsKeyComparator = new Comparator<String>() {
      // Keys that differ only in case compare equal, so maps and sets built with this comparator
      // treat them as one entry.
      @Override
      public int compare(String str1, String str2) {
         return str1.compareToIgnoreCase(str2);
      }
   };

   /**
    * Creates a new TreeMap based on an array of vcSettings by using the
    * key of every setting as a key in the new Map
    * Note: This method will overwrite any duplicate settings that occur in vcSettings!
    *
    * @param vcSettings   An array of vCenter settings objects
    *
    * @return A TreeMap with all settings available from vcSettings. Every setting
    * can be accessed by using its key string as a key for the returned TreeMap
    */
   protected TreeMap<String, T> createSettingsLookup(T[] vcSettings) {
      // create a map of the vcSettings for easier lookups and faster removal
      TreeMap<String, T> vcSettingsLookup = new TreeMap<String, T>(vcSettingsKeyComparator);
      for (T vcSetting : vcSettings) {
         // With case-insensitive keys, later duplicates replace the value but keep the first
         // spelling: "Mail.Sender" then "mail.sender" leaves key "Mail.Sender" holding the second
         // value.
         vcSettingsLookup.put(getSettingKey(vcSetting), vcSetting);
      }
      return vcSettingsLookup;
   }

   /**
    * Derived classes are responsible for identifying the type of settings
    * they are going to work with and return the key for the specific object type
    *
    * @param setting the setting object
    * @return the key of the setting
    */
   protected abstract String getSettingKey(T setting);

   /**
    * Get all settings that belonging to the current section
    *
    * @param section the section name
    * @param allKeys the keys of all available settings
    * @return an array of keys
    */
   protected String[] getSettingsKeysForSection(String section, Set<String> allKeys) {
      // A null vcSettings array makes the loop above throw; an empty array gives an empty map.
      String[] settingsKeys = new String[0];

      // The advanced section is computed from the actual keys and is checked before the feature
      // flag, so the flag never affects it.
      if ("advancedSettings".equals(section)) {
         settingsKeys = getAdvancedSettingsKeys(allKeys);
      } else if (_featureStateService.isEnabled(Feature.VCDB_UI)) {
         // The array is cloned so callers cannot change the shared section table; an unknown
         // section makes get return null and clone throw.
         settingsKeys = VcServerSettingsInfo.SETTINGS_BY_SECTIONS_VCDB_UI_ENABLED.get(section).clone();
      } else {
         settingsKeys = VcServerSettingsInfo.SETTINGS_BY_SECTIONS_VCDB_UI_DISABLED.get(section).clone();
      }

      return settingsKeys;
   }

   /**
    * The Advanced Settings section will contain <em>all</em> given settings
    * minus the basic settings.
    *
    * @return An array containing all keys for all settings that are <em>not</em>
    * listed in BASIC_SETTINGS
    */
   private String[] getAdvancedSettingsKeys(Set<String> allKeys) {
      // The result is sorted ignoring case and holds each key once, even if allKeys has case
      // variants.
      TreeSet<String> settingsKeys = new TreeSet<String>(vcSettingsKeyComparator);
      settingsKeys.addAll(allKeys);
      settingsKeys.removeAll(Arrays.asList(VcServerSettingsInfo.BASIC_SETTINGS));

      return settingsKeys.toArray(new String[0]);
   }
}

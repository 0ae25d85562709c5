package com.vmware.vdi.broker.health;

import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;

/**
 * This contains utility functions for merging and comparing application
 * attribute maps.
 *
 */
public class ApplicationExtensionUtil {

   private static Logger logger = Logger.getLogger(ApplicationExtensionUtil.class);

   /**
    * This function takes a set of strings and a map, and modifies the map in-
    * place to reflect the intersection between the new set and the existing
    * values mapped to the given key.
    *
    * @param applicationId - The application id under consideration.
    * @param caseInsensitiveSet - The set, which we want to modify the values
    * in @param map with - provided with the case insensitive string ordering.
    * @param map - The map to be modified in-place.
    *
    */
   public static void putCaseInsensitiveSet(String applicationId, Set<String> caseInsensitiveSet, Map<String, Set<String>> map) {
      // The intersection is always a new case-insensitive TreeSet, so the caller's set is never
      // stored and entries that differ only by case collapse to the first one added. For example,
      // {"Txt", "TXT"} keeps one element.
      Set<String> intersection = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
      intersection.addAll(caseInsensitiveSet);
      Set<String> tempSet = map.get(applicationId);
      if (tempSet == null) {
         map.put(applicationId, intersection);
      } else {
         // retainAll checks each existing entry against the case-insensitive set, so an existing
         // "PDF" survives a new "pdf". Stored values can only shrink and keep their first-seen
         // spelling.
         tempSet.retainAll(intersection);
      }
   }

   /**
    * This function takes two maps and a key, and modifies the first map in-
    * place to put the second map values mapped to the given key, if it matches
    * the value of its corresponding key/value pair in the reference map.
    *
    * @param applicationId - The application id under consideration.
    * @param currentValues - The map we want to modify the values of
    * "tempFriendlyMap" with.
    * @param tempMap - The map to be modified in-place.
    * @param referenceMap - The map that serves as our criteria for obtaining
    * a new friendly name entry from "currentValues" into "tempMap".
    *
    */
   @SuppressWarnings("unchecked")
   public static void mergeAttributeMaps(
         String applicationId,
            Map<String, String> currentValues,
            Map<String, Map<String, String>>tempMap,
            Map<String, String> referenceMap) {

      Map<String, String> tempFriendlyMap = tempMap.get(applicationId);

      if (tempFriendlyMap == null) {
         // The first time an application is seen, all its values are copied in unchanged.
         tempMap.put(applicationId, new HashMap<String, String>(currentValues));
      } else {
         // An entry is made in the tempFriendlyMap if it is not present there.
         for (Map.Entry<String, String> entry : currentValues.entrySet()) {
            String key = entry.getKey();
            String friendlyName = entry.getValue();
            if (!tempFriendlyMap.containsKey(key)) {
               tempFriendlyMap.put(key, friendlyName);
            } else if ((referenceMap != null) && referenceMap.containsKey(key)) {
               // At this point, it is necessary to check if the entries are conflicting.
               // If found to be consistent, overwrite is performed.
               if (StringUtils.equalsIgnoreCase(referenceMap.get(key), friendlyName)) {
                  // An existing key is replaced only when the new value equals the reference value
                  // ignoring case, so in effect only the letter case can change. With a null
                  // reference map, existing entries are never replaced.
                  tempFriendlyMap.put(key, friendlyName);
               }
            }
         }
         tempMap.put(applicationId, tempFriendlyMap);
      }
   }

   /**
    * This function compares two maps and extracts the entries which have keys in the set.
    *
    * @param keys - Each key in this set is used to traverse and extract corresponding entries.
    * @param appAttributes - The map has entries of key value pairs for each application.
    *
    * @return the set of values mapped against keys in keyValueSet from appAttributes.
    *
    */
   public static Map<String, String> copyValuesForKeys(Set<String> keys, Map<String, String> appAttributes) {
      Map<String, String> valuesForTheKeys = new HashMap<String, String>();
      // A null key set gives an empty map. A null attribute map or a missing key gives a null
      // value, so the result always has exactly one entry per key.
      if (keys == null) {
         return valuesForTheKeys;
      } else {
         for (String key : keys) {
            valuesForTheKeys.put(key, appAttributes == null ? null : appAttributes.get(key));
         }
      }
      return valuesForTheKeys;
   }

   /**
    * This function compares two maps to check if the value under any keys are different.
    *
    * @param currentValues - The map of values currently intended for comparison.
    * @param referenceValues - The map that serves as our criteria for comparison.
    *
    * @return boolean indicating if values in the two maps differ.
    *
    */
   public static boolean valuesDiffer(Map<String, String> currentValues, Map<String, String> referenceValues) {

      // A missing reference always counts as a change.
      if (referenceValues == null) {
         return true;
      }

      Set<String> referenceSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
      referenceSet.addAll(referenceValues.keySet());

      Set<String> currentSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
      currentSet.addAll(currentValues.keySet());

      // If the keys are different, the maps differ.
      if (!referenceSet.equals(currentSet)) {
         return true;
      }

      // We have verified that both maps have the same set of keys, so now check values match, if not, we have update
      // The lookup ignores the case of the key, as the key comparison above does.
      Map<String, String> currentByKey = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
      currentByKey.putAll(currentValues);
      for (Map.Entry<String, String> pair : referenceValues.entrySet()) {
         String key = pair.getKey();
         String referenceValue = pair.getValue();
         if (!StringUtils.equalsIgnoreCase(referenceValue, currentByKey.get(key))) {
            return true;
         }
      }

      return false;
   }
}

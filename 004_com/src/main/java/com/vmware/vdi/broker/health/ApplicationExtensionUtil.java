package com.vmware.vdi.broker.health;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Utility functions for application extension
 * 
 * 
 */
public class ApplicationExtensionUtil {
   private static final Logger logger = Logger.getLogger(ApplicationExtensionUtil.class);

   /**
    * For each extension, this keeps only the parameter names that every merged default set has in
    * common.
    */
   public static void mergeKeySets(String extensionName, Set defaultParameterSet,
                                   Map finalParameterMap) {

      //here we need case insensitive TreeSet
      TreeSet< String > newTreeSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
      // The copy makes the stored set independent of the caller's set and lets it compare names
      // ignoring case.
      newTreeSet.addAll(defaultParameterSet);

      // Later calls intersect the stored set with the defaults, ignoring case. Names keep the
      // casing they were first stored with. Example: stored {Host, Port} with defaults {port}
      // leaves {Port}.
      Set tempSet = (Set) finalParameterMap.get(extensionName);

      if (tempSet == null) {
         finalParameterMap.put(extensionName, newTreeSet);
         return;
      }

      // the tempSet should not contain any parameter
      // that is not in newTreeSet
      // So, all of the parameters in intersect of these sets
      // should be kept in tempSet
      tempSet.retainAll(newTreeSet);
   }

   /**
    * The first call stores a copy of the defaults. Later calls add names not yet present. An
    * existing name is overwritten only when filterParameterMap holds the same value, ignoring
    * case. Example: stored timeout=30 with default timeout=60 becomes 60 if the filter has 60. It
    * stays 30 if the filter has 45 or no filterParameterMap is given.
    */
   public static void mergeParameters(String extensionName, Map defaultParameterMap,
                                      Map finalParameterMap, Map filterParameterMap) {

      Map tempMap = (Map) finalParameterMap.get(extensionName);

      // first time: put in the new map and return
      if (tempMap == null) {
         finalParameterMap.put(extensionName, new HashMap(defaultParameterMap));
         return;
      }

      for (Iterator it = defaultParameterMap.entrySet().iterator(); it.hasNext();) {
         Map.Entry entry = (Map.Entry) it.next();
         String parameterName = (String) entry.getKey();
         String parameterValue = (String) entry.getValue();

         // This lookup is case-sensitive on the stored map's keys.
         if (tempMap.containsKey(parameterName)) {
            // the tempMap contains this parameter;
            // it is replaced only if the filter holds the same value
            if (filterParameterMap != null) {
               if (filterParameterMap.containsKey(parameterName)) {
                  String storedParameterValue = (String) filterParameterMap.get(parameterName);
                  if (StringUtils.equalsIgnoreCase(storedParameterValue, parameterValue)) {
                     tempMap.put(parameterName, parameterValue);
                  }
               }
            }
         } else {
            // the tempMap does not contain this parameter
            // add it
            tempMap.put(parameterName, parameterValue);
         }
      }

      // save what was parsed
      finalParameterMap.put(extensionName, tempMap);
   }

   /**
    * Every name in parameterSet gets an entry. The value is null when parameterMap is null or
    * lacks that name.
    */
   public static Map extractValues(Set parameterSet, Map parameterMap) {
      Map returnMap = new HashMap();

      // nothing to extract without a parameterSet
      if (parameterSet == null) {
         // do not record any parameters
         return returnMap;
      }

      // otherwise go ahead
      for (Iterator it = parameterSet.iterator(); it.hasNext();) {
         String parameterName = (String) it.next();
         String parameterValue;

         // without a parameterMap every value is null
         if (parameterMap == null) {
            parameterValue = null;
         } else {
            parameterValue = (String) parameterMap.get(parameterName);
         }

         returnMap.put(parameterName, parameterValue);
      }

      return returnMap;
   }

   /**
    * Returns true when existingMap is null, when the key sets differ ignoring case, or when any
    * value differs ignoring case. Two empty maps do not differ.
    */
   public static boolean valuesDiffer(Map valuesMap, Map existingMap) {
      boolean areDifferent = true;

      if (existingMap != null) {
         // here we have to know if all existing key/value pairs exist and equal those that were
         // passed in.

         // First, compare the keySets (must be equal ignoring case of keys)
         TreeSet<String> tree1 = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
         tree1.addAll(existingMap.keySet());
         TreeSet<String> tree2 = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
         tree2.addAll(valuesMap.keySet());

         if (tree1.equals(tree2)) {
            // keySets are the same
            areDifferent = false;
            Map valuesByName = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            valuesByName.putAll(valuesMap);

            for (Iterator it = existingMap.entrySet().iterator(); it.hasNext();) {
               Map.Entry entry = (Map.Entry) it.next();
               String key = (String) entry.getKey();
               String value = (String) entry.getValue();

               // equalsIgnoreCase treats two nulls as equal, and null against any text as
               // different.
               if (!StringUtils.equalsIgnoreCase(value, (String) valuesByName.get(key))) {
                  // a different value found
                  areDifferent = true;
                  break;
               }
            }
         }
      }

      return areDifferent;
   }
}

package com.vmware.vdi.broker.health;

import com.vmware.vdi.commonobjects.OtherFileType;
import com.vmware.vdi.commonobjects.RemoteApplication;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;

/**
 * This contains utility functions for merging and comparing the file types
 * of applications and their friendly names.
 *
 */
public class ApplicationOtherFileTypeUtil {

   private static Logger logger =
         Logger.getLogger(ApplicationOtherFileTypeUtil.class);

   /**
    * This function takes a set of {@link OtherFileType} objects and a map, and modifies the
    * map in-place to reflect the intersection between the new set and the existing values
    * mapped to the given key.
    *
    * @param applicationId - The application id under consideration.
    * @param otherFileTypeSet - set of {@link OtherFileType} objects to be considered for building
    *                           the intersection value
    * @param tempFileTypeMap - The "Application ID" -> "Intermediate Intersected set of all file type objects" map
    *                          to be modified in-place
    */
   public static void putFileTypeSet(
         String applicationId,
         Set<OtherFileType> otherFileTypeSet,
         Map<String, Set<OtherFileType>> tempFileTypeMap) {

      // The set is copied into a fresh HashSet so the caller's set is never stored. Matching
      // relies on OtherFileType's equals and hashCode.
      Set<OtherFileType> intersection = new HashSet<OtherFileType>();
      intersection.addAll(otherFileTypeSet);
      Set<OtherFileType> tempFileTypeSet = tempFileTypeMap.get(applicationId);
      if (tempFileTypeSet == null) {
         tempFileTypeMap.put(applicationId, intersection);
      } else {
         // Later calls can only shrink the stored set. A type survives only if every set passed
         // for this application contained it.
         tempFileTypeSet.retainAll(intersection);
      }
   }

   /**
    * This function takes a set of {@link OtherFileType} objects and a map, and modifies the
    * map in-place to put the friendly names resolved or computed from the given set of
    * {@link OtherFileType} objects against the existing map,
    *
    * @param applicationId - The application id under consideration.
    * @param currentFileTypeSet - The set, which we want to modify the friendly names in @tempFriendlyNames with
    * @param tempFriendlyNames - The "OtherFileType" -> "friendly name" map to be modified in-place
    * @param currentFriendlyNames -  The "OtherFileType" -> "friendly name" map that serves as the criteria
    *                                for overwriting an existing friendly name entry in "tempFriendlyNames"
    */
   public static void mergeFriendlyNames(
         String applicationId,
         Set<OtherFileType> currentFileTypeSet,
         Map<String, Map<OtherFileType, String>> tempFriendlyNames,
         Map<OtherFileType, String> currentFriendlyNames) {

      Map<OtherFileType, String> tempFriendlyMap =
            tempFriendlyNames.get(applicationId);

      if (tempFriendlyMap == null) {
         // app with appId not present, create a fresh "OtherFileType-> friendly name" map
         tempFriendlyMap = new HashMap<OtherFileType, String>();
         for (OtherFileType otherFileType : currentFileTypeSet) {
            tempFriendlyMap.put(otherFileType, otherFileType.getFriendlyName());
         }
         tempFriendlyNames.put(applicationId, tempFriendlyMap);
      } else {
         // app with appId already present, merge stuff into "OtherFileType-> friendly name" map
         for (OtherFileType otherFileType : currentFileTypeSet) {
            if (!tempFriendlyMap.containsKey(otherFileType)) {
               // A type not yet present is added with its own friendly name, whatever
               // currentFriendlyNames holds.
               tempFriendlyMap.put(otherFileType, otherFileType.getFriendlyName());
            } else if (currentFriendlyNames != null &&
                      currentFriendlyNames.get(otherFileType) != null) {
                      // Checking if the entries are conflicting.If found to be identical, overwrite friendly name with computed one.
                      if (StringUtils.equalsIgnoreCase(currentFriendlyNames.get(otherFileType), otherFileType.getFriendlyName())) {
                        // An existing entry is replaced only when currentFriendlyNames holds a
                        // non-null name equal, ignoring case, to the type's own name. If
                        // currentFriendlyNames is null or has no entry, the name already stored is
                        // kept.
                        tempFriendlyMap.put(otherFileType, otherFileType.getFriendlyName());
                      }
            }
         }
      }
   }

   /**
    * This function builds the mapping from applicationId to the map of "OtherFileType"->"friendly name"
    * from the given applications.
    *
    * @param tempFileTypeMap - map of applicationId to set of remote applications.
    * @return The map of "OtherFileType"->"friendly name" mapped by applicationId, ordered case insensitively.
    *
    */
   public static Map<String, Map<OtherFileType, String>> buildFileTypeMap(
         Map<String, Set<RemoteApplication>> tempFileTypeMap) {
      Map<String, Map<OtherFileType, String>> currentTempFileTypeMap =
            new TreeMap<String, Map<OtherFileType, String>>(
                  String.CASE_INSENSITIVE_ORDER);

      // Build the mapping from applicationId to the map of "OtherFileType"->"friendly name"
      for (Set<RemoteApplication> remoteApplicationsSet : tempFileTypeMap.values()) {
         // Null application sets are skipped.
         if (remoteApplicationsSet != null) {
            for (RemoteApplication remoteApp : remoteApplicationsSet) {
               List<OtherFileType> otherFileTypes = remoteApp.getOtherFileTypes();
               Map<OtherFileType, String> tempFriendlyFileTypeMap = new HashMap<OtherFileType, String>();
               for (OtherFileType otherFileType : otherFileTypes) {
                  // If a type is listed twice for one application, its last friendly name wins.
                  tempFriendlyFileTypeMap.put(otherFileType, otherFileType.getFriendlyName());
               }
               // The result map is case-insensitive, so applications whose DNs differ only by case
               // share one entry, and the later one replaces the earlier map.
               currentTempFileTypeMap.put(remoteApp.getAppDN(), tempFriendlyFileTypeMap);
            }
         }
      }
      return currentTempFileTypeMap;
   }

   /**
    * This function takes the "OtherFileType"->"friendly name" mapping and applies it over the
    * given fileTypes entries
    *
    * @param fileTypes - The set of fileTypes for which the friendly names have to be updated from
    *                     the corresponding entries in friendlyNames
    * @param friendlyNames - The mapping of friendly names by file type.
    * @return the list of fileTypes with the appropriate friendly names set after being copied from the friendlyNames provided
    *
    */
   public static List<OtherFileType> applyFriendlyNames(
         Set<OtherFileType> fileTypes,
         Map<OtherFileType, String> friendlyNames) {
      List<OtherFileType> updatedOtherFileTypesForApp = new ArrayList<OtherFileType>();
      for (OtherFileType otherFileType : fileTypes) {
         if (friendlyNames.containsKey(otherFileType)) {
            // This changes the objects passed in rather than copies. containsKey decides, so a
            // type mapped to null gets a null name, while types without an entry keep their
            // current name.
            otherFileType.setFriendlyName(friendlyNames.get(otherFileType));
         }
         // Every input type is returned, in the set's iteration order.
         updatedOtherFileTypesForApp.add(otherFileType);
      }
      return updatedOtherFileTypesForApp;
   }

   /**
    * This function takes the list of "OtherFileType" objects, compares it with the reference values
    * and concludes if there are any changes between the friendly name mappings.
    *
    * @param actualList - The list of OtherFileType objects with the actual friendly names to be compared
    * @param referenceMap - The existing fileTypes entries against which the comparison of equality is done on actualList
    * @return true if the file types or their friendly names differ
    *
    */
   public static boolean friendlyNamesDiffer(
         List<OtherFileType> actualList,
         Map<OtherFileType, String> referenceMap) {

      boolean needToSetTracker = true;

      // A TreeSet without a comparator needs OtherFileType to be Comparable. Duplicates in
      // actualList and the equality of the two sets are decided by compareTo.
      Set<OtherFileType> referenceSet = new TreeSet<OtherFileType>(referenceMap.keySet());
      Set<OtherFileType> actualSet = new TreeSet<OtherFileType>(actualList);

      // If the keys have same set of entries, and there are no different names then we need not update the trackers, else update
      if (actualSet.equals(referenceSet)) {
         // Set of keys seems to be the same, now check values.
         needToSetTracker = false;
         for (OtherFileType actualOtherFileType : actualSet) {
            String friendlyName = referenceMap.get(actualOtherFileType);
            // equalsIgnoreCase treats two nulls as equal, so a null name on both sides is not a
            // difference.
            if (!StringUtils.equalsIgnoreCase(actualOtherFileType.getFriendlyName(), friendlyName)) {
               needToSetTracker = true;
               break;
            }
         }
      }
      // Returns true when the type sets differ or any name differs ignoring case. It returns false
      // only for the same types with matching names.
      return needToSetTracker;
   }
}

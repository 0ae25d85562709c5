package com.vmware.vdi.broker.health;

import com.vmware.vdi.commonobjects.OtherFileType;
import com.vmware.vdi.commonobjects.RemoteApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Helps to calculate the friendly names of configured other file types associated with an application
 * 
 */
public class ApplicationOtherFileTypeUtil {
   private static final Logger LOG =
         Logger.getLogger(ApplicationOtherFileTypeUtil.class);

   /**
    * Stores the submitted file types for an app, or intersects them with the file types already
    * cached for that app.
    * 
    * @param appDN
    *           identifying key of app
    * @param submittedAppFiles
    *           file types submitted for the app
    * @param appFileFriendlyNamesCache
    *           temporary cache of data collected while iterating over broker list
    */
   public static void putOrRetainFileTypes(String appDN, Set submittedAppFiles,
         Map appFileFriendlyNamesCache) {
      // The submitted set is copied so that later intersections shrink only the cached copy and
      // never the caller's set. A null submission throws NullPointerException here.
      Set cachedAppFiles = new HashSet();
      cachedAppFiles.addAll(submittedAppFiles);

      // The cached value must be a Set, or this cast throws ClassCastException.
      Set appFiles = (Set) appFileFriendlyNamesCache.get(appDN);
      // Each later submission intersects with the cached set. For example, {A, B} then {B, C}
      // leaves {B}, and one empty submission empties the entry for good.
      if (appFiles == null) {
         // No other copy of the same app, just add to map
         appFileFriendlyNamesCache.put(appDN, cachedAppFiles);
      } else {
         // Take intersection of submitted fileTypes with cached
         appFiles.retainAll(cachedAppFiles);
      }
   }

   /**
    * Merges the friendly names of the given file types into the cached map for the app. A file type
    * not yet cached is added with its friendly name; an already cached one is overwritten only if
    * the given reference map holds the same friendly name (ignoring case) for it.
    * 
    * @param appDN
    * @param appFileFriendlyNamesByApp
    * @param appFileFriendlyNamesCache
    * @param appFileFriendlyNamesFailedWritesAreTypesAndApps
    */
   public static void mergeFriendlyNames(String appDN,
         Set appFileFriendlyNamesByApp, Map appFileFriendlyNamesCache,
         Map appFileFriendlyNamesFailedWritesAreTypesAndApps) {

      // Merges OtherFileTypes with FriendlyNames
      Map cachedFileTypeFriendlyNamePairing = (Map) appFileFriendlyNamesCache
            .get(appDN);
      // On the first sighting of an app, every given type is stored with its own friendly name and
      // nothing is compared.
      if (cachedFileTypeFriendlyNamePairing == null) {
         Map currentFileTypeToFriendlyNamesMap = new HashMap();
         for (Object currentFileType : appFileFriendlyNamesByApp) {
            OtherFileType myFileType = (OtherFileType) currentFileType;
            currentFileTypeToFriendlyNamesMap.put(myFileType,
                  myFileType.getFriendlyName());
         }
         appFileFriendlyNamesCache.put(appDN, currentFileTypeToFriendlyNamesMap);
      } else {
         for (Object agentCurrentFileType : appFileFriendlyNamesByApp) {
            OtherFileType freshFileType = (OtherFileType) agentCurrentFileType;
            if (!cachedFileTypeFriendlyNamePairing
                  .containsKey(freshFileType)) {
               cachedFileTypeFriendlyNamePairing.put(freshFileType,
                     freshFileType.getFriendlyName());
            } else {
               // already cached: only overwrite if the reference map agrees
               // with this friendly name
               if (appFileFriendlyNamesFailedWritesAreTypesAndApps != null) {
                  // A null reference map, or no entry for this type, leaves the cached name as it
                  // was. When the reference matches ignoring case, the cached value takes the
                  // fresh spelling: reference "Doc", cached "doc" and fresh "DOC" give "DOC". The
                  // key object already in the map is kept.
                  if (appFileFriendlyNamesFailedWritesAreTypesAndApps
                        .get(freshFileType) != null) {
                     if (StringUtils
                           .equalsIgnoreCase(
                                 (String) appFileFriendlyNamesFailedWritesAreTypesAndApps
                                       .get(freshFileType),
                                 freshFileType.getFriendlyName())) {
                        cachedFileTypeFriendlyNamePairing.put(freshFileType,
                              freshFileType.getFriendlyName());
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Creates a map from application DN to a map of its file types with their friendly names
    * 
    * @param appFileFriendlyNamesCache
    *           map whose values are sets of remote applications
    */
   public static Map collectFriendlyNamesByApp(
         Map appFileFriendlyNamesCache) {
      // Map from appDN -> {file type -> friendly name}
      Map appMap = new TreeMap(
            String.CASE_INSENSITIVE_ORDER);
      // Values must be sets of RemoteApplication. Null values are skipped, but a null file type
      // list throws NullPointerException.
      for (Object currentAppFileFriendlyNames : appFileFriendlyNamesCache.values()) {
         Set appFileFriendlyNamesByApp = (Set) currentAppFileFriendlyNames;
         if (appFileFriendlyNamesByApp == null) {
            continue;
         }
         for (Object myRemoteApp : appFileFriendlyNamesByApp) {
            RemoteApplication remoteApp = (RemoteApplication) myRemoteApp;
            List fileTypes = remoteApp.getOtherFileTypes();

            Map map = new HashMap();
            for (Object myFileType : fileTypes) {
               OtherFileType OtherFileType = (OtherFileType) myFileType;
               map.put(OtherFileType, OtherFileType.getFriendlyName());
            }

            // Keys compare ignoring case, so two apps whose DNs differ only in case share one
            // entry and the one iterated last wins. The result is ordered by DN ignoring case.
            appMap.put(remoteApp.getAppDN(), map);
         }
      }
      return appMap;
   }

   /**
    * Reconciles file types collected from agent with the cache, and returns list of file types with
    * friendly names
    * 
    * @param appFileFriendlyNamesByApp
    * @param appFileFriendlyNamesCache
    * @return list of the file types
    */
   public static List applyFriendlyNames(Set appFileFriendlyNamesByApp,
         Map appFileFriendlyNamesCache) {
      // Every given type is returned in the set's iteration order, whether or not it is cached.
      // The name is set on the given objects themselves, and a cached null is applied as null.
      List myFileTypes = new ArrayList();
      Iterator iter = appFileFriendlyNamesByApp.iterator();
      while (iter.hasNext()) {
         OtherFileType currentFileType = (OtherFileType) iter.next();
         if (appFileFriendlyNamesCache.containsKey(currentFileType)) {
            currentFileType.setFriendlyName((String) appFileFriendlyNamesCache
                  .get(currentFileType));
         }
         myFileTypes.add(currentFileType);
      }
      return myFileTypes;
   }

   /**
    * Compares the file types with the keys of the cache; if they are equal, also compares the
    * friendly names (ignoring case).
    * 
    * @param myFileTypes
    * @param appFileFriendlyNamesCache
    * @return true if the file types or any of their friendly names differ
    */
   public static boolean hasFriendlyNameChanges(List myFileTypes,
         Map appFileFriendlyNamesCache) {
      // True means the file types or their names changed. False is returned only when the keys and
      // all the names match.
      boolean safeToTrim = true;
      // Get the keys from the map
      TreeSet cachedfileTypeList = new TreeSet(appFileFriendlyNamesCache.keySet());
      TreeSet freshList = new TreeSet(myFileTypes);

      // Different key sets report a change without looking at the names.
      if (freshList.equals(cachedfileTypeList)) {
         safeToTrim = false;
         Iterator iter = freshList.iterator();
         while (iter.hasNext()) {
            OtherFileType tempType = (OtherFileType) iter.next();
            String cachedFriendlyName = (String) appFileFriendlyNamesCache
                  .get(tempType);
            // Case-only differences and two null names both count as unchanged.
            if (!StringUtils.equalsIgnoreCase(tempType.getFriendlyName(),
                  cachedFriendlyName)) {
               safeToTrim = true;
               break;
            }
         }
      }
      return safeToTrim;
   }
}

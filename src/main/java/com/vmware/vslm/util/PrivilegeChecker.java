/*
 * Asks the vCenter AuthorizationManager which datastore references the session user holds
 * Datastore.FileManagement on. getDatastoreURLsWithPrivilege delegates to
 * getPrivilegedMoIdToURLMap. That method gathers every reference of every datastore and checks
 * them all in one hasPrivilegeOnEntities call. It keeps only granted entries, keyed by moref value
 * with its prefix cut off. getRandomDsMorefWithPrivilege runs the same check for a single
 * datastore and returns one granted reference at random, or null. All three log with the method
 * name read from the per-thread context that VslmUtil.setMethodName fills. Both checking methods
 * log and rethrow any failure of the server call.
 */
package com.vmware.vslm.util;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vslm.fault.VslmFault;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vslm.globalcache.FCDDatastore;
import com.vmware.vslm.globalcache.FCDDatastoreRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;

public class PrivilegeChecker {

   private static final Logger log = SPSLoggerFactory.getLogger(PrivilegeChecker.class);
   public static final String DATASTORE_FILEMANAGEMENT_PRIV = "Datastore.FileManagement";
   /**
    * Only one privilege is requested, so index 0 of each result's availability array answers for
    * this sole entry.
    */
   private static final String[] DATASTORE_PRIVILEGES = { DATASTORE_FILEMANAGEMENT_PRIV };
   /**
    * getPrivilegedMoIdToURLMap cuts this many characters off each map key, e.g. "datastore-42"
    * becomes "42".
    */
   private static final String DATASTORE_MOREF_PREFIX = "datastore-";

   /**
    * Return all Datastore URLs on which the session user has the required privileges
    */
   public static Set<String> getDatastoreURLsWithPrivilege(ID[] ids, FCDDatastore[] datastores,
         UserSession session, AuthorizationManager authorizationManager)
         throws VslmFault {

      Map<String, String> datastoreMap = getPrivilegedMoIdToURLMap(ids, datastores, session, authorizationManager);
      // Several references of one datastore share a URL, so the set collapses them; two granted
      // refs of the same datastore give a single URL.
      Set<String> privilegedDatastoreURLs = new HashSet<>(datastoreMap.values());
      return privilegedDatastoreURLs;
   }

   /**
    * Returns a random moref on which the session user has all the required permissions,
    * or null if there is none
    */
   public static ManagedObjectReference getRandomDsMorefWithPrivilege(ID id, FCDDatastore fcdDatastore,
         UserSession session, AuthorizationManager authorizationManager) {
      List<FCDDatastoreRef> fcdDatastoreRefs = fcdDatastore.getFCDDatastoreRefs();
      // All references of the datastore are sent in one privilege query rather than one call per
      // reference.
      ManagedObjectReference[] datastoreRefs = fcdDatastoreRefs.stream()
            .map(FCDDatastoreRef::getMoRef)
            .toArray(ManagedObjectReference[]::new);
      String sessionKey = session.getKey();
      String userName = session.getUserName();

      String datastoreMoRefs = Arrays.stream(datastoreRefs)
            .map(ManagedObjectReference::getValue)
            .collect(Collectors.joining(","));
      // Null if no name was set on this thread; it only affects the log text.
      String methodName = VslmUtil.getMethodName();
      log.info("[{}]: For FCD [{}], checking if permission has been granted for user [{}] " +
            "on datastoreMoRefs: {}", methodName, id.getId(), userName, datastoreMoRefs);
      List<ManagedObjectReference> privilegedDatastores;
      try {
         AuthorizationManager.EntityPrivilege[] entityPrivileges = authorizationManager
               .hasPrivilegeOnEntities(datastoreRefs, sessionKey, DATASTORE_PRIVILEGES);
         privilegedDatastores = Arrays.stream(entityPrivileges)
               .filter(entity -> entity.getPrivAvailability()[0].isIsGranted())
               .map(AuthorizationManager.EntityPrivilege::getEntity)
               .collect(Collectors.toList());
      } catch (Exception e) {
         log.error("[{}]: Datastore permission check failed for user [{}] : {}", methodName, userName,
               e.toString());
         // The catch only logs; the same exception object propagates to the caller unchanged.
         throw e;
      }

      if (privilegedDatastores.isEmpty()) {
         log.info("[{}]: Permission not granted for any of the datastoreMoRefs.", methodName);
         // Null means no reference is granted, so callers must check before using the result.
         return null;
      }

      Random random = new Random();
      String priviledgedDatastoreMoRefs = privilegedDatastores.stream()
            .map(ManagedObjectReference::getValue)
            .collect(Collectors.joining(","));

      log.info("[{}]: Permission granted for datastoreMoRefs: {}",
            methodName, priviledgedDatastoreMoRefs);
      // Uniform pick among the granted references only, so a denied reference is never returned.
      return privilegedDatastores.get(random.nextInt(privilegedDatastores.size()));
   }

   /**
    * Checks privileges on all datastores and returns a Map of all Datastores on which the
    * session user has all required privileges to perform the requested action.
    * @throws VslmFault
    */
   public static Map<String, String> getPrivilegedMoIdToURLMap(ID[] ids, FCDDatastore[] datastores,
         UserSession session, AuthorizationManager authorizationManager) throws VslmFault {

      // Keyed by moref value, e.g. "datastore-42", with the owning datastore's URL as value;
      // morList holds the references themselves for the server call.
      Map<String, String> datastoreMap = new HashMap<>();
      List<ManagedObjectReference> morList = new ArrayList<>();
      String methodName = VslmUtil.getMethodName();

      for (FCDDatastore datastore : datastores) {
         String dsURL = datastore.getID().getDatastoreURL();
         for (FCDDatastoreRef fcdDatastoreRef : datastore.getFCDDatastoreRefs()) {
            morList.add(fcdDatastoreRef.getMoRef());
            // If two datastores list the same moref value, the later put wins in the map, while
            // morList still holds both references.
            datastoreMap.put(fcdDatastoreRef.getMoRefValue(), dsURL);
         }
      }

      // An empty datastores array, or datastores with no references, throws VslmFault before any
      // server call is made.
      if (morList.isEmpty()) {
         throw new VslmFault("[" + methodName + "]: " + "Failed to populate valid morefs for privilege check");
      }
      String sessionKey = session.getKey();
      String userName = session.getUserName();
      // The IDs are used only for this log line and play no part in the check.
      if (ids.length > 0) {
         String inputfcdIds = Arrays.stream(ids)
               .map(ID::getId)
               .collect(Collectors.joining("\n"));
         log.info("[{}]: Input FCD IDs: {}", methodName, inputfcdIds);
      }
      log.info("[{}]: Checking if permission has been granted for user [{}] " +
            "on datastoreMoRefs: {}", methodName, userName, String.join(",", datastoreMap.keySet()));
      Map<String, String> moIdToURLMap = new HashMap<>();
      try {
         ManagedObjectReference[] managedObjectReferences = morList
               .toArray(new ManagedObjectReference[morList.size()]);
         AuthorizationManager.EntityPrivilege[] entityPrivileges = authorizationManager
               .hasPrivilegeOnEntities(managedObjectReferences, sessionKey, DATASTORE_PRIVILEGES);
         List<String> filteredDatastoresMoRefValues = Arrays.stream(entityPrivileges)
               .filter(entity -> entity.getPrivAvailability()[0].isIsGranted())
               .map(AuthorizationManager.EntityPrivilege::getEntity)
               .map(ManagedObjectReference::getValue)
               .collect(Collectors.toList());

         // Remove entries not in filteredDatastores from datastoreMap
         datastoreMap.entrySet().removeIf(entry -> !filteredDatastoresMoRefValues.contains(entry.getKey()));
         // After removeIf, only granted morefs remain. Cutting the prefix length turns
         // "datastore-17" into "17", with the URL unchanged.
         moIdToURLMap = datastoreMap.entrySet().stream()
               .collect(Collectors.toMap(
                     entry -> entry.getKey().substring(DATASTORE_MOREF_PREFIX.length()),
                     entry -> entry.getValue()));

      } catch (Exception e) {
         log.error("[{}]: Datastore permission check failed for user [{}] : {}", methodName, userName,
               e.toString());
         throw e;
      }

      // An empty map is returned rather than thrown, unlike the empty morList case above.
      if (moIdToURLMap.values().isEmpty()) {
         log.info("[{}]: Permission not granted for user [{}] on any of the datastoreMoRefs.", methodName,
               userName);
      } else {
         // datastoreMap now holds only granted entries, so this logs the full moref values that
         // passed.
         log.info("[{}]: Permission granted for user [{}] on datastoreMoRefs: {}", methodName, userName,
               String.join(",", datastoreMap.keySet()));
      }
      return moIdToURLMap;
   }
}

/*
 * Holds helpers shared by the vslm service. They fetch the caller's vCenter session, validate FCD
 * IDs and read a list of blocked datastore URLs from the class path. Others combine futures into
 * one list, keep a method name in the log4j thread context and build snapshot results with their
 * disk paths. The method name is stored per thread and stays set until clearMethodName is called
 * on that thread. PrivilegeChecker reads it back for its log lines.
 */
package com.vmware.vslm.util;

import com.vmware.vim.binding.impl.vim.vslm.IDImpl;
import com.vmware.vim.binding.impl.vslm.vso.VStorageObjectSnapshotResultImpl;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.vim.vslm.BaseConfigInfo;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotInfo;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.vslm.fault.VslmFault;
import com.vmware.vim.binding.vslm.vso.VStorageObjectSnapshotResult;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vslm.globalcache.FCDID;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.logging.log4j.ThreadContext;

public class VslmUtil {

   private static final Log logger = LogFactory.getLog(VslmUtil.class);
   /**
    * validateFCD rejects any ID whose string length differs from this, e.g. 35 or 37 characters.
    */
   private static final int FCD_UUID_MAX_LENGTH = 36;
   private static final String BLOCKING_DATASTORES_FILE = "blockingDatastores.txt";
   /**
    * filterBlockingDsURLs keeps only lines that start with this prefix and end with "/".
    */
   private static final String DATASTORE_PREFIX = "ds:///vmfs/volumes/";
   private static final String THREADCONTEXT_METHOD_NAME = "methodName";

   /**
    * fetches the current user's session
    * @param clientManager
    * @return UserSession
    * @throws VslmFault
    */
   public static UserSession getCurrentSession(VpxdClientManager clientManager)
         throws VpxdException, VslmFault {
      SessionManager sessionManager = clientManager.getServiceContentHelper().getSessionManager();
      // A missing SessionManager is reported as VslmFault, while a missing session is reported as
      // NotAuthenticated, so callers can tell the two cases apart.
      if (sessionManager == null) {
         throw new VslmFault("Failed to retrieve SessionManager");
      }
      UserSession currentSession = sessionManager.getCurrentSession();
      if (currentSession == null) {
         // No active session for this client
         throw new NotAuthenticated();
      }
      return currentSession;
   }

   /**
    * validates if the UUID is in FCD ID format and returns the FCDID object
    * @param id
    * @return
    * @throws InvalidArgument
    */
   public static FCDID validateFCD(ID id) throws InvalidArgument {
      FCDID fcdid = null;
      boolean invalidUuid = false;
      try {
          // The FCDID constructor runs first; if it throws, the length check is skipped and the
          // same fault path below is taken.
          fcdid = new FCDID(id);
          /* Ensure id length is equal to the FCD UUID length */
          if (id.getId().length() != FCD_UUID_MAX_LENGTH) {
              invalidUuid = true;
          }
      } catch (Exception ex) {
          logger.error("Exception when obtaining IVD ID: ", ex);
          invalidUuid = true;
      }
      // Both failure causes lead to one InvalidArgument, carrying the raw ID as its argument and
      // in its message.
      if (invalidUuid) {
          logger.error("The requested ID: " + id.getId() + " is of invalid format");
          final String msg = "InvalidArgument: " + id.getId() + " is incorrectly formatted.";
          InvalidArgument fault = new InvalidArgument(id.getId());
          fault.setMessage(msg);
          throw fault;
      }
      return fcdid;
   }

   /**
    * Returns the datastore urls listed in the blocking datastores file
    */
   public static List<String> getBlockingDsURLs() {
      List<String> blockingDsURLs = new ArrayList<>();
      try {
         // Searched on the system class path; a missing file gives an empty list rather than an
         // error.
         URL blockingDatastoresFileUrl = ClassLoader.getSystemResource(BLOCKING_DATASTORES_FILE);
         if (blockingDatastoresFileUrl == null) {
            logger.info("Block datastores file does not exist.");
            return blockingDsURLs;
         }
         Path path = Paths.get(blockingDatastoresFileUrl.toURI());
         // The stream is closed by try-with-resources. The list is assigned only after collection
         // finishes, so a read error leaves it empty.
         try (Stream<String> dsURLs = Files.lines(path)) {
            blockingDsURLs = filterBlockingDsURLs(dsURLs);
         } catch (Exception e) {
            logger.error("Error while filtering block datastore urls ", e);
         }
      } catch (Exception e) {
         logger.error("Error while getting block datastore urls ", e);
      }
      logger.info("Number of datastores to be blocked " + blockingDsURLs.size());
      return blockingDsURLs;
   }

   /**
    * Filter datastore URLs from the input Stream
    */
   public static List<String> filterBlockingDsURLs(Stream<String> dsURLs) {
      return dsURLs.map(String::trim)
            .filter(line -> line.startsWith(DATASTORE_PREFIX) && line.endsWith("/"))
            .collect(Collectors.toList());
   }

   /**
    * Collect the output of all the futures into list
    */
   public static <T> CompletableFuture<List<T>> processAll(
         List<CompletableFuture<T>> futures) {
      // allOf completes once every future has completed; if any completes exceptionally, the
      // combined future does too and thenApply is skipped.
      CompletableFuture<Void> allDoneFuture = CompletableFuture
            .allOf(futures.toArray(new CompletableFuture[futures.size()]));
      return allDoneFuture
            .thenApply(v -> futures.stream()
                  .filter(Objects::nonNull)
                  .map(CompletableFuture::join)
                  .collect(Collectors.toList()));
   }

   /**
    * Stores the method name in the logging thread context.
    */
   public static void setMethodName(String methodName) {
      // ThreadContext is per thread, so the value is seen only by log events and getMethodName
      // calls on the same thread.
      ThreadContext.put(THREADCONTEXT_METHOD_NAME, methodName);
   }

   public static void clearMethodName() {
      ThreadContext.remove(THREADCONTEXT_METHOD_NAME);
   }

   public static String getMethodName() {
      // Returns null when no name has been set on this thread.
      return ThreadContext.get(THREADCONTEXT_METHOD_NAME);
   }

   /**
    * Builds one result per snapshot. Each snapshot's disk path is found by matching its backing
    * object ID against the parent chain of the file backing.
    */
   public static VStorageObjectSnapshotResult[] getSnapshotInfos(
         BaseConfigInfo.FileBackingInfo fileBackingInfo, VStorageObjectSnapshotInfo snapshots) {
      // Either null input gives an empty array, never null.
      if (fileBackingInfo == null) {
         logger.warn("Null file backing info passed in");
         return new VStorageObjectSnapshotResult[0];
      }
      if (snapshots == null || snapshots.getSnapshots() == null) {
         return new VStorageObjectSnapshotResult[0];
      }
      // The walk starts at the parent, so the given backing's own ID and path are never put in the
      // map.
      com.vmware.vim.binding.vim.vslm.BaseConfigInfo.FileBackingInfo parent = fileBackingInfo.getParent();

      // Use this map to find the snapshot parent disk path from the snapshot backing object ID
      Map<String, String> diskPathMap = new HashMap<>();
      // Snapshot results built from the snapshots and the parent disk paths
      List<VStorageObjectSnapshotResult> snapshotList = new ArrayList<>();

      // Entries without a backing object ID are skipped; if an ID repeats, the one farther up the
      // chain overwrites the earlier path.
      while (parent != null) {
         String backingObjectId = parent.getBackingObjectId();
         if (backingObjectId != null) {
            String diskPath = parent.getFilePath();
            diskPathMap.put(backingObjectId, diskPath);
         }
         parent = parent.getParent();
      }

      for (VStorageObjectSnapshotInfo.VStorageObjectSnapshot v : snapshots.getSnapshots()) {
         // A snapshot whose backing ID matches no ancestor gets a null path.
         String path = diskPathMap.get(v.getBackingObjectId());
         snapshotList.add(new VStorageObjectSnapshotResultImpl(new IDImpl(v.getBackingObjectId()),
               v.getDescription(), v.getId(), path));
      }

      return snapshotList.toArray(new VStorageObjectSnapshotResult[snapshotList.size()]);
   }
}

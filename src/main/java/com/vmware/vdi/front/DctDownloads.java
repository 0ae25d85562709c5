package com.vmware.vdi.front;

import com.vmware.vdi.logger.Logger;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Downloads of DCT (log collection) archives by their ID. An ID names the archive
 * "&lt;id&gt;.zip" in the dct service's document root; an archive is sent to one client at a
 * time: a second request while it is being sent is over the quota. Each request thread holds its
 * own lock and quota until it releases them.
 */
final class DctDownloads {

   private static final Logger log = Logger.getLogger(DctDownloads.class);

   private static final Pattern VALID_ID = Pattern.compile("[A-Za-z0-9][A-Za-z0-9_.-]*");
   private static final String ARCHIVE_SUFFIX = ".zip";
   private static final int MAX_DOWNLOADS_PER_ARCHIVE = 1;

   /** Archive path to the threads sending it. */
   private static final Map<String, Set<Thread>> active = new ConcurrentHashMap<>();
   /** ID to archive path, of the IDs being resolved or sent, per thread. */
   private static final Map<Thread, String> locks = new ConcurrentHashMap<>();

   private DctDownloads() {
   }

   /** The archive path of the ID, relative to the document root; null for an invalid ID. */
   static String resolvePath(String dctId) {
      if (dctId == null || !VALID_ID.matcher(dctId).matches() || dctId.contains("..")) {
         log.warn("Invalid DCT archive ID: '{}'", dctId);
         return null;
      }
      String path = "/" + dctId + ARCHIVE_SUFFIX;
      locks.put(Thread.currentThread(), path);
      return path;
   }

   /** The name the archive of the ID is downloaded as. */
   static String getFileName(String dctId) {
      return dctId + ARCHIVE_SUFFIX;
   }

   /** For a DCT archive: takes a download of it, or answers true when it is already sent to enough clients. */
   static boolean isQuotaExceeded(String filePath) {
      if (!filePath.equals(locks.get(Thread.currentThread()))) {
         return false;
      }
      Set<Thread> holders = active.computeIfAbsent(filePath, k -> ConcurrentHashMap.newKeySet());
      synchronized (holders) {
         if (holders.size() >= MAX_DOWNLOADS_PER_ARCHIVE) {
            log.warn("Download quota of DCT archive {} exceeded", filePath);
            return true;
         }
         holders.add(Thread.currentThread());
         return false;
      }
   }

   static void releaseLock(String dctId) {
      if (dctId != null && !dctId.isEmpty()) {
         String path = locks.remove(Thread.currentThread());
         log.trace("DCT archive lock released: {} ({})", dctId, path);
      }
   }

   /** Gives back the download this thread took of the archive, if any. */
   static void releaseQuota(String filePath, boolean success) {
      Set<Thread> holders = active.get(filePath);
      if (holders != null) {
         synchronized (holders) {
            if (holders.remove(Thread.currentThread())) {
               log.debug("DCT archive download {}: {}", success ? "completed" : "failed", filePath);
            }
         }
      }
   }
}

/*
 * Maintains a per-VC cache of inventory objects and keeps it current from a property-collector
 * update stream. The constructor registers one handler per managed-object type and builds a poller
 * thread. run() starts the poller and then repeatedly calls connectAndWait(), which opens the
 * connection, subscribes to every handler's properties over a traversal rooted at the root folder,
 * and sends each ObjectUpdate to the handler for its type. The poller waits on connLock until a
 * connection exists, pings the server and, when enabled, totals disk file sizes through the
 * datastore browser. Both threads write a shared tracker record for this VC, and both stop on the
 * volatile cancelled flag.
 */
package com.vmware.vdi.vccache;

import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.MoveException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.UpdatesContext25;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.FileFaultFaultMsg;
import com.vmware.vim25.FileInfo;
import com.vmware.vim25.FileQuery;
import com.vmware.vim25.FileQueryFlags;
import com.vmware.vim25.HostDatastoreBrowserSearchResults;
import com.vmware.vim25.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25.InvalidDatastoreFaultMsg;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.ObjectUpdate;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertyFilterUpdate;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RequestCanceledFaultMsg;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.ws.WebServiceException;

import org.apache.commons.lang3.StringUtils;

/*
 * Class to populate cache with managed objects, and then to keep the cache up to date
 * via PropertyCollector updates from vCenter Server.
 */

public class VcCache {
   /**
    * Turns on the periodic datastore size search in poll(); it starts false and nothing in this
    * class sets it, so the search only runs if other code sets it.
    */
   boolean getDiskSizes = false;
   /**
    * Pause between poller iterations, in milliseconds: 60 * 1000 = 60000, so the server is pinged
    * about once a minute.
    */
   private static final int POLL_LOOP_INTERVAL = 60 * 1000; // 60 seconds

   private static final Logger log = Logger.getLogger(VcCache.class);

   /**
    * Built once when the class loads and shared by every instance; connectAndWait() attaches it to
    * the root-folder ObjectSpec.
    */
   private static final SelectionSpec[] fullTraversal = buildFullTraversal();
   /**
    * Minimum gap between datastore size searches: 1 * 60 * 60 * 1000 = 3600000 ms, or one hour,
    * checked on each poll.
    */
   private final static long DS_SEARCH_POLL_INTERVAL = 1 * 60 * 60 * 1000L;
   /**
    * Volatile because stop() writes it on one thread while the main loop, the poller and
    * dsSearch() read it on others; every long loop checks it so it can exit early.
    */
   private volatile boolean cancelled = false;

   public static final int VCCACHE_THREAD_PRIORITY = 6;

   /**
    * An init() name-value pair under this key, compared to "true" without regard to case, turns on
    * mocking for this VC.
    */
   private static final String MOCKING_ENABLED_KEY = "vccache.mockingEnabled";
   public static final String MOCKING_PREFIX = "vccache.mocking.";

   /**
    * Contains a map from handler type to the Handler instance.
    */
   private Map<String, Handler> handlers = new HashMap<String, Handler>();

   private String url;
   private String username;
   private String password;


/**
    * key == vcGUID, value == the NVP's for that VC.
    */
   private static final Map<String, Map<String, String>> vcGUID2mockingNVPs = new ConcurrentHashMap<String, Map<String, String>>();

   /**
    * Key for this cache's tracker record, for the connection name and for the mocking map.
    */
   private final String vcGUID;
   private String vcObjectGUID;
   /**
    * Set and cleared only while holding connLock, but read without it in poll(), dsSearch() and
    * the update loop.
    */
   private ServiceConnection25 conn;
   private final String connName;
   /**
    * True while connectAndWait() is obtaining a connection; poll() waits while it is set so it
    * never uses a half-built connection.
    */
   private boolean connInitialising = false;
   private final Object connLock = new Object();
   /**
    * Created in the constructor and started by run(); a Thread can only be started once, so run()
    * must be called at most once per instance.
    */
   private Thread poller;
   /**
    * Zero at start, so the first poll after the initial update finishes runs a size search right
    * away.
    */
   private long lastDsPoll = 0;
   /**
    * Set after the first batch of updates has been handled and never reset on reconnect, so the
    * initial-update log line and size-search gating happen once per instance.
    */
   private boolean firstRunComplete = false;

   /**
    * Returns the same static array on every call, not a copy, so any change a caller makes is seen
    * by every cache.
    */
   public static SelectionSpec[] getFullTraversal() {
      return fullTraversal;
   }

   /**
    * Registers eight handlers keyed by their getType() value; connectAndWait() uses this key to
    * route each update by the object reference's type. A handler reporting a type already present
    * would replace the earlier one.
    */
   public VcCache(String vcGUID) {
      this.vcGUID = vcGUID;
      this.connName = "VcCache-" + vcGUID;
      registerHandler(new VirtualMachinesHandler(vcGUID));
      registerHandler(new HostSystemsHandler(vcGUID));
      registerHandler(new DatastoresHandler(vcGUID));
      registerHandler(new DatacentersHandler(vcGUID));
      registerHandler(new FoldersHandler(vcGUID));
      registerHandler(new ComputeResourcesHandler(vcGUID));
      registerHandler(new ClusterComputeResourcesHandler(vcGUID));
      registerHandler(new ResourcePoolsHandler(vcGUID));

      // Create poller thread
      poller = new Thread("VcCache poller " + vcGUID) {
         @Override
         public void run() {
            // Any exception from poll() is logged and swallowed so one failed ping or search does
            // not end the poller.
            while (!cancelled) {
               try {
                  poll();
               } catch (Exception e) {
                  log.debug("Exception in VcCache poller", e);
               }

               try {
                  // stop() interrupts this sleep; the loop then re-checks cancelled and exits.
                  Thread.sleep(POLL_LOOP_INTERVAL);
               } catch (InterruptedException e) {
                  log.debug("Thread interrupted");
               }
            }
         }
      };
   }

   /**
    * Call before run() so connectAndWait() has credentials; nvps must not be null because it is
    * read directly. Calling again on a live cache updates the open connection's credentials.
    */
   public void init(String url, String username, String password, Map<String, String> nvps, String vcObjectGUID) {
      this.url = url;
      this.username = username;
      this.password = password;
      this.vcObjectGUID = vcObjectGUID;

      // Mocking is decided per call: if the flag is absent or not "true", any earlier mocking
      // entries for this VC are removed, so a later init() can turn mocking off.
      if (StringUtils.equalsIgnoreCase(nvps.get(MOCKING_ENABLED_KEY), "true")) {
         // Mocking enabled - collect all mocking NVPs
         Map<String, String> mockingNVPs = new HashMap<String, String>();
         for (Map.Entry<String, String> entry : nvps.entrySet()) {
            if (StringUtils.startsWith(entry.getKey(), MOCKING_PREFIX)) {
               mockingNVPs.put(entry.getKey(), entry.getValue());
            }
         }
         if (log.isDebugEnabled()) {
            log.debug("Mocking enabled for VC at " + url + " : " + mockingNVPs);
         }
         // Stored in a static map so the static getTrackerUpdaterWrapper() can find it from
         // handlers that only know the vcGUID.
         vcGUID2mockingNVPs.put(vcGUID, mockingNVPs);
      } else {
         // Ensure mocking disabled
         vcGUID2mockingNVPs.remove(vcGUID);
      }

      // With no connection yet, the new values take effect when connectAndWait() next creates one.
      if (conn != null) {
         conn.updateDetails(username, password, url);
      }
   }

   /**
    * Keyed by handler type, matching the managed-object type strings in update references.
    */
   private void registerHandler(Handler handler) {
      this.handlers.put(handler.getType(), handler);
   }

   /**
    * Each TraversalSpec names the specs to follow next through SelectionSpecs that refer to it by
    * name, so every name used in a select set must match one of the specs returned at the end.
    * visitFolders and rpToRp refer to themselves, so nested folders and resource pools are visited
    * to any depth.
    */
   private static SelectionSpec[] buildFullTraversal() {

      // Recurse through all folders
      TraversalSpec visitFolders = new TraversalSpec();
      visitFolders.setName("visitFolders");
      visitFolders.setType("Folder");
      visitFolders.setPath("childEntity");
      visitFolders.setSkip(Boolean.FALSE);
      // From a folder, recurse into child folders and branch into datacenter and compute-resource
      // paths, so one root-folder filter reaches hosts, datastores, VM folders, network folders
      // and resource pools.
      visitFolders.getSelectSet().addAll(Arrays.asList(
            VCUtils.newSelectionSpec("visitFolders"),
            VCUtils.newSelectionSpec("crToRp"),
            VCUtils.newSelectionSpec("dcToHf"),
            VCUtils.newSelectionSpec("crToH"),
            VCUtils.newSelectionSpec("dcToVmf"),
            VCUtils.newSelectionSpec("crToDs"),
            VCUtils.newSelectionSpec("dcToNetf")
            ));

      TraversalSpec crToRp = new TraversalSpec();
      crToRp.setName("crToRp");
      crToRp.setType("ComputeResource");
      crToRp.setPath("resourcePool");
      crToRp.setSkip(Boolean.FALSE);

      crToRp.getSelectSet().addAll(Arrays.asList(
            VCUtils.newSelectionSpec("rpToRp")
            ));

      TraversalSpec rpToRp = new TraversalSpec();
      rpToRp.setName("rpToRp");
      rpToRp.setType("ResourcePool");
      rpToRp.setPath("resourcePool");
      rpToRp.setSkip(Boolean.FALSE);

      // Self-reference lets the collector walk resource pools nested inside resource pools.
      rpToRp.getSelectSet().addAll(Arrays.asList(
            VCUtils.newSelectionSpec("rpToRp")
            ));

      TraversalSpec dcToHf = new TraversalSpec();
      dcToHf.setName("dcToHf");
      dcToHf.setType("Datacenter");
      dcToHf.setPath("hostFolder");
      dcToHf.setSkip(Boolean.FALSE);

      dcToHf.getSelectSet().addAll(Arrays.asList(
            VCUtils.newSelectionSpec("visitFolders")
            ));

      // crToH and crToDs have no select set, so the walk stops at the hosts and datastores they
      // reach.
      TraversalSpec crToH = new TraversalSpec();
      crToH.setName("crToH");
      crToH.setType("ComputeResource");
      crToH.setPath("host");
      crToH.setSkip(Boolean.FALSE);

      TraversalSpec dcToVmf = new TraversalSpec();
      dcToVmf.setName("dcToVmf");
      dcToVmf.setType("Datacenter");
      dcToVmf.setPath("vmFolder");
      dcToVmf.setSkip(Boolean.FALSE);

      dcToVmf.getSelectSet().addAll(Arrays.asList(
            VCUtils.newSelectionSpec("visitFolders")
            ));

      TraversalSpec crToDs = new TraversalSpec();
      crToDs.setName("crToDs");
      crToDs.setType("ComputeResource");
      crToDs.setPath("datastore");
      crToDs.setSkip(Boolean.FALSE);

      TraversalSpec dcToNetf = new TraversalSpec();
      dcToNetf.setName("dcToNetf");
      dcToNetf.setType("Datacenter");
      dcToNetf.setPath("networkFolder");
      dcToNetf.setSkip(Boolean.FALSE);

      dcToNetf.getSelectSet().addAll(Arrays.asList(
            VCUtils.newSelectionSpec("visitFolders")
            ));

      // Every spec named by a SelectionSpec above must be in this array or the collector cannot
      // resolve the name.
      SelectionSpec[] selectionSpecs = { visitFolders, dcToVmf, dcToHf, crToH, crToRp, rpToRp, crToDs, dcToNetf };
      return selectionSpecs;
   }

   /**
    * Get a wrapper for a tracker updater.
    * <p>
    * Normally, the wrapper returned will be a {@link TrackerUpdaterWrapper}. However, if
    * vCenter mocking has been enabled (mockingEnabled = true), then a {@link MockingTrackerUpdaterWrapper}
    * will be returned instead. This can be used to simulate certain conditions in the cache.
    */
   public static TrackerUpdaterWrapper getTrackerUpdaterWrapper(String vcGUID, TrackerObject to) {
      // Looks up the map filled by init(); an absent entry means mocking is off for that VC.
      Map<String, String> mockingNVPs = vcGUID2mockingNVPs.get(vcGUID);
      if (mockingNVPs == null) {
         return new TrackerUpdaterWrapper(to);
      }
      return new MockingTrackerUpdaterWrapper(to, mockingNVPs);
   }

   public void run() {
      // Start poller
      poller.start();

      // Only the calling thread's priority is changed; the poller keeps the priority it inherits
      // at creation.
      Thread.currentThread().setPriority(VCCACHE_THREAD_PRIORITY);

      // Main loop - reconnect on loss of connection etc
      while (!cancelled) {
         try {
            // Returns when the connection fails, the update stream throws or the cache is
            // cancelled; any exception is logged so the loop can reconnect.
            connectAndWait();
         } catch (Exception e) {
            log.debug("Exception from connectAndWait()", e);
         }

         try {
            // Waits 5000 ms between reconnect attempts so an unreachable server is not retried in
            // a tight loop; skipped when already cancelled so stop() takes effect at once.
            if (!cancelled) {
               log.debug("Sleeping for 5 seconds before reconnecting");
               Thread.sleep(5 * 1000);
            }
         } catch (InterruptedException e) {
            log.debug(e, e);
         }
      }

      log.info("VC " + vcGUID + ", cache stopped.");
   }

   /**
    * Setting cancelled first means the loops that wake up see it and exit. Interrupting the poller
    * ends its sleep or wait, and cancelling the pending update wait makes connectAndWait() get
    * RequestCanceledFaultMsg and return.
    */
   public void stop() {
      try {
         // Cancel main loop, poller
         cancelled = true;
         poller.interrupt();
         if (conn != null) {
            conn.cancelWaitForUpdates();
         }
      } finally {
         // Tidy up connection
         synchronized (connLock) {
            // In finally so the named connection is released and cleared even if cancelling the
            // update wait throws.
            ServiceConnection25.exitInstance(connName);
            this.conn = null;
         }
      }

   }

   /**
    * Drops this VC's tracker record and has every handler clear the data it holds.
    */
   public void remove() {
      unregisterTrackedVc();
      for (Handler handler : this.handlers.values()) {
         handler.clear();
      }
   }

   /**
    * Called by poller thread to check connection
    */
   private void poll() {
      // Taken before the wait below so the size-search interval counts from when this poll began,
      // not from when a connection appeared.
      long now = System.currentTimeMillis();

      // Check if connection exists before doing anything
      synchronized (connLock) {
         // The while loop handles both spurious wakeups and the single notify() from
         // connectAndWait(); the interrupt from stop() ends a wait, and the loop then exits on
         // cancelled.
         while ((connInitialising || conn == null) && !cancelled) {
            try {
               connLock.wait();
            } catch (InterruptedException e) {
               log.debug(e, e);
            }
         }
      }
      // A cancelled cache may have a null connection, so return before any use of conn.
      if (cancelled) {
         return;
      }

      // Check if VC is alive
      pingVc();

      // Poll Datastores for disk file sizes
      if (getDiskSizes && firstRunComplete && (now - lastDsPoll > DS_SEARCH_POLL_INTERVAL)) {
         // Runs only when getDiskSizes is on, the initial update is done and over an hour has
         // passed; lastDsPoll records when the search ended, so the next interval is counted from
         // its end.
         dsSearch();
         lastDsPoll = System.currentTimeMillis();
      }
   }

   /**
    * Searches the datastore directories holding the cached virtual disks and records the total size of each
    * virtual disk's files in the tracker. The search is done via the vCenter Server datastore browser.
    */
   private void dsSearch() {
      // Works in two passes: the first groups VD ids by the directory holding their disk files,
      // and the second runs one datastore-browser search per directory for the flat and delta
      // files, then adds up sizes per VD and writes diskFilesTotalSize to its tracker object.
      Long start = System.currentTimeMillis();
      log.info("Starting poll of disk file sizes for VC at " + url);

      List<String> vdIds;

      try {
         // Without the VC's list of cached disks there is nothing to search, so the whole pass
         // ends.
         vdIds = CachedVirtualDisk.getIds(vcGUID);
      } catch (NotInCacheException e) {
         log.error("VC not tracked: " + vcGUID);
         return;
      }

      // For each vD, 
      //   get the disk files from it, calculate the directory, add the directory to map
      //   - directory requested is the map key, set of VDs (set because multiple cases of 1 VD with 2 disks in 
      //     different directories), set(vdId)
      // For each map element, use the datastore browser to search the directory.

      // DatastorePath -> Set<VD ID>
      Map<String, Set<String>> dsPathToVdIds = new HashMap<String, Set<String>>();

      // For each VD, build a list of directories for which we should get the size.
      for (String vdId : vdIds) {
         if (cancelled) {
            return;
         }

         CachedVirtualDisk vd;
         try {
            vd = CachedVirtualDisk.get(vcGUID, vdId);
         } catch (NotInCacheException e) {
            log.debug("No longer in cache: " + vdId);
            continue;
         }

         String dsMoid = vd.getDatastoreMoid();
         if (dsMoid == null) {
            // ignore if there's no datastoreMoid set
            log.debug("Ignoring VD " + vdId + " as it has no datastoreMoid.");
            continue;
         }

         List<String> diskFiles = vd.getDiskFiles();
         if (diskFiles == null) {
            // ignore if there's no disk files
            log.debug("Ignoring VD " + vdId + " as it has no diskFiles.");
            continue;
         }

         for (String diskFile : diskFiles) {
            // Key is the bracketed datastore prefix plus the directory part of the file path,
            // without the file name. For "[ds1] a.vmdk", indexOf gives 4, index is 5, dsPath is
            // "[ds1]", filePath is "a.vmdk", and with no slash the key stays "[ds1]".
            int index = diskFile.indexOf("] ") + 1; // position just past ']'
            String dsPath = diskFile.substring(0, index);
            String filePath = diskFile.substring(index + 1); // part after "] "
            int slashIndex = filePath.lastIndexOf('/');
            if (slashIndex != -1) {
               dsPath += filePath.substring(0, slashIndex);  // append substring before final slash
            }

            // A set, so a VD with several disks in the same directory is listed once, while a VD
            // with disks in two directories is listed under both keys.
            Set<String> vdIdsSet = dsPathToVdIds.get(dsPath);
            if (vdIdsSet == null) {
               vdIdsSet = new HashSet<String>();
               dsPathToVdIds.put(dsPath, vdIdsSet);
            }
            vdIdsSet.add(vdId);
         }
      }

      // For each distinct dsPath:VDs entry:
      //   - consider each VD and its disk files, compare their MoR. If distinct, log a warning and skip the entry.
      //     If not, use the MoR to get the relevant datastoreBrowser, and call its search method to get the sizes of
      //     the files.
      dsPathLoop: for (Map.Entry<String, Set<String>> entry : dsPathToVdIds.entrySet()) {
         if (cancelled) {
            return;
         }

         // Each entry becomes at most one browser search; a failure below only skips this
         // directory.
         String dsPath = entry.getKey();
         Set<String> vdsForDs = entry.getValue();
         Set<String> fileNames = new HashSet<String>();
         String dsMoid = null;

         // VD diskfile (without datastorePath) -> VD ID 
         Map<String, String> diskFileToVdId = new HashMap<String, String>();
         // VD ID -> diskSize
         Map<String, Long> vDiskSize = new HashMap<String, Long>();

         // Iterate through VDs, and collate files - also check for different datastore MoRs
         for (String vdId : vdsForDs) {
            CachedVirtualDisk vd;
            try {
               vd = CachedVirtualDisk.get(vcGUID, vdId);
            } catch (NotInCacheException e) {
               log.debug("No longer in cache: " + vdId);
               continue;
            }
            List<String> vdDfs = vd.getDiskFiles();
            String vdDsMoid = vd.getDatastoreMoid();
            if (vdDfs == null || vdDsMoid == null) {
               // ignore if there's no disk files or datastoreMoid
               continue;
            }

            // The first usable VD fixes the datastore for the directory; if a later VD names a
            // different datastore, the whole directory is skipped rather than searched on one of
            // them.
            if (dsMoid == null) {
               dsMoid = vdDsMoid;
            } else if (!dsMoid.equals(vdDsMoid)) {
               log.warn("VirtualDisks on datastorePath: " + dsPath + " with inconsistent datastore MOIDs: " + dsMoid
                     + ", " + vdDsMoid + ". Skipping size calculations for " + dsPath + ".");
               continue dsPathLoop;
            }

            // Get disk files from VD
            for (String fullFileName : vdDfs) {
               // Remove datastore path from filename
               int index = fullFileName.indexOf("] ") + 2; // skip "] "
               String filePath = fullFileName.substring(index);

               // Remove directory parts
               int slashIndex = filePath.lastIndexOf('/');
               if (slashIndex != -1) {
                  filePath = filePath.substring(slashIndex + 1);
               }

               // Maps the bare file name to its VD. For "[ds1] vm1/vm1.vmdk", index is 4 + 2 = 6,
               // filePath is "vm1/vm1.vmdk" and the part after the last slash is "vm1.vmdk". If
               // two VDs list the same bare name, the later one's id is kept.
               diskFileToVdId.put(filePath, vd.getId());
               fileNames.add(filePath);
            }
         }

         // Happens when every VD in the set has left the cache or lacks disk files or a datastore.
         if (fileNames.isEmpty()) {
            // no filenames found, skip loop
            continue dsPathLoop;
         }

         // Collate file patterns into single array (for file search)
         String[] filePatterns = new String[fileNames.size() * 2];
         int i = 0;
         for (String fileName : fileNames) {
            // Two patterns per descriptor name, so the array is exactly twice the set size:
            // "vm1.vmdk" gives "vm1-flat.vmdk" and "vm1-delta.vmdk", the files that hold the disk
            // data.
            filePatterns[i++] = fileName.replace(".vmdk", "-flat.vmdk");
            filePatterns[i++] = fileName.replace(".vmdk", "-delta.vmdk");
         }

         // Build search spec for disk file search
         HostDatastoreBrowserSearchSpec searchSpec = new HostDatastoreBrowserSearchSpec();
         FileQueryFlags flags = new FileQueryFlags();
         flags.setFileSize(true);
         searchSpec.setDetails(flags);
         // Clearing the lists first leaves only the patterns set here; the single FileQuery
         // together with the fileSize flag asks for sizes to be returned.
         searchSpec.getQuery().clear();
         searchSpec.getQuery().addAll(Arrays.asList(new FileQuery()));
         searchSpec.getMatchPattern().clear();
         searchSpec.getMatchPattern().addAll(Arrays.asList(filePatterns));

         // Build the dsBrowser reference from the previously determined dsMoid
         ManagedObjectReference dsBrowser = new ManagedObjectReference();
         try {
            // The browser reference comes from the cached datastore record, not from the server,
            // so a datastore missing from the cache skips this directory.
            CachedDatastore ds = CachedDatastore.get(vcGUID, dsMoid);

            // Check if the datastore is accessible
            if (ds.getSummaryAccessible() != null && !ds.getSummaryAccessible()) {
               // A null accessibility value is treated as accessible; only an explicit false skips
               // the search.
               if (log.isDebugEnabled()) {
                  log.debug(
                        "Datastore " + ds.getSummaryName() + " is inaccessible, skipping size calculations for " + dsPath
                              + ".");
               }
               continue;
            }

            // Getting datastore browser MOR
            String browserMoid = ds.getBrowser();
            // The browser moid is needed to build the object reference; without it no search can
            // be made.
            if (browserMoid == null) {
               log.debug("Datastore: " + dsMoid + " missing browser MOID.");
               continue;
            }
            dsBrowser.setValue(browserMoid);
            dsBrowser.setType("HostDatastoreBrowser");
         } catch (NotInCacheException e) {
            log.debug("Not in cache: " + dsMoid);
            continue;
         }

         try {
            // Check if VC was cancelled
            if (cancelled) {
               return;
            }

            // Do the search
            ManagedObjectReference taskRef = conn.searchDatastore(dsBrowser, dsPath, searchSpec);

            // Check if VC was cancelled
            if (cancelled) {
               return;
            }

            // Blocks until the search task finishes; the result is cast to search results, the
            // type a directory search returns.
            Object result = conn.waitForTask(taskRef);
            HostDatastoreBrowserSearchResults searchResults = (HostDatastoreBrowserSearchResults) result;

            // Get disk files
            List<FileInfo> fileInfos = searchResults.getFile();
            // No files matched any pattern in this directory, so there are no sizes to record.
            if (fileInfos == null) {
               if (log.isDebugEnabled()) {
                  log.debug(
                        "No file info returned by search: " + dsPath + " {" + Arrays.asList(filePatterns) + "}");
               }
               continue;
            }
            if (log.isTraceEnabled()) {
               log.trace(searchResults.getFolderPath() + " {" + fileNames + "}");
            }

            // Run through fileInfo array returned from search, and aggregate sizes for VDs
            for (FileInfo fileInfo : fileInfos) {
               // Check if VC was cancelled
               if (cancelled) {
                  return;
               }

               if (fileInfo == null) {
                  continue;
               }
               String diskFile = fileInfo.getPath();
               Long fileSize = fileInfo.getFileSize();
               if (log.isTraceEnabled()) {
                  log.trace("\t" + diskFile + " : " + fileSize);
               }
               // Undoes the pattern rewrite so results match diskFileToVdId keys: "vm1-flat.vmdk"
               // and "vm1-delta.vmdk" both map back to "vm1.vmdk".
               diskFile = diskFile.replace("-flat.vmdk", ".vmdk");
               diskFile = diskFile.replace("-delta.vmdk", ".vmdk");
               String vdId = diskFileToVdId.get(diskFile);
               if (vdId == null) {
                  log.error("Unknown diskFile: " + diskFile);
                  continue;
               }
               // Sums every matched file for a VD: a 10 GB flat file and a 2 GB delta file of the
               // same VD give a 12 GB total.
               Long diskSize = vDiskSize.get(vdId);
               if (diskSize == null) {
                  diskSize = fileSize;
               } else {
                  diskSize += fileSize;
               }
               vDiskSize.put(vdId, diskSize);
            }

            // Push results to tracker
            for (Map.Entry<String, Long> sizeEntry : vDiskSize.entrySet()) {
               // Check if VC was cancelled
               if (cancelled) {
                  return;
               }

               String vdId = sizeEntry.getKey();
               Long vdSize = sizeEntry.getValue();
               // Uses the handler registered under the type key "VirtualMachine", which owns the
               // tracker instance for virtual disks; sizes are written to each VD's existing
               // tracker object there.
               VirtualMachinesHandler h = (VirtualMachinesHandler) handlers.get("VirtualMachine");
               TrackerInstance ti = h.getVirtualDiskTI();
               TrackerObject to = ti.getTrackerObject(vdId);
               TrackerUpdaterWrapper u = getTrackerUpdaterWrapper(vcGUID, to);
               u.setLong("diskFilesTotalSize", vdSize);
               AbstractHandler.pushUpdates(to, u);
            }
         } catch (InvalidDatastoreFaultMsg | FileFaultFaultMsg e) {
            log.error("Exception when browsing datastore " + dsPath + ":" + e.getMessage());
            log.debug("Exception when browsing datastore " + dsPath + ":" + e.getMessage(), e);
         } catch (VmException25 e) {
            // Missing files, invalid arguments and tasks already in progress get a shorter debug
            // line; other failures also log the browser and the VD ids involved.
            if (e.isFileNotFound()) {
               log.error("File not found when browsing datastore " + dsPath + " " + e.getMessage());
               log.debug("File not found when browsing datastore " + dsPath + " " + e.getMessage(), e);
            } else if (e.isInvalidArgumentFault() || e.isTaskInProgressFault()) {
               log.error("Exception when browsing datastore " + dsPath + ":" + e.getMessage());
               log.debug("Exception when browsing datastore " + dsPath + ":" + e.getMessage(), e);
            } else {
               log.error("Exception when browsing datastore " + dsPath + ":" + e.getMessage());
               log.debug("datastore browser: " + dsBrowser.getValue() + ", datastore path: " + dsPath + ", VDs: "
                     + vdsForDs, e);
            }
         }
      }
      // Time is reported in whole seconds, so a search shorter than one second shows 0.
      log.info("Finished poll of disk file sizes for VC at " + url + ". Time taken: "
            + ((System.currentTimeMillis() - start) / 1000) + " seconds.");
   }

   /**
    * Called by poller() to check if VC is still alive
    */
   private void pingVc() {
      // Reading the root folder's name is a cheap round trip; success refreshes lastSeen in the
      // tracker, and failures are only logged, since the main loop handles reconnecting.
      try {
         // We'll attempt to get the root folder's 'name' property, as a means of checking the connection.
         conn.getProperties(conn.getRootFolder(), new String[] { "name" });

         // Update the VC state in the tracker
         updateTrackedVc(false);
      } catch (InvalidPropertyFaultMsg e) {
         log.error("Invalid property 'name' for root folder.");
         log.debug("Invalid property 'name' for root folder.", e);
      } catch (Exception e) {
         if ((e instanceof VmException25) && ((VmException25) e).isMoNotFound()) {
            log.error("Can not find root folder.");
            log.debug("Can not find root folder.", e);
         } else {
            log.debug(e, e);
         }
      }
   }

   /**
    * Must run on the main loop thread; the finally block below releases the poller that waits in
    * poll(). When it returns, for any reason, run() sleeps and calls it again, so each return acts
    * as a reconnect.
    */
   private void connectAndWait() {
      PropertySpec[] propSpecs;
      synchronized (connLock) {
         try {
            // Checked under connLock so a stop() that has already run is not followed by a new
            // connection.
            if (cancelled) {
               return;
            }
            connInitialising = true;

            // (Re)create connection
            this.conn = ServiceConnection25.getInstance(connName);
            // An existing connection under this name is reused; one is created only when none
            // exists.
            if (this.conn == null) {
               this.conn = ServiceConnection25.createInstance(connName, this.username, this.password, this.url);
            }
            // Creation failed; the tracker record still gets a fresh lastSeen with the configured
            // url before returning to the retry loop.
            if (conn == null) {
               updateTrackedVc(false);
               return;
            }
         } finally {
            // In finally so the poller is woken on every path, including failure and cancel; it
            // re-checks conn and goes back to waiting if it is still null.
            connInitialising = false;
            connLock.notify();
         }
      }
      // Records API type, version, build and url of the new connection.
      updateTrackedVc(false);

      // Handlers learn the API version before their property specs are requested below, so the
      // specs can match that version.
      for (Handler handler : this.handlers.values()) {
         handler.init(conn.getAPIVersionString());
      }

      // A single object spec from the root folder with the full traversal; skip is false so the
      // root folder itself is also considered.
      ObjectSpec objSpec = new ObjectSpec();
      objSpec.setObj(conn.getRootFolder());
      objSpec.getSelectSet().addAll(Arrays.asList(getFullTraversal()));
      objSpec.setSkip(Boolean.FALSE);

      ObjectSpec[] objectSpecs = { objSpec };

      List<PropertySpec> psList = new LinkedList<PropertySpec>();
      // Handlers that return null collect no properties and are left out of the filter, though
      // they still get updates routed by type.
      for (Handler handler : this.handlers.values()) {
         PropertySpec ps = handler.getPropertySpec();
         if (ps == null) {
            continue;
         }
         psList.add(ps);
      }
      propSpecs = psList.toArray(new PropertySpec[psList.size()]);

      PropertyFilterSpec pfSpec = new PropertyFilterSpec();
      pfSpec.getObjectSet().addAll(Arrays.asList(objectSpecs));
      pfSpec.getPropSet().addAll(Arrays.asList(propSpecs));

      // The updates context carries the filter and the version state between waits; the finally
      // below closes it on every exit.
      UpdatesContext25 updatesCtx = new UpdatesContext25(pfSpec, true);
      try {
         // Each pass blocks until the server reports changes, refreshes lastSeen and sends each
         // object update to its type's handler.
         while (true) {
            if (cancelled) {
               return;
            }
            long start = System.currentTimeMillis();
            List<PropertyFilterUpdate> pFUs;
            try {
               // stop() cancels this wait, which surfaces here as RequestCanceledFaultMsg; the
               // continue goes back to the cancelled check at the top.
               pFUs = conn.waitForUpdatesCancelable(updatesCtx);
            } catch (RequestCanceledFaultMsg e) {
               /*
                * ServiceConnection.cancelWaitForUpdates()->ServiceConnection.cancel()->PropertyCollector
                * .cancelWaitForUpdates() This gets us back here at which point the above cancelled test
                * should hold true
                */
               continue;
            }
            // An update that arrives just as stop() runs is dropped rather than applied.
            if (cancelled) {
               return;
            }

            // Any received batch counts as the VC being alive.
            updateTrackedVc(false);

            // The first batch holds the full inventory; handlers are told before and after it so
            // they can tell the initial load apart from later changes.
            if (updatesCtx.wasInitialUpdate()) {
               // Perform pre-initial update handling
               for (Handler handler : this.handlers.values()) {
                  handler.prepareForInitialUpdate();
               }
            }
            // Updates for object types with no registered handler are skipped, as are null entries
            // and entries with no reference.
            for (PropertyFilterUpdate pFU : pFUs) {
               ObjectUpdate[] ous = pFU.getObjectSet().toArray(new ObjectUpdate[] {});

               if (ous == null) {
                  continue;
               }
               for (ObjectUpdate ou : ous) {
                  if (ou == null) {
                     continue;
                  }
                  ManagedObjectReference mor = ou.getObj();
                  if (mor == null) {
                     continue;
                  }
                  String type = mor.getType();
                  Handler handler = handlers.get(type);
                  if (handler == null) {
                     // This isn't a type that we're interested in (or should be getting updates on)
                     continue;
                  }
                  handler.handleObjectUpdate(ou);
               }
            }

            // Called after every object in the initial batch has been sent to its handler.
            if (updatesCtx.wasInitialUpdate()) {
               // Perform post-initial update handling
               for (Handler handler : this.handlers.values()) {
                  handler.initialUpdateFinished();
               }
            }

            // The time covers only the wait and handling of this batch, not connection setup.
            if (!firstRunComplete) {
               NumberFormat nf = NumberFormat.getNumberInstance();
               log.info("Initial update completed in " + nf.format(System.currentTimeMillis() - start) + "ms for VC "
                     + url);
               firstRunComplete = true;

               // Write VC to tracker with firstRunComplete set
               updateTrackedVc(true);
            }
         }
      } catch (InvalidPropertyFaultMsg | VmException25 | WebServiceException e) {
         // These failures end the stream; returning lets run() reconnect after its pause.
         log.debug(e, e);
      } finally {
         // The connection can already be null if stop() cleared it.
         if (this.conn != null) {
            this.conn.closeUpdatesContext(updatesCtx);
         }
      }
   }

   /**
    * Update the VC in the tracker, taking ownership of its tracker object if needed.
    */
   private synchronized void updateTrackedVc(boolean setFirstRunComplete) {
      // Synchronized because both the poller, through pingVc(), and the main loop call it; the
      // lock keeps two callers from both creating and adding a record for the same vcGUID. A
      // missing record is created, filled and then added; an existing one owned elsewhere is moved
      // here first.
      TrackerInstance ti = AbstractHandler.getTrackerInstance("VcCacheTrackedVCs");
      TrackerObject to = ti.getTrackerObject(this.vcGUID);

      boolean newTO = false;
      if (to == null) {
         to = new TrackerObject(vcGUID);
         newTO = true;
      } else {
         // If taking ownership fails, the error is logged and the updates below are still pushed.
         if (!to.isMaster()) {
            try {
               to.moveTo(null, false);
            } catch (MoveException e) {
               log.error("Problem taking ownership of " + vcGUID + " in VC Cache");
               log.debug("Problem taking ownership of " + vcGUID + " in VC Cache", e);
            }
         }
      }

      // Goes through the wrapper so a mocking configuration from init() applies to this record as
      // well.
      TrackerUpdaterWrapper u = getTrackerUpdaterWrapper(vcGUID, to);
      if (conn != null) {
         u.setString("apiType", conn.getAPIType());
         u.setString("apiVersion", conn.getAPIVersionString());
         u.setString("build", conn.getBuildNumber());
         u.setString("version", conn.getProductVersion());
         u.setString("url", conn.getServiceUrl());
         u.setString("instanceUuid", conn.getInstanceUuid());
      } else {
         u.setString("url", url);
      }

      // Refreshed on every call, so it shows the last successful ping, connection or update batch.
      u.setLong("lastSeen", System.currentTimeMillis());
      u.setString("objectGUID", this.vcObjectGUID);
      // firstRunComplete is written only when asked, so routine pings leave the stored value as it
      // is.
      if (setFirstRunComplete) {
         AbstractHandler.updateBoolean(u, "firstRunComplete", firstRunComplete);

         // Warn about unsupported 'dev' API versions.
         if (conn != null && conn.getAPIVersionString() != null
               && conn.getAPIVersionString().contains("dev")) {
            log.warn("Unsupported 'dev' API version for VC at " + conn.getServiceUrl()
                  + ", assuming latest. VC API version: " + conn.getAPIVersionString() + ", product version: "
                  + conn.getProductVersion() + ", build: " + conn.getBuildNumber() + ".");

         }
      }
      // Updates are pushed before a new object is added, so it enters the tracker already filled
      // in.
      AbstractHandler.pushUpdates(to, u);

      if (newTO) {
         try {
            ti.addTrackerObject(to, false);
         } catch (AddException e) {
            log.error("Problem adding VC " + vcGUID + " to VC Cache.");
            log.debug("Problem adding VC " + vcGUID + " to VC Cache.", e);
         }
      }
   }

   /**
    * Removes only the VC record; handler data is cleared separately by remove().
    */
   private void unregisterTrackedVc() {
      TrackerInstance ti = AbstractHandler.getTrackerInstance("VcCacheTrackedVCs");
      try {
         ti.removeTrackerObject(vcGUID);
      } catch (RemoveException e) {
         log.error("Problem removing VC " + vcGUID + " from VC Cache.");
         log.debug("Problem removing VC " + vcGUID + " from VC Cache.", e);
      }
   }
}

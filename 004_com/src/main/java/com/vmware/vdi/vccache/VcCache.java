/*
 * Keeps a local cache of one vCenter Server's inventory current and records that server in a
 * shared tracker of known vCenters. run drives the main thread: it starts a poller thread, then
 * repeatedly connects, builds one property filter over the whole inventory, and sends each object
 * update to the handler registered for that object's type. The poller waits on connLock until a
 * connection exists, pings the server, and can also run an hourly datastore search that stores
 * each virtual disk's total file size. The two threads share conn, firstRunComplete and the
 * volatile cancelled flag; stop sets the flag and wakes both threads so they exit.
 */
package com.vmware.vdi.vccache;

import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.MoveException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.UpdatesContext25;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.FileFault;
import com.vmware.vim25.FileInfo;
import com.vmware.vim25.FileNotFound;
import com.vmware.vim25.FileQuery;
import com.vmware.vim25.FileQueryFlags;
import com.vmware.vim25.HostDatastoreBrowserSearchResults;
import com.vmware.vim25.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25.InaccessibleDatastore;
import com.vmware.vim25.InvalidArgument;
import com.vmware.vim25.InvalidDatastore;
import com.vmware.vim25.InvalidProperty;
import com.vmware.vim25.ManagedObjectNotFound;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.ObjectUpdate;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertyFilterUpdate;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RequestCanceled;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TaskInProgress;
import com.vmware.vim25.TraversalSpec;

import java.rmi.RemoteException;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/***
 * VC Cache object which tracks a single vCenter Server.
 */
public class VcCache {

    /**
     * Whether to periodically calculate disk file sizes from the datastore browser.
     * Off by default.
     */
    boolean getDiskSizes = false;

    // How often we check for the connection coming up
    private static final int POLL_LOOP_INTERVAL = 60 * 1000;

    private static final Logger log = Logger.getLogger(VcCache.class);

    /**
     * Built once when the class loads and shared by every instance; getFullTraversal hands out
     * this same array each time.
     */
    private static final SelectionSpec[] fullTraversal = buildFullTraversal();
    /**
     * Minimum gap between disk size searches, in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    private static final long DS_SEARCH_POLL_INTERVAL = 60 * 60 * 1000; // 1 hour
    /**
     * Written by stop on the caller's thread and read by the main loop, the poller and dsSearch.
     * Being volatile, the write is seen by the other threads without locking.
     */
    private volatile boolean cancelled = false;
    public static final int VCCACHE_THREAD_PRIORITY = 6; // = Thread.NORM_PRIORITY + 1
    private static final String MOCKING_ENABLED_KEY = "vccache.mockingEnabled";
    public static final String MOCKING_PREFIX = "vccache.mocking.";
    /**
     * Keyed by each handler's getType(), which connectAndWait matches against an updated object's
     * managed object type. Registering a second handler with the same type replaces the first.
     */
    private Map<String, Handler> handlers = new HashMap<String, Handler>();
    // The VC credentials and service URL are configurable, and can be updated
    private String url;
    private String username;
    private String password;
    /**
     * Static and shared by all instances, keyed by vCenter GUID. getTrackerUpdaterWrapper checks
     * for an entry here to choose a mocking wrapper, and init adds or removes this server's entry.
     */
    private static final Map<String, Map<String, String>> vcGUID2mockingNVPs =
        new ConcurrentHashMap<String, Map<String, String>>();
    private final String vcGUID;
    /**
     * Set only by connectAndWait and cleared by stop. The poller waits for it to become non-null
     * before it uses it.
     */
    private ServiceConnection25 conn;
    /**
     * Key for the named ServiceConnection25 instance. connectAndWait reuses or creates the
     * instance under this name, and stop releases it by the same name.
     */
    private final String connName;
    /**
     * True while connectAndWait is getting or creating the connection, so the poller does not use
     * a connection that is only half set up.
     */
    private boolean connInitialising = false;
    /**
     * Monitor for conn and connInitialising. connectAndWait calls notify on it when setup ends,
     * and poll waits on it.
     */
    private final Object connLock = new Object();
    /**
     * Created in the constructor but started only by run. Its loop calls poll, then sleeps
     * POLL_LOOP_INTERVAL.
     */
    private Thread poller;
    /**
     * Starts at 0, so the first poll that meets the other conditions runs the search at once.
     */
    private long lastDsPoll = 0;
    /**
     * Set by the main thread after the first batch of updates is handled. Until then poll skips
     * the disk size search.
     */
    private boolean firstRunComplete = false;

    /**
     * The full traversal of the VC environment.
     */
    public static SelectionSpec[] getFullTraversal() {
        // Callers get the shared static array, not a copy.
        return fullTraversal;
    }

    /**
     * Registers one handler per inventory type and creates the poller thread without starting it.
     * Nothing connects until run is called.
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

        // Exceptions from poll are logged and the loop goes on. When stop interrupts a sleep, the
        // loop checks cancelled again and ends.
        poller = new Thread("VcCache poller " + vcGUID) {
            @Override
            public void run() {
                while (!cancelled) {
                    try {
                        poll();
                    } catch (Exception e) {
                        log.debug("Exception in VcCache poller", e);
                    }
                    try {
                        Thread.sleep(POLL_LOOP_INTERVAL);
                    } catch (InterruptedException e) {
                        log.debug("Thread interrupted");
                    }
                }
            }
        };
    }

    /**
     * Initialise (or update) the VcCache.
     */
    public void init(String url, String username, String password, Map<String, String> nvps) {
        // May be called again on a running cache. The values are stored for the next
        // createInstance, and an existing connection is updated below.
        this.url = url;
        this.username = username;
        this.password = password;
        // The comparison ignores case, so "TRUE" also enables mocking. Only keys that start with
        // MOCKING_PREFIX are copied; MOCKING_ENABLED_KEY has a different prefix and is left out.
        if (StringUtils.equalsIgnoreCase(nvps.get(MOCKING_ENABLED_KEY), "true")) {
            Map<String, String> mockingNVPs = new HashMap<String, String>();
            for (Map.Entry<String, String> entry : nvps.entrySet()) {
                if (StringUtils.startsWith(entry.getKey(), MOCKING_PREFIX)) {
                    mockingNVPs.put(entry.getKey(), entry.getValue());
                }
            }
            if (log.isDebugEnabled()) {
                log.debug("Mocking enabled for VC at " + url + " : " + mockingNVPs);
            }
            // Later tracker writes for this GUID now go through MockingTrackerUpdaterWrapper.
            vcGUID2mockingNVPs.put(vcGUID, mockingNVPs);
        } else {
            // Removing the entry makes later tracker writes use the plain TrackerUpdaterWrapper
            // again.
            vcGUID2mockingNVPs.remove(vcGUID);
        }
        // conn is null before the first connect and after stop. In that case the new details are
        // used only when connectAndWait next creates the connection.
        if (conn != null) {
            conn.updateDetails(username, password, url);
        }
    }

    /**
     * The map key comes from the handler itself, so a handler's type must match the managed object
     * type string that vCenter reports.
     */
    private void registerHandler(Handler handler) {
        handlers.put(handler.getType(), handler);
    }

    /**
     * Create the traversal of the entire VC object graph
     */
    private static SelectionSpec[] buildFullTraversal() {
        /* recurse into folders */
        TraversalSpec visitFolders = new TraversalSpec();
        // Each name set here is how other specs refer to this spec through
        // VCUtils.newSelectionSpec. A misspelled name would silently stop the traversal along that
        // path.
        visitFolders.setName("visitFolders");
        visitFolders.setType("Folder");
        visitFolders.setPath("childEntity");
        visitFolders.setSkip(Boolean.FALSE);
        // From a Folder's children, this follows nested folders, datacenters' host and VM folders,
        // and compute resources' hosts, pools and datastores.
        visitFolders.setSelectSet(new SelectionSpec[] {
                VCUtils.newSelectionSpec("visitFolders"),
                VCUtils.newSelectionSpec("crToRp"),
                VCUtils.newSelectionSpec("dcToHf"),
                VCUtils.newSelectionSpec("crToH"),
                VCUtils.newSelectionSpec("dcToVmf"),
                VCUtils.newSelectionSpec("crToDs")
        });

        /* from CR to RP */
        TraversalSpec crToRp = new TraversalSpec();
        // Enters a compute resource's root resource pool. rpToRp then recurses into child pools.
        crToRp.setName("crToRp");
        crToRp.setType("ComputeResource");
        crToRp.setPath("resourcePool");
        crToRp.setSkip(Boolean.FALSE);
        crToRp.setSelectSet(new SelectionSpec[] {
                VCUtils.newSelectionSpec("rpToRp")
        });

        /* recurse over RP's */
        TraversalSpec rpToRp = new TraversalSpec();
        // Refers to itself by name, so the walk reaches pools nested to any depth.
        rpToRp.setName("rpToRp");
        rpToRp.setType("ResourcePool");
        rpToRp.setPath("resourcePool");
        rpToRp.setSkip(Boolean.FALSE);
        rpToRp.setSelectSet(new SelectionSpec[] {
                VCUtils.newSelectionSpec("rpToRp")
        });

        /* from DC to host folder */
        TraversalSpec dcToHf = new TraversalSpec();
        dcToHf.setName("dcToHf");
        dcToHf.setType("Datacenter");
        dcToHf.setPath("hostFolder");
        dcToHf.setSkip(Boolean.FALSE);
        dcToHf.setSelectSet(new SelectionSpec[] {
                VCUtils.newSelectionSpec("visitFolders")
        });

        /* from CR to host */
        TraversalSpec crToH = new TraversalSpec();
        // A leaf step with no select set, so hosts are reached but nothing is traversed below
        // them.
        crToH.setName("crToH");
        crToH.setType("ComputeResource");
        crToH.setPath("host");
        crToH.setSkip(Boolean.FALSE);

        /* from DC to VM folder */
        TraversalSpec dcToVmf = new TraversalSpec();
        dcToVmf.setName("dcToVmf");
        dcToVmf.setType("Datacenter");
        dcToVmf.setPath("vmFolder");
        dcToVmf.setSkip(Boolean.FALSE);
        dcToVmf.setSelectSet(new SelectionSpec[] {
                VCUtils.newSelectionSpec("visitFolders")
        });

        /* from CR to datastore */
        TraversalSpec crToDs = new TraversalSpec();
        // A leaf step that reaches the datastores attached to a compute resource.
        crToDs.setName("crToDs");
        crToDs.setType("ComputeResource");
        crToDs.setPath("datastore");
        crToDs.setSkip(Boolean.FALSE);

        // Every named spec must be in this array so that name references can be resolved. This
        // array becomes the select set of the root-folder ObjectSpec in connectAndWait.
        SelectionSpec[] selectionSpecs = new SelectionSpec[] {visitFolders,
                dcToVmf, dcToHf, crToH, crToRp, rpToRp, crToDs};

        return selectionSpecs;
    }

    /**
     * Return a {@link TrackerUpdaterWrapper}
     */
    public static TrackerUpdaterWrapper getTrackerUpdaterWrapper(String vcGUID, TrackerObject to) {
        // A GUID with no mocking entry gets the plain wrapper. Any entry present, even an empty
        // map, selects the mocking wrapper.
        Map<String, String> mockingNVPs = vcGUID2mockingNVPs.get(vcGUID);
        if (mockingNVPs == null) {
            return new TrackerUpdaterWrapper(to);
        } else {
            return new MockingTrackerUpdaterWrapper(to, mockingNVPs);
        }
    }

    /**
     * Main entry point into the VcCache thread.
     */
    public void run() {
            /* Call poll() every 1 minute */
            poller.start();

            /* start self at priority + 1 */
            Thread.currentThread().setPriority(VCCACHE_THREAD_PRIORITY);

            /* Get the latest VC info, and react to inventory updates */
            while (!cancelled) {
                try {
                    // Returns when the connection cannot be made, when the update loop ends on an
                    // error, or when the cache is cancelled. The outer loop then reconnects.
                    connectAndWait();
                } catch (Exception e) {
                    log.debug("Exception from connectAndWait()", e);
                }
                try {
                    if (!cancelled) {
                        /* Give the VC some breathing space */
                        log.debug("Sleeping for 5 seconds before reconnecting");
                        // Skipped after cancellation, so stop does not wait out an extra 5 second
                        // pause.
                        Thread.sleep(5 * 1000);
                    }
                } catch (InterruptedException e) {
                    log.debug(e, e);
                }
            }

            // Reached only after cancelled is set. Because the poller thread was started at the
            // top of this method, run can be called only once per instance; Thread.start throws on
            // a second call.
            log.info("VC " + vcGUID + ", cache stopped.");
    }

    /**
     * Stops the thread and releases the connection that the thread was using.
     */
    public void stop() {
        try {
            // Set first so that each loop woken by the next two steps sees cancelled and ends.
            cancelled = true;
            // Breaks the poller out of connLock.wait() or Thread.sleep, after which it checks
            // cancelled and returns.
            poller.interrupt();
            if (conn != null) {
                // Unblocks connectAndWait, which is waiting for updates. It gets RequestCanceled,
                // loops back, sees cancelled and ends.
                conn.cancelWaitForUpdates();
            }
        } finally {
            // Runs even if the steps above throw, so the named connection is always released and
            // conn cleared under the same lock that poll and connectAndWait use.
            synchronized (connLock) {
                ServiceConnection25.exitInstance(connName);
                conn = null;
            }
        }
    }

    /**
     * Clear the cache and stop tracking this vCenter
     */
    public void remove() {
        // Removes this GUID's entry from the shared tracker, then calls clear on every registered
        // handler.
        unregisterTrackedVc();
        for (Handler handler : handlers.values()) {
            handler.clear();
        }
    }

    /**
     * Wait for a connection, ping the VC and periodically run the disk size search.
     */
    private void poll() {
        // Read before the wait below, so a long wait for the connection still counts toward the
        // hourly check.
        long now = System.currentTimeMillis();
        synchronized (connLock) {
            // Loops, not a single if, because a wake-up does not guarantee that conn is ready. It
            // also returns as soon as cancelled is set.
            while (connInitialising || conn == null) {
                if (cancelled) {
                    return;
                }
                try {
                    // Woken by notify at the end of connectAndWait's setup, or by the
                    // InterruptedException that stop causes.
                    connLock.wait();
                } catch (InterruptedException e) {
                    log.debug(e, e);
                }
            }
        }
        if (cancelled) {
            return;
        }
        // Also refreshes lastSeen in the tracker when the ping succeeds.
        pingVc();

        // Check whether it's time to run dsSearch for disk file sizes
        if (getDiskSizes && firstRunComplete && ((now - lastDsPoll) > DS_SEARCH_POLL_INTERVAL)) {
            // Runs only when enabled, after the first full inventory update, and at least an hour
            // after the last search. With lastDsPoll at 0, the first qualifying poll searches
            // immediately.
            dsSearch();
            // Taken after the search finishes, so the next hour is counted from the end of this
            // run.
            lastDsPoll = System.currentTimeMillis();
        }
    }

    /**
     * Periodically update vDisks with their file sizes from Datastore browser.
     */
    private void dsSearch() {
        // Kept for the elapsed time logged at the end of the method.
        Long start = System.currentTimeMillis();
        log.info("Starting poll of disk file sizes for VC at " + url);
        List<String> vdIds;
        try {
            // Gets the IDs of all cached virtual disks for this vCenter. If the vCenter is not
            // tracked, there is nothing to search.
            vdIds = CachedVirtualDisk.getIds(vcGUID);
        } catch (NotInCacheException e) {
            log.error("VC not tracked: " + vcGUID);
            return;
        }
        // First, we build up a map of the datastore paths to
        // relevant vDisks, so that we can call search once
        // for each of these paths.
        Map<String, Set<String>> dsPathToVdIds = new HashMap<String, Set<String>>();
        // First pass: group disk IDs by datastore folder, so that each folder is searched once no
        // matter how many disks it holds.
        for (String vdId : vdIds) {
            if (cancelled) {
                return;
            }
            CachedVirtualDisk vd;
            try {
                // A disk may leave the cache between getIds and get. In that case it is skipped,
                // not treated as an error.
                vd = CachedVirtualDisk.get(vcGUID, vdId);
            } catch (NotInCacheException e) {
                log.debug("No longer in cache: " + vdId);
                continue;
            }
            // Disks without a datastore or without disk files cannot be searched.
            String dsMoid = vd.getDatastoreMoid();
            if (dsMoid == null) {
                log.debug("Ignoring VD " + vdId + " as it has no datastoreMoid.");
                continue;
            }
            List<String> diskFiles = vd.getDiskFiles();
            if (diskFiles == null) {
                log.debug("Ignoring VD " + vdId + " as it has no diskFiles.");
                continue;
            }
            for (String diskFile : diskFiles) {
                // Disk file IDs look like:
                // [DatastoreName] VMFolder/DiskName.vmdk
                //
                // So, we split it into datastore path and relative VM folder path.
                int index = diskFile.indexOf("] ") + 1;
                // Example: "[ds1] vm1/a.vmdk" has "] " at index 4, so index is 5 and dsPath is
                // "[ds1]". filePath is "vm1/a.vmdk", its slash is at 3, and dsPath becomes
                // "[ds1]vm1".
                String dsPath = diskFile.substring(0, index);
                String filePath = diskFile.substring(index + 1);
                int slashIndex = filePath.lastIndexOf('/');
                if (slashIndex != -1) {
                    dsPath += filePath.substring(0, slashIndex);
                }

                // A disk with files in several folders appears under each folder's key. The set
                // stops the same disk being listed twice under one key.
                Set<String> vdIdsSet = dsPathToVdIds.get(dsPath);
                if (vdIdsSet == null) {
                    vdIdsSet = new HashSet<String>();
                    dsPathToVdIds.put(dsPath, vdIdsSet);
                }
                vdIdsSet.add(vdId);
            }
        }

        // We now have the paths, and the set of vDisk IDs under each path.
        // Run a search on each vDisk's folder by datastore path, and update the
        // vDisks with the sum of file sizes found under the path.
        pathLoop:
        for (Map.Entry<String, Set<String>> entry : dsPathToVdIds.entrySet()) {
            // Checked for each folder so that stop ends a long search early.
            if (cancelled) {
                return;
            }
            String dsPath = entry.getKey();
            Set<String> vdsForDs = entry.getValue();

            // Per-folder state: the file names to match, the one datastore MOID they must share,
            // each file name's owning disk, and the running size total per disk.
            Set<String> fileNames = new HashSet<String>();
            String dsMoid = null;
            Map<String, String> diskFileToVdId = new HashMap<String, String>();
            Map<String, Long> vDiskSize = new HashMap<String, Long> ();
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
                // Disks that changed in the cache since the first pass are skipped if they lost
                // their files or datastore.
                if ((vdDfs == null) || (vdDsMoid == null)) {
                    continue;
                }
                // The first disk with a datastore fixes the MOID. Each later disk in this folder
                // must match it.
                if (dsMoid == null) {
                    dsMoid = vdDsMoid;
                } else if (!dsMoid.equals(vdDsMoid)) {
                    // This is a sanity check, in case our optimisation of grouping
                    // by datastore path fails - for instance if the folder path is changed
                    // and the vDisks aren't updated. In this case, skip processing
                    // this path until the next periodic run.
                    log.warn("VirtualDisks on datastorePath: " + dsPath + " with inconsistent datastore MOIDs: "
                            + dsMoid + ", " + vdDsMoid
                            + ". Skipping size calculations for " + dsPath + ".");
                    // Skips the whole folder, not just this disk, so no disk gets a size from the
                    // wrong datastore. The next hourly run tries again.
                    continue pathLoop;
                }
                for (String fullFileName : vdDfs) {
                    // Each diskFile looks like: [DatastoreName] VMFolder/DiskName 1.vmdk
                    int index = fullFileName.indexOf("] ") + 2;
                    // Keeps only the bare file name. For example, "[ds1] vm1/a.vmdk" gives index
                    // 6, then "vm1/a.vmdk", then "a.vmdk".
                    String filePath = fullFileName.substring(index);
                    int slashIndex = filePath.lastIndexOf('/');
                    if (slashIndex != -1) {
                        filePath = filePath.substring(slashIndex + 1);
                    }
                    // Keyed by bare file name, because search results give paths relative to the
                    // searched folder.
                    diskFileToVdId.put(filePath, vd.getId());
                    fileNames.add(filePath);
                }
            }
            // Nothing is left to search when every disk under this folder was skipped.
            if (fileNames.isEmpty()) {
                continue;
            }

            // We now have a set of file names in our datastore path - build a matchPattern
            // to return the fileSize of both -flat and -delta variants, if they exist.
            String[] filePatterns = new String[fileNames.size() * 2];
            // Two patterns per name. For example, "a.vmdk" becomes "a-flat.vmdk" and
            // "a-delta.vmdk", so the array length is twice the number of names.
            int i = 0;
            for (String fileName : fileNames) {
                filePatterns[i++] = fileName.replace(".vmdk", "-flat.vmdk");
                filePatterns[i++] = fileName.replace(".vmdk", "-delta.vmdk");
            }

            HostDatastoreBrowserSearchSpec searchSpec = new HostDatastoreBrowserSearchSpec();
            FileQueryFlags flags = new FileQueryFlags();
            // Asks the search to return file sizes.
            flags.setFileSize(true);
            searchSpec.setDetails(flags);
            searchSpec.setQuery(new FileQuery[] {new FileQuery()});
            searchSpec.setMatchPattern(filePatterns);

            ManagedObjectReference dsBrowser = new ManagedObjectReference();
            try {
                // Checked against the cached datastore before any remote call. A null accessible
                // flag counts as accessible, and only an explicit false skips the folder.
                CachedDatastore ds = CachedDatastore.get(vcGUID, dsMoid);
                if ((ds.getSummaryAccessible() != null) && !ds.getSummaryAccessible()) {
                    if (log.isDebugEnabled()) {
                        log.debug("Datastore " + ds.getSummaryName() + " is inaccessible, skipping "
                                + "size calculations for " + dsPath + ".");
                    }
                    continue;
                }
                // The search runs on the datastore's HostDatastoreBrowser, whose MOID comes from
                // the cached datastore.
                String browserMoid = ds.getBrowser();
                if (browserMoid == null) {
                    log.debug("Datastore: " + dsMoid + " missing "
                            + "browser MOID.");
                    continue;
                }
                dsBrowser.set_value(browserMoid);
                dsBrowser.setType("HostDatastoreBrowser");
            } catch (NotInCacheException e) {
                log.debug("Not in cache: " + dsMoid);
                continue;
            }

            try {
                if (cancelled) {
                    return;
                }
                // Starts an asynchronous browser task. cancelled is checked before and after, so
                // stop avoids a remote wait it no longer needs.
                ManagedObjectReference taskRef = conn.searchDatastore(dsBrowser, dsPath, searchSpec);
                if (cancelled) {
                    return;
                }
                // Blocks until the task ends. The result is cast to the search results type.
                Object result = conn.waitForTask(taskRef);
                HostDatastoreBrowserSearchResults searchResults =
                    (HostDatastoreBrowserSearchResults) result;
                FileInfo[] fileInfos = searchResults.getFile();
                // No matches, for example when none of the -flat or -delta files exist.
                if (fileInfos == null) {
                    if (log.isDebugEnabled()) {
                        log.debug("No file info returned by search: " + dsPath
                                + " {" + Arrays.asList(filePatterns) + "}");
                    }
                    continue;
                }
                if (log.isTraceEnabled()) {
                    log.trace(searchResults.getFolderPath() + " {" + fileNames + "}");
                }

                for (FileInfo fileInfo : fileInfos) {
                    if (cancelled) {
                        return;
                    }
                    if (fileInfo == null) {
                        continue;
                    }
                    String diskFile = fileInfo.getPath();
                    // Sizes are summed per disk below.
                    Long fileSize = fileInfo.getFileSize();
                    if (log.isTraceEnabled()) {
                        log.trace("\t" + diskFile + " : " + fileSize);
                    }
                    // Maps "a-flat.vmdk" or "a-delta.vmdk" back to "a.vmdk", the key used in
                    // diskFileToVdId.
                    diskFile = diskFile.replace("-flat.vmdk", ".vmdk");
                    diskFile = diskFile.replace("-delta.vmdk", ".vmdk");

                    // A file name with no owner is logged, and its size is not counted.
                    String vdId = diskFileToVdId.get(diskFile);
                    if (vdId == null) {
                        log.error("Unknown diskFile: " + diskFile);
                    } else {
                        // Adds flat and delta sizes for the same disk. For example, 100 for
                        // a-flat.vmdk and 20 for a-delta.vmdk store 120 for that disk.
                        Long diskSize = vDiskSize.get(vdId);
                        if (diskSize == null) {
                            diskSize = fileSize;
                        } else {
                            diskSize += fileSize;
                        }
                        vDiskSize.put(vdId, diskSize);
                    }
                }
                for (Map.Entry<String, Long>  sizeEntry : vDiskSize.entrySet()) {
                    if (cancelled) {
                        return;
                    }
                    String vdId = sizeEntry.getKey();
                    Long vdSize = sizeEntry.getValue();
                    VirtualMachinesHandler vmHandler =
                        (VirtualMachinesHandler) handlers.get("VirtualMachine");
                    TrackerInstance ti = vmHandler.getVirtualDiskTI();
                    TrackerObject to = ti.getTrackerObject(vdId);
                    TrackerUpdaterWrapper u = getTrackerUpdaterWrapper(vcGUID, to);
                    // Sets the summed size on the disk's tracker object as diskFilesTotalSize and
                    // pushes it.
                    u.setLong("diskFilesTotalSize", vdSize);
                    AbstractHandler.pushUpdates(to, u);
                }
            } catch (FileNotFound e) {
                // Each failure type below is logged, and the loop moves on to the next folder, so
                // one bad datastore does not stop the whole search.
                log.error("File not found when browsing datastore "
                        + dsPath + " " + e.getMessage());
                log.debug("File not found when browsing datastore "
                        + dsPath + " " + e.getMessage(), e);
            } catch (TaskInProgress e) {
                log.error("Exception when browsing datastore "
                        + dsPath + ":" + e.getMessage());
                log.debug("Exception when browsing datastore "
                        + dsPath + ":" + e.getMessage(), e);
            } catch (InaccessibleDatastore e) {
                // An inaccessible datastore is expected, so it is logged only at debug level.
                if (log.isDebugEnabled()) {
                    log.debug("Datastore " + e.getName() + " is inaccessible, skipping "
                            + "size calculations for " + dsPath + ".");
                }
            } catch (InvalidDatastore e) {
                log.error("Exception when browsing datastore "
                        + dsPath + ":" + e.getMessage());
                log.debug("Exception when browsing datastore "
                        + dsPath + ":" + e.getMessage(), e);
            } catch (InvalidArgument e) {
                log.error("Exception when browsing datastore "
                        + dsPath + ":" + e.getMessage());
                log.debug("Exception when browsing datastore "
                        + dsPath + ":" + e.getMessage(), e);
            } catch (FileFault e) {
                log.error("Exception when browsing datastore "
                        + dsPath + ":" + e.getMessage());
                log.debug("Exception when browsing datastore "
                        + dsPath + ":" + e.getMessage(), e);
            } catch (VmException25 e) {
                // The debug message also records the browser MOID and the disk IDs, to help trace
                // which folder failed.
                log.error("Exception when browsing datastore "
                        + dsPath + ":" + e.getMessage());
                log.debug("datastore browser: " + dsBrowser.get_value()
                        + ", datastore path: " + dsPath + ", VDs: " + vdsForDs, e);
            }
        }
        // Elapsed time uses integer division. For example, 2,500 ms is logged as 2 seconds.
        log.info("Finished poll of disk file sizes for VC at " + url + ". Time taken: "
                + (System.currentTimeMillis() - start) / 1000 + " seconds.");
    }

    /*
     * Ping the VC to establish connectivity.
     */
    private void pingVc() {
        try {
            /* Simple call to see if we're still up and later logged in */
            conn.getProperties(conn.getRootFolder(), new String[] {"name"});
            // Reached only if reading the root folder's name succeeds, so lastSeen in the tracker
            // advances only while the server answers.
            updateTrackedVc(false);
        } catch (ManagedObjectNotFound e) {
            // Each failure is logged and swallowed, so the poller keeps running and tries again on
            // its next cycle.
            log.error("Can not find root folder.");
            log.debug("Can not find root folder.", e);
        } catch (InvalidProperty e) {
            log.error("Invalid property 'name' for root folder.");
            log.debug("Invalid property 'name' for root folder.", e);
        } catch (Exception e) {
            log.debug(e, e);
        }
    }

    /**
     * We connect to the VC an wait for updates. The call returns after processing updates.
     */
    private void connectAndWait() {
        // Held only while the connection is being obtained. The long update wait below runs
        // outside the lock so the poller can proceed.
        synchronized (connLock) {
            try {
                if (cancelled) {
                    return;
                }
                // Tells a woken poller to keep waiting until setup ends.
                connInitialising = true;
                // Reuses the named instance if one exists, and otherwise creates it from the
                // current credentials and URL.
                conn = ServiceConnection25.getInstance(connName);
                if (conn == null) {
                    conn = ServiceConnection25.createInstance(
                            connName, username,
                            password, url);
                }
                if (conn == null) {
                    // Records a lastSeen time even when no connection could be made; run then
                    // retries after 5 seconds.
                    updateTrackedVc(false);
                    return;
                }
            } finally {
                // In finally, so the flag is cleared and the poller woken even when creating the
                // connection throws.
                connInitialising = false;
                connLock.notify();
            }
        }
        // Writes the connection's API type, version, build, URL and instance UUID to the tracker.
        updateTrackedVc(false);

        for (Handler handler : handlers.values()) {
            // Each handler learns the server's API version before it receives any updates.
            handler.init(conn.getAPIVersionString());
        }

        /* Construct the traversal of the VC inventory tree */
        ObjectSpec objSpec = new ObjectSpec();
        // The filter starts at the root folder and follows fullTraversal to reach every object
        // type handled here.
        objSpec.setObj(conn.getRootFolder());
        objSpec.setSelectSet(getFullTraversal());
        objSpec.setSkip(Boolean.FALSE);
        ObjectSpec[] objectSpecs = new ObjectSpec[] { objSpec };

        List<PropertySpec> pSList = new LinkedList<PropertySpec>();
        for (Handler handler : handlers.values()) {
            // A handler whose getPropertySpec returns null adds no properties to the filter.
            PropertySpec ps = handler.getPropertySpec();
            if (ps == null) {
                continue;
            }
            pSList.add(ps);
        }

        PropertySpec[] propSpecs = pSList.toArray(new PropertySpec[pSList.size()]);

        PropertyFilterSpec pfSpec = new PropertyFilterSpec();

        pfSpec.setObjectSet(objectSpecs);
        pfSpec.setPropSet(propSpecs);
        // One context is used for the whole connection. It is closed in the finally below.
        UpdatesContext25 updatesCtx = new UpdatesContext25(pfSpec, true);

        try {
            while (!cancelled) {
                long start = System.currentTimeMillis();
                List<PropertyFilterUpdate> pFUs;
                try {
                    // Blocks until vCenter reports changes. The first batch holds the requested
                    // properties of every matched object.
                    pFUs = conn.waitForUpdatesCancelable(updatesCtx);
                } catch (RequestCanceled e) {
                    // Loops back to the cancelled check. This happens when stop calls
                    // cancelWaitForUpdates.
                    continue;
                }
                if (cancelled) {
                    return;
                }

                // Any batch of updates counts as a sign that the server is alive, so lastSeen is
                // refreshed.
                updateTrackedVc(false);
                // An initial batch is bracketed by prepareForInitialUpdate and
                // initialUpdateFinished on every handler, so each can treat it as a full snapshot.
                if (updatesCtx.wasInitialUpdate()) {
                    for (Handler handler : handlers.values()) {
                        handler.prepareForInitialUpdate();
                    }
                }
                for (PropertyFilterUpdate pFU : pFUs) {
                    ObjectUpdate[] ous = pFU.getObjectSet();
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
                        // Sends each update by managed object type. Types with no registered
                        // handler are ignored.
                        Handler handler = handlers.get(type);
                        if (handler != null) {
                            handler.handleObjectUpdate(ou);
                        }
                    }
                }
                if (updatesCtx.wasInitialUpdate()) {
                    for (Handler handler : handlers.values()) {
                        handler.initialUpdateFinished();
                    }
                }
                // Runs once per instance, after the first batch. It logs the duration, allows
                // dsSearch to run, and records firstRunComplete in the tracker.
                if (!firstRunComplete) {
                    NumberFormat nf = NumberFormat.getNumberInstance();
                    log.info("Initial update completed in " + nf.format(System.currentTimeMillis() - start)
                            + "ms for VC " + url);
                    firstRunComplete = true;
                    updateTrackedVc(true);
                }
            }
        } catch (RemoteException e) {
            // Remote or connection errors end this method. run then waits 5 seconds and calls it
            // again with a fresh filter.
            log.debug(e, e);
        } catch (VmException25 e) {
            log.debug(e, e);
        } finally {
            if (conn != null) {
                // Closed in finally so a failed or cancelled loop does not leave the update
                // context open.
                conn.closeUpdatesContext(updatesCtx);
            }
        }
    }

    /**
     * Update the cache to make sure that we track the VC.
     * @param setFirstRunComplete is true if the initial discovery is complete.
     */
    private synchronized void updateTrackedVc(boolean setFirstRunComplete) {
        // Synchronized on this, because both the main thread and the poller call it.
        TrackerInstance ti = AbstractHandler.getTrackerInstance("VcCacheTrackedVCs");
        TrackerObject to = ti.getTrackerObject(vcGUID);
        boolean newTO = false;
        // A missing tracker object is created here and added below, after its first values are
        // set.
        if (to == null) {
            to = new TrackerObject(vcGUID);
            newTO = true;
        } else if (!to.isMaster()) {
            try {
                // Takes ownership of an existing object this instance does not own, so that its
                // updates are accepted. A failure is logged and the updates are still attempted.
                to.moveTo(null, false);
            } catch (MoveException e) {
                log.error("Problem taking ownership of " + vcGUID + " in VC Cache");
                log.debug("Problem taking ownership of " + vcGUID + " in VC Cache", e);
            }
        }
        TrackerUpdaterWrapper u = getTrackerUpdaterWrapper(vcGUID, to);
        // With a connection, the server's own reported details are stored. Without one, only the
        // configured URL is stored.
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
        // Set on every call. A successful ping, connect or update batch each advance it.
        u.setLong("lastSeen", System.currentTimeMillis());
        if (setFirstRunComplete) {
            // Only the call made after the first update sets the firstRunComplete field in the
            // tracker.
            AbstractHandler.updateBoolean(u, "firstRunComplete", firstRunComplete);
            if ((conn != null) && (conn.getAPIVersionString() != null)
                    && conn.getAPIVersionString().contains("dev")) {
                log.warn("Unsupported 'dev' API version for VC at " + conn.getServiceUrl()
                        + ", assuming latest. VC API version: " + conn.getAPIVersionString()
                        + ", product version: " + conn.getProductVersion()
                        + ", build: " + conn.getBuildNumber() + ".");
            }
        }
        // Values are pushed before a new object is added, so it enters the tracker already filled.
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
     * Unregisters the vCenter from the cache of tracked vCenters
     */
    private void unregisterTrackedVc() {
        TrackerInstance ti = AbstractHandler.getTrackerInstance("VcCacheTrackedVCs");
        try {
            // Removes this GUID's entry from the shared "VcCacheTrackedVCs" tracker. A failure is
            // logged, and remove still clears the handlers.
            ti.removeTrackerObject(vcGUID);
        } catch (RemoveException e) {
            log.error("Problem removing VC " + vcGUID + " from VC Cache.");
            log.debug("Problem removing VC " + vcGUID + " from VC Cache.", e);
        }
    }
}

package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.coreadmin.monitor.VCMonitor;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatacenter;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedFolder;
import com.vmware.vdi.coreadmin.vccache.CachedHostDisk;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;

import java.util.ArrayList;
import java.util.List;

/**
 * VcCachingManager provides access to view caching services of VC. It does not cache
 * data itself but reads it through the Cached* classes, and hides cache operation
 * exceptions here.
 *
 * This manager does not perform any action using VC, as there is no connection to
 * VC kept here.
 *
 * */
public class VcCachingManager {

   /** VC id, where this caching manager can get all objects from */
   private String vcId;

   /**
    * Creates a caching manager for the given VC.
    * */
   public static VcCachingManager getInstance(String vcId) {
      // Returns a new instance on every call. Nothing is shared, since the manager holds only the
      // VC id.
      return new VcCachingManager(vcId);
   }

   public VcCachingManager(String vcId) {
      this.vcId = vcId;
   }

   public String getVcId() {
      return vcId;
   }

   /** Get the VC connection URL, if the VC exists */
   public String getVcUrl() {
      // No monitor for this id means the VC is not known; this is reported as null rather than as
      // an error.
      final VCMonitor vcMonitor = ViewMonitor.getViewMonitor().getVCMonitor(vcId);
      if (vcMonitor == null) {
         return null;
      }
      return vcMonitor.getURL();
   }

   /** Get the VC server name, if the VC exists */
   public String getVcServerName() {
      String url = getVcUrl();
      // Null propagates from getVcUrl when the VC is not known.
      if (url == null) {
         return null;
      }
      return VC.getServerNameFromURL(url);
   }

   /** Fetch all host moids */
   public List<String> getHostSystemMoids() {
      List<String> hostMoids = null;
      try {
         // Like every lookup below, a NotInCacheException is swallowed by handleVcCacheException
         // and the method returns null, so callers must null-check.
         hostMoids =  CachedHostSystem.getMoids(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached hosts in vc", vcId, e);
      }
      return hostMoids;
   }

   /** Get cached entry for the host */
   public CachedHostSystem getHostSystem(String hostMoid) {
      CachedHostSystem host = null;
      try {
         host = CachedHostSystem.get(vcId, hostMoid);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached host", hostMoid, e);
      }
      return host;
   }

   /** Fetch all Virtual Machine moids */
   public List<String> getVirtualMachineMoids () {
      List<String> vmMoids = null;
      try {
         vmMoids =  CachedVirtualMachine.getMoids(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached vms in VC", vcId, e);
      }
      return vmMoids;
   }

   /** Get cached entry for the VM */
   public CachedVirtualMachine getVirtualMachine(String vmMoid) {
      CachedVirtualMachine vm = null;
      try {
         vm = CachedVirtualMachine.get(vcId, vmMoid);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached vm", vmMoid, e);
      }
      return vm;
   }

   /** Search cached VM entry, which matches given VM's fullVCPath */
   public CachedVirtualMachine getVirtualMachineByPath(String path) {
      // Linear scan over every cached VM. Returns the first whose full VC path equals the given
      // path ignoring case, skipping entries with no path.
      List<String> moids = getVirtualMachineMoids();
      if (moids == null) {
         return null;
      }

      for (String moid : moids) {
         // Get vm details from vcId
         CachedVirtualMachine vmcache = getVirtualMachine(moid);
         if (vmcache != null) {
            String vmPath = vmcache.getFullVcPath();
            if (vmPath != null && vmPath.equalsIgnoreCase(path)) {
               return vmcache;
            }
         }
      }
      return null;
   }

   /** Fetch all datastore moids */
   public List<String> getDatastoreMoids() {
      List<String> datastoreMoids = null;
      try {
         datastoreMoids =  CachedDatastore.getMoids(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached datastores in vc", vcId, e);
      }
      return datastoreMoids;
   }

   /**
    * @return cache for given datastore, or null if it is new, or error happens
    */
   public CachedDatastore getDatastore(String datastoreMoid) {
      CachedDatastore datastore = null;
      try {
         datastore = CachedDatastore.get(vcId, datastoreMoid);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached datastore", datastoreMoid, e);
      }
      return datastore;
   }

   /** Search cached Datastore entry, which matches given Datastore's full path */
   public CachedDatastore getDatastoreByPath(String dsPath) {
      // Two-step match. First find the compute resource from the parent part of dsPath. Then match
      // each datastore as that resource's path plus '/' plus its summary name. For dsPath
      // dc/host/cl/ds1 the resource path is dc/host/cl, and a datastore named DS1 matches.
      CachedComputeResource clustercache = getComputeResourceByDatastorePath(dsPath);
      if (clustercache == null) {
         return null;
      }
      // now find which datastore resides in that path
      String clusterPath = clustercache.getFullVcPath();
      List<String> moids = getDatastoreMoids();
      if (moids == null) {
         return null;
      }

      // Every cached datastore in the VC is tried, not only those attached to the found resource.
      for (String moid : moids) {
         // Get datastore details
         CachedDatastore dscache = getDatastore(moid);
         if (dscache != null) {
            String path = clusterPath + "/" + dscache.getSummaryName();
            if (path.equalsIgnoreCase(dsPath)) {
               return dscache;
            }
         }
      }
      return null;
   }

   /** Fetch all virtual disk ids */
   public List<String> getVirtualDiskIds() {
      List<String> diskIds = null;
      try {
         diskIds =  CachedVirtualDisk.getIds(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve virtual disks in vc", vcId, e);
      }
      return diskIds;
   }

   /** Get cached entry for the virtual disk */
   public CachedVirtualDisk getVirtualDisk(String id) {
      CachedVirtualDisk disk = null;
      try {
         disk = CachedVirtualDisk.get(vcId, id);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached virtual disk", id, e);
      }
      return disk;
   }

   /** Fetch all host disk ids */
   public List<String> getHostDiskIds() {
      List<String> diskIds = null;
      try {
         diskIds =  CachedHostDisk.getIds(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached host disks in vc", vcId, e);
      }
      return diskIds;
   }

   /** Get cached entry for the host disk */
   public CachedHostDisk getHostDisk(String id) {
      CachedHostDisk disk = null;
      try {
         disk = CachedHostDisk.get(vcId, id);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached host disk", id, e);
      }
      return disk;
   }

   /** Fetch all compute resource moids */
   public List<String> getComputeResoruceMoids() {
      List<String> computeResourceMoids = null;
      try {
         computeResourceMoids =  CachedComputeResource.getMoids(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve compute resources in vc", vcId, e);
      }
      return computeResourceMoids;
   }

   /** Get cached entry for the compute resource */
   public CachedComputeResource getComputeResource(String computeResourceMoid) {
      CachedComputeResource computeResource = null;
      try {
         computeResource = CachedComputeResource.get(vcId, computeResourceMoid);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve compute resource", computeResourceMoid, e);
      }
      return computeResource;
   }

   /** Search cached compute resource which contains the datastore from vc path */
   public CachedComputeResource getComputeResourceByDatastorePath(String dsPath) {
      // Null or empty paths return null without touching the cache.
      if (dsPath == null || dsPath.length() < 1) {
         return null;
      }

      // find the parent cluster name of the datastore
      int pos = dsPath.lastIndexOf("/");
      // pos <= 0 covers a path with no '/' (-1) and one whose only '/' is the first character (0).
      // Neither has a parent part.
      if (pos <= 0) {
         return null;
      }
      String clusterPath = dsPath.substring(0, pos);

      // returns a compute resource with base on full vc path
      return getComputeResourceByPath(clusterPath);
   }

   /** Search cached compute resource which matches given full vc path */
   public CachedComputeResource getComputeResourceByPath(String clusterPath) {

      List<String> clusterMoids = getComputeResoruceMoids();
      if (clusterMoids == null) {
         return null;
      }

      for (String clusterMoid: clusterMoids) {
         // Get compute resource details
         CachedComputeResource clustercache = getComputeResource(clusterMoid);
         if (clustercache != null) {
            String path = clustercache.getFullVcPath();
            // Called on clusterPath, so a cached entry with a null path is simply not matched. The
            // comparison ignores case, and the first match wins.
            if (clusterPath.equalsIgnoreCase(path)) {
               return clustercache;
            }
         }
      }
      return null;
   }

   /** Search cached compute resources which include the datastore */
   public List<CachedComputeResource> getComputeResourceByDatastore(CachedDatastore dscache) {
      if (dscache == null) {
         return null;
      }

      List<String> clusterMoids = getComputeResoruceMoids();
      if (clusterMoids == null) {
         return null;
      }

      // Returns null when the datastore is null or the compute resource list cannot be read, but
      // an empty list when no resource contains it.
      List<CachedComputeResource> clusters = new ArrayList<CachedComputeResource>();
      for (String clusterMoid: clusterMoids) {
         // Get compute resource details
         CachedComputeResource clustercache = getComputeResource(clusterMoid);
         if (clustercache != null) {
            List<String> dsMoids = clustercache.getDatastoreMoids();
            // A datastore may belong to several compute resources, so all of them are collected.
            if (dsMoids != null && dsMoids.contains(dscache.getMoid())) {
               clusters.add(clustercache);
            }
         }
      }
      return clusters;
   }

   /** Fetch all datacenter moids */
   public List<String> getDatacenterMoids() {
      List<String> dcMoids = null;
      try {
         dcMoids =  CachedDatacenter.getMoids(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve datacenters in vc", vcId, e);
      }
      return dcMoids;
   }

   /** Get cached entry for the datacenter */
   public CachedDatacenter getDatacenter(String dcMoid) {
      CachedDatacenter dccache = null;
      try {
         dccache = CachedDatacenter.get(vcId, dcMoid);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve datacenter", dcMoid, e);
      }
      return dccache;
   }

   /**
    * @return the datacenter contains given datastore moid, or null if it is
    * new, or error happens */
   public CachedDatacenter getDatacenterByDatastoreMoid(String dsMoid) {
      if (dsMoid == null) {
         return null;
      }
      List<String> dcMoids = getDatacenterMoids();
      if (dcMoids == null) {
         return null;
      }

      // The first datacenter listing the moid is returned; entries missing from the cache are
      // skipped.
      for (String dcMoid : dcMoids) {
         CachedDatacenter dccache = getDatacenter(dcMoid);
         if (dccache != null) {
            List<String> dsMoids = dccache.getDatastoreMoids();
            if (dsMoids != null && dsMoids.contains(dsMoid)) {
               return dccache;
            }
         }
      }
      return null;
   }

   /**
    * @return the datacenter contains given datastore, or null if it is new,
    * or error happens
    */
   public CachedDatacenter getDatacenterByDatastore(CachedDatastore dscache) {
      if (dscache == null) {
         return null;
      }
      // Delegates by moid, so the match depends only on the datastore's moid.
      return getDatacenterByDatastoreMoid(dscache.getMoid());
   }

   /** Fetch all folder moids */
   public List<String> getFolderMoids() {
      List<String> folderMoids = null;
      try {
         folderMoids =  CachedFolder.getMoids(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve folders in vc", vcId, e);
      }
      return folderMoids;
   }

   /** Get cached entry for the folder */
   public CachedFolder getFolder(String folderMoid) {
      CachedFolder foldercache = null;
      try {
         foldercache = CachedFolder.get(vcId, folderMoid);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve folder", folderMoid, e);
      }
      return foldercache;
   }

   /** Cache lookup failures are ignored; the callers return null instead */
   private void handleVcCacheException(String message, String moid,
         NotInCacheException e) {
   }
}

/*
 * Read-only view of the cached vCenter inventory for one VC id, delegating each lookup to the
 * static get, getMoids or getIds methods of the vccache Cached* types. Each NotInCacheException
 * goes to handleVcCacheException, which does nothing, so a cache miss reaches the caller as null.
 * The by-path and by-datastore finders build on the basic getters: they list every MOID of a kind,
 * fetch each entry and compare paths or MOID lists, returning the first match or collecting every
 * match. Instances hold nothing but the id, and getInstance builds a new one on each call.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.coreadmin.monitor.VCMonitor;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatacenter;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedFolder;
import com.vmware.vdi.coreadmin.vccache.CachedHostDisk;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedResourcePool;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.vcwrapper.util.VCUtil;

import java.util.ArrayList;
import java.util.List;

public class VcCachingManager {
   /**
    * The only state; every cache call in this class is keyed by it, so one instance never mixes
    * VCs.
    */
   private String vcId;

   public static VcCachingManager getInstance(String vcId) {
      return new VcCachingManager(vcId);
   }

   public VcCachingManager(String vcId) {
      this.vcId = vcId;
   }

   public String getVcId() {
      return vcId;
   }

   public String getVcUrl() {
      // The monitor may be absent for a VC id, in which case both the URL and the server name come
      // back null.
      VCMonitor vcMonitor = ViewMonitor.getViewMonitor().getVCMonitor(vcId);
      if (vcMonitor == null) {
         return null;
      }

      return vcMonitor.getURL();
   }

   public String getVcServerName() {
      String url = getVcUrl();
      if (url == null) {
         return null;
      }

      return VC.getServerNameFromURL(url);
   }

   public List<String> getHostSystemMoids() {
      List<String> hostMoids = null;
      // A cache miss leaves null rather than an empty list; every finder below checks for null
      // before iterating.
      try {
         hostMoids = CachedHostSystem.getMoids(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached hosts in vc", vcId, e);
      }

      return hostMoids;
   }

   /**
    * Single-entry getters return null on a miss; VSANCheckUtils relies on that to skip uncached
    * hosts and datastores.
    */
   public CachedHostSystem getHostSystem(String hostMoid) {
      CachedHostSystem host = null;
      try {
         host = CachedHostSystem.get(vcId, hostMoid);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached host", hostMoid, e);
      }

      return host;
   }

   public List<String> getVirtualMachineMoids() {
      List<String> vmMoids = null;
      try {
         vmMoids = CachedVirtualMachine.getMoids(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached vms in VC", vcId, e);
      }

      return vmMoids;
   }

   public CachedVirtualMachine getVirtualMachine(String vmMoid) {
      CachedVirtualMachine vm = null;
      try {
         vm = CachedVirtualMachine.get(vcId, vmMoid);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached vm", vmMoid, e);
      }

      return vm;
   }

   /**
    * Linear scan that fetches each cached VM and compares its full VC path with path ignoring
    * case; the first match wins, and null means no match or no VM list.
    */
   public CachedVirtualMachine getVirtualMachineByPath(String path) {
      List<String> moids = getVirtualMachineMoids();
      if (moids == null) {
         return null;
      }

      for (String moid : moids) {
         CachedVirtualMachine vmcache = getVirtualMachine(moid);
         if (vmcache != null) {
            String vmPath = vmcache.getFullVcPath();
            // Entries without a cached path are skipped rather than matched.
            if (vmPath != null && vmPath.equalsIgnoreCase(path)) {
               return vmcache;
            }
         }
      }

      return null;
   }

   public List<String> getDatastoreMoids() {
      List<String> datastoreMoids = null;
      try {
         datastoreMoids = CachedDatastore.getMoids(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached datastores in vc", vcId, e);
      }

      return datastoreMoids;
   }

   public CachedDatastore getDatastore(String datastoreMoid) {
      CachedDatastore datastore = null;
      try {
         datastore = CachedDatastore.get(vcId, datastoreMoid);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached datastore", datastoreMoid, e);
      }

      return datastore;
   }

   /**
    * A datastore path is its compute resource's path plus "/" plus the datastore name: for
    * "/DC/host/C1/ds1" the parent "/DC/host/C1" must resolve first, then each datastore name is
    * appended to that resource's cached path and compared ignoring case.
    */
   public CachedDatastore getDatastoreByPath(String dsPath) {
      CachedComputeResource clustercache = getComputeResourceByDatastorePath(dsPath);
      if (clustercache == null) {
         return null;
      }
      String clusterPath = clustercache.getFullVcPath();

      List<String> moids = getDatastoreMoids();
      if (moids == null) {
         return null;
      }

      // Every datastore of the VC is scanned, not only those attached to the resolved resource, so
      // the first one with a matching name is returned.
      for (String moid : moids) {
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

   public List<String> getVirtualDiskIds() {
      List<String> diskIds = null;
      try {
         diskIds = CachedVirtualDisk.getIds(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve virtual disks in vc", vcId, e);
      }

      return diskIds;
   }

   public CachedVirtualDisk getVirtualDisk(String id) {
      CachedVirtualDisk disk = null;
      try {
         disk = CachedVirtualDisk.get(vcId, id);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached virtual disk", id, e);
      }

      return disk;
   }

   public List<String> getHostDiskIds() {
      List<String> diskIds = null;
      try {
         diskIds = CachedHostDisk.getIds(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached host disks in vc", vcId, e);
      }

      return diskIds;
   }

   public CachedHostDisk getHostDisk(String id) {
      CachedHostDisk disk = null;
      try {
         disk = CachedHostDisk.get(vcId, id);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve cached host disk", id, e);
      }

      return disk;
   }

   public List<String> getComputeResoruceMoids() {
      List<String> computeResourceMoids = null;
      try {
         computeResourceMoids = CachedComputeResource.getMoids(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve compute resources in vc", vcId, e);
      }

      return computeResourceMoids;
   }

   public List<String> getResourcePoolMoids() {
      List<String> resourcePoolMoids = null;
      try {
         resourcePoolMoids = CachedResourcePool.getMoids(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve resource pools in vc", vcId, e);
      }

      return resourcePoolMoids;
   }

   public CachedComputeResource getComputeResource(String computeResourceMoid) {
      CachedComputeResource computeResource = null;
      try {
         computeResource = CachedComputeResource.get(vcId, computeResourceMoid);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve compute resource", computeResourceMoid, e);
      }

      return computeResource;
   }

   public CachedResourcePool getResourcePool(String resourcePoolMoid) {
      CachedResourcePool resourcePool = null;
      try {
         resourcePool = CachedResourcePool.get(vcId, resourcePoolMoid);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve resource pool", resourcePoolMoid, e);
      }

      return resourcePool;
   }

   // We look for /Datacenter/host/xxx-cluster/datastore
   public CachedComputeResource getComputeResourceByDatastorePath(String dsPath) {
      if (dsPath == null || dsPath.length() < 1) {
         return null;
      }

      // The last segment is dropped to get the compute-resource path; pos <= 0 rejects a path with
      // no slash ("ds1", pos -1) or with only a leading one ("/ds1", pos 0).
      int pos = dsPath.lastIndexOf("/");
      if (pos <= 0) {
         return null;
      }

      String clusterPath = dsPath.substring(0, pos);

      return getComputeResourceByPath(clusterPath);
   }

   public CachedComputeResource getComputeResourceBySdrsClusterPath(String sdrsClusterPath) {
      if (sdrsClusterPath == null || sdrsClusterPath.length() < 1) {
         return null;
      }

      // The path is converted by VCUtil.getSdrsDisplayPath first, and slash positions are taken
      // from the converted string.
      sdrsClusterPath = VCUtil.getSdrsDisplayPath(sdrsClusterPath);

      // Two trailing segments are removed in total, one here and one in
      // getComputeResourceByDatastorePath, so the result is the resource two levels above the last
      // element.
      int pos = sdrsClusterPath.lastIndexOf("/");
      if (pos <= 0) {
         return null;
      }

      String datastorePath = sdrsClusterPath.substring(0, pos);

      return getComputeResourceByDatastorePath(datastorePath);
   }

   /**
    * clusterPath is the receiver of equalsIgnoreCase, so it must not be null; cached entries with
    * a null path simply don't match.
    */
   public CachedComputeResource getComputeResourceByPath(String clusterPath) {
      List<String> clusterMoids = getComputeResoruceMoids();
      if (clusterMoids == null) {
         return null;
      }

      for (String clusterMoid : clusterMoids) {
         // Each iteration fetches a cache entry, so lookup cost grows with the number of compute
         // resources in the VC.
         CachedComputeResource clustercache = getComputeResource(clusterMoid);
         if (clustercache != null) {
            String path = clustercache.getFullVcPath();
            if (clusterPath.equalsIgnoreCase(path)) {
               return clustercache;
            }
         }
      }

      return null;
   }

   /**
    * Same linear, case-insensitive scan as getComputeResourceByPath, over resource pools;
    * resourcePoolPath must not be null.
    */
   public CachedResourcePool getResourcePoolByPath(String resourcePoolPath) {
      List<String> resourcepoolMoids = getResourcePoolMoids();
      if (resourcepoolMoids == null) {
         return null;
      }

      for (String resourcepoolMoid : resourcepoolMoids) {
         CachedResourcePool cachedResourcePool = getResourcePool(resourcepoolMoid);
         if (cachedResourcePool != null) {
            String path = cachedResourcePool.getFullVcPath();
            if (resourcePoolPath.equalsIgnoreCase(path)) {
               return cachedResourcePool;
            }
         }
      }

      return null;
   }

   /**
    * Collects every cached compute resource whose datastore MOID list contains the datastore's
    * MOID; the result is empty when none do, and null only for a null datastore or a missing
    * resource list.
    */
   public List<CachedComputeResource> getComputeResourceByDatastore(CachedDatastore dscache) {
      if (dscache == null) {
         return null;
      }

      List<String> clusterMoids = getComputeResoruceMoids();
      if (clusterMoids == null) {
         return null;
      }

      List<CachedComputeResource> clusters = new ArrayList<CachedComputeResource>();
      for (String clusterMoid : clusterMoids) {
         CachedComputeResource clustercache = getComputeResource(clusterMoid);
         if (clustercache != null) {
            List<String> dsMoids = clustercache.getDatastoreMoids();
            // Matching is by MOID, so a datastore shared by several clusters appears under each of
            // them.
            if (dsMoids != null && dsMoids.contains(dscache.getMoid())) {
               clusters.add(clustercache);
            }
         }
      }

      return clusters;
   }

   public List<String> getDatacenterMoids() {
      List<String> dcMoids = null;
      try {
         dcMoids = CachedDatacenter.getMoids(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve datacenters in vc", vcId, e);
      }

      return dcMoids;
   }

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
    * Returns the first cached datacenter whose datastore list contains dsMoid; null input, a
    * missing datacenter list or no match all give null.
    */
   public CachedDatacenter getDatacenterByDatastoreMoid(String dsMoid) {
      if (dsMoid == null) {
         return null;
      }

      List<String> dcMoids = getDatacenterMoids();
      if (dcMoids == null) {
         return null;
      }

      for (String dcMoid : dcMoids) {
         CachedDatacenter dccache = getDatacenter(dcMoid);
         if (dccache != null) {
            // Datacenter entries carry their own datastore MOID list, so no datastore entry is
            // fetched here.
            List<String> dsMoids = dccache.getDatastoreMoids();
            if (dsMoids != null && dsMoids.contains(dsMoid)) {
               return dccache;
            }
         }
      }

      return null;
   }

   public CachedDatacenter getDatacenterByDatastore(CachedDatastore dscache) {
      if (dscache == null) {
         return null;
      }

      // Delegates by MOID so both lookups share one scan.
      return getDatacenterByDatastoreMoid(dscache.getMoid());
   }

   public List<String> getFolderMoids() {
      List<String> folderMoids = null;
      try {
         folderMoids = CachedFolder.getMoids(vcId);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve folders in vc", vcId, e);
      }

      return folderMoids;
   }

   public CachedFolder getFolder(String folderMoid) {
      CachedFolder foldercache = null;
      try {
         foldercache = CachedFolder.get(vcId, folderMoid);
      } catch (NotInCacheException e) {
         handleVcCacheException("Failed to retrieve folder", folderMoid, e);
      }

      return foldercache;
   }

   /* Cache misses are currently ignored; callers receive null instead. */
   private void handleVcCacheException(String message, String moid, NotInCacheException e) {
   }

}

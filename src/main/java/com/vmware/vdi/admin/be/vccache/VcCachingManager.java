/*
 * Offers read-only lookups into a vCenter object cache for one vCenter id: lists of moids or ids
 * per object type, single-object fetches, and searches by full vCenter path or by datastore
 * membership. Each single-type lookup turns a NotInCacheException into a null result, so callers
 * must treat null as "not available" rather than expect an exception. Path searches walk every
 * cached object of a type, fetch each one by moid and compare full paths case-insensitively,
 * returning the first match. A datastore path is resolved in two steps: the part before the last
 * slash finds the compute resource, then that resource's datastores are matched by name.
 */
package com.vmware.vdi.admin.be.vccache;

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
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class VcCachingManager {
    private static Logger logger = Logger.getLogger(VcCachingManager.class);
    /**
     * Set once in the constructor and passed as the cache key to every cache lookup and to the
     * monitor lookup.
     */
    private String vcId;

    /**
     * Not a singleton: each call returns a new manager, and no instances are kept.
     */
    public static VcCachingManager getInstance(final String vcId) {
        return new VcCachingManager(vcId);
    }

    public VcCachingManager(final String vcId) {
        this.vcId = vcId;
    }

    public String getVcId() {
        return vcId;
    }

    public String getVcUrl() {
        // Null when the view monitor has no monitor registered for this vCenter id, and that null
        // is passed on to the caller.
        final VCMonitor vcMonitor = ViewMonitor.getViewMonitor().getVCMonitor(this.vcId);
        if (vcMonitor == null) {
            return null;
        }
        return vcMonitor.getURL();
    }

    public String getVcServerName() {
        // Null URL is passed through as null; otherwise the server name is extracted from the URL
        // by VC.
        final String url = getVcUrl();
        if (url == null) {
            return null;
        }
        return VC.getServerNameFromURL(url);
    }

    public List getHostSystemMoids() {
        List moids = null;
        try {
            // Returns null, not an empty list, when the cache throws NotInCacheException; the
            // other list methods below follow the same rule.
            moids = CachedHostSystem.getMoids(this.vcId);
        } catch (final NotInCacheException e) {
        }
        return moids;
    }

    public CachedHostSystem getHostSystem(final String moid) {
        CachedHostSystem cachedObject = null;
        try {
            // Null means the object is not in the cache for this vCenter; the other single-object
            // getters below behave the same way.
            cachedObject = CachedHostSystem.get(this.vcId, moid);
        } catch (final NotInCacheException e) {
        }
        return cachedObject;
    }

    public List getVirtualMachineMoids() {
        List moids = null;
        try {
            moids = CachedVirtualMachine.getMoids(this.vcId);
        } catch (final NotInCacheException e) {
        }
        return moids;
    }

    public CachedVirtualMachine getVirtualMachine(final String moid) {
        CachedVirtualMachine cachedObject = null;
        try {
            cachedObject = CachedVirtualMachine.get(this.vcId, moid);
        } catch (final NotInCacheException e) {
        }
        return cachedObject;
    }

    /**
     * Linear scan over every cached virtual machine; moids whose fetch returns null are skipped,
     * and the first case-insensitive path match is returned.
     */
    public CachedVirtualMachine getVirtualMachineByPath(final String path) {
        final List moids = getVirtualMachineMoids();
        if (moids == null) {
            return null;
        }
        for (final Iterator it = moids.iterator(); it.hasNext();) {
            final String moid = (String) it.next();
            CachedVirtualMachine virtualMachine = null;
            if ((virtualMachine = getVirtualMachine(moid)) != null) {
                final String fullvcPath = virtualMachine.getFullVcPath();
                if (fullvcPath != null && fullvcPath.equalsIgnoreCase(path)) {
                    return virtualMachine;
                }
            }
        }
        return null;
    }

    public List getDatastoreMoids() {
        List moids = null;
        try {
            moids = CachedDatastore.getMoids(this.vcId);
        } catch (final NotInCacheException e) {
        }
        return moids;
    }

    public CachedDatastore getDatastore(final String moid) {
        CachedDatastore cachedObject = null;
        try {
            cachedObject = CachedDatastore.get(this.vcId, moid);
        } catch (final NotInCacheException e) {
        }
        return cachedObject;
    }

    /**
     * Example: for "/DC/host/Cluster1/ds1" the compute resource at "/DC/host/Cluster1" is found
     * first, then each of its datastores is compared as that resource path plus "/" plus the
     * datastore summary name, so only datastores attached to that resource can match.
     */
    public CachedDatastore getDatastoreByPath(final String path) {
        final CachedComputeResource computeResource = getComputeResourceByDatastorePath(path);
        if (computeResource == null) {
            return null;
        }
        final String resourcePath = computeResource.getFullVcPath();
        // The datastore moids come from the compute resource object itself, not from the datastore
        // list of this vCenter.
        final List moids = computeResource.getDatastoreMoids();
        if (moids == null) {
            return null;
        }
        for (final Iterator it = moids.iterator(); it.hasNext();) {
            final String moid = (String) it.next();
            CachedDatastore datastore = null;
            if ((datastore = getDatastore(moid)) != null) {
                final String fullvcPath = resourcePath + "/" + datastore.getSummaryName();
                if (fullvcPath != null && fullvcPath.equalsIgnoreCase(path)) {
                    return datastore;
                }
            }
        }
        return null;
    }

    public List getVirtualDiskIds() {
        List moids = null;
        try {
            // Virtual disks and host disks are keyed by ids rather than moids, but the same
            // null-on-miss rule applies.
            moids = CachedVirtualDisk.getIds(this.vcId);
        } catch (final NotInCacheException e) {
        }
        return moids;
    }

    public CachedVirtualDisk getVirtualDisk(final String id) {
        CachedVirtualDisk cachedObject = null;
        try {
            cachedObject = CachedVirtualDisk.get(this.vcId, id);
        } catch (final NotInCacheException e) {
        }
        return cachedObject;
    }

    public List getHostDiskIds() {
        List moids = null;
        try {
            moids = CachedHostDisk.getIds(this.vcId);
        } catch (final NotInCacheException e) {
        }
        return moids;
    }

    public CachedHostDisk getHostDisk(final String id) {
        CachedHostDisk cachedObject = null;
        try {
            cachedObject = CachedHostDisk.get(this.vcId, id);
        } catch (final NotInCacheException e) {
        }
        return cachedObject;
    }

    public List getComputeResoruceMoids() {
        List moids = null;
        try {
            moids = CachedComputeResource.getMoids(this.vcId);
        } catch (final NotInCacheException e) {
        }
        return moids;
    }

    public CachedComputeResource getComputeResource(final String moid) {
        CachedComputeResource cachedObject = null;
        try {
            cachedObject = CachedComputeResource.get(this.vcId, moid);
        } catch (final NotInCacheException e) {
        }
        return cachedObject;
    }

    public CachedComputeResource getComputeResourceByDatastorePath(final String path) {
        // A path with no slash ("ds1", index -1) or with its only slash at the start ("/ds1",
        // index 0) has no parent part, so null is returned.
        if (path == null || path.length() <= 0) {
            return null;
        }
        final int index = path.lastIndexOf("/");
        if (index <= 0) {
            return null;
        }
        // Everything before the last slash is taken as the compute resource path, e.g. "a/b/c"
        // gives "a/b".
        final String computeResourcePath = path.substring(0, index);
        return getComputeResourceByPath(computeResourcePath);

    }

    public CachedComputeResource getComputeResourceByPath(final String path) {
        final List moids = getComputeResoruceMoids();
        if (moids == null) {
            return null;
        }
        for (final Iterator it = moids.iterator(); it.hasNext();) {
            final String moid = (String) it.next();
            CachedComputeResource computeResource = null;
            if ((computeResource = getComputeResource(moid)) != null) {
                final String computeResourcePath = computeResource.getFullVcPath();
                // Calling equalsIgnoreCase on the argument means a resource with a null path
                // simply does not match instead of failing.
                if (path.equalsIgnoreCase(computeResourcePath)) {
                    return computeResource;
                }
            }
        }
        return null;
    }

    /**
     * Returns every compute resource whose datastore list contains this datastore's moid, an empty
     * list when none do, and null when the datastore is null or no compute resources are cached.
     */
    public List getComputeResourceByDatastore(final CachedDatastore datastore) {
        if (datastore == null) {
            return null;
        }
        final List moids = getComputeResoruceMoids();
        if (moids == null) {
            return null;
        }
        final List ret = new ArrayList();
        for (final Iterator it = moids.iterator(); it.hasNext();) {
            final String moid = (String) it.next();
            CachedComputeResource computeResource = null;
            if ((computeResource = getComputeResource(moid)) != null) {
                final List datastoreMoids = computeResource.getDatastoreMoids();
                // List.contains compares moids with equals, so this match is case-sensitive,
                // unlike the path searches.
                if (datastoreMoids != null && datastoreMoids.contains(datastore.getMoid())) {
                    ret.add(computeResource);
                }
            }
        }
        return ret;
    }

    public List getDatacenterMoids() {
        List moids = null;
        try {
            moids = CachedDatacenter.getMoids(this.vcId);
        } catch (final NotInCacheException e) {
        }
        return moids;
    }

    public CachedDatacenter getDatacenter(final String moid) {
        CachedDatacenter cachedObject = null;
        try {
            cachedObject = CachedDatacenter.get(this.vcId, moid);
        } catch (final NotInCacheException e) {
        }
        return cachedObject;
    }

    /**
     * Unlike getComputeResourceByDatastore, this stops at the first datacenter listing the
     * datastore's moid and returns null if none does.
     */
    public CachedDatacenter getDatacenterByDatastore(final CachedDatastore datastore) {
        if (datastore == null) {
            return null;
        }
        final List moids = getDatacenterMoids();
        if (moids == null) {
            return null;
        }
        for (final Iterator it = moids.iterator(); it.hasNext();) {
            final String moid = (String) it.next();
            CachedDatacenter datacenter = null;
            if ((datacenter = getDatacenter(moid)) != null) {
                final List datastoreMoids = datacenter.getDatastoreMoids();
                if (datastoreMoids != null && datastoreMoids.contains(datastore.getMoid())) {
                    return datacenter;
                }
            }
        }
        return null;
    }
    
    public List getFolderMoids() {
        List moids = null;
        try {
            // Folder lookups follow the same null-on-NotInCacheException rule as the other types.
            moids = CachedFolder.getMoids(this.vcId);
        } catch (final NotInCacheException e) {
        }
        return moids;
    }

    public CachedFolder getFolder(final String moid) {
        CachedFolder cachedObject = null;
        try {
            cachedObject = CachedFolder.get(this.vcId, moid);
        } catch (final NotInCacheException e) {
        }
        return cachedObject;
    }
}

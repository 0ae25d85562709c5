/*
 * Decides whether vSAN can be used on a VC, or on one host or cluster of it, for desktop storage.
 * checkVSANCapability first gates on the VC version from VCInventoryUtils.getVersion, then scans
 * datastores through VcCachingManager for one whose cached summary type is "vsan", returning the
 * first failing status or VSAN_VALIDATION_OK. The public isVSANConfigured(String, String) instead
 * answers for a single datastore named by its summary name.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;
import com.vmware.vdi.vcwrapper.util.VCFaultUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class  VSANCheckUtils {
    private static final String DEF_VSAN_MIN_VC_VERSION = "5.5";
    private static final String DEF_VSAN_MIN_HOST_VERSION = "5.5";
    private static final String DEF_VSAN_DATASTORE_TYPE = "vsan";

    /**
     * Checks if VSAN is supported under the specified compute path specified by inventory node.
     *
     * @param vc the VC to check
     * @param node host or cluster node, or null to check the whole VC
     */
    public static IVirtualCenter.VsanValidationStatus checkVSANCapability(VC vc,
                                                                          InventoryNode node) {
        // Version
        String vcVersion = VCInventoryUtils.getVersion(vc);
        // A negative compareVersions result, meaning the VC version sorts below 5.5, returns
        // VSAN_UNSUPPORTED_VC before any cache is read.
        if (VCUtils.compareVersions(vcVersion, DEF_VSAN_MIN_VC_VERSION) < 0) {
            return IVirtualCenter.VsanValidationStatus.VSAN_UNSUPPORTED_VC;
        }

        VcCachingManager vccache = new VcCachingManager(vc.getId());
        if (node != null) {
            // check the datastore type
            List<String> datastoreMoids = getDatastoresForHostOrCluster(vccache, node);
            if (!isVSANConfigured(vccache, datastoreMoids)) {
                return IVirtualCenter.VsanValidationStatus.VSAN_NOT_CONFIGURED;
            }
        } else {
            //check globally
            if (!isVSANConfigured(vccache, null)) {
                return IVirtualCenter.VsanValidationStatus.VSAN_NOT_CONFIGURED;
            }
        }

        return IVirtualCenter.VsanValidationStatus.VSAN_VALIDATION_OK;
    }

    private static List<String> getDatastoresForHostOrCluster(VcCachingManager vccache,
                                                              InventoryNode node) {
        // When nothing resolves, an empty list is returned rather than null, because
        // isVSANConfigured treats null as "check the whole VC" and would otherwise widen the
        // check.
        List<String> datastoreMoids = new ArrayList<String>();

        Utility.validateNotNull(vccache, "vccache == null");
        Utility.validateNotNull(node, "node == null");

        String clusterMoid = null;
        // A host is judged by the datastores of its parent compute resource from the cache; an
        // uncached host yields no datastores.
        if (node instanceof InventoryHostNode) {
            CachedHostSystem cachedHost = vccache.getHostSystem(node.getId());
            if (cachedHost == null) {
                return datastoreMoids;
            }
            clusterMoid = cachedHost.getParentComputeResourceMoid();
        } else if (node instanceof InventoryClusterNode) {
            // A cluster node's id is already the compute-resource MOID.
            clusterMoid = node.getId();
        } else {
            // Any other node type has no datastores, which checkVSANCapability reports as
            // VSAN_NOT_CONFIGURED.
            return datastoreMoids;
        }

        CachedComputeResource cachedCR = vccache.getComputeResource(clusterMoid);
        if (cachedCR == null || cachedCR.getDatastoreMoids() == null) {
            return datastoreMoids;
        }
        return cachedCR.getDatastoreMoids();
    }

    private static boolean isVSANConfigured(
            VcCachingManager vccache, List<String> datastores)
    {
        List<String> datastoreMoids = null;
        // Null means the whole VC; a cache miss on the VC's datastore list leaves null and the
        // answer is false.
        if (datastores == null) { /// check globally
            datastoreMoids = vccache.getDatastoreMoids();
        } else {
            datastoreMoids = datastores;
        }
        if (datastoreMoids == null) {
            return false;
        }

        for (String dsMoid : datastoreMoids) {
            CachedDatastore datastore = vccache.getDatastore(dsMoid);
            // True on the first cached datastore whose summary type equals "vsan" ignoring case;
            // uncached datastores are skipped.
            if (datastore != null
                    && StringUtils.equalsIgnoreCase(datastore.getSummaryType(), DEF_VSAN_DATASTORE_TYPE)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Finds one datastore by summary name, ignoring case, and answers whether its type is vsan;
     * the first name match decides, and vcCN is used as the VC id for the cache.
     */
    public static boolean isVSANConfigured(String vcCN, String datastoreName)
            throws VCUnexpectedFault {

        VcCachingManager vccache = new VcCachingManager(vcCN);
        List<String> datastoreMoids = vccache.getDatastoreMoids();
        // A missing datastore list is treated as empty, so it ends in the same fault as an unknown
        // name.
        for (String moid : datastoreMoids != null ? datastoreMoids : new ArrayList<String>()) {
            CachedDatastore ds = vccache.getDatastore(moid);
            if (ds == null) {
                continue;
            }
            if (StringUtils.equalsIgnoreCase(ds.getSummaryName(), datastoreName)) {
                return StringUtils.equalsIgnoreCase(ds.getSummaryType(), DEF_VSAN_DATASTORE_TYPE);
            }
        }

        throw VCFaultUtil.createUnexpectedFault("Unable to find datastore.");
    }

}

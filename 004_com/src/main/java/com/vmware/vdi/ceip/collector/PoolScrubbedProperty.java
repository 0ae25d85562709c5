/*
 * Turns a desktop pool into a property map for usage reporting, running each value through one of
 * the scrubbers from ScrubUtil. Values that name or identify something are hashed, inventory paths
 * are hashed segment by segment, and settings, counts and flags pass through unchanged. getProps
 * fills the map in a fixed order. It calls addPoolProperties for the provisioning specs, then asks
 * the desktop tracker for the live machine count, then calls addDesktopProperties for settings
 * held on the pool's desktop object. Keys whose value is null are left out, while the nested spec
 * lists, the refresh policy map and networkLabels are always put.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class PoolScrubbedProperty implements IScrubbedProperty<DesktopPool> {
   /**
    * Directory context used for the desktop lookup and for resolving the pool's DN; it is set at
    * construction and shared by every getProps call.
    */
   private final VDIContext context;

   public PoolScrubbedProperty(VDIContext ctx) {
      context = ctx;
   }

   /**
    * Adds the linked-clone parts of the pool: parent VM data, the refresh policy as a nested map,
    * and one map per datastore and per persistent disk. The refresh policy, datastore and disk
    * entries are put directly rather than through addProp, so they appear even when empty. For
    * example, a pool with no persistent disks still gets persistentDiskSpecs mapped to an empty
    * list.
    */
   private void addPoolProperties(Map<String, Object> pms, DesktopPool pool) {
      // path scrub
      ScrubUtil.addProp(pms, pool.getParentVM(), "parentVM",
            ScrubUtil.getPathScrubber());
      // The snapshot name is hashed whole rather than per segment, while the snapshot MOID and
      // deployment group id go out unchanged.
      ScrubUtil.addProp(pms, pool.getParentVMSnapshot(), "parentVMSnapshot",
            ScrubUtil.getHashScrubber());
      ScrubUtil.addProp(pms, pool.getParentVMSnapshotMoid(),
            "parentVMSnapshotMoid", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(pms, pool.getDeploymentGroupId(), "deploymentGroupId",
            ScrubUtil.getNullScrubber());

      // NULL scrub
      Map<String, Object> val = new HashMap<String, Object>();
      // Each null field is dropped from the nested map, so a policy with only its type set yields
      // a map holding just type.
      SVIRefreshPolicy rp = pool.getSviRefreshPolicy();
      ScrubUtil.addProp(val, rp.getType(), "type", ScrubUtil.getNullScrubber());
      ScrubUtil
            .addProp(val, rp.getUsage(), "usage", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(val, rp.getDays(), "days", ScrubUtil.getNullScrubber());
      pms.put("sviRefreshPolicy", val);

      // Get the SVI data store specs
      List<SVIDataStoreSpec> specs = pool.getSviDataStoreSpecs();
      List<Object> bval = new ArrayList<Object>(specs.size());
      for (SVIDataStoreSpec dss : specs) {
         // A fresh map per spec is needed because bval keeps a reference to each one; reusing one
         // map would make every list entry the same object.
         val = new HashMap<String, Object>();
         ScrubUtil.addProp(val, dss.getOverCommit(), "overCommit",
               ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(val, dss.getPath(), "path", ScrubUtil.getPathScrubber());
         bval.add(val);
      }
      pms.put("sviDatastoreSpecList", bval);

      List<SVIPersistentDiskSpec> diskSpecs = pool.getPersistentDiskSpecs();
      List<Map<String, Object>> diskList = new ArrayList<Map<String,Object>>(
            diskSpecs.size());
      for (SVIPersistentDiskSpec diskSpec : diskSpecs) {
         val = new HashMap<String, Object>();
         // Only the disk's datastore path is scrubbed; usage, sparse flag, mount point and size
         // are reported as stored.
         ScrubUtil.addProp(val, diskSpec.getDatastorePath(), "path", ScrubUtil.getPathScrubber());
         ScrubUtil.addProp(val, diskSpec.getDiskUsage(), "diskUsage", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(val, diskSpec.isUseSparse(), "useSparse", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(val, diskSpec.getMountPoint(), "mountPoint", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(val, diskSpec.getDiskSize(), "size", ScrubUtil.getNullScrubber());
         diskList.add(val);
      }
      pms.put("persistentDiskSpecs", diskList);

      ScrubUtil.addProp(pms, pool.getSviDeploymentGroupsInUse(),
            "sviDeploymentGroupsInUse", ScrubUtil.getNullScrubber());
   }

   private static final Logger logger = Logger
         .getLogger(PoolScrubbedProperty.class);

   /**
    * Copies display and status settings from the desktop object found for the pool id. When no
    * desktop is found, no keys are added. A directory error also adds nothing and is not passed
    * back to getProps, which carries on with the remaining keys.
    */
   private void addDesktopProperties(Map<String, Object> pms, String poolId) {
      try {
         Desktop  desktop = AdamDesktopManager.getInstance().getByPool(context, poolId);
         if (null == desktop) {
            return;
         }
         ScrubUtil.addProp(pms, desktop.getDefaultProtocol(),
               "displayProtocolDefault", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(pms, desktop.isAllowOverrideProtocol(),
               "displayProtocolOverrideAllowed", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(pms, desktop.getFlashQualityLevel(),
               "flashQualityLevel", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(pms, desktop.getFlashThrottlingLevel(),
               "flashThrottlingLevel", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(pms, desktop.isDisabled(), "isDisabled",
               ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(pms, desktop.getMarkedForDelete(),
               "isMarkedForDelete", ScrubUtil.getNullScrubber());
         // When tags come back as a collection or array, each tag is hashed on its own, giving a
         // list of hex strings; a null tag inside it becomes 0.
         ScrubUtil.addProp(pms, desktop.getTags(), "tags",
               ScrubUtil.getHashScrubber());
      } catch (ADAMServerException e) {
         // Failure is only logged at debug level
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to get Desktop ADAM object for pool: " + poolId, e);
         }
      }
   }

   /**
    * Builds the scrubbed map for one pool, returning null for a null pool. The pool id goes out
    * hashed under the key cn, as do the display name and the DNs. Readers see only the key names,
    * not an order, since HashMap keeps none.
    */
   @Override
   public Map<String, Object> getProps(DesktopPool pool) {
      if (pool == null) {
         return null;
      }

      Map<String, Object> ps = new HashMap<String, Object>();

      ScrubUtil.addProp(ps, pool.getId(), "cn", ScrubUtil.getHashScrubber());
      ScrubUtil.addProp(ps, pool.getDisplayName(), "displayName",
            ScrubUtil.getHashScrubber());
      ScrubUtil.addProp(ps, pool.isDisabled(), "disabled",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getType(), "type", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getAdminFolderDN(), "adminFolderDN",
            ScrubUtil.getHashScrubber());
      // A DN list is hashed element by element, giving a list of hex strings in the same order;
      // its raw size is reported separately as numClones further down.
      ScrubUtil.addProp(ps, pool.getVmDNs(), "vmDNs", ScrubUtil.getHashScrubber());
      ScrubUtil.addProp(ps, pool.isMultiSessionAllowed(),
            "multiSessionAllowed", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.isUserResetAllowed(), "userResetAllowed",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getAutoLogOffTime(), "autoLogOffTime",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getVcDN(), "vcDN", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getMinimumCount(), "minimumCount",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getMaximumCount(), "maximumCount",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getHeadroomCount(), "headroomCount",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getMinReadyVmsForRefit(), "minRefitReadyVMs",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getDeletePolicy(), "deletePolicy",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getDsnSuffix(), "dsnSuffix",
            ScrubUtil.getHashScrubber());
      ScrubUtil.addProp(ps, pool.getNamePrefix(), "namePrefix",
            ScrubUtil.getHashScrubber());
      // Template, folder, resource pool and datastore paths keep their shape. For example, a/b\c
      // becomes hash(a)/hash(b)/hash(c)/, with both / and backslash treated as separators.
      ScrubUtil.addProp(ps, pool.getTemplatePath(), "templatePath",
            ScrubUtil.getPathScrubber());
      ScrubUtil.addProp(ps, pool.getVmFolderPath(), "vmFolderPath",
            ScrubUtil.getPathScrubber());
      ScrubUtil.addProp(ps, pool.getResourcePoolPath(), "resourcePoolPath",
            ScrubUtil.getPathScrubber());
      ScrubUtil.addProp(ps, pool.getDatastorePaths(), "datastorePaths",
            ScrubUtil.getPathScrubber());
      ScrubUtil.addProp(ps, pool.getCustomizationSpecName(),
            "customizationSpecName", ScrubUtil.getHashScrubber());
      ScrubUtil.addProp(ps, pool.isProvisionEnabled(), "provisionEnabled",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getProvisionError(), "provisionError",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.isProvisionSuspendOnError(),
            "provisionSuspendOnError", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.isStartClone(), "startClone",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.isCalculatedValues(), "calculatedValues",
            ScrubUtil.getNullScrubber());

      // The linked-clone keys differ from every key set in this method, so where this call sits
      // does not change the result.
      addPoolProperties(ps, pool);
      ScrubUtil.addProp(ps, pool.getTransferPackageChainDN(),
            "transferPackageChainDN", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getPostProvisionState(), "postProvisionState",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.isAssignOnFirstLogon(), "assignOnFirstLogon",
            ScrubUtil.getNullScrubber());
      ScrubUtil
            .addProp(ps, pool.getPoolFlags(), "poolFlags", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getMultiMonSetting(), "multiMonSetting",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.hasConverted(), "hasConverted",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.isUseNativeSnapshot(), "useNativeSnapshot",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.isCBRCEnable(), "cbrcEnable",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getCBRCCacheRefreshInterval(),
            "cbrcCacheRefreshInterval", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getCBRCCacheRefreshBlackout(),
            "cbrcCacheRefreshBlackout", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getCBRCCachedDiskTypes(), "cbrcCachedDiskTypes",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.isUseSeSparseFormat(), "seSparseFormatEnabled",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getSeSparseThreshold(), "seSparseReclamationThreshold",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.isUseVSAN(), "useVSAN",
            ScrubUtil.getNullScrubber());
      // numClones counts the pool's VM DNs, for example 3 for three DNs, and is sent unhashed as
      // an integer.
      ScrubUtil.addProp(ps, pool.getVmDNs().size(), "numClones",
            ScrubUtil.getNullScrubber());

      List<NetworkLabelSpec> nlabelSpecifications = pool.getNetworkLabelSpecs();
      List<Object> collection = new ArrayList<Object>();
      // A null label list still produces networkLabels mapped to an empty list, so the key is
      // always present.
      if (nlabelSpecifications != null) {
         for (NetworkLabelSpec nlabelSpec : nlabelSpecifications) {
            Map<String, Object> nlabelObj = new HashMap<String, Object>();
            // Label and NIC names are hashed, while the per-label VM limit and enabled flag are
            // sent as is.
            ScrubUtil.addProp(nlabelObj, nlabelSpec.getLabelName(), "networkLabelName", ScrubUtil.getHashScrubber());
            ScrubUtil.addProp(nlabelObj, nlabelSpec.getNicName(), "networkLabelNicName", ScrubUtil.getHashScrubber());
            ScrubUtil.addProp(nlabelObj, nlabelSpec.getMaxVM(), "networkLabelMaxVM", ScrubUtil.getNullScrubber());
            ScrubUtil.addProp(nlabelObj, nlabelSpec.isEnabled(), "networkLabelIsEnabled", ScrubUtil.getNullScrubber());
            collection.add(nlabelObj);
         }
      }
      ps.put("networkLabels", collection);

      // The tracker is keyed by the pool's DN rather than its id, so the id is first resolved
      // through the pool manager; if the tracker has no entry for the pool, numMachines is left
      // out.
      PoolInformation poolInformation = DesktopTracker
            .getInstance().getPoolInformation(
                  AdamPoolManager.getInstance()
                        .getDN(context, pool.getId()));
      if (poolInformation != null) {
         ScrubUtil.addProp(ps, poolInformation.getMachineCount(), "numMachines",
               ScrubUtil.getNullScrubber());
      }

      // A directory error during the desktop lookup is caught inside this call, so the keys below
      // are still added.
      addDesktopProperties(ps,  pool.getId());
      ScrubUtil.addProp(ps, pool.isHtmlAccessEnabled(), "appBlastAccessEnabled",
            ScrubUtil.getNullScrubber());

      ScrubUtil.addProp(ps, pool.isMirageOverrideServerURL(), "MirageOverrideServerURL",
         ScrubUtil.getNullScrubber());
      // MirageServerEnabled is derived from whether a URL is set, so any URL reports true while
      // the URL itself is sent only as a hash.
      ScrubUtil.addProp(ps, (pool.getMirageServerURL() != null), "MirageServerEnabled",
         ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(ps, pool.getMirageServerURL(), "MirageServerURL",
         ScrubUtil.getHashScrubber());

      return ps;
   }
}

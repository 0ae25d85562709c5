/*
 * Builds a nested property map describing a DesktopPool for collection. getProps writes the
 * top-level pool keys and then calls addPoolProps, which adds a nested refresh-policy map and
 * lists of datastore and persistent-disk maps. It then adds network labels, the machine count from
 * DesktopTracker, and desktop settings fetched by addDesktopProps. The VDIContext given to the
 * constructor is used for both directory lookups, the pool DN and the Desktop object. Values go
 * through ScrubUtil.addProp, so null values leave their key out; only network label and NIC names
 * are hashed, and all other values are stored as read.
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
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoolScrubbedProperty implements IScrubbedProperty<DesktopPool> {
   /**
    * Directory context used by the AdamPoolManager DN lookup and the AdamDesktopManager desktop
    * lookup.
    */
   private final VDIContext context;
   private final static Logger logger = Logger.getLogger(PoolScrubbedProperty.class);

   public PoolScrubbedProperty(final VDIContext context) {
      this.context = context;
   }

   /**
    * Writes into the caller's map. entryProps is reassigned to a fresh map for each nested entry,
    * so no two entries share a map.
    */
   private void addPoolProps(final Map<String, Object> props, final DesktopPool pool) {
      Map<String, Object> entryProps = new HashMap<String, Object>();

      ScrubUtil.addProp(props, pool.getParentVMSnapshotMoid(), "parentVMSnapshotMoid",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.getDeploymentGroupId(), "deploymentGroupId",
            ScrubUtil.getNullScrubber());

      // svi refresh policy
      SVIRefreshPolicy refreshPolicy = pool.getSviRefreshPolicy();

      // These go into a nested map under "sviRefreshPolicy", which is put even when all three
      // fields are null and the map is empty.
      ScrubUtil.addProp(entryProps, refreshPolicy.getType(), "type", ScrubUtil.getNullScrubber());
      ScrubUtil
            .addProp(entryProps, refreshPolicy.getUsage(), "usage", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(entryProps, refreshPolicy.getDays(), "days", ScrubUtil.getNullScrubber());

      props.put("sviRefreshPolicy", entryProps);

      // svi data store specs
      List<SVIDataStoreSpec> sviDataStoreSpecs = pool.getSviDataStoreSpecs();
      // Each datastore spec adds one map holding only overCommit; a spec with null overCommit
      // still adds an empty map, so the list length matches the spec count.
      List<Map<String, Object>> specList = new ArrayList<Map<String, Object>>(
            sviDataStoreSpecs.size());

      for (SVIDataStoreSpec spec : sviDataStoreSpecs) {
         entryProps = new HashMap<String, Object>();
         ScrubUtil.addProp(entryProps, spec.getOverCommit(), "overCommit",
               ScrubUtil.getNullScrubber());
         specList.add(entryProps);
      }

      props.put("sviDatastoreSpecList", specList);

      // persistent disk specs
      List<SVIPersistentDiskSpec> persistentDiskSpecs = pool.getPersistentDiskSpecs();
      List<Map<String, Object>> persistentDiskSpecList = new ArrayList<Map<String, Object>>(
            persistentDiskSpecs.size());

      // Each persistent disk spec becomes a map with up to four keys; the disk size is stored
      // under "size".
      for (SVIPersistentDiskSpec spec : persistentDiskSpecs) {
         entryProps = new HashMap<String, Object>();

         ScrubUtil.addProp(entryProps, spec.getDiskUsage(), "diskUsage",
               ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(entryProps, spec.isUseSparse(), "useSparse", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(entryProps, spec.getMountPoint(), "mountPoint",
               ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(entryProps, spec.getDiskSize(), "size", ScrubUtil.getNullScrubber());

         persistentDiskSpecList.add(entryProps);
      }

      props.put("persistentDiskSpecs", persistentDiskSpecList);

      ScrubUtil.addProp(props, pool.getSviDeploymentGroupsInUse(), "sviDeploymentGroupsInUse",
            ScrubUtil.getNullScrubber());
   }

   /**
    * Looks up the single Desktop object for the pool id. A null result or an ADAMServerException
    * adds no desktop keys, and the exception is only logged at debug level, so getProps still
    * returns the rest of the map.
    */
   private void addDesktopProps(final Map<String, Object> props, final String poolId) {
      Desktop desktop;

      try {
         desktop = AdamDesktopManager.getInstance().getByPool(context, poolId);
         if (desktop == null) {
            return;
         }
      } catch (ADAMServerException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to get Desktop ADAM object for pool: " + poolId, e);
         }
         return;
      }

      ScrubUtil.addProp(props, desktop.getDefaultProtocol(), "displayProtocolDefault",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, desktop.isAllowOverrideProtocol(), "displayProtocolOverrideAllowed",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, desktop.getFlashQualityLevel(), "flashQualityLevel",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, desktop.getFlashThrottlingLevel(), "flashThrottlingLevel",
            ScrubUtil.getNullScrubber());

      ScrubUtil.addProp(props, desktop.isDisabled(), "isDisabled", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, desktop.getMarkedForDelete(), "isMarkedForDelete",
            ScrubUtil.getNullScrubber());
   }

   @Override
   public Map<String, Object> getProps(final DesktopPool pool) {
      // A null pool yields null rather than an empty map.
      if (pool == null) {
         return null;
      }

      Map<String, Object> props = new HashMap<String, Object>();
      ScrubUtil.addProp(props, pool.isDisabled(), "disabled", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.getType(), "type", ScrubUtil.getNullScrubber());

      ScrubUtil.addProp(props, pool.isMultiSessionAllowed(), "multiSessionAllowed",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.isUserResetAllowed(), "userResetAllowed",
            ScrubUtil.getNullScrubber());

      ScrubUtil.addProp(props, pool.getAutoLogOffTime(), "autoLogOffTime",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.getMinimumCount(), "minimumCount", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.getMaximumCount(), "maximumCount", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.getHeadroomCount(), "headroomCount",
            ScrubUtil.getNullScrubber());

      ScrubUtil.addProp(props, pool.getMinReadyVmsForRefit(), "minRefitReadyVMs",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.getDeletePolicy(), "deletePolicy",
            ScrubUtil.getNullScrubber());

      ScrubUtil.addProp(props, pool.isProvisionEnabled(), "provisionEnabled",
            ScrubUtil.getNullScrubber());

      ScrubUtil.addProp(props, pool.getProvisionError(), "provisionError",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.isProvisionSuspendOnError(), "provisionSuspendOnError",
            ScrubUtil.getNullScrubber());

      ScrubUtil.addProp(props, pool.isStartClone(), "startClone", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.isCalculatedValues(), "calculatedValues",
            ScrubUtil.getNullScrubber());

      // Adds the refresh policy, spec lists, deployment group keys and the groups-in-use value to
      // the same map.
      addPoolProps(props, pool);

      ScrubUtil.addProp(props, pool.getTransferPackageChainDN(), "transferPackageChainDN",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.getPostProvisionState(), "postProvisionState",
            ScrubUtil.getNullScrubber());

      ScrubUtil.addProp(props, pool.isAssignOnFirstLogon(), "assignOnFirstLogon",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.getPoolFlags(), "poolFlags", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.getMultiMonSetting(), "multiMonSetting",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.hasConverted(), "hasConverted", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.isUseNativeSnapshot(), "useNativeSnapshot",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.isCBRCEnable(), "cbrcEnable", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.getCBRCCacheRefreshInterval(), "cbrcCacheRefreshInterval",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.getCBRCCacheRefreshBlackout(), "cbrcCacheRefreshBlackout",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.getCBRCCachedDiskTypes(), "cbrcCachedDiskTypes",
            ScrubUtil.getNullScrubber());

      ScrubUtil.addProp(props, pool.isUseSeSparseFormat(), "seSparseFormatEnabled",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, pool.getSeSparseThreshold(), "seSparseReclamationThreshold",
            ScrubUtil.getNullScrubber());

      ScrubUtil.addProp(props, pool.isUseVSAN(), "useVSAN", ScrubUtil.getNullScrubber());

      // numClones is the number of VM DNs held by the pool, not a count read from DesktopTracker.
      ScrubUtil.addProp(props, pool.getVmDNs().size(), "numClones", ScrubUtil.getNullScrubber());

      Map<String, Object> entryProps;

      // network labels
      List<NetworkLabelSpec> labelSpecs = pool.getNetworkLabelSpecs();
      // Put under "networkLabels" even when the pool has no label specs, in which case the list is
      // empty.
      List<Map<String, Object>> labelList = new ArrayList<Map<String, Object>>();

      if (labelSpecs != null) {
         for (NetworkLabelSpec spec : labelSpecs) {
            entryProps = new HashMap<String, Object>();

            // Label and NIC names pass through the hash scrubber and are stored as salted SHA-256
            // hex strings; the max VM count and enabled flag are stored as read.
            ScrubUtil
                  .addProp(entryProps, spec.getLabelName(), "networkLabelName", ScrubUtil.getHashScrubber());
            ScrubUtil.addProp(entryProps, spec.getNicName(), "networkLabelNicName",
                  ScrubUtil.getHashScrubber());
            ScrubUtil.addProp(entryProps, spec.getMaxVM(), "networkLabelMaxVM",
                  ScrubUtil.getNullScrubber());
            ScrubUtil.addProp(entryProps, spec.isEnabled(), "networkLabelIsEnabled",
                  ScrubUtil.getNullScrubber());

            labelList.add(entryProps);
         }
      }

      props.put("networkLabels", labelList);

      // machine count
      PoolInformation poolInfo = DesktopTracker.getInstance().getPoolInformation(
            AdamPoolManager.getInstance().getDN(this.context, pool.getId()));

      if (poolInfo != null) {
         ScrubUtil.addProp(props, poolInfo.getMachineCount(), "numMachines",
               ScrubUtil.getNullScrubber());
      }

      // Desktop keys such as display protocol and flash levels are added to the same map after the
      // pool keys.
      addDesktopProps(props, pool.getId());

      ScrubUtil.addProp(props, pool.isHtmlAccessEnabled(), "appBlastAccessEnabled",
            ScrubUtil.getNullScrubber());

      //mirage props
      ScrubUtil.addProp(props, pool.isMirageOverrideServerURL(), "MirageOverrideServerURL",
              ScrubUtil.getNullScrubber());
      // Only whether a Mirage server URL is set is recorded, never the URL itself; the Boolean is
      // never null, so this key is always present.
      ScrubUtil.addProp(props, (pool.getMirageServerURL() != null),"MirageServerEnabled",
              ScrubUtil.getNullScrubber());

      return props;
   }

}

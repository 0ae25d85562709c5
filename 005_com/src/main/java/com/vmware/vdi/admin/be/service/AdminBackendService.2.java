package com.vmware.vdi.admin.be.service;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SVIDesktopInfo;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MfwMethod;
import com.vmware.vdi.mfwj.MfwService;
import com.vmware.vdi.mfwj.PropertyBag;
import java.util.List;
import java.util.Set;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.LegacyOperations;

/**
 * MFW service that answers admin backend queries from ADAM objects and desktop tracker state.
 */
@MfwService(
      Name = "AdminBackendService",
      Desc = "Admin Backend Helper Service",
      JavaPackage = "com.vmware.vdi.admin.be.service",
      CppNamespace = "admin_be",
      CsNamespace = "cs_admin_be")
public class AdminBackendService extends AnnotatedService implements LegacyOperations {

   private static Logger logger = Logger.getLogger(AdminBackendService.class);

   /**
    * The manager singletons are captured once, when the service instance is created.
    */
   private final AdamFolderManager adamFolderManager = AdamFolderManager.getInstance();
   private final ADAMConnectionBrokerManager connectionBrokerManager =
         ADAMConnectionBrokerManager.Factory.getInstance();
   private final AdamDesktopManager adamDesktopManager = AdamDesktopManager.getInstance();
   private final AdamVCManager adamVCManager = AdamVCManager.getInstance();
   private final AdamPoolManager adamPoolManager = AdamPoolManager.getInstance();
   private final DesktopManager desktopManager = DesktopManager.getInstance();

   /**
    * Builds the property bag describing one desktop entry together with its linked pool, vCenter
    * and SVI details where available. Returns null when SVI info cannot be gathered or the pool
    * read lock fails. Lookup failures for the folder, pool or vCenter only drop the affected keys.
    */
   private PropertyBag describeDesktop(VDIContext context, Desktop desktop) {
      PropertyBag bag = new PropertyBag();
      DesktopPool pool;
      String parentPath;
      bag.add("pool_id", desktop.getId());
      bag.add("description", desktop.getDescription());
      bag.add("displayName", desktop.getDisplayName());
      bag.addBool("enabled", !desktop.isDisabled());

      // If the Adam folder object is missing we must not fail, fall back to the root
      parentPath = "/";
      String folderDN = desktop.getAdminFolderDN();
      if (folderDN != null) {
         // Any failure while looking up the folder falls back to the root path "/" rather than
         // failing the desktop.
         try {
            AdamFolder parentFolder = (AdamFolder) this.adamFolderManager.getByDN(context, folderDN);
            if (parentFolder != null) {
               parentPath = parentFolder.getOu();
            }
         }
         catch (Exception e) {
            if(logger.isDebugEnabled()) {
               logger.debug("Could not retrieve folder id for DN \"" + folderDN + "\", defaulting to root: " + e.getMessage());
            }
         }
      }
      bag.add("folderId", parentPath);

      String poolDN = desktop.getPoolDN();
      if (poolDN != null) {
         try {
            pool = (DesktopPool) adamPoolManager.getByDN(context, poolDN);
            DesktopPool.DeliveryModel deliveryModel = null;

            String deliveryModelString = pool.getDeliveryModel().name();
            addOptionalString(bag, "deliveryModel", deliveryModelString, false);
            deliveryModel = pool.getDeliveryModel();

            bag.addBool("multiSessionAllowed", pool.isMultiSessionAllowed());
            bag.addBool("userResetAllowed", pool.isUserResetAllowed());
            bag.addBool("assignOnFirstLogon", pool.isAssignOnFirstLogon());

            pool.getDesktopSource();
            String desktopSourceString = pool.getDesktopSource().name();
            addOptionalString(bag, "desktopSource", desktopSourceString, false);

            if (pool.isVcOrSviOrInstantPool()) {
               // add power policy
               String powerPolicyString = pool.getPowerPolicy().name();
               addOptionalString(bag, "powerPolicy", powerPolicyString, false);

               // get vc_id
               VC vc = null;
               String vcDN = pool.getVcDN();
               if (vcDN != null) {
                  try {
                     vc = (VC) this.adamVCManager.getByDN(context, vcDN);

                     bag.add("vc_id", vc.getId());
                     bag.add("vcServerName", vc.getServerName());
                  } catch (ADAMServerException e) {
                     logger.warn("Could not find vCenter Server with DN: " + vcDN + " for pool "
                           + pool.getId());
                  }
               }

               // if it's SVI pool add all SVI fields
               if (pool.isSviOrInstantPool()) {
                  SVIDesktopInfo sviInfo = null;
                  try {
                     if (vc == null) {
                        bag.addNTError("Could not find vCenter Server for pool");
                        // An SVI or instant pool whose vCenter could not be resolved ends the
                        // description here, and the caller receives null instead of this bag.
                        return null;
                     }

                     AdminBackendServiceSVIHelper helper = new AdminBackendServiceSVIHelper(context,
                           vc.getId());
                     sviInfo = helper.getSviInfoForPool(pool);
                  } catch (AdminBackendServiceException e) {
                     logger.debug(e.getMessage(), e);
                     bag.addNTError(e.getMessage());
                     return null;
                  }

                  if (sviInfo != null) {
                     bag.add("parentVMPath", sviInfo.getSviParentVMPath());

                     String sviParentSnapshotPath = sviInfo.getSviParentSnapshotPath();
                     addOptionalString(bag, "parentVMSnapshotPath", sviParentSnapshotPath, false);

                     String sviParentSnapshotId = sviInfo.getSviParentSnapshotId();
                     addOptionalString(bag, "parentVMSnapshotMOID", sviParentSnapshotId, false);

                     String refreshPolicyString = sviInfo.getSviRefreshPolicy().getADAMStringRepresentation();
                     // An empty ADAM representation is reported as "Never".
                     if (refreshPolicyString.length() == 0) { // not listed, set
                        // default ...
                        refreshPolicyString = "Never";
                     }

                     addOptionalString(bag, "refreshPolicy", refreshPolicyString, false);

                     addPersistentDiskSpecs(bag, "persistentDiskSpecs", sviInfo.getPersistentDiskSpecList());
                     addDataStoreSpecs(bag,  "datastoreSpecs", sviInfo.getSviDatastoreSpecList());

                     // This value is always true whenever SVI info is present.
                     bag.addBool("usevSphereMode", true);

                     bag.add("composer_ad_id", sviInfo.getSelectedADConfigEntryId());
                     bag.add("composerDomain", sviInfo.getSviDomain());
                     bag.add("composerDomainUser", sviInfo.getSviDomainUser());
                     bag.add("postSyncScript", sviInfo.getPostSyncScript());
                     bag.add("logoffScript", sviInfo.getLogoffScript());

                     bag.add("organizationalUnit", sviInfo.getOrganizationalUnit());
                  }
                  // This key is added for every SVI or instant pool, even when no SVI info was
                  // returned.
                  bag.addInt("minprovisioneddesktops", pool.getMinReadyVmsForRefit());
               }

               // Pool information is looked up by pool DN. When the tracker has none, the network
               // label, SeSparse and VSAN keys are all omitted.
               PoolInformation poolInformation = DesktopTracker.getInstance().getPoolInformation(poolDN);
               if (poolInformation != null) {
                  // If the read lock cannot be taken, the whole description is abandoned and null
                  // is returned.
                  if (!poolInformation.lockForRead()) {
                     logger.error("Fail to lock pool " + poolInformation.getName()
                           + " for read in getNetworkLabelUsages");
                     return null;
                  }
                  Set vms = null;
                  try {
                     vms = poolInformation.getVms();
                  }
                  finally {
                     // The read lock is released in finally, so a throwing getVms cannot leave the
                     // pool locked. The network label usages below are then computed from the
                     // returned set after the lock is gone.
                     poolInformation.releaseReadLock();
                  }
                  addNetworkLabelSpecs(bag,
                     "networkLabelSpecs",
                     pool.getNetworkLabelSpecs(),
                     poolInformation.getNetworkLabelAssigner().getNetworkLabelUsages(vms));

                  boolean seSparseFormatEnabled = poolInformation.isSeSparseFormatEnabled();
                  bag.addBool("UseSeSparseFormat", seSparseFormatEnabled);
                  if (seSparseFormatEnabled) {
                     bag.addLong("seSparseThreshold", poolInformation.getSeSparseThreshold());
                     // reclamation stats of the last seven days
                     PoolInformation.SpaceReclamationStats stats =
                        poolInformation.getReclamationStats(TimeUtil.getElapsedTimeMillis() - (1000 * 60 * 60 * 24 * 7));
                     if (stats != null) {
                        bag.addInt("numSpaceReclaimed", stats.getNumReclaimed());
                        bag.add("totalSpaceReclaimedGB", String.valueOf(stats.getTotalSpaceReclaimedGB()));
                     }
                  }

                  bag.addBool("useVSAN", poolInformation.isUseVSAN());
               }
            }

            // Provisioning keys are reported only for Provisioned and OnRequest delivery models.
            if (deliveryModel != null
                  && (deliveryModel.equals(DesktopPool.DeliveryModel.Provisioned) || deliveryModel.equals(DesktopPool.DeliveryModel.OnRequest))) {

               bag.addBool("provisionEnabled", pool.isProvisionEnabled());
               bag.addBool("provisionSuspendOnError", pool.isProvisionSuspendOnError());
               addOptionalString(bag, "provisionError", pool.getProvisionError(), false);
               String postProvisionStateString = pool.getPostProvisionState().name();
               addOptionalString(bag, "postProvisionState", postProvisionStateString, false);

               bag.addBool("addVirtualTPM", pool.isAddVirtualTPM());
               bag.addBool("startClone", pool.isStartClone());

               bag.addBool("calculatedValues", pool.isCalculatedValues());

               String deletePolicyString = pool.getDeletePolicy().name();
               addOptionalString(bag, "deletePolicy", deletePolicyString, false);

               bag.addInt("headroomCount", pool.getHeadroomCount());
               bag.addInt("maximumCount", pool.getMaximumCount());
               bag.addInt("minimumCount", pool.getMinimumCount());

               addListValue(bag, "datastorePaths", pool.getDatastorePaths());
               addListValue(bag, "datastoreDisplayPaths", pool.getDatastoreDisplayPaths());

               bag.add("customizationSpec", pool.getCustomizationSpecName());

               addOptionalString(bag, "resourcePoolPath", pool.getResourcePoolPath(), false);
               addOptionalString(bag, "resourcePoolDisplayPath", pool.getResourcePoolDisplayPath(),
                     false);
               addOptionalString(bag, "templatePath", pool.getTemplatePath(), false);
               addOptionalString(bag, "templateDisplayPath", pool.getTemplateDisplayPath(), false);
               addOptionalString(bag, "vmFolderPath", pool.getVmFolderPath(), false);
               addOptionalString(bag, "vmFolderDisplayPath", pool.getVmFolderDisplayPath(), false);
               addOptionalString(bag, "namePrefix", pool.getNamePrefix(), false);
            }

            // A null persistence becomes "", so the persistence key is always present for a
            // resolved pool.
            String persistenceString = "";
            if (pool.getPersistence() != null) {
               persistenceString = pool.getPersistence().name();
            }
            addOptionalString(bag, "persistence", persistenceString, false);

            String machineDnsString = joinValues(pool.getVmDNs());
            addOptionalString(bag, "machineDNs", machineDnsString, false);

            String adminFolderDN = pool.getAdminFolderDN();
            addOptionalString(bag, "adminFolderDN", adminFolderDN, false);

            String dsnSuffixString = pool.getDsnSuffix();
            addOptionalString(bag, "dsnSuffix", dsnSuffixString, false);

            // The same suffix value is written under both key spellings, "dsnSuffix" and
            // "dnsSuffix".
            dsnSuffixString = pool.getDsnSuffix();
            addOptionalString(bag, "dnsSuffix", dsnSuffixString, false);

            int autoLogOffTime = pool.getAutoLogOffTime();
            String autoLogOffTimeString = "";
            // The stored minutes map as follows: -1 becomes "Immediately", 0 becomes "Never", and
            // any other value is its decimal text, so 30 becomes "30".
            if (-1 == autoLogOffTime) {
               autoLogOffTimeString = "Immediately";
            } else if (0 == autoLogOffTime) {
               autoLogOffTimeString = "Never";
            } else {
               autoLogOffTimeString = autoLogOffTime + "";
            }
            bag.add("autoLogoffTime", autoLogOffTimeString);
            
            String transferPackage = pool.getTransferPackageChainDN();
            addOptionalString(bag, "transferPackageChainDn", transferPackage, false);

            bag.add("poolType", pool.getType().name());
         }
         catch (ADAMServerException e) {
            logger.warn("Could not find pool with DN: " + poolDN + " for desktop " + desktop.getId());
         }
      }
      else {
         // NOTE: even if pool is not linked, we have to add pooltype
         bag.add("poolType", "");
      }

      bag.addInt("markedForDelete", desktop.getMarkedForDelete());

      Desktop.Protocols defaultProtocol = desktop.getDefaultProtocol();
      if (defaultProtocol != null) {
         bag.add("protocol", defaultProtocol.name());
      } else {
         bag.add("protocol", "");
      }

      bag.addBool("allowProtocolOverride", desktop.isAllowOverrideProtocol());

      bag.add("flashQualityLevel", desktop.getFlashQualityLevel().name());
      bag.add("flashThrottlingLevel", desktop.getFlashThrottlingLevel().name());

      return bag;
   }

   /**
    * Joins with ";" and no trailing separator, so ["a", "b"] gives "a;b". A null or empty list
    * gives null, not "".
    */
   private static String joinValues(List<String> values) {
      if (values != null && values.size() > 0) {
         StringBuilder builder = new StringBuilder();
         boolean first = true;
         for (String value : values) {
            if (!first) {
               builder.append(";");
            }
            else {
               first = false;
            }
            builder.append(value);
         }
         return builder.toString();
      }
      else {
         return null;
      }
   }

   /**
    * Only null is skipped. An empty string is still added under the name.
    */
   private static void addOptionalString(PropertyBag bag, String name, String value,
         boolean encrypt) {
      if (value != null) {
         bag.add(name, value);
      }
   }

   private void addListValue(PropertyBag bag, String name, List<String> values) {
      bag.add(name, joinValues(values));
   }

   /**
    * Exposed through MFW as GetPool. The result is returned as a single bag named "pool" holding
    * one numbered sub-bag per desktop.
    */
   @MfwMethod(
         Name = "GetPool",
         Desc = "Returns a list of pools",
         SendMsgPerPipeObject = false,
         NameOf_ListObjectName = "pool")
   private boolean listPools(VDIContext context, PropertyBag outputBag) {
      boolean ret = false;
      try {
         PropertyBag bag = new PropertyBag();
         List<Desktop> desktopsList = (List<Desktop>) adamDesktopManager.getAll(context);
         if (desktopsList != null) {
            // Entries are keyed "0", "1", "2"… in the order getAll returns them. A null result
            // from getAll yields an empty "pool" bag.
            int i = 0;
            for (Desktop desktop : desktopsList) {
               bag.addBag(i++ + "", describeDesktop(context, desktop));
            }
         }
         outputBag.addBag("pool", bag);
         ret = true;
      }
      catch (ADAMServerException e) {
         ret = false;
      }

      return ret;
   }
}

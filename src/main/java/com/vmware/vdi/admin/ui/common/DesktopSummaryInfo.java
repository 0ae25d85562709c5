/*
 * Collects everything a pool summary view shows about one desktop pool: the caller stores the
 * desktop entry, pool, VM or PM, VC, datastores, SDRS cluster, sessions and counters through the
 * setters. Most getters then rebuild localized display strings or flags from the pool and desktop
 * on every read, so a change to those objects shows up without refreshing this holder. The
 * datastore space checks combine the datastore list, the optional SDRS cluster and
 * minTemplateSizeInGB through shared private helpers that round sizes to two decimals.
 * populateSviData must run before the svi* fields hold pool data, because their getters only
 * return what it, or their own setters, stored. A few getters call backend services on each read:
 * the folder lookup, the global Mirage settings and, inside populateSviData, the AD config and
 * deployment group lookups.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.sviservice.DeploymentGroup;
import com.vmware.sviservice.SviFault;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.TransparentPageSharingScope;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.GlobalSettings;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.GlobalSettings.GlobalSettingsInfo;

import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.ws.WebServiceException;

import org.apache.commons.lang.StringUtils;

/**
 * Most derived getters return "", false or null when the pool or desktop they need is unset. The
 * datastore space, customization, image state, push-image, Mirage and several type getters read
 * pool directly, so the caller must set a pool before reading them.
 */
public class DesktopSummaryInfo {
   /**
    * Character cap that getShortDescription applies only when the description has fewer than three
    * line breaks; longer text is cut to this length and gets "..." appended.
    */
   private static int maxShortDescriptionLength =
      200; // max size of truncated description

   /**
    * Desktop entry and its pool; nearly every display getter reads one of these two.
    */
   private Desktop desktop = null;
   private DesktopPool pool = null;

   private VC vc = null;
   /**
    * Version flags set by the caller. getThreeDRendering reads vCenterMn and vCenterMnOrLater;
    * vCenterVersionLowerThan6Dot7 is only stored and returned.
    */
   private boolean vCenterMnOrLater = false;
   private boolean vCenterMn = false;
   private boolean vCenterVersionLowerThan6Dot7 = false;

   private VM vm = null;
   private PM pm = null;

   /**
    * Inventory datastore nodes. freeSpaceGB, capacityGB and getDatastoreList cast each element to
    * InventoryDatastoreNode, so any other element type fails with ClassCastException. Null means
    * no datastore data and makes the free-space and capacity strings show "--".
    */
   private List datastores = null;
   /**
    * When set, the non-SVI space check uses this cluster's free value instead of the total of the
    * datastore list.
    */
   private DataStoreCluster sdrsDatastore = null;

   private List networkLabels = null;

   /**
    * Per-VM size used by requiredSpaceGB to estimate the space still needed for VMs the pool may
    * yet create.
    */
   private double minTemplateSizeInGB = 0.0;

   /**
    * Session list set by the caller; only its size is used here, by getSessionCountString.
    */
   private List sessions = null;

   /**
    * Host path kept in its stored, escaped form; getHostDisplayPath unescapes it for display.
    */
   private String hostPath = "";

   private String sviAdminUser = "";
   private String sviDomain = "";

   /**
    * Entitlement and prerequisite flags are only stored here; the caller decides their values.
    */
   private boolean entitled = false;
   private int entitlementCount = 0;

   private boolean needsDefaultImagePublished = false;
   private boolean needsImageRepositoryServer = false;
   private boolean needsTransferServer = false;

   /**
    * Raw counter map, returned as is by getCounters and converted by Util.getPair for
    * getCountersPair.
    */
   private Map counters = null;

   /**
    * Filled by populateSviData for SVI or instant pools; until it runs, or the matching setter is
    * called, these getters return null or false.
    */
   private String sviMasterPath;
   private String sviSnapshotPath;
   private String sviDiskSize;
   private boolean sviSeparateDisk;
   private String sviDiskChoiceDisplay;
   private String sviRefreshDisplay;

   /**
    * Filled only by the SVI-pool branch of populateSviData, from the current AD config entry and
    * the deployment group's guest policy.
    */
   private String sviSelectedAdConfigEntry;
   private String postSyncScript;
   private String logoffScript;
   private String organizationalUnit;
   /**
    * Reclaimed-space figures are set by the caller and returned unchanged; nothing in this class
    * derives them.
    */
   private double reclaimedSpaceGB = 0.0;
   private int numSpaceReclaimedVMs = 0;

   public Desktop getDesktop()
   {
      return desktop;
   }

   public void setDesktop(Desktop desktop)
   {
      this.desktop = desktop;
   }

   public boolean isEntitled()
   {
      return entitled;
   }

   public void setEntitled(boolean entitled)
   {
      this.entitled = entitled;
   }

   public int getEntitlementCount()
   {
      return entitlementCount;
   }

   public void setEntitlementCount(int entitlementCount)
   {
      this.entitlementCount = entitlementCount;
   }

   public boolean isNeedsDefaultImagePublished()
   {
      return needsDefaultImagePublished;
   }

   public void setNeedsDefaultImagePublished(boolean needsDefaultImagePublished)
   {
      this.needsDefaultImagePublished = needsDefaultImagePublished;
   }

   public boolean isNeedsImageRepositoryServer()
   {
      return needsImageRepositoryServer;
   }

   public void setNeedsImageRepositoryServer(boolean needsImageRepositoryServer)
   {
      this.needsImageRepositoryServer = needsImageRepositoryServer;
   }

   public boolean isNeedsTransferServer()
   {
      return needsTransferServer;
   }

   public void setNeedsTransferServer(boolean needsTransferServer)
   {
      this.needsTransferServer = needsTransferServer;
   }

   public DesktopPool getPool()
   {
      return pool;
   }

   public void setPool(DesktopPool pool)
   {
      this.pool = pool;
   }

   public VM getVm()
   {
      return vm;
   }

   public void setVm(VM vm)
   {
      this.vm = vm;
   }

   public PM getPm()
   {
      return pm;
   }

   public void setPm(PM pm)
   {
      this.pm = pm;
   }

   public VC getVc()
   {
      return vc;
   }

   public void setVc(VC vc)
   {
      this.vc = vc;
   }

   public List getDatastores()
   {
      return datastores;
   }

   public double getMinTemplateSizeInGB()
   {
      return minTemplateSizeInGB;
   }

   public void setMinTemplateSizeInGB(double minTemplateSizeInGB)
   {
      this.minTemplateSizeInGB = minTemplateSizeInGB;
   }

   public void setDatastores(List datastores)
   {
      this.datastores = datastores;
   }

   public List getSessions()
   {
      return sessions;
   }

   public void setSessions(List sessions)
   {
      this.sessions = sessions;
   }

   public String getHostPath()
   {
      return hostPath;
   }

   /**
    * Unescapes hostPath on every read, so it always matches the stored path.
    */
   public String getHostDisplayPath()
   {
      return Utility.unescapeVCEntityName(getHostPath());
   }

   /**
    * Derived properties pair with empty setters like this one, so writing them changes nothing;
    * the getter recomputes the value from the stored pool, desktop or fields.
    */
   public void setHostDisplayPath(String value)
   {
      // No-op
   }

   public void setHostPath(String hostPath)
   {
      this.hostPath = hostPath;
   }

   public String getSviAdminUser()
   {
      return sviAdminUser;
   }

   public void setSviAdminUser(String sviAdminUser)
   {
      this.sviAdminUser = sviAdminUser;
   }

   public String getSviDomain()
   {
      return sviDomain;
   }

   public void setSviDomain(String sviDomain)
   {
      this.sviDomain = sviDomain;
   }

   /**
    * Formats the two fields as "domain (user)"; with both left at their empty defaults the result
    * is " ()".
    */
   public String getSviDomainAndAdmin()
   {
      return sviDomain + " (" + sviAdminUser + ")";
   }

   public void setSviDomainAndAdmin(String value)
   {
      // No-op
   }

   /**
    * True exactly when a pool is set and it reports a provision error; isWithError applies the
    * same test.
    */
   public boolean isProvisionFailed()
   {
      if ((pool != null) && (pool.getProvisionError() != null)) {
         return true;
      }
      return false;
   }

   public void setProvisionFailed(boolean value)
   {
      // No-op
   }

   /**
    * With no pool this yields an empty string instead of a yes/no label, as most display getters
    * below do.
    */
   public String getEnableAutomaticAssignmentString()
   {
      if (pool == null) {
         return "";
      }
      return Util.getLocalizedYesOrNo(pool.isAssignOnFirstLogon());
   }

   public void setEnableAutomaticAssignmentString(String value)
   {
      // No-op
   }

   public boolean isDatastoreNotEnough()
   {
      // SVI pools are judged by the share of free space, not by required space: under 5% free is
      // reported as not enough. For example, 40 free of 1000 capacity gives 0.04 and returns true,
      // and 60 of 1000 gives 0.06 and returns false. Zero capacity, which a null or empty list
      // also produces, returns true.
      if (pool.isSviPool()) {
         double freeSpaceGB = freeSpaceGB();
         double capacityGB = capacityGB();
         if (capacityGB != 0.0) {
            double freeSpaceRatio = freeSpaceGB / capacityGB;
            if (freeSpaceRatio < 0.05) {
               return true;
            }
            return false;
         } else {
            return true;
         }
      }
      // non-svi pool
      double requiredSpaceGB = requiredSpaceGB();
      // Free space comes from the SDRS cluster when one is set, otherwise from the summed
      // datastore list; getDatastoreSpaceWarning makes the same choice, so the flag and its
      // message use the same figure.
      double freeSpaceGB = 0.0;
      if (sdrsDatastore != null) {
         freeSpaceGB = sdrsFreeSpaceGB();
      } else {
         freeSpaceGB = freeSpaceGB();
      }
      // Non-SVI example: 187.5 required against 150.0 free returns true, while equal values return
      // false.
      if (requiredSpaceGB > freeSpaceGB) {
         return true;
      }
      return false;
   }

   public void setDatastoreNotEnough(boolean value)
   {
      // No-op
   }

   public String getDatastoreSpaceWarning()
   {
      // For SVI pools the number passed to LowSviStorageWarning is the used share, (capacity -
      // free) / capacity * 100; capacity 1000 and free 40 give 96.0, which is not truncated
      // further. Zero capacity switches to the argument-less LowSviStorageWarning2 message.
      if (pool.isSviPool()) {
         double freeSpaceGB = freeSpaceGB();
         double capacityGB = capacityGB();
         if (capacityGB != 0.0) {
            double freeSpacePercentage =
               ((capacityGB - freeSpaceGB) / capacityGB) * 100;
            return
               Util.getString("LowSviStorageWarning", new Double(freeSpacePercentage));
         } else {
            return Util.getString("LowSviStorageWarning2");
         }
      } else {
         // non-svi pool
         double requiredSpaceGB = requiredSpaceGB();
         double freeSpaceGB = 0.0;
         if (sdrsDatastore != null) {
            freeSpaceGB = sdrsFreeSpaceGB();
         } else {
            freeSpaceGB = freeSpaceGB();
         }
         // Arguments are passed as free space first, then required space, both already truncated
         // to two decimals.
         return
            Util.getString(
               "NotEnoughDatastoreSpace",
               new Double(freeSpaceGB),
               new Double(requiredSpaceGB)
            );
      }
   }

   public void setDatastoreSpaceWarning(String value)
   {
      // No-op
   }

   /**
    * Estimates the space for VMs not yet created as (maximum count - current VM DN count) *
    * minTemplateSizeInGB; a maximum of 20, 5 existing VMs and 12.5 per VM give 187.5. Without a
    * pool the result is 0.0. When more VMs exist than the maximum the result is negative, so it
    * never exceeds free space.
    */
   private double requiredSpaceGB()
   {
      double requiredSpaceGB = 0.0;
      if (pool != null) {
         int requiredNFCLeases = 0;
         requiredNFCLeases = pool.getMaximumCount() - pool.getVmDNs().size();
         requiredSpaceGB = requiredNFCLeases * minTemplateSizeInGB;
      }
      return truncate(requiredSpaceGB);
   }

   private double freeSpaceGB()
   {
      // Sums free space across all nodes in a long, then divides by 1024^3 (1073741824), so a
      // total of 5368709120 yields 5.0. A null list yields 0.0.
      long totalFreeSpace = 0;
      if (datastores != null) {
         Iterator iter = datastores.iterator();
         while (iter.hasNext()) {
            InventoryDatastoreNode ds = (InventoryDatastoreNode)iter.next();
            totalFreeSpace += ds.getFreeSpace();
         }
      }
      double freeSpaceGB = 0.0;
      freeSpaceGB = (double)totalFreeSpace / (double)(1024 * 1024 * 1024);
      return truncate(freeSpaceGB);
   }

   private double capacityGB()
   {
      // Same summing and scaling as freeSpaceGB, over each node's capacity; a result of zero is
      // what makes the SVI checks treat space as exhausted.
      long totalCapacity = 0;
      if (datastores != null) {
         Iterator iter = datastores.iterator();
         while (iter.hasNext()) {
            InventoryDatastoreNode ds = (InventoryDatastoreNode)iter.next();
            totalCapacity += ds.getCapacity();
         }
      }
      double capacityGB = 0.0;
      capacityGB = (double)totalCapacity / (double)(1024 * 1024 * 1024);
      return truncate(capacityGB);
   }

   /**
    * Takes the cluster's free value as is, without the 1024^3 division applied to node totals;
    * returns 0.0 when no cluster is set.
    */
   private double sdrsFreeSpaceGB()
   {
      double freeSpaceGB = 0.0;
      if (sdrsDatastore != null) {
         freeSpaceGB = sdrsDatastore.getFree();
      }
      return truncate(freeSpaceGB);
   }

   /**
    * Keeps two decimals by dropping the rest toward zero: 12.3456 becomes 1234.56, then 1234, then
    * 12.34, and -1.239 becomes -1.23. The int cast saturates, so inputs above about 21474836.47
    * clamp to that value.
    */
   private static double truncate(double value)
   {
      value *= 100;
      value = (int)value;
      value /= 100;
      return value;
   }

   public String getDeliveryModelString()
   {
      if (pool == null) {
         return "";
      }
      return Util.getLocalizedDeliveryModel(pool.getDeliveryModel());
   }

   public void setDeliveryModelString(String value)
   {
      // No-op
   }

   /**
    * Returns the raw enum constant name, such as "Provisioned", for logic rather than display;
    * getDeliveryModelString gives the localized label.
    */
   public String getDeliveryModel()
   {
      if (pool == null) {
         return "";
      }
      return pool.getDeliveryModel().name();
   }

   public void setDeliveryModel(String value)
   {
      // No-op
   }

   public String getPersistenceString()
   {
      if (pool == null) {
         return "";
      }
      return Util.getLocalizedPersistence(pool.getPersistence());
   }

   public void setPersistenceString(String value)
   {
      // No-op
   }

   /**
    * Joins the tags in list order with ", ", so ["a", "b"] becomes "a, b"; a null or empty list
    * shows the localized None. Each element is cast to String.
    */
   public String getTagDisplay()
   {
      List tags = desktop.getTags();
      if ((tags == null) || (tags.size() == 0)) {
         return Util.getString("None");
      }
      String tagStr = "";
      Iterator iter = tags.iterator();
      while (iter.hasNext()) {
         String tagValue = (String)iter.next();
         if (tagStr.length() > 0) {
            tagStr = tagStr + ", ";
         }
         tagStr = tagStr + tagValue;
      }
      return tagStr;
   }

   public void setTagDisplay(String value)
   {
      // No-op
   }

   public String getDesktopSourceString()
   {
      if (pool == null) {
         return "";
      }

      return Util.getLocalizedDesktopSource(pool.getDesktopSource());
   }

   public void setDesktopSourceString(String value)
   {
      // No-op
   }

   public String getUseSviString()
   {
      if (pool == null) {
         return "";
      }

      return Util.getLocalizedYesOrNo(pool.isSviPool());
   }

   public void setUseSviString(String value)
   {
      // No-op
   }

   public String getUseVsanString()
   {
      if (pool == null) {
         return "";
      }
      return Util.getLocalizedYesOrNo(pool.isUseVSAN());
   }

   public void setUseVsanString(String value)
   {
      // no op
   }

   public String getUseVsphereModeString()
   {
      if (pool == null) {
         return "";
      }
      return Util.getLocalizedYesOrNo(pool.isVSphereMode());
   }

   public void setUseVsphereModeString(String value)
   {
      // no op
   }

   /**
    * Inverts desktop.isDisabled, so a desktop that is not disabled reads as Enabled.
    */
   public String getEnabledString()
   {
      if (desktop == null) {
         return "";
      }
      return Util.getLocalizedEnabledOrDisabled(!desktop.isDisabled());
   }

   public void setEnabledString(String value)
   {
      // No-op
   }

   public String getEnableProvisioningString()
   {
      if (pool == null) {
         return "";
      }

      return Util.getLocalizedEnabledOrDisabled(pool.isProvisionEnabled());
   }

   public void setEnableProvisioningString(String value)
   {
      // No-op
   }

   /**
    * A null session list shows an empty string rather than "0"; an empty list shows "0".
    */
   public String getSessionCountString()
   {
      if (sessions == null) {
         return "";
      }
      return String.valueOf(sessions.size());
   }

   public void setSessionCountString(String value)
   {
      // No-op
   }

   /**
    * Counts the VM DNs currently attached to the pool, not its configured minimum or maximum.
    */
   public String getDesktopSourceCountString()
   {
      if (pool == null) {
         return "";
      }

      return String.valueOf(pool.getVmDNs().size());
   }

   public void setDesktopSourceCountString(String value)
   {
      // No-op
   }

   public String getMinVmCountString()
   {
      if (pool == null) {
         return "";
      }
      return String.valueOf(pool.getMinimumCount());
   }

   public void setMinVmCountString(String value)
   {
      // No-op
   }

   public String getMaxVmCountString()
   {
      if (pool == null) {
         return "";
      }
      return String.valueOf(pool.getMaximumCount());
   }

   public void setMaxVmCountString(String value)
   {
      // No-op
   }

   public String getVmHeadroomCountString()
   {
      if (pool == null) {
         return "";
      }
      return String.valueOf(pool.getHeadroomCount());
   }

   public void setVmHeadroomCountString(String value)
   {
      // No-op
   }

   public String getSuspendProvisionOnErrorString()
   {
      if (pool == null) {
         return "";
      }
      return Util.getLocalizedYesOrNo(pool.isProvisionSuspendOnError());
   }

   public void setSuspendProvisionOnErrorString(String value)
   {
      // No-op
   }

   public String getPowerPolicyString()
   {
      if (pool == null) {
         return "";
      }
      return Util.getLocalizedPowerPolicy(pool.getPowerPolicy(), pool.getType());
   }

   public void setPowerPolicyString(String value)
   {
      // No-op
   }

   /**
    * The delete policy is read before the null check, but with no pool the method still returns an
    * empty string. Only DeleteOnUse counts as yes, so RefreshOnUse shows no.
    */
   public String getDeleteAfterUseString()
   {
      DesktopPool.DeletePolicy deletePolicy = null;
      boolean deleteAfterUse = false;
      if (pool != null) {
         deletePolicy = pool.getDeletePolicy();
         deleteAfterUse = (deletePolicy == DesktopPool.DeletePolicy.DeleteOnUse);
      }
      if (pool == null) {
         return "";
      }
      return Util.getLocalizedYesOrNo(deleteAfterUse);
   }

   public void setDeleteAfterUseString(String value)
   {
      // No-op
   }

   /**
    * Maps the three known delete policies to localized text; any other policy, or no pool, yields
    * an empty string.
    */
   public String getDeleteOrRefreshAfterUseString()
   {
      if (pool != null) {
         DesktopPool.DeletePolicy deletePolicy = pool.getDeletePolicy();
         if (deletePolicy == DesktopPool.DeletePolicy.Default) {
            return Util.getString("Never");
         } else if (deletePolicy == DesktopPool.DeletePolicy.DeleteOnUse) {
            return Util.getString("DeleteImmediately");
         } else if (deletePolicy == DesktopPool.DeletePolicy.RefreshOnUse) {
            return Util.getString("RefreshImmediately");
         }
      }
      return "";
   }

   public void setDeleteOrRefreshAfterUseString(String value)
   {
      // No-op
   }

   /**
    * With no pool both values passed to Util.getAutoLogoffDisplay stay 0.
    */
   public String getAutoLogoffString()
   {
      int autoLogOffTime = 0;
      int logoffAfterTimeout = 0;

      if (pool != null) {
         autoLogOffTime = pool.getAutoLogOffTime();
         logoffAfterTimeout = pool.getAutoLogOffTime();
      }

      return Util.getAutoLogoffDisplay(autoLogOffTime, logoffAfterTimeout);
   }

   public void setAutoLogoffString(String value)
   {
      // No-op
   }

   public String getSviRefreshPolicyString()
   {
      if (pool == null) {
         return "";
      }
      return Util.getLocalizedSviRefreshPolicy(pool.getSviRefreshPolicy());
   }

   public void setSviRefreshPolicyString(String value)
   {
      // No-op
   }

   public String getAllowUserRestartString()
   {
      if (pool == null) {
         return "";
      }
      return Util.getLocalizedYesOrNo(pool.isUserResetAllowed());
   }

   public void setAllowUserRestartString(String value)
   {
      // No-op
   }

   public String getAllowMultiSessionString()
   {
      if (pool == null) {
         return "";
      }
      return Util.getLocalizedYesOrNo(pool.isMultiSessionAllowed());
   }

   public void setAllowMultiSessionString(String value)
   {
      // No-op
   }

   public String getAllowOverrideProtocolDisplay()
   {
      if (desktop == null) {
         return "";
      }
      return Util.getLocalizedYesOrNo(desktop.isAllowOverrideProtocol());
   }

   public void setAllowOverrideProtocolDisplay(String protocol)
   {
      // No-op
   }

   public String getDefaultProtocolDisplay()
   {
      if (desktop == null) {
         return "";
      }
      return Util.getLocalizedDesktopProtocol(desktop.getDefaultProtocol());
   }

   public void setDefaultProtocolDisplay(String value)
   {
      // No-op
   }

   public String getFlashQualityDisplay()
   {
      if (desktop == null) {
         return "";
      }
      return Util.getLocalizedDesktopFlashQuality(desktop.getFlashQualityLevel());
   }

   public void setFlashQualityDisplay(String value)
   {
      // No-op
   }

   public String getThrottlingDisplay()
   {
      if (desktop == null) {
         return "";
      }
      return Util.getLocalizedDesktopFlashThrottling(desktop.getFlashThrottlingLevel());
   }

   public void setThrottlingDisplay(String value)
   {
      // No-op
   }

   /**
    * Returns the mount point of the first spec whose usage is UserProfile with a colon added, so
    * "D" becomes "D:". If no spec matches, or the list is null or empty, the result is the
    * localized SameDiskAsOS; with no pool it is empty.
    */
   public String getSviUserDiskDrive()
   {
      String driveLetter = "";
      if (pool != null) {
         List sviPersDiskSpecs = pool.getPersistentDiskSpecs();
         if (sviPersDiskSpecs != null && sviPersDiskSpecs.size() > 0) {
            Iterator iter = sviPersDiskSpecs.iterator();
            while (iter.hasNext()) {
               SVIPersistentDiskSpec diskSpec = (SVIPersistentDiskSpec)iter.next();
               if ((diskSpec != null)
                  && (diskSpec.getDiskUsage().equals("UserProfile"))) {
                  driveLetter = diskSpec.getMountPoint();
                  driveLetter += ":";
                  return driveLetter;
               }
            }
         }
         driveLetter = Util.getString("SameDiskAsOS");
      }
      return driveLetter;
   }

   public void setSviUserDiskDrive(String value)
   {
      // No-op
   }

   /**
    * Uses the same search as getSviUserDiskDrive but for SystemDisposable, except that a "*" mount
    * point shows the localized Auto instead of "*:".
    */
   public String getSviDisposableDiskDrive()
   {
      String driveLetter = "";
      if (pool != null) {
         List sviPersDiskSpecs = pool.getPersistentDiskSpecs();
         if (sviPersDiskSpecs != null && sviPersDiskSpecs.size() > 0) {
            Iterator iter = sviPersDiskSpecs.iterator();
            while (iter.hasNext()) {
               SVIPersistentDiskSpec diskSpec = (SVIPersistentDiskSpec)iter.next();
               if ((diskSpec != null)
                  && (diskSpec.getDiskUsage().equals("SystemDisposable"))) {
                  // "*" means the drive is chosen automatically
                  if ("*".equals(diskSpec.getMountPoint())) {
                     driveLetter = Util.getString("Auto");
                  } else {
                     driveLetter = diskSpec.getMountPoint();
                     driveLetter += ":";
                  }
                  return driveLetter;
               }
            }
         }
         driveLetter = Util.getString("SameDiskAsOS");
      }
      return driveLetter;
   }

   public void setSviDisposableDiskDrive(String value)
   {
      // No-op
   }

   /**
    * True as soon as any spec has UserProfile usage; null specs are skipped and the usage
    * comparison is null-safe.
    */
   public boolean isSviSeperateUserDisk()
   {
      if (pool != null) {
         List sviPersDiskSpecs = pool.getPersistentDiskSpecs();
         Iterator iter = sviPersDiskSpecs.iterator();
         while (iter.hasNext()) {
            SVIPersistentDiskSpec diskSpec = (SVIPersistentDiskSpec)iter.next();
            if ((diskSpec != null)
               && ("UserProfile".equals(diskSpec.getDiskUsage()))) {
               return true;
            }
         }
      }
      return false;
   }

   public void setSviSeperateUserDisk(boolean value)
   {
      // No-op
   }

   /**
    * Same test as isSviSeperateUserDisk, for SystemDisposable usage.
    */
   public boolean isSviSeperateDisposableDisk()
   {
      if (pool != null) {
         List sviPersDiskSpecs = pool.getPersistentDiskSpecs();
         Iterator iter = sviPersDiskSpecs.iterator();
         while (iter.hasNext()) {
            SVIPersistentDiskSpec diskSpec = (SVIPersistentDiskSpec)iter.next();
            if ((diskSpec != null)
               && ("SystemDisposable".equals(diskSpec.getDiskUsage()))) {
               return true;
            }
         }
      }
      return false;
   }

   public void setSviSeperateDisposableDisk(boolean value)
   {
      // No-op
   }

   /**
    * Formats the size of the first UserProfile spec through the SizeInMB message. Unlike the drive
    * getters, no match yields an empty string rather than SameDiskAsOS.
    */
   public String getUserDiskSizeString()
   {
      String sizeStr = "";
      if (pool != null) {
         List sviPersDiskSpecs = pool.getPersistentDiskSpecs();
         if (sviPersDiskSpecs != null && sviPersDiskSpecs.size() > 0) {
            Iterator iter = sviPersDiskSpecs.iterator();
            while (iter.hasNext()) {
               SVIPersistentDiskSpec diskSpec = (SVIPersistentDiskSpec)iter.next();
               if ((diskSpec != null)
                  && ("UserProfile".equals(diskSpec.getDiskUsage()))) {
                  sizeStr =
                     Util.getString(
                        "SizeInMB",
                        Integer.valueOf(diskSpec.getDiskSize())
                     );
                  return sizeStr;
               }
            }
         }
      }
      return sizeStr;
   }

   public void setUserDiskSizeString(String value)
   {
      // no-op
   }

   /**
    * Same as getUserDiskSizeString, for the first SystemDisposable spec.
    */
   public String getDisposableDiskSizeString()
   {
      String sizeStr = "";
      if (pool != null) {
         List sviPersDiskSpecs = pool.getPersistentDiskSpecs();
         if (sviPersDiskSpecs != null && sviPersDiskSpecs.size() > 0) {
            Iterator iter = sviPersDiskSpecs.iterator();
            while (iter.hasNext()) {
               SVIPersistentDiskSpec diskSpec = (SVIPersistentDiskSpec)iter.next();
               if ((diskSpec != null)
                  && ("SystemDisposable".equals(diskSpec.getDiskUsage()))) {
                  sizeStr =
                     Util.getString(
                        "SizeInMB",
                        Integer.valueOf(diskSpec.getDiskSize())
                     );
                  return sizeStr;
               }
            }
         }
      }
      return sizeStr;
   }

   public void setDisposableDiskSizeString(String value)
   {
      // no-op
   }

   /**
    * A pool counts as using a customization spec whenever it names one; getCustomizationMethod
    * applies the same null test.
    */
   public boolean isCustomizationSpecUsed()
   {
      if ((pool != null) && (pool.getCustomizationSpecName() != null)) {
         return true;
      }
      return false;
   }

   public void setCustomizationSpecUsed(boolean value)
   {
      // No-op
   }

   /**
    * Negates isStartClone, so a pool that powers on its clones shows the localized false value.
    */
   public String getNoPowerOnVmString()
   {
      if (pool == null) {
         return "";
      }

      return Util.localizeBoolean(!pool.isStartClone());
   }

   public void setNoPowerOnVmString(String value)
   {
      // No-op
   }

   /**
    * freeSpaceGB runs before the null check and returns 0.0 for a null list. "--" marks missing
    * data, while an empty list shows 0.0 through the GB message.
    */
   public String getDatastoreFreeSpaceString()
   {
      double freeSpaceGB = freeSpaceGB();
      if (datastores == null) {
         return "--";
      }
      return Util.getString("GB", new Double(freeSpaceGB));
   }

   public void setDatastoreFreeSpaceString(String value)
   {
      // No-op
   }

   /**
    * Same pattern as getDatastoreFreeSpaceString, applied to capacity.
    */
   public String getDatastoreCapacityString()
   {
      double capacityGB = capacityGB();
      if (datastores == null) {
         return "--";
      }
      return Util.getString("GB", new Double(capacityGB));
   }

   public void setDatastoreCapacityString(String value)
   {
      // No-op
   }

   /**
    * Shows the cluster's free value, or "--" when no cluster is set.
    */
   public String getSdrsDatastoreFreeSpaceString()
   {
      double freeSpaceGB = sdrsFreeSpaceGB();
      if (sdrsDatastore == null) {
         return "--";
      }
      return Util.getString("GB", new Double(freeSpaceGB));
   }

   public void setSdrsDatastoreFreeSpaceString(String value)
   {
      // No-op
   }

   /**
    * Cluster capacity is truncated like the other sizes; with no cluster the placeholder "--" is
    * shown.
    */
   public String getSdrsDatastoreCapacityString()
   {
      double capacityGB = 0.0;
      if (sdrsDatastore != null) {
         capacityGB = sdrsDatastore.getCapacity();
      }
      capacityGB = truncate(capacityGB);
      if (sdrsDatastore == null) {
         return "--";
      }
      return Util.getString("GB", new Double(capacityGB));
   }

   public void setSdrsDatastoreCapacityString(String value)
   {
      // No-op
   }

   /**
    * Builds new DataStore rows on every call. SVI and instant pools describe their configured
    * datastore specs, and other pools list the inventory nodes. With no pool, an empty list is
    * returned.
    */
   public List getDatastoreList()
   {
      ArrayList dsList = new ArrayList();

      if (pool == null) {
         return dsList;
      }

      // An SVI pool without datastore specs returns the empty list before the loop reads them.
      if (pool.isSviPool() && pool.getSviDataStoreSpecs() == null) {
         return dsList;
      }

      if (pool.isSviOrInstantPool()) {
         List<SVIDataStoreSpec> dataStoreSpecs =
            (List<SVIDataStoreSpec>)(List)pool.getSviDataStoreSpecs();
         for (SVIDataStoreSpec spec : dataStoreSpecs) {
            // A spec limited to exactly one disk type maps it: "data" to USER, "OS" to OS,
            // "replica" to MASTER. No types, several types or an unrecognised single type keep
            // BOTH.
            String useFor = "BOTH";
            List<String> diskTypes = spec.getDiskTypes();

            if ((diskTypes != null) && (diskTypes.size() == 1)) {
               String type = diskTypes.iterator().next();
               if ("data".equals(type)) {
                  useFor = "USER";
               } else if ("OS".equals(type)) {
                  useFor = "OS";
               } else if ("replica".equals(type)) {
                  useFor = "MASTER";
               }
            }

            String path = spec.getPath();
            DataStore ds = new DataStore();
            ds.setRealPath(path);
            ds.setUseFor(useFor);
            ds.setOverCommit(spec.getOverCommit());
            dsList.add(ds);
         }

      } else if (datastores != null) {
         // Non-SVI pools get one row per inventory node with only the path set; use-for and
         // over-commit keep whatever DataStore holds by itself.
         Iterator iter = datastores.iterator();
         while (iter.hasNext()) {
            InventoryDatastoreNode node = (InventoryDatastoreNode)iter.next();
            DataStore ds = new DataStore();
            ds.setRealPath(node.getPath());
            dsList.add(ds);
         }
      }
      return dsList;
   }

   public void setDatastoreList(List list)
   {
      // no-op
   }

   /**
    * Cuts at the third line break, or else at maxShortDescriptionLength characters. Trace:
    * "a\nb\nc\nd" has breaks at 1, 3 and 5, so cutBy ends at 5 and the result is "a\nb\nc...".
    * When a third break exists no length cap applies; "..." is appended even if nothing follows
    * that break.
    */
   public String getShortDescription()
   {
      if (desktop == null || desktop.getDescription() == null) {
         return null;
      }

      String description = desktop.getDescription();
      int headNewlineIndex = 0;
      int i, cutBy;

      // find the third line break, if any
      for (i = 0, cutBy = 0; (i < 3) && (cutBy >= 0); i++) {
         // The first pass searches from index 0, and later passes start just past the previous
         // break; a -1 ends the loop early.
         headNewlineIndex = description.indexOf('\n', (i == 0 ? 0 : cutBy + 1));
         cutBy = headNewlineIndex;
      }

      // A non-negative cutBy here means a third line break was found.
      if (cutBy >= 0) {
         description = description.substring(0, cutBy) + "...";
      } else {
         // Fewer than three breaks: a 250-character single line becomes its first 200 characters
         // plus "...".
         if (description.length() > maxShortDescriptionLength) {
            description = description.substring(0, maxShortDescriptionLength) + "...";
         }
      }
      return description;
   }

   public void setShortDescription(String value)
   {

      // No-op
   }

   /**
    * Compares the full description with getShortDescription, so any difference, even just an
    * appended "...", counts as truncation. A null full description never counts, which also keeps
    * compareTo from receiving a null short description.
    */
   public boolean isDescriptionTruncated()
   {
      String fullDesc = (desktop == null ? null : desktop.getDescription());
      String partialDesc = getShortDescription();
      if (fullDesc == null || fullDesc.compareTo(partialDesc) == 0) {
         return false;
      }
      return true;
   }

   public void setDescriptionTruncated(boolean value)
   {
      // No-op
   }

   public Map getCounters()
   {
      return counters;
   }

   public void setCounters(Map counters)
   {
      this.counters = counters;
   }

   public boolean isWithError()
   {
      if ((pool != null) && pool.getProvisionError() != null) {
         return true;
      } else {
         return false;
      }
   }

   public void setWithError(boolean error)
   {
      // No-op
   }

   /**
    * True for pools that report either the individual PM or the individual VC kind; false without
    * a pool.
    */
   public boolean isIndividualType()
   {
      if ((pool != null)
         && (pool.isIndividualPmPool() || pool.isIndividualVcPool())) {
         return true;
      } else {
         return false;
      }
   }

   public void setIndividualType(boolean individual)
   {
      // No-op
   }

   public boolean isProvisionedType()
   {
      if (pool == null) {
         return false;
      }
      // Calling equals on the constant means a null delivery model gives false instead of
      // throwing.
      return (DesktopPool.DeliveryModel.Provisioned.equals(pool.getDeliveryModel()));
   }

   public void setProvisionedType(boolean individual)
   {
      // No-op
   }

   /**
    * Compares the maximum and minimum counts; equal counts, such as 10 and 10, count as
    * provisioning up front. Without a pool the result is false.
    */
   public boolean isProvUpFront()
   {
      if ((pool != null) && (pool.getMaximumCount() == pool.getMinimumCount())) {
         return true;
      } else {
         return false;
      }
   }

   public void setProvUpFront(boolean upFront)
   {
      // No-op
   }

   public boolean isListType()
   {
      return (DesktopPool.DeliveryModel.OnRequest.equals(pool.getDeliveryModel())) ? true
         : false;
   }

   public void setListType(boolean listType)
   {
      // No-op
   }

   public boolean isPersistentType()
   {
      if (pool == null) {
         return false;
      }
      // Constant-first equals, so a null persistence setting reads as not persistent.
      return (DesktopPool.Persistence.Persistent.equals(pool.getPersistence()));
   }

   public void setPersistentType(boolean persistentType)
   {
      // No-op
   }

   /**
    * Simply the negation of isPersistentType, so it is also true when no pool is set.
    */
   public boolean isNonPersistentType()
   {
      if (!isPersistentType()) {
         return true;
      } else {
         return false;
      }
   }

   public void setNonPersistentType(boolean nonPersistentType)
   {
      // No-op
   }

   public boolean isManualType()
   {
      if (pool == null) {
         return false;
      }
      return (DesktopPool.DeliveryModel.Manual.equals(pool.getDeliveryModel()));
   }

   public void setManualType(boolean manulaType)
   {
      // No-op
   }

   /**
    * Recognises three terminal service pool types; isUnmanaged tests the related desktop sources
    * separately.
    */
   public boolean isTerminalServicesType()
   {
      if (pool == null) {
         return false;
      }
      DesktopPool.Type type = pool.getType();
      if (DesktopPool.Type.TerminalService.equals(type)
         || DesktopPool.Type.TerminalServiceSviNonPersistent.equals(type)
         || DesktopPool.Type.InstantTerminalServiceNonPersistent.equals(type)) {
         return true;
      }
      return false;
   }

   public void setTerminalServicesType(boolean type)
   {
      // No-op
   }

   public boolean getRenderInventory()
   {
      return (pool.isTsPool() || pool.isPmPool() || pool.isVcOrSviPool());
   }

   public void setRenderInventory(boolean renderInventory)
   {
      // No-op
   }

   public boolean isVcOrSviPool()
   {
      if (pool == null) {
         return false;
      }
      return pool.isVcOrSviPool();
   }

   public void setVcOrSviPool(boolean vcOrSviPool)
   {
      // No-op
   }

   /**
    * Broader than isVcOrSviPool, because instant pools are included as well.
    */
   public boolean isVcManaged()
   {
      if (pool == null) {
         return false;
      }
      return pool.isVcOrSviOrInstantPool();
   }

   public void setVcManaged(boolean vcManaged)
   {
      // No-op
   }

   /**
    * Unmanaged here covers three desktop sources: UNMANAGED, TerminalService and
    * TerminalServiceSVI.
    */
   public boolean isUnmanaged()
   {
      if ((pool != null)
         && ((pool.getDesktopSource().equals(DesktopPool.DesktopSource.UNMANAGED))
         || (pool.getDesktopSource().equals(DesktopPool.DesktopSource.TerminalService))
         || (pool.getDesktopSource().equals(
            DesktopPool.DesktopSource.TerminalServiceSVI
         )))) {
         return true;
      } else {
         return false;
      }
   }

   public void setUnmanaged(boolean unmanage)
   {
      // No-op
   }

   /**
    * Looks up the pool's folder through AdminInventoryManager on each call. Returns "" when there
    * is no pool, no folder, or an ADAMServerException, which is passed to FlexFaultHandler instead
    * of being thrown.
    */
   public String getFolderId()
   {
      String folderId = "";
      try {
         if (pool != null) {
            AdminFolder folder =
               AdminInventoryManager.getInstance().getFolderForPool(
                  Util.getVDIContext(),
                  pool.getId()
               );
            if (folder != null) {
               folderId = folder.getId();
            }
         }
      } catch (ADAMServerException e) {
         FlexFaultHandler.handleADAMException(e);
      }
      return folderId;
   }

   public void setFolderId(String folderId)
   {
      // No-op
   }

   /**
    * Copies SVI display data from the pool into the svi* fields. It needs a pool to be set and
    * does nothing for pools that are neither SVI nor instant; call it before reading
    * getSviMasterPath and the related getters.
    */
   public void populateSviData()
   {
      if (pool.isSviOrInstantPool()) {
         VDIContext context = Util.getVDIContext();
         sviMasterPath = pool.getParentVM();
         sviSnapshotPath = pool.getParentVMSnapshot();
         SVIRefreshPolicy sviRefreshPolicy = pool.getSviRefreshPolicy();
         List sviPersDiskSpecs = pool.getPersistentDiskSpecs();
         // Only the first persistent disk spec is used, whatever its usage, to fill the size and
         // mount point. With no specs the disk is reported as shared with the OS, and sviDiskSize
         // keeps its previous value.
         if (sviPersDiskSpecs != null && sviPersDiskSpecs.size() > 0) {
            SVIPersistentDiskSpec diskSpec =
               (SVIPersistentDiskSpec)sviPersDiskSpecs.get(0);
            sviDiskSize =
               Util.getString("SizeInMB", Integer.valueOf(diskSpec.getDiskSize()));
            sviSeparateDisk = true;
            sviDiskChoiceDisplay = diskSpec.getMountPoint();
         } else {
            sviSeparateDisk = false;
            sviDiskChoiceDisplay = Util.getString("SameDiskAsOS");
         }

         // A null policy leaves sviRefreshDisplay unchanged. For Conditional, days win over
         // percent: 7 days gives EveryDays, and 1 day or fewer gives EveryDay. Percent alone gives
         // AtPercent, and any other combination shows an empty string.
         if (sviRefreshPolicy != null) {
            String type = sviRefreshPolicy.getType();
            Integer days = sviRefreshPolicy.getDays();
            Integer percent = sviRefreshPolicy.getUsage();

            if ("Always".equals(type)) {
               sviRefreshDisplay = Util.getString("Always");
            } else if ("Never".equals(type)) {
               sviRefreshDisplay = Util.getString("Never");
            } else if (("Conditional".equals(type)) && (days != null)) {
               if (days.intValue() > 1) {
                  sviRefreshDisplay = Util.getString("EveryDays", days);
               } else {
                  sviRefreshDisplay = Util.getString("EveryDay", days);
               }
            } else if (("Conditional".equals(type)) && (percent != null)) {
               sviRefreshDisplay = Util.getString("AtPercent", percent);
            } else {
               sviRefreshDisplay = "";
            }
         }
         // AD and guest policy data are fetched only for SVI pools, not instant pools. The script
         // and OU fields all come from one deployment group, and logoffScript takes the pre-sync
         // script path. If a call fails, the fields after it keep their earlier values, and the
         // error goes to the matching Util handler with LOG instead of being thrown.
         if (pool.isSviPool()) {
            try {
               // display logonuser in UI
               sviSelectedAdConfigEntry =
                  DesktopManager.getInstance().getCurrentADConfigEntry(context, pool)
                     .getLogonUser();

               DeploymentGroup dg =
                  DesktopManager.getInstance().getCurrentDeploymentGroup(
                     context,
                     pool
                  );
               postSyncScript = dg.getGuestPolicy().getPostSyncScriptPath();
               logoffScript = dg.getGuestPolicy().getPreSyncScriptPath();
               organizationalUnit = dg.getGuestPolicy().getContainerPath();
            } catch (WebServiceException e) {
               Util.handleSVIRemoteException(e, LOG);
            } catch (ADAMServerException e) {
               Util.handleADAMServerException(e, LOG);
            } catch (MalformedURLException e) {
               Util.handleSVIBadURLException(e, LOG);
            } catch (SVIException e) {
               // An SVIException may carry a SviFault; when one is present it gets the
               // fault-specific handler, otherwise the generic one.
               SviFault f = SVIException.getSviFault(e);
               if (f != null) {
                  Util.handleSVIFault(f, LOG);
               } else {
                  Util.handleSVIException(e, LOG);
               }
            }
         }
      }
   }

   public String getSviMasterPath()
   {
      return sviMasterPath;
   }

   public void setSviMasterPath(String sviMasterPath)
   {
      this.sviMasterPath = sviMasterPath;
   }

   public String getSviSnapshotPath()
   {
      return sviSnapshotPath;
   }

   public void setSviSnapshotPath(String sviSnapshotPath)
   {
      this.sviSnapshotPath = sviSnapshotPath;
   }

   public String getSviDiskSize()
   {
      return sviDiskSize;
   }

   public void setSviDiskSize(String sviUserDiskSize)
   {
      this.sviDiskSize = sviUserDiskSize;
   }

   public boolean isSviSeparateDisk()
   {
      return sviSeparateDisk;
   }

   public void setSviSeparateDisk(boolean sviSeparateDisk)
   {
      this.sviSeparateDisk = sviSeparateDisk;
   }

   public String getSviDiskChoiceDisplay()
   {
      return sviDiskChoiceDisplay;
   }

   public void setSviDiskChoiceDisplay(String sviDiskChoiceDisplay)
   {
      this.sviDiskChoiceDisplay = sviDiskChoiceDisplay;
   }

   public String getSviRefreshDisplay()
   {
      return sviRefreshDisplay;
   }

   public void setSviRefreshDisplay(String sviRefreshDisplay)
   {
      this.sviRefreshDisplay = sviRefreshDisplay;
   }

   public String getSviSelectedAdConfigEntry()
   {
      return sviSelectedAdConfigEntry;
   }

   public void setSviSelectedAdConfigEntry(String sviSelectedAdConfigEntry)
   {
      this.sviSelectedAdConfigEntry = sviSelectedAdConfigEntry;
   }

   public String getPostSyncScript()
   {
      return postSyncScript;
   }

   public void setPostSyncScript(String postSyncScript)
   {
      this.postSyncScript = postSyncScript;
   }

   public String getLogoffScript()
   {
      return logoffScript;
   }

   public void setLogoffScript(String logoffScript)
   {
      this.logoffScript = logoffScript;
   }

   public String getOrganizationalUnit()
   {
      return organizationalUnit;
   }

   public void setOrganizationalUnit(String organizationalUnit)
   {
      this.organizationalUnit = organizationalUnit;
   }

   /**
    * SVI pools show QuickPrep without a spec and Sysprep with one, and instant pools always show
    * ClonePrep. Any other pool shows Noprep or Sysprep by the same spec test.
    */
   public String getCustomizationMethod()
   {
      if (pool.isSviPool()) {
         if (pool.getCustomizationSpecName() == null) {
            return Util.getString("QuickPrep");
         } else {
            return Util.getString("Sysprep");
         }
      } else if (pool.isInstantPool()) {
         return Util.getString("ClonePrep");
      } else if (pool.getCustomizationSpecName() == null) {
         return Util.getString("Noprep");
      } else {
         return Util.getString("Sysprep");
      }
   }

   public void setCustomizationMethod(String customizationMethod)
   {
      // no-op
   }

   public String getMonitorNum()
   {
      if (pool == null) {
         return "";
      }
      return Util.getMaxMonitorNum(pool);
   }

   public void setMonitorNum(String monitorNum)
   {
      // no-op
   }

   public String getResolution()
   {
      if (pool == null) {
         return "";
      }
      return Util.getMaxResolution(pool);
   }

   public void setResolution(String resolution)
   {
      // no-op
   }

   /**
    * Reads the "mks.enable3d" string from the pool's multi-monitor map. Boolean.valueOf is true
    * only for "true" in any letter case, so "yes" or "1" count as disabled.
    */
   public boolean isThreeDEnabled()
   {
      if (pool == null) {
         return false;
      }
      Map multiMonSetting = pool.getMultiMonSetting();
      if (multiMonSetting == null) {
         return false;
      }
      if (!Util.isEmpty((String)multiMonSetting.get("mks.enable3d"))) {
         return Boolean.valueOf((String)multiMonSetting.get("mks.enable3d"));
      } else {
         return false;
      }
   }

   public void setThreeDEnabled(boolean isThreeDEnabled)
   {
      // no-op
   }

   /**
    * VRAM is shown when 3D is enabled or the pool is an instant pool. The "svga.vramSize" value is
    * divided by 1024 with integer division before the SizeInMB message, so "262144" shows 256 and
    * "1000" shows 0. A non-numeric value makes parseInt throw NumberFormatException.
    */
   public String getVramSize()
   {
      if (!isThreeDEnabled() && (pool == null || !pool.isInstantPool())) {
         return "";
      }
      Map multiMonSetting = pool.getMultiMonSetting();
      if (multiMonSetting == null) {
         return "";
      }
      if (Util.isEmpty((String)multiMonSetting.get("svga.vramSize"))) {
         return "";
      }
      return Util.getString(
         "SizeInMB",
         Integer.parseInt(
            (String)multiMonSetting.get("svga.vramSize")
         ) / 1024
      );
   }

   /**
    * The checks run in order: no pool gives Disabled; the vCenterMn flag is checked first and
    * reduces the answer to isThreeDEnabled; without vCenterMnOrLater the answer is Disabled. Only
    * after these do the pool's settings and GRID flag decide.
    */
   public String getThreeDRendering()
   {
      if (pool == null) {
         return Util.getString("Disabled");
      }
      Map multiMonSetting = pool.getMultiMonSetting();
      if (this.vCenterMn) {
         if (isThreeDEnabled()) {
            return Util.getString("Enabled");
         } else {
            return Util.getString("Disabled");
         }
      } else if (!this.vCenterMnOrLater) {
         return Util.getString("Disabled");
      }

      // Empty settings or a GRID pool: no desktop, or RDP as the default protocol with no user
      // override, gives Disabled. Otherwise GRID pools show GridRendering and the rest show
      // ManageUsingVc.
      if ((multiMonSetting == null) || (multiMonSetting.isEmpty())
         || pool.isGRIDEnabled()) {
         if (desktop == null) {
            return Util.getString("Disabled");
         }
         if (desktop.getDefaultProtocol().equals(Desktop.Protocols.RDP)
            && (desktop.isAllowOverrideProtocol() == false)) {
            return Util.getString("Disabled");
         }
         if (pool.isGRIDEnabled()) {
            return Util.getString("GridRendering");
         }
         return Util.getString("ManageUsingVc");
      }

      // A stored renderer name must match a Renderer3dType constant exactly, or Enum.valueOf
      // throws IllegalArgumentException.
      if (!Util.isEmpty((String)multiMonSetting.get("mks.use3dRenderer"))) {
         MultiMonSetting.Renderer3dType renderer =
            MultiMonSetting.Renderer3dType.valueOf(
               (String)multiMonSetting.get("mks.use3dRenderer")
            );
         return Util.getThreeDRendererDisplayVal(renderer);
      }

      // Without a renderer entry the result is Disabled, whatever "mks.enable3d" holds.
      if (!Util.isEmpty((String)multiMonSetting.get("mks.enable3d"))) {
         boolean enableThreeD =
            Boolean.valueOf((String)multiMonSetting.get("mks.enable3d"));
         if (!enableThreeD) {
            return Util.getString("Disabled");
         }
      }
      return Util.getString("Disabled");
   }

   public void setThreeDRendering(String threeDRendering)
   {
      // no-op
   }

   /**
    * Returns null when there is no pool, no settings map or no "vgpu.Profile" key; otherwise the
    * profile is converted to its display name.
    */
   public String getVGPUProfileName()
   {
      if (pool == null) {
         return null;
      }
      Map multiMonSetting = pool.getMultiMonSetting();
      if (multiMonSetting == null) {
         return null;
      }

      if (multiMonSetting.containsKey("vgpu.Profile")) {
         return Util.getVGPUGridProfileDisplayName(
            (String)multiMonSetting.get("vgpu.Profile")
         );
      }

      return null;
   }

   public void setVGPUProfileName(String profileName)
   {
      // no-op
   }

   public void setVramSize(String vramSize)
   {
      // no-op
   }

   /**
    * Returns null without a pool; otherwise the pool's blackout strings are parsed by
    * CBRCBlackouts.fromStringList.
    */
   public List getCbrcBlackoutInfo()
   {
      List result = null;
      if (pool != null) {
         result = CBRCBlackouts.fromStringList(pool.getCBRCCacheRefreshBlackout());
      }
      return result;
   }

   public void setCbrcBlackoutInfo(List cbrcBlackoutInfo)
   {
      // no-op
   }

   /**
    * Maps the four scope constants to localized labels; a null or any other scope gives an empty
    * string.
    */
   public String getTransparentPageSharingScope()
   {
      if (pool == null) {
         return "";
      }
      TransparentPageSharingScope scope = pool.getTransparentPageSharingScope();
      if (TransparentPageSharingScope.VM == scope) {
         return Util.getString("VirtualMachine");
      } else if (TransparentPageSharingScope.POOL == scope) {
         return Util.getString("Pool");
      } else if (TransparentPageSharingScope.POD == scope) {
         return Util.getString("Pod");
      } else if (TransparentPageSharingScope.GLOBAL == scope) {
         return Util.getString("Global");
      } else {
         return "";
      }
   }

   public void setTransparentPageSharingScope(String scope)
   {
      // no-op
   }

   public boolean isvCenterMnOrLater()
   {
      return this.vCenterMnOrLater;
   }

   public void setvCenterMnOrLater(boolean vCenterMnOrLater)
   {
      this.vCenterMnOrLater = vCenterMnOrLater;
   }

   public String getReuseComputerAccount()
   {
      if (pool == null) {
         return "";
      }
      return Util.getLocalizedYesOrNo(pool.isReuseComputerAccount());
   }

   public String getReuseVMNameAllowed()
   {
      if (pool == null) {
         return "";
      }
      return Util.getLocalizedYesOrNo(pool.isReuseVMNameAllowed());
   }

   public void setReuseComputerAccount(String reuseComputerAccount)
   {
      // no-op
   }

   public void setReuseVMNameAllowed(String reuseVMName)
   {
      // no-op
   }

   public boolean isProtocolPcoip()
   {
      return Desktop.Protocols.PCOIP.equals(desktop.getDefaultProtocol());
   }

   public void setProtocolPcoip(boolean pcoip)
   {
      // no-op
   }

   public boolean isProtocolBlast()
   {
      return Desktop.Protocols.BLAST.equals(desktop.getDefaultProtocol());
   }

   public void setProtocolBlast(boolean blast)
   {
      // no-op
   }

   public boolean isvCenterMn()
   {
      return vCenterMn;
   }

   public void setvCenterMn(boolean vCenterMn)
   {
      this.vCenterMn = vCenterMn;
   }

   /**
    * Shared logger, used by populateSviData's error handlers and by getPoolMirageServerConfig.
    */
   private static Logger LOG = Logger.getLogger(DesktopSummaryInfo.class);

   public void setReclaimedSpaceGB(double reclaimedSpaceGB)
   {
      this.reclaimedSpaceGB = reclaimedSpaceGB;
   }

   public double getReclaimedSpaceGB()
   {
      return this.reclaimedSpaceGB;
   }

   public void setNumSpaceReclaimedVMs(int num)
   {
      this.numSpaceReclaimedVMs = num;
   }

   public int getNumSpaceReclaimedVMs()
   {
      return this.numSpaceReclaimedVMs;
   }

   /**
    * Conversion is left to Util.getPair; counters is still null if setCounters was never called.
    */
   public List getCountersPair()
   {
      return Util.getPair(counters);
   }

   public void setCountersPair(List emptyList)
   {
      // no-op
   }

   /**
    * False without a pool; otherwise the pool's override flag, which getPoolMirageServerConfig
    * uses to pick its source.
    */
   public boolean isOverrideGlobalMirageSettings()
   {
      if (pool != null) {
         return pool.isMirageOverrideServerURL();
      }
      return false;
   }

   public void setOverrideGlobalMirageSettings(boolean enabled)
   {
      // no-op
   }

   /**
    * With an override, returns the pool's own Mirage URL. Otherwise it calls the GlobalSettings
    * service on every read. A missing Mirage configuration gives an empty string, and so does any
    * exception, which is logged first.
    */
   public String getPoolMirageServerConfig()
   {
      if (pool.isMirageOverrideServerURL()) {
         if (pool != null) {
            return pool.getMirageServerURL();
         }
      } else {
         try {
            GlobalSettings globalSettingsStub =
               ConnectionUtil.getService(GlobalSettings.class);
            GlobalSettingsInfo globalSettingsInfo = globalSettingsStub.get();
            if (globalSettingsInfo.getMirageConfiguration() != null) {
               return globalSettingsInfo.getMirageConfiguration().getUrl();
            } else {
               return "";
            }
         } catch (Exception e) {
            LOG.error(
               Util.getNonLocalizedString("GetGlobalMirageConfigFailed"),
               e
            );
         }
      }
      return "";
   }

   public void setPoolMirageServerConfig(String mirageServerConfigName)
   {
      // no-op
   }

   /**
    * READY shows Published, PENDING_UNPUBLISH and UNPUBLISHING show Unpublishing, and FAILED shows
    * UnpublishFailed. Any other state shows Invalid and a null state None. Needs a pool with a
    * current image.
    */
   public String getCurrentImageState()
   {
      DesktopPool.ImageState state = pool.getCurrentImage().getParentImageState();

      String imageState = Util.getString("None");

      if (state == null) {
         return imageState;
      }

      switch (state) {
      case READY:
         imageState = Util.getString("Published");
         break;
      case PENDING_UNPUBLISH:
      case UNPUBLISHING:
         imageState = Util.getString("Unpublishing");
         break;
      case FAILED:
         imageState = Util.getString("UnpublishFailed");
         break;
      default:
         imageState = Util.getString("Invalid");
      }

      return imageState;
   }

   /**
    * These pending-image labels differ from getCurrentImageState: FAILED shows PublishFailed,
    * PENDING_PUBLISH and PUBLISHING show Publishing, and PENDING_UNPUBLISH falls to Invalid.
    */
   public String getPendingImageState()
   {
      DesktopPool.ImageState state = pool.getPendingImage().getParentImageState();

      String imageState = Util.getString("None");

      if (state == null) {
         return imageState;
      }

      switch (state) {
      case READY:
         imageState = Util.getString("Published");
         break;
      case UNPUBLISHING:
         imageState = Util.getString("Unpublishing");
         break;
      case FAILED:
         imageState = Util.getString("PublishFailed");
         break;
      case PENDING_PUBLISH:
      case PUBLISHING:
         imageState = Util.getString("Publishing");
         break;
      default:
         imageState = Util.getString("Invalid");
      }

      return imageState;
   }

   public void setCurrentImageState(String currentImageState)
   {
      // no-op
   }

   public void setPendingImageState(String pendingImageState)
   {
      // no-op
   }

   /**
    * True only for instant pools whose NGVC operation has a type; needs a pool with a non-null
    * operation object.
    */
   public boolean isNgvcOperation()
   {
      if (pool.isInstantPool()
         && (pool.getNgvcOperation().getOperationType() != null)) {
         return true;
      }

      return false;
   }

   public void setNgvcOperation(boolean ngvcOperation)
   {
      // no-op
   }

   /**
    * Four operation types have their own labels; null shows None and any other type Invalid.
    */
   public String getNgvcOperationType()
   {
      DesktopPool.NgvcOperationType type =
         pool.getNgvcOperation().getOperationType();

      String ngvcOperationType = Util.getString("None");

      if (type == null) {
         return ngvcOperationType;
      }

      switch (type) {
      case InitialPublish:
         ngvcOperationType = Util.getString("InitialPublish");
         break;
      case SchedulePushImage:
         ngvcOperationType = Util.getString("SchedulePushImage");
         break;
      case CancelScheduledPushImage:
         ngvcOperationType = Util.getString("CancelScheduledPushImage");
         break;
      case InfrastructureChange:
         ngvcOperationType = Util.getString("InfrastructureChange");
         break;
      default:
         ngvcOperationType = Util.getString("Invalid");
      }

      return ngvcOperationType;
   }

   /**
    * Formats with the pattern "EEE MMM dd yyyy HH:mm:ss z": abbreviated weekday and month,
    * two-digit day, four-digit year, 24-hour time and zone name, in the JVM default locale and
    * time zone.
    */
   public String getNgvcOperatinSchedule()
   {
      Date ngvcOpSchedule = pool.getNgvcOperation().getOperationSchedule();
      SimpleDateFormat sdf =
         new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss z");
      return sdf.format(ngvcOpSchedule);
   }

   public void setNgvcOperationType(String ngvcOperationType)
   {
      // no-op
   }

   public void setNgvcOperatinSchedule(String ngvcOperatinSchedule)
   {
      // no-op
   }

   /**
    * Cancelling is offered only for an instant pool with a scheduled push image whose schedule is
    * still strictly in the future; at or after that moment it returns false.
    */
   public boolean isAllowCancelPushImage()
   {
      if (pool.isInstantPool()
         && (DesktopPool.NgvcOperationType.SchedulePushImage == pool.getNgvcOperation()
            .getOperationType())) {
         if (Calendar.getInstance().getTime().before(
            pool.getNgvcOperation().getOperationSchedule()
         )) {
            return true;
         }
      }

      return false;
   }

   public void setAllowCancelPushImage(boolean cancelPushImage)
   {
      // no-op
   }

   public List getNetworkLabels()
   {
      return networkLabels;
   }

   public void setNetworkLabels(List networkLabels)
   {
      this.networkLabels = networkLabels;
   }

   public DataStoreCluster getSdrsDatastore()
   {
      return sdrsDatastore;
   }

   public void setSdrsDatastore(DataStoreCluster sdrsDatastore)
   {
      this.sdrsDatastore = sdrsDatastore;
   }

   public String getCategoryFolderName()
   {
      if (desktop == null) {
         return null;
      }
      return desktop.getCategoryFolderName();
   }

   public void setCategoryFolderName(String categoryFolderName)
   {
      // no op
   }

   public boolean isClientRestrictions()
   {
      if (desktop == null) {
         return false;
      }
      return desktop.isClientRestrictions();
   }

   public void setClientRestrictions(boolean clientRestrictions)
   {
      // no op
   }

   /**
    * Locations apply only when the desktop has a non-empty category folder; otherwise the result
    * is null. A stored non-empty list is returned as is; otherwise a new modifiable list holding
    * just "launcher" is returned.
    */
   public List getShortcutCreationLocations()
   {
      if ((desktop != null)
         && (!StringUtils.isEmpty(desktop.getCategoryFolderName()))) {
         if ((desktop.getShortcutCreationLocations() != null)
            && (desktop.getShortcutCreationLocations().size() > 0)) {
            return desktop.getShortcutCreationLocations();
         } else {
            // default to the launcher location
            return new ArrayList(Arrays.asList(new String[] { "launcher" }));
         }
      } else {
         return null;
      }
   }

   public void setShortcutCreationLocations(List shortcutCreationLocations)
   {
      // no-op
   }

   public boolean getvCenterVersionLowerThan6Dot7()
   {
      return vCenterVersionLowerThan6Dot7;
   }

   public void setvCenterVersionLowerThan6Dot7(boolean vCenterVersionLowerThan6Dot7)
   {
      this.vCenterVersionLowerThan6Dot7 = vCenterVersionLowerThan6Dot7;
   }
}

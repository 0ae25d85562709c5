/*
 * Runs one accounting cycle: fetches current license usage and stores it, then fetches and stores
 * host MAC addresses and asset about-info, pushing the outcomes into the shared health object. All
 * five collaborators come through the constructor and are used in a fixed order: usage first, then
 * MAC, then about-info. Each fetch that returns null is turned into an obtain failure without
 * calling the keeper, so keepers are only handed non-null lists. Only the usage outcome decides
 * the boolean returned to the scheduled task.
 */
package com.vmware.vim.license.service.accounting.impl;

import com.vmware.vim.license.dao.asset.data.AssetAboutInfo;
import com.vmware.vim.license.dao.asset.data.HostMacAddress;
import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;
import com.vmware.vim.license.service.accounting.LicenseAccounter;
import com.vmware.vim.license.service.accounting.LicenseAccountingHealth;
import com.vmware.vim.license.service.accounting.LicenseAccountingHealth.PropertiesHistoryKeepingResult;
import com.vmware.vim.license.service.accounting.LicenseAccountingHealth.UsageHistoryKeepingResult;
import com.vmware.vim.license.service.accounting.LicenseAssetPropertiesHistoryKeeper;
import com.vmware.vim.license.service.accounting.LicenseAssetPropertiesRetriever;
import com.vmware.vim.license.service.accounting.LicenseUsageHistoryKeeper;
import com.vmware.vim.license.service.accounting.LicenseUsageRetriever;

import java.util.Date;
import java.util.List;

public class LicenseAccounterImpl implements LicenseAccounter {

   private LicenseAccountingHealth _health;
   private LicenseUsageRetriever _usageRetriever;
   private LicenseUsageHistoryKeeper _usageHistoryKeeper;
   private LicenseAssetPropertiesRetriever _assetPropertiesRetriever;
   private LicenseAssetPropertiesHistoryKeeper _assetPropertiesHistoryKeeper;

   public LicenseAccounterImpl(LicenseAccountingHealth health,
                               LicenseUsageRetriever usageRetriever,
                               LicenseUsageHistoryKeeper usageHistoryKeeper,
                               LicenseAssetPropertiesRetriever assetPropertiesRetriever,
                               LicenseAssetPropertiesHistoryKeeper assetPropertiesHistoryKeeper) {
      _health = health;
      _usageRetriever = usageRetriever;
      _usageHistoryKeeper = usageHistoryKeeper;
      _assetPropertiesRetriever = assetPropertiesRetriever;
      _assetPropertiesHistoryKeeper = assetPropertiesHistoryKeeper;
   }

   /**
    * Returns true when usage was stored or found tampered; properties failures change only the
    * reported health. For example, usage OK with MAC STORE_PROPERTIES_FAILURE still returns true,
    * while usage STORE_LICENSE_USAGE_FAILURE returns false.
    */
   public boolean tryDoLicensesAccounting(Date timestamp) {
      List<LicenseAssignmentSnapshot> snapshots =
         _usageRetriever.obtainCurrentUsage(timestamp);
      UsageHistoryKeepingResult usageHistoryKeepingResult;
      if (snapshots == null) {
         usageHistoryKeepingResult = UsageHistoryKeepingResult.OBTAIN_LICENSE_USAGE_FAILURE;
      } else {
         usageHistoryKeepingResult = _usageHistoryKeeper.storeSnapshots(snapshots);
      }
      // Usage health is updated before any properties work starts, so it already reflects this
      // cycle if a later step throws.
      _health.updateUsageHistoryKeeperResultStatus(usageHistoryKeepingResult);

      PropertiesHistoryKeepingResult macPropertiesHistoryKeepingResult;
      List<HostMacAddress> hostsMacAddresses =
         _assetPropertiesRetriever.obtainHostsMacAddresses();
      if (hostsMacAddresses == null) {
         macPropertiesHistoryKeepingResult = PropertiesHistoryKeepingResult.OBTAIN_PROPERTIES_FAILURE;
      } else {
         macPropertiesHistoryKeepingResult =
            _assetPropertiesHistoryKeeper.storeHostsMacAddresses(hostsMacAddresses, timestamp);
      }

      PropertiesHistoryKeepingResult aboutInfoPropertiesHistoryKeepingResult;
      // About-info is fetched and stored even when the MAC step failed, so both stores are
      // attempted in each cycle.
      List<AssetAboutInfo> assetsAboutInfos =
         _assetPropertiesRetriever.obtainAssetsAboutInfos();
      if (assetsAboutInfos == null) {
         aboutInfoPropertiesHistoryKeepingResult = PropertiesHistoryKeepingResult.OBTAIN_PROPERTIES_FAILURE;
      } else {
         aboutInfoPropertiesHistoryKeepingResult =
            _assetPropertiesHistoryKeeper.storeAssetsAboutInfos(assetsAboutInfos, timestamp);
      }

      // One properties status covers both steps: a MAC failure wins and hides the about-info
      // result, and the about-info result is reported only when MAC is OK.
      if (macPropertiesHistoryKeepingResult != PropertiesHistoryKeepingResult.OK) {
         _health.updatePropertiesHistoryKeeperResultStatus(macPropertiesHistoryKeepingResult);
      } else {
         _health.updatePropertiesHistoryKeeperResultStatus(aboutInfoPropertiesHistoryKeepingResult);
      }

      // HISTORY_DATA_TAMPERED counts as a made attempt alongside OK; only the two usage obtain and
      // store failure values yield false.
      boolean isSuccessfullAttempt =
         (usageHistoryKeepingResult == UsageHistoryKeepingResult.OK) ||
         (usageHistoryKeepingResult == UsageHistoryKeepingResult.HISTORY_DATA_TAMPERED);
      return isSuccessfullAttempt;
   }
}

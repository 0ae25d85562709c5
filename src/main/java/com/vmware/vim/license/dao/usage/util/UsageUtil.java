/*
 * Turns raw usage rows into edition and asset snapshots and checks the integrity of stored usage
 * history. Each builder method resolves every usage row through the context, license and asset
 * maps, stops at the first id that has no entry, feeds the resolved entries to a snapshot builder
 * and returns what its finish call produces. verifyUsageEntries rebuilds a
 * LicenseAssignmentSnapshot for each row and compares the hash from computeDigest with the row's
 * stored digest, so the field order inside computeDigest must stay fixed for existing rows to
 * verify. The two capacity helpers define expiry and unlimited capacity for license key snapshots.
 */
package com.vmware.vim.license.dao.usage.util;

import com.vmware.vim.license.dao.metadata.fault.InvalidHistoryRecordException;
import com.vmware.vim.license.dao.usage.data.AssetSnapshot;
import com.vmware.vim.license.dao.usage.data.EditionSnapshot;
import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;
import com.vmware.vim.license.dao.usage.data.VCenter;
import com.vmware.vim.license.dao.usage.fault.LicenseUsageDaoException;
import com.vmware.vim.license.dao.usage.rawdata.AssetEntry;
import com.vmware.vim.license.dao.usage.rawdata.ContextEntry;
import com.vmware.vim.license.dao.usage.rawdata.LicenseEntry;
import com.vmware.vim.license.dao.usage.rawdata.LicenseUsageEntry;
import com.vmware.vim.license.dao.usage.rawdata.UsageEntry;
import com.vmware.vim.license.dao.util.DigestUtil;
import com.vmware.vim.license.util.Util;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Contains util methods to operate on license usage.
 */
public class UsageUtil {

   /**
    * Non-scoped path: each usage row reaches its license through its context entry, and the
    * builder is created with false; a missing context or license id throws
    * LicenseUsageDaoException and no list is returned.
    */
   public static List<EditionSnapshot> buildEditionSnapshots(List<LicenseUsageEntry> usageEntries,
                                                             Map<Long, ContextEntry> contextIdToContextEntry,
                                                             Map<Long, LicenseEntry> licenseIdToLicenseEntry)
      throws LicenseUsageDaoException {
      EditionSnapshotsBuilder snapshotBuilder = new EditionSnapshotsBuilder(false);
      for (LicenseUsageEntry usageEntry : usageEntries) {
         ContextEntry contextEntry = getContextEntry(contextIdToContextEntry, usageEntry.getContextId());
         LicenseEntry licenseEntry = getLicenseEntry(licenseIdToLicenseEntry, contextEntry.getLicenseId());
         snapshotBuilder.update(usageEntry, contextEntry, licenseEntry);
      }
      return snapshotBuilder.finish();
   }

   /**
    * Builds the same kind of list from assignment snapshots that are already assembled, so no map
    * lookup can fail here.
    */
   public static List<EditionSnapshot> buildEditionSnapshots(List<LicenseAssignmentSnapshot> assignmentSnapshots) {
      EditionSnapshotsBuilder snapshotBuilder = new EditionSnapshotsBuilder(false);
      for (LicenseAssignmentSnapshot assignmentSnapshot : assignmentSnapshots) {
         snapshotBuilder.update(assignmentSnapshot);
      }
      return snapshotBuilder.finish();
   }

   /**
    * Scoped path: the license id is read straight from the usage row with no context lookup, and
    * the builder is created with true.
    */
   public static List<EditionSnapshot> buildScopedEditionSnapshots(List<LicenseUsageEntry> usageEntries,
                                                                   Map<Long, LicenseEntry> licenseIdToLicenseEntry)
      throws LicenseUsageDaoException {
      EditionSnapshotsBuilder snapshotBuilder = new EditionSnapshotsBuilder(true);
      for (LicenseUsageEntry usageEntry : usageEntries) {
         LicenseEntry licenseEntry = getLicenseEntry(licenseIdToLicenseEntry, usageEntry.getLicenseId());
         snapshotBuilder.update(usageEntry, licenseEntry);
      }
      return snapshotBuilder.finish();
   }

   public static void mergeScopedEditionToNonScopedEdition(EditionSnapshot scopedEdition,
                                                           EditionSnapshot nonScopedEdition) {
      EditionSnapshotsBuilder.mergeScopedEditionToNonScopedEdition(scopedEdition, nonScopedEdition);
   }

   /**
    * Each asset usage row needs three lookups: the context by the row's context id, then the
    * license and the asset by the ids held in that context.
    */
   public static List<AssetSnapshot> buildAssetSnapshots(List<LicenseUsageEntry> assetUsageEntries,
                                                         Map<Long, ContextEntry> contextIdToContextEntry,
                                                         Map<Long, LicenseEntry> licenseIdToLicenseEntry,
                                                         Map<Long, AssetEntry> assetIdToAssetEntry)
      throws LicenseUsageDaoException {
      AssetSnapshotsBuilder assetSnapshotsBuilder = new AssetSnapshotsBuilder();
      for (LicenseUsageEntry assetUsageEntry : assetUsageEntries) {
         ContextEntry contextEntry = getContextEntry(contextIdToContextEntry, assetUsageEntry.getContextId());
         LicenseEntry licenseEntry = getLicenseEntry(licenseIdToLicenseEntry, contextEntry.getLicenseId());
         AssetEntry assetEntry = getAssetEntry(assetIdToAssetEntry, contextEntry.getAssetId());
         assetSnapshotsBuilder.update(assetUsageEntry, contextEntry, licenseEntry, assetEntry);
      }
      return assetSnapshotsBuilder.finish();
   }

   public static List<AssetSnapshot> buildAssetSnapshots(List<LicenseAssignmentSnapshot> assignmentSnapshots) {
      AssetSnapshotsBuilder assetSnapshotsBuilder = new AssetSnapshotsBuilder();
      for (LicenseAssignmentSnapshot assignmentSnapshot : assignmentSnapshots) {
         assetSnapshotsBuilder.update(assignmentSnapshot);
      }
      return assetSnapshotsBuilder.finish();
   }

   /**
    * Linear scan over all entries that returns the id of the first entry whose key and cost unit
    * both match, in the map's iteration order, or null when none matches.
    */
   public static Long getLicenseId(String licenseKey,
                                   String costUnit,
                                   Map<Long, LicenseEntry> licenseIdToLicenseEntry) {
      for (Long licenseId : licenseIdToLicenseEntry.keySet()) {
         LicenseEntry entry = licenseIdToLicenseEntry.get(licenseId);
         if (entry.getLicenseKey().equals(licenseKey) &&
             entry.getCostUnit().equals(costUnit)) {
            return licenseId;
         }
      }
      return null;
   }

   public static void verifyUsageEntries(List<UsageEntry> usageEntries,
                                         Map<Long, ContextEntry> contextIdToContextEntry,
                                         Map<Long, LicenseEntry> licenseIdToLicenseEntry,
                                         Map<Long, List<VCenter>> groupIdToGroupMemebers)
      throws LicenseUsageDaoException, InvalidHistoryRecordException {
      for (UsageEntry usageEntry : usageEntries) {
         ContextEntry contextEntry = getContextEntry(contextIdToContextEntry, usageEntry.getContextId());
         LicenseEntry licenseEntry = getLicenseEntry(licenseIdToLicenseEntry, contextEntry.getLicenseId());

         // The VCenter group is fetched only for contexts with a null or empty scope; scoped
         // contexts keep a null group, which computeDigest hashes as the text null because
         // StringBuilder appends a null String that way.
         VCenter[] vcGroup = null;
         if (Util.isNullOrEmpty(contextEntry.getScope())) {
            vcGroup = getVcGroup(groupIdToGroupMemebers, contextEntry.getVcGroupId());
         }

         // The snapshot carries every field that computeDigest reads, so the recomputed hash can
         // match the one stored with the row.
         LicenseAssignmentSnapshot snapshot = new LicenseAssignmentSnapshot();
         snapshot.setLicenseKey(licenseEntry.getLicenseKey());
         snapshot.setEditionName(licenseEntry.getEditionName());
         snapshot.setCostUnit(licenseEntry.getCostUnit());
         snapshot.setCostUnitNum(licenseEntry.getCostUnitNum());
         snapshot.setExpirationDate(licenseEntry.getExpirationDate());
         snapshot.setCapacity(licenseEntry.getCapacity());
         snapshot.setAssetId(contextEntry.getAssetKey());
         snapshot.setScope(contextEntry.getScope());
         snapshot.setVcName(contextEntry.getVcName());
         snapshot.setVcGroup(vcGroup);
         snapshot.setUsage(usageEntry.getUsage());
         snapshot.setTimestamp(usageEntry.getTimestamp());
         snapshot.setLastSampleId(usageEntry.getLastSampleId());

         byte[] persistedDigest = usageEntry.getDigest();
         byte[] computedDigest = computeDigest(snapshot, snapshot.getVcGroup());

         // The first mismatch aborts the whole check with InvalidHistoryRecordException, and the
         // rows before it have already passed.
         if (!DigestUtil.compareByteArrays(persistedDigest, computedDigest)) {
            throw new InvalidHistoryRecordException("Hash of license history record is not correct.");
         }
      }
   }

   /**
    * Concatenates asset id, capacity, last sample id, license key, scope, a fixed salt, usage, the
    * ordered VCenter ids and the timestamp in minutes, then hashes the text; reordering or
    * reformatting any part changes every digest and makes stored rows fail verifyUsageEntries.
    */
   public static byte[] computeDigest(LicenseAssignmentSnapshot snapshot,
                                      VCenter[] orderedVcGroup)
      throws LicenseUsageDaoException {
      StringBuilder snapshotToString = new StringBuilder(150);

      snapshotToString.append(snapshot.getAssetId().trim());
      snapshotToString.append(snapshot.getCapacity());
      snapshotToString.append(snapshot.getLastSampleId());
      snapshotToString.append(snapshot.getLicenseKey().trim());
      // A null scope adds nothing, the same as an empty or blank scope after trimming.
      snapshotToString.append(snapshot.getScope() != null ? snapshot.getScope().trim() : "");
      // salt mixed into the digest input
      snapshotToString.append("<DIGEST_SALT>");
      snapshotToString.append(snapshot.getUsage());
      snapshotToString.append(getVCGroupString(orderedVcGroup));
      // timestamp is hashed with minute precision
      snapshotToString.append(snapshot.getTimestamp().getTime() / 60000L);

      try {
         return DigestUtil.computeHash(snapshotToString.toString());
      } catch (Exception e) {
         throw new LicenseUsageDaoException(e);
      }
   }

   /**
    * Example: capacity 50 with an expiration earlier than the timestamp gives 0, while a null,
    * equal or later expiration date gives 50.
    */
   public static long calculateLicenseKeySnapshotCapacity(long licenseKeyCapacity, Date timestamp, Date expirationDate) {
      boolean isExpired = (expirationDate != null) && expirationDate.before(timestamp);

      if (isExpired) {
         return 0L;
      }

      return licenseKeyCapacity;
   }

   /**
    * An expired key is never unlimited, even at capacity 0, so an expired snapshot reads as
    * capacity 0 and limited, while an unexpired capacity 0 reads as unlimited.
    */
   public static boolean isLicenseKeySnapshotCapacityUnlimited(long licenseKeyCapacity, Date timestamp, Date expirationDate) {
      boolean isExpired = (expirationDate != null) && expirationDate.before(timestamp);

      if (isExpired) {
         return false;
      }

      // a capacity of 0 means unlimited
      return licenseKeyCapacity == 0L;
   }

   /**
    * Joins the trimmed ids in array order with no separator; a null group gives null, not an empty
    * string.
    */
   private static String getVCGroupString(VCenter[] vcGroup) {
      if (vcGroup != null) {
         StringBuilder buffer = new StringBuilder();

         for (VCenter vc : vcGroup) {
            buffer.append(vc.getId().trim());
         }
         return buffer.toString();
      }
      return null;
   }

   /**
    * Each lookup helper turns a missing map entry into LicenseUsageDaoException naming the missing
    * id instead of returning null.
    */
   private static LicenseEntry getLicenseEntry(Map<Long, LicenseEntry> licenseIdToLicenseEntry, long licenseId)
      throws LicenseUsageDaoException {
      LicenseEntry licenseEntry = licenseIdToLicenseEntry.get(licenseId);
      if (licenseEntry == null) {
         throw new LicenseUsageDaoException("Missing license key entry: " + licenseId);
      }
      return licenseEntry;
   }

   private static ContextEntry getContextEntry(Map<Long, ContextEntry> contextIdToContextEntry, long contextId)
      throws LicenseUsageDaoException {
      ContextEntry contextEntry = contextIdToContextEntry.get(contextId);
      if (contextEntry == null) {
         throw new LicenseUsageDaoException("Missing context entry: " + contextId);
      }
      return contextEntry;
   }

   private static VCenter[] getVcGroup(Map<Long, List<VCenter>> groupIdToGroupMemebers, long groupId)
      throws LicenseUsageDaoException {
      List<VCenter> group = groupIdToGroupMemebers.get(groupId);
      if (group == null) {
         throw new LicenseUsageDaoException("Missing vc group: " + groupId);
      }
      // The array keeps the list's order, which is the order computeDigest hashes.
      return group.toArray(new VCenter[0]);
   }

   private static AssetEntry getAssetEntry(Map<Long, AssetEntry> assetIdToAssetEntry, long assetId)
      throws LicenseUsageDaoException {
      AssetEntry assetEntry = assetIdToAssetEntry.get(assetId);
      if (assetEntry == null) {
         throw new LicenseUsageDaoException("Missing asset entry: " + assetId);
      }
      return assetEntry;
   }

}

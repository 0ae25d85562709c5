/*
 * Declares storage access for license usage history. It covers writing lists of assignment
 * snapshots and reading usage over a start/end date range, summarised per edition, license key or
 * asset. It also fetches the raw license, context, vCenter-group and asset entries as maps keyed
 * by Long. Methods that touch history records declare metadata and history-record exceptions in
 * addition to LicenseUsageDaoException.
 */
package com.vmware.vim.license.dao.usage;

import com.vmware.vim.license.dao.metadata.fault.DeletedHistoryRecordException;
import com.vmware.vim.license.dao.metadata.fault.InvalidHistoryRecordException;
import com.vmware.vim.license.dao.metadata.fault.InvalidMetadataException;
import com.vmware.vim.license.dao.usage.data.AssetSnapshot;
import com.vmware.vim.license.dao.usage.data.EditionIdentifier;
import com.vmware.vim.license.dao.usage.data.EditionSnapshot;
import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;
import com.vmware.vim.license.dao.usage.data.LicenseKeySnapshot;
import com.vmware.vim.license.dao.usage.data.VCenter;
import com.vmware.vim.license.dao.usage.fault.LicenseUsageDaoException;
import com.vmware.vim.license.dao.usage.rawdata.AssetEntry;
import com.vmware.vim.license.dao.usage.rawdata.ContextEntry;
import com.vmware.vim.license.dao.usage.rawdata.LicenseEntry;
import com.vmware.vim.license.dao.usage.rawdata.UsageEntry;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @see rawdata.AssetEntry#vpx_lic_usage
 * @see rawdata.LicenseEntry#vpx_lic_data
 * @see rawdata.ContextEntry#vpx_lic_context
 * @see rawdata.UsageEntry#vpx_lic_usage
 */
public interface LicenseUsageDao {

   public void insertLicenseUsage(List<LicenseAssignmentSnapshot> licenses) throws LicenseUsageDaoException, InvalidMetadataException;
   
   /**
    * Besides DAO failures, callers of this range read must handle invalid metadata and deleted or
    * invalid history-record exceptions.
    */
   public List<LicenseAssignmentSnapshot> getLicenseUsage(Date startDate, Date endDate)
         throws LicenseUsageDaoException, InvalidMetadataException, DeletedHistoryRecordException, InvalidHistoryRecordException;
   
   public List<EditionSnapshot> getLicenseEditionUsage(Date startDate, Date endDate)
         throws LicenseUsageDaoException;
   
   /**
    * Unlike the other edition query, this one takes no date range.
    */
   public List<EditionSnapshot> getLatestLicenseEditionUsage() throws LicenseUsageDaoException;
   
   /**
    * Narrows key usage to one edition and version string within the range.
    */
   public List<LicenseKeySnapshot> getLicenseKeyUsageByEdition(Date startDate, Date endDate, String edition, String version) 
         throws LicenseUsageDaoException;
   
   public List<AssetSnapshot> getLicenseAssetUsageByKey(Date startDate, Date endDate, String licenseKey, String licenseType) 
         throws LicenseUsageDaoException;

   /**
    * Returns a set of strings for each EditionIdentifier, taken from the given date range.
    */
   public Map<EditionIdentifier, Set<String>> getVirtualCentersPerEdition(Date startDate, Date endDate)
         throws LicenseUsageDaoException;
   
   //raw data access
   public List<UsageEntry> getUsageEntries(Date startDate, Date endDate) throws LicenseUsageDaoException, InvalidMetadataException, DeletedHistoryRecordException;
   
   public Map<Long, LicenseEntry> getLicenseEntries() throws LicenseUsageDaoException;
   
   public Map<Long, ContextEntry> getContextEntries() throws LicenseUsageDaoException;
   
   /**
    * Unlike the other raw maps, each Long key here holds a list of VCenter values instead of a
    * single entry.
    */
   public Map<Long, List<VCenter>> getVcGroupEntries() throws LicenseUsageDaoException;
   
   public Map<Long, AssetEntry> getAssetEntries() throws LicenseUsageDaoException;

}

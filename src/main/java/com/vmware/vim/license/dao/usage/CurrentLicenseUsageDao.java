package com.vmware.vim.license.dao.usage;

import com.vmware.vim.license.dao.usage.data.AssetSnapshot;
import com.vmware.vim.license.dao.usage.data.EditionSnapshot;
import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;
import com.vmware.vim.license.dao.usage.fault.LicenseUsageDaoException;

import java.util.Date;
import java.util.List;

/**
 * Queries current license usage from a start date. Every query is paired with a Federated variant
 * that takes the same arguments.
 */
public interface CurrentLicenseUsageDao {

   /**
    * Computes the license assignments for a snapshot of input data for a given all data type.
    * Contiguous segments of data, reflecting the consumption of a license
    * asset over a set time interval, are represented by individual 
    * {@link LicenseAssignmentSnapshot#licenseAssignment} instances
    * 
    * @return a list of {@link LicenseAssignmentSnapshot} instances
    * @throws LicenseUsageDaoException
    */
   List<LicenseAssignmentSnapshot> getLicenseUsage(Date startDate) throws LicenseUsageDaoException;
   
   /**
    * @see getLicenseUsage(). This variant's filter ignores the vc-host relationship.
    */
   List<LicenseAssignmentSnapshot> getLicenseUsageFederated(Date startDate)
      throws LicenseUsageDaoException;
   
   /**
    * Computes the primary license assignments for a snapshot of input data for a given all data type.
    * Contiguous segments of data, reflecting the consumption of a license
    * asset over a set time interval, are represented by individual 
    * {@link LicenseAssignmentSnapshot#licenseAssignment} instances
    * 
    * @return a list of {@link LicenseAssignmentSnapshot} instances
    * @throws LicenseUsageDaoException
    */
   List<LicenseAssignmentSnapshot> getPrimaryLicenseUsage(Date startDate) throws LicenseUsageDaoException;
   
   /**
    * @see getPrimaryLicenseUsage. This variant's filter ignores the vc-host relationship.
    */
   List<LicenseAssignmentSnapshot> getPrimaryLicenseUsageFederated(Date startDate)
      throws LicenseUsageDaoException;
   
   /**
    * Computes the additional assignments of previously existing license assignments for a snapshot of input data for a given all data type.
    * Contiguous segments of data, reflecting the consumption of a license
    * asset over a set time interval, are represented by individual 
    * {@link LicenseAssignmentSnapshot#licenseAssignment} instances
    * 
    * @return a list of {@link LicenseAssignmentSnapshot} instances
    * @throws LicenseUsageDaoException
    */
   List<LicenseAssignmentSnapshot> getAdditionalAssignmentsLicenseUsage(Date startDate)
      throws LicenseUsageDaoException;
   
   /**
    * @see getAdditionalAssignmentsLicenseUsage. This variant's filter ignores the vc-host relationship.
    */
   List<LicenseAssignmentSnapshot> getAdditionalAssignmentsLicenseUsageFederated(Date startDate)
      throws LicenseUsageDaoException;
   
   /**
    * Usage grouped per edition from startDate.
    */
   List<EditionSnapshot> getLicenseEditionUsage(Date startDate)
         throws LicenseUsageDaoException;
   
   List<EditionSnapshot> getLicenseEditionUsageFederated(Date startDate)
         throws LicenseUsageDaoException;
   
   /**
    * Asset usage filtered by a key and value, both passed as strings.
    */
   List<AssetSnapshot> getLicenseAssetUsageByKey(Date startDate, String key, String value)
         throws LicenseUsageDaoException;
   
   List<AssetSnapshot> getLicenseAssetUsageByKeyFederated(Date startDate, String key, String value)
      throws LicenseUsageDaoException;

}

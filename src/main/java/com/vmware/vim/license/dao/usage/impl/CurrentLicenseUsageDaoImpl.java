/*
 * Reads the current license assignments live over a vCenter connection and turns them into
 * assignment, edition and asset snapshots stamped with the caller's timestamp. Each public query
 * delegates to a private overload that takes a federated flag. When the flag is true, every
 * assignment is kept. When it is false, only assignments scoped to this vCenter or its group are
 * kept, and only if they have a non-empty, non-evaluation key. Every query passes through
 * getLicenseUsage, which appends the additional assignments (always an empty list) after the
 * primary ones; the primary ones are fetched through a stub that is borrowed and then returned in
 * a finally block. The edition and asset views are derived from that combined list by UsageUtil.
 */
package com.vmware.vim.license.dao.usage.impl;

import com.vmware.vim.binding.vim.LicenseAssignmentManager;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.license.dao.usage.CurrentLicenseUsageDao;
import com.vmware.vim.license.dao.usage.data.AssetSnapshot;
import com.vmware.vim.license.dao.usage.data.EditionSnapshot;
import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;
import com.vmware.vim.license.dao.usage.data.VCenter;
import com.vmware.vim.license.dao.usage.fault.LicenseUsageDaoException;
import com.vmware.vim.license.dao.usage.util.LicenseAssignmentSnapshotsBuilder;
import com.vmware.vim.license.dao.usage.util.UsageUtil;
import com.vmware.vim.license.util.LicenseUtil;
import com.vmware.vim.license.util.Util;
import com.vmware.vim.license.vc.VcClientStub;
import com.vmware.vim.license.vc.VcClientStubProvider;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CurrentLicenseUsageDaoImpl implements CurrentLicenseUsageDao {

   private static Log _log = LogFactory.getLog(CurrentLicenseUsageDaoImpl.class.getName());

   /**
    * Supplies the VC client stubs; each primary query borrows one and hands it back before
    * building snapshots, so no connection is held between calls.
    */
   private VcClientStubProvider _vcClientStubProvider;

   public CurrentLicenseUsageDaoImpl(VcClientStubProvider vcClientStubProvider) {
      _vcClientStubProvider = vcClientStubProvider;
   }

   /**
    * The non-federated variants keep only licensed, non-evaluation assignments scoped to this
    * vCenter or its group; the Federated variants below skip that filter.
    */
   public List<LicenseAssignmentSnapshot> getLicenseUsage(Date timestamp)
      throws LicenseUsageDaoException {
      return getLicenseUsage(timestamp, false);
   }

   public List<LicenseAssignmentSnapshot> getLicenseUsageFederated(Date timestamp)
      throws LicenseUsageDaoException {
      return getLicenseUsage(timestamp, true);
   }

   public List<LicenseAssignmentSnapshot> getPrimaryLicenseUsage(Date timestamp)
      throws LicenseUsageDaoException {
      return getPrimaryAssignmentsLicenseUsage(timestamp, false);
   }

   public List<LicenseAssignmentSnapshot> getPrimaryLicenseUsageFederated(Date timestamp)
      throws LicenseUsageDaoException {
      return getPrimaryAssignmentsLicenseUsage(timestamp, true);
   }

   /**
    * Delegates to an overload that returns an empty list for either flag value.
    */
   public List<LicenseAssignmentSnapshot> getAdditionalAssignmentsLicenseUsage(Date timestamp)
      throws LicenseUsageDaoException {
      return getAdditionalAssignmentsLicenseUsage(timestamp, false);
   }

   public List<LicenseAssignmentSnapshot> getAdditionalAssignmentsLicenseUsageFederated(Date timestamp)
      throws LicenseUsageDaoException {
      return getAdditionalAssignmentsLicenseUsage(timestamp, true);
   }

   public List<EditionSnapshot> getLicenseEditionUsage(
      Date timestamp) throws LicenseUsageDaoException {
      return getLicenseEditionUsage(timestamp, false);
   }

   public List<EditionSnapshot> getLicenseEditionUsageFederated(
      Date timestamp) throws LicenseUsageDaoException {
      return getLicenseEditionUsage(timestamp, true);
   }

   /**
    * Snapshots must match both the key and the cost unit exactly; a null licenseKey or costUnit
    * throws NullPointerException as soon as there is at least one snapshot to compare.
    */
   public List<AssetSnapshot> getLicenseAssetUsageByKey(
      Date timestamp, String licenseKey,
      String costUnit) throws LicenseUsageDaoException {
      return getLicenseAssetUsageByKey(timestamp, licenseKey, costUnit, false);
   }

   public List<AssetSnapshot> getLicenseAssetUsageByKeyFederated(
      Date timestamp, String licenseKey,
      String costUnit) throws LicenseUsageDaoException {
      return getLicenseAssetUsageByKey(timestamp, licenseKey, costUnit, true);
   }

   /**
    * Places the primary snapshots first, then the additional ones; if the primary fetch fails, its
    * LicenseUsageDaoException propagates and no list is returned.
    */
   private List<LicenseAssignmentSnapshot> getLicenseUsage(Date timestamp, boolean federated)
      throws LicenseUsageDaoException {
      List<LicenseAssignmentSnapshot> licenseAssignmentSnapshotList = 
         new ArrayList<LicenseAssignmentSnapshot>();
      licenseAssignmentSnapshotList.addAll(getPrimaryAssignmentsLicenseUsage(timestamp, federated));
      licenseAssignmentSnapshotList.addAll(getAdditionalAssignmentsLicenseUsage(timestamp, federated));
      return licenseAssignmentSnapshotList;
   }

   private List<LicenseAssignmentSnapshot> getPrimaryAssignmentsLicenseUsage(Date timestamp,
      boolean federated) throws LicenseUsageDaoException {
      // These are declared before the try blocks so they stay in scope after the stub has been
      // returned and the snapshots are built.
      String vcId = null;
      VCenter[] vcGroup = null;
      LicenseAssignmentManager.LicenseAssignment[] licenseAssignments = null;
      VcClientStub vcClientStub = null;
      try {
         // A borrow failure is logged and wrapped before any stub exists, so the finally block
         // that returns the stub is never reached on this path.
         vcClientStub = _vcClientStubProvider.borrowStub();
      } catch (Exception e) {
         if (_log.isErrorEnabled()) _log.error("Can't obtain VC connection: ", e);
         throw new LicenseUsageDaoException(e);
      }
      try {
         // The instance UUID identifies this vCenter for the non-federated scope filter below.
         vcId = vcClientStub.getServiceInstanceContent().getAbout().getInstanceUuid();
         try {
            // If fetching the endpoints fails, the failure is logged as a warning and wrapped; the
            // outer catch then logs it again as an error and wraps it a second time.
            ServiceDirectory.ServiceEndpoint[] serviceEndpoints = vcClientStub.fetchVimAPIServiceEndpoints();
            vcGroup = getVCenters(serviceEndpoints);
         } catch (Exception e) {
            if (_log.isWarnEnabled()) _log.warn("Cannot obtain VC Service Endpoints: ", e);
            throw new LicenseUsageDaoException(e);
         }
         try {
            // Walks from the service content to the license manager, then to its assignment
            // manager; passing null to queryAssignedLicenses asks for the assignments of all
            // entities.
            LicenseManager licenseManager = (LicenseManager) vcClientStub
               .createMo(vcClientStub.getServiceInstanceContent().getLicenseManager());
            LicenseAssignmentManager licenseAssignmentManager = (LicenseAssignmentManager) 
               vcClientStub.createMo(licenseManager.getLicenseAssignmentManager());
            licenseAssignments = licenseAssignmentManager.queryAssignedLicenses(null);
         } catch (Exception e) {
            if (_log.isWarnEnabled()) _log.warn("Cannot obtain assigned licenses from VC: ", e);
            throw new LicenseUsageDaoException(e);
         }
      } catch (Exception e) {
         if (_log.isErrorEnabled()) _log.error("Error retrieving curent usage: ", e);
         throw new LicenseUsageDaoException(e);
      } finally {
         try {
            // Runs on both success and failure, so a borrowed stub always goes back to the
            // provider; a failure here is only logged, so it cannot replace the query's result or
            // its original exception.
            _vcClientStubProvider.returnStub(vcClientStub);
         } catch (Exception e) {
            if (_log.isWarnEnabled()) _log.warn("Error releasing VC connection: ", e);
         }
      }
      // No assigned licenses may come back as null
      if (licenseAssignments == null) {
         // An empty array lets the loop run zero times and return an empty list instead of
         // failing.
         licenseAssignments = new LicenseAssignmentManager.LicenseAssignment[0];
      }
      // One builder serves every assignment, and each snapshot receives the same vCenter group and
      // the caller's timestamp.
      LicenseAssignmentSnapshotsBuilder builder = new LicenseAssignmentSnapshotsBuilder();
      List<LicenseAssignmentSnapshot> licenseAssignmentSnapshotList = new ArrayList<LicenseAssignmentSnapshot>();
      for (LicenseAssignmentManager.LicenseAssignment licenseAssignment : licenseAssignments) {
         try {
            LicenseAssignmentSnapshot licenseAssignmentSnapshot = builder.buildSnapshot(
               licenseAssignment, vcGroup, timestamp);
            // Example: with federated false, a snapshot whose scope IsCurrentVcOrVcGroup accepts
            // for vcId and whose key is non-empty and not an evaluation key is kept; the same
            // snapshot with an empty key is dropped.
            if (federated) {
               licenseAssignmentSnapshotList.add(licenseAssignmentSnapshot);
            } else if (LicenseUtil.IsCurrentVcOrVcGroup(licenseAssignmentSnapshot.getScope(), vcId) &&
               !Util.isNullOrEmpty(licenseAssignmentSnapshot.getLicenseKey()) && 
               !LicenseUtil.isEvaluationLicenseKey(licenseAssignmentSnapshot.getLicenseKey())) {
               licenseAssignmentSnapshotList.add(licenseAssignmentSnapshot);
            }
         } catch (ParseException e) {
            // A bad assignment is skipped with a warning rather than failing the query, so the
            // remaining snapshots are still returned.
            if (_log.isWarnEnabled()) _log.warn("Wrong expiration date specified for license: ", e);
         } catch (NumberFormatException e) {
            if (_log.isWarnEnabled()) _log.warn("Wrong units specified for license: ", e);
         }
      }
      return licenseAssignmentSnapshotList;
   }

   /**
    * Always returns an empty list.
    */
   private List<LicenseAssignmentSnapshot> getAdditionalAssignmentsLicenseUsage(Date timestamp,
      boolean federated) throws LicenseUsageDaoException {
      // A new list is created on each call, so callers can add to the result without affecting
      // later calls.
      List<LicenseAssignmentSnapshot> licenseAssignmentSnapshotList = new ArrayList<LicenseAssignmentSnapshot>();
      return licenseAssignmentSnapshotList;
   }

   private List<EditionSnapshot> getLicenseEditionUsage(Date timestamp, boolean federated)
      throws LicenseUsageDaoException {
      // Rebuilds the full assignment list from vCenter on every call, so edition figures reflect
      // the live state at the moment of the call.
      List<LicenseAssignmentSnapshot> currentLicenseAssignmentSnapshots =
         getLicenseUsage(timestamp, federated);
      List<EditionSnapshot> editionSnapshots = UsageUtil.buildEditionSnapshots(currentLicenseAssignmentSnapshots);
      return editionSnapshots;
   }

   private List<AssetSnapshot> getLicenseAssetUsageByKey(Date timestamp,
      String licenseKey, String costUnit, boolean federated) throws LicenseUsageDaoException {
      // Fetches the assignments with the same federated filter as the other queries before
      // narrowing them by key.
      List<LicenseAssignmentSnapshot> currentLicenseAssignmentSnapshots =
         getLicenseUsage(timestamp, federated);
      List<LicenseAssignmentSnapshot> snapshotsForKey = new ArrayList<LicenseAssignmentSnapshot>();
      for (LicenseAssignmentSnapshot snapshot : currentLicenseAssignmentSnapshots) {
         // Calling equals on the arguments means a snapshot with a null key or null cost unit
         // simply does not match.
         if (licenseKey.equals(snapshot.getLicenseKey()) && costUnit.equals(snapshot.getCostUnit())) {
            snapshotsForKey.add(snapshot);
         }
      }
      List<AssetSnapshot> assetSnapshots = UsageUtil.buildAssetSnapshots(snapshotsForKey);
      return assetSnapshots;
   }

   /**
    * Creates the VCenter group based on "ServiceEndpoint"s.
    *
    * @param endpoints The "ServiceEndpoint"s to build the VCenter group.
    * @return An array of created VCenters or an empty array.
    */
   private VCenter[] getVCenters(ServiceDirectory.ServiceEndpoint[] endpoints) {
      // Null endpoints produce an empty array, so the snapshot builder always receives a non-null
      // group.
      List<VCenter> vCenterList = new ArrayList<VCenter>();
      if (endpoints != null) {
         for (ServiceDirectory.ServiceEndpoint endpoint : endpoints) {
            // Each endpoint becomes one VCenter built from its instance UUID and name, and the
            // array keeps the endpoints' order.
            VCenter vCenter = new VCenter(endpoint.getInstanceUuid(), endpoint.getInstanceName());
            vCenterList.add(vCenter);
         }
      }
      return vCenterList.toArray(new VCenter[0]);
   }

}
